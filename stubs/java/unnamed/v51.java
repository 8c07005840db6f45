package unnamed;

/** Stand-in for the text action menu's data (R8 name v51): item titles and the click action (gets the index). */
public final class v51 {
    public final CharSequence[] items;
    public final dz onClick;

    public v51(CharSequence[] items, dz onClick) {
        this.items = items;
        this.onClick = onClick;
    }
}
