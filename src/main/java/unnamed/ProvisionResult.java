package unnamed;

import java.util.List;

/** What sign-in and registration hand back: this device's overlay IP, its peers, session and node credentials. */
public final class ProvisionResult {
    public final String overlayIp;
    public final String peersText;
    public final List peers;
    public final String publicKey;
    public final String session;
    public final String endpointId;
    public final String nodeToken;

    public ProvisionResult(String overlayIp, String peersText, List peers, String publicKey, String session,
            String endpointId, String nodeToken) {
        this.overlayIp = overlayIp;
        this.peersText = peersText;
        this.peers = peers;
        this.publicKey = publicKey;
        this.session = session;
        this.endpointId = endpointId;
        this.nodeToken = nodeToken;
    }
}
