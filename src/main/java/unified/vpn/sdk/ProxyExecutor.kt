/*
 * Forwards every task to a replaceable Executor. setExecutor changes where later tasks go but does
 * not move tasks that were already submitted.
 */
package unified.vpn.sdk

import java.util.concurrent.Executor

class ProxyExecutor(
    private var executor: Executor
) : Executor {
    override fun execute(runnable: Runnable) {
        executor.execute(runnable)
    }

    fun setExecutor(executor: Executor) {
        this.executor = executor
    }
}
