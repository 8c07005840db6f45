/*
 * Node that keeps itself in its owner's registry while attached. onAttach removes it from the
 * registry behind owner and adds it back, and onDetach removes it. With a null owner both do
 * nothing. It opts out of automatic invalidation.
 */
package unnamed;

public final class AttachableNode extends ElementNode {
    public RegistryRef owner;

    @Override
    public final boolean shouldAutoInvalidate() {
        return false;
    }

    @Override
    public final void onAttach() {
        RegistryRef newOwner = owner;
        // Remove first so the node is never registered twice
        if (newOwner != null) {
            newOwner.registry.remove(this);
        }
        if (newOwner != null) {
            newOwner.registry.add(this);
        }
        this.owner = newOwner;
    }

    @Override
    public final void onDetach() {
        RegistryRef detachedOwner = owner;
        if (detachedOwner != null) {
            detachedOwner.registry.remove(this);
        }
    }
}
