package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.widget.LinearLayout;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose's ComposeView / AndroidComposeView: a vertical LinearLayout whose children
 * its composer builds from the content when attached and at each recomposition. While attached it
 * is in activeViews; detaching forgets its remembered slots, which cancels effects and scopes.
 */
public final class ComposeHostView extends LinearLayout {
    public static final ViewVector activeViews = new ViewVector();
    /** android.os.SystemProperties, once looked up. */
    public static Class propertiesClass;
    private static final Runnable refresher = new LayoutBoundsRefresher();
    private final Paint boundsPaint = new Paint();
    private boolean showLayoutBounds;
    private Function2 content;
    private Composer composer;

    public ComposeHostView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        boundsPaint.setStyle(Paint.Style.STROKE);
        boundsPaint.setColor(Color.RED);
    }

    public void setParentCompositionContext(Object parent) {
    }

    public void setContent(Function2 content) {
        this.content = content;
        compose();
    }

    public boolean getShowLayoutBounds() {
        return showLayoutBounds;
    }

    public void setShowLayoutBounds(boolean show) {
        showLayoutBounds = show;
    }

    /** Composes the content anew (only while attached). */
    public void compose() {
        if (composer != null && content != null) {
            composer.compose(this, content);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Android reports system property changes (such as debug.layout) to these callbacks,
        // while any host is attached.
        if (activeViews.size == 0) {
            propertyCallback("addChangeCallback");
        }
        activeViews.add(this);
        showLayoutBounds = CommonUtils.readShowLayoutBounds();
        composer = new Composer(this);
        compose();
    }

    private static void propertyCallback(String method) {
        try {
            Class.forName("android.os.SystemProperties").getDeclaredMethod(method, Runnable.class).invoke(null, refresher);
        } catch (ReflectiveOperationException ignored) {
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        activeViews.remove(this);
        if (activeViews.size == 0) {
            propertyCallback("removeChangeCallback");
        }
        composer.dispose();
        composer = null;
        super.onDetachedFromWindow();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (showLayoutBounds) {
            for (int index = 0; index < getChildCount(); index++) {
                View child = getChildAt(index);
                canvas.drawRect(child.getLeft(), child.getTop(), child.getRight(), child.getBottom(), boundsPaint);
            }
        }
    }
}
