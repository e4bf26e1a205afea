/*
 * Contract that turns partner credentials into a list of credentials servers.
 */
package unified.vpn.sdk;

import java.util.List;

public interface ServerIpsRotator {
    List<CredentialsServer> rotate(PartnerApiCredentials credentials);
}
