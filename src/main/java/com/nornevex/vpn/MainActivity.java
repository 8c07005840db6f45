/*
 * Configures the window to draw behind the system bars, runs the base onCreate, asks for the
 * notification permission where needed, then installs the Compose content. The edge-to-edge steps
 * pick a version-specific implementation, attach a hidden host view at most once, run the task and
 * adjust the window, all before super.onCreate. The content step either reuses a Compose host
 * already at the root of android.R.id.content or creates one, registers this activity as the
 * view-tree owners where missing, and sets it as the content view.
 */
package com.nornevex.vpn;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import unnamed.BarStyle;
import unnamed.BarStyleLambda;
import unnamed.BaseComponentActivity;
import unnamed.ComposableContent;
import unnamed.ComposeHostView;
import unnamed.ComposeLayoutDefaults;
import unnamed.EdgeToEdgeDefaults;
import unnamed.EdgeToEdgeHostView;
import unnamed.EdgeToEdgeImpl;
import unnamed.EdgeToEdgeImpl28;
import unnamed.EdgeToEdgeImpl29;
import unnamed.EdgeToEdgeImpl30;
import unnamed.EdgeToEdgeImpl35;
import unnamed.EdgeToEdgeTask;
import unnamed.LifecycleViews;
import unnamed.MainComposables;
import unnamed.NotificationManagerHolder;
import unnamed.SavedStateViews;
import unnamed.ViewModelViews;

/** Single-Activity host for the Compose UI. */
public final class MainActivity extends BaseComponentActivity {

    @Override
    public final void onCreate(Bundle bundle) {
        // Edge-to-edge: transparent status bar, default scrims for the navigation bar
        final BarStyle statusBarStyle = new BarStyle(0, 0, new BarStyleLambda(8));
        final int scrim = EdgeToEdgeDefaults.defaultScrim;
        final int darkScrim = EdgeToEdgeDefaults.defaultDarkScrim;
        final BarStyle navigationBarStyle = new BarStyle(scrim, darkScrim, new BarStyleLambda(8));
        final View decorView = getWindow().getDecorView();
        // The implementation is cached in a static field, so it is chosen by SDK level only on the
        // first call in the process and reused after that. For example, SDK 34 gets
        // EdgeToEdgeImpl30 and SDK 27 gets the base EdgeToEdgeImpl.
        EdgeToEdgeImpl impl = EdgeToEdgeDefaults.impl;
        if (impl == null) {
            final int sdk = Build.VERSION.SDK_INT;
            if (sdk >= 35) {
                impl = new EdgeToEdgeImpl35();
            } else if (sdk >= 30) {
                impl = new EdgeToEdgeImpl30();
            } else if (sdk >= 29) {
                impl = new EdgeToEdgeImpl29();
            } else if (sdk >= 28) {
                impl = new EdgeToEdgeImpl28();
            } else {
                impl = new EdgeToEdgeImpl();
            }
            EdgeToEdgeDefaults.impl = impl;
        }
        final EdgeToEdgeTask edgeToEdgeTask =
            new EdgeToEdgeTask(impl, statusBarStyle, navigationBarStyle, this, decorView, 1);
        final ViewGroup decorGroup = (ViewGroup) decorView;
        // Attach a hidden host view unless one tagged with an impl is already present
        int index = 0;
        // The loop stops at the first child whose tag is an EdgeToEdgeImpl, so a window that
        // already has a host view gets no second one. Only when the scan passes the last child is
        // a new GONE, non-drawing host, tagged with the impl, appended.
        while (true) {
            if (index >= decorGroup.getChildCount()) {
                final Context context = decorGroup.getContext();
                final View hostView = new EdgeToEdgeHostView(edgeToEdgeTask, context);
                hostView.setTag(impl);
                hostView.setVisibility(View.GONE);
                hostView.setWillNotDraw(true);
                decorGroup.addView(hostView);
                break;
            }
            final int next = index + 1;
            final View child = decorGroup.getChildAt(index);
            if (child == null) {
                throw new IndexOutOfBoundsException();
            }
            if (child.getTag() instanceof EdgeToEdgeImpl) {
                break;
            }
            index = next;
        }
        // The task runs after the host view is attached, and both it and adjustWindow happen
        // before the base class's onCreate runs.
        edgeToEdgeTask.run();
        final Window window = getWindow();
        impl.adjustWindow(window);
        super.onCreate(bundle);

        // Ask for the notification permission on Android 13+
        final int sdk = Build.VERSION.SDK_INT;
        // The outer test already requires SDK 33 or higher, so the inner sdk < 33 branch is never
        // taken and the value always comes from checkPermission for this process. Any result other
        // than 0 (PERMISSION_GRANTED) leads to the request.
        if (sdk >= 33 && (sdk < 33
                && TextUtils.equals("android.permission.POST_NOTIFICATIONS", "android.permission.POST_NOTIFICATIONS")
                ? new NotificationManagerHolder(this).manager.areNotificationsEnabled() ? 0 : -1
                : checkPermission("android.permission.POST_NOTIFICATIONS", android.os.Process.myPid(),
                android.os.Process.myUid())) != 0) {
            requestPermissions(new String[]{"android.permission.POST_NOTIFICATIONS"}, 0);
        }

        final ComposableContent content = MainComposables.content;
        final ViewGroup.LayoutParams layoutParams = ComposeLayoutDefaults.defaultParams;
        final ViewGroup contentRoot = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
        // getChildAt(0) returns null on an empty content frame, so the instanceof test fails and a
        // new host is created.
        final View existingView = contentRoot.getChildAt(0);
        final ComposeHostView existingHost =
            existingView instanceof ComposeHostView ? (ComposeHostView) existingView : null;
        // Reusing a host only replaces its content and returns, skipping the owner tags and
        // setContentView.
        if (existingHost != null) {
            existingHost.setParentCompositionContext(null);
            existingHost.setContent(content);
            return;
        }
        final ComposeHostView composeHost = new ComposeHostView(this);
        composeHost.setParentCompositionContext(null);
        composeHost.setContent(content);
        final View rootView = getWindow().getDecorView();
        // Each owner tag is set to this activity only where the lookup finds none, so existing
        // owners are kept. All three are in place before setContentView attaches the Compose host.
        if (LifecycleViews.findLifecycleOwner(rootView) == null) {
            rootView.setTag(R.id.view_tree_lifecycle_owner, this);
        }
        if (ViewModelViews.findViewModelStoreOwner(rootView) == null) {
            rootView.setTag(R.id.view_tree_view_model_store_owner, this);
        }
        if (SavedStateViews.findSavedStateRegistryOwner(rootView) == null) {
            rootView.setTag(R.id.view_tree_saved_state_registry_owner, this);
        }
        setContentView(composeHost, layoutParams);
    }
}
