package unnamed;

/** Stand-in for material3's ColorScheme: the light scheme's colours the screens read. */
public final class ColorScheme {
    public final long primary = v50.d(0xff6750a4L);
    public final long background = v50.d(0xfffffbfeL);
    public final long surfaceVariant = v50.d(0xffe7e0ecL);
    public final long onSurfaceVariant = v50.d(0xff49454fL);
    public final long error = v50.d(0xffb3261eL);
    public final long onError = v50.d(0xffffffffL);
}
