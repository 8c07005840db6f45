/*
 * Unlike material3, only error gets its on-colour here; every other container gets one fixed
 * colour.
 */
package unnamed;

/** Stand-in for material3's colour-scheme helpers LocalColorScheme and contentColorFor. */
public final class ColorSchemes {
    public static final Object LocalColorScheme = "LocalColorScheme";

    public static long contentColorFor(long container, Composer composer) {
        ColorScheme scheme = (ColorScheme) composer.consume(LocalColorScheme);
        return container == scheme.error ? scheme.onError : v50.d(0xff1c1b1fL);
    }
}
