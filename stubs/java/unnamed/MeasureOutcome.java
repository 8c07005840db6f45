/*
 * Lacks MeasureResult's alignmentLines and placeChildren.
 */
package unnamed;

/** Stand-in for Compose's MeasureResult: the measured size. */
public final class MeasureOutcome {
    public final int width;
    public final int height;

    public MeasureOutcome(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
