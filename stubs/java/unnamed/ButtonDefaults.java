package unnamed;

/** Stand-in for ButtonDefaults.buttonColors. */
public final class ButtonDefaults {
    /**
     * Only primary is read from the scheme; material3 derives the other three from onPrimary and
     * onSurface.
     */
    public static ButtonColors buttonColors(ColorScheme scheme) {
        return new ButtonColors(scheme.primary, v50.d(0xffffffffL), v50.d(0x1f1c1b1fL), v50.d(0x611c1b1fL));
    }
}
