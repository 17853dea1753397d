/*
 * Hosts a rich-text editor page, loaded from the app's assets into a WebView, and passes text
 * between that page and the native screen. loadModel tints the header, registers three JavaScript
 * bridges and, once the page finishes loading, sends the model text with explain tags rewritten as
 * abbr elements. When the page runs SAVE_HTML_SCRIPT, SaveResultBridge rewrites abbr elements back
 * into explain tags, returns the result under "edit_text" and finishes. TEXT_SCRIPT routes the
 * HTML to GenerateTextBridge, which opens GenerateTextFragment, and onTextGenerated feeds
 * generated text back through loadModel. The EditViewModel is re-read from the "edit_model" intent
 * extra wherever it is needed.
 */
package com.mivetor.app.view.ellazo.curators.actions;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;


import butterknife.BindView;

import com.mivetor.app.R;
import com.mivetor.app.models.viewmodels.EditViewModel;
import com.mivetor.app.repository.app.AnalyticsTracker;
import com.mivetor.app.view.actions.ActionRunnable2;
import com.mivetor.app.view.activity.ActionDispatcher;
import com.mivetor.app.view.base.BaseActivity;
import com.mivetor.app.view.base.BaseActivity_MembersInjector;
import com.mivetor.app.view.mivetor.Mivetor;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.di.AppComponent;
import app.view.dialog.ThemedDialog;
import app.curators.dialogs.GenerateTextFragment;
import app.text.HtmlTextUtils;
import org.parceler.Parcels;
import androidx.core.content.ContextCompat;
import app.util.ActionErrorCode;
import app.util.DialogBuilder;
import app.util.ViewAnimations;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Matcher;

import javax.inject.Inject;

public class EditTextActivity extends BaseActivity implements GenerateTextFragment.GenerateTextListener {
    /**
     * Reads the inner HTML of the first element with class ql-editor and hands it to the interface
     * registered as "getSaveHtmlText", which loadModel binds to SaveResultBridge.
     */
    public static final String SAVE_HTML_SCRIPT = String.format("javascript:%s.processHTML(document.querySelector(\".ql-editor\").innerHTML);", "getSaveHtmlText");
    /**
     * Runs the same query but delivers the HTML to "getText", the name loadModel gives
     * GenerateTextBridge, so only the receiving bridge differs.
     */
    public static final String TEXT_SCRIPT = String.format("javascript:%s.processHTML(document.querySelector(\".ql-editor\").innerHTML);", "getText");

    /**
     * These fields are package-visible so EditTextActivity_ViewBinding can assign them; they stay
     * null until that binding runs and again after it unbinds.
     */
    @BindView(R.id.webView)    WebView webView;
    @BindView(R.id.save)       ImageView save;
    @BindView(R.id.close)      ImageView close;
    @BindView(R.id.title)      TextView title;
    @BindView(R.id.divider)    ImageView divider;
    @BindView(R.id.fab)  FloatingActionButton fab;

    /**
     * onCreate assigns this field by hand from the application component's provider.
     */
    @Inject
    AnalyticsTracker analyticsTracker;

    /**
     * Copies the four ids from the intent model, plus CURRENT_TEXT, into the arguments of a new
     * GenerateTextFragment and shows it under the class's simple name. This activity implements
     * the fragment's GenerateTextListener, and its onTextGenerated reloads the editor.
     */
    public static void showTextEditorDialog(EditTextActivity activity, String CURRENT_TEXT){
        EditViewModel model = (EditViewModel) Parcels.unwrap(activity.getIntent().getParcelableExtra("edit_model"));
        String organizationId = model.getOrganizationId();
        String courseId = model.getCourseId();
        String chapterId = model.getChapterId();
        String actionId = model.getActionId();
        GenerateTextFragment fragment = new GenerateTextFragment();
        Bundle bundle = new Bundle();
        bundle.putString("organizationId", organizationId);
        bundle.putString("courseId", courseId);
        bundle.putString("chapterId", chapterId);
        bundle.putString("actionId", actionId);
        bundle.putString("CURRENT_TEXT", CURRENT_TEXT);
        fragment.setArguments(bundle);
        fragment.show(activity.getSupportFragmentManager(), GenerateTextFragment.class.getSimpleName());
    }

    /**
     * Registered as "explainDialogInterface". As an inner class, each instance is tied to the
     * activity that created it, which getActivity returns.
     */
    public final class ExplainDialogBridge {
        private EditTextActivity getActivity(){
            return EditTextActivity.this;
        }

        public static void evaluateExplain(ExplainDialogBridge bridge, String explanation){
            // Backslashes are doubled before quotes are escaped; in the reverse order, the
            // backslash added before each quote would be doubled again. Example: a"b\c becomes
            // a\"b\\c, which stays inside the double-quoted JavaScript string below.
            String escaped = explanation.replace("\\", "\\\\").replace("\"", "\\\"");
            // A javascript: URL runs explain(...) in the current page instead of navigating away.
            bridge.getActivity().webView.loadUrl(String.format("javascript:explain(\"%s\")", escaped));
        }

        public static void postExplain(ExplainDialogBridge bridge, String explanation){
            // Hands the work to the WebView's UI-thread queue through post; ActionRunnable2
            // receives this bridge, the code 4 and the text.
            bridge.getActivity().webView.post(new ActionRunnable2(bridge, 4, explanation));
        }

        /**
         * Page script calls this on the WebView's background bridge thread, so building and
         * showing the dialog is moved to the UI thread. The dialog is prefilled with toExplain,
         * and its result goes to an ActionDispatcher holding code 9 and this bridge.
         */
        @JavascriptInterface
        public void showDialog(String toExplain) {
            EditTextActivity.this.runOnUiThread(() -> DialogBuilder.createActionPromptDialog(EditTextActivity.this,
                    EditTextActivity.this.getString(R.string.editor_explanation_title),
                    EditTextActivity.this.getString(R.string.editor_explanation_description),
                    null,
                    toExplain,
                    EditTextActivity.this.getString(R.string.global_add),
                    EditTextActivity.this.getString(R.string.cancel),
                    new ActionDispatcher(9, this),
                    1
            ).show());
        }
    }

    /**
     * Registered as "getText" and reached through TEXT_SCRIPT.
     */
    public final class GenerateTextBridge {
        /**
         * The editor screen this bridge reports to.
         */
        public final EditTextActivity outer = EditTextActivity.this;

        /**
         * Parses the editor HTML into trimmed styled text to decide whether there is anything to
         * improve.
         */
        @JavascriptInterface
        public void processHTML(String html) {
            Spanned  spanned = HtmlTextUtils.parseHtmlTrimmed(html);
            // An empty editor skips the choice dialog: the event is tracked and the generator
            // opens at once, with the empty text as CURRENT_TEXT.
            if(TextUtils.isEmpty(spanned)) {
                trackEvent("Generate New");
                showTextEditorDialog(EditTextActivity.this, spanned.toString());
            }
            else {
                // With existing text, the user chooses between two options. Generate new tracks
                // the same event and opens the generator with ""; improve runs an ActionRunnable2
                // holding code 5 and the parsed text.
                DialogBuilder.createCustomDialog(
                        EditTextActivity.this,
                        EditTextActivity.this.getString(R.string.ai_generate_text_title),
                        "",
                        EditTextActivity.this.getString(R.string.ai_text_generate_new),
                        EditTextActivity.this.getString(R.string.ai_text_improve),
                        () -> {
                            trackEvent("Generate New");
                            showTextEditorDialog(EditTextActivity.this, "");
                        },
                        new ActionRunnable2(this, 5, spanned),
                        ThemedDialog.DialogStyle.EDIT_DIALOG
                ).show();
            }
        }

    }

    /**
     * Registered as "getSaveHtmlText" and reached through SAVE_HTML_SCRIPT; it ends the screen
     * with the edited text as its result.
     */
    public final class SaveResultBridge {
        @JavascriptInterface
        public void processHTML(String html) {
            Intent intent = new Intent();
            // Turn the editor's abbr elements back into explain tags.
            SpannableStringBuilder builder = new SpannableStringBuilder(html);
            // Group 1 of each match is used as the explanation and group 2 as the word, giving
            // {{explain:word:explanation}}.
            Matcher matcher = ActionErrorCode.ABBR_PATTERN.matcher(html);
            while (matcher.find()) {
                String word = matcher.group(2);
                String explanation = matcher.group(1);
                // The matcher's offsets refer to the unchanged html, while earlier replacements
                // have changed lengths in builder, so each match is located again by its text.
                // Identical earlier matches have already been replaced, so indexOf finds the
                // current one.
                int start = builder.toString().indexOf(matcher.group());
                builder.replace(start, matcher.group().length() + start, String.format("{{explain:%s:%s}}", word, explanation));
            }
            // The caller reads the converted markup from the "edit_text" extra of an OK result.
            intent.putExtra("edit_text", builder.toString());
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public final int  getLayoutResId() {
        return R.layout.activity_edit_text;
    }

    /**
     * Called from onCreate and again from onTextGenerated. Each call registers the bridges anew,
     * reloads the page and installs a fresh WebViewClient that captures the given model, so the
     * page shows the text of the most recent model.
     */
    public final void loadModel(EditViewModel model){
        int colorRes = ViewAnimations.actionColorRes(model.getContentType());
        int textColor = ContextCompat.getColor(this, colorRes);

        close.setColorFilter(textColor);
        divider.setColorFilter(textColor);

        WebSettings webSettings = webView.getSettings();
        // The javascript: URLs and all three bridges need JavaScript turned on.
        webSettings.setJavaScriptEnabled(true);
        // These names must match the ones used by SAVE_HTML_SCRIPT, TEXT_SCRIPT and the page's own
        // calls.
        webView.addJavascriptInterface(new SaveResultBridge(), "getSaveHtmlText");
        webView.addJavascriptInterface(new GenerateTextBridge(), "getText");
        webView.addJavascriptInterface(new ExplainDialogBridge(), "explainDialogInterface");
        webView.loadUrl("file:///android_asset/quill/quill.html");
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public final void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // This call inject JavaScript into the page which just finished loading.
                String text = model.getText();
                boolean explainAllowed = model.isShowExplain();
                boolean indentsAllowed = model.isShowIndents();
                // Null text is treated as empty so that load still receives a string.
                if (text == null) {
                    text = "";
                }
                // Turn explain tags into abbr elements for the editor.
                SpannableStringBuilder builder = new SpannableStringBuilder(text);
                // Explanations are found in a separate copy so that replacements in builder don't
                // disturb the search. Splitting into at most three parts keeps colons inside the
                // explanation. Example: {{explain:cell:unit of life}} gives word "cell" and, once
                // "}}" is stripped, explanation "unit of life", written as <abbr title="unit of
                // life">cell</abbr>.
                for (String explainer : HtmlTextUtils.findExplanations(new SpannableStringBuilder(text))) {
                    String[] parts = explainer.split(":", 3);
                    String word = parts[1];
                    String explanation = parts[2].replace("}}", "");
                    int start = builder.toString().indexOf(explainer);
                    int end = explainer.length() + start;
                    // An entry that is not found in the current text is skipped.
                    if (start > -1) {
                        builder.replace(start, end, String.format("<abbr title=\"%s\">%s</abbr>", explanation, word));
                    }
                }
                // htmlEncode turns quotes, ampersands and angle brackets into entities, so a quote
                // in the text can't end the single-quoted argument; the two flags are written as
                // true or false.
                webView.loadUrl(String.format("javascript:load('%s', %b, %b);",  TextUtils.htmlEncode(builder.toString()),
                        explainAllowed,
                        indentsAllowed));
            }
        });

        webView.setWebChromeClient(new EditTextChromeClient());
        // The generate button is shown only when the model allows text generation.
        fab.setVisibility(model.isCanGenerateText()? View.VISIBLE : View.GONE);
    }

    /**
     * Builds the analytics properties from the intent model on each call, sending the course id as
     * programId and the chapter id as sessionId under a fixed screen label.
     */
    public final void trackEvent(String event){
        EditViewModel model = (EditViewModel) Parcels.unwrap(getIntent().getParcelableExtra("edit_model"));
        HashMap<String , Object> eventMap = new HashMap<>();
        eventMap.put("programId", model.getCourseId());
        eventMap.put("sessionId", model.getChapterId());
        eventMap.put("actionId", model.getActionId());
        eventMap.put("onScreen", "Ai Text Generation Modal");
        analyticsTracker.trackWithProperties(event, eventMap);
    }

    /**
     * Injects the repository and the analytics tracker from the application component before any
     * views are wired, because the generate path calls trackEvent.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Mivetor app = ((Mivetor) getApplicationContext());
        AppComponent axsComponent = app.component;
        BaseActivity_MembersInjector.injectRepository(this, axsComponent.repository());
        analyticsTracker = axsComponent.analyticsTrackerProvider.get();

        if(getIntent() == null)
            return;

        new ViewAnimations.KeyboardWatcher(this, null);

        // Each listener receives this activity and a numeric code.
        save.setOnClickListener(new EditTextClickListener(this, 1));
        close.setOnClickListener(new EditTextClickListener(this, 2));
        fab.setOnClickListener(new EditTextClickListener(this, 3));


        EditViewModel model = (EditViewModel) Parcels.unwrap(getIntent().getParcelableExtra("edit_model"));
        loadModel(model);
        // A view keeps only one click listener, so this call replaces the code-1 listener set on
        // save above; save ends up with code 0.
        save.setOnClickListener(new EditTextClickListener(this, 0));
    }

    /**
     * Copies every field of the intent model except the text, which comes from the generator, and
     * reloads the editor with the new model. The intent extra is left unchanged, so trackEvent and
     * showTextEditorDialog keep reading the original model.
     */
    @Override
    public final void onTextGenerated(String text) {
        EditViewModel model = (EditViewModel) Parcels.unwrap(getIntent().getParcelableExtra("edit_model"));
        EditViewModel newModel = new EditViewModel(
                text,
                model.getContentType(),
                model.isShowExplain(),
                model.isShowIndents(),
                model.getOrganizationId(),
                model.getCourseId(),
                model.getChapterId(),
                model.getActionId(),
                model.isCanGenerateText()
        );
        loadModel(newModel);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The WebView is destroyed together with the screen to release its page and bridges.
        webView.destroy();
    }
}
