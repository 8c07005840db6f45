package unnamed;

/** Stand-in for material3's ColorScheme (R8 name yg): the light scheme's colours the screens read. */
public final class yg {
    /** primary, background, surfaceVariant, onSurfaceVariant, error, onError. */
    public final long a = v50.d(0xff6750a4L);
    public final long n = v50.d(0xfffffbfeL);
    public final long r = v50.d(0xffe7e0ecL);
    public final long s = v50.d(0xff49454fL);
    public final long w = v50.d(0xffb3261eL);
    public final long x = v50.d(0xffffffffL);
}
