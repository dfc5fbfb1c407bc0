/*
 * launch is shared with PhotoPickerActivityTest, which needs the first screen exactly as the
 * launcher opens it. start only prints, so it fails only if launching or walking the views throws.
 */
package com.belvalor.threedphotocollagemaker;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in Robolectric, its host here: launches the activity that the manifest's
 * MAIN/LAUNCHER filter names and prints what its screen shows. Run it with the README's command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Activity activity = launch();
        System.out.println("Started " + activity.getClass().getName() + ", its screen shows:");
        print(activity.getWindow().getDecorView());
    }

    /** The activity that the manifest's MAIN/LAUNCHER filter names, started as the launcher does. */
    static Activity launch() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(main, 0).get(0).activityInfo;
        // Makes the intent explicit, so the activity starts from the same intent it was resolved
        // from.
        main.setClassName(info.packageName, info.name);
        // asSubclass throws if the named class is not an Activity.
        return Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class), main).setup().get();
    }

    private static void print(View view) {
        // Skipping a hidden view skips its whole subtree, since its children cannot show either.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons are TextViews too, so their labels print; the simple class name tells which kind
        // of view it is.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  [" + view.getClass().getSimpleName() + "] " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
