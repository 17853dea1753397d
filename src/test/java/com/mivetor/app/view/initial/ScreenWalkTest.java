/*
 * Walks from the launcher through login, the home tabs and a course card into a program and its
 * sections, using only dispatched touch events on a 360 by 740 dp configuration. touch does most
 * of the work: it waits a frame, asserts that the view has a size and fits in its window, and uses
 * clickableAt to find the view a touch at its centre would reach. It requires that view to be the
 * target or related to it by ancestry, and then sends a down and an up. shown finds visible text
 * under a view, and passGuide taps away overlays added on top of the decor view.
 */
package com.mivetor.app.view.initial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.mivetor.app.AppStart;
import com.mivetor.app.R;
import com.mivetor.app.view.home.DrawerActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The way in from the launcher on a phone of 360 by 740 dp, by touch only: each control the walk uses has
 * a size, lies inside the window and takes the touch at its centre.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenWalkTest {
    @BeforeClass
    public static void start() throws Exception { AppStart.startBackend(); }

    @AfterClass
    public static void stop() throws Exception { AppStart.stopBackend(); }

    @After
    public void end() { Learner.end(); }

    @Test
    public void signInAndHomeByTouch() throws Exception {
        Activity login = LoginScreens.loginScreen();
        ((EditText) login.findViewById(R.id.initialEmailAddress)).setText("ana@example.com");
        touch(login.findViewById(R.id.continueBtn));
        // LoginScreens.next polls the main looper and sleeps between tries until the next screen
        // is started, because the login answer comes from background work.
        Activity password = LoginScreens.next(login);
        ((EditText) password.findViewById(R.id.initialPassword)).setText("secret1");
        touch(password.findViewById(R.id.passwordButton));
        DrawerActivity home = (DrawerActivity) LoginScreens.next(password);

        TabLayout tabs = home.findViewById(R.id.tabLayout);
        ViewPager2 pager = home.findViewById(R.id.viewPager);
        Learner.waitFor(() -> home.findViewById(R.id.mainContentContainer).getVisibility() == View.VISIBLE);
        // Tabs are touched from last to first, so each touch changes the page: with three tabs the
        // order 2, 1, 0 never taps the tab already showing.
        for (int i = tabs.getTabCount() - 1; i >= 0; i--) {
            touch(tabs.getTabAt(i).view);
            assertEquals(i, pager.getCurrentItem());
        }
        Learner.waitFor(() -> shown(home.getWindow().getDecorView(), "Safe lifting") != null);
        // The title view is walked up to the list item, the ancestor whose parent is the
        // RecyclerView, so that the item's own menu icon is found.
        View card = shown(home.getWindow().getDecorView(), "Safe lifting");
        while (!(card.getParent() instanceof RecyclerView)) card = (View) card.getParent();
        touch(card.findViewById(R.id.moreIconParent));
        // The most recently shown dialog is taken to be the sheet the menu icon opened.
        Dialog sheet = ShadowDialog.getLatestDialog();
        touch(sheet.findViewById(R.id.closeDialog));
        assertFalse(sheet.isShowing());
        // The card is searched for again after the sheet closes, and tapping its title opens the
        // program screen.
        touch(shown(home.getWindow().getDecorView(), "Safe lifting"));
        Activity program = LoginScreens.next(home);
        touch(program.findViewById(R.id.courseSwitch));
        Activity main = LoginScreens.next(program);
        TabLayout sections = main.findViewById(R.id.main_tab_layout);
        // Sections are touched from last to first, as with the home tabs, and any guide is passed
        // after each touch so it does not cover the next tab.
        for (int i = sections.getTabCount() - 1; i >= 0; i--) {
            touch(sections.getTabAt(i).view);
            assertEquals(i, sections.getSelectedTabPosition());
            passGuide(main);
        }
    }

    /** Taps through the app's guide (the tour over the whole window) by its pointed-at picture, as a user goes on. */
    static void passGuide(Activity screen) {
        // The guide is taken to be the decor view's last child, and only while the window has at
        // least two children and that child has a touch listener.
        ViewGroup window = (ViewGroup) screen.getWindow().getDecorView();
        // At most ten guide steps are tapped, so a guide that never goes away cannot hold the
        // test.
        for (int i = 0; i < 10; i++) {
            View guide = window.getChildAt(window.getChildCount() - 1);
            if (window.getChildCount() < 2 || shadowOf(guide).getOnTouchListener() == null) return;
            View target = guide;
            // The last ImageView child of the guide is the tap target; if there is none, the guide
            // itself is touched.
            for (int j = 0; j < ((ViewGroup) guide).getChildCount(); j++) {
                if (((ViewGroup) guide).getChildAt(j) instanceof android.widget.ImageView) target = ((ViewGroup) guide).getChildAt(j);
            }
            touch(target);
        }
    }

    /** The view that shows the text, or null. */
    static View shown(View view, String text) {
        // A view that is invisible or gone hides its whole subtree, so the search stops there.
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            // Children are searched in order, so the first match in depth-first order wins.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shown(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A finger's tap at the view's centre, once the view has a size, lies in its window and is the one touched there. */
    static void touch(View view) {
        // Idling for 16 ms lets pending layout and frame callbacks run before positions are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); // a frame: the window is laid out as Android does
        View root = view.getRootView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        String name = view.getClass().getSimpleName() + " " + (view instanceof TextView ? ((TextView) view).getText() : "");
        // A view with zero width or height cannot be tapped, so the message reports its size.
        assertTrue(name + " is " + view.getWidth() + "x" + view.getHeight(), view.getWidth() > 0 && view.getHeight() > 0);
        // The whole view must lie inside the root: with a root 1080 pixels wide, a 200-pixel view
        // at x 900 ends at 1100 and fails.
        assertTrue(name + " at " + at[0] + "," + at[1] + " is off the window", at[0] >= 0 && at[1] >= 0
                && at[0] + view.getWidth() <= root.getWidth() && at[1] + view.getHeight() <= root.getHeight());
        // The centre point: a view at 100,400 sized 200 by 48 is tapped at 200,424.
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        View target = clickableAt(root, x, y);
        // The view the touch would reach must be the target itself, one of its descendants or one
        // of its ancestors; any other view is reported as covering it.
        assertTrue(name + " is covered by " + target, target != null && related(target, view));
        // Both events share the current uptime as their down time, and the up event is stamped 60
        // ms later, a short tap rather than a long press.
        long t = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, x, y, 0);
        root.dispatchTouchEvent(down);
        root.dispatchTouchEvent(up);
        // Idling afterwards runs the click work the up event posts to the main thread.
        shadowOf(Looper.getMainLooper()).idle();
    }

    // The view that takes a touch at the point: the last-drawn clickable view under it, as a touch is handed down.
    private static View clickableAt(View view, float x, float y) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // A point on the right or bottom edge counts as outside, since width and height are
        // exclusive bounds.
        if (view.getVisibility() != View.VISIBLE || x < at[0] || y < at[1] || x >= at[0] + view.getWidth() || y >= at[1] + view.getHeight()) return null;
        if (view instanceof ViewGroup) {
            // Children are tried from last to first, because later children draw on top and get
            // the touch first.
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                View found = clickableAt(((ViewGroup) view).getChildAt(i), x, y);
                if (found != null) return found;
            }
        }
        // When no child under the point takes the touch, the view takes it only if it is clickable
        // or has a touch listener; otherwise null lets its parent try.
        return view.isClickable() || shadowOf(view).getOnTouchListener() != null ? view : null;
    }

    /**
     * Returns true when either view is the other or one of its ancestors; each walk stops at the
     * first parent that is not a View, such as the view root.
     */
    private static boolean related(View a, View b) {
        for (View p = a; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) if (p == b) return true;
        for (View p = b; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) if (p == a) return true;
        return false;
    }
}
