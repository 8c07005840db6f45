package unnamed;

/** Stand-in for Compose's DecayAnimation of a Float: exponential decay, as FloatExponentialDecaySpec. */
public final class FloatDecayAnimation {
    public final float friction;
    public final float initialValue;
    public final float initialVelocity;
    public final long durationMillis;

    public FloatDecayAnimation(float spec, TwoWayConverter converter, Object initialValue, Object initialVelocity) {
        // Unlike Compose, which floors the friction multiplier at 0.0001, this stub takes it
        // unchanged.
        friction = -4.2f * spec;
        this.initialValue = ((Number) initialValue).floatValue();
        this.initialVelocity = ((Number) converter.b.invoke(initialVelocity)).floatValue();
        // It ends when the velocity falls below 0.1.
        durationMillis = (long) (Math.log(0.1f / Math.abs(this.initialVelocity)) * 1000 / friction);
    }

    public float valueAt(long millis) {
        return initialValue - initialVelocity / friction + initialVelocity / friction * (float) Math.exp(friction * millis / 1000f);
    }

    public float velocityAt(long millis) {
        return initialVelocity * (float) Math.exp(friction * millis / 1000f);
    }
}
