/*
 * Static setup that sets RECOVERY_DEPTH to 0 and works out coroutine debugging names: a marker
 * stack frame with a "_COROUTINE." class prefix, and two canonical class names that fall back to
 * fixed strings when the lookup throws.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.BaseContinuationImpl;

public abstract class CoroutineDebugNames {

    public static final int RECOVERY_DEPTH;

    static {
        RECOVERY_DEPTH = 0;
        Throwable marker = new Exception();
        String simpleName = StackFrameMarker.class.getSimpleName();
        // The top frame of a fresh exception supplies the file name and line number for the marker
        // element.
        StackTraceElement element = marker.getStackTrace()[0];
        new StackTraceElement("_COROUTINE.".concat(simpleName), "_", element.getFileName(), element.getLineNumber());
        Object baseName;
        // A throwing lookup is wrapped in FailureResult, so exceptionOrNull below picks the
        // hard-coded name instead.
        try {
            baseName = BaseContinuationImpl.class.getCanonicalName();
        } catch (Throwable error) {
            baseName = new FailureResult(error);
        }
        String baseContinuationClass = (String) (ResultUtils.exceptionOrNull(baseName) != null ? "kotlin.coroutines.jvm.internal.BaseContinuationImpl"
                : baseName);
        Object recoveryName;
        try {
            recoveryName = CoroutineDebugNames.class.getCanonicalName();
        } catch (Throwable error) {
            recoveryName = new FailureResult(error);
        }
        String recoveryClass = (String) (ResultUtils.exceptionOrNull(recoveryName) != null ? "kotlinx.coroutines.internal.StackTraceRecoveryKt"
                : recoveryName);
    }
}
