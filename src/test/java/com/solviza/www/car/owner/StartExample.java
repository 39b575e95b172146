/*
 * Starts the app's launcher screen the way the system would and prints what appears. It calls
 * Host.backend() first, asks the package manager for the launch intent, and builds and sets up
 * that activity. If a dialog is showing, it clicks the view whose id resource is named by the
 * answer system property. It then prints the next started activity and whether the launcher is
 * finishing.
 */
package com.solviza.www.car.owner;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as a user does: the backend stand-in, then the manifest's launcher under the real
 * MyApplication. Prints the screen, the agreement dialog, and (with -Danswer=permit or refuse) the
 * screen that comes next.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void start() throws Exception {
        System.out.println("backend stand-in: " + Host.backend().hosts()[0]);
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // asSubclass throws ClassCastException if the manifest's launcher is not an Activity.
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        System.out.println("screen " + launcher.getSimpleName() + ": " + Host.texts(activity.getWindow().getDecorView()));
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("dialog: " + Host.texts(dialog.getWindow().getDecorView()));
            String answer = System.getProperty("answer", "permit");
            // The answer property defaults to permit, and its value must name an id resource in
            // the app's own package for the click to land.
            int id = context.getResources().getIdentifier(answer, "id", context.getPackageName());
            dialog.findViewById(id).performClick();
            System.out.println("answered " + answer);
        }
        // This is null when the launcher started nothing, and it is then printed as none.
        Intent next = shadowOf(activity).getNextStartedActivity();
        System.out.println("next screen: " + (next == null ? "none" : next.getComponent().getClassName())
                + (activity.isFinishing() ? "; " + launcher.getSimpleName() + " closed" : ""));
    }
}
