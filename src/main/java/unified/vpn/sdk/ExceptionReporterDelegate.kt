package unified.vpn.sdk

/**
 * Delegate which will be using by [ExceptionReporter] to send exceptions.
 */
interface ExceptionReporterDelegate {

    /**
     * Send information about exception.
     *
     * @param tag String representation of action in when exception is occurred.
     * @param message Some additional message. Can be empty.
     * @param t Throwable object.
     */
    fun reportException(tag: String, message: String, t: Throwable)

    companion object {

        // No-op default so reporting works before a real delegate is set. @JvmField exposes it to
        // Java as a static field.
        @JvmField
        val EMPTY: ExceptionReporterDelegate = object : ExceptionReporterDelegate {
            override fun reportException(tag: String, message: String, t: Throwable) = Unit
        }
    }
}
