package unnamed;

/** Stand-in for foundation's size modifiers. */
public final class SizeModifiers {
    public static final FillModifier fillMaxWidth = new FillModifier(true, false);
    public static final FillModifier fillMaxSize = new FillModifier(true, true);

    public static Modifier height(Modifier modifier, float height) {
        Modifier result = modifier.copy();
        result.height = height;
        return result;
    }

    public static Modifier size(Modifier modifier, float size) {
        Modifier result = height(modifier, size);
        result.width = size;
        return result;
    }

    /**
     * Unlike foundation's Modifier.width, starts from an empty Modifier rather than extending a
     * chain.
     */
    public static Modifier width(float width) {
        Modifier result = ModifierCompanion.empty.copy();
        result.width = width;
        return result;
    }
}
