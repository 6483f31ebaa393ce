/*
 * Holds app-wide helpers: listing a directory into FileListItem rows, sorting Video lists by a
 * chosen order string, argument, index, null and state checks that throw with formatted messages,
 * and writers that put values into a Parcel as id-tagged fields with a size header. The AppUtils
 * object forwards five of the top-level functions as members. Each field writer skips a null value
 * entirely; otherwise it calls beginObjectHeader, writes the payload, then finishObjectHeader with
 * the returned start, and the payload must leave the position at its end for the size to be right.
 */
package app.common

import android.content.Context
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import subtitles.lenientFormat
import app.player.FunctionComparator
import app.player.MediaComparator
import app.task.Utils.concatIntAndString
import com.velsarix.ui.model.Video
import com.zenlavex.lanraren.R
import listitem.FileListItem
import java.io.File
import java.io.FileFilter
import java.util.Collections
import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KMutableProperty1

/**
 * Appends value after prefix, so concat(3, "n=") gives "n=3"; a null value is appended as the text
 * null.
 */
fun concat(value: Any?, prefix: String): String {
    return StringBuilder(prefix).append(value).toString()
}

object AppUtils {
    @JvmStatic
    fun concat(value: Any?, prefix: String): String = app.common.concat(value, prefix)

    fun collectFiles(list: ArrayList<FileListItem>, dir: File, filter: FileFilter, showHidden: Boolean): ArrayList<FileListItem> =
        app.common.collectFiles(list, dir, filter, showHidden)

    fun sortByOrder(list: MutableList<Video>, context: Context, sortOrder: String?, ascending: Boolean): MutableList<Video> =
        app.common.sortByOrder(list, context, sortOrder, ascending)

    @JvmStatic
    fun checkArgumentMessage(message: String, condition: Boolean) = app.common.checkArgumentMessage(message, condition)

    @JvmStatic
    fun checkPositionIndexes(start: Int, end: Int, size: Int) = app.common.checkPositionIndexes(start, end, size)
}

/**
 * Adds a FileListItem for each readable child accepted by filter, skipping names that start with a
 * dot unless showHidden is true, then sorts the whole list, including items it already held.
 * listFiles returns null when dir cannot be listed; the !! turns that into a NullPointerException,
 * which is caught and answered with a new empty list instead of the passed one.
 */
fun collectFiles(list: ArrayList<FileListItem>, dir: File, filter: FileFilter, showHidden: Boolean): ArrayList<FileListItem> {
    try {
        val files = dir.listFiles(filter)!!
        for (child in files) {
            if (child.canRead() && (!child.name.startsWith(".") || showHidden)) {
                val item = FileListItem()
                item.name = child.name
                item.isDirectory = child.isDirectory
                item.path = child.absolutePath
                child.lastModified()
                list.add(item)
            }
        }
        Collections.sort(list)
    } catch (e: NullPointerException) {
        e.printStackTrace()
        return ArrayList()
    }
    return list
}

@JvmName("sortListByOrder")
fun MutableList<Video>.sortByOrder(context: Context, sortOrder: String?, ascending: Boolean): MutableList<Video> =
    sortByOrder(this, context, sortOrder, ascending)

/**
 * Compares sortOrder with four string resources in turn, sorts the list in place with that
 * branch's comparator and returns the same list object. For example, sortOrder equal to
 * R.string.sorting_size with ascending false sorts with the kind 6 comparator and then reverses
 * the result.
 */
fun sortByOrder(list: MutableList<Video>, context: Context, sortOrder: String?, ascending: Boolean): MutableList<Video> {
    val mediaComparator: MediaComparator
    if (sortOrder == context.getString(R.string.date_added)) {
        mediaComparator = MediaComparator(1)
        list.sortWith(FunctionComparator(mediaComparator, 0))
        // sortWith is stable, so reversing afterwards also reverses the relative order of elements
        // that compare equal.
        if (!ascending) {
            list.reverse()
        }
        return list
    }
    if (sortOrder == context.getString(R.string.sorting_name)) {
        mediaComparator = MediaComparator(7)
        list.sortWith(FunctionComparator(mediaComparator, 7))
        if (!ascending) {
            list.reverse()
        }
        return list
    }
    if (sortOrder == context.getString(R.string.sorting_size)) {
        mediaComparator = MediaComparator(6)
        list.sortWith(FunctionComparator(mediaComparator, 6))
        if (!ascending) {
            list.reverse()
        }
        return list
    }
    if (sortOrder == context.getString(R.string.sorting_duration)) {
        mediaComparator = MediaComparator(3)
        list.sortWith(FunctionComparator(mediaComparator, 2))
        if (!ascending) {
            list.reverse()
        }
        return list
    }
    // An unrecognised or null sortOrder leaves the list as it is.
    return list
}

/**
 * Wraps the owner class, property name and JVM signature in a MutablePropertyReference1Impl with
 * flags 0 and passes it through the Kotlin reflection factory.
 */
fun mutableProperty1(owner: Class<*>, name: String, signature: String): KMutableProperty1<*, *> {
    return Reflection.mutableProperty1(MutablePropertyReference1Impl(owner, name, signature, 0))
}

/**
 * Checks in a fixed order: a negative index gives the must-not-be-negative message, a negative
 * size throws IllegalArgumentException instead of returning, and otherwise index is reported as
 * greater than size.
 */
fun badPositionMessage(index: Int, size: Int, desc: String): String {
    if (index < 0) {
        return lenientFormat("%s (%s) must not be negative", desc, index)
    }
    if (size < 0) {
        throw IllegalArgumentException(concatIntAndString(size, "negative size: "))
    }
    return lenientFormat("%s (%s) must not be greater than size (%s)", desc, index, size)
}

/**
 * The message is formatted with value only when condition is false, so nothing is formatted on the
 * passing path.
 */
fun checkLongArgument(value: Long, message: String, condition: Boolean) {
    if (!condition) {
        val formatted = lenientFormat(message, value)
        throw IllegalArgumentException(formatted)
    }
}

fun checkArgumentMessage(message: String, condition: Boolean) {
    if (!condition) {
        throw IllegalArgumentException(message)
    }
}

fun checkBoolean(condition: Boolean) {
    if (!condition) {
        throw IllegalArgumentException()
    }
}

/**
 * Passes for 0 <= index < size. For example, index 5 with size 5 fails with the less-than-size
 * message, index -1 with the must-not-be-negative message, and index 2 with size -1 throws
 * IllegalArgumentException for the negative size.
 */
fun checkElementIndex(index: Int, size: Int) {
    if (index >= 0 && index < size) {
        return
    }
    val message: String
    if (index >= 0) {
        if (size < 0) {
            val formatted = concatIntAndString(size, "negative size: ")
            throw IllegalArgumentException(formatted)
        }
        message = lenientFormat("%s (%s) must be less than size (%s)", "index", index, size)
    } else {
        message = lenientFormat("%s (%s) must not be negative", "index", index)
    }
    throw IndexOutOfBoundsException(message)
}

fun checkNotNullMessage(value: Any?, message: String) {
    if (value == null) {
        throw NullPointerException(message)
    }
}

/**
 * Unlike checkElementIndex, index equal to size is accepted, so index 5 with size 5 passes.
 */
fun checkPositionIndex(index: Int, size: Int) {
    if (index < 0 || index > size) {
        throw IndexOutOfBoundsException(badPositionMessage(index, size, "index"))
    }
}

/**
 * Accepts 0 <= start <= end <= size. The message names the first bad bound: start outside 0..size
 * first, then end outside 0..size, and only when both lie in range the order complaint. For
 * example, start 4, end 2, size 5 reports end less than start, while start 4, end 9, size 5
 * reports end index against size.
 */
fun checkPositionIndexes(start: Int, end: Int, size: Int) {
    if (start < 0 || end < start || end > size) {
        val message = if (start >= 0 && start <= size) {
            if (end >= 0 && end <= size) {
                lenientFormat("end index (%s) must not be less than start index (%s)", end, start)
            } else {
                badPositionMessage(end, size, "end index")
            }
        } else {
            badPositionMessage(start, size, "start index")
        }
        throw IndexOutOfBoundsException(message)
    }
}

fun checkState(condition: Boolean, message: String) {
    if (!condition) {
        throw IllegalStateException(message)
    }
}

/**
 * A null bundle writes nothing, not even a header, so fieldId does not appear in the parcel; every
 * writer below treats null the same way.
 */
fun writeBundle(parcel: Parcel, fieldId: Int, bundle: Bundle?) {
    if (bundle == null) {
        return
    }
    val start = beginObjectHeader(parcel, fieldId)
    parcel.writeBundle(bundle)
    finishObjectHeader(parcel, start)
}

fun writeByteArray(parcel: Parcel, fieldId: Int, bytes: ByteArray?) {
    if (bytes == null) {
        return
    }
    val start = beginObjectHeader(parcel, fieldId)
    parcel.writeByteArray(bytes)
    finishObjectHeader(parcel, start)
}

fun writeBinder(parcel: Parcel, fieldId: Int, binder: IBinder?) {
    if (binder == null) {
        return
    }
    val start = beginObjectHeader(parcel, fieldId)
    parcel.writeStrongBinder(binder)
    finishObjectHeader(parcel, start)
}

fun writeParcelable(parcel: Parcel, fieldId: Int, parcelable: Parcelable?, flags: Int) {
    if (parcelable == null) {
        return
    }
    val start = beginObjectHeader(parcel, fieldId)
    parcelable.writeToParcel(parcel, flags)
    finishObjectHeader(parcel, start)
}

fun writeString(parcel: Parcel, fieldId: Int, value: String?) {
    if (value == null) {
        return
    }
    val start = beginObjectHeader(parcel, fieldId)
    parcel.writeString(value)
    finishObjectHeader(parcel, start)
}

fun writeStringArray(parcel: Parcel, fieldId: Int, values: Array<String>?) {
    if (values == null) {
        return
    }
    val start = beginObjectHeader(parcel, fieldId)
    parcel.writeStringArray(values)
    finishObjectHeader(parcel, start)
}

/**
 * Takes fieldId after the list, unlike the single-value writers above, which take it second.
 */
fun writeStringList(parcel: Parcel, list: List<String>?, fieldId: Int) {
    if (list == null) {
        return
    }
    val start = beginObjectHeader(parcel, fieldId)
    parcel.writeStringList(list)
    finishObjectHeader(parcel, start)
}

/**
 * Writes the element count, then per element a 0 for null or a 1 marker that is overwritten by the
 * byte size of that element's data. The size is only known after writeToParcel, so the position is
 * moved back to the marker and then returned to the end. For example, data running from 208 to 240
 * replaces the 1 at 204 with 32.
 */
fun writeParcelableArray(parcel: Parcel, fieldId: Int, parcelables: Array<Parcelable?>?, flags: Int) {
    var parcelable: Parcelable?
    var lengthPos: Int
    var startPos: Int
    var endPos: Int
    if (parcelables == null) {
        return
    }
    val start = beginObjectHeader(parcel, fieldId)
    val length = parcelables.size
    parcel.writeInt(length)
    for (i in 0 until length) {
        parcelable = parcelables[i]
        if (parcelable == null) {
            parcel.writeInt(0)
            continue
        }
        lengthPos = parcel.dataPosition()
        parcel.writeInt(1)
        startPos = parcel.dataPosition()
        parcelable.writeToParcel(parcel, flags)
        endPos = parcel.dataPosition()
        parcel.setDataPosition(lengthPos)
        parcel.writeInt(endPos - startPos)
        parcel.setDataPosition(endPos)
    }
    finishObjectHeader(parcel, start)
}

/**
 * Same layout as writeParcelableArray, but each element is cast to Parcelable, so any other
 * element type throws ClassCastException, and writeToParcel always gets flags 0.
 */
fun writeParcelableList(parcel: Parcel, list: List<*>?, fieldId: Int) {
    var parcelable: Parcelable?
    var lengthPos: Int
    var startPos: Int
    var endPos: Int
    if (list == null) {
        return
    }
    val start = beginObjectHeader(parcel, fieldId)
    val size = list.size
    parcel.writeInt(size)
    for (i in 0 until size) {
        parcelable = list[i] as Parcelable?
        if (parcelable == null) {
            parcel.writeInt(0)
            continue
        }
        lengthPos = parcel.dataPosition()
        parcel.writeInt(1)
        startPos = parcel.dataPosition()
        parcelable.writeToParcel(parcel, 0)
        endPos = parcel.dataPosition()
        parcel.setDataPosition(lengthPos)
        parcel.writeInt(endPos - startPos)
        parcel.setDataPosition(endPos)
    }
    finishObjectHeader(parcel, start)
}

// Writes the field header with a placeholder size and returns the position right after it.
fun beginObjectHeader(parcel: Parcel, fieldId: Int): Int {
    // ORing with 0xFFFF0000 sets the high 16 bits, so fieldId 3 is written as 0xFFFF0003.
    val headerMask = -0x10000
    parcel.writeInt(fieldId or headerMask)
    val placeholderSize = 0
    parcel.writeInt(placeholderSize)
    val endPos = parcel.dataPosition()
    return endPos
}

// Goes back to the placeholder before start and fills in the size of the data written since start.
fun finishObjectHeader(parcel: Parcel, start: Int) {
    // The placeholder is the 4-byte int just before start. For example, with start = 108 and the
    // position at 140, 32 is written at 104 and the position returns to 140.
    val sizePos = start - 4
    val pos = parcel.dataPosition()
    parcel.setDataPosition(sizePos)
    val size = pos - start
    parcel.writeInt(size)
    parcel.setDataPosition(pos)
}

fun writeIntPair(parcel: Parcel, low: Int, high: Int) {
    // low is not masked, so bits of low above 16 overlap high. For example, low = 5 and high = 3 give
    // 0x00030005.
    parcel.writeInt(low or (high shl 16))
}
