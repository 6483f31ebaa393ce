/*
 * Wraps an Executor from a ComponentContainer in an ExecutorDispatcher, choosing the executor by
 * the integer mode fixed at construction. The four shared instances in the companion cover modes 0
 * to 3, and create looks the executor up again on each call.
 */
package component

import components.AudioTrackViewHolder
import components.ComponentType
import containers.ComponentContainer
import dispatchers.ExecutorDispatcher
import qualifiers.BackgroundQualifier
import qualifiers.ComputeQualifier
import qualifiers.IoQualifier
import qualifiers.UiQualifier
import java.util.concurrent.Executor

class ExecutorRegistrar(private val mode: Int) : AudioTrackViewHolder {

    override fun create(container: ComponentContainer): Any {
        // Mode 0 picks the background qualifier, 1 the I/O qualifier and 2 the compute qualifier;
        // any other value falls through to the UI qualifier, so ExecutorRegistrar(7) resolves the
        // same executor as UI. Each cast fails with an exception if the container returns
        // something that is not an Executor.
        return when (mode) {
            0 -> ExecutorDispatcher(
                container.get(
                    ComponentType(
                        BackgroundQualifier::class.java,
                        Executor::class.java
                    )
                ) as Executor
            )
            1 -> ExecutorDispatcher(
                container.get(
                    ComponentType(
                        IoQualifier::class.java,
                        Executor::class.java
                    )
                ) as Executor
            )
            2 -> ExecutorDispatcher(
                container.get(
                    ComponentType(
                        ComputeQualifier::class.java,
                        Executor::class.java
                    )
                ) as Executor
            )
            else -> ExecutorDispatcher(
                container.get(
                    ComponentType(
                        UiQualifier::class.java,
                        Executor::class.java
                    )
                ) as Executor
            )
        }
    }

    /**
     * These are the only instances built here, one per qualifier, so callers can share them
     * instead of passing raw mode numbers.
     */
    companion object {
        @JvmField
        val BACKGROUND = ExecutorRegistrar(0)

        @JvmField
        val IO = ExecutorRegistrar(1)

        @JvmField
        val COMPUTE = ExecutorRegistrar(2)

        @JvmField
        val UI = ExecutorRegistrar(3)
    }
}
