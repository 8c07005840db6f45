package unnamed;

/** Stand-in for Compose's DrawScope: the draw calls CanvasDrawScope implements. */
public interface DrawingScope {
    /**
     * Lacks Compose's cap, alpha, colorFilter and blendMode parameters.
     */
    void drawLine(long color, long start, long end, float strokeWidth);

    void drawArc(long color, float startAngle, float sweepAngle, long topLeft, long size, PaintStyle style);

    void drawCircle(float radius, long color, long center);

    void drawPathWithBrush(PathShape path, PaintBrush brush, float alpha, PaintStyle style, int blendMode);

    void drawRect(long color, long topLeft, long size, int blendMode);

    void drawImageAt(ImageSource image, long srcOffset, long srcSize, long dstOffset, float alpha, TintFilter filter, int filterQuality);

    /**
     * Lacks Compose's style, alpha and blendMode parameters.
     */
    void drawRoundRect(long color, long topLeft, long size, long cornerRadius);

    void drawPath(PathShape path, long color, PaintStyle style);

    DrawContextImpl getDrawContext();

    float getDensity();

    float getFontScale();

    LayoutDir getLayoutDirection();

    /** The drawing area, packed as width and height float bits. */
    default long getSize() {
        return getDrawContext().owner.drawState.size;
    }
}
