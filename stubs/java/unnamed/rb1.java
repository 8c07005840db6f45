package unnamed;

/** Stand-in for material3's Typography (R8 name rb1): headlineSmall, bodyLarge, bodySmall, labelLarge. */
public final class rb1 {
    public final f91 j = new f91(24, null);
    public final f91 k = new f91(16, null);
    public final f91 l = new f91(12, null);
    public final f91 o = new f91(14, null);
}
