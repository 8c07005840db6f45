/*
 * Checks that an attached ComposeHostView with content joins the static activeViews list and
 * follows the "debug.layout" system property. After a property-change callback it re-reads the
 * flag on a later main-looper pass and invalidates itself. Once detached, it leaves the list and
 * keeps its last value when the property changes again.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemProperties;
import android.view.ViewGroup;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class LayoutBoundsRefresherTest {
    /**
     * Only the first size slots of the backing array are live; any later slots are ignored.
     */
    private static boolean active(ComposeHostView host) {
        ViewVector views = ComposeHostView.activeViews;
        return Arrays.asList(views.content).subList(0, views.size).contains(host);
    }

    @Test
    public void propertyChangeRefreshesAttachedHosts() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeHostView host = new ComposeHostView(activity);
        host.setContent((composer, changed) -> null);
        activity.setContentView(host);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(active(host));
        assertFalse(host.getShowLayoutBounds());

        // Android's native side calls SystemProperties.callChangeCallbacks when a property changes.
        SystemProperties.set("debug.layout", "true");
        // Clearing the invalidation flag first means the later check sees only the invalidation
        // caused by the refresh.
        shadowOf(host).clearWasInvalidated();
        ReflectionHelpers.callStaticMethod(SystemProperties.class, "callChangeCallbacks");
        // From API 30 the re-read is posted to the host, not done inline.
        assertFalse(host.getShowLayoutBounds());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(host.getShowLayoutBounds());
        assertTrue(shadowOf(host).wasInvalidated());

        ((ViewGroup) host.getParent()).removeView(host);
        // A detached host is dropped from activeViews, so the next callback cannot reach it.
        assertFalse(active(host));
        SystemProperties.set("debug.layout", "false");
        ReflectionHelpers.callStaticMethod(SystemProperties.class, "callChangeCallbacks");
        shadowOf(Looper.getMainLooper()).idle();
        // The flag stays true even though the property is now false, because the detached host was
        // not refreshed.
        assertTrue(host.getShowLayoutBounds());
    }
}
