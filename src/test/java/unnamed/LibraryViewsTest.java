/*
 * Robolectric tests of drawing and view helpers. CanvasDrawScope draws into a recording
 * DrawTarget, so the test sees each decoded call and which PaintWrapper came with it. This shows
 * that one fill paint and one stroke paint are reused, how alpha and brushes are applied, and that
 * only state differing from the wrapper's own record is pushed to the native Paint. Further tests
 * cover ServiceConfig equality, the ordering in AnimatorStartTask and the deduplication in
 * PointerIconHelper.
 */
package unnamed;

import static org.junit.Assert.*;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.view.PointerIcon;
import android.view.View;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LibraryViewsTest {
    final List<String> calls = new ArrayList<>();
    final List<PaintWrapper> paints = new ArrayList<>();

    void log(PaintWrapper paint, Object... parts) {
        calls.add(Arrays.toString(parts));
        paints.add(paint);
    }

    static long pt(float x, float y) {
        // Packs x's raw bits in the high half and y's in the low half; masking y keeps its sign
        // bit from spreading into x's half.
        return (long) Float.floatToRawIntBits(x) << 32 | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    @Test
    public void canvasDrawScopeDecodesPointsAndReusesPaints() {
        CanvasDrawScope scope = new CanvasDrawScope();
        // A canvas size of 100 by 50 in the same packing, later handed to the brush.
        scope.drawState.size = pt(100, 50);
        scope.drawState.canvas = new DrawTarget() {
            public void drawLine(long start, long end, PaintWrapper p) { log(p, "line", start, end); }
            public void drawImage(ImageSource image, PaintWrapper p) { log(p, "image"); }
            public void drawArc(float l, float t, float r, float b, float start, float sweep, PaintWrapper p) { log(p, "arc", l, t, r, b, start, sweep); }
            public void drawCircle(float radius, long center, PaintWrapper p) { log(p, "circle", radius, center); }
            public void drawPath(PathShape path, PaintWrapper p) { log(p, "path"); }
            public void drawRect(float l, float t, float r, float b, PaintWrapper p) { log(p, "rect", l, t, r, b); }
            public void drawImageRect(ImageSource image, long so, long ss, long d, PaintWrapper p) { log(p, "imageRect", so, ss, d); }
            public void drawRoundRect(float l, float t, float r, float b, float rx, float ry, PaintWrapper p) { log(p, "roundRect", l, t, r, b, rx, ry); }
        };
        long red = GraphicsUtil.colorFromArgb(0xFFFF0000);
        // A rect at (10, 20) with size (30, 40) reaches the target as left 10, top 20, right 40,
        // bottom 60.
        scope.drawRect(red, pt(10, 20), pt(30, 40), 3);
        // The corner pair (4, 5) becomes rx 4 and ry 5.
        scope.drawRoundRect(red, pt(10, 20), pt(30, 40), pt(4, 5));
        scope.drawArc(red, 90, 180, pt(10, 20), pt(30, 40), FillStyle.instance);
        scope.drawCircle(7, red, pt(1, 2));
        scope.drawLine(red, pt(1, 2), pt(3, 4), 2);
        assertEquals(List.of("[rect, 10.0, 20.0, 40.0, 60.0]", "[roundRect, 10.0, 20.0, 40.0, 60.0, 4.0, 5.0]",
                "[arc, 10.0, 20.0, 40.0, 60.0, 90.0, 180.0]", "[circle, 7.0, " + pt(1, 2) + "]",
                "[line, " + pt(1, 2) + ", " + pt(3, 4) + "]"), calls);
        // The four filled shapes share one paint, and the line uses a separate stroke paint with
        // width 2.
        PaintWrapper fill = paints.get(0), stroke = paints.get(4);
        assertTrue(paints.subList(0, 4).stream().allMatch(p -> p == fill));
        assertEquals(Paint.Style.FILL, fill.nativePaint.getStyle());
        assertEquals(0xFFFF0000, fill.nativePaint.getColor());
        assertEquals(Paint.Style.STROKE, stroke.nativePaint.getStyle());
        assertEquals(2f, stroke.nativePaint.getStrokeWidth(), 0);

        scope.drawPath(new PathShape() {}, red, new StrokeStyle(5, 10, 1, 2));
        // The stroked path reuses the same stroke paint, reconfigured with a round cap and bevel
        // join.
        assertSame(stroke, paints.get(5));
        assertEquals(Paint.Cap.ROUND, stroke.nativePaint.getStrokeCap());
        assertEquals(Paint.Join.BEVEL, stroke.nativePaint.getStrokeJoin());

        // Without a brush the colour is reset to black with the alpha; a brush gets alpha and size.
        scope.drawImageAt(new ImageSource() {}, 1, 2, 3, 0.5f, null, 0);
        assertEquals(0, fill.nativePaint.getColor() & 0xFFFFFF);
        // An alpha of 0.5 is stored as 128 out of 255, and the trailing 0 leaves bitmap filtering
        // off.
        assertEquals(128, fill.nativePaint.getAlpha());
        assertFalse(fill.nativePaint.isFilterBitmap());
        List<Object> brushed = new ArrayList<>();
        scope.drawPathWithBrush(new PathShape() {}, (alpha, size, p) -> brushed.addAll(List.of(alpha, size, p)), 0.25f, FillStyle.instance, 3);
        // The brush receives the alpha, the scope size and the fill paint; the trailing 3 turns
        // bitmap filtering on.
        assertEquals(List.of(0.25f, pt(100, 50), fill), brushed);
        assertEquals(128, fill.nativePaint.getAlpha());
        assertTrue(fill.nativePaint.isFilterBitmap());

        // Only what differs from the wrapper's state is set: a shader set behind its back stays.
        Shader shader = new LinearGradient(0, 0, 1, 1, 0, 1, Shader.TileMode.CLAMP);
        fill.nativePaint.setShader(shader);
        scope.drawCircle(7, red, pt(1, 2));
        assertSame(shader, fill.nativePaint.getShader());
        // Once the wrapper itself records the shader, the next colour draw differs from that
        // record and clears it.
        fill.setShader(shader);
        scope.drawCircle(7, red, pt(1, 2));
        assertNull(fill.nativePaint.getShader());
        assertSame(fill, paints.get(paints.size() - 1));
    }

    @Test
    public void serviceConfigEqualityAndHash() {
        Context context = RuntimeEnvironment.getApplication();
        ConfigListener listener = new ConfigListener() {};
        ConfigPolicy policy = new ConfigPolicy() {};
        ServiceConfig config = new ServiceConfig(context, listener, 5, policy);
        assertEquals(config, new ServiceConfig(context, listener, 5, policy));
        assertEquals(config.hashCode(), new ServiceConfig(context, listener, 5, policy).hashCode());
        assertNotEquals(config, new ServiceConfig(context, listener, 6, policy));
        assertNotEquals(config, new ServiceConfig(context, new ConfigListener() {}, 5, policy));
    }

    @Test
    public void animatorStartTaskDispatchesStartBeforeTheAnimator() {
        View view = new View(RuntimeEnvironment.getApplication());
        ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
        ListNode node = new ListNode(24, null, "bounds");
        List<Object> started = new ArrayList<>();
        // The listener records the view, the node and whether the animator had already started;
        // false shows it ran before start.
        new AnimatorStartTask(view, (v, n) -> started.addAll(List.of(v, n, animator.isStarted())), node, animator).run();
        assertEquals(List.of(view, node, false), started);
        assertTrue(animator.isStarted());
    }

    @Test
    public void pointerIconHelperSetsTheSystemIconOnlyWhenItDiffers() {
        Context context = RuntimeEnvironment.getApplication();
        List<PointerIcon> set = new ArrayList<>();
        View view = new View(context) {
            @Override
            public void setPointerIcon(PointerIcon icon) {
                set.add(icon);
                super.setPointerIcon(icon);
            }
        };
        // Repeating the same system icon does not call setPointerIcon again, and a spec that is
        // not a system icon sets the arrow icon.
        PointerIconHelper.INSTANCE.updatePointerIcon(view, new SystemPointerIcon(PointerIcon.TYPE_HAND));
        PointerIconHelper.INSTANCE.updatePointerIcon(view, new SystemPointerIcon(PointerIcon.TYPE_HAND));
        PointerIconHelper.INSTANCE.updatePointerIcon(view, new PointerIconSpec() {});
        assertEquals(List.of(PointerIcon.getSystemIcon(context, PointerIcon.TYPE_HAND),
                PointerIcon.getSystemIcon(context, PointerIcon.TYPE_ARROW)), set);
    }
}
