package unnamed;

import java.util.UUID;
import kotlin.jvm.functions.Function0;

/** Stand-in for a merged lambda class; kind 1: a random UUID string, the launcher's saved key. */
public final class RandomKeyFactory implements Function0 {
    public RandomKeyFactory(int kind) {
    }

    @Override
    public Object invoke() {
        return UUID.randomUUID().toString();
    }
}
