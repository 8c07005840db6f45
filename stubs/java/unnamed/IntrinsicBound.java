package unnamed;

/** Stand-in for Compose's IntrinsicMinMax. */
public enum IntrinsicBound {
    Min, Max
}
