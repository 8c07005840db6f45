/*
 * Keeps a newest-first linked list of text snapshots, with head as the latest. append ignores an
 * entry equal to the head. If the entry differs from the head but has the same text, it replaces
 * the head in place. Otherwise it pushes a new node, adds the text length to charCount and, once
 * charCount passes 100,000, unlinks the oldest node.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryBuffer {
    public ListNode head;
    public ListNode tail;
    public int charCount;
    public Long lastKey;
    public boolean dirty;

    public final void append(TextSnapshot entry) {
        String text = entry.styledText.text;
        dirty = false;
        if (entry.equals(head != null ? (TextSnapshot) head.value : null)) {
            return;
        }
        if (Intrinsics.areEqual(text, head != null ? ((TextSnapshot) head.value).styledText.text : null)) {
            if (head != null) {
                head.value = entry;
                return;
            }
            return;
        }
        head = new ListNode(24, head, entry);
        tail = null;
        charCount += text.length();
        if (charCount > 100_000) {
            // Over the limit: unlink the oldest (last) node
            ListNode node = head;
            // A lone head node is kept even when the total is over the limit.
            if (node.next != null) {
                while (((ListNode) node.next).next != null) {
                    node = (ListNode) node.next;
                }
                node.next = null;
            }
        }
    }
}
