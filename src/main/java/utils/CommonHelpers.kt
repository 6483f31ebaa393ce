/*
 * Small top-level helpers, callable from Java as CommonHelpers: sequence lengths and iterators,
 * applying a function to one element, wrapping unsigned addition, putting fresh lists or colours
 * into maps, and media3 warnings built as prefix plus value.
 */
@file:JvmName("CommonHelpers")

package utils

import android.graphics.Color
import androidx.media3.common.util.Log
import androidx.recyclerview.widget.RecyclerView

fun sequenceLength(
    sequence: CharSequence,
    sequenceName: String,
    function: Function1<*, *>,
    functionName: String
): Int = sequence.length

/**
 * Throws on a null value. A negative increment wraps, so (5u, -1) gives 4u.
 */
@JvmName("addWrapping")
fun addWrapping(
    value: UInt?,
    increment: Int
): UInt = value!! + increment.toUInt()

/**
 * For 1..10 with increment 2 this gives 12. Int overflow wraps.
 */
fun rangeEndPlus(
    range: IntRange,
    increment: Int
): Int = range.endInclusive + increment

/**
 * An index out of range throws before the function runs.
 */
fun applyToCharAt(
    sequence: CharSequence,
    index: Int,
    function: Function1<Char, Any?>
): Any? = function(sequence[index])

/**
 * Functions taking unsigned types get mangled JVM names; this fixed name, like the three below,
 * lets Java call them.
 */
@JvmName("applyToUByteAt")
fun applyToUByteAt(
    array: UByteArray,
    index: Int,
    function: Function1<UByte, Any?>
): Any? = function(array[index])

@JvmName("applyToUIntAt")
fun applyToUIntAt(
    array: UIntArray,
    index: Int,
    function: Function1<UInt, Any?>
): Any? = function(array[index])

@JvmName("applyToULongAt")
fun applyToULongAt(
    array: ULongArray,
    index: Int,
    function: Function1<ULong, Any?>
): Any? = function(array[index])

@JvmName("applyToUShortAt")
fun applyToUShortAt(
    array: UShortArray,
    index: Int,
    function: Function1<UShort, Any?>
): Any? = function(array[index])

/**
 * Appends the view's text to the caller's builder, which keeps it, and returns the builder's whole
 * content.
 */
fun appendView(
    view: RecyclerView,
    builder: StringBuilder
): String = builder.append(view).toString()

fun putNewListInLinkedMap(
    map: LinkedHashMap<Any?, ArrayList<Any?>>,
    key: Any?
): ArrayList<Any?> = ArrayList<Any?>().also {
    // Any list already stored under the key is replaced. The returned list is the stored one.
    map.put(key, it)
}

/**
 * Works like the linked-map version: any list under the key is replaced, and the stored new list
 * is returned.
 */
fun putNewList(
    map: MutableMap<Any?, ArrayList<Any?>>,
    key: Any?
): ArrayList<Any?> = ArrayList<Any?>().also {
    map.put(key, it)
}

fun iterableIterator(
    iterable: Iterable<*>,
    iterableName: String,
    function: Function1<*, *>,
    functionName: String
): Iterator<*> = iterable.iterator()

/**
 * A sequence built to be iterated once throws on a second call.
 */
fun sequenceIterator(
    sequence: Sequence<*>,
    sequenceName: String,
    function: Function1<*, *>,
    functionName: String
): Iterator<*> = sequence.iterator()

fun putRgb(
    red: Int,
    green: Int,
    blue: Int,
    map: HashMap<String, Any>,
    key: String
) {
    // Color.rgb sets alpha to 255, so (255, 0, 0) stores 0xFFFF0000.
    map[key] = Color.rgb(red, green, blue)
}

fun warnWithInt(
    value: Int,
    prefix: String,
    tag: String
) {
    // The prefix comes first, so value 3 with prefix "Retry " logs "Retry 3" under the tag.
    Log.w(tag, StringBuilder(prefix).append(value).toString())
}

fun putPair(
    first: Int,
    map: HashMap<String, Any>,
    firstKey: String,
    second: Int,
    secondKey: String
) {
    // If both keys are equal, the second value is kept.
    map[firstKey] = first
    map[secondKey] = second
}

fun warnWithText(
    prefix: String,
    value: String,
    tag: String
) {
    Log.w(tag, StringBuilder(prefix).append(value).toString())
}

fun warnWithNumber(
    value: Int,
    prefix: String,
    tag: String
) {
    Log.w(tag, StringBuilder(prefix).append(value).toString())
}

fun warnWithString(
    value: String,
    prefix: String,
    tag: String
) {
    // Plain concatenation gives the same text the builder versions produce.
    Log.w(tag, prefix + value)
}
