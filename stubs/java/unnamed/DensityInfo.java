/*
 * Holds only the two values; Compose's Density also converts between dp, sp and pixels.
 */
package unnamed;

/** Stand-in for Compose's Density. */
public final class DensityInfo {
    public final float density;
    public final float fontScale;

    public DensityInfo(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    public float getDensity() {
        return density;
    }

    public float getFontScale() {
        return fontScale;
    }
}
