/*
 * Draws lines, arcs, circles, rectangles, paths and images onto the canvas held in drawState. It
 * reuses two lazily created paints, one for fill and one for stroke, across calls. Each draw
 * obtains its paint through selectPaint (lines build the stroke paint inline), then brings color,
 * shader, color filter, blend mode and filter quality to the wanted values, calling a setter only
 * where the current value differs. Positions and sizes arrive as packed longs: the high 32 bits
 * hold x or width and the low 32 bits hold y or height, as float bits. The constructor starts with
 * a placeholder canvas target, default density, left-to-right layout and zero size.
 */
package unnamed;

import android.graphics.Paint;
import kotlin.jvm.internal.Intrinsics;

public final class CanvasDrawScope implements DrawingScope {

    /**
     * Holds the density, layout direction, target canvas and size shared by every draw call. The
     * canvas field is read afresh on each draw, so replacing it redirects all later drawing.
     */
    public final DrawParams drawState;
    /**
     * Created on the first fill draw and reused afterwards. Each draw rewrites only the properties
     * that differ, so settings from the previous call stay until something overwrites them.
     */
    public PaintWrapper fillPaint;
    /**
     * Shared by drawLine and every stroke-styled draw. selectPaint syncs width, cap, miter and
     * join from the StrokeStyle, while drawLine resets them to its own fixed values.
     */
    public PaintWrapper strokePaint;

    public final DrawContextImpl drawContext;

    public CanvasDrawScope() {
        DensityInfo density = GraphicsUtil.defaultDensity;
        DrawParams params = new DrawParams();
        params.density = density;
        params.layoutDirection = LayoutDir.Ltr;
        params.canvas = NoOpDrawTarget.instance;
        params.size = 0L;
        this.drawState = params;

        // The context is linked back to this scope before its transform is built, and the
        // transform also receives the context.
        DrawContextImpl context = new DrawContextImpl();
        context.owner = this;
        context.transform = new ContextTransform(3, context);
        this.drawContext = context;
    }

    /**
     * Lines always use the stroke paint and reset it to the given width, miter 4, cap 0, join 0,
     * no shader, no color filter and blend mode 3. These resets matter because the shared stroke
     * paint may still carry settings from an earlier StrokeStyle draw.
     */
    @Override
    public final void drawLine(long color, long start, long end, float strokeWidth) {
        DrawTarget nativeCanvas = this.drawState.canvas;
        PaintWrapper paint = this.strokePaint;

        if(paint == null) {
            paint = PaintFactory.create();
            paint.setStyle(1);
            this.strokePaint = paint;
        }

        Paint applyPaint = paint.nativePaint;

        // The paint's int color is converted and compared as a color value, so a paint that
        // already holds this color is left untouched.
        if(!Colors.same(GraphicsUtil.colorFromArgb(applyPaint.getColor()), color)) {
            paint.setColor(color);
        }

        if(paint.shader != null) {
            paint.setShader(null);
        }

        if(paint.colorFilter != null) {
            paint.setColorFilter(null);
        }

        if(paint.blendMode != 3) {
            paint.setBlendMode(3);
        }

        if(applyPaint.getStrokeWidth() != strokeWidth) {
            paint.setStrokeWidth(strokeWidth);
        }

        if(applyPaint.getStrokeMiter() != 4.0F) {
            applyPaint.setStrokeMiter(4.0F);
        }

        if(paint.getStrokeCap() != 0) {
            paint.setStrokeCap(0);
        }

        if(paint.getStrokeJoin() != 0) {
            paint.setStrokeJoin(0);
        }

        // Only switches bitmap filtering on when it is off; a paint that already filters is left
        // as is.
        if(!applyPaint.isFilterBitmap()) {
            paint.setFilterQuality(1);
        }

        nativeCanvas.drawLine(start, end, paint);
    }

    /**
     * Draws the image with no brush, full alpha, the given tint filter, blend mode 3 and filter
     * quality 1.
     */
    public final void drawImageSimple(ImageSource image, TintFilter filter) {
        this.drawState.canvas.drawImage(image, configurePaint((PaintBrush) null, FillStyle.instance, 1.0F, filter, 3, 1));
    }

    @Override
    public final void drawArc(long color, float startAngle, float sweepAngle, long topLeft, long size, PaintStyle style) {
        // Unpacks topLeft and size into left, top, right and bottom. For example, topLeft (10f,
        // 20f) with size (30f, 40f) gives the box 10, 20, 40, 60.
        this.drawState.canvas.drawArc(Float.intBitsToFloat((int) (topLeft >> 32)),
                Float.intBitsToFloat((int) (topLeft & 0xFFFFFFFFL)),
                Float.intBitsToFloat((int) (topLeft >> 32)) + Float.intBitsToFloat((int) (size >> 32)),
                Float.intBitsToFloat((int) (topLeft & 0xFFFFFFFFL)) + Float.intBitsToFloat((int) (size & 0xFFFFFFFFL)),
                startAngle,
                sweepAngle,
                obtainPaint(this, color, style, 3));
    }

    @Override
    public final void drawCircle(float radius, long color, long center) {
        this.drawState.canvas.drawCircle(radius, center,
                obtainPaint(this, color, FillStyle.instance, 3));
    }

    /**
     * With a brush, the brush writes its shader and alpha into the paint for the current size.
     * Without one, the shader is cleared and the paint falls back to the default color with the
     * requested alpha. Filter, blend mode and filter quality are synced afterwards. The shared
     * paint itself is returned, so it must be used before the next draw call changes it.
     */
    public final PaintWrapper configurePaint(PaintBrush shader, PaintStyle style, float alpha, TintFilter colorFilter,
                                   int blendMode, int filterQuality) {
        PaintWrapper paint = selectPaint(style);

        Paint native_paint = paint.nativePaint;

        if(shader != null) {
            shader.applyTo(alpha, getSize(), paint);
        } else {
            if(paint.shader != null) {
                paint.setShader(null);
            }

            if(!Colors.same(GraphicsUtil.colorFromArgb(native_paint.getColor()), Colors.defaultColor)) {
                paint.setColor(Colors.defaultColor);
            }

            // Paint alpha is an int from 0 to 255, so it is scaled to 0..1 before comparing. For
            // example, 128 becomes about 0.502, which differs from 0.5 and triggers a set.
            if(native_paint.getAlpha() / 255.0F != alpha) {
                paint.setAlpha(alpha);
            }
        }

        if(!Intrinsics.areEqual(paint.colorFilter, colorFilter)) {
            paint.setColorFilter(colorFilter);
        }

        if(paint.blendMode != blendMode) {
            paint.setBlendMode(blendMode);
        }

        // Filtering is read as 1 when on and 0 when off, so any filterQuality other than 0 or 1
        // always triggers a set.
        if((native_paint.isFilterBitmap() ? 1 : 0) != filterQuality) {
            paint.setFilterQuality(filterQuality);
        }

        return paint;
    }

    @Override
    public final void drawPathWithBrush(PathShape path, PaintBrush brush,
                                        float alpha,
                                        PaintStyle style,
                                        int blendMode) {
        this.drawState.canvas.drawPath(path,
                configurePaint(brush, style, alpha, null, blendMode, 1));
    }

    /**
     * Always uses the fill paint. Unlike drawArc and drawRoundRect, which pass 3, the caller
     * chooses the blend mode here.
     */
    @Override
    public final void drawRect(long color,
                               long topLeft,
                               long size,
                               int blendMode) {

        this.drawState.canvas.drawRect(Float.intBitsToFloat((int) (topLeft >> 32)),
                Float.intBitsToFloat((int) (topLeft & 0xFFFFFFFFL)),
                Float.intBitsToFloat((int) (topLeft >> 32)) + Float.intBitsToFloat((int) (size >> 32)),
                Float.intBitsToFloat((int) (topLeft & 0xFFFFFFFFL)) + Float.intBitsToFloat((int) (size & 0xFFFFFFFFL)),
                obtainPaint(this, color, FillStyle.instance, blendMode));
    }

    /**
     * Copies the region given by srcOffset and srcSize to dstOffset. No brush is passed, so the
     * paint color resets to the default with the given alpha.
     */
    @Override
    public final void drawImageAt(ImageSource img,
                                  long srcOffset,
                                  long srcSize,
                                  long dstOffset,
                                  float alpha,
                                  TintFilter filter,
                                  int filterQuality) {
        this.drawState.canvas.drawImageRect(img, srcOffset, srcSize, dstOffset,
                configurePaint((PaintBrush) null, FillStyle.instance, alpha, filter, 3, filterQuality));
    }

    @Override
    public final void drawRoundRect(long color, long topLeft, long size, long cornerRadius) {
        // cornerRadius is packed like the other values: the x radius is in the high half and the y
        // radius in the low half.
        this.drawState.canvas.drawRoundRect(Float.intBitsToFloat((int) (topLeft >> 32)),
                Float.intBitsToFloat((int) (topLeft & 0xFFFFFFFFL)),
                Float.intBitsToFloat((int) (topLeft >> 32)) + Float.intBitsToFloat((int) (size >> 32)),
                Float.intBitsToFloat((int) (topLeft & 0xFFFFFFFFL)) + Float.intBitsToFloat((int) (size & 0xFFFFFFFFL)),
                Float.intBitsToFloat((int) (cornerRadius >> 32)),
                Float.intBitsToFloat((int) (cornerRadius & 0xFFFFFFFFL)),
                obtainPaint(this, color, FillStyle.instance, 3));
    }

    @Override
    public final void drawPath(PathShape path, long color, PaintStyle style) {
        drawState.canvas.drawPath(path, obtainPaint(this, color, style, 3));
    }

    /**
     * Solid-color counterpart of configurePaint. It sets the given color, clears shader and color
     * filter, applies the blend mode and turns bitmap filtering on if it is off.
     */
    public static PaintWrapper obtainPaint(CanvasDrawScope scope, long color, PaintStyle style,
                                  int blend) {
        PaintWrapper paint2 = scope.selectPaint(style);
        Paint native_paint = paint2.nativePaint;

        if(!Colors.same(GraphicsUtil.colorFromArgb(native_paint.getColor()), color)) {
            paint2.setColor(color);
        }

        if(paint2.shader != null) {
            paint2.setShader(null);
        }

        if(paint2.colorFilter != null) {
            paint2.setColorFilter(null);
        }

        if(paint2.blendMode != blend) {
            paint2.setBlendMode(blend);
        }

        if(!native_paint.isFilterBitmap()) {
            paint2.setFilterQuality(1);
        }

        return paint2;
    }

    /**
     * FillStyle yields the fill paint. A StrokeStyle yields the stroke paint with its width, cap,
     * miter and join synced to that style. Any other style reaches Errors.unexpectedBranch, after
     * which null is returned.
     */
    public final PaintWrapper selectPaint(PaintStyle style) {
        if(Intrinsics.areEqual(style, FillStyle.instance)) {
            PaintWrapper fill = fillPaint;
            if(fill == null) {
                fill = PaintFactory.create();
                fill.setStyle(0);
                fillPaint = fill;
            }
            return fill;
        } else if(style instanceof StrokeStyle) {
            PaintWrapper stroke = strokePaint;
            if(stroke == null) {
                stroke = PaintFactory.create();
                stroke.setStyle(1);
                strokePaint = stroke;
            }
            Paint np = stroke.nativePaint;
            StrokeStyle strokeStyle = (StrokeStyle) style;
            float np_sw = np.getStrokeWidth();
            float style_sw = strokeStyle.width;
            if(np_sw != style_sw) {
                stroke.setStrokeWidth(style_sw);
            }
            if(stroke.getStrokeCap() != strokeStyle.cap) {
                stroke.setStrokeCap(strokeStyle.cap);
            }
            float np_miter = np.getStrokeMiter();
            float style_miter = strokeStyle.miter;
            if(np_miter != style_miter) {
                // The miter is written straight to the native paint, while the other stroke
                // properties go through the wrapper.
                np.setStrokeMiter(style_miter);
            }
            if(stroke.getStrokeJoin() != strokeStyle.join) {
                stroke.setStrokeJoin(strokeStyle.join);
            }
            return stroke;
        } else {
            Errors.unexpectedBranch();
            return null;
        }
    }

    @Override
    public final DrawContextImpl getDrawContext() {
        return drawContext;
    }

    @Override
    public final float getDensity() {
        return drawState.density.getDensity();
    }

    @Override
    public final float getFontScale() {
        return drawState.density.getFontScale();
    }

    @Override
    public final LayoutDir getLayoutDirection() {
        return drawState.layoutDirection;
    }
}
