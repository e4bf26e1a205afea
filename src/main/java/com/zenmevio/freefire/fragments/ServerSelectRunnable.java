/*
 * Runnable that holds a Servers$3 callback and a server id, and when run hands both unchanged to
 * Servers$3.forwardFailure.
 */
package com.zenmevio.freefire.fragments;

public final class ServerSelectRunnable implements Runnable {
    public final Servers$3 serversCallback;
    public final String serverId;

    public ServerSelectRunnable(Servers$3 serversCallback, String serverId) {
        this.serversCallback = serversCallback;
        this.serverId = serverId;
    }

    @Override
    public final void run() {
        Servers$3.forwardFailure(serversCallback, serverId);
    }
}
