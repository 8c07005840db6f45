package unnamed;

/** Stand-in for Compose's Canvas: where CanvasDrawScope's draw calls go. */
public interface DrawTarget {
    void drawLine(long start, long end, PaintWrapper paint);

    /**
     * Lacks Compose's topLeftOffset argument.
     */
    void drawImage(ImageSource image, PaintWrapper paint);

    void drawArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle, PaintWrapper paint);

    void drawCircle(float radius, long center, PaintWrapper paint);

    void drawPath(PathShape path, PaintWrapper paint);

    void drawRect(float left, float top, float right, float bottom, PaintWrapper paint);

    /**
     * Lacks Compose's dstSize argument.
     */
    void drawImageRect(ImageSource image, long srcOffset, long srcSize, long dstOffset, PaintWrapper paint);

    void drawRoundRect(float left, float top, float right, float bottom, float radiusX, float radiusY, PaintWrapper paint);
}
