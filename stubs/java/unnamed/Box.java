package unnamed;

/** Stand-in for foundation's Box without content: a View sized and coloured by its modifier. */
public final class Box {
    public static void Box(Modifier modifier, Composer composer, int changed) {
        ScaffoldLayout.Spacer(composer, modifier);
    }
}
