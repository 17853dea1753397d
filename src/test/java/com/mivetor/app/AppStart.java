/*
 * Drives the app's real start under Robolectric against a local BackendServer seeded from a JSON
 * file, following each screen the current one opens until none opens another within about 3 s. It
 * then prints the visible text of the last screen's view tree and draws that tree into a PNG file.
 * Native graphics mode is set so that drawing produces real pixels.
 */
package com.mivetor.app;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mivetor.app.view.initial.SplashScreen;

import backend.BackendServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.nio.file.Paths;

/**
 * The app's start, as Android runs it: the Application from the manifest, then the launcher, then
 * each screen the last one opens. The app talks to the stand-in backend on loopback, seeded from
 * stubs/backend/seed.json. Prints what the last screen shows and saves it as target/start.png.
 * Run: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    /**
     * Started once before the class and stopped once after it; every URL the app reads from the
     * system properties points at it.
     */
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        // Port 0 takes any free port; the store is seeded before start so the first request
        // already sees the data.
        server = new BackendServer(0);
        server.store.seedFile(Paths.get("stubs/backend/seed.json"));
        server.start();
        System.setProperty("mivetor.api.url", server.url() + "/");
        System.setProperty("mivetor.graphql.url", server.url() + "/graphql?p=android");
        System.setProperty("mivetor.graphql.ws.url", server.webSocketUrl());
        System.setProperty("mivetor.geoip.url", server.url() + "/json");
        System.setProperty("sdk.base.url", server.url() + "/api/sdk/v3");
    }

    @AfterClass
    public static void stopBackend() throws Exception {
        server.stop();
    }

    @Test
    public void start() throws Exception {
        Activity screen = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // Each started intent becomes the next screen; the loop ends when waitForNext returns
        // null.
        for (Intent next = waitForNext(screen); next != null; next = waitForNext(screen)) {
            System.out.println("start: " + screen.getClass().getSimpleName() + " opens "
                    + next.getComponent().getShortClassName());
            // The class named in the intent is loaded and built with that intent, so the screen
            // gets the extras the previous one set.
            screen = (Activity) Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
        View content = screen.getWindow().getDecorView();
        assertNotNull(content);
        System.out.println("screen: " + screen.getClass().getName());
        print(content, "  ");
        // Both sides are at least 1 because createBitmap rejects a zero width or height, which a
        // view that was never laid out would have.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(content.getWidth(), 1), Math.max(content.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        content.draw(new android.graphics.Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            // PNG is lossless, so the quality of 100 has no effect; the target folder must exist
            // for the stream to open.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    // The screen the given one opens, once the main thread and the app's background work settle.
    private static Intent waitForNext(Activity screen) throws InterruptedException {
        // Up to 60 rounds of 50 ms, about 3 s; each round runs the main looper's pending work
        // before checking for a started screen.
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(50);
        }
        return null;
    }

    private static void print(View view, String indent) {
        // A view that is not VISIBLE is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only TextViews with text are printed, and every level uses the same indent.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
