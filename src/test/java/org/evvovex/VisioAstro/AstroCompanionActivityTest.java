/*
 * Builds AstroCompanionActivity through its full Robolectric lifecycle before each test, then
 * calls its entry points style, getLocation and adjust, and checks the window flags, bar colours,
 * brightness, overflow icon and permission request they leave. The private field actionMenuView
 * and the framework field mBackground are read by reflection, so renaming either breaks these
 * tests at run time rather than at compile time.
 */
package org.evvovex.VisioAstro;

import static android.view.WindowManager.LayoutParams.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.widget.ActionMenuView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AstroCompanionActivityTest {

    /**
     * Rebuilt in start before every test, so no test sees state left by another.
     */
    private AstroCompanionActivity activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(AstroCompanionActivity.class).setup().get();
        // Runs the tasks posted to the main looper during setup, so each test starts from the
        // activity as it stands after that queued work.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startFindsTheOverflowMenuThatStyleTints() {
        activity.style(true);
        ActionMenuView menu = ReflectionHelpers.getField(activity, "actionMenuView");
        // The menu must hang off this activity's own decor view, not a detached instance.
        assertSame(activity.getWindow().getDecorView(), menu.getRootView());
        Drawable icon = menu.getOverflowIcon();
        // Robolectric records which resource a drawable was inflated from, which ties the overflow
        // icon to R.drawable.menu.
        assertEquals(R.drawable.menu, shadowOf(icon).getCreatedFromResId());
        assertEquals(new PorterDuffColorFilter(0xFFFF1A1A, PorterDuff.Mode.SRC_ATOP), icon.getColorFilter());
    }

    @Test
    public void styleDrawsNightVisionAndHandsBrightnessBack() {
        activity.style(true);
        Window window = activity.getWindow();
        int flags = FLAG_KEEP_SCREEN_ON | FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS | FLAG_TRANSLUCENT_STATUS | FLAG_TRANSLUCENT_NAVIGATION;
        // Masking with all four flags checks that keep-screen-on and system-bar drawing are set
        // and that both translucent flags are cleared.
        assertEquals(FLAG_KEEP_SCREEN_ON | FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, window.getAttributes().flags & flags);
        assertEquals(0xFF000000, window.getStatusBarColor());
        assertEquals(0xFF660033, window.getNavigationBarColor());
        // The framework's action bar container has no public id constant, so it is looked up by
        // name in the android package.
        View bar = window.getDecorView().findViewById(activity.getResources().getIdentifier("action_bar_container", "id", "android"));
        assertEquals(0xFF660033, ((ColorDrawable) ReflectionHelpers.getField(bar, "mBackground")).getColor());
        assertEquals("Astro Companion", activity.getActionBar().getTitle().toString());
        // A delta of zero demands an exact float match.
        assertEquals(0.16f, window.getAttributes().screenBrightness, 0f);
        activity.style(false);
        // -1 is the window's default of no override, so after style(false) the system brightness
        // applies again.
        assertEquals(-1f, window.getAttributes().screenBrightness, 0f);
    }

    @Test
    public void getLocationAsksForFineAndCoarseLocation() {
        activity.getLocation();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[] {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                request.requestedPermissions);
        assertEquals(2, request.requestCode);
    }

    @Test
    public void adjustInvalidatesTheContentView() {
        View content = activity.findViewById(android.R.id.content);
        // Clearing the flag first means the invalidation seen afterwards comes from adjust and not
        // from the initial layout.
        shadowOf(content).clearWasInvalidated();
        activity.adjust();
        assertTrue(shadowOf(content).wasInvalidated());
    }
}
