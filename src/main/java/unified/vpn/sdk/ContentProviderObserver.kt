/*
 * Watches a content URI and its descendants through the ContentResolver and forwards changes to an
 * ObservableListener, filtered by key. Callbacks run on the looper of the supplied HandlerThread.
 * Registration happens at construction, and cancel tears it down.
 */
package unified.vpn.sdk

import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import android.os.HandlerThread

open class ContentProviderObserver(
        private val context: Context,
        private val uri: Uri,
        private val keys: List<String>,
        private val listener: ObservableListener,
        private val handlerThread: HandlerThread
) : ContentObserver(Handler(handlerThread.looper)), ObservableSubscription {

    companion object {
        private val LOGGER = Logger.create("ContentProviderObserver")
    }

    init {
        start()
    }

    override fun cancel() {
        stop()
    }

    /**
     * A change to the watched URI itself reports null. A change to a child reports its last path
     * segment, but only when keys is empty or contains that segment; for example, with keys ["a"],
     * a change to .../a reports "a" and a change to .../b is dropped.
     */
    override fun onChange(selfChange: Boolean, uri: Uri?) {
        super.onChange(selfChange, uri)
        val lastPath = uri?.getLastPathSegment()
        if (uri == this.uri) {
            listener.onChange(null)
        } else if (keys.isEmpty() || keys.contains(lastPath)) {
            listener.onChange(lastPath)
        }
    }

    fun start() {
        context.contentResolver.apply {
            // Passing true means changes to descendant URIs are also delivered.
            registerContentObserver(uri, true, this@ContentProviderObserver)
        }
    }

    fun stop() {
            // The handler thread quits before the observer is unregistered, and any failure to
            // unregister is only logged.
            handlerThread.quitSafely()
            try {
                context.contentResolver.apply {
                    unregisterContentObserver(this@ContentProviderObserver)
                }
            } catch (e: Exception) {
                LOGGER.error(e)
            }
        }
}
