/*
 * Gson-serialized request that pairs a connection attempt id with a session request; it can only
 * be built through create().
 */
package unified.vpn.sdk

import com.google.gson.annotations.SerializedName

class VpnCredentialsRequest private constructor(
    @SerializedName("attempt-id")
    val connectionAttemptId: ConnectionAttemptId,
    @SerializedName("session")
    val sessionRequest: VpnSessionRequest
) {

    companion object {

        /**
         * Uses update() to put the attempt id into the session extras under "caid", so the id is
         * sent both as "attempt-id" and inside the session.
         */
        fun create(attemptId: ConnectionAttemptId, sessionRequest: VpnSessionRequest): VpnCredentialsRequest {
            return VpnCredentialsRequest(
                attemptId,
                sessionRequest.update(
                    extras = mapOf(
                        "caid" to attemptId.id
                    )
                )
            )
        }
    }

}
