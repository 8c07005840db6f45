package unnamed;

/** This device's entry in the control plane's endpoint list. */
public final class EndpointRecord {
    public final Object overlayIp;
    public final Object id;
    public final Object nodeToken;

    public EndpointRecord(Object overlayIp, Object id, Object nodeToken) {
        this.overlayIp = overlayIp;
        this.id = id;
        this.nodeToken = nodeToken;
    }
}
