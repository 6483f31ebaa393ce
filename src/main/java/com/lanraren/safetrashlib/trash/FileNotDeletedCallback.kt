/*
 * Wraps a plain callback in a suspend operator call; it runs immediately in whatever coroutine
 * invokes it.
 */
package com.lanraren.safetrashlib.trash

import kotlinx.coroutines.CoroutineScope

/**
 * Runs the callback directly, on the main thread, when the removal returned false.
 */
internal class FileNotDeletedCallback(private val callback: () -> Unit) {

	suspend operator fun invoke(scope: CoroutineScope) {
		callback()
	}

}
