/*
 * Reads the connection report's five string arguments from a navigation bundle into public fields.
 */
package uisupport;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/** Navigation arguments of the connection report: the server's country, flag, protocol, ping and status. */
public final class ConnectionReportArgs implements NavArgs {
    public String countryName;
    public String flagUrl;
    public String protocol;
    public String ping;
    public String status;

    /**
     * Each field is read with getString, so a key absent from the bundle leaves that field null;
     * no value is required or checked.
     */
    public static ConnectionReportArgs fromBundle(Bundle bundle) {
        ConnectionReportArgs args = new ConnectionReportArgs();
        args.countryName = bundle.getString("countryName");
        args.flagUrl = bundle.getString("flagUrl");
        args.protocol = bundle.getString("protocol");
        args.ping = bundle.getString("ping");
        args.status = bundle.getString("status");
        return args;
    }
}
