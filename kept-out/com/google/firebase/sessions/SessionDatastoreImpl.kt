/*
 * Keeps the latest preferences read from an app-wide preferences DataStore in an atomic reference.
 * A flow over the store's data replaces read errors with empty preferences and writes every
 * emitted value into the cache. Collection of that flow starts on the background dispatcher as
 * soon as the object is built, so the cache stays null until the first read arrives.
 */
package com.google.firebase.sessions

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStore
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import sessions.SessionConstants
import sessions.SessionDatastore

internal class SessionDatastoreImpl(
  private val context: Context,
  private val backgroundDispatcher: CoroutineContext,
) : SessionDatastore {

  private val cachedSession = AtomicReference<Preferences?>()

  private val firebaseSessionDataFlow =
    context.dataStore.data
      .catch { emit(emptyPreferences()) }
      .map { preferences -> preferences.also { cachedSession.set(it) } }

  init {
    CoroutineScope(backgroundDispatcher).launch {
      firebaseSessionDataFlow.collect()
    }
  }

  private companion object {

    /**
     * The delegate gives one DataStore for this name, and a corrupted file is replaced with empty
     * preferences instead of failing reads.
     */
    val Context.dataStore: DataStore<Preferences> by
      preferencesDataStore(
        name = SessionConstants.DATA_STORE_NAME,
        corruptionHandler = ReplaceFileCorruptionHandler { emptyPreferences() },
      )
  }
}
