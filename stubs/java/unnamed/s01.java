package unnamed;

/** Stand-in for foundation's size modifiers (R8 name s01): a fillMaxWidth, b fillMaxSize; b height, e size, g width. */
public final class s01 {
    public static final FillModifier a = new FillModifier(true, false);
    public static final FillModifier b = new FillModifier(true, true);

    public static oe0 b(oe0 modifier, float height) {
        oe0 result = modifier.copy();
        result.height = height;
        return result;
    }

    public static oe0 e(oe0 modifier, float size) {
        oe0 result = b(modifier, size);
        result.width = size;
        return result;
    }

    public static oe0 g(float width) {
        oe0 result = ModifierCompanion.empty.copy();
        result.width = width;
        return result;
    }
}
