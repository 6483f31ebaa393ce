/*
 * Extends the picker's dialog settings with one flag that starts false.
 */
package listitem

import com.github.angads25.filepicker.model.DialogProperties

/**
 * What the file picker offers: the root folder, the accepted extensions and whether hidden files
 * are listed.
 */
class FilePickerProperties : DialogProperties() {
    var showHiddenFiles: Boolean = false
}
