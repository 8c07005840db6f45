package unnamed;

/** Stand-in for Compose's IntrinsicMeasurable: a child's intrinsic sizes. */
public interface MeasurableItem {
    int minIntrinsicWidth(int height);

    int maxIntrinsicWidth(int height);

    int minIntrinsicHeight(int width);

    int maxIntrinsicHeight(int width);
}
