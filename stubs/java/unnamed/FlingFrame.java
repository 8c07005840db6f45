package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/**
 * Stand-in for a merged lambda class, kind 1: a fling frame scrolls by the value's
 * change, keeps the velocity left, and stops the animation once a scroll falls short.
 */
public final class FlingFrame implements Function1 {
    public final Ref.FloatRef lastValue;
    public final ScrollScope scroll;
    public final Ref.FloatRef velocityLeft;

    public FlingFrame(Ref.FloatRef lastValue, ScrollScope scroll, Ref.FloatRef velocityLeft, FlingBehavior behavior, int kind) {
        this.lastValue = lastValue;
        this.scroll = scroll;
        this.velocityLeft = velocityLeft;
    }

    @Override
    public Object invoke(Object input) {
        AnimationState frame = (AnimationState) input;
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
