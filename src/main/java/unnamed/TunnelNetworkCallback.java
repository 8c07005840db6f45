/*
 * Sends the service's stored peers text to the native engine again each time ConnectivityManager
 * reports an available network. This happens only while the service's tunnel flag is set, and the
 * engine's return code is logged.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.util.Log;

import com.nornevex.vpn.NornevexNative;
import com.nornevex.vpn.NornevexVpnService;

/** Hands the engine the service's last peers again when a default network becomes available. */
public final class TunnelNetworkCallback extends ConnectivityManager.NetworkCallback {
    public final NornevexVpnService service;

    public TunnelNetworkCallback(NornevexVpnService service) {
        this.service = service;
    }

    @Override
    public void onAvailable(Network network) {
        // The flag is read when the callback fires, so a network that appears before a connect or
        // after a disconnect triggers nothing.
        if (!service.tunnelRunning) return;
        try {
            final int err = NornevexNative.instance.updatePeers(service.lastPeers);
            Log.i("NornevexVpnService", "Default network available, updatePeers returned " + err);
        } catch (UnsatisfiedLinkError e) {
            Log.w("NornevexVpnService", "updatePeers: native lib not loaded");
        }
    }
}
