/*
 * Checks sharing from a step. The learner types an answer on Q&A step a2 and picks share-to-group
 * from the step's options sheet; the test expects exactly one matching Post on the server and one
 * own row on the share screen. A second test checks, without the backend, that the share list
 * builder keeps the user's own record alongside others when expanded. The backend is started once
 * for the class and stopped after it.
 */
package com.mivetor.app.view.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.items.Item;
import app.items.RecordItem;
import app.journey.JourneyPresenter;

import com.mivetor.app.R;
import com.mivetor.app.models.realm.Action;
import com.mivetor.app.models.viewmodels.ActionModel;
import com.mivetor.app.view.home.DrawerActivity;
import com.mivetor.app.view.initial.Learner;
import com.mivetor.app.view.main.SyncedSession;
import com.mivetor.app.view.actions.BaseActionActivity;
import com.mivetor.app.view.actions.QaActivity;
import com.mivetor.app.view.actions.StepsTest;

import io.realm.Realm;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/** ana shares her answer of a step with her group from the step's menu; the share is stored and listed. */
@RunWith(RobolectricTestRunner.class)
public class ShareFromStepTest {
    @BeforeClass
    public static void backend() throws Exception { Learner.start(); }

    @AfterClass
    public static void stop() throws Exception { SyncedSession.server.stop(); }

    @Test
    public void anAnswerSharedFromTheStepMenuIsStoredAndListed() throws Exception {
        SyncedSession.server.store.find("Post", Map.of("userId", "u1", "actionId", "a2"))
                .forEach(post -> SyncedSession.server.store.remove("Post", post.get("id"))); // a rerun starts from the seeded posts
        DrawerActivity home = Learner.logIn();
        Learner.waitFor(() -> Realm.getDefaultInstance().where(Action.class).count() >= 15); // p1's 15 steps (a4, of p2, is not synced: a wait for 16 always ran out)
        // StepsTest.step builds the intent that opens step a2 from the home screen.
        QaActivity qa = Learner.open(QaActivity.class, StepsTest.step(home, "a2"));
        StepsTest.shown(qa, "a2");
        ((EditText) qa.findViewById(R.id.reflectContainerText)).setText("Cement bags");
        qa.findViewById(R.id.more).performClick();
        // Lets the options dialog be committed before its fragment is looked up by tag.
        Learner.idle();
        Learner.waitFor(() -> qa.getSupportFragmentManager().findFragmentByTag("OptionsDialogFragment") != null
                && ((DialogFragment) qa.getSupportFragmentManager().findFragmentByTag("OptionsDialogFragment")).getView() != null);
        View sheet = ((DialogFragment) qa.getSupportFragmentManager().findFragmentByTag("OptionsDialogFragment")).getView();
        RecyclerView options = sheet.findViewById(R.id.recyclerView);
        // The dialog's list is laid out by hand so its option rows exist as children; row 0 must
        // be the share-to-group option.
        options.measure(0, 0);
        options.layout(0, 0, 1000, 1000);
        assertEquals("Dialog share to group", ((TextView) options.getChildAt(0).findViewById(R.id.text)).getText().toString());
        options.getChildAt(0).performClick();
        // The Post is matched on user, step and the typed answer, so the text set before opening
        // the menu is what gets shared.
        Map<String, Object> shared = Map.of("userId", "u1", "actionId", "a2", "answer", "Cement bags");
        Learner.waitFor(() -> !SyncedSession.server.store.find("Post", shared).isEmpty());
        // Exactly one, because posts of u1 on a2 are removed at the start of the test.
        assertEquals(1, SyncedSession.server.store.find("Post", shared).size());
        // The step's share action opens the step's shares (BaseActionActivity.showShareDialog).
        ShareActivity share = Learner.open(ShareActivity.class, new Intent(qa, ShareActivity.class)
                .putExtra("extra_action_data", Parcels.wrap(((BaseActionActivity<?>) qa).presenter.actionModel)).putExtra("extra_from_action", true));
        // Own rows are recognised as RecordItems whose image field holds the user id u1.
        Learner.waitFor(() -> share.presenter.items.stream().anyMatch(i -> i instanceof RecordItem && "u1".equals(((RecordItem) i).image)));
        assertEquals(1, share.presenter.items.stream().filter(i -> i instanceof RecordItem && "u1".equals(((RecordItem) i).image)).count());
    }

    @Test
    public void theExpandedShareListKeepsTheUsersOwnPost() {
        // All nine collaborators are null, so the test only passes if buildItems works on its
        // inputs without using them.
        JourneyPresenter presenter = new JourneyPresenter(null, null, null, null, null, null, null, null, null);
        presenter.action = new ActionModel("c1", "p1", "s1", "a2", "u1");
        RecordItem own = new RecordItem("u1c1p1s1a2", 1, "qa", "Cement bags", "Your workplace", "Cement bags", false, 0, false, 0,
                null, null, null, 0L, true, null, null, "qa", "u1", "ana", "c1", "p1", false, false, null, null, false, false, 0L);
        RecordItem other = new RecordItem("u2c1p1s1a2", 1, "qa", "Pallets", "Your workplace", "Pallets", false, 0, false, 0,
                null, null, null, 0L, false, null, null, "qa", "u2", "ben", "c1", "p1", false, false, null, null, false, false, 0L);
        // Two records for step a2 in c1/p1, one by u1 and one by u2, built with the expanded flag
        // set; both must be kept.
        List<Item> expanded = presenter.buildItems(Arrays.asList(own, other), true);
        assertTrue(expanded.toString(), expanded.contains(own) && expanded.contains(other));
    }
}
