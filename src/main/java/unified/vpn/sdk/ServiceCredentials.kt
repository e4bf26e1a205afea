/*
 * Wraps a CredentialsSourceAdapter, built from the context, a Gson-based VpnCredentialsSerializer
 * and a LargeBundleHandler, and exposes its calls as Bolts tasks, a suspend function or plain
 * calls. Credential loading runs on the Bolts background executor and reporting params on the IO
 * dispatcher. Start arguments are available either synchronously or as a background task. The
 * captive portal check is launched in a coroutine scope owned by this instance. Its callback is
 * adapted into a task that settles once, by result, error or cancellation.
 */
package unified.vpn.sdk

import android.content.Context
import com.anchorfree.bolts.CancellationToken
import com.anchorfree.bolts.Task
import com.anchorfree.bolts.TaskCompletionSource
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * It used to hold VPN connection credentials such as login, password, bandwidth credentials
 * and access tokens..
 */
class ServiceCredentials(
    private val context: Context,
    private val gson: Gson,
    private val vpnRouter: VpnRouter,
    private val captivePortalChecker: CaptivePortalChecker = DefaultCaptivePortalChecker()
) {
    private val credentialsSourceAdapter: CredentialsSourceAdapter =
        CredentialsSourceAdapter(
            context = context,
            vpnCredentialsSerializer = VpnCredentialsSerializer(gson),
            largeBundleHandler = LargeBundleHandler()
        )

    /**
     * Nothing in this class cancels the scope, so a launched check keeps running until the checker
     * calls back.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    /**
     * @see CredentialsSourceAdapter.cancelLoad
     */
    fun cancelLoad() {
        credentialsSourceAdapter.cancelLoad()
    }

    fun checkCaptivePortal(
        token: CancellationToken
    ): Task<Void> {
        val task = TaskCompletionSource<Void>()
        // Cancelling the token cancels the returned task but not the launched check. The trySet
        // calls let whichever of cancel, result or error comes first win, and ignore the rest.
        token.register {
            task.trySetCancelled()
        }
        try {
            scope.launch {
                captivePortalChecker.checkCaptivePortal(
                    context, vpnRouter,
                    object : CompletableCallback {
                        override fun complete() {
                            task.trySetResult(null)
                        }

                        override fun error(e: VpnException) {
                            task.trySetError(e)
                        }
                    }
                )
            }
        } catch (e: Throwable) {
            // If launching throws, the caller gets an already-completed task with a null result
            // rather than an error.
            return Task.forResult(null)
        }
        return task.task
    }

    suspend fun getReportingParams(
        request: VpnCredentialsRequest
    ): Map<String, String> {
        return withContext(Dispatchers.IO) {
            credentialsSourceAdapter.getReportingParams(request)
        }
    }

    /**
     * @see CredentialsSourceAdapter.loadCredentials
     */
    fun loadCredentials(
        vpnCredentialsRequest: VpnCredentialsRequest,
        isReconnecting: Boolean,
        cancellationToken: CancellationToken?
    ): Task<CredentialsResponse> = Task.call(
        {
            // An exception thrown here fails the task. If the token is already cancelled when the
            // callable is due to run, the task is cancelled instead.
            credentialsSourceAdapter.loadCredentials(vpnCredentialsRequest, isReconnecting)
        },
        Task.BACKGROUND_EXECUTOR, cancellationToken
    )

    /**
     * @see CredentialsSourceAdapter.loadStartArguments
     */
    fun loadStartArguments(): VpnSessionRequest? {
        return credentialsSourceAdapter.loadStartArguments()
    }

    /**
     * @see CredentialsSourceAdapter.loadStartArguments
     */
    fun loadStartArgumentsTask(): Task<VpnSessionRequest> {
        return Task.callInBackground<VpnSessionRequest> {
            loadStartArguments()
        }
    }

    /**
     * Preload credentials.
     */
    fun requestPreloadCredentialsAfterSuccessfulConnect(
        startVpnTask: Task<CredentialsResponse>,
        vpnCredentialsRequest: VpnCredentialsRequest
    ): Task<CredentialsResponse> {
        // The preload is requested only once startVpnTask has succeeded. The task is
        // returned unchanged.
        startVpnTask.onSuccess<Void> {
            // No executor is given, so this runs on the thread that completed startVpnTask. Its
            // outcome is not observed by the caller.
            credentialsSourceAdapter.preloadCredentials(vpnCredentialsRequest)
            null
        }
        return startVpnTask
    }

    /**
     * @see CredentialsSourceAdapter.storeStartArguments
     */
    fun storeStartArguments(request: VpnSessionRequest?) {
        // Nothing is stored for a null request.
        if (request != null) {
            credentialsSourceAdapter.storeStartArguments(request)
        }
    }
}
