package app.media

import android.app.Service
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.AssetFileDescriptor
import android.database.Cursor
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Binder
import android.os.Process
import android.provider.MediaStore
import android.text.format.DateUtils
import app.binding.ViewBindingProperty
import app.common.Preconditions
import app.compat.PlatformVersion
import app.context.ContextHolder
import app.factory.ContextFactory
import app.files.FileUtils
import app.inject.InstanceProvider
import app.loader.ContentLoader
import app.loader.DataLoader
import app.loader.LoaderFactory
import app.loader.LoaderRegistry
import app.loader.ResourceLoader
import app.persistence.PersistedInstallationBuilder
import app.runtime.ComponentContainer
import app.runtime.RuntimeDefaults
import app.runtime.ServiceComponent
import app.task.DatabaseHandle
import app.task.TaskInitializer
import com.google.android.gms.internal.measurement.K1_2
import com.velsarix.ui.model.Video
import di.DoubleCheckProvider
import java.io.InputStream

class MediaServiceProvider : LoaderFactory, InstanceProvider {
    // Selects which loader createModelLoader builds.
    val kind: Int
    var context: Context? = null

    /**
     * Leaves context null, so methods that dereference it throw until it is set.
     */
    constructor() {
        this.kind = 2
    }

    constructor(context: Context?, kind: Int) {
        this.kind = kind
        this.context = context
    }

    constructor(context: Context) {
        this.kind = 3
        this.context = context
    }

    /**
     * Keeps the application context rather than the service itself.
     */
    constructor(service: Service) {
        this.kind = 1
        Preconditions.checkNotNull(service)
        val applicationContext = service.applicationContext
        Preconditions.checkNotNull(applicationContext)
        this.context = applicationContext
    }

    /**
     * Returns null when nothing matches or the lookup fails; errors are printed, never thrown.
     */
    fun loadVideo(videoId: Long): Video? {
        val uri: Uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        val selection = "${MediaStore.Video.Media._ID} = ?"
        val selectionArgs = arrayOf(videoId.toString())
        val context: Context? = this.context
        val order: String? = null
        var video: Video? = null
        var cursor: Cursor? = null
        try {
            cursor = context!!.contentResolver
                .query(uri, null, selection, selectionArgs, order)
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    // The selection matches one _ID, so there is normally one row; with more, each
                    // row overwrites video and the last one wins.
                    try {
                        val idColumn =
                            cursor.getColumnIndex(MediaStore.Video.Media._ID)
                        // DATA is the only column that must exist: a missing one throws here and
                        // returns whatever earlier rows produced, null for the first row.
                        val dataColumn =
                            cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)
                        val titleColumn =
                            cursor.getColumnIndex(MediaStore.Video.Media.TITLE)
                        val nameColumn =
                            cursor.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME)
                        val pathColumn =
                            cursor.getColumnIndex(MediaStore.Video.Media.BUCKET_DISPLAY_NAME)
                        val dateColumn =
                            cursor.getColumnIndex(MediaStore.Video.Media.DATE_ADDED)
                        val sizeColumn =
                            cursor.getColumnIndex(MediaStore.Video.Media.SIZE)
                        val mimeColumn =
                            cursor.getColumnIndex(MediaStore.Video.Media.MIME_TYPE)
                        val durationColumn =
                            cursor.getColumnIndex(MediaStore.Video.Media.DURATION)
                        val id = cursor.getLong(idColumn)
                        val title = cursor.getString(titleColumn)
                        val name = cursor.getString(nameColumn)
                        val path = cursor.getString(pathColumn)
                        val mime = cursor.getString(mimeColumn)
                        // DATE_ADDED is stored in seconds and DateUtils expects milliseconds, so
                        // 90 becomes 90000.
                        val date = cursor.getLong(dateColumn) * 1000L
                        val size = cursor.getLong(sizeColumn)
                        val contentUri = uri.toString()
                        // The item URI is the collection URI plus "/" and the row id, so id 42
                        // gives ".../media/42".
                        val videoId = cursor.getInt(idColumn)
                        val uriString =
                            Uri.parse("$contentUri/$videoId").toString()
                        val duration = cursor.getLong(durationColumn)
                        val loaded = Video(
                            id,
                            title,
                            name,
                            path,
                            mime,
                            date,
                            size,
                            uriString,
                            duration,
                            cursor.getString(dataColumn)
                        )
                        val dateString =
                            DateUtils.formatDateTime(
                                context,
                                loaded.date,
                                DateUtils.FORMAT_SHOW_TIME
                                        or DateUtils.FORMAT_SHOW_DATE
                            )
                        loaded.dateTakenString = dateString.toString()
                        video = loaded
                    } catch (e: Exception) {
                        e.printStackTrace()
                        return video
                    }
                } while (cursor.moveToNext())
            }
            try {
                cursor?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return video
    }

    /**
     * Needs a context and throws IllegalStateException without one. Later steps read worker fields
     * set by earlier ones, so the assignments must stay in this order.
     */
    fun buildComponent(): ServiceComponent {
        val context: Context = this.context
            ?: throw IllegalStateException(Context::class.java.canonicalName + " must be set")
        val worker = ServiceComponent()
        worker.executorProvider = DoubleCheckProvider.wrap(RuntimeDefaults.executorFactory)
        val contextHolder = ContextHolder(context, 14)
        worker.contextProvider = contextHolder
        val contextFactory = ContextFactory(contextHolder, 0)
        worker.registryProvider = DoubleCheckProvider.wrap(K1_2(11, contextHolder, contextFactory, false))
        // Must follow the contextProvider assignment, which it reads.
        worker.configProvider = ContextFactory(worker.contextProvider, 2)
        val cachedFactory = DoubleCheckProvider.wrap(ContextFactory(worker.contextProvider, 1))
        // Must follow configProvider and cachedFactory, which it combines.
        worker.storeProvider = DoubleCheckProvider.wrap(K1_2(13, worker.configProvider, cachedFactory, false))
        val handle = DatabaseHandle(12)
        val contextProvider = worker.contextProvider
        val registryProvider = worker.registryProvider
        val storeProvider = worker.storeProvider
        val eventStore = worker.storeProvider
        val guardStore = worker.storeProvider
        val scheduler = ViewBindingProperty(
            contextProvider, storeProvider, 12, handle
        )
        val executor = worker.executorProvider
        val registry = worker.registryProvider
        val store = worker.storeProvider
        // Built last because it takes the executor, registry and store providers set above.
        worker.runtimeProvider = DoubleCheckProvider.wrap(
            ViewBindingProperty(
                ComponentContainer(executor, registry, scheduler, store, store, 1),
                PersistedInstallationBuilder().apply {
                    this.contextProvider = contextProvider
                    this.registryProvider = registryProvider
                    this.eventStoreProvider = eventStore
                    this.schedulerProvider = scheduler
                    this.executorProvider = executor
                    this.guardProvider = guardStore
                    this.metricsStoreProvider = storeProvider
                },
                10,
                TaskInitializer(executor, scheduler, storeProvider, eventStore)
            )
        )
        return worker
    }

    /**
     * i is the PackageManager flags value and str the package name, in the reverse of the platform
     * argument order. Throws NameNotFoundException for an unknown package.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun getApplicationInfo2(i: Int, str: String?): ApplicationInfo {
        return context!!.packageManager.getApplicationInfo(str, i)
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun getPackageInfo2(i: Int, str: String?): PackageInfo {
        return context!!.packageManager.getPackageInfo(str, i)
    }

    /**
     * A call from this process checks this app itself. Other callers are looked up by uid and
     * count as instant apps only where the platform supports them and the uid maps to a package
     * name.
     */
    fun isCallerInstantApp(): Boolean {
        val callingUid: Int = Binder.getCallingUid()
        val myUid = Process.myUid()
        val context = this.context
        if (callingUid == myUid) {
            return FileUtils.isInstantApp2(context)
        }
        if (!PlatformVersion.supportsInstantApps()) {
            return false
        }
        val nameForUid = context!!.packageManager.getNameForUid(Binder.getCallingUid())
        return if (nameForUid != null) {
            context.packageManager.isInstantApp(nameForUid)
        } else false
    }

    /**
     * kind 5 to 7 use this provider as the loader's factory, 9 and 10 wrap a loader from
     * multiFactory keyed by Int, and every other kind, including 1, 2 and 3 from the constructors,
     * falls back to ContentLoader mode 2.
     */
    override fun createModelLoader(multiFactory: LoaderRegistry): DataLoader<*, *> {
        when (kind) {
            5 -> {
                return ResourceLoader(context, this)
            }
            6 -> {
                return ResourceLoader(context, this)
            }
            7 -> {
                return ResourceLoader(context, this)
            }
            8 -> {
                return ContentLoader(context, 0)
            }
            9 -> {
                return ResourceLoader(
                    context,
                    multiFactory.build(Int::class.javaObjectType, AssetFileDescriptor::class.java)
                )
            }
            10 -> {
                return ResourceLoader(
                    context,
                    multiFactory.build(Int::class.javaObjectType, InputStream::class.java)
                )
            }
            11 -> {
                return ContentLoader(context, 1)
            }
            else -> {
                return ContentLoader(context, 2)
            }
        }
    }

    /**
     * Throws when context is null.
     */
    override fun get(): Any? {
        return context!!
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
    }
}
