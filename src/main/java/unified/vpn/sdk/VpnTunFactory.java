package unified.vpn.sdk;

import android.os.ParcelFileDescriptor;

public interface VpnTunFactory {
    /**
     * Return the existing VPN tunnel fd.
     *
     * @return tun fd
     */
    int getExistingFd() throws WrongStateException;

    /**
     * Create the tunnel with the passed arguments
     *
     * @param params tun parameters
     * @return ParcelFileDescriptor of the created VPN interface
     */
    ParcelFileDescriptor establish(VpnTunParams params) throws VpnException;

    /**
     * Builds tunnel parameters from credentials only; establish uses such parameters to create the
     * interface.
     */
    VpnTunParams createVpnTunParams(CredentialsResponse credentialsResponse);
}
