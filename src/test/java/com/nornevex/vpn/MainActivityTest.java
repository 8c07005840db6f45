/*
 * Drives MainActivity under Robolectric against an in-process ControlPlane server that each test
 * starts with one user and a "laptop" peer. Helpers find views by their visible text, type into
 * fields and click buttons, and then drain the main looper so that posted work finishes before any
 * assertion. The tests check sign-in results both on screen and in the "nornevex_vpn" shared
 * preferences. They check the connect flow through the consent activity and the service intents
 * that the activity starts. stop() destroys the controller, so every test calls launch() directly
 * or through signIn().
 */
package com.nornevex.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import controlplane.AppHost;
import controlplane.ControlPlane;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowVpnService;

import unnamed.PeerSyncTest;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Used both for the server account and as the email typed into the form.
     */
    static final String USER = "ada@example.com";
    ControlPlane server;
    ControlPlane.Endpoint laptop;
    ActivityController<MainActivity> controller;
    MainActivity activity;

    @Before
    public void start() throws Exception {
        server = ControlPlane.start();
        server.addUser(USER, "secret");
        // The key string passed here is later expected verbatim inside the saved "peers" line.
        laptop = server.addPeer(USER, "laptop", "TGFwdG9wS2V5", true);
    }

    @After
    public void stop() throws Exception {
        controller.destroy();
        server.stop();
    }

    void launch() {
        // setup() takes the activity through create, start and resume and makes it visible, so its
        // window and decor view exist for the text lookups.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    SharedPreferences prefs() {
        return activity.getSharedPreferences("nornevex_vpn", 0);
    }

    View find(String text) {
        // Callers treat a null result as "no such text on screen"; signIn's wait relies on this.
        return AppHost.find(activity.getWindow().getDecorView(), text);
    }

    EditText field(String label) {
        return AppHost.field(activity.getWindow().getDecorView(), label);
    }

    View button(String label) {
        // The label is a child of the clickable view, so the parent is the view that is clicked
        // and whose enabled state is checked.
        return (View) find(label).getParent();
    }

    void type(String label, String text) {
        field(label).setText(text);
        // Idling lets text-change handlers run, so state such as whether the button is enabled is
        // current before the next check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    void click(String label) {
        // performClick returns true only when a click listener ran, so clicking a label with no
        // handler fails the test here.
        assertTrue(button(label).performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    void signIn(String password) throws InterruptedException {
        launch();
        type("Email", USER);
        type("Password", password);
        click("Sign in");
        // Waits until the progress text is gone, which happens whether the sign-in succeeded or
        // failed.
        PeerSyncTest.await(() -> find("Signing in…") == null);
    }

    @Test
    public void firstLaunchAsksForNotificationsAndSignInNeedsBothFields() {
        launch();
        assertEquals("android.permission.POST_NOTIFICATIONS",
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // The email field starts with placeholder text, so only the empty password keeps the
        // button disabled at first.
        assertEquals("user@mail.example", field("Email").getText().toString());
        assertEquals("", field("Password").getText().toString());
        assertFalse(button("Sign in").isEnabled());
        type("Password", "secret");
        assertTrue(button("Sign in").isEnabled());
        // A single space in Email disables the button again, so blank input counts as empty.
        type("Email", " ");
        assertFalse(button("Sign in").isEnabled());
    }

    @Test
    public void signInShowsThisDeviceAndPeersAndSavesThem() throws Exception {
        // Starts with a rejected password to cover the error screen and its retry path before the
        // real sign-in.
        signIn("wrong");
        assertNotNull(find("Login failed — check your email and password."));
        click("Try again");
        type("Password", "secret");
        click("Sign in");
        PeerSyncTest.await(() -> find("laptop") != null);
        SharedPreferences prefs = prefs();
        String ip = prefs.getString("overlay_ip", "");
        // The laptop added in start() is the first endpoint, so the endpoint created by this
        // sign-in is expected at index 1.
        ControlPlane.Endpoint own = server.endpoints.get(1);
        assertEquals(own.overlayIp, ip);
        assertNotNull(find(Build.MODEL + " (this device)"));
        assertNotNull(find(ip));
        assertNotNull(find(laptop.overlayIp));
        assertEquals(String.valueOf(own.id), prefs.getString("node_id", ""));
        assertEquals(own.nodeToken, prefs.getString("node_token", ""));
        // Peers are saved as one "overlayIp key name" line.
        assertEquals(laptop.overlayIp + " TGFwdG9wS2V5 laptop", prefs.getString("peers", ""));
        // The saved session token must be a live session on the server.
        assertTrue(server.sessions.containsKey(prefs.getString("nornevex_session", "")));
    }

    @Test
    public void connectAsksForConsentThenStartsTheServiceAndDisconnectStopsIt() throws Exception {
        signIn("secret");
        click("Connect");
        // Connect first asks for VPN consent through an activity for result; feeding RESULT_OK
        // back is what makes the activity start the service.
        Intent consent = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(consent, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        Intent connect = shadowOf(activity).getNextStartedService();
        assertEquals(NornevexVpnService.ACTION_CONNECT, connect.getAction());
        SharedPreferences prefs = prefs();
        assertEquals(prefs.getString("overlay_ip", null), connect.getStringExtra("overlay_ip"));
        // The relay is a fixed address the activity supplies, not a value read from the saved
        // preferences.
        assertEquals("vpn.relay.example:51820", connect.getStringExtra("relay"));
        assertEquals(prefs.getString("peers", null), connect.getStringExtra("peers"));
        assertEquals(prefs.getString("priv_key", null), connect.getStringExtra("priv_key"));
        assertNotNull(find("Connected"));

        click("Disconnect");
        assertEquals(NornevexVpnService.ACTION_DISCONNECT, shadowOf(activity).getNextStartedService().getAction());
        assertNotNull(find("Connect"));
    }

    @Test
    public void savedProvisioningShowsPeersAndConnectsByItself() {
        // A null prepare result makes VpnService.prepare report consent as already granted, so the
        // saved state can connect at launch without a consent screen.
        ShadowVpnService.setPrepareResult(null);
        // The preferences are written through a plain activity so that the values are already in
        // place when MainActivity's onCreate reads them.
        Activity prefsOwner = Robolectric.buildActivity(Activity.class).get();
        prefsOwner.getSharedPreferences("nornevex_vpn", 0).edit().putString("nornevex_session", "s1")
                .putString("overlay_ip", "100.88.0.9").putString("peers", "100.88.0.2 TGFwdG9wS2V5 laptop").commit();
        launch();
        assertNotNull(find("laptop"));
        Intent connect = shadowOf(activity).getNextStartedService();
        assertEquals(NornevexVpnService.ACTION_CONNECT, connect.getAction());
        assertEquals("100.88.0.9", connect.getStringExtra("overlay_ip"));
    }
}
