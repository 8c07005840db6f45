/*
 * Pushes a peers text to the native engine as a suspend block. invoke copies the task for the new
 * completion and runs it straight through, since nothing in the body suspends.
 */
package unnamed;

import android.util.Log;

import com.nornevex.vpn.NornevexNative;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Hands changed peers to the native engine (kind 0); a missing library is logged, as the service does. */
public final class PeersChangedTask extends SuspendTask implements Function2 {
    public final String peersText;
    public final int kind;

    public PeersChangedTask(String peersText, Resumable completion, int kind) {
        super(2, completion);
        this.peersText = peersText;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return new PeersChangedTask(peersText, (Resumable) completion, kind).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Prelude.throwOnFailure(result);
        // Only UnsatisfiedLinkError is caught: when the native library is not loaded, a warning is
        // logged and the task still returns Unit. The int that updatePeers returns is discarded
        // here.
        try {
            NornevexNative.instance.updatePeers(peersText);
        } catch (UnsatisfiedLinkError e) {
            Log.w("NornevexVpnService", "updatePeers: native lib not loaded");
        }
        return Unit.INSTANCE;
    }
}
