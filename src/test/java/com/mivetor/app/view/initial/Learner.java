package com.mivetor.app.view.initial;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.mivetor.app.R;
import com.mivetor.app.models.realm.UserSubscriptionData;
import com.mivetor.app.view.home.DrawerActivity;
import com.mivetor.app.view.main.SyncedSession;
import com.mivetor.app.view.mivetor.Mivetor;

import app.di.AppComponent;
import backend.BackendServer;

import io.realm.Realm;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The learner's steps the learn tests share (not a test): ana@example.com logs in through the screens. */
public final class Learner {
    /** The seeded stand-in backend on loopback, with the app's server settings pointed at it. */
    public static BackendServer start() throws Exception {
        SyncedSession.startBackend();
        System.setProperty("mivetor.geoip.url", SyncedSession.server.url() + "/json");
        System.setProperty("sdk.base.url", SyncedSession.server.url() + "/api/sdk/v3");
        return SyncedSession.server;
    }

    /** Splash, e-mail, password; home once the programs are synced. */
    public static DrawerActivity logIn() throws Exception {
        Activity login = LoginScreens.loginScreen();
        ((EditText) login.findViewById(R.id.initialEmailAddress)).setText("ana@example.com");
        login.findViewById(R.id.continueBtn).performClick();
        Activity password = LoginScreens.next(login);
        ((EditText) password.findViewById(R.id.initialPassword)).setText("secret1");
        password.findViewById(R.id.passwordButton).performClick();
        DrawerActivity home = (DrawerActivity) LoginScreens.next(password);
        waitFor(() -> Realm.getDefaultInstance().where(UserSubscriptionData.class).count() >= 2);
        return home;
    }

    /**
     * After a test: ends the screens it left open as finishing them does (their streams stop, their windows go) and
     * closes the Realm its app left open on the main thread. The Realm stand-in keeps one per thread for the JVM, so
     * writes of the ended test's background work (or of the next test) would still reach its screens and lay them out
     * again, in the next test's set-up before its ActivityThread exists (a session row laid out there failed in
     * Html.fromHtml, and in TextView.setText).
     */
    public static void end() {
        Instrumentation app = InstrumentationRegistry.getInstrumentation();
        for (Stage stage : EnumSet.range(Stage.PRE_ON_CREATE, Stage.RESTARTED)) {
            for (Activity screen : ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(stage)) {
                if (stage == Stage.RESUMED) app.callActivityOnPause(screen);
                if (stage.compareTo(Stage.STARTED) >= 0 && stage != Stage.STOPPED) app.callActivityOnStop(screen);
                app.callActivityOnDestroy(screen);
                View window = screen.getWindow().peekDecorView();
                if (window != null && window.getParent() != null) screen.getWindowManager().removeViewImmediate(window);
            }
        }
        // Their releases (unsubscribeOn the main thread) run before Robolectric clears the main looper's queue.
        shadowOf(Looper.getMainLooper()).idle();
        // The ended app stops syncing as its logout does: its upload chain and the user observer that restarts it. The
        // Realm stand-in's task queue is the JVM's, and a second app's chain working it deletes the first task after a
        // send, which may be one the next test's app queued and not yet sent (a step's viewed task was lost so).
        AppComponent component = ((Mivetor) ApplicationProvider.getApplicationContext()).component;
        component.syncManagerProvider.get().disposables.clear();
        component.deviceInfoProvider.get().subscriptions.clear();
        Realm realm = Realm.getDefaultInstance();
        while (!realm.isClosed()) realm.close();
    }

    /** The screen the given one opens next, built from the Intent it started. */
    public static <T extends Activity> T next(Activity screen) throws Exception {
        return (T) LoginScreens.next(screen);
    }

    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The texts the screen shows. */
    public static List<String> texts(Activity screen) {
        List<String> texts = new ArrayList<>();
        collect(screen.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) idle();
    }

    public static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(50);
    }
}
