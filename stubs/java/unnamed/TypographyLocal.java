package unnamed;

/** Stand-in for material3's LocalTypography. */
public final class TypographyLocal {
    public static final Object LocalTypography = "LocalTypography";
}
