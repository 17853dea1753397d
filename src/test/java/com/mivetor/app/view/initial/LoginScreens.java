package com.mivetor.app.view.initial;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import com.segment.analytics.Analytics;
import com.segment.analytics.ConnectionFactory;
import java.net.HttpURLConnection;
import java.net.URL;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Host setup and screen steps the login tests share (not a test). */
final class LoginScreens {
    // Splash -> login screen. Android grants the manifest's INTERNET permission at install (Robolectric
    // does not); this run's analytics client sends to the stand-in backend too (one per test JVM).
    static Activity loginScreen() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET);
        try {
            Analytics.setSingletonInstance(new Analytics.Builder(RuntimeEnvironment.getApplication(), "test")
                    .connectionFactory(new ConnectionFactory() {
                        @Override protected HttpURLConnection openConnection(String url) throws java.io.IOException {
                            return super.openConnection(
                                    System.getProperty("mivetor.api.url") + "segment" + new URL(url).getPath());
                        } }).build());
        } catch (IllegalStateException alreadySet) { }
        Activity login = next(Robolectric.buildActivity(SplashScreen.class).setup().get());
        assertEquals(LoginActivity.class, login.getClass());
        return login;
    }

    // The screen the given one opens, once the main thread and the app's background work settle.
    static Activity next(Activity screen) throws Exception {
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent intent = shadowOf(screen).getNextStartedActivity();
            if (intent != null) {
                return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                        .asSubclass(Activity.class), intent).setup().get();
            }
            Thread.sleep(50);
        }
        throw new AssertionError(screen.getClass().getSimpleName() + " opened no screen");
    }
}
