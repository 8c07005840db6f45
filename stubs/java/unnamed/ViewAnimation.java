package unnamed;

import android.view.View;

/** Stand-in for the callback of androidx.core's view animation: told when an animation starts. */
public interface ViewAnimation {
    void onStart(View view, ListNode node);
}
