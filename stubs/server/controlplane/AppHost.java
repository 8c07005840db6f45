// Host that starts the app here: MainActivity under Robolectric, with the control-plane stand-in.
package controlplane;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.nornevex.vpn.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the control plane with the user user@mail.example (password nornevex) and a laptop in
 * that user's network, launches MainActivity, then does the actions of system property
 * app.actions ("type Password=nornevex; click Sign in; wait laptop; click Connect; consent"),
 * printing what the screen shows after each. Surefire runs it only when named with -Dtest.
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {
    @Test
    public void run() throws Exception {
        ControlPlane server = ControlPlane.start();
        server.addUser("user@mail.example", "nornevex");
        server.addPeer("user@mail.example", "laptop", "bGFwdG9wLXB1YmxpYy1rZXktMDAwMDAwMDAwMDAwMDA=", true);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Activity activity = controller.get();
        try {
            print(activity, "start");
            for (String action : System.getProperty("app.actions", "").split(";")) {
                String[] words = action.trim().split(" ", 2);
                if (words[0].equals("type")) {
                    String[] field = words[1].split("=", 2);
                    field(activity.getWindow().getDecorView(), field[0]).setText(field[1]);
                } else if (words[0].equals("click")) {
                    ((View) find(activity.getWindow().getDecorView(), words[1]).getParent()).performClick();
                } else if (words[0].equals("consent")) {
                    Intent consent = shadowOf(activity).getNextStartedActivityForResult().intent;
                    shadowOf(activity).receiveResult(consent, Activity.RESULT_OK, null);
                } else if (words[0].equals("wait")) {
                    for (int i = 0; i < 1000 && find(activity.getWindow().getDecorView(), words[1]) == null; i++) {
                        shadowOf(Looper.getMainLooper()).idle();
                        Thread.sleep(10);
                    }
                } else {
                    continue;
                }
                shadowOf(Looper.getMainLooper()).idle();
                print(activity, action.trim());
            }
        } finally {
            controller.destroy();
            server.stop();
        }
    }

    public static View find(View view, String text) {
        if (view instanceof TextView && !(view instanceof EditText) && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The text field under this label. */
    public static EditText field(View root, String label) {
        return (EditText) ((ViewGroup) ((ViewGroup) find(root, label).getParent()).getChildAt(1)).getChildAt(0);
    }

    static void print(Activity activity, String step) {
        StringBuilder screen = new StringBuilder("== " + step + "\n");
        describe(activity.findViewById(android.R.id.content), screen);
        for (Intent service = shadowOf(activity).getNextStartedService(); service != null;
                service = shadowOf(activity).getNextStartedService()) {
            screen.append("(started service: ").append(service.getAction()).append(")\n");
        }
        System.out.print(screen);
    }

    static void describe(View view, StringBuilder screen) {
        if (view instanceof EditText) {
            screen.append("[").append(((EditText) view).getText()).append("]\n");
        } else if (view instanceof TextView) {
            View parent = (View) view.getParent();
            screen.append(((TextView) view).getText()).append(parent.hasOnClickListeners() ? " (button)"
                    : !parent.isEnabled() ? " (button, disabled)" : "").append("\n");
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            describe(((ViewGroup) view).getChildAt(i), screen);
        }
    }
}
