package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The activity's content: VpnScreen in the app's theme (the composer's theme locals). */
public final class MainComposables {
    public static final ComposableContent content = new ComposableContent(-1, (Function2) (composer, changed) -> {
        VpnScreensKt.VpnScreen(0, (Composer) composer);
        return Unit.INSTANCE;
    });
}
