/*
 * Turns an HTML string into styled, clickable text shown in a themed text view. loadHtml records
 * the raw string, cancels any render still pending, and then either builds the text at once
 * through buildSpannedHtml or maps it on the computation scheduler and delivers it on the main
 * thread. The synchronous path ends in setProcessedText, which applies the text and link handling.
 * buildSpannedHtml rewrites the markup in ordered regex passes before Html.fromHtml parses it,
 * then gathers link data and hands everything to LinkifyHtml. Background subscriptions live in one
 * shared composite that detaching clears, and highlightTerms works on whatever text is currently
 * displayed.
 */
package com.mivetor.app.utils.html;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.mivetor.app.R;
import com.mivetor.app.presentation.ellazo.actions.SwitchingCallbackAdapter;
import com.mivetor.app.presentation.main.ProgramTextMapper;
import com.mivetor.app.view.misc.ThemedTextView;

import app.text.BulletListSpan;
import app.text.HtmlTextUtils;
import app.util.ActionErrorCode;
import app.util.LinkifyHtml;
import app.util.StringUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;


import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import androidx.core.content.ContextCompat;

public class HtmlTextView extends ThemedTextView {
    public static final int NO_FLAGS = 0;

    /**
     * Holds every background render subscription, so that detaching can stop results from arriving
     * after the view has left the window.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * The last raw string given to loadHtml, stored before rendering so getHtml returns it even
     * while an asynchronous render is still running.
     */
    public String html;
    public boolean scrollable = false;
    /**
     * The newest asynchronous render; loadHtml removes it from the composite, which also disposes
     * it, so an older result cannot overwrite newer text.
     */
    private Disposable pendingRender;

    public HtmlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getHtml() {
        return html;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // clear disposes the tracked subscriptions but leaves the composite usable, so the view
        // can load HTML again after being reattached.
        disposables.clear();
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Any exception from the superclass touch handling, including link span clicks, is
        // swallowed here, and the event is still reported as handled.
        try {
            return super.onTouchEvent(event);
        } catch (Exception e) {
            // Swallow errors from touch handling and treat the event as consumed
            e.getMessage();
            return true;
        }
    }

    @Override
    public final void scrollTo(int x, int y) {
        // Scroll requests from the framework or the movement method are ignored unless
        // setScrollable(true) was called.
        if (scrollable) {
            super.scrollTo(x, y);
        }
    }

    public void setHtml(String html) {
        // Extracts links, augments references and linkifies, all on the calling thread.
        loadHtml(html, true, true, true, false);
    }

    public void setHtmlProcessOnComputationThread(String html) {
        // Same options as setHtml, but the text appears later, once the main thread receives the
        // result.
        loadHtml(html, true, true, true, true);
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

    @Override
    public void setTextIsSelectable(boolean selectable) {
        super.setTextIsSelectable(selectable);
    }

    /**
     * Runs the markup rewrites in a fixed order, because each pass scans the previous pass's
     * output; program is passed straight to LinkifyHtml and is null on the synchronous path.
     */
    public final SpannableStringBuilder buildSpannedHtml(String html, String program, boolean extractLinks, boolean augmentReferences,
                                                    boolean linkify) {
        // Wrap the content in a <div> unless it already starts with one
        if (TextUtils.isEmpty(html) || !html.startsWith("<div>")) {
            // For example "Hello" becomes "<div>Hello</div>", and null or empty input becomes
            // "<div></div>".
            html = String.format("%s%s%s", "<div>", html == null ? "" : html, "</div>");
        }

        // Passed to Html.fromHtml as the tag handler; the radius and indent come from dimension
        // resources, truncated to whole pixels.
        BulletListSpan bulletListSpan = new BulletListSpan((int) getResources().getDimension(R.dimen.bullet_radius),
                (int) getResources().getDimension(R.dimen.html_list_indent));

        Pattern brPattern = HtmlTextUtils.templatePattern;

        SpannableStringBuilder htmlBuilder = new SpannableStringBuilder(html);
        Matcher brTemplateMatcher = ActionErrorCode.EMPTY_LINE_PATTERN.matcher(html);
        while (brTemplateMatcher.find()) {
            // Each replacement shifts later offsets, so the matched text is located again in the
            // current builder instead of using the matcher's own positions.
            int start = htmlBuilder.toString().indexOf(brTemplateMatcher.group());
            htmlBuilder.replace(start, start + brTemplateMatcher.group().length(), "<div><<small><small><br></small></small></div>");
        }
        html = htmlBuilder.toString();

        // Rewrite escaped li and div tags into custom tags; both matchers scan the same source string
        SpannableStringBuilder tagBuilder = new SpannableStringBuilder(html);
        Matcher liMatcher = ActionErrorCode.LIST_INDENT_PATTERN.matcher(html);
        while (liMatcher.find()) {
            // If group 1 is "2" and group 2 is "Item", the match becomes
            // "<HTML_TEXTVIEW_ESCAPED_LI_TAG_2>Item</HTML_TEXTVIEW_ESCAPED_LI_TAG_2>".
            String newTag = String.format("HTML_TEXTVIEW_ESCAPED_LI_TAG_%s", liMatcher.group(1));
            int start = tagBuilder.toString().indexOf(liMatcher.group());
            tagBuilder.replace(start, start + liMatcher.group().length(), String.format("<%s>%s</%s>", newTag, liMatcher.group(2), newTag));
        }

        Matcher divMatcher = ActionErrorCode.BLOCK_INDENT_PATTERN.matcher(html);
        while (divMatcher.find()) {
            String newTag = String.format("HTML_TEXTVIEW_ESCAPED_DIV_TAG_%s", divMatcher.group(1));
            int start = tagBuilder.toString().indexOf(divMatcher.group());
            tagBuilder.replace(start, start + divMatcher.group().length(), String.format("<%s>%s</%s>", newTag, divMatcher.group(2), newTag));
        }

        // Normalize list markup
        String listNormalizedHtml = BulletListSpan.normalizeLists(tagBuilder.toString());

        // Convert inline color styles into <font> tags
        SpannableStringBuilder listNormalizeHtmlBuilder = null;
        Matcher styleSpanMatcher = ActionErrorCode.COLOR_SPAN_PATTERN.matcher(listNormalizedHtml);
        while (styleSpanMatcher.find()) {
            // The builder is created only on the first match; without any match the
            // list-normalized string is used unchanged.
            if (listNormalizeHtmlBuilder == null) listNormalizeHtmlBuilder = new SpannableStringBuilder(listNormalizedHtml);

            // Extract and convert RGB and hex color codes
            String spanGroup = styleSpanMatcher.group(1);
            // Stripping "rgb", semicolons and parentheses turns "rgb(255, 0, 0);" into "255, 0,
            // 0", which splits into three parts.
            String fontTag = styleSpanMatcher.group(2).trim();
            fontTag = fontTag.replace("rgb", "");
            fontTag = fontTag.replace(";", "");
            fontTag = fontTag.replace("(", "");
            fontTag = fontTag.replace(")", "");
            String[] codes = fontTag.split(",");

            // RGB color code
            if (codes.length == 3) {
                // A part that is not an integer throws NumberFormatException, which nothing in
                // this method catches.
                int red = Integer.parseInt(codes[0].trim());
                int green = Integer.parseInt(codes[1].trim());
                int blue = Integer.parseInt(codes[2].trim());
                // 255, 0, 0 gives "#ff0000".
                fontTag = String.format("#%02x%02x%02x", red, green, blue);
            }
            // Hex or named color code, black if it can't be parsed
            else {
                try {
                    // Masking drops the alpha, so a parsed "#80FF0000" is written as "#FF0000";
                    // any value Color.parseColor rejects falls back to "#000000".
                    fontTag = String.format("#%06X", Color.parseColor(fontTag) & 0xFFFFFF);
                } catch(Exception e) {
                    fontTag = String.format("#%06X", Color.BLACK & 0xFFFFFF);
                }
            }

            String spanString = styleSpanMatcher.group(3);
            int start = listNormalizeHtmlBuilder.toString().indexOf(styleSpanMatcher.group());
            listNormalizeHtmlBuilder.replace(start, start + styleSpanMatcher.group().length(),
                    String.format("<%s><font color=\"%s\">%s</font></%s>", spanGroup, fontTag, spanString, spanGroup));
        }
        String styleNormalizedHtml = listNormalizeHtmlBuilder != null ? listNormalizeHtmlBuilder.toString() : listNormalizedHtml;

        // Rewrite links into {{href:...:...}} placeholders
        SpannableStringBuilder hrefHtmlBuilder = null;

        Matcher hrefMatcher = ActionErrorCode.LINK_PATTERN.matcher(styleNormalizedHtml);
        while (hrefMatcher.find()) {
            if (hrefHtmlBuilder == null) hrefHtmlBuilder = new SpannableStringBuilder(styleNormalizedHtml);
            int start = hrefHtmlBuilder.toString().indexOf(hrefMatcher.group());
            // Both captured parts are escaped before being placed in the placeholder, giving the
            // form {{href:first:second}}.
            hrefHtmlBuilder.replace(start, start + hrefMatcher.group().length(), String.format("{{href:%s:%s}}",
                    StringUtils.escapeForHref(hrefMatcher.group(1)), StringUtils.escapeForHref(hrefMatcher.group(2))));
        }
        html = hrefHtmlBuilder != null ? hrefHtmlBuilder.toString() : styleNormalizedHtml;

        // When extractLinks is false, empty collections are passed on, so LinkifyHtml gets no web
        // or mail links.
        ArrayList matchedWebLinks = extractLinks ? HtmlTextUtils.extractWebLinks(html) : new ArrayList<>();
        HashSet matchedMailLinks = extractLinks ? HtmlTextUtils.extractEmailLinks(html) : new HashSet<>();

        // From API 24 the overload with FROM_HTML_MODE_LEGACY is used, and older releases use the
        // two-argument tag-handler form; both pass no image getter.
        Spanned spannedHtml = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ?
                Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY, null, bulletListSpan) : Html.fromHtml(html, null, bulletListSpan);

        // These searches run on the parsed text rather than the markup, and each is skipped and
        // left empty when its flag is false.
        ArrayList explanations = extractLinks ? HtmlTextUtils.findExplanations(spannedHtml) : new ArrayList<>();
        ArrayList augmentReferenceLinks = augmentReferences ? HtmlTextUtils.findAugmentedReferences(spannedHtml) : new ArrayList<>();
        ArrayList<String> attachedExplanationLinks;
        if (extractLinks) {
            Matcher explanationMatcher = ActionErrorCode.EXPLAIN_PATTERN.matcher(spannedHtml);
            attachedExplanationLinks = new ArrayList<>();
            // Keeps each full match in order of appearance, duplicates included.
            while (explanationMatcher.find()) {
                attachedExplanationLinks.add(explanationMatcher.group());
            }
        } else {
            attachedExplanationLinks = new ArrayList<>();
        }

        return LinkifyHtml.buildLinkedText(spannedHtml, matchedWebLinks, matchedMailLinks, explanations, augmentReferenceLinks,
                attachedExplanationLinks, linkify, program);
    }

    public final void loadHtml(String html, boolean extractLinks, boolean augmentReferences, boolean linkify, boolean onComputationThread) {
        this.html = html;
        // The previous render must be cancelled before a new one starts, or its late result could
        // replace this one's.
        if (pendingRender != null) {
            disposables.remove(pendingRender);
            pendingRender = null;
        }
        if (onComputationThread) {
            // The value is emitted once and mapped on a computation thread, and the result is
            // observed on the main thread by the adapter bound to this view.
            Disposable disposable = Observable.just(html).map(new ProgramTextMapper(this, extractLinks, augmentReferences, linkify))
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SwitchingCallbackAdapter(20, this));
            pendingRender = disposable;
            disposables.add(disposable);
        } else {
            setProcessedText(buildSpannedHtml(html, null, extractLinks, augmentReferences, linkify));
        }
    }

    // Applies already processed text to the given view
    public static void applyProcessedText(HtmlTextView view, Spannable spannable) {
        view.setProcessedText(spannable);
    }

    /**
     * Accepts null, which clears the text; otherwise trailing newlines are removed first, so
     * "Text\n\n" is shown as "Text".
     */
    private void setProcessedText(Spannable charSequence) {
        CharSequence trimmed = charSequence;
        Spannable spannable;
        if (charSequence == null) {
            spannable = null;
        } else {
            // Drop trailing line breaks
            while (trimmed.length() > 0 && trimmed.charAt(trimmed.length() - 1) == '\n') {
                trimmed = trimmed.subSequence(0, trimmed.length() - 1);
            }
            spannable = (Spannable) trimmed;
        }
        setText(spannable);
        // The movement method is set again after every setText so that clickable spans in the new
        // text respond to taps.
        setMovementMethod(LinkMovementMethod.getInstance());
        setVerticalScrollBarEnabled(false);
        setHorizontallyScrolling(false);
    }

    /**
     * Works on the text currently shown, so it must run after a render has finished; matching is
     * case-sensitive.
     */
    public final void highlightTerms(List<String> terms) {
        Context context = getContext();
        Spanned spanned = (Spanned) getText();
        SpannableStringBuilder builder = new SpannableStringBuilder(spanned);
        for (String term : terms) {
            // Empty terms are skipped because indexOf("") always succeeds, so the search loop
            // would never end.
            if (term.isEmpty()) continue;
            int start = builder.toString().indexOf(term);
            while (start >= 0) {
                int end = start + term.length();
                builder.setSpan(
                    new BackgroundColorSpan(ContextCompat.getColor(context, R.color.onboarding_bcg_3)),
                    start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                // The search resumes at start + 1, so overlapping matches count; "aa" in "aaa" is
                // highlighted at 0 and at 1.
                start = builder.toString().indexOf(term, start + 1);
            }
        }
        // The existing spans are kept, so repeated calls stack highlights instead of replacing
        // them.
        setText(builder);
    }
}
