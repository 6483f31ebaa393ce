package app.task

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.os.RemoteException
import android.util.Log
import app.action.PendingAction
import app.ads.AdLoadTask
import app.api.ApiConnection
import app.api.ConnectionFailureHandler
import app.api.ConnectionTask
import app.common.Preconditions
import app.media.MediaServiceProvider
import app.player.SleepTimer
import app.player.callbacks.TaskRunner
import app.reference.TrackedReference
import app.signin.SignOutEvent
import app.task2.CancelListener
import app.task2.TaskDispatcher
import app.ui.callbacks.MultiSupplier
import com.bumptech.glide.j
import com.google.android.gms.ads.internal.client.zzew
import com.google.android.gms.ads.internal.util.client.zzm
import com.google.android.gms.ads.internal.util.zzb
import com.google.android.gms.common.ConnectionResult
import com.velsarix.ui.activity.VideoPlayerActivity
import com.velsarix.ui.service.FloatingPlayerService
import com.velsarix.ui.viewmodel.PlayerViewModel
import com.vs.commonlibrary.base.executeTask
import java.lang.ref.ReferenceQueue
import java.util.concurrent.TimeUnit

/**
 * A Runnable whose run() dispatches on type. target must be the class that branch casts to, or
 * run() throws ClassCastException.
 */
class DispatchTask : Runnable {
    var target: Any? = null
    val type: Int

    constructor(type: Int) {
        this.type = type
    }

    constructor(target: Any?, type: Int) : this(type) {
        this.target = target
    }

    /**
     * The task argument is not stored; only action becomes target.
     */
    constructor(task: ConnectionTask, action: PendingAction) : this(14) {
        this.target = action
    }

    constructor(wrapper: ServiceWrapper, flag: Boolean) : this(0) {
        this.target = wrapper
    }

    constructor(service: com.google.android.gms.measurement.internal.b_2, provider: MediaServiceProvider) : this(2) {
        this.target = service
    }

    /**
     * Runs the action selected by [type] on [target].
     */
    override fun run() {
        when (type) {
            0 -> (target as ServiceWrapper).service.A()
            1 -> {
                val event = target as BackgroundEvent
                (event.owner.p as ActivityTracker).checkOnWorkerThread()
                val tracker = event.owner.p as ActivityTracker
                tracker.zzj().info.log("Application going to the background")
                tracker.preferences().backgroundFlag.set(true)
                tracker.checkOnWorkerThread()
                tracker.isInBackground = true
                val app = tracker.app as MeasurementApp
                if (!app.config.isRestricted()) {
                    // The order depends on the flag. With it on, engagement is recorded before the
                    // timer is canceled; otherwise the timer is canceled first.
                    val endFirst = app.config.isEnabled(null, Flags.endSessionFirst)
                    if (endFirst) {
                        val time = event.eventTime
                        val engagement = tracker.engagementTracker
                        engagement.recordEngagement(time, false, false)
                        (engagement.timer as EngagementTimer).cancel()
                    } else {
                        val engagement = tracker.engagementTracker
                        (engagement.timer as EngagementTimer).cancel()
                        val time = event.eventTime
                        engagement.recordEngagement(time, false, false)
                    }
                }
                tracker.zzj().debug.logWithValue(event.timestamp, "Application backgrounded at: timestamp_millis")
                val config = app.config
                val notifyFlag = Flags.notifyServiceOnBackground
                if (config.isEnabled(null, notifyFlag)) {
                    val registrar = tracker.triggerRegistrar()
                    registrar.checkOnWorkerThread()
                    registrar.checkInitialized()
                    val registrarApp = registrar.app as MeasurementApp
                    if (registrarApp.config.isEnabled(null, notifyFlag)) {
                        val client = Utils.prepareInstance(registrarApp)
                        // A local client always qualifies. A remote service needs versionCode
                        // 242600 or higher.
                        if (!client.isRemoteService() || client.serviceInfo().versionCode() >= 242600) {
                            val serviceClient = Utils.prepareInstance(registrarApp)
                            val appMetadata = serviceClient.createAppMetadata(true)
                            serviceClient.runOnService(ServiceCall(serviceClient, appMetadata, 2))
                        }
                    }
                }
            }
            2 -> {
                // Each component is initialized before it is stored on service. The database in p
                // must exist before the cleanup below uses it.
                val service = target as com.google.android.gms.measurement.internal.b_2
                service.zzl().checkOnWorkerThread()
                service.x = ServiceObserver(service)
                val measurementDatabase = MeasurementDatabase(service)
                measurementDatabase.initialize()
                service.p = measurementDatabase
                val config = service.M()
                val configProvider = service.c_2
                Preconditions.checkNotNull(configProvider)
                config.configProvider = configProvider
                val persistedState = PersistedState(service)
                persistedState.initialize()
                service.v = persistedState
                val eventProcessor = EventProcessor(service)
                eventProcessor.initialize()
                service.s = eventProcessor
                val serviceModule = ServiceModule(service, 1)
                serviceModule.initialize()
                service.u = serviceModule
                val serviceHelper = ServiceHelper(service)
                serviceHelper.initialize()
                service.r = serviceHelper
                val wrapper = ServiceWrapper(service)
                service.q = wrapper
                // A mismatch is only logged, and startup continues.
                if (service.E != service.F) {
                    service.zzj().error.logWithValues(service.E, "Not all upload components initialized", service.F)
                }
                service.z = true
                service.zzl().checkOnWorkerThread()
                val p = service.p
                com.google.android.gms.measurement.internal.b_2.i(p)
                p.cleanUp()
                val g = service.p
                com.google.android.gms.measurement.internal.b_2.i(g)
                g.checkOnWorkerThread()
                g.checkInitialized()
                if (g.isAvailable()) {
                    val retention = Flags.staleTriggerUriAge
                    // A retention of zero disables purging stale trigger URIs.
                    if ((retention.get(null) as Long) != 0L) {
                        val database: SQLiteDatabase = g.getDatabase()
                        // abs() removes rows too far from now in either direction. With retention
                        // 1000 and now at 5000, rows at 3000 or 7000 are deleted.
                        val delete = database.delete("trigger_uris", "abs(timestamp_millis - ?) > cast(? as integer)", arrayOf<String?>(
                            System.currentTimeMillis().toString(), (retention.get(null) as Any?).toString()
                        )
                        )
                        if (delete > 0) {
                            g.zzj().verbose.logWithValue(delete, "Deleted stale trigger uris. rowsDeleted")
                        }
                    }
                }
                val state = service.v
                val initTime = state.initTime
                // The init time is written once, and later runs keep the first value.
                if (initTime.get() == 0L) {
                    initTime.set(System.currentTimeMillis())
                }
                service.A()
            }
            3 -> {
                val app = target as MeasurementApp
                val checker = app.eligibilityChecker
                MeasurementApp.requireActive(checker)
                checker.checkOnWorkerThread()
                val status = checker.eligibilityStatus()
                // Only status 1 counts as eligible. Registration then runs on a new thread, not
                // this one.
                if (status == 1L) {
                    val registrar = app.triggerRegistrar
                    MeasurementApp.requireInitialized(registrar)
                    val task = ComponentTask(3)
                    task.target = registrar
                    Thread(task).start()
                } else {
                    val logger = app.logger
                    MeasurementApp.requireAvailable(logger)
                    logger.warning.log("registerTrigger called but app not eligible")
                }
            }
            4 -> {
                val dispatcher = target as TaskDispatcher
                // The listener is read and invoked under the dispatcher lock, so the callback is
                // serialized with other holders of that lock.
                synchronized(dispatcher.lock) {
                    val listener = dispatcher.listener as CancelListener?
                    listener?.onCanceled()
                }
            }
            5 -> {
                val activity = target as VideoPlayerActivity
                val videoPlayer = activity.player
                if (videoPlayer != null) {
                    // Position updates pause while the user drags, so the bars do not jump under
                    // the finger.
                    if (!activity.isUserSeeking) {
                        val progress: Int = videoPlayer.getCurrentPosition().toInt()
                        activity.binding.bottomProgressBar.setProgress(progress)
                        activity.binding.controllerLayout.seekBar.setProgress(progress)
                        val viewModelLazy = activity.viewModelLazy
                        // Jumps back to the loop start once playback passes the loop end
                        if ((viewModelLazy.value as PlayerViewModel).isLoopEnabled && progress > (viewModelLazy.value as PlayerViewModel).loopEnd) {
                            val videoPlayer2 = activity.player
                            videoPlayer2?.seekTo((viewModelLazy.value as PlayerViewModel).loopStart.toLong())
                        }
                    }
                    val handler = activity.handler
                    // Reschedules itself every second while a player exists. The chain stops once
                    // player is null.
                    handler?.postDelayed(TaskRunner(this, 3), 1000L)
                }
            }
            6 -> {
                val tracker = target as ReferenceTracker
                val threadLocal = tracker.threadLocal
                (threadLocal as ThreadLocal<Boolean?>).set(true)
            }
            7 -> {
                val task = target as AdLoadTask
                val listener = task.adLoader.c
                if (listener != null) {
                    try {
                        // A RemoteException from the listener is logged and swallowed.
                        listener.zze(1)
                    } catch (e: RemoteException) {
                        zzm.zzk("Could not notify onAdFailedToLoad event.", e)
                    }
                }
            }
            8 -> {
                val adLoader = target as zzew
                val listener = adLoader.c
                if (listener != null) {
                    try {
                        listener.zze(1)
                    } catch (e: RemoteException) {
                        zzm.zzk("Could not notify onAdFailedToLoad event.", e)
                    }
                }
            }
            9 -> {
                val runner = target as zzb
                Thread.currentThread()
                runner.zza()
            }
            10 -> {
                val manager = target as j
                manager.p.d(manager)
            }
            11 -> {
                val connection = target as ApiConnection
                connection.onConnected()
            }
            12 -> {
                val connection = (target as SignOutEvent).connection as ApiConnection
                // The disconnect reason is built from the client's class name.
                connection.client.disconnect(connection.client.javaClass.name.plus(" disconnecting because it was signed out."))
            }
            13 -> {
                val handler = target as ConnectionFailureHandler
                handler.listener.onConnectionFailed(ConnectionResult(4))
            }
            14 -> throw NullPointerException()
            15 -> {
                val tracker = target as ReferenceTracker
                // Hands every cleared reference to the tracker, forever
                while (true) {
                    try {
                        while (true) {
                            // remove() blocks until a tracked reference is enqueued.
                            tracker.onReferenceCleared((tracker.queue as ReferenceQueue<*>).remove() as TrackedReference)
                        }
                    } catch (e: InterruptedException) {
                        // Restores the interrupt flag that the exception cleared.
                        Thread.currentThread().interrupt()
                    }
                }
            }
            16 -> {
                val client = target as com.google.android.gms.internal.appset.b_2
                val expiresAt: Long
                // -1 means no recorded last-use time, and such an ID never expires here.
                val lastUsed: Long = com.google.android.gms.internal.appset.b_2.b(client.c)
                    .getLong("app_set_id_last_used_time", -1L)
                // The app set ID expires once it has gone unused for 390 days
                expiresAt = if (lastUsed != -1L) {
                    lastUsed + 33696000000L
                } else {
                    -1L
                }
                // Expiry is strict, so the ID is kept at exactly expiresAt.
                if (expiresAt != -1L && System.currentTimeMillis() > expiresAt) {
                    val context: Context = client.c
                    // A failed commit is only logged, and removing the last-used time still runs.
                    if (!com.google.android.gms.internal.appset.b_2.b(context).edit().remove("app_set_id").commit()) {
                        val packageName: String = (context.packageName as String?).toString()
                        // An empty package name leaves the message without a suffix.
                        Log.e("AppSet", if (packageName.length != 0) "Failed to clear app set ID generated for App ".plus(packageName) else "Failed to clear app set ID generated for App ")
                    }
                    if (!context.getSharedPreferences("app_set_id_storage", 0).edit().remove("app_set_id_last_used_time").commit()) {
                        val packageName: String = (context.packageName as String?).toString()
                        Log.e("AppSet", if (packageName.length != 0) "Failed to clear app set ID last used time for App ".plus(packageName) else "Failed to clear app set ID last used time for App ")
                    }
                }
            }
            17 -> {
                val service = target as FloatingPlayerService
                val player = service.player
                if (player != null) {
                    val pb = service.progressBar
                    if (pb != null) {
                        val progress = player.getCurrentPosition().toInt()
                        pb.setProgress(progress)
                    }
                    val handler = service.handler
                    // Same one-second self-rescheduling as the activity branch, ending once player
                    // is null.
                    handler?.postDelayed(TaskRunner(this, 12), 1000L)
                }
            }
            else -> {
                val sleepTimer = target as SleepTimer
                val remaining = sleepTimer.endTime - System.currentTimeMillis()
                // Zero or negative remaining time means the timer is due. The end callback fires,
                // and no further tick is posted.
                if (remaining <= 0) {
                    sleepTimer.endCallback.invoke()
                    executeTask(MultiSupplier(sleepTimer, 16))
                } else {
                    // For example, 3,725,000 ms is 1 h 2 min 5 s and shows as "01:02:05". Under an
                    // hour, 125,000 ms shows as "02:05".
                    val seconds = TimeUnit.MILLISECONDS.toSeconds(remaining) % 60
                    val minutes = TimeUnit.MILLISECONDS.toMinutes(remaining) % 60
                    var formattedTime: String
                    val hours = TimeUnit.MILLISECONDS.toHours(remaining)
                    if (hours > 0) {
                        // Format: hh:mm:ss
                        formattedTime = String.format("%02d:%02d:%02d", hours, minutes, seconds)
                        sleepTimer.tickCallback.invoke(formattedTime)
                    } else {
                        formattedTime = String.format("%02d:%02d", minutes, seconds)
                        sleepTimer.tickCallback.invoke(formattedTime)
                    }
                    // Ticks repeat every second only while isRunning is set, so clearing it ends
                    // the chain.
                    if (sleepTimer.isRunning) {
                        sleepTimer.handler?.postDelayed(this, 1000)
                    }
                }
            }
        }
    }
}
