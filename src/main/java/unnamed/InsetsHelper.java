/*
 * Static one-line wrappers over Android framework calls: setters that copy an Insets value into
 * the matching WindowInsets.Builder slot, builders made empty or seeded from existing insets, raw
 * screen coordinates of a motion event, and RenderNode creation and sizing.
 */
package unnamed;

import android.graphics.Insets;
import android.graphics.RenderNode;
import android.view.MotionEvent;
import android.view.WindowInsets;

public abstract class InsetsHelper {

    public static void setSystemWindowInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    public static void setSystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }

    public static void setMandatorySystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }

    public static void setTappableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setTappableElementInsets(insets);
    }

    /**
     * Reads the raw coordinate of pointer index 0, the first pointer in the event, whichever
     * pointer caused the action.
     */
    public static float rawX(MotionEvent motionEvent) {
        return motionEvent.getRawX(0);
    }

    public static float rawY(MotionEvent motionEvent) {
        return motionEvent.getRawY(0);
    }

    /**
     * Places the node's top-left corner at the origin, so width and height become its right and
     * bottom edges.
     */
    public static void setNodePosition(RenderNode renderNode, int width, int height) {
        renderNode.setPosition(0, 0, width, height);
    }

    public static RenderNode createEdgeEffectNode() {
        String string = "AndroidEdgeEffectOverscrollEffect";
        return new RenderNode(string);
    }

    public static WindowInsets.Builder newInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    public static WindowInsets.Builder newInsetsBuilderFrom(WindowInsets windowInsets) {
        return new WindowInsets.Builder(windowInsets);
    }
}
