package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/**
 * Stand-in for a merged lambda class (R8 name yl), kind 1: a fling frame scrolls by the value's
 * change, keeps the velocity left, and stops the animation once a scroll falls short.
 */
public final class yl implements Function1 {
    public final Ref.FloatRef lastValue;
    public final mx0 scroll;
    public final Ref.FloatRef velocityLeft;

    public yl(Ref.FloatRef lastValue, mx0 scroll, Ref.FloatRef velocityLeft, ao behavior, int kind) {
        this.lastValue = lastValue;
        this.scroll = scroll;
        this.velocityLeft = velocityLeft;
    }

    @Override
    public Object invoke(Object input) {
        c9 frame = (c9) input;
        float value = ((Number) frame.f.getValue()).floatValue();
        float delta = value - lastValue.element;
        float consumed = scroll.scrollBy(delta);
        lastValue.element = value;
        velocityLeft.element = ((Number) frame.e.b.invoke(frame.g)).floatValue();
        if (Math.abs(delta - consumed) > 0.5f) {
            frame.cancelAnimation();
        }
        return Unit.INSTANCE;
    }
}
