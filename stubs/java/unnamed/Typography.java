package unnamed;

/** Stand-in for material3's Typography. */
public final class Typography {
    /**
     * Holds sizes only, without material3's weights.
     */
    public final TextStyle headlineSmall = new TextStyle(24, null);
    public final TextStyle bodyLarge = new TextStyle(16, null);
    public final TextStyle bodySmall = new TextStyle(12, null);
    public final TextStyle labelLarge = new TextStyle(14, null);
}
