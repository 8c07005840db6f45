package unnamed;

/** The connect button's label: "Connected" while connected, else "Connect". */
public final class sc0 implements TernaryFunction {
    public final boolean connected;

    public sc0(boolean connected) {
        this.connected = connected;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        o81.b(connected ? "Connected" : "Connect", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, (zz) composer, 0, 131070);
        return ac1.a;
    }
}
