/*
 * Adapts a Kotlin function to a LiveData Observer so a lambda can be registered and later matched
 * again. Each onChanged call forwards the value to the wrapped function whatever the type, and
 * equality and hashing both come from that function, so two observers wrapping one function are
 * equal.
 */
package app.listener

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/** [Observer] that passes every value to [function]. */
class LambdaObserver<T>(
    val type: Int,
    function: Function1<*, Any?>,
) : Observer<T>, FunctionAdapter {
    /**
     * The one-argument form uses type 0.
     */
    constructor(function: Function1<*, Any?>) : this(0, function)

    /** The callback classes take Any or Any?; the value is passed on as the LiveData gives it. */
    @Suppress("UNCHECKED_CAST")
    val function = function as (T) -> Any?

    override fun onChanged(value: T) { when (type) {
        0 -> function.invoke(value)
        1 -> function.invoke(value)
        2 -> function.invoke(value)
        3 -> function.invoke(value)
        4 -> function.invoke(value)
        5 -> function.invoke(value)
        6 -> function.invoke(value)
        7 -> function.invoke(value)
        8 -> function.invoke(value)
        else -> function.invoke(value)
    } }

    /**
     * Exposes the wrapped function so equals on another FunctionAdapter can compare against it.
     */
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equal when the other object is an Observer and a FunctionAdapter whose delegate equals this
     * function; type plays no part in the result, so observers with different types but one
     * function compare equal.
     */
    override fun equals(other: Any?): Boolean = when (type) {
        0 -> other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate
        1 -> other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate
        2 -> other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate
        3 -> other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate
        4 -> other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate
        5 -> other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate
        6 -> other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate
        7 -> other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate
        8 -> other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate
        else -> other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate
    }

    /**
     * Built from the function alone, matching equals, so equal observers hash the same.
     */
    override fun hashCode(): Int = when (type) {
        0 -> function.hashCode()
        1 -> function.hashCode()
        2 -> function.hashCode()
        3 -> function.hashCode()
        4 -> function.hashCode()
        5 -> function.hashCode()
        6 -> function.hashCode()
        7 -> function.hashCode()
        8 -> function.hashCode()
        else -> function.hashCode()
    }
}
