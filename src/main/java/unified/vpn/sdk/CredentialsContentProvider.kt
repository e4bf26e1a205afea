/*
 * Serves the VPN service's credential calls through ContentProvider.call. Load and get requests
 * run the suspend load on the binder thread with runBlocking. Any failure is turned into a
 * VpnException bundle instead of being thrown across the process boundary. The carrier from the
 * request's extras must match a created SDK client and a backend registered in CarrierDepsHolder.
 * Start parameters are held only in this provider instance's memory.
 */
package unified.vpn.sdk

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking

/**
 * The credentials provider (content://<package>.credentials, ServiceCredentialsContract) that the
 * VPN service asks through CredentialsSourceAdapter: for a start it gets the location's
 * credentials from the carrier's backend and builds the Hydra config from them; it also keeps the
 * last start's parameters.
 */
class CredentialsContentProvider : ContentProvider() {
    private val serializer = VpnCredentialsSerializer(Gson())
    /**
     * Set by STORE_START_PARAMS and read by LOAD_START_PARAMS. It stays null until the first
     * store.
     */
    private var startParams: Bundle? = null

    override fun onCreate(): Boolean = true

    override fun call(method: String, arg: String?, extras: Bundle?): Bundle = when (method) {
        ServiceCredentialsContract.LOAD_CREDENTIALS, ServiceCredentialsContract.GET_CREDENTIALS ->
            try {
                // A missing extras bundle is replaced by an empty one before it is parsed.
                serializer.responseToBundle(runBlocking { load(serializer.credentialsFromBundle(extras ?: Bundle())) })
            } catch (e: Throwable) {
                serializer.exceptionToBundle(VpnException.cast(e))
            }
        ServiceCredentialsContract.STORE_START_PARAMS -> {
            // The extras are copied into a new Bundle. A null extras clears the stored value.
            startParams = extras?.let { Bundle(it) }
            Bundle()
        }
        // Returns the stored bundle itself. If nothing was stored, it returns an empty one.
        ServiceCredentialsContract.LOAD_START_PARAMS -> startParams ?: Bundle()
        else -> Bundle()
    }

    private suspend fun load(request: VpnCredentialsRequest): CredentialsResponse {
        val context = requireNotNull(context)
        val session = request.sessionRequest
        // A missing "carrier" extra gives null, which matches no client, so the lookup below
        // throws.
        val carrier = session.extras["carrier"]
        val clientInfo = UnifiedSdkGlobal.getInstance().sdkMap.values
            .firstOrNull { it.clientInfo.carrierId == carrier }?.clientInfo
            ?: throw WrongStateException("No client for carrier $carrier")
        // A client can exist without a registered backend, so this is checked separately.
        val backend = DepsLocator.instance().provide(CarrierDepsHolder::class.java).backends[clientInfo.carrierId]
            ?: throw WrongStateException("No backend for carrier $carrier")
        // Credentials are always requested as HYDRA_TCP for the session's virtual location.
        val credentials = backend.credentials(ConnectionType.HYDRA_TCP, session.virtualLocation)
        // A missing "transport" extra becomes an empty string.
        val sessionConfig = SessionConfig.Builder()
            .withReason(session.reason)
            .withTransport(session.extras["transport"].orEmpty())
            .withLocation(session.virtualLocation)
            .withPolicy(session.appPolicy)
            .build()
        val resourceReader = ResourceReader(context)
        val configs = HydraConfigProvider(
            clientInfo,
            context,
            resourceReader,
            FireshieldConfigProvider(),
            RoundRobinIpsRotator(),
            listOf(HydraLocalTemplate(resourceReader)),
            HydraConfigValidator(),
            DepsLocator.instance().provide(RemoteSdkConfigSource::class.java)
        ).provide(credentials, sessionConfig, emptyList(), clientInfo)
        // Only the first provided config is used. An empty result is an error.
        val config = configs.firstOrNull() ?: throw VpnException("No Hydra config for ${session.virtualLocation}")
        // The tracking data carries only the location.
        return CredentialsResponse(
            trackingData = mapOf("location" to session.virtualLocation),
            config = config.config
        )
    }

    /**
     * The provider answers only through call. Query, insert, update and delete do nothing and
     * return null or 0.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sortOrder: String?): Cursor? = null
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?): Int = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?): Int = 0
}
