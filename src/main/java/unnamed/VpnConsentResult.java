/*
 * Receives the result code of the VPN permission activity. Only RESULT_OK starts the VPN service,
 * with the captured relay, key and state holders; a denied or cancelled request leaves all state
 * as it was.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The VPN consent's result: on RESULT_OK the VPN service is started. */
public final class VpnConsentResult implements Function1 {
    public final Context ctx;
    public final String relay;
    public final String privateKey;
    public final MutableState overlayIp;
    public final MutableState peersText;
    public final MutableState running;
    public final MutableState connectState;

    public VpnConsentResult(Context ctx, String relay, String privateKey, MutableState overlayIp, MutableState peersText, MutableState running, MutableState connectState) {
        this.ctx = ctx;
        this.relay = relay;
        this.privateKey = privateKey;
        this.overlayIp = overlayIp;
        this.peersText = peersText;
        this.running = running;
        this.connectState = connectState;
    }

    @Override
    public Object invoke(Object resultCode) {
        // resultCode arrives boxed as an Object. RESULT_OK is -1, so RESULT_CANCELED (0) or any
        // other code skips the start.
        if ((Integer) resultCode == Activity.RESULT_OK) {
            VpnScreensKt.startVpnService(ctx, relay, privateKey, overlayIp, peersText, running, connectState);
        }
        return Unit.INSTANCE;
    }
}
