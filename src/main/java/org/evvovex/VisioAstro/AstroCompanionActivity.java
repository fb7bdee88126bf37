/*
 * Qt-hosted Android activity that gives the window and action bar a dark red look, can dim the
 * screen, and asks for location permission. When it is created, it queues a walk of the system
 * action bar's view tree. That walk fills the actionMenuView field, which style reads to recolor
 * the overflow icon.
 */
package org.evvovex.VisioAstro;

import android.Manifest;
import android.app.ActionBar;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ActionMenuView;

import org.qtproject.qt.android.bindings.QtActivity;

public class AstroCompanionActivity extends QtActivity {

    private ActionMenuView actionMenuView;


    public void adjust() {
        findViewById(android.R.id.content).invalidate();
    }

    /**
     * Call only after the lookup posted in onCreate has run, because actionMenuView stays null until then.
     */
    public void style(boolean red) {

        // -1.0f leaves brightness to the user's system setting, while 0.16f forces about 16% of
        // full brightness.
        float dimLevel=-1.0f;
        if (red)
            dimLevel=0.16f;

        final Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

        window.setStatusBarColor(Color.BLACK);

        int cardColor=0xFF660033;

        window.setNavigationBarColor(cardColor);
        window.setTitleColor(cardColor);

        ActionBar actionBar=getActionBar();

        actionBar.setBackgroundDrawable(new ColorDrawable(cardColor));
        // The HTML font tag turns the title text red, since the action bar has no separate title
        // color here.
        actionBar.setTitle(Html.fromHtml("<font color=\"#ff1a1a\">Astro Companion</font>", Html.FROM_HTML_OPTION_USE_CSS_COLORS));

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.screenBrightness = dimLevel;
        window.setAttributes(lp);

        Drawable icon = getResources().getDrawable(R.drawable.menu);
        // SRC_ATOP paints red only over the icon's opaque pixels, so its shape is kept.
        icon.setColorFilter(0xFFFF1A1A, PorterDuff.Mode.SRC_ATOP);
        icon.setAlpha(255);
        actionMenuView.setOverflowIcon(icon);

        // This replaces any earlier system UI visibility flags with just LAYOUT_STABLE.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Posting defers the search until the content view is attached, when the action bar views
        // exist.
        findViewById(android.R.id.content).post(new Runnable() {
            public void run() {
                // The framework action bar id is resolved by name at runtime.
                int id = Resources.getSystem().getIdentifier( "action_bar", "id", "android");
                exploreViewGroup(findViewById(id));
            }
        });

    }

    /**
     * Depth-first recursion; if several ActionMenuViews exist, the last one visited is kept.
     */
    private void exploreViewGroup(final ViewGroup group) {

        int childCount = group.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = group.getChildAt( i );
            if (view instanceof ActionMenuView)
                actionMenuView=(ActionMenuView)view;
            if (view instanceof ViewGroup) {
                exploreViewGroup((ViewGroup) view);
            }
        }

    }

    public void onLowMemory() {
        super.onLowMemory();

    }

    public void getLocation() {

        // 2 is the request code handed back with the permission result.
        requestPermissions(new String[] {  Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION }, 2);

    }

}
