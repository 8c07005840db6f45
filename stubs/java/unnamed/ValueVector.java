package unnamed;

/** Stand-in for the bundled vector value TriOperation combines. */
public interface ValueVector {
}
