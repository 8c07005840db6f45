package unnamed;

import android.util.Log;

import com.nornevex.vpn.NornevexNative;

/** Hands changed peers to the native engine (kind 0); a missing library is logged, as the service does. */
public final class PeersChangedTask extends m41 implements hz {
    public final String peersText;
    public final int kind;

    public PeersChangedTask(String peersText, sl completion, int kind) {
        super(2, completion);
        this.peersText = peersText;
        this.kind = kind;
    }

    @Override
    public Object h(Object scope, Object completion) {
        return new PeersChangedTask(peersText, (sl) completion, kind).q(ac1.a);
    }

    @Override
    public Object q(Object result) {
        pd0.S(result);
        try {
            NornevexNative.instance.updatePeers(peersText);
        } catch (UnsatisfiedLinkError e) {
            Log.w("NornevexVpnService", "updatePeers: native lib not loaded");
        }
        return ac1.a;
    }
}
