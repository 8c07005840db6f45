package unnamed;

/** Stand-in for Compose's Brush: sets up a paint for the given alpha and draw size. */
public interface PaintBrush {
    void applyTo(float alpha, long size, PaintWrapper paint);
}
