package action

import com.lanraren.safetrashlib.safe.PrivateFile

/** Gets the moved file and the path it now has. */
typealias TrashFileAction = (PrivateFile, String) -> Unit
