package unnamed;

/** Stand-in for Compose's EmptyCanvas: ignores every draw call. */
public final class NoOpDrawTarget implements DrawTarget {
    public static final NoOpDrawTarget instance = new NoOpDrawTarget();

    /**
     * Compose's EmptyCanvas throws UnsupportedOperationException on each call; these methods
     * silently do nothing.
     */
    public void drawLine(long start, long end, PaintWrapper paint) {}

    public void drawImage(ImageSource image, PaintWrapper paint) {}

    public void drawArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle, PaintWrapper paint) {}

    public void drawCircle(float radius, long center, PaintWrapper paint) {}

    public void drawPath(PathShape path, PaintWrapper paint) {}

    public void drawRect(float left, float top, float right, float bottom, PaintWrapper paint) {}

    public void drawImageRect(ImageSource image, long srcOffset, long srcSize, long dstOffset, PaintWrapper paint) {}

    public void drawRoundRect(float left, float top, float right, float bottom, float radiusX, float radiusY, PaintWrapper paint) {}
}
