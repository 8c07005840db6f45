package unnamed;

import java.util.List;

/** PeerSection's restart lambda. */
public final class tc0 implements hz {
    public final String overlayIp;
    public final String nodeName;
    public final List savedPeers;
    public final boolean connected;
    public final sy onConnect;
    public final sy onDisconnect;
    public final int changed;

    public tc0(String overlayIp, String nodeName, List savedPeers, boolean connected, sy onConnect, sy onDisconnect, int changed) {
        this.overlayIp = overlayIp;
        this.nodeName = nodeName;
        this.savedPeers = savedPeers;
        this.connected = connected;
        this.onConnect = onConnect;
        this.onDisconnect = onDisconnect;
        this.changed = changed;
    }

    @Override
    public Object h(Object composer, Object force) {
        VpnScreensKt.PeerSection(overlayIp, nodeName, savedPeers, connected, onConnect, onDisconnect, (zz) composer, changed | 1);
        return ac1.a;
    }
}
