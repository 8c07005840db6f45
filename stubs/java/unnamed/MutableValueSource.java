package unnamed;

/** Readable name of a state's read side (the state type is sg0). */
public interface MutableValueSource {
    Object getValue();
}
