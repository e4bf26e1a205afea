/*
 * Declares the calls the app makes on the VPN control service: state and status queries, start,
 * restart, config update and stop, performance tests, and adding or removing listeners for
 * traffic, state, server messages and data callbacks. Start, restart, updateConfig, stop and
 * requestVpnPermission return nothing and report their outcome through
 * IRemoteCompletableCallback's onComplete or onError(ExceptionContainer). Each listen method has a
 * matching remove method, and the remove call takes the same listener object.
 */
package unified.vpn.sdk;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/** A binder interface between the app and the VPN process (see LocalBinder). */
public interface IVpnControlService extends IInterface {
    VpnState getState() throws RemoteException;
    void update(NotificationData connectingNotification) throws RemoteException;
    boolean bypassSocket(android.os.ParcelFileDescriptor fileDescriptor) throws RemoteException;
    void start(android.os.Bundle extra, IRemoteCompletableCallback callback) throws RemoteException;
    android.os.Bundle getLastStartCredentials() throws RemoteException;
    void restart(android.os.Bundle extra, IRemoteCompletableCallback callback) throws RemoteException;
    void requestVpnPermission(IRemoteCompletableCallback callback) throws RemoteException;
    void updateConfig(android.os.Bundle extra, IRemoteCompletableCallback callback) throws RemoteException;
    ConnectionStatus getConnectionStatus() throws RemoteException;
    /**
     * Besides the completion callback, stop takes a reason string.
     */
    void stop(String reason, IRemoteCompletableCallback callback) throws RemoteException;
    void startPerformanceTest(String ip, String config) throws RemoteException;
    void abortPerformanceTest() throws RemoteException;
    void crashVpn() throws RemoteException;
    void listenTraffic(IRemoteTrafficListener listener) throws RemoteException;
    void listenVpnState(IRemoteVpnStateListener listener) throws RemoteException;
    void removeTrafficListener(IRemoteTrafficListener listener) throws RemoteException;
    void removeMessageListener(IRemoteServerMessageListener listener) throws RemoteException;
    void listenMessages(IRemoteServerMessageListener listener) throws RemoteException;
    void removeVpnStateListener(IRemoteVpnStateListener listener) throws RemoteException;
    void listenVpnCallback(IRemoteVpnDataCallback callback) throws RemoteException;
    void removeVpnCallback(IRemoteVpnDataCallback callback) throws RemoteException;
    void loadState(boolean force) throws RemoteException;
    /**
     * Both generic operations are picked by an int code. callBundleOperation returns its result as
     * a Bundle, and callVoidOperation returns nothing.
     */
    android.os.Bundle callBundleOperation(int operation, android.os.Bundle params) throws RemoteException;
    void callVoidOperation(int operation, android.os.Bundle params) throws RemoteException;
    TrafficStats getTrafficStats() throws RemoteException;
    String getLogDump() throws RemoteException;
    int getScannedConnectionsCount(String fileName) throws RemoteException;
    int getSessionScannedConnectionsCount() throws RemoteException;
    void resetScannedConnectionsCount() throws RemoteException;
    void performStartVpnAlwaysOn() throws RemoteException;
    long getStartVpnTimestamp() throws RemoteException;
    void performReconnection() throws RemoteException;

    /**
     * asInterface casts the binder itself, so it accepts only a binder object that already
     * implements IVpnControlService, as when service and client share a process. Any other binder
     * throws ClassCastException.
     */
    abstract class Stub extends LocalBinder implements IVpnControlService {
        public static IVpnControlService asInterface(IBinder binder) {
            return (IVpnControlService) binder;
        }
    }
}
