/*
 * Tests how EditTextActivity converts between stored {{explain:word:meaning}} markup and the abbr
 * marks of its WebView editor. On save, the screen loads SAVE_HTML_SCRIPT into the WebView, and
 * the page answers with its HTML through the JavaScript interface registered as "getSaveHtmlText".
 * The screen sets the converted text as its result under "edit_text". On load, the screen writes
 * the stored text into the page after onPageFinished, turning explain tags into abbr marks.
 * Robolectric's WebView shadow runs no script, so the tests play the page's part by hand.
 */
package com.mivetor.app.view.ellazo.curators.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.mivetor.app.models.viewmodels.EditViewModel;
import com.mivetor.app.view.ellazo.curators.CuratorSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class EditTextActivityTest extends CuratorSession {

    /**
     * Save asks the editor page for its HTML; what the page hands back is the screen's result, with the
     * editor's abbr marks turned back into explain tags.
     */
    @Test
    public void saveReturnsTheEditedTextWithExplainTags() throws Exception {
        // The model's own text has no explain tags, so the tag in the result can only come from
        // the HTML handed to the bridge.
        EditViewModel model = new EditViewModel("Bend your knees.", "text", true, false, "o1", "p1", "s1", "a1", false);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), EditTextActivity.class)
                .putExtra("edit_model", Parcels.wrap(model));
        EditTextActivity screen = Robolectric.buildActivity(EditTextActivity.class, intent).setup().get();
        screen.save.performClick();
        // The shadow records the URL it is asked to load instead of running it, so the test checks
        // that the save script was requested.
        assertEquals(EditTextActivity.SAVE_HTML_SCRIPT, shadowOf(screen.webView).getLastLoadedUrl());

        // The page's script answers through the interface the screen registered.
        ((EditTextActivity.SaveResultBridge) shadowOf(screen.webView).getJavascriptInterface("getSaveHtmlText"))
                .processHTML("<p>Bend your <abbr title=\"the joint\">knees</abbr>.</p>");
        ShadowActivity shadow = shadowOf(screen);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // The abbr mark titled "the joint" around "knees" becomes {{explain:knees:the joint}}, and
        // the rest of the HTML is kept as the page sent it.
        assertEquals("<p>Bend your {{explain:knees:the joint}}.</p>", shadow.getResultIntent().getStringExtra("edit_text"));
    }

    /** A stored explanation with a colon reaches the editor page whole, as the abbr mark's title. */
    @Test
    public void explanationWithAColonIsLoadedWhole() throws Exception {
        // The explanation contains a colon of its own after "the joint", so splitting the tag at
        // every colon would cut it short.
        EditViewModel model = new EditViewModel("Bend your {{explain:knees:the joint: where the leg bends}}.", "text", true, false, "o1", "p1", "s1", "a1", false);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), EditTextActivity.class)
                .putExtra("edit_model", Parcels.wrap(model));
        EditTextActivity screen = Robolectric.buildActivity(EditTextActivity.class, intent).setup().get();
        // Called by hand, since no page really loads; this is the step that makes the screen write
        // the text into the page.
        shadowOf(screen.webView).getWebViewClient().onPageFinished(screen.webView, "file:///android_asset/quill/quill.html");
        String loaded = shadowOf(screen.webView).getLastLoadedUrl();
        // The title appears HTML-escaped inside the loaded URL (&quot;, &gt;), and the whole
        // explanation must be there, colon included.
        assertTrue(loaded, loaded.contains("title=&quot;the joint: where the leg bends&quot;&gt;knees"));
    }
}
