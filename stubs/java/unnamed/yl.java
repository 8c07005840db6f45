package unnamed;

/**
 * Stand-in for a merged lambda class (R8 name yl), kind 1: a fling frame scrolls by the value's
 * change, keeps the velocity left, and stops the animation once a scroll falls short.
 */
public final class yl implements dz {
    public final js0 lastValue;
    public final mx0 scroll;
    public final js0 velocityLeft;

    public yl(js0 lastValue, mx0 scroll, js0 velocityLeft, ao behavior, int kind) {
        this.lastValue = lastValue;
        this.scroll = scroll;
        this.velocityLeft = velocityLeft;
    }

    @Override
    public Object i(Object input) {
        c9 frame = (c9) input;
        float value = ((Number) frame.f.getValue()).floatValue();
        float delta = value - lastValue.e;
        float consumed = scroll.scrollBy(delta);
        lastValue.e = value;
        velocityLeft.e = ((Number) frame.e.b.i(frame.g)).floatValue();
        if (Math.abs(delta - consumed) > 0.5f) {
            frame.cancelAnimation();
        }
        return ac1.a;
    }
}
