package unnamed;

/** Stand-in for Compose's ModifierNodeElement: makes its node and updates it in place. */
public abstract class NodeElement {
    public abstract ElementNode create();

    public abstract void update(ElementNode node);
}
