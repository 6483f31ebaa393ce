/*
 * Each branch of call casts owner and arg to the types it needs with no checks, so a taskType
 * paired with the wrong objects fails with a ClassCastException only when call runs. Branches 0 to
 * 2 read per-app measurement data behind worker-thread and consent checks. Branches 3 to 5 delete
 * or send cached crash reports, or hand settings to a report handler. Any other value runs a Room
 * query and maps its first row to a Bookmark. finalize releases that query only for taskType 6, so
 * the query passed as arg must stay usable until this object is collected.
 */
package app.task

import android.database.Cursor
import android.util.Log

import androidx.room.RoomSQLiteQuery
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil

import com.google.android.gms.internal.measurement.K1_2
import com.google.android.gms.measurement.internal.b_2
import com.google.android.gms.measurement.internal.zzak
import com.google.android.gms.measurement.internal.zzjc
import com.google.android.gms.measurement.internal.zzp
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velsarix.ui.database.BookmarkDaoImpl
import com.velsarix.ui.database.VideoDatabase_Impl
import com.velsarix.ui.model.Bookmark
import com.velsarix.ui.model.BookmarkItem

import common.Checks
import persistence.ReportFileStore
import persistence.ReportPersistence
import reports.ReportHandler
import results.TaskResults
import tasks.PendingTask

import java.io.File
import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService

/**
 * Runs one of several unrelated tasks, chosen by [taskType], on [owner] with [arg].
 */
class SwitchableCallable(val owner: Any?, val arg: Any?, val taskType: Int) :
    Callable<Any?> {

    /**
     * taskType 6, like any value above 5, falls through to the else branch, which is the only
     * branch whose query finalize later releases.
     */
    override fun call(): Any? {
        when (taskType) {
            0 -> {
                val binder = owner as MeasurementBinder
                // Both measurement lookups call checkOnWorkerThread before touching the service,
                // so call must run where that check passes.
                binder.service.checkOnWorkerThread()
                // The bundle is looked up by the c field of the zzp argument, and the result is
                // wrapped in zzak before it is returned.
                return zzak(binder.service.getAppBundle((arg as zzp).c))
            }
            1 -> {
                val binder = owner as MeasurementBinder
                binder.service.checkOnWorkerThread()
                val store = binder.service.store
                b_2.i(store)
                // arg is cast to String? and passed to loadForApp as is, so a null id is not
                // rejected in this branch.
                return store.loadForApp(arg as String?)
            }
            2 -> {
                val zzp =  arg as zzp
                val appId: String = zzp.c
                // The app id from the argument is run through checkString before any consent is
                // read.
                Checks.checkString(appId)
                val b = owner as b_2
                val storedConsent: ConsentState = listitem.C(appId)
                val zza = zzjc.zza.ANALYTICS_STORAGE
                if (zza.let {
                        storedConsent.isGranted(
                            it
                        )
                    } && ConsentState.parse(
                        100,
                        zzp.I
                    ).isGranted(zza)
                ) {
                    return b.c(zzp).g()
                } else {
                    b.zzj().A
                        .c("Analytics storage consent denied. Returning null app instance id")
                    return null
                }
            }
            3 -> {
                val shouldSendImmediately=arg as Boolean
                val b = owner as K1_2
                // A false arg deletes cached reports in this order: files in filesDir that match
                // filter r, then every file in the reports, priority and native report
                // directories. After that, q is completed with null and an already completed task
                // is returned.
                return if (!shouldSendImmediately) {
                    if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                        Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null)
                    }
                    val controller = b.p as com.google.firebase.crashlytics.internal.common.a_2
                    val filter = com.google.firebase.crashlytics.internal.common.a_2.r
                    for (file in ReportFileStore.toList((controller.g.filesDir as File).listFiles(filter)) as List<File>) {
                        file.delete()
                    }
                    val controller1 = b.p as com.google.firebase.crashlytics.internal.common.a_2
                    val fileStore = (controller1.m.persistence as ReportPersistence).fileStore
                    ReportPersistence.deleteAll(ReportFileStore.toList((fileStore.reportsDir as File).listFiles()))
                    ReportPersistence.deleteAll(ReportFileStore.toList((fileStore.priorityReportsDir as File).listFiles()))
                    ReportPersistence.deleteAll(ReportFileStore.toList((fileStore.nativeReportsDir as File).listFiles()))
                    controller1.q.complete(null)
                    TaskResults.completed(null)
                } else {
                    if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                        Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null)
                    }
                    val arbiter = (b.p as com.google.firebase.crashlytics.internal.common.a_2).b
                    if (!shouldSendImmediately) {
                        throw IllegalStateException("An invalid data collection token was used.")
                    }
                    // A true arg completes approvalSignal with null. A K1_2 built from this
                    // callable, the executor and 18 is then chained on o through thenOnSuccess on
                    // that same executor.
                    arbiter.approvalSignal.complete(null)
                    val executor = (b.p as com.google.firebase.crashlytics.internal.common.a_2).e_2.executor as ExecutorService
                    val continuation = K1_2(this, executor, 18)
                    (b.o as PendingTask).thenOnSuccess(executor, continuation)
                }
            }
            4 -> {
                com.google.firebase.crashlytics.internal.common.a_2.a(
                    owner as com.google.firebase.crashlytics.internal.common.a_2,
                    arg as String?,
                    false
                )
                // The branch returns null whatever the call above does with the string arg and the
                // false flag.
                return null
            }
            5 -> {
                val settings=arg as com.google.firebase.crashlytics.internal.settings.a_2
                return ReportHandler.handleSettings(owner as ReportHandler,settings)
            }
            else -> {
                val database: VideoDatabase_Impl = (owner as BookmarkDaoImpl).database
                // The query runs with no cancellation signal, and the false flag asks Room not to
                // copy the cursor into memory.
                val _cursor: Cursor =
                    DBUtil.query(
                        database,
                        arg as RoomSQLiteQuery,
                        false,
                        null
                    )
                try {
                    // Both columns are resolved by name first, so a result that lacks id or items
                    // throws here instead of producing a partial Bookmark.
                    val _cursorIndexOfId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "id")
                    val _cursorIndexOfItems: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "items")
                    // Only the first row is mapped. An empty result returns null, and any further
                    // rows are ignored.
                    return if (_cursor.moveToFirst()) {
                        val _tmpId: Long
                        _tmpId = _cursor.getLong(_cursorIndexOfId)
                        val _tmpItems: String = _cursor.getString(_cursorIndexOfItems)
                        val _tmpItemsAttr: List<BookmarkItem> =
                            Gson().fromJson(_tmpItems, object : TypeToken<List<BookmarkItem>>() {}.type)
                        Bookmark(
                            _tmpId,
                            _tmpItemsAttr
                        )
                    } else {
                        null
                    }
                } finally {
                    // Closing in finally releases the cursor even when a column is missing or the
                    // JSON fails to parse.
                    _cursor.close()
                }
            }
        }
    }

    @Throws(Throwable::class)
    fun finalize() {
        when (taskType) {
            // The query is released only when this object is collected and taskType is 6.
            6 -> {
                val query = arg as RoomSQLiteQuery?

                query!!.release()
            }
            // Object.finalize() does nothing, so there is nothing else to release.
            else -> {}

        }
    }
}
