/*
 * Logs the seeded user in through the app's own login screens and checks what the home screen and
 * its data then show, in two tests sharing the backend AppStart starts once. The first follows the
 * e-mail and password steps to the DrawerActivity, waits for the drawer to fill, checks the
 * session and user id, then subscribes to the home-screen query through the app's Apollo client
 * and compares the course ids. The second opens home and tears it down at once, starts again from
 * SplashScreen and expects the programs to show with no uncaught exceptions, bounding Rx work with
 * a schedule handler it removes in finally. Learner.end runs after each test.
 */
package com.mivetor.app.view.initial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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
import io.reactivex.plugins.RxJavaPlugins;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;
import java.util.concurrent.CopyOnWriteArrayList;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** A seeded user logs in through the app's own screens against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class LoginFlowTest {
    @BeforeClass
    public static void start() throws Exception { AppStart.startBackend(); }

    @AfterClass
    public static void stop() throws Exception { AppStart.stopBackend(); }

    @After
    public void end() {
        Learner.end();
    }

    @Test
    public void seededUserLogsInAndSeesPrograms() throws Exception {
        // Starts from the launcher's login screen, as a real user would.
        Activity login = LoginScreens.loginScreen();
        ((EditText) login.findViewById(R.id.initialEmailAddress)).setText("ana@example.com");
        login.findViewById(R.id.continueBtn).performClick();

        Activity password = LoginScreens.next(login);
        // A known e-mail must lead to the password step, not to registration.
        assertEquals(LoginWithPasswordActivity.class, password.getClass());
        ((EditText) password.findViewById(R.id.initialPassword)).setText("secret1");
        password.findViewById(R.id.passwordButton).performClick();

        // The home screen is built from the Intent the password screen started after a successful
        // login.
        DrawerActivity home = (DrawerActivity) LoginScreens.next(password);
        // This first home hears of the user the log-in's sync stores after it subscribed:
        // its content shows and its drawer lists the menu and the user's workspaces (Northwind, Lakeside).
        for (int i = 0; i < 30 && home.navigationAdapter.items.isEmpty(); i++) Accounts.settle();
        // Content shows only once home has heard of the logged-in user.
        assertEquals(android.view.View.VISIBLE, home.findViewById(R.id.mainContentContainer).getVisibility());
        // The drawer menu has filled in, archive entry included.
        assertTrue(home.navigationAdapter.items.contains(x7.HomeMenuItem.ARCHIVE));
        // Two workspaces, as the seed gives this user.
        assertEquals(2, ((androidx.recyclerview.widget.RecyclerView) home.findViewById(R.id.workspacesRecyclerView)).getAdapter().getItemCount());
        AppComponent component = ((Mivetor) RuntimeEnvironment.getApplication()).component;
        assertTrue(component.sessionManager().isLoggedIn());
        // The stored user id must be the seeded user's, which the query below also uses.
        assertEquals("u1", component.preferencesStore().getUserId());

        // The home screen's programs query, through the app's Apollo client.
        HomeScreenChangesQuery query = HomeScreenChangesQuery.builder().userId("u1").returnInitial(Boolean.TRUE).build();
        // Blocks until the subscription's first response arrives, or throws after 60 seconds, so a
        // silent server fails the test instead of hanging it.
        Object data = ((Response) Rx2Apollo.from(component.courseRepository().apiClient.subscribe(query))
                .timeout(60, java.util.concurrent.TimeUnit.SECONDS).blockingFirst()).data();
        // A TreeSet sorts and removes duplicates, so the check depends neither on category order
        // nor on a course listed in several categories.
        TreeSet<String> programs = new TreeSet<>();
        for (HomeScreenFragment.CourseCategory c : ((HomeScreenChangesQuery.Data) data)
                .listenHomescreenDataChanges.fragments.homeScreenFragment.courseCategories) {
            c.fragments.homescreenCourseCategoryFragment.subscriptions
                    .forEach(s -> programs.add(s.fragments.userSubscriptionFragment.courseId));
        }
        // Compares the sorted set's string form against the seeded user's expected course ids.
        assertEquals("[p1, p2, p6]", programs.toString());
    }

    /** ana leaves home as soon as it shows and starts the app again from the launcher. */
    @Test
    public void homeLeftAtOnceThenLauncherShowsHerPrograms() throws Exception {
        // A thread-safe list, since exceptions may be recorded while the test thread is reading.
        List<Throwable> uncaught = new CopyOnWriteArrayList<>();
        // Kept so the handler can be put back in finally.
        Thread.UncaughtExceptionHandler before = Thread.currentThread().getUncaughtExceptionHandler();
        // Records uncaught exceptions on this thread instead of letting them end the run; the list
        // must stay empty.
        Thread.currentThread().setUncaughtExceptionHandler((t, e) -> uncaught.add(e));
        // Bounds the run: main-thread Rx work is dropped after two minutes, so a start that never settles ends.
        long end = System.currentTimeMillis() + 120_000;
        // Wraps each scheduled task so that after the deadline it returns without running.
        RxJavaPlugins.setScheduleHandler(r -> () -> { if (System.currentTimeMillis() < end) r.run(); });
        try {
            // E-mail step done; the password step follows.
            Activity password = Accounts.afterEmail("ana@example.com");
            ((EditText) password.findViewById(R.id.initialPassword)).setText("secret1");
            password.findViewById(R.id.passwordButton).performClick();
            // peek leaves the started Intent in place, so getNextStartedActivity on the next line
            // can still take it.
            Learner.waitFor(() -> shadowOf(password).peekNextStartedActivity() != null);
            // setup runs create, start and resume, so home subscribes to its data as usual.
            ActivityController<DrawerActivity> home = Robolectric.buildActivity(DrawerActivity.class, shadowOf(password).getNextStartedActivity()).setup();
            // Ends home at once, before its background work can finish; later work must not fail
            // against the destroyed screen.
            home.pause().stop().destroy();
            // With the session stored, the splash screen opens home directly.
            DrawerActivity again = (DrawerActivity) LoginScreens.next(Robolectric.buildActivity(SplashScreen.class).setup().get());
            Learner.waitFor(() -> Learner.texts(again).containsAll(Arrays.asList("Safe lifting", "First aid basics")));
            // waitFor can stop without the condition holding, so the assertion checks again and
            // shows the texts found.
            assertTrue(Learner.texts(again).toString(), Learner.texts(again).containsAll(Arrays.asList("Safe lifting", "First aid basics")));
            // Nothing may have thrown uncaught while the first home was torn down and the second
            // started.
            assertEquals("[]", uncaught.toString());
        } finally {
            // Clears the schedule handler so later tests run without the deadline.
            RxJavaPlugins.setScheduleHandler(null);
            // Puts back the handler saved before the test.
            Thread.currentThread().setUncaughtExceptionHandler(before);
        }
    }
}
