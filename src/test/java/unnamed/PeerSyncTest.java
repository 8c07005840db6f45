/*
 * Drives a PeerListSyncer against a local ControlPlane server under Robolectric, where delays run
 * only as far as the test moves the main Looper's clock. The first test checks that one cycle
 * writes the peer lines to both the "peers" preference and peersText, fills peerList and sends a
 * heartbeat, then repeats after ten seconds of Looper time and stops once its job is cancelled.
 * The second test checks that nothing launches when the syncer is not running, or when it has
 * neither a session nor a node token. Each test gets a fresh server with this device's "phone"
 * endpoint and session s1 for USER.
 */
package unnamed;

import kotlin.Unit;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import controlplane.ControlPlane;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PeerSyncTest {
    static final String USER = "ada@example.com";
    ControlPlane server;
    ControlPlane.Endpoint own;
    SharedPreferences prefs;
    MutableState peersText = wt.F("");
    MutableState peerList = wt.F(List.of());

    @Before
    public void start() throws Exception {
        server = ControlPlane.start();
        own = server.addPeer(USER, "phone", "T3duS2V5", false);
        server.sessions.put("s1", USER);
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("nornevex_vpn", Context.MODE_PRIVATE);
    }

    @After
    public void stop() throws Exception {
        server.stop();
    }

    /**
     * Both tests build their syncer through this, with this device's endpoint id and public key;
     * only the running flag and the node token change, and peersText and peerList are the shared
     * fields a sync writes into.
     */
    PeerListSyncer syncer(boolean running, String token) {
        return new PeerListSyncer(prefs, wt.F(running), wt.F(token), wt.F(String.valueOf(own.id)), peersText, own.publicKey, peerList, null);
    }

    /** Runs the main Looper (and waits for the IO pool) until the condition holds. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        // This waits at most 1000 rounds of 10 ms, about ten seconds, before the assertion fails.
        // Idling runs the results posted to the main Looper, and the real sleep gives IO pool
        // threads time to finish.
        for (int i = 0; !condition.getAsBoolean() && i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void syncKeepsPeersFreshEveryTenSecondsUntilCancelled() throws Exception {
        // The laptop is registered before the sync starts, and the expected text lists only the
        // laptop, so this device's own "phone" endpoint is left out.
        ControlPlane.Endpoint laptop = server.addPeer(USER, "laptop", "TGFwdG9w", true);
        prefs.edit().putString("nornevex_session", "s1").apply();
        Job job = CoroutineBuilders.launch(new Job(null), null, syncer(true, own.nodeToken), 0);
        String first = laptop.overlayIp + " TGFwdG9w laptop";
        // The first cycle is done once the preference holds the laptop line and the server has
        // counted exactly one heartbeat.
        await(() -> first.equals(prefs.getString("peers", null)) && server.heartbeats(String.valueOf(own.id)) == 1);
        assertEquals(first, peersText.getValue());
        List<?> peers = (List<?>) peerList.getValue();
        assertEquals(1, peers.size());
        assertEquals("laptop", ((Peer) peers.get(0)).name);

        ControlPlane.Endpoint desk = server.addPeer(USER, "desk", "RGVzaw", false);
        // Nine seconds of Looper time is short of the ten-second period, so the desk added above
        // must not appear yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        assertEquals(first, peersText.getValue());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The next cycle appends the desk line after the laptop line, in the order the server
        // lists them.
        String second = first + "\n" + desk.overlayIp + " RGVzaw desk";
        await(() -> second.equals(prefs.getString("peers", null)) && server.heartbeats(String.valueOf(own.id)) == 2);
        assertEquals(second, peersText.getValue());

        // The request count is taken before cancelling, so any later peer-map fetch would show up
        // as a difference.
        int fetches = server.requests("/api/peermap");
        job.a(null);
        // Three more ten-second periods pass, each with a real 100 ms pause, so a cycle that was
        // still scheduled would have had time to hit the server.
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            Thread.sleep(100);
        }
        assertEquals(fetches, server.requests("/api/peermap"));
        assertEquals(2, server.heartbeats(String.valueOf(own.id)));
    }

    @Test
    public void notRunningOrNoSessionAndNoTokenStartsNothing() throws Exception {
        Job scope = new Job(null);
        prefs.edit().putString("nornevex_session", "s1").apply();
        // A syncer that is not running returns Unit at once, even though a session is stored.
        assertSame(Unit.INSTANCE, syncer(false, own.nodeToken).invoke(scope, scope));
        prefs.edit().remove("nornevex_session").apply();
        // With the session removed and an empty token, a running syncer also returns Unit at once.
        assertSame(Unit.INSTANCE, syncer(true, "").invoke(scope, scope));
        // Twenty seconds of Looper time would have let any delayed cycle run, yet the scope has no
        // child jobs and the server saw no request.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        Thread.sleep(200);
        assertTrue(scope.children.isEmpty());
        assertTrue(server.requests.isEmpty());
    }
}
