/*
 * Contract for loading transport credentials through Kotlin suspend functions as seen from Java.
 * Each method takes a trailing Continuation and returns Object, either the value or the coroutine
 * suspension marker. get_gIAlu_s and load_eH_QyT8 complete with a Result wrapping a
 * CredentialsResponse, while preload completes with Unit.
 */
package unified.vpn.sdk;

import java.util.Map;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface SwitcherTransportCredentialsSource {
    Object get_gIAlu_s(
            VpnSessionRequest request,
            Continuation<? super Result<CredentialsResponse>> continuation
    );

    Object load_eH_QyT8(
            ClientInfo clientInfo,
            MultiConfigHolder config,
            Map<String, String> headers,
            ConnectionAttemptId attemptId,
            VpnCredentialsRequest credentialsRequest,
            SessionConfig sessionConfig,
            boolean preferSni,
            Continuation<? super Result<CredentialsResponse>> continuation
    );

    Object preload(
            VpnSessionRequest sessionRequest,
            Continuation<? super Unit> continuation
    );
}
