package unnamed;

import kotlin.jvm.functions.Function1;

/** joinToString transform: a Peer as one line of the saved peers text, "address key name". */
public final class LineFormatter implements Function1<Object, String> {
    public final int kind;

    public LineFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public String invoke(Object input) {
        Peer peer = (Peer) input;
        return peer.address + " " + peer.key + " " + peer.name;
    }
}
