package unnamed;

import java.util.UUID;

/** Stand-in for a merged R8 lambda class (w1); kind 1: a random UUID string, the launcher's saved key. */
public final class w1 implements sy {
    public w1(int kind) {
    }

    @Override
    public Object a() {
        return UUID.randomUUID().toString();
    }
}
