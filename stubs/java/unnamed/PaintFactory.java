package unnamed;

import android.graphics.Paint;

/** Stand-in for Compose's Paint() factory. */
public final class PaintFactory {
    public static PaintWrapper create() {
        return new PaintWrapper(new Paint(Paint.ANTI_ALIAS_FLAG));
    }
}
