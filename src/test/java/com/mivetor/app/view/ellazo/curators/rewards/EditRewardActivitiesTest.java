/*
 * Exercises the email, in-app and rating reward editors, each started through rewardIntent with a
 * different action id. The save tests find the stored Reward by name, text or title and check its
 * channel. The in-app tests also check the uppercased title, the absence of an error dialog, and
 * an uploaded picture. The email test only checks that tapping the message opens EditTextActivity.
 */
package com.mivetor.app.view.ellazo.curators.rewards;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.mivetor.app.R;
import com.mivetor.app.models.viewmodels.ActionModel;
import com.mivetor.app.view.ellazo.curators.CuratorSession;
import com.mivetor.app.view.ellazo.curators.actions.EditTextActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class EditRewardActivitiesTest extends CuratorSession {

    /**
     * Only the editor class and the action id vary. Different ids (a1, a2, a3) give stored rewards
     * different names, such as "Action completed - a2".
     */
    private static Intent rewardIntent(Class<?> editor, String actionId) {
        return new Intent(ApplicationProvider.getApplicationContext(), editor)
                .putExtra("extra_action_data", Parcels.wrap(new ActionModel("c1", "p1", "s1", actionId, "u1")));
    }

    /** Tapping the e-mail reward's message opens the text editor for the selected workspace's organization. */
    @Test
    public void emailMessageOpensTheTextEditor() throws Exception {
        selectProgram("c1-p1");
        EditEmailRewardActivity screen = Robolectric.buildActivity(EditEmailRewardActivity.class,
                rewardIntent(EditEmailRewardActivity.class, "a1")).setup().get();
        screen.findViewById(R.id.emailDescription).performClick();
        Intent editor = await(() -> {
            // peek leaves the intent on the queue. The poll covers a launch that happens after the
            // click returns.
            Intent next = shadowOf(screen).peekNextStartedActivity();
            return next == null ? java.util.Collections.<Intent>emptyList() : java.util.Collections.singletonList(next);
        }).get(0);
        assertEquals(EditTextActivity.class.getName(), editor.getComponent().getClassName());
    }

    /** An in-app reward with a title and a text is created on the in-app channel. */
    @Test
    public void savedInAppRewardIsCreated() throws Exception {
        EditInAppRewardActivity screen = Robolectric.buildActivity(EditInAppRewardActivity.class,
                rewardIntent(EditInAppRewardActivity.class, "a2")).setup().get();
        screen.rewardTitle.setText("Nice work");
        screen.rewardText.setText("Your back thanks you.");
        screen.save.performClick();

        Map<String, Object> reward = awaitStored("Reward", where("name", "Action completed - a2")).get(0);
        assertEquals("inapp", reward.get("channel"));
        // The title is typed in mixed case but must be stored uppercase.
        assertEquals("NICE WORK", reward.get("title"));
        // The save's answer and the loaded assets (the random backgrounds) are taken without an error dialog.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        android.app.Dialog shown = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        String errorTitle = ApplicationProvider.getApplicationContext().getString(R.string.error_title_generic);
        // Fails only when a dialog is showing and holds the generic error title. No dialog, or
        // some other dialog, passes.
        org.junit.Assert.assertFalse(shown != null && shown.isShowing() && texts(shown.getWindow().getDecorView()).contains(errorTitle));
    }

    /** A tap on the in-app reward's background offers the picture options; the cropped picture is saved with the reward. */
    @Test
    public void inAppRewardPictureIsSaved() throws Exception {
        selectProgram("c1-p1");
        EditInAppRewardActivity screen = Robolectric.buildActivity(EditInAppRewardActivity.class,
                rewardIntent(EditInAppRewardActivity.class, "a3")).setup().get();
        // The inherited helper must report that the options appear after the change-background
        // view is tapped.
        org.junit.Assert.assertTrue(pictureOptionsShow(screen, screen.findViewById(R.id.changeBackground)));
        // The cropped picture is delivered under request code 116 before the texts are set and the
        // reward is saved.
        screen.onActivityResult(116, android.app.Activity.RESULT_OK, croppedPicture());
        screen.rewardTitle.setText("Good lift");
        screen.rewardText.setText("Knees bent, back straight.");
        screen.save.performClick();

        // Looked up by text rather than title, because the title is stored changed to uppercase.
        Map<String, Object> reward = awaitStored("Reward", where("text", "Knees bent, back straight.")).get(0);
        // Only the prefix is checked, since the path after /files/ depends on the stored file.
        org.junit.Assert.assertTrue(String.valueOf(reward.get("imageUrl")).startsWith(server.url() + "/files/"));
    }

    /** A rating reward with a question is created on the rating channel. */
    @Test
    public void savedRatingRewardIsCreated() throws Exception {
        EditRatingRewardActivity screen = Robolectric.buildActivity(EditRatingRewardActivity.class,
                rewardIntent(EditRatingRewardActivity.class, "a1")).setup().get();
        screen.rewardQuestion.setText("How useful was this?");
        screen.save.performClick();

        Map<String, Object> reward = awaitStored("Reward", where("title", "How useful was this?")).get(0);
        assertEquals("rating", reward.get("channel"));
    }

    /**
     * Same collector as above: every TextView's text in the subtree, depth-first.
     */
    private static java.util.List<String> texts(android.view.View view) {
        java.util.List<String> out = new java.util.ArrayList<>();
        if (view instanceof android.widget.TextView) {
            out.add(((android.widget.TextView) view).getText().toString());
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }
}
