package unnamed;

/** Stand-in for Compose's State: a state's read side, which MutableState implements. */
public interface MutableValueSource {
    Object getValue();
}
