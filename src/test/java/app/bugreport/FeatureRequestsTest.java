/*
 * Two checks of the feature requests screen, using SdkReportingRun's backend and login. A request
 * sent from the form must be stored on the backend and then listed in the user's own tab. The tabs
 * fragment must also keep its two child pages after the activity is recreated. Each step idles the
 * main looper or awaits, because fragment changes and network replies are posted rather than run
 * at once.
 */
package app.bugreport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import androidx.viewpager.widget.ViewPager;

import app.bootstrap.NewFeatureFragment;

import com.instabug.featuresrequest.ui.FeaturesRequestActivity;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import tabs.FeatureTabsFragment;

/** A new feature request reaches the backend and shows in the user's own list of the feature requests screen. */
@RunWith(RobolectricTestRunner.class)
public class FeatureRequestsTest extends SdkReportingRun {
    @Test
    public void newRequestIsStoredAndListed() throws Exception {
        // This logs in and opens the home screen, whose activity then serves as the context of the
        // intent.
        startLoggedIn();
        FeaturesRequestActivity screen = Robolectric.buildActivity(FeaturesRequestActivity.class,
                new Intent(home.get(), FeaturesRequestActivity.class)).setup().get();
        screen.addButton.performClick();
        // Idling lets the transaction that shows the form commit before the form is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        NewFeatureFragment form = (NewFeatureFragment) screen.getSupportFragmentManager().findFragmentById(com.instabug.featuresrequest.R.id.instabug_fragment_container);
        form.titleInput.setText("Offline mode for lessons");
        form.descriptionInput.setText("Let me download a program");
        form.nameInput.setText("Ana");
        form.emailInput.setText("ana@example.com");
        form.submitButton.performClick();

        // Waits until the backend holds a request with this title; await treats an empty list as
        // not found yet.
        List<Map<String, Object>> stored = await(() -> server.store.find("SdkFeatureRequest", Collections.singletonMap("title", "Offline mode for lessons")));
        assertEquals("ana@example.com", stored.get(0).get("email"));
        // After the send, the container should show the tabs fragment again, and this returns null
        // until it does.
        FeatureTabsFragment tabs = await(() -> screen.getSupportFragmentManager().findFragmentById(com.instabug.featuresrequest.R.id.instabug_fragment_container) instanceof FeatureTabsFragment
                ? (FeatureTabsFragment) screen.getSupportFragmentManager().findFragmentById(com.instabug.featuresrequest.R.id.instabug_fragment_container) : null);
        ViewPager pager = tabs.viewPager;
        // Page 1, the user's own list, should be the selected page.
        assertEquals(1, pager.getCurrentItem());
        ListView mine = (ListView) tabs.pagerAdapter.getItem(1).getView();
        // Polls until the list adapter has at least one row.
        await(() -> mine.getAdapter().getCount() == 0 ? null : mine);
        assertTrue(mine.getAdapter().getCount() > 0);
        assertEquals("Offline mode for lessons", mine.getAdapter().getItem(0));
    }

    @Test
    public void tabsComeBackAfterRotation() {
        ActivityController<FeaturesRequestActivity> screen = Robolectric.buildActivity(FeaturesRequestActivity.class).setup();
        // Recreating destroys and rebuilds the activity as a rotation would, and idling lets the
        // restored fragments attach.
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        FeatureTabsFragment tabs = (FeatureTabsFragment) screen.get().getSupportFragmentManager().findFragmentById(com.instabug.featuresrequest.R.id.instabug_fragment_container);
        // The two child fragments are the pages of the tabs.
        assertEquals(2, tabs.getChildFragmentManager().getFragments().size());
    }
}
