/*
 * Named function types for safe and trash callbacks.
 */
package callback

import com.lanraren.safetrashlib.safe.PrivateFile

/** Gets the moved file and the path it now has. */
typealias MovedFileListener = (PrivateFile, String) -> Unit

typealias TrashListener = () -> Unit

typealias ListCallback = (ArrayList<String>) -> Unit
