package unnamed;

/** Stand-in for Compose's IntrinsicWidthHeight. */
public enum IntrinsicAxis {
    Width, Height
}
