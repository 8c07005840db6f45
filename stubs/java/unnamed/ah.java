package unnamed;

/** Stand-in for material3's colour-scheme helpers (R8 name ah): a = LocalColorScheme, b = contentColorFor. */
public final class ah {
    public static final Object a = "LocalColorScheme";

    public static long b(long container, Composer composer) {
        yg scheme = (yg) composer.j(a);
        return container == scheme.w ? scheme.x : v50.d(0xff1c1b1fL);
    }
}
