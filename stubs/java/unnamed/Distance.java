package unnamed;

/** Second name of Dp's equals helper; DpUtils holds it. */
public final class Distance {
    public static boolean same(float first, float second) {
        return DpUtils.equal(first, second);
    }
}
