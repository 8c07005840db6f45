package unnamed;

/**
 * Stand-in for Compose's AnimationState of a Float: e the converter, f the value, g
 * the velocity vector. It is also the scope each animation frame gets (cancelAnimation stops it).
 */
public final class AnimationState {
    public final TwoWayConverter e;
    public final MutableState f;
    public Object g;
    public boolean running;

    public AnimationState(TwoWayConverter e, float value, float velocity) {
        this.e = e;
        f = new MutableState(value);
        g = velocity;
    }

    public void cancelAnimation() {
        running = false;
    }
}
