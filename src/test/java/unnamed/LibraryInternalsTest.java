/*
 * Plain JUnit tests of small library internals, run without Robolectric. They cover the equality
 * and update rules of a pointer-input element and how an intrinsic measure policy turns each query
 * into constraints. They also cover how a text-history buffer drops, replaces and trims snapshots,
 * the float-aware equality in ItemStyle and FloatValue, single registration of an attachable node,
 * and the int narrowing in MinIntFunction.
 */
package unnamed;

import static org.junit.Assert.*;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class LibraryInternalsTest {
    static PointerInputEventHandler handler() {
        // Each call creates a new instance of one anonymous class, so h and sameClass share a
        // class, while otherClass is declared elsewhere and has a different one.
        return new PointerInputEventHandler() {};
    }

    @Test
    public void pointerInputElementKeysHandlerAndReset() {
        PointerInputEventHandler h = handler(), sameClass = handler(), otherClass = new PointerInputEventHandler() {};
        PointerInputElement e = new PointerInputElement("a", "b", h, 0);
        assertEquals(e, new PointerInputElement("a", "b", h, 0));
        assertEquals(e.hashCode(), new PointerInputElement("a", "b", h, 0).hashCode());
        // Handlers are compared by instance, so a different object of the same class makes the
        // elements unequal.
        assertNotEquals(e, new PointerInputElement("a", "b", sameClass, 0));
        assertNotEquals(e, new PointerInputElement("a", "c", h, 0));
        // An element with a null second key and 0 equals one with "b" and 2.
        assertEquals(new PointerInputElement("a", null, h, 0), new PointerInputElement("a", "b", h, 2));

        PointerInputNode node = (PointerInputNode) e.create();
        Job job = node.pointerInputJob = new Job(null);
        // Same keys with a same-class handler keep the job active and only swap in the new
        // handler.
        new PointerInputElement("a", "b", sameClass, 0).update(node);
        assertTrue(job.isActive());
        assertSame(sameClass, node.pointerInputHandler);
        // A changed key makes the job inactive and stores the new key.
        new PointerInputElement("a", "c", sameClass, 0).update(node);
        assertFalse(job.isActive());
        assertEquals("c", node.key2);
        job = node.pointerInputJob = new Job(null);
        // A handler of a different class also makes the job inactive, even with unchanged keys.
        new PointerInputElement("a", "c", otherClass, 0).update(node);
        assertFalse(job.isActive());
        assertSame(otherClass, node.pointerInputHandler);
    }

    @Test
    public void intrinsicsMeasureWrappedChildrenAndReadTheOtherAxis() {
        List<String> asked = new ArrayList<>();
        List<Long> constraints = new ArrayList<>();
        MeasurableItem child = new MeasurableItem() {
            public int minIntrinsicWidth(int height) { asked.add("minW " + height); return 1; }
            public int maxIntrinsicWidth(int height) { asked.add("maxW " + height); return 2; }
            public int minIntrinsicHeight(int width) { asked.add("minH " + width); return 3; }
            public int maxIntrinsicHeight(int width) { asked.add("maxH " + width); return 4; }
        };
        // The policy checks the scope type, records the constraints it receives and returns the
        // first child's measured result, so each intrinsic call returns that child's matching
        // intrinsic.
        IntrinsicMeasurePolicy policy = (scope, items, c) -> {
            assertTrue(scope instanceof DirectionAwareScope);
            constraints.add(c);
            return ((IntrinsicItemWrapper) items.get(0)).measure(c);
        };
        IntrinsicScope scope = () -> LayoutDir.Ltr;
        int inf = Integer.MAX_VALUE;
        assertEquals(4, policy.maxIntrinsicHeight(scope, List.of(child), 50));
        assertEquals(3, policy.minIntrinsicHeight(scope, List.of(child), 60));
        assertEquals(2, policy.maxIntrinsicWidth(scope, List.of(child), 70));
        assertEquals(1, policy.minIntrinsicWidth(scope, List.of(child), 80));
        assertEquals(List.of("maxH 50", "minH 60", "maxW 70", "minW 80"), asked);
        // A height query packs the given width as the second argument with Integer.MAX_VALUE as
        // the fourth; a width query swaps the two.
        assertEquals(List.of(ConstraintsPacker.pack(0, 50, 0, inf, 0), ConstraintsPacker.pack(0, 60, 0, inf, 0),
                ConstraintsPacker.pack(0, inf, 0, 70, 0), ConstraintsPacker.pack(0, inf, 0, 80, 0)), constraints);
    }

    @Test
    public void historyBufferDropsRepeatsReplacesSameTextAndTrimsOldest() {
        HistoryBuffer history = new HistoryBuffer();
        TextSnapshot first = new TextSnapshot("ab", 0);
        history.append(first);
        // An identical snapshot is dropped, so the first instance stays at the head.
        history.append(new TextSnapshot("ab", 0));
        assertSame(first, history.head.value);
        TextSnapshot moved = new TextSnapshot("ab", 1);
        // The same text with a different second argument replaces the head instead of adding a
        // node, and charCount stays 2.
        history.append(moved);
        assertSame(moved, history.head.value);
        assertNull(history.head.next);
        assertEquals(2, history.charCount);

        // Different text is pushed at the head, and the previous snapshot becomes its next.
        history.append(new TextSnapshot("c", 0));
        assertSame(moved, ((ListNode) history.head.next).value);
        history.append(new TextSnapshot("x".repeat(100_000), 0));
        // After the large append the list holds only the new snapshot and "c", and charCount reads
        // 100000 + 1 + 2 = 100003.
        assertEquals(100_003, history.charCount);
        ListNode second = (ListNode) history.head.next;
        assertEquals("c", ((TextSnapshot) second.value).styledText.text);
        assertNull(second.next);
        history.append(new TextSnapshot("d", 0));
        // After the next append the list is again only two nodes long.
        assertNull(((ListNode) history.head.next).next);
    }

    @Test
    public void itemStyleAndFloatValueEqualityHashAndSerials() {
        StyleShape shape = new StyleShape() {};
        float nan = Float.NaN;
        ItemStyle a = new ItemStyle("n", nan, 0f, 1f, 2f, shape, 5L, 1, true);
        ItemStyle b = new ItemStyle("n", nan, 0f, 1f, 2f, shape, 5L, 1, true);
        // NaN fields compare equal, matching Float.equals rather than ==.
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        // Each new ItemStyle gets a larger serial, and the serial plays no part in equality.
        assertTrue(b.serial > a.serial);
        assertEquals(new ItemStyle("n", 0f, 0f, nan, 2f, shape, 5L, 1, true), new ItemStyle("n", 0f, 0f, nan, 2f, shape, 5L, 1, true));
        // 0f and -0f are treated as different values, again as in Float.equals.
        assertNotEquals(new ItemStyle("n", 0f, 0f, 0f, 2f, shape, 5L, 1, true), new ItemStyle("n", 0f, 0f, -0f, 2f, shape, 5L, 1, true));
        assertNotEquals(new ItemStyle("n", 0f, 0f, 1f, 2f, shape, 5L, 1, true), new ItemStyle("n", -0f, 0f, 1f, 2f, shape, 5L, 1, true));
        assertNotEquals(a, new ItemStyle("n", nan, 0f, 1f, 2f, shape, 6L, 1, true));

        assertEquals(new FloatValue(nan), new FloatValue(nan));
        assertNotEquals(new FloatValue(0f), new FloatValue(-0f));
        assertEquals(new FloatValue(3f).hashCode(), new FloatValue(3f).hashCode());
        assertNotEquals(new FloatValue(3f).hashCode(), new FloatValue(4f).hashCode());
    }

    @Test
    public void attachableNodeRegistersOnceAndKeepsItsOwner() {
        AttachableNode node = new AttachableNode();
        RegistryRef owner = node.owner = new RegistryRef();
        node.onAttach();
        // A second attach does not register the node again.
        node.onAttach();
        assertEquals(List.of(node), owner.registry);
        node.onDetach();
        assertTrue(owner.registry.isEmpty());
        // After a detach, attaching again registers the node once more.
        node.onAttach();
        assertEquals(List.of(node), owner.registry);
    }

    @Test
    public void minIntFunctionNarrowsToInt() {
        // The smaller of 3 and 5 is returned as an int.
        assertEquals(3, MinIntFunction.INSTANCE.invoke(3, 5L));
        // 2^32 + 1 narrows to 1
        assertEquals(1, MinIntFunction.INSTANCE.invoke(4_294_967_297L, 2));
    }
}
