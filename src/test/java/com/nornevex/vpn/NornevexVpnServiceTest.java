/*
 * Runs NornevexVpnService under Robolectric with the native engine working in-process. connect()
 * builds the service, gives it a complete connect intent and runs one start command. The tests
 * then inspect the foreground notification, the service's last* fields, the registered
 * ConnectivityManager callbacks and the log lines under the service's tag. An engine updatePeers
 * result of 0 is used as a probe that a tunnel is running, and a nonzero result shows that none
 * is. The engine is shared, so stopEngine stops its tunnel after each test to keep state from
 * leaking into the next one.
 */
package com.nornevex.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.net.ConnectivityManager;

import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetwork;

@RunWith(RobolectricTestRunner.class)
public class NornevexVpnServiceTest {
    static final String RELAY = "relay.test:51820";
    static final String KEY = "AQEBAQEBAQEBAQEBAQEBAQEBAQEBAQEBAQEBAQEBAQE=";
    /**
     * A peer line has the form "overlayIp key name", the same format MainActivity saves.
     */
    static final String PEERS = "100.88.0.2 AgICAgICAgICAgICAgICAgICAgICAgICAgICAgICAgI= peer-a";

    @After
    public void stopEngine() {
        NornevexNative.instance.stopTunnel();
    }

    static NornevexVpnService connect(String overlayIp) {
        Intent intent = new Intent(NornevexVpnService.ACTION_CONNECT)
                .putExtra(NornevexVpnService.EXTRA_OVERLAY_IP, overlayIp)
                .putExtra(NornevexVpnService.EXTRA_RELAY, RELAY)
                .putExtra(NornevexVpnService.EXTRA_PEERS, PEERS)
                .putExtra(NornevexVpnService.EXTRA_PRIV_KEY, KEY);
        // startCommand(0, 1) delivers the intent with flags 0 and start id 1.
        return Robolectric.buildService(NornevexVpnService.class, intent).create().startCommand(0, 1).get();
    }

    static Set<ConnectivityManager.NetworkCallback> callbacks() {
        return shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class))
                .getNetworkCallbacks();
    }

    static String text(NornevexVpnService service) {
        // Reads the body text of the most recent foreground notification.
        return shadowOf(service).getLastForegroundNotification().extras.getCharSequence(Notification.EXTRA_TEXT).toString();
    }

    static long logged(String message) {
        // Matches by prefix, so a message with a return code or detail after the prefix still
        // counts.
        return ShadowLog.getLogsForTag("NornevexVpnService").stream().filter(l -> l.msg.startsWith(message)).count();
    }

    @Test
    public void connectPostsNotificationAndStartsTunnel() {
        NornevexVpnService service = connect("100.88.0.7");
        Notification n = shadowOf(service).getLastForegroundNotification();
        assertEquals("nornevex_vpn", n.getChannelId());
        assertEquals("NorneVex VPN Connected", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // The body is the overlay address and the relay, joined by two spaces, a bullet and two
        // spaces.
        assertEquals("100.88.0.7  •  " + RELAY, text(service));
        assertTrue((n.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        assertEquals(1, n.actions.length);
        assertEquals("Disconnect", n.actions[0].title.toString());
        assertEquals(android.R.drawable.ic_menu_close_clear_cancel, n.actions[0].getIcon().getResId());
        // The notification's single action is a service PendingIntent that sends ACTION_DISCONNECT
        // back to this same service class.
        assertTrue(shadowOf(n.actions[0].actionIntent).isServiceIntent());
        Intent disconnect = shadowOf(n.actions[0].actionIntent).getSavedIntent();
        assertEquals(NornevexVpnService.ACTION_DISCONNECT, disconnect.getAction());
        assertEquals(NornevexVpnService.class.getName(), disconnect.getComponent().getClassName());

        assertTrue(service.tunnelRunning);
        assertEquals(List.of("100.88.0.7", RELAY, PEERS, KEY),
                List.of(service.lastOverlayIp, service.lastRelay, service.lastPeers, service.lastPrivKey));
        // A result of 0 shows that the engine has a live tunnel to update.
        assertEquals(0, NornevexNative.instance.updatePeers(PEERS));
        // Exactly one default-network callback is registered while connected.
        assertEquals(1, callbacks().size());
        // A service the system kills is recreated with its connect intent, not a null one
        assertEquals(Service.START_REDELIVER_INTENT,
                service.onStartCommand(new Intent(NornevexVpnService.ACTION_CONNECT), 0, 2));
    }

    @Test
    public void disconnectActionStopsTunnelAndServiceOnce() {
        NornevexVpnService service = connect("100.88.0.7");
        Intent disconnect = shadowOf(shadowOf(service).getLastForegroundNotification().actions[0].actionIntent)
                .getSavedIntent();
        // START_NOT_STICKY after a disconnect keeps the system from restarting the stopped
        // service.
        assertEquals(Service.START_NOT_STICKY, service.onStartCommand(disconnect, 0, 2));
        assertFalse(service.tunnelRunning);
        // A nonzero result shows that the tunnel is gone, and the empty callback set shows the
        // network callback was unregistered.
        assertNotEquals(0, NornevexNative.instance.updatePeers(PEERS));
        assertTrue(callbacks().isEmpty());
        assertTrue(shadowOf(service).isStoppedBySelf());

        // The second stop (onDestroy) leaves alone the tunnel of the next service
        connect("100.88.0.9");
        service.onDestroy();
        // Still 0: the first service's late onDestroy did not stop the tunnel that the second
        // service started.
        assertEquals(0, NornevexNative.instance.updatePeers(PEERS));
    }

    @Test
    public void nullIntentRestartMalformedAddressAndRevokeStopTheService() {
        // The service is created without a start command, so the null intent below follows the
        // restart-after-kill path.
        NornevexVpnService restarted = Robolectric.buildService(NornevexVpnService.class).create().get();
        restarted.onStartCommand(null, 0, 1);
        // With no intent, the notification shows the fallback address and relay.
        assertEquals("100.88.0.50  •  relay.example:51820", text(restarted));
        // The engine took the fallback address and relay and refused the empty key (code 5)
        assertEquals(1, logged("NornevexNative.startTunnel returned 5"));
        assertFalse(restarted.tunnelRunning);
        assertTrue(shadowOf(restarted).isStoppedBySelf());

        // The octet 999 is out of range, so starting fails, the service stops itself and the error
        // is logged once.
        NornevexVpnService malformed = connect("100.88.0.999");
        assertFalse(malformed.tunnelRunning);
        assertNotEquals(0, NornevexNative.instance.updatePeers(PEERS));
        assertTrue(shadowOf(malformed).isStoppedBySelf());
        assertEquals(1, logged("Unexpected error starting tunnel"));

        NornevexVpnService revoked = connect("100.88.0.7");
        // onRevoke stops the tunnel and the service in the same way as an explicit disconnect.
        revoked.onRevoke();
        assertFalse(revoked.tunnelRunning);
        assertNotEquals(0, NornevexNative.instance.updatePeers(PEERS));
        assertTrue(shadowOf(revoked).isStoppedBySelf());
    }

    @Test
    public void defaultNetworkHandsEngineLastPeersAgain() {
        NornevexVpnService service = connect("100.88.0.7");
        // Only one callback is registered, so this is the service's own.
        ConnectivityManager.NetworkCallback callback = callbacks().iterator().next();
        // Each available network makes the service hand lastPeers to the engine again and log the
        // return code.
        callback.onAvailable(ShadowNetwork.newInstance(7));
        assertEquals(1, logged("Default network available, updatePeers returned 0"));
        // A malformed peer line makes the same path log a return code of 6 instead of 0.
        service.lastPeers = "not a peer line";
        callback.onAvailable(ShadowNetwork.newInstance(8));
        assertEquals(1, logged("Default network available, updatePeers returned 6"));

        service.onDestroy();
        // After onDestroy the callback no longer logs, so the total stays at the two earlier
        // entries.
        callback.onAvailable(ShadowNetwork.newInstance(9));
        assertEquals(2, logged("Default network available"));
    }
}
