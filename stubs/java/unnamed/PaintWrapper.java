package unnamed;

import android.graphics.BlendMode;
import android.graphics.Paint;
import android.graphics.Shader;

/**
 * Stand-in for Compose's AndroidPaint: wraps an android.graphics.Paint and each setter sets it.
 * Style, cap, join and blend mode numbers follow the platform enums' order.
 */
public final class PaintWrapper {
    public final Paint nativePaint;
    public Shader shader;
    public TintFilter colorFilter;
    public int blendMode = 3;

    public PaintWrapper(Paint nativePaint) {
        this.nativePaint = nativePaint;
    }

    public void setStyle(int style) {
        nativePaint.setStyle(Paint.Style.values()[style]);
    }

    public void setColor(long color) {
        nativePaint.setColor(v50.argb(color));
    }

    public void setAlpha(float alpha) {
        nativePaint.setAlpha(Math.round(alpha * 255));
    }

    public void setShader(Shader shader) {
        this.shader = shader;
        nativePaint.setShader(shader);
    }

    public void setColorFilter(TintFilter filter) {
        colorFilter = filter;
        nativePaint.setColorFilter(filter != null ? filter.filter : null);
    }

    public void setBlendMode(int mode) {
        blendMode = mode;
        // Compose's AndroidPaint falls back to a PorterDuff xfermode below API 29, but this stub
        // always calls Paint.setBlendMode, which needs API 29.
        nativePaint.setBlendMode(BlendMode.values()[mode]);
    }

    public void setStrokeWidth(float width) {
        nativePaint.setStrokeWidth(width);
    }

    public int getStrokeCap() {
        return nativePaint.getStrokeCap().ordinal();
    }

    public void setStrokeCap(int cap) {
        nativePaint.setStrokeCap(Paint.Cap.values()[cap]);
    }

    public int getStrokeJoin() {
        return nativePaint.getStrokeJoin().ordinal();
    }

    public void setStrokeJoin(int join) {
        nativePaint.setStrokeJoin(Paint.Join.values()[join]);
    }

    /** 0 turns bitmap filtering off, any other quality on. */
    public void setFilterQuality(int quality) {
        nativePaint.setFilterBitmap(quality != 0);
    }
}
