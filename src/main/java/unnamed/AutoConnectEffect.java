/*
 * Runs as a one-shot suspend block. When the device is already provisioned, it starts the VPN
 * permission request with the captured launcher, state holders, relay and private key. Otherwise
 * it does nothing. invoke builds a fresh copy bound to the new completion and runs its body at
 * once, since nothing in the body suspends.
 */
package unnamed;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The start effect: a provisioned device asks for the VPN (and so connects) by itself. */
public final class AutoConnectEffect extends SuspendTask implements Function2 {
    public final boolean provisioned;
    public final MutableState running;
    public final Context ctx;
    public final ManagedLauncher launcher;
    public final String relay;
    public final String privateKey;
    public final MutableState overlayIp;
    public final MutableState peersText;
    public final MutableState connectState;

    public AutoConnectEffect(boolean provisioned, MutableState running, Context ctx, ManagedLauncher launcher, String relay, String privateKey, MutableState overlayIp,
            MutableState peersText, MutableState connectState, Resumable completion) {
        // The 2 matches invoke's two parameters, scope and completion.
        super(2, completion);
        this.provisioned = provisioned;
        this.running = running;
        this.ctx = ctx;
        this.launcher = launcher;
        this.relay = relay;
        this.privateKey = privateKey;
        this.overlayIp = overlayIp;
        this.peersText = peersText;
        this.connectState = connectState;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return new AutoConnectEffect(provisioned, running, ctx, launcher, relay, privateKey, overlayIp, peersText, connectState,
                (Resumable) completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failure carried in result is rethrown here, before the permission request can run.
        Prelude.throwOnFailure(result);
        // With provisioned false the block returns Unit at once and no request is made.
        if (provisioned) {
            VpnScreensKt.requestVpnPermission(launcher, overlayIp, peersText, running, connectState, ctx, relay, privateKey);
        }
        return Unit.INSTANCE;
    }
}
