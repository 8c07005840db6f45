package unnamed;

/** Stand-in for a bundled linked-list node (merged class, kind 24): a value and the next node. */
public final class ListNode {
    public final int kind;
    public Object next;
    public Object value;

    public ListNode(int kind, Object next, Object value) {
        this.kind = kind;
        this.next = next;
        this.value = value;
    }
}
