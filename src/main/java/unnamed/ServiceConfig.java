/*
 * Value holder tying a context, a listener, a duration and a policy together, with equality over
 * all four fields so configs built from the same parts compare equal and hash alike.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class ServiceConfig {

    public final Context context;

    public final ConfigListener listener;

    public final long duration;

    public final ConfigPolicy policy;

    public ServiceConfig(Context context, ConfigListener listener, long duration, ConfigPolicy policy) {
        this.context = context;
        this.listener = listener;
        this.duration = duration;
        this.policy = policy;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        Class otherClass = null;
        if (obj != null) {
            otherClass = obj.getClass();
        }
        // Only an object of exactly ServiceConfig's class can be equal; a null obj leaves
        // otherClass null and fails this check.
        if (!ServiceConfig.class.equals(otherClass)) {
            return false;
        }
        ServiceConfig serviceConfig = (ServiceConfig)obj;
        if (!Intrinsics.areEqual(this.context, serviceConfig.context)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.listener, serviceConfig.listener)) {
            return false;
        }
        // duration is a long compared through Colors.same.
        if (!Colors.same(this.duration, serviceConfig.duration)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.policy, serviceConfig.policy)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hashCode = this.context.hashCode();
        int hashCode2 = this.listener.hashCode();
        int colorHash = Colors.defaultHash;
        // Combines context, listener, duration and policy in that order with multiplier 31, the
        // same fields equals compares.
        return this.policy.hashCode() + HashUtils.hashLong((hashCode2 + hashCode * 31) * 31, 31, this.duration);
    }
}
