package unnamed;

/** Stand-in for Compose's Modifier.Node. */
public abstract class ElementNode {
    public boolean shouldAutoInvalidate() {
        return true;
    }

    public void onAttach() {
    }

    public void onDetach() {
    }
}
