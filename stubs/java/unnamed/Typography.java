package unnamed;

/** Stand-in for material3's Typography: headlineSmall, bodyLarge, bodySmall, labelLarge. */
public final class Typography {
    public final TextStyle j = new TextStyle(24, null);
    public final TextStyle k = new TextStyle(16, null);
    public final TextStyle l = new TextStyle(12, null);
    public final TextStyle o = new TextStyle(14, null);
}
