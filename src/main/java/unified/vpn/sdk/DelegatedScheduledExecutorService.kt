/*
 * Forwards every ScheduledExecutorService call to the wrapped executor and changes only execute,
 * whose command runs inside a catch-all that logs any Throwable through the Logger rather than
 * letting it reach the worker thread. submit, schedule, scheduleAtFixedRate,
 * scheduleWithFixedDelay and the invoke methods pass tasks through unwrapped, so their failures
 * are reported only through the returned futures. Lifecycle queries and shutdown calls go straight
 * to the wrapped executor, and close hands this wrapper to
 * ExecutorShutdownHelper.shutdownAndAwait.
 */
package unified.vpn.sdk

import android.annotation.SuppressLint
import unnamed.ExecutorShutdownHelper
import java.util.concurrent.Callable
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

@SuppressLint("LambdaLast")
class DelegatedScheduledExecutorService(
    private val executor: ScheduledExecutorService,
    private val logger: Logger
) : ScheduledExecutorService, AutoCloseable {

    @Throws(InterruptedException::class)
    override
    fun awaitTermination(timeout: Long, unit: TimeUnit): Boolean {
        return executor.awaitTermination(timeout, unit)
    }

    override
    fun close() = ExecutorShutdownHelper.shutdownAndAwait(this)

    override
    /**
     * Catching Throwable covers Errors too; the failure is logged with the tag execute and the
     * task then ends normally, so the pool never sees it fail.
     */
    fun execute(command: Runnable) = executor.execute {
        try {
            command.run()
        } catch (e: Throwable) {
            logger.error(e, "execute")
        }
    }

    @Throws(InterruptedException::class)
    override
    fun <T> invokeAll(tasks: MutableCollection<out Callable<T>>): MutableList<Future<T>> {
        return executor.invokeAll(tasks)
    }

    @Throws(InterruptedException::class, ExecutionException::class)
    override
    fun <T> invokeAny(tasks: MutableCollection<out Callable<T>>): T {
        return executor.invokeAny(tasks)
    }

    override
    fun isShutdown(): Boolean {
        return executor.isShutdown
    }

    override
    fun isTerminated(): Boolean {
        return executor.isTerminated
    }

    override
    fun schedule(command: Runnable, delay: Long, unit: TimeUnit): ScheduledFuture<out Any?> {
        return executor.schedule(command, delay, unit)
    }

    @SuppressLint("DiscouragedApi")
    override
    /**
     * Not wrapped: if any run throws, the standard contract suppresses all later runs, and the
     * exception is visible only through the returned future, never logged here.
     */
    fun scheduleAtFixedRate(
        command: Runnable,
        initialDelay: Long,
        period: Long,
        unit: TimeUnit
    ): ScheduledFuture<out Any?> {
        return executor.scheduleAtFixedRate(command, initialDelay, period, unit)
    }

    override
    /**
     * Same as scheduleAtFixedRate: an exception stops further runs without being logged.
     */
    fun scheduleWithFixedDelay(
        command: Runnable,
        initialDelay: Long,
        delay: Long,
        unit: TimeUnit
    ): ScheduledFuture<out Any?> {
        return executor.scheduleWithFixedDelay(command, initialDelay, delay, unit)
    }

    override
    fun shutdown() {
        executor.shutdown()
    }

    override
    fun shutdownNow(): MutableList<Runnable> {
        return executor.shutdownNow()
    }

    override
    /**
     * Exceptions from submitted tasks are captured in the Future and not logged; only execute
     * logs.
     */
    fun <T> submit(task: Callable<T>): Future<T> {
        return executor.submit(task)
    }

    @Throws(InterruptedException::class)
    override
    fun <T> invokeAll(
        tasks: MutableCollection<out Callable<T>>,
        timeout: Long,
        unit: TimeUnit
    ): MutableList<Future<T>> {
        return executor.invokeAll(tasks, timeout, unit)
    }

    @Throws(InterruptedException::class, ExecutionException::class, TimeoutException::class)
    override
    fun <T> invokeAny(tasks: MutableCollection<out Callable<T>>, timeout: Long, unit: TimeUnit): T {
        return executor.invokeAny(tasks, timeout, unit)
    }

    override
    fun <V : Any?> schedule(callable: Callable<V>, delay: Long, unit: TimeUnit): ScheduledFuture<V> {
        return executor.schedule(callable, delay, unit)
    }

    override
    fun <T> submit(task: Runnable, result: T): Future<T> {
        return executor.submit(task, result)
    }

    override
    fun submit(task: Runnable): Future<*> {
        return executor.submit(task)
    }
}
