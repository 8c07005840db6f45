/*
 * Immutable description of a styled item: a name, four edge values, a shape, a packed color, a
 * style code and an enabled flag. Each instance also takes its own serial from a process-wide
 * counter, but equality and hashing use only the descriptive fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ItemStyle {

    public static final SyncLock LOCK = new SyncLock(28);

    public static int instanceCount;

    public final String name;

    public final float left;

    public final float top;

    public final float right;

    public final float bottom;

    public final StyleShape shape;

    public final long color;

    public final int style;

    public final boolean enabled;

    public final int serial;

    public ItemStyle(String name, float left, float top, float right, float bottom, StyleShape shape, long color, int style, boolean enabled) {
        int nextSerial;
        // The counter is read and bumped under LOCK so concurrent constructors do not share a
        // serial; with instanceCount 4 this object gets 4 and the counter becomes 5.
        synchronized (LOCK) {
            nextSerial = instanceCount;
            instanceCount = nextSerial + 1;
        }
        this.name = name;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.shape = shape;
        this.color = color;
        this.style = style;
        this.enabled = enabled;
        this.serial = nextSerial;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemStyle that)) {
            return false;
        }
        // Edges go through DpUtils.equal and the color through Colors.same rather than ==, and
        // serial is left out, so two separately built styles with equal fields compare equal.
        if (!Intrinsics.areEqual(this.name, that.name) || !DpUtils.equal(this.left, that.left) || !DpUtils.equal(this.top, that.top) || !DpUtils.equal(this.right, that.right) || !DpUtils.equal(this.bottom, that.bottom) || !this.shape.equals(that.shape) || !Colors.same(this.color, that.color) || this.style != that.style) {
            return false;
        }
        if (this.enabled != that.enabled) {
            return false;
        }
        return true;
    }

    /**
     * Folds name, the four edges, shape, color, style and enabled in that order with multiplier 31
     * at each step; serial is skipped to match equals.
     */
    public final int hashCode() {
        int hashCode = this.name.hashCode();
        int colorHash = Colors.defaultHash;
        return Boolean.hashCode(this.enabled) + HashUtils.hashInt(this.style, HashUtils.hashLong((this.shape.hashCode() + HashUtils.hashFloat(this.bottom, HashUtils.hashFloat(this.right, HashUtils.hashFloat(this.top, HashUtils.hashFloat(this.left, hashCode * 31, 31), 31), 31), 31)) * 31, 31, this.color), 31);
    }
}
