package unnamed;

/** Screen state: this device is provisioned; the status card, peers and connect buttons show. */
public final class ProvisionedState {
    public static final ProvisionedState INSTANCE = new ProvisionedState();
}
