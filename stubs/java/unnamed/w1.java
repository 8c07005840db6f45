package unnamed;

import java.util.UUID;
import kotlin.jvm.functions.Function0;

/** Stand-in for a merged R8 lambda class (w1); kind 1: a random UUID string, the launcher's saved key. */
public final class w1 implements Function0 {
    public w1(int kind) {
    }

    @Override
    public Object invoke() {
        return UUID.randomUUID().toString();
    }
}
