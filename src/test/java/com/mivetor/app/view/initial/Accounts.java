package com.mivetor.app.view.initial;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;

import app.view.dialog.ThemedDialog;
import backend.BackendServer;

import com.mivetor.app.R;

import java.nio.file.Paths;

import org.robolectric.shadows.ShadowDialog;

/** Backend and screen steps the account tests share (not a test). */
public final class Accounts {
    public static BackendServer server;

    public static void startBackend() throws Exception {
        server = new BackendServer(0);
        server.store.seedFile(Paths.get("stubs/backend/seed.json"));
        server.start();
        System.setProperty("mivetor.api.url", server.url() + "/");
        System.setProperty("mivetor.graphql.url", server.url() + "/graphql?p=android");
        System.setProperty("mivetor.graphql.ws.url", server.webSocketUrl());
        System.setProperty("mivetor.geoip.url", server.url() + "/json");
        System.setProperty("sdk.base.url", server.url() + "/api/sdk/v3");
    }

    public static void stopBackend() throws Exception {
        server.stop();
    }

    /** From the launcher: the login screen with the e-mail typed and sent on; the screen it opens. */
    public static Activity afterEmail(String email) throws Exception {
        Activity login = LoginScreens.loginScreen();
        ((EditText) login.findViewById(R.id.initialEmailAddress)).setText(email);
        login.findViewById(R.id.continueBtn).performClick();
        return LoginScreens.next(login);
    }

    /**
     * From the launcher, a seeded user logs in, and the app is started again from the launcher: its
     * home screen.
     */
    public static com.mivetor.app.view.home.DrawerActivity home(String email, String password) throws Exception {
        Activity screen = afterEmail(email);
        ((EditText) screen.findViewById(R.id.initialPassword)).setText(password);
        screen.findViewById(R.id.passwordButton).performClick();
        LoginScreens.next(screen);
        settle();
        return (com.mivetor.app.view.home.DrawerActivity) LoginScreens.next(
                org.robolectric.Robolectric.buildActivity(SplashScreen.class).setup().get());
    }

    /** Taps the drawer's row once the home screen has listed it. */
    public static void drawerRow(com.mivetor.app.view.home.DrawerActivity home, x7.HomeMenuItem item) throws Exception {
        for (int i = 0; i < 200 && !home.navigationAdapter.items.contains(item); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        com.mivetor.app.view.home.DrawerMenuAdapter.handleDrawerItem(home.navigationAdapter, home.navigationAdapter.items.indexOf(item));
    }

    public static Activity next(Activity screen) throws Exception {
        return LoginScreens.next(screen);
    }

    /** The screen the app itself (not a screen) opens next, e.g. on log-out. */
    public static Class<?> appOpens() throws Exception {
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            android.content.Intent intent = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent != null) {
                return Class.forName(intent.getComponent().getClassName());
            }
            Thread.sleep(50);
        }
        return null;
    }

    /** The dialog shown last, once the main thread and the background work settle. */
    public static ThemedDialog dialog() throws Exception {
        Dialog dialog = null;
        for (int i = 0; i < 100 && !(dialog instanceof ThemedDialog && dialog.isShowing()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            dialog = ShadowDialog.getLatestDialog();
            Thread.sleep(50);
        }
        return (ThemedDialog) dialog;
    }

    /** Lets the main thread and the background work settle. */
    public static void settle() throws Exception {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }
}
