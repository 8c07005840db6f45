package unnamed;

/** The activity's content: VpnScreen in the app's theme (the composer's theme locals). */
public final class MainComposables {
    public static final ComposableContent content = new ComposableContent(-1, (hz) (composer, changed) -> {
        VpnScreensKt.VpnScreen(0, (zz) composer);
        return ac1.a;
    });
}
