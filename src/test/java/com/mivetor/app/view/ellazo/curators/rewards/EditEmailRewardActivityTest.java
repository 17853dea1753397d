/*
 * Builds EditEmailRewardActivity for action a1 of program p1, fills in the subject, delivers the
 * message editor's result and saves. It then checks the single Reward stored for that action. The
 * ActionModel is wrapped with Parceler so it can travel in the extra_action_data extra.
 */
package com.mivetor.app.view.ellazo.curators.rewards;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.mivetor.app.models.viewmodels.ActionModel;
import com.mivetor.app.view.ellazo.curators.CuratorSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class EditEmailRewardActivityTest extends CuratorSession {

    /** A new email reward of an action, saved through EditRewardPresenter, is created on the backend. */
    @Test
    public void savedEmailRewardIsCreated() throws Exception {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), EditEmailRewardActivity.class)
                .putExtra("extra_action_data", Parcels.wrap(new ActionModel("c1", "p1", "s1", "a1", "u1")));
        EditEmailRewardActivity screen = Robolectric.buildActivity(EditEmailRewardActivity.class, intent).setup().get();
        screen.emailSubject.setText("Well done");
        // The message editor is bypassed. Its result is handed to onActivityResult under request
        // code 458, with the HTML in the edit_text extra.
        screen.onActivityResult(458, Activity.RESULT_OK, new Intent().putExtra("edit_text", "<p>You lifted safely.</p>"));
        screen.save.performClick();

        // The stored reward's name is built from the action id, for example "Action completed -
        // a1". Exactly one such record must exist after one save.
        List<Map<String, Object>> rewards = awaitStored("Reward", where("name", "Action completed - a1"));
        assertEquals(1, rewards.size());
        assertEquals("Well done", rewards.get(0).get("title"));
        assertEquals("email", rewards.get(0).get("channel"));
        // The screen sends the message as shown (its text), not its HTML.
        assertEquals("You lifted safely.", rewards.get(0).get("text"));
    }
}
