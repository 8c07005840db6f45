/*
 * Chooses what the scaffold body shows from connectState and wires the callbacks that move that
 * state. The login card launches SignIn; the peer section either requests VPN permission or stops
 * the service; the error title goes back to login. SignIn then moves the state from signing-in to
 * either an error or provisioned, saving the result to shared preferences and copying it into the
 * state holders this class reads.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

import com.nornevex.vpn.NornevexVpnService;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The scaffold's content: the screen for the current state, and the sign-in coroutine. */
public final class ScaffoldContent implements Function3 {
    public final TaskScope coroutineScope;
    public final ManagedLauncher launcher;
    public final MutableState connectState;
    public final MutableState email;
    public final MutableState password;
    public final MutableState overlayIp;
    public final MutableState peersText;
    public final MutableState savedPeers;
    public final MutableState nodeId;
    public final MutableState nodeToken;
    public final MutableState running;
    public final Context ctx;
    public final SharedPreferences preferences;
    public final String relay;
    public final String privateKey;

    public ScaffoldContent(TaskScope coroutineScope, ManagedLauncher launcher, MutableState connectState, MutableState email, MutableState password, MutableState overlayIp, MutableState peersText,
            MutableState savedPeers, MutableState nodeId, MutableState nodeToken, MutableState running, Context ctx, SharedPreferences preferences,
            String relay, String privateKey) {
        this.coroutineScope = coroutineScope;
        this.launcher = launcher;
        this.connectState = connectState;
        this.email = email;
        this.password = password;
        this.overlayIp = overlayIp;
        this.peersText = peersText;
        this.savedPeers = savedPeers;
        this.nodeId = nodeId;
        this.nodeToken = nodeToken;
        this.running = running;
        this.ctx = ctx;
        this.preferences = preferences;
        this.relay = relay;
        this.privateKey = privateKey;
    }

    @Override
    public Object invoke(Object padding, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // The three singleton states are compared by identity and the error state by type. Any
        // other value, including SigningInState, falls through to the status message.
        Object state = connectState.getValue();
        if (state == LoginState.INSTANCE) {
            // Each keystroke writes into the email or password holder, so the next recomposition
            // passes the new text back in. The login callback launches a new SignIn in
            // coroutineScope each time it is called.
            VpnScreensKt.LoginCard((String) email.getValue(), value -> {
                email.setValue(value);
                return Unit.INSTANCE;
            }, (String) password.getValue(), value -> {
                password.setValue(value);
                return Unit.INSTANCE;
            }, () -> CoroutineBuilders.launch(coroutineScope, null, new SignIn(this, null), 3), composer, 0);
        } else if (state == ProvisionedState.INSTANCE) {
            // Build.MODEL serves as this device's name in the peer section.
            VpnScreensKt.PeerSection((String) overlayIp.getValue(), Build.MODEL, (List) savedPeers.getValue(),
                    (Boolean) running.getValue(), () -> {
                        // Connect goes through the same permission request as the automatic start
                        // effect, with the same captured launcher, relay and key.
                        VpnScreensKt.requestVpnPermission(launcher, overlayIp, peersText, running, connectState, ctx, relay, privateKey);
                        return Unit.INSTANCE;
                    }, () -> {
                        // Disconnect sends the disconnect action to the service and clears running
                        // at once, without waiting for the service to stop. running therefore
                        // reads false right after the tap.
                        ctx.startService(new Intent(ctx, NornevexVpnService.class).setAction(NornevexVpnService.ACTION_DISCONNECT));
                        running.setValue(false);
                        return Unit.INSTANCE;
                    }, composer, 0);
        } else if (state instanceof SignInErrorState) {
            VpnScreensKt.BrandTitle(((SignInErrorState) state).message, () -> {
                // Try again only resets the state to login; the email and password holders keep
                // what was typed.
                connectState.setValue(LoginState.INSTANCE);
                return Unit.INSTANCE;
            }, composer, 0);
        } else {
            // Reached for SigningInState and for any state object not matched above.
            VpnScreensKt.StatusMessage("Signing in…", composer, 0);
        }
        return Unit.INSTANCE;
    }

    /** Signs in and registers this device on the IO dispatcher, then saves and shows the result. */
    public static final class SignIn extends SuspendTask implements Function2 {
        public final ScaffoldContent screen;
        /**
         * 0 on first entry and 1 once the provisioning call has been started, so a resume skips
         * straight to reading its result.
         */
        public int label;

        public SignIn(ScaffoldContent screen, Resumable completion) {
            super(2, completion);
            this.screen = screen;
        }

        @Override
        public Object invoke(Object scope, Object completion) {
            return new SignIn(screen, (Resumable) completion).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public Object invokeSuspend(Object result) {
            // On first entry the state switches to signing-in before the IO work starts, so invoke
            // shows the status message while it waits.
            if (label == 0) {
                Prelude.throwOnFailure(result);
                screen.connectState.setValue(SigningInState.INSTANCE);
                label = 1;
                // VpnProvisionTask mode 1 receives the private key and the email and password
                // holders themselves, not their current strings. If withContext suspends, this
                // method returns the suspended marker and is later resumed with label 1 and the
                // task's outcome in result.
                result = CoroutineBuilders.withContext(Dispatchers.IO, new VpnProvisionTask(screen.privateKey, screen.email, screen.password, null, 1), this);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
            }
            // Only a ProvisionException becomes an error screen with its message. Any other
            // failure is rethrown by throwOnFailure on the next line and escapes the coroutine.
            Throwable error = ResultUtils.exceptionOrNull(result);
            if (error instanceof ProvisionException) {
                screen.connectState.setValue(new SignInErrorState(error.getMessage()));
                return Unit.INSTANCE;
            }
            Prelude.throwOnFailure(result);
            ProvisionResult provisioned = (ProvisionResult) result;
            // apply queues the disk write and does not wait for it, so the holders below are set
            // without blocking. The saved email is the holder's current value, not a field of the
            // result.
            screen.preferences.edit()
                    .putString("nornevex_session", provisioned.session)
                    .putString("overlay_ip", provisioned.overlayIp)
                    .putString("node_id", provisioned.endpointId)
                    .putString("node_token", provisioned.nodeToken)
                    .putString("peers", provisioned.peersText)
                    .putString("email", (String) screen.email.getValue())
                    .apply();
            screen.overlayIp.setValue(provisioned.overlayIp);
            screen.peersText.setValue(provisioned.peersText);
            screen.savedPeers.setValue(provisioned.peers);
            screen.nodeId.setValue(provisioned.endpointId);
            screen.nodeToken.setValue(provisioned.nodeToken);
            // connectState is set last, so the provisioned screen reads holders that already carry
            // the new IP, peers and node credentials.
            screen.connectState.setValue(ProvisionedState.INSTANCE);
            return Unit.INSTANCE;
        }
    }
}
