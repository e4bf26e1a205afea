/*
 * Runs each submitted command synchronously on the caller's thread, before execute returns.
 */
package unified.vpn.sdk

import java.util.concurrent.Executor

class DirectExecutor : Executor {

    override fun execute(command: Runnable) {
        command.run()
    }
}
