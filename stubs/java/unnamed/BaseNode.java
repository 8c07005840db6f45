package unnamed;

/** Readable name of Modifier.Node (ElementNode) that AttachableNode extends. */
public abstract class BaseNode extends ElementNode {
}
