/*
 * Static helpers callable from Java without an instance. Most build strings by appending values to
 * a StringBuilder or joining them with +, and the rest do small arithmetic, a protobuf size sum, a
 * canvas restore, a map update and a null check. Null strings or objects are appended as the text
 * null. Several helpers append in an order different from their parameters, so the output follows
 * the body rather than the signature.
 */
package app.task

import android.graphics.Canvas
import androidx.datastore.preferences.protobuf.CodedOutputStream
import androidx.fragment.app.Fragment

object Utils {
    @JvmStatic
    fun failIfNotNull(value: Any?) {
        // Any non-null value throws ClassCastException; only null returns normally.
        if (value != null) {
            throw ClassCastException()
        }
    }

    @JvmStatic
    fun computeTotalSize(fieldNumberSize: Int, tagSize: Int, lengthSize: Int, payloadSize: Int): Int {
        // Example: fieldNumberSize 150 needs a two-byte varint, so (150, 1, 1, 10) returns 2 + 1 +
        // 1 + 10 = 14; values from 0 to 127 count as one byte.
        return CodedOutputStream.computeUInt32SizeNoTag(fieldNumberSize) + tagSize + lengthSize + payloadSize
    }

    @JvmStatic
    fun concatTwo(first: String?, second: String?): String {
        return first + second
    }

    @JvmStatic
    fun concatThree(first: String?, second: String?, third: String?): String {
        return first + second + third
    }

    @JvmStatic
    fun scaleOffsetFloat(scaleFactor: Float, first: Float, last: Float, at: Float): Float {
        // Example: (3, 1, 2, 4) gives (3 - 1) * 2 + 4 = 8.
        return (scaleFactor - first) * last + at
    }

    @JvmStatic
    fun scaleOffsetInt(scaleFactor: Int, first: Int, last: Int, at: Int): Int {
        // Integer math multiplies before dividing: (5, 3, 2, 10) gives 10 + 15 / 2 = 17, and a
        // last of 0 throws ArithmeticException.
        return at + scaleFactor * first / last
    }

    @JvmStatic
    fun combineHash(base: Int, multiplier: Int, input: String): Int {
        // Example: (1, 31, "a") gives 31 * (1 + 97) = 3038; overflow wraps silently.
        return multiplier * (base + input.hashCode())
    }

    @JvmStatic
    fun concatIntsAndStrings(width: Int, height: Int, label: String, text: String?): String {
        // Order is label, width, text, height, so (10, 20, "size:", "x") gives size:10x20.
        return StringBuilder(label).append(width).append(text).append(height).toString()
    }

    @JvmStatic
    fun concatIntAndString(progress: Int, suffix: String): String {
        return StringBuilder(suffix).append(progress).toString()
    }

    @JvmStatic
    fun concatIntAndTwoStrings(minute: Int, prefix: String, suffix: String?): String {
        return StringBuilder(prefix).append(minute).append(suffix).toString()
    }

    @JvmStatic
    fun concatMixedFive(
        prefix: String,
        threadId: Int,
        containerId: Int,
        url: String?,
        text: String?
    ): String {
        // url sits between threadId and containerId despite its parameter position.
        return StringBuilder(prefix).append(threadId).append(url).append(containerId).append(text).toString()
    }

    @JvmStatic
    fun concatFragment(message: String, fragment: Fragment?, prefix: String?): String {
        // The fragment is appended through its string form, and null gives null.
        return StringBuilder(message).append(fragment).append(prefix).toString()
    }

    @JvmStatic
    fun concatPair(label: String, name: String?): String {
        return StringBuilder(label).append(name).toString()
    }

    @JvmStatic
    fun concatStrings3(value: String, title: String?, suffix: String?): String {
        return StringBuilder(value).append(title).append(suffix).toString()
    }

    @JvmStatic
    fun concatStrings5(a: String, b: String?, c: String?, d: String?, e: String?): String {
        return StringBuilder(a).append(b).append(c).append(d).append(e).toString()
    }

    @JvmStatic
    fun appendLongAndString(builder: StringBuilder, id: Long, suffix: String?): String {
        // Mutates the caller's builder, so repeated calls keep accumulating text.
        builder.append(id)
        builder.append(suffix)
        return builder.toString()
    }

    @JvmStatic
    fun appendBuilderToString(builder: StringBuilder?, prefix: String): String {
        // The cast selects the Object overload, so a null builder appends null.
        return StringBuilder(prefix).append(builder as Any?).toString()
    }

    @JvmStatic
    fun appendIntAndString(builder: StringBuilder, suffix: String?, id: Int): String {
        // id is appended before suffix even though it is the last parameter.
        builder.append(id)
        builder.append(suffix)
        return builder.toString()
    }

    @JvmStatic
    fun appendTwoStrings(builder: StringBuilder, first: String?, second: String?): String {
        builder.append(first)
        builder.append(second)
        return builder.toString()
    }

    @JvmStatic
    fun newBuilderWithInt(id: Int, prefix: String, suffix: String?): StringBuilder {
        return StringBuilder(prefix).append(id).append(suffix)
    }

    @JvmStatic
    fun newBuilderWithLong(version: Long, label: String, suffix: String?): StringBuilder {
        return StringBuilder(label).append(version).append(suffix)
    }

    @JvmStatic
    fun newBuilderFrom(prefix: String?): StringBuilder {
        val builder = StringBuilder()
        builder.append(prefix)
        return builder
    }

    @JvmStatic
    fun newBuilderMixedFive(
        prefix: String,
        id: Int,
        packageVersionCode: Int,
        packageName: String?,
        suffix: String?
    ): StringBuilder {
        // packageName comes before packageVersionCode in the output.
        return StringBuilder(prefix).append(id).append(packageName).append(packageVersionCode).append(suffix)
    }

    @JvmStatic
    fun newBuilderPair(first: String?, second: String?): StringBuilder {
        // Starts from an empty builder, so two nulls give nullnull.
        return StringBuilder().append(first).append(second)
    }

    @JvmStatic
    fun newBuilderTriple(first: String, second: String?, third: String?): StringBuilder {
        return StringBuilder(first).append(second).append(third)
    }

    @JvmStatic
    fun newBuilderFive(a: String, b: String?, c: String?, d: String?, e: String?): StringBuilder {
        return StringBuilder(a).append(b).append(c).append(d).append(e)
    }

    /**
     * restoreToCount throws IllegalArgumentException when saveCount is below 1.
     */
    @JvmStatic
    fun restoreCanvasState(index: Int, canvas: Canvas, saveCount: Int, type: Int) {
        // Pops saved states until the save count equals saveCount.
        canvas.restoreToCount(saveCount)
    }

    /**
     * HashMap accepts a null key, so either key may be null.
     */
    @JvmStatic
    fun putIntPair(firstValue: Int, map: HashMap<String?, Int>, firstKey: String?, secondValue: Int, secondKey: String?) {
        // If firstKey equals secondKey, the second put wins and the key maps to secondValue.
        map[firstKey] = firstValue
        map[secondKey] = secondValue
    }
}
