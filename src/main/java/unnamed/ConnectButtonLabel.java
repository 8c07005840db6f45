/*
 * Fills the connect button's slot with a plain Text whose words come from the connected flag fixed
 * at construction. The scope and changed arguments are not read.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

/** The connect button's label: "Connected" while connected, else "Connect". */
public final class ConnectButtonLabel implements Function3 {
    public final boolean connected;

    public ConnectButtonLabel(boolean connected) {
        this.connected = connected;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return ScreenSingletons.text(connected ? "Connected" : "Connect", composer, null);
    }
}
