/*
 * Builds ExecutorDispatcher instances as container component factories: each ExecutorRegistrar
 * holds an integer kind, and create looks up an Executor in the ComponentContainer under a
 * qualifier chosen from that kind and wraps it. The five shared instances in the companion object
 * carry kinds 0 to 4; kinds 1, 2 and 3 each pick their own qualifier, while 0, 4 and any other
 * value share the fallback branch.
 */
package app.common

import components.ComponentFactory
import components.ComponentType
import container.ComponentContainer
import dispatchers.ExecutorDispatcher
import qualifiers.BackgroundQualifier
import qualifiers.ComputeQualifier
import qualifiers.IoQualifier
import qualifiers.UiQualifier
import java.util.concurrent.Executor

/**
 * Creates a dispatcher backed by the executor registered under the qualifier selected by [kind].
 */
class ExecutorRegistrar(@JvmField val kind: Int) : ComponentFactory {
    /**
     * Each call queries the container again and wraps whatever it returns for that ComponentType;
     * the cast throws ClassCastException if the result is not an Executor.
     */
    override fun create(container: ComponentContainer): Any {
        // The branches compare against the companion instances' kinds, so IO (1) reads the
        // BackgroundQualifier executor, COMPUTE (2) the IoQualifier one and SERIAL (3) the
        // ComputeQualifier one.
        return when (kind) {
            IO.kind -> {
                val type = ComponentType(BackgroundQualifier::class.java, Executor::class.java)
                val executor = container.get(type) as Executor
                ExecutorDispatcher(executor)
            }

            COMPUTE.kind -> {
                val type = ComponentType(IoQualifier::class.java, Executor::class.java)
                val executor = container.get(type) as Executor
                ExecutorDispatcher(executor)
            }

            SERIAL.kind -> {
                val type = ComponentType(ComputeQualifier::class.java, Executor::class.java)
                val executor = container.get(type) as Executor
                ExecutorDispatcher(executor)
            }

            else -> {
                // Reached by UI (4), BASIC (0) and any kind outside 1 to 3.
                val type = ComponentType(UiQualifier::class.java, Executor::class.java)
                val executor = container.get(type) as Executor
                ExecutorDispatcher(executor)
            }
        }
    }

    companion object {
        @JvmField
        val UI: ExecutorRegistrar =
            ExecutorRegistrar(4)
        @JvmField
        val IO: ExecutorRegistrar =
            ExecutorRegistrar(1)
        @JvmField
        val COMPUTE: ExecutorRegistrar =
            ExecutorRegistrar(2)
        @JvmField
        val SERIAL: ExecutorRegistrar =
            ExecutorRegistrar(3)
        @JvmField
        val BASIC: ExecutorRegistrar =
            ExecutorRegistrar(0)
    }
}
