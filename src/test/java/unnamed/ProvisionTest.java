/*
 * Runs VpnProvisionTask against a local ControlPlane the way the app does, on the IO dispatcher
 * with its result delivered on the main Looper. The tests cover sign-in, which registers this
 * device's key and returns its address, tokens, session and peers, and a wrong password, which
 * fails with the login message. They also cover heartbeats, accepted by node token or by session
 * but refused for an unknown endpoint, and the ProvisionHttp helpers: cookie scope across
 * redirects, refused https-to-http redirects, peer parsing and HTML unescaping. Each test starts a
 * fresh server holding one user.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.nornevex.vpn.NornevexNative;

import controlplane.ControlPlane;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProvisionTest {
    /**
     * A fixed 32-byte key, so the public key derived from it is the same on every run and can be
     * compared with what the server stored.
     */
    static final String KEY = key();
    ControlPlane server;

    static String key() {
        byte[] bytes = new byte[32];
        Arrays.fill(bytes, (byte) 7);
        return Base64.getEncoder().encodeToString(bytes);
    }

    @Before
    public void start() throws Exception {
        server = ControlPlane.start();
        server.addUser("ada@example.com", "secret");
    }

    @After
    public void stop() throws Exception {
        server.stop();
    }

    /** Runs the task as the app does: on the IO dispatcher, result delivered on the main Looper. */
    static Object run(VpnProvisionTask task) throws InterruptedException {
        // A one-element array lets the callback hand back the result; a null result would never
        // end the wait, so the wait would fail after about ten seconds.
        Object[] out = new Object[1];
        CoroutineBuilders.withContext(Dispatchers.IO, task, result -> out[0] = result);
        PeerSyncTest.await(() -> out[0] != null);
        return out[0];
    }

    static Object signIn(String password) throws InterruptedException {
        // The email is padded with spaces, and the sign-in test expects the session to belong to
        // the bare address, so the task trims it. A last argument of 1 gives a ProvisionResult,
        // while the heartbeat test's 0 gives a Boolean.
        return run(new VpnProvisionTask(KEY, wt.F(" ada@example.com "), wt.F(password), null, 1));
    }

    @Test
    public void signInRegistersThisDeviceAndReturnsItsPeers() throws Exception {
        ControlPlane.Endpoint laptop = server.addPeer("ada@example.com", "laptop", "TGFwdG9wS2V5", true);
        ProvisionResult result = (ProvisionResult) signIn("secret");
        // The laptop holds index 0, so the endpoint that sign-in registered is the second one.
        ControlPlane.Endpoint device = server.endpoints.get(1);
        assertEquals(NornevexNative.instance.publicKeyFor(KEY), device.publicKey);
        assertEquals(device.publicKey, result.publicKey);
        assertEquals(device.overlayIp, result.overlayIp);
        assertTrue(result.overlayIp.startsWith("100.88."));
        assertEquals(String.valueOf(device.id), result.endpointId);
        assertEquals(device.nodeToken, result.nodeToken);
        assertEquals("ada@example.com", server.sessions.get(result.session));
        // Only the laptop appears, as "ip key name", so the newly registered device is not listed
        // among its own peers.
        assertEquals(laptop.overlayIp + " TGFwdG9wS2V5 laptop", result.peersText);
        assertEquals(1, result.peers.size());
        // The flag matches the true given to addPeer for the laptop.
        assertTrue(((Peer) result.peers.get(0)).online);
    }

    @Test
    public void wrongPasswordFailsWithLoginMessage() throws Exception {
        // A failure comes back as the result object rather than being thrown, so the exception is
        // pulled out of it.
        Throwable error = ResultUtils.exceptionOrNull(signIn("wrong"));
        assertTrue(error instanceof ProvisionException);
        assertEquals("Login failed — check your email and password.", error.getMessage());
        // A rejected login leaves the server with no session.
        assertTrue(server.sessions.isEmpty());
    }

    @Test
    public void heartbeatApprovedByNodeTokenOrSessionCsrfButNotForUnknownNode() throws Exception {
        ProvisionResult device = (ProvisionResult) signIn("secret");
        // The first heartbeat authenticates with the node token.
        assertEquals(true, run(new VpnProvisionTask(device.session, wt.F(device.endpointId), wt.F(device.nodeToken), null, 0)));
        // Clearing the cookies drops the session cookie left over from sign-in, so the next
        // heartbeat has to use the session passed to the task, with an empty token.
        ProvisionHttp.cookies.clear();
        assertEquals(true, run(new VpnProvisionTask(device.session, wt.F(device.endpointId), wt.F(""), null, 0)));
        assertEquals(2, server.heartbeats(device.endpointId));
        // Endpoint 999 is unknown to the server, so the heartbeat is refused even with a valid
        // node token.
        assertEquals(false, run(new VpnProvisionTask(device.session, wt.F("999"), wt.F(device.nodeToken), null, 0)));
    }

    @Test
    public void provisionHttpRules() throws Exception {
        // Cookies go only to the first URL's host, not to a redirect hop on another host.
        server.sessions.put("s1", "ada@example.com");
        server.csrf.put("s1", "t1");
        ProvisionHttp.cookies.clear();
        ProvisionHttp.cookies.put("nornevex_session", "s1");
        // With the session cookie sent, the dashboard page carries the server's csrf_token.
        assertTrue(ProvisionHttp.fetchText("https://vpn.control.example/dashboard").contains("csrf_token"));
        String back = URLEncoder.encode("https://vpn.control.example/dashboard?a=1", StandardCharsets.UTF_8);
        // The page reached through the auth host's redirect holds _csrf but no csrf_token, which
        // shows the dashboard was served without the session.
        String viaAuth = ProvisionHttp.fetchText("https://auth.control.example/authorize?code=x&return_to=" + back);
        assertTrue(viaAuth.contains("_csrf"));
        assertFalse(viaAuth.contains("csrf_token"));
        // An https-to-http redirect is not followed.
        HttpResult down = ProvisionHttp.requestWithDefaults("https://auth.control.example/authorize?code=x&return_to="
                + back.replace("https", "http"), "GET", null, null, 24);
        // The 302 comes back as it is, with an empty body, instead of the redirect being followed.
        assertEquals(302, down.statusCode);
        assertEquals("", down.body);
        // parsePeers drops our own key and entries with no overlay IP, and names nameless ones "peer".
        List peers = ProvisionHttp.parsePeers("[{\"public_key\":\"OWN\",\"overlay_ipv4\":\"100.88.0.1\"},"
                + "{\"public_key\":\"K2\",\"name\":\"far\"},{\"public_key\":\"K3\",\"overlay_ipv4\":\"100.88.0.3\",\"name\":\" \"}]", "OWN");
        // OWN is dropped as this device's own key, K2 is dropped for having no overlay IP, and K3
        // keeps its IP but its blank name becomes "peer".
        assertEquals(1, peers.size());
        Peer peer = (Peer) peers.get(0);
        assertEquals("peer 100.88.0.3 K3", peer.name + " " + peer.address + " " + peer.key);
        // &amp; is decoded first.
        assertEquals("a&b/ /", ProvisionHttp.unescapeHtml("a&amp;b&#x2F; &amp;#47;"));
    }
}
