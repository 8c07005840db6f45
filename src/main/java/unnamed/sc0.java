package unnamed;

import kotlin.jvm.functions.Function3;

/** The connect button's label: "Connected" while connected, else "Connect". */
public final class sc0 implements Function3 {
    public final boolean connected;

    public sc0(boolean connected) {
        this.connected = connected;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return gh1.text(connected ? "Connected" : "Connect", composer, null);
    }
}
