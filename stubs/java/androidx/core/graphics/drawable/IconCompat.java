package androidx.core.graphics.drawable;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.net.Uri;

/** Stand-in for androidx.core's IconCompat: resource icons (type 2). */
public final class IconCompat {
    public static final PorterDuff.Mode DEFAULT_TINT_MODE = PorterDuff.Mode.SRC_IN;

    public int mType = -1;
    public Object mObj1;
    public String mString1;
    public int mInt1;
    public int mInt2;
    public ColorStateList mTintList;
    public PorterDuff.Mode mTintMode = DEFAULT_TINT_MODE;

    /** A resource icon; the ids used are android.R ones, so the package is the framework's. */
    public static IconCompat a(int resId) {
        final IconCompat icon = new IconCompat();
        icon.mType = 2;
        icon.mInt1 = resId;
        icon.mObj1 = "android";
        icon.mString1 = "android";
        return icon;
    }

    public Uri getUri() {
        return Uri.parse((String) mObj1);
    }

    public int getResId() {
        if (mType != 2) throw new IllegalStateException("called getResId() on " + this);
        return mInt1;
    }
}
