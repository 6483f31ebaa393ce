package filefilter

/**
 * Accepts readable folders and the files whose extension the picker properties list.
 */
typealias FileFilter = com.github.angads25.filepicker.utils.ExtensionFilter
