/*
 * Adapts a VideoPlayerActionLambda or ViewClickLambda into a LiveData Observer that passes each
 * changed value to the wrapped function. Equality and hash code come from that function, so two
 * observers wrapping the same function compare equal.
 */
package app.listener

import androidx.lifecycle.Observer
import app.ui.callbacks.VideoPlayerActionLambda
import app.ui.callbacks.ViewClickLambda
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T> : Observer<T>, FunctionAdapter {
    /**
     * Set to 0 by the VideoPlayerActionLambda constructor and to 1 by the ViewClickLambda
     * constructor.
     */
    val kind: Int
    val function: Function1<T, Unit>

    // Constructor for each type
    constructor(function: VideoPlayerActionLambda) {
        this.kind = 0
        this.function = function as Function1<T, Unit>
    }

    constructor(function: ViewClickLambda) {
        this.kind = 1
        this.function = function as Function1<T, Unit>
    }

    override fun onChanged(t: T) {
        when (kind) {
            0 -> function.invoke(t)
            else -> function.invoke(t)
        }
    }

    override fun equals(other: Any?): Boolean {
        // Matches only an Observer that is also a FunctionAdapter whose functionDelegate equals
        // this function, and hashCode uses the same function, so equal observers hash alike.
        return if (other is Observer<*> && other is FunctionAdapter) {
            when (kind) {
                0 -> function == other.functionDelegate
                else -> function == other.functionDelegate
            }
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return when (kind) {
            0 -> function.hashCode()
            else -> function.hashCode()
        }
    }

    override fun getFunctionDelegate(): Function<*> =
        when (kind) {
            0 -> function
            else -> function
        }
}
