package unnamed;

/** Stand-in for material3's LocalTypography (R8 name tb1.a). */
public final class tb1 {
    public static final Object a = "LocalTypography";
}
