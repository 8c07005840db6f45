package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for a merged R8 class (xx0): kind 0 the composer's empty-slot marker
 * (ComposerCompanion.Empty), kind 1 VisualTransformation.None, kind 9 the StartActivityForResult
 * contract.
 */
public final class xx0 implements VisualTransformation {
    public static final xx0 None = new xx0(1);

    public xx0(int kind) {
    }

    /** Contract: the intent to start is the input. */
    public Intent createIntent(Context context, Object input) {
        return (Intent) input;
    }

    /** Contract: the callback gets the result code. */
    public Object parseResult(int resultCode, Intent data) {
        return resultCode;
    }
}
