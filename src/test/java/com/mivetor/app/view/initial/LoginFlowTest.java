package com.mivetor.app.view.initial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import app.di.AppComponent;
import app.fragments.HomeScreenFragment;
import app.subscriptions.HomeScreenChangesQuery;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.rx2.Rx2Apollo;
import com.mivetor.app.AppStart;
import com.mivetor.app.R;
import com.mivetor.app.view.home.DrawerActivity;
import com.mivetor.app.view.mivetor.Mivetor;
import com.segment.analytics.Analytics;
import com.segment.analytics.ConnectionFactory;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.TreeSet;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Issue 13: a seeded user logs in through the app's own screens against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class LoginFlowTest {
    @BeforeClass
    public static void start() throws Exception { AppStart.startBackend(); }

    @AfterClass
    public static void stop() throws Exception { AppStart.stopBackend(); }

    @Test
    public void seededUserLogsInAndSeesPrograms() throws Exception {
        // Android grants the manifest's INTERNET permission at install; Robolectric does not.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET);
        // This run's analytics client sends to the stand-in backend too.
        Analytics.setSingletonInstance(new Analytics.Builder(RuntimeEnvironment.getApplication(), "test")
                .connectionFactory(new ConnectionFactory() {
                    @Override protected HttpURLConnection openConnection(String url) throws java.io.IOException {
                        return super.openConnection(System.getProperty("mivetor.api.url") + "segment" + new URL(url).getPath());
                    } }).build());
        Activity login = next(Robolectric.buildActivity(SplashScreen.class).setup().get());
        assertEquals(LoginActivity.class, login.getClass());
        ((EditText) login.findViewById(R.id.initialEmailAddress)).setText("ana@example.com");
        login.findViewById(R.id.continueBtn).performClick();

        Activity password = next(login);
        assertEquals(LoginWithPasswordActivity.class, password.getClass());
        ((EditText) password.findViewById(R.id.initialPassword)).setText("secret1");
        password.findViewById(R.id.passwordButton).performClick();

        assertEquals(DrawerActivity.class, next(password).getClass());
        AppComponent component = ((Mivetor) RuntimeEnvironment.getApplication()).component;
        assertTrue(component.sessionManager().isLoggedIn());
        assertEquals("u1", component.preferencesStore().getUserId());

        // The home screen's programs query, through the app's Apollo client.
        HomeScreenChangesQuery query = HomeScreenChangesQuery.builder().userId("u1").returnInitial(Boolean.TRUE).build();
        Object data = ((Response) Rx2Apollo.from(component.courseRepository().apiClient.subscribe(query))
                .blockingFirst()).data();
        TreeSet<String> programs = new TreeSet<>();
        for (HomeScreenFragment.CourseCategory c : ((HomeScreenChangesQuery.Data) data)
                .listenHomescreenDataChanges.fragments.homeScreenFragment.courseCategories) {
            c.fragments.homescreenCourseCategoryFragment.subscriptions
                    .forEach(s -> programs.add(s.fragments.userSubscriptionFragment.courseId));
        }
        assertEquals("[p1, p2]", programs.toString());
    }

    // The screen the given one opens, once the main thread and the app's background work settle.
    private static Activity next(Activity screen) throws Exception {
        for (int i = 0; i < 100; i++) {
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
