/*
 * Fills the status card with three titled rows built from values fixed at construction: the
 * connection state, the overlay IP and the device count.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The status card's content: connected or not, the overlay IP and the number of devices. */
public final class StatusCardContent implements Function3 {
    public final String overlayIp;
    public final List allPeers;
    public final boolean connected;

    public StatusCardContent(String overlayIp, List allPeers, boolean connected) {
        this.overlayIp = overlayIp;
        this.allPeers = allPeers;
        this.connected = connected;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        VpnScreensKt.TitledText("Status", connected ? "Connected" : "Not connected", (Composer) composer, 0);
        VpnScreensKt.TitledText("Overlay IP", overlayIp, (Composer) composer, 0);
        // The count is the list's size, so every entry passed in is counted; three peers, for
        // example, show "3". A null list would throw a NullPointerException here.
        VpnScreensKt.TitledText("Devices", String.valueOf(allPeers.size()), (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
