package app.callbacks

import android.content.Context
import android.content.pm.ApplicationInfo
import android.database.sqlite.SQLiteDatabase
import android.os.Build
import android.os.Trace
import android.view.MenuItem

import androidx.appcompat.widget.PopupMenu
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.media3.common.AudioAttributes
import androidx.media3.common.DeviceInfo
import androidx.media3.common.FlagSet
import androidx.media3.common.Metadata
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.TrackGroup
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.Tracks
import androidx.media3.common.VideoSize
import androidx.media3.common.text.CueGroup
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.privacysandbox.ads.adservices.java.internal.CoroutineAdapterKt
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.datatransport.Priority
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.firebase.FirebaseCommonRegistrar
import com.velsarix.ui.activity.VideoPlayerActivity
import com.velsarix.ui.fragment.AllVideosFragment
import com.zenlavex.lanraren.R

import app.databinding.SwipeRecyclerBaseBinding
import bindings.VideoPlayerBinding
import app.ui.adapter.BookmarkAdapter
import components.ComponentCreator
import components.ComponentSpec
import coroutines.PendingJob
import extractors.ContextValueExtractor
import relay.Message
import relay.MessageHandler
import scheduling.EventScheduler
import speed.PlaybackSpeedCallback
import storage.DatabaseFunction
import storage.EventStore
import storage.MetadataEntry
import storage.StoredEvent
import sync.GuardedAction
import transport.ComponentLookup
import transport.TransportTarget
import versions.VersionEntry

import java.util.HashMap
import java.util.HashSet

/**
 * taskType picks the behaviour for interfaces that have several uses, and arg2 and arg1 are cast
 * per interface. Building this with the wrong pair fails only when the callback fires.
 */
class CompositeHandler(val arg2: Any?, val arg1: Any?, val taskType: Int) :
    ComponentCreator<Any?>, PlaybackSpeedCallback, SwipeRefreshLayout.OnRefreshListener, GuardedAction<Any?>,
    MessageHandler, DatabaseFunction<Any?, Any?>, PopupMenu.OnMenuItemClickListener,
    ListenerSet.Event<Any>, ListenerSet.IterationFinishedEvent<Any>,
    DefaultTrackSelector.TrackInfo.Factory<Nothing>, CallbackToFutureAdapter.Resolver<Any?> {

    /**
     * language goes into arg2 and parameters into arg1 with taskType 20, matching the non-19
     * branch of create.
     */
    constructor(parameters: DefaultTrackSelector.Parameters, language: String) : this(language, parameters, 20)

    override fun onRefresh() {
        val self = arg2 as AllVideosFragment
        val binding = arg1 as SwipeRecyclerBaseBinding
        self.loadVideos(false)
        // The refresh indicator is cleared as soon as loadVideos returns.
        binding.swipeRefresh.isRefreshing = false
    }

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        return CoroutineAdapterKt.a(arg2 as PendingJob,arg1, completer)
    }

    /**
     * arg2 receives the message before arg1. If arg2 throws, arg1 never receives it.
     */
    override fun forward(message: Message){
        (arg2 as MessageHandler).forward(message)
        (arg1 as MessageHandler).forward(message)
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        val self = arg2 as BookmarkAdapter
        val holder = arg1 as RecyclerView.ViewHolder

        // bindingAdapterPosition is read at click time, so it reflects moves since binding.
        // Returning false leaves the click unconsumed for other handlers.
        return when (item.itemId) {
            R.id.action_rename -> {
                self.onMoreClick.invoke(self.getItem(holder.bindingAdapterPosition))
                true
            }

            R.id.action_delete -> {
                self.onDeleteClick.invoke(self.getItem(holder.bindingAdapterPosition))
                true
            }

            else -> false
        }
    }

    fun setSpeed(f:Float){
        val handler= arg2 as VideoPlayerBinding
        val activity=arg1 as VideoPlayerActivity
        val speedText=handler.viewModel?.speedText
        // The label uses Float.toString plus "X": 1.5f gives "1.5X" and 2f gives "2.0X". With no
        // player, the label still changes but the speed does not.
        speedText?.set("${f}X")
        activity.player?.setPlaybackSpeed(f)
    }

    /**
     * Events of the backend's own priority are loaded first, then gaps are filled from the other
     * priorities in enum order. Example: with maxBatchSize 100 and 70 own-priority events, the
     * next priority may add at most 30; once nothing remains, the loop stops.
     */
    override fun apply(input: Any?): Any? {
        val db = input as SQLiteDatabase
        val self = arg2 as EventStore
        val config = self.config
        val eventCount = config.maxBatchSize
        val backend = arg1 as TransportTarget
        val events = self.loadEvents(db, backend, eventCount)
        for (priority in Priority.values()) {
            if (priority != backend.priority) {
                val size = events.size
                val remaining = config.maxBatchSize - size
                if (remaining <= 0) {
                    break
                }
                events.addAll(self.loadEvents(db, backend.withPriority(priority), remaining))
            }
        }
        val sizeMap: MutableMap<Long, MutableSet<MetadataEntry>> =
            HashMap<Long, MutableSet<MetadataEntry>>()
        // For events with ids 3, 7 and 9, this builds "event_id IN (3,7,9)".
        val findMetaDataSb = StringBuilder("event_id IN (")
        for (i in events.indices){
            findMetaDataSb.append((events[i] as StoredEvent).id)
            if (i < events.size - 1) {
                findMetaDataSb.append(',')
            }
        }
        findMetaDataSb.append(')')

        db.query(
            "event_metadata",
            arrayOf("event_id", "name", "value"),
            findMetaDataSb.toString(),
            null,
            null,
            null,
            null
        ).use { cursor ->
            while (cursor.moveToNext()) {
                val id = cursor.getLong(0)
                // One set per event id, created on that id's first metadata row.
                var data = sizeMap[id]
                if (data == null) {
                    data = HashSet()
                    sizeMap[id] = data
                }
                data.add(MetadataEntry(cursor.getString(1), cursor.getString(2)))
            }
        }
        // Events are replaced in place, so order, id and target are kept. Events without metadata
        // stay as loaded.
        val it = events.listIterator()
        while (it.hasNext()) {
            val next = it.next() as StoredEvent
            if (sizeMap.containsKey(next.id)) {
                val metaInfoBuilder = next.event.toBuilder()
                for (metaInfo in sizeMap[next.id]!!) {
                    metaInfoBuilder.addMetadata(metaInfo.name, metaInfo.value)
                }
                it.set(
                    StoredEvent(
                        next.id,
                        next.target,
                        metaInfoBuilder.build()
                    )
                )
            }
        }
        return events
    }

    override fun buildInfo(supportServicesInfo: ComponentLookup): Any? {
        return when(taskType){
            0->{
                val t=arg2 as String
                val self=arg1 as ComponentSpec
                // finally pairs endSection with beginSection on this thread even when the factory
                // throws.
                try {
                    Trace.beginSection(t)
                    self.factory.buildInfo(supportServicesInfo)
                } finally {
                    Trace.endSection()
                }
            }
            else->{
                val context = supportServicesInfo.get(
                    Context::class.java
                ) as Context
                val extractor = arg1 as ContextValueExtractor
                // kind 8 gives targetSdkVersion, 9 gives minSdkVersion (API 24+ only), 10 gives a
                // form factor, and any other kind gives the installer. Missing data becomes "".
                VersionEntry(arg2 as String, when(extractor.kind){
                    8 -> {
                        val applicationInfo: ApplicationInfo? = context.applicationInfo
                        if (applicationInfo != null) {
                            applicationInfo.targetSdkVersion.toString()
                        } else ""
                    }

                    9 -> {
                        val applicationInfo: ApplicationInfo? = context.applicationInfo
                        if (applicationInfo != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            applicationInfo.minSdkVersion.toString()
                        } else ""
                    }

                    10 -> {
                        val i = Build.VERSION.SDK_INT
                        val packageManager = context.packageManager
                        // The first match wins in the order tv, watch, auto, embedded. embedded is
                        // checked only on API 26+, and no match gives "".
                        if (packageManager.hasSystemFeature("android.hardware.type.television")){
                            "tv"
                        } else if (packageManager.hasSystemFeature("android.hardware.type.watch")){
                            "watch"
                        } else  if (packageManager.hasSystemFeature("android.hardware.type.automotive")){
                            "auto"
                        }else if (i >= Build.VERSION_CODES.O) {
                            if(packageManager.hasSystemFeature("android.hardware.type.embedded")){
                                "embedded"
                            } else "";
                        }
                        else ""
                    }

                    else -> {
                        // getInstallerPackageName returns null when no installer is recorded,
                        // which yields "".
                        val packageName = context.packageManager.getInstallerPackageName(context.packageName)
                        if (packageName != null) {
                            FirebaseCommonRegistrar.a(packageName)
                        } else ""
                    }
                })
            }
        }

    }

    override fun execute(): Any? {
        when (taskType) {
            3 -> {
                val scheduler = arg2 as EventScheduler
                val store = scheduler.eventStore as EventStore
                val eventsToRemove = arg1 as Iterable<*>
                // With nothing to remove, no statement is compiled or run.
                if (eventsToRemove.iterator().hasNext()) {
                    val query = "DELETE FROM events WHERE _id in ${EventStore.toIdList(eventsToRemove)}"
                    val db = store.getDatabase()
                    val statement = db.compileStatement(query)
                    statement.execute()
                }
                return null
            }
            else -> {
                val scheduler = arg2 as EventScheduler
                val counts = arg1 as HashMap<String, Int>
                // Each map entry is recorded separately, keyed by its string and with the count
                // widened to Long.
                for (entry in counts.entries) {
                    val count = entry.value.toLong()
                    val reason = LogEventDropped.Reason.INVALID_PAYLOD
                    (scheduler.metricsStore as EventStore).recordDroppedEvent(count, reason, entry.key)
                }
                return null
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(
        trackIndex: Int,
        group: TrackGroup,
        supportedTrackFormats: IntArray
    ): List<Nothing> {
        // 19 reads Parameters from arg2 and an IntArray from arg1; every other value reads
        // Parameters from arg1 and a String from arg2.
        return when(taskType){
            19-> DefaultTrackSelector.d(arg2 as DefaultTrackSelector.Parameters,arg1 as IntArray,trackIndex,group,supportedTrackFormats) as List<Nothing>
            else-> DefaultTrackSelector.b(arg1 as DefaultTrackSelector.Parameters,arg2 as String,trackIndex,group,supportedTrackFormats) as List<Nothing>
        }

    }

    /**
     * This overload ignores taskType; arg2 is the collector and arg1 the player.
     */
    override fun invoke(listener: Any, flags: FlagSet) {
        val player = arg1 as Player
        DefaultAnalyticsCollector.G(arg2 as DefaultAnalyticsCollector, player, listener as AnalyticsListener, flags)
    }

    /**
     * arg2 is always the EventTime, and taskType fixes the type of arg1. Any unlisted value treats
     * arg1 as TrackSelectionParameters.
     */
    override fun invoke(listener: Any) {
        when(taskType){
            8->{ val l = arg1 as PlaybackParameters
                DefaultAnalyticsCollector.U(arg2 as AnalyticsListener.EventTime, l, listener as AnalyticsListener)
            }
            9->{
                val l = arg1 as Player.Commands
                DefaultAnalyticsCollector.j0(arg2 as AnalyticsListener.EventTime, l, listener as AnalyticsListener)
            }
            11->{
                val l = arg1 as AudioAttributes

                DefaultAnalyticsCollector.l0(arg2 as AnalyticsListener.EventTime, l, listener as AnalyticsListener)
            }
            12->{
                val l = arg1 as Metadata
                DefaultAnalyticsCollector.e0(arg2 as AnalyticsListener.EventTime, l, listener as AnalyticsListener)
            }
            13->{
                val l = arg1 as Tracks
                DefaultAnalyticsCollector.h0(arg2 as AnalyticsListener.EventTime, l, listener as AnalyticsListener)
            }
            14->{
                val l = arg1 as List<*>
                DefaultAnalyticsCollector.Y(arg2 as AnalyticsListener.EventTime, l, listener as AnalyticsListener)
            }
            15->{
                val l = arg1 as DeviceInfo
                DefaultAnalyticsCollector.c0(arg2 as AnalyticsListener.EventTime, l, listener as AnalyticsListener)
            }
            16->{
                val l = arg1 as VideoSize
                DefaultAnalyticsCollector.f(arg2 as AnalyticsListener.EventTime, l, listener as AnalyticsListener)
            }
            17->{
                val l = arg1 as CueGroup
                DefaultAnalyticsCollector.B(arg2 as AnalyticsListener.EventTime, l, listener as AnalyticsListener)
            }
            else->{
                val l = arg1 as TrackSelectionParameters
                DefaultAnalyticsCollector.r(arg2 as AnalyticsListener.EventTime, l, listener as AnalyticsListener)
            }
        }
    }

}
