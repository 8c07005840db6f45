package unnamed;

/**
 * Stand-in for merged Compose helpers (R8 name v50): d = Color(argb) packed as Compose packs it,
 * M = rememberComposableLambda, rememberScrollState and verticalScroll (scrolling is not
 * modelled), and Modifier.background.
 */
public final class v50 {
    public static long d(long argb) {
        return (argb & 0xffffffffL) << 32;
    }

    /** The ARGB int of a packed colour. */
    public static int argb(long color) {
        return (int) (color >>> 32);
    }

    public static ComposableContent M(int key, Object block, Composer composer) {
        return new ComposableContent(key, block);
    }

    public static Object rememberScrollState(Composer composer) {
        return null;
    }

    public static Modifier verticalScroll(Modifier modifier, Object scrollState) {
        return modifier;
    }

    public static Modifier background(Modifier modifier, long color, Object shape) {
        Modifier result = modifier.copy();
        result.background = color;
        return result;
    }
}
