package unnamed;

/** Stand-in for Compose's VisualTransformation (R8 name me1). */
public interface me1 {
}
