/*
 * Drives the activity once through the same entry points the tests check, with style's flag taken
 * from the "red" system property. It then prints the title, bar colours, brightness,
 * keep-screen-on state, whether the overflow icon has a colour filter, and the last permission
 * request. Nothing is asserted, so the run only reports state for a reader to inspect.
 */
package org.evvovex.VisioAstro;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.Window;
import android.widget.ActionMenuView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

/** Starts the app as its host would, then calls it as Qt's native side would: mvn -q test -Dtest=Start -Dred=true */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void run() {
        AstroCompanionActivity activity = Robolectric.buildActivity(AstroCompanionActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Boolean.getBoolean reads a system property; it is true only when "red" is set to "true",
        // and false when the property is absent.
        activity.style(Boolean.getBoolean("red"));
        activity.adjust();
        activity.getLocation();

        Window window = activity.getWindow();
        // Typed as Object because it is only passed to reflection.
        Object bar = window.getDecorView().findViewById(activity.getResources().getIdentifier("action_bar_container", "id", "android"));
        ActionMenuView menu = ReflectionHelpers.getField(activity, "actionMenuView");
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // %08X prints each ARGB colour as eight hex digits, keeping leading zeros.
        System.out.printf("title: %s%naction bar: %08X%nstatus bar: %08X%nnavigation bar: %08X%nbrightness: %s%n",
                activity.getActionBar().getTitle(), ((ColorDrawable) ReflectionHelpers.getField(bar, "mBackground")).getColor(),
                window.getStatusBarColor(), window.getNavigationBarColor(), window.getAttributes().screenBrightness);
        // Keep-screen-on counts as on when its bit is set, whatever the other flags are.
        System.out.printf("kept on: %s%noverflow icon tinted: %s%npermissions: %s, request code %d%n",
                (window.getAttributes().flags & android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0,
                menu.getOverflowIcon().getColorFilter() != null, Arrays.toString(request.requestedPermissions), request.requestCode);
    }
}
