package unified.vpn.sdk

open class VpnException(message: String?, cause: Throwable? = null) : Exception(message, cause) {

    companion object {
        /** Keeps a VpnException as it is and wraps anything else. */
        @JvmStatic
        fun cast(throwable: Throwable): VpnException =
            throwable as? VpnException ?: unexpected(throwable)

        @JvmStatic
        fun network(throwable: Throwable): VpnException = NetworkException(throwable)

        @JvmStatic
        fun unexpected(throwable: Throwable): VpnException =
            VpnException(throwable.message ?: throwable.javaClass.simpleName, throwable)
    }
}

class NetworkException(cause: Throwable) : VpnException(cause.message ?: "Network error", cause)

class WrongStateException(message: String) : VpnException(message)

class CredentialsLoadException(cause: Throwable) : VpnException(cause.message, cause)

/** An error answer of the partner API: the HTTP code, the API's result string and the raw body. */
class PartnerApiException(val code: Int, message: String, val data: String) : VpnException(message)

open class VpnTransportException(val code: Int, message: String) : VpnException(message)

/** Carries a VpnException across the service binder. */
class ExceptionContainer(val exception: VpnException)
