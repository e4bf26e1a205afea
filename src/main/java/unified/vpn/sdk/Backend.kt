package unified.vpn.sdk

import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineScope

/** The partner backend as the app sees it: login and the list of virtual locations. */
interface Backend {
    fun login(authMethod: AuthMethod, callback: Callback<User>)
    fun locations(connectionType: ConnectionType, callback: Callback<AvailableLocations>)
    fun getAccessToken(): String
}

/** Runs the carrier backend's calls on scope and answers on executor. */
internal class BackendImpl(
    private val carrierBackend: CarrierBackend,
    private val accessTokenRepository: AccessTokenRepository,
    private val executor: Executor,
    private val scope: CoroutineScope
) : Backend {
    override fun login(authMethod: AuthMethod, callback: Callback<User>) {
        scope.withCallback(executor, callback) { carrierBackend.login(authMethod) }
    }

    override fun locations(connectionType: ConnectionType, callback: Callback<AvailableLocations>) {
        scope.withCallback(executor, callback) { carrierBackend.locations(connectionType) }
    }

    override fun getAccessToken(): String = accessTokenRepository.accessToken
}

/** One carrier's backend session: logs in, keeps the token, and asks for locations with it. */
class CarrierBackend internal constructor(
    private val partnerApi: PartnerApi,
    private val tokenRepository: TokenRepository,
    private val eventBus: EventBus,
    private val carrierId: String
) {
    suspend fun login(authMethod: AuthMethod): User {
        val response = partnerApi.login(authMethod)
        tokenRepository.store(response.accessToken)
        eventBus.post(CarrierLoginEvent(carrierId))
        return User(response.accessToken, Subscriber.from(response.subscriber))
    }

    /** Needs a login first: without a token the call fails before reaching the network. */
    suspend fun locations(connectionType: ConnectionType): AvailableLocations {
        if (!tokenRepository.isValid) throw PartnerApiException(401, "NOT_AUTHORIZED", "")
        return partnerApi.locations(tokenRepository.accessToken, connectionType)
    }

    /** Needs a login first, as locations does. */
    suspend fun credentials(connectionType: ConnectionType, location: String): PartnerApiCredentials {
        if (!tokenRepository.isValid) throw PartnerApiException(401, "NOT_AUTHORIZED", "")
        return partnerApi.credentials(tokenRepository.accessToken, connectionType, location)
    }
}

/** Builds the CarrierBackend of the ClientInfo under "client". */
class CarrierBackendFactory : DepsLocator.DepsFactory<CarrierBackend> {
    override fun create(params: Map<String, Any?>?): CarrierBackend? {
        val clientInfo = params?.get("client") as ClientInfo? ?: return null
        return CarrierBackend(
            DepsLocator.instance().provide(PartnerApi::class.java, params),
            DepsLocator.instance().provide(AccessTokenRepository::class.java, params),
            DepsLocator.instance().provide(EventBus::class.java),
            clientInfo.carrierId
        )
    }
}
