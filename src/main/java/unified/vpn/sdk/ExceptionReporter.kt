/*
 * Routes exceptions, labelled with this instance's tag, to one shared delegate that setDelegate
 * replaces.
 */
package unified.vpn.sdk

/**
 * Exception reporter.
 */
class ExceptionReporter(private val tag: String) {

    /**
     * @param t Exception.
     */
    fun reportException(t: Throwable) {
        // A null exception message is passed on as an empty string.
        delegate.reportException(tag, t.message ?: "", t)
    }

    companion object {

        /**
         * Shared by every reporter, so reports are dropped until a delegate is set.
         */
        private var delegate: ExceptionReporterDelegate = ExceptionReporterDelegate.EMPTY

        fun setDelegate(delegate: ExceptionReporterDelegate) {
            this.delegate = delegate
        }
    }
}
