package unnamed;

/** Second name of the float hashCode step; HashUtils holds it. */
public final class HashCodes {
    public static int mix(float value, int acc, int multiplier) {
        return HashUtils.hashFloat(value, acc, multiplier);
    }
}
