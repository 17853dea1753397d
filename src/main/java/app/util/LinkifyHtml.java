/*
 * Turns a plain string into styled, clickable text for a TextView. setHtmlText removes div tags,
 * escapes the text, parses it with Html.fromHtml using BulletListSpan as tag handler, and collects
 * link markup, web and email links, explanation tokens and augmented references. buildLinkedText
 * then replaces each of these in place and attaches one of the nested spans. On click, the spans
 * open a link directly, ask for confirmation through a dialog whose confirm action is an
 * ActionRunnable, show an explanation dialog, or publish a value on TokenSignal. Link spans set
 * the view tag to "linked" while a click is in progress; the dialog's confirm action sets it to
 * "unlinked" and cancelling sets it to null.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.util.Patterns;
import android.view.View;
import android.widget.TextView;

import com.mivetor.app.R;
import com.mivetor.app.models.viewmodels.ActionModel;
import com.mivetor.app.view.actions.QaActivity;
import com.mivetor.app.view.views.other.DispatchingCallback;

import app.apollo.retry.SyncPredicate;
import app.events.TokenSignal;
import app.text.BulletListSpan;
import app.text.HtmlTextUtils;
import app.view.dialog.ThemedDialog;


import java.util.ArrayList;
import java.util.HashSet;
import java.util.Locale;
import java.util.regex.Matcher;

public final class LinkifyHtml {

    /**
     * Detects links and enables reaction spans, with no callback and no fallback color.
     */
    public static void setTextWithLinks(TextView textView, String text) {
        setHtmlText(textView, text, true, null, true, null);
    }

    /**
     * includeLinks controls detection of link markup, web, email and explanation links; augmented
     * references are processed in every case. textColor only affects reference spans whose
     * reactions are disabled.
     */
    public static void setHtmlText(TextView view, String text, boolean includeLinks, DispatchingCallback dispatchingCallback, boolean isActionReactionEnabled, String textColor) {
        BulletListSpan bulletListSpan = new BulletListSpan((int) view.getResources().getDimension(R.dimen.bullet_radius), (int) view.getResources().getDimension(R.dimen.html_list_indent));
        if (text != null) {
            // Removes opening and closing div tags together with their attributes, so "<div
            // class=\"a\">Hi</div>" becomes "Hi"; null text becomes empty.
            text = text.replaceAll("[<](/)?div[^>]*[>]", "");
        } else {
            text = "";
        }

        // Escaping turns each newline into "&#10;", which becomes <br/> so that line breaks
        // survive fromHtml; "&amp;" is turned back into "&".
        String sanitizedText = Html.escapeHtml(text).replaceAll("&#10;", "<br/>").replaceAll("&amp;", "&");

        // Web and email links are collected from the escaped source, but buildLinkedText matches
        // them as strings against the parsed text.
        ArrayList<String> webLinks = includeLinks ? HtmlTextUtils.extractWebLinks(sanitizedText) : new ArrayList<>();
        HashSet<String> emailLinks = includeLinks ? HtmlTextUtils.extractEmailLinks(sanitizedText) : new HashSet<>();


        Spanned spannedLinkedText;


        // API 24 and later use the overload with FROM_HTML_MODE_LEGACY; older versions use the
        // flagless overload. Both use the same bullet tag handler.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            spannedLinkedText = Html.fromHtml(BulletListSpan.prepareHtml(sanitizedText), Html.FROM_HTML_MODE_LEGACY, null, bulletListSpan);

        } else {
            spannedLinkedText = Html.fromHtml(BulletListSpan.prepareHtml(sanitizedText), null, bulletListSpan);


        }
        // Explanations and references are searched in the parsed text because buildLinkedText
        // locates them there by indexOf.
        ArrayList<String> explanations = includeLinks ? HtmlTextUtils.findExplanations(spannedLinkedText) : new ArrayList<>();
        ArrayList<String> augmentedReferencesArray = HtmlTextUtils.findAugmentedReferences(spannedLinkedText);
        ArrayList<String> linkStrings = new ArrayList<>();
        Matcher matcher;
        if (includeLinks) {
            // Stores each full match; buildLinkedText matches every stored string again to read
            // its groups.
            matcher = ActionErrorCode.LINK_PATTERN.matcher(spannedLinkedText);

            while (matcher.find()) {
                linkStrings.add(matcher.group());
            }
        }
        SpannableStringBuilder spannable = buildLinkedText(spannedLinkedText, webLinks, emailLinks, explanations, augmentedReferencesArray, linkStrings, isActionReactionEnabled, textColor);

        // The callback's _target and _context must be a QaActivity and an ActionModel. When no
        // answer has been typed yet, the plain text of the built spannable becomes the placeholder
        // answer.
        if (dispatchingCallback != null) {
            QaActivity qaActivity = (QaActivity) dispatchingCallback._target;
            ActionModel actionModel = (ActionModel) dispatchingCallback._context;
            if (TextUtils.isEmpty(qaActivity.answerText)) {
                actionModel.setPlaceholderAnswerAugmented(String.valueOf(spannable));
            }
        }

        view.setText(spannable);
        // Without LinkMovementMethod, taps never reach the ClickableSpan onClick handlers.
        view.setMovementMethod(LinkMovementMethod.getInstance());
        view.setClickable(true);
    }

    /**
     * Renders with no link detection and with reactions disabled; augmented references still get
     * spans.
     */
    public static void setTextWithoutLinks(TextView textView, String text) {
        setHtmlText(textView, text, false, null, false, null);
    }

    /**
     * Runs its passes in a fixed order: link markup, filtering Linkify's URL spans, bare web
     * links, explanations, then augmented references. Each pass finds its strings by indexOf in
     * the current text, so it handles only the first occurrence of a string, and it sees the text
     * as earlier passes left it.
     */
    public static SpannableStringBuilder buildLinkedText(Spanned spannedLinkedText, ArrayList<String> webLinks, HashSet<String> emailLinks, ArrayList<String> explanationsLinks, ArrayList<String> augmentedReferencesArrayLinks, ArrayList<String> linkStrings, boolean isActionReactionEnabled, String textColor) {
        SpannableStringBuilder spannable = new SpannableStringBuilder(spannedLinkedText);
        // Linkify adds URLSpans for email addresses; the URLSpan pass below keeps only those
        // listed in emailLinks or webLinks.
        Linkify.addLinks(spannable, Linkify.EMAIL_ADDRESSES);

        int start;
        int end;
        String linkString;
        for (String string : linkStrings) {
            CharSequence link;
            Matcher matematar;
            // The position is recomputed from the current text because earlier replacements have
            // shifted the offsets.
            start = spannable.toString().indexOf(string);
            end = start + string.length();


            matematar = ActionErrorCode.LINK_PATTERN.matcher(string);
            while (matematar.find()) {
                // group 1 holds the link target, group 2 the text shown for it
                ArrayList<String> webLinksArray = new ArrayList<>(HtmlTextUtils.extractWebLinks(GroupUtils.cleanText(matematar.group(1))));
                // The span's url is the first web link found in the cleaned link target; if there
                // is none, the url is empty and LinkDialogSpan ignores clicks on it.
                LinkDialogSpan dialogSpan = new LinkDialogSpan(!webLinksArray.isEmpty() ? webLinksArray.get(0) : "");
                spannable.replace(start, end, HtmlTextUtils.parseHtml(GroupUtils.cleanText(matematar.group(2))));
                link = HtmlTextUtils.parseHtml(GroupUtils.cleanText(matematar.group(2)));

                // Searching from start finds the display text just inserted, not an earlier copy
                // of the same words.
                int linkStart = spannable.toString().indexOf(link.toString(), start);
                spannable.setSpan(dialogSpan, linkStart, linkStart + link.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }

        URLSpan[] urls = spannable.getSpans(0, spannable.length(), URLSpan.class);
        for (URLSpan span : urls) {
            linkString = span.getURL().replaceAll("/$", "");
            if (webLinks.contains(linkString.toLowerCase()) || emailLinks.contains(linkString.toLowerCase())) {
                UrlDialogSpan urlDialogSpan = new UrlDialogSpan(span.getURL());
                spannable.setSpan(urlDialogSpan, spannable.getSpanStart(span), spannable.getSpanEnd(span), spannable.getSpanFlags(span));
            }
            spannable.removeSpan(span);
        }

        // Each web link present in the text gets a UrlDialogSpan over its first occurrence, with
        // the url read back from the text; links not found give -1 and are skipped.
        for (String str : webLinks) {
            start = spannable.toString().indexOf(str);
            end = start + str.length();

            if (start > -1) {
                String linkTrueString = spannable.toString().substring(start, end);
                UrlDialogSpan urlDialogSpan = new UrlDialogSpan(linkTrueString);
                spannable.setSpan(urlDialogSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }

        int booleanIndexStart;
        int booleanIndexStop;
        int endTemp;
        for (String string : explanationsLinks) {
            // Each explanation must have at least three colon-separated tokens: the description,
            // the popup text and the dialog text, which keeps any colon of its own.
            String[] tokens = string.split(":", 3);
            String linkDescription = tokens[0];
            String linkPopUpDescription = tokens[1];
            String linkDescriptionText = tokens[2];

            start = spannable.toString().indexOf(string);
            booleanIndexStart = start + linkDescription.length() + 1;
            end = start + string.length();


            // keep only the popup description visible, with the span over it
            TextDialogSpan textDialogSpan = new TextDialogSpan(linkDescriptionText.replaceAll("\\}\\}", ""));
            // The span is set before the deletions so that it moves with the popup text as the
            // text around it is removed.
            spannable.setSpan(textDialogSpan, booleanIndexStart, booleanIndexStart + linkPopUpDescription.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannable.delete(start, booleanIndexStart);
            // For "ab:pop:txt" at start 10, booleanIndexStart is 13 and end is 20; after "ab:" is
            // deleted, "pop" sits at 10 to 13, so booleanIndexStop is 13, and deleting 13 to 17
            // removes ":txt".
            endTemp = booleanIndexStop = linkPopUpDescription.length() + booleanIndexStart - (booleanIndexStart - start);
            spannable.delete(booleanIndexStop, end - (booleanIndexStart - start));
            spannable.replace(endTemp - linkPopUpDescription.length(), endTemp, GroupUtils.cleanText(linkPopUpDescription));
        }

        for (String string : augmentedReferencesArrayLinks) {
            // A reference needs at least eight colon-separated tokens: token 5 is the value sent
            // on click, token 6 the text shown, and token 7 the flag, which may end in "}}". Only
            // "true", in any case, parses as true.
            String[] tokens = string.split(":");
            String tokenType = tokens[5];
            String linkText = tokens[6];
            boolean isAugmentedLinkEnabled = Boolean.parseBoolean(tokens[7].replaceAll("\\}\\}", ""));

            start = spannable.toString().indexOf(string);
            end = start + string.length();
            linkString = GroupUtils.cleanText(linkText);
            // The whole token is replaced by the cleaned link text, and the span covers exactly
            // that text.
            spannable.replace(start, end, linkString);
            // The reference's own flag becomes highlighted, and isActionReactionEnabled becomes
            // enabled.
            SubjectClickSpan subjectClickSpan = new SubjectClickSpan(tokenType, textColor, isAugmentedLinkEnabled, isActionReactionEnabled);
            spannable.setSpan(subjectClickSpan, start, start + linkString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        return spannable;
    }


    /**
     * Span for link markup. If an installed activity handles the url and passes SyncPredicate, a
     * tap opens it at once; otherwise it asks through a dialog, whose confirm action is
     * ActionRunnable kind 0. An empty url does nothing.
     */
    public static final class LinkDialogSpan extends ClickableSpan {
        public final String url;

        public LinkDialogSpan(String linkUrl) {
            url = linkUrl;
        }

        @Override
        public void onClick(View widget) {
            if (!TextUtils.isEmpty(url)) {
                widget.setTag("linked");
                Context context = widget.getContext();
                Intent checker = new Intent();
                checker.setAction(Intent.ACTION_VIEW);
                checker.setData(Uri.parse(url));

                // Resolves the activities for an ACTION_VIEW intent on the raw url; the direct
                // path is taken when at least one of them passes SyncPredicate.
                if ((context.getPackageManager()
                        .queryIntentActivities(checker, 0)).stream().anyMatch(new SyncPredicate(16, context))) {
                    String linkUrl = url.toLowerCase().startsWith("http")
                            ? url
                            : String.format("%s%s", "https://", url);
                    IntentUtils.startIntentSafely(widget.getContext(),
                            new Intent(Intent.ACTION_VIEW, Uri.parse(linkUrl)));
                } else {
                    // Chooses between the email prompt and the browser prompt; the url with
                    // "mailto:" removed must match the platform's email pattern.
                    boolean isEmailAddress = Patterns.EMAIL_ADDRESS.matcher(url.replace("mailto:", "")).matches();

                    // The dialog has no title; confirming runs kind 0 with this span, the view and
                    // the email flag, and cancelling resets the view tag.
                    DialogBuilder.createTextYesNoDialog(widget.getContext(),
                            null,
                            !isEmailAddress ? widget.getContext().getString(R.string.open_link_in_browser) : String.format(Locale.US, widget.getContext().getString(R.string.send_email), url.replace("mailto:", "")),
                            new ActionRunnable(0, this, widget, isEmailAddress),
                            () -> widget.setTag(null),
                            ThemedDialog.DialogStyle.REGULAR_DIALOG)
                            .show();
                }
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
        }
    }



    public static final class UrlDialogSpan extends URLSpan {
        public final String url;

        public UrlDialogSpan(String ur) {
            super(ur);
            url = ur;
        }

        @Override
        public void onClick(View view) {
            if (!TextUtils.isEmpty(url)) {
                view.setTag("linked");
                boolean isEmailAddress;
                isEmailAddress = Patterns.EMAIL_ADDRESS.matcher(url.replace("mailto:", "")).matches();
                DialogBuilder.createTextYesNoDialog(view.getContext(),
                        null,
                        !isEmailAddress ? view.getContext().getString(R.string.open_link_in_browser) : String.format(Locale.US, view.getContext().getString(R.string.send_email), url.replace("mailto:", "")),
                        new ActionRunnable(1, this, view, isEmailAddress),
                        () -> view.setTag(null),
                        ThemedDialog.DialogStyle.REGULAR_DIALOG)
                        .show();
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
        }
    }

    /**
     * Explanation span; a tap shows the cleaned text in a regular dialog with no title, and
     * dismissing it resets the view tag. It draws underlined in a fixed color.
     */
    public static final class TextDialogSpan extends ClickableSpan {
        public final String text;

        public TextDialogSpan(String explanationsLinkDescription) {
            text = explanationsLinkDescription;
        }


        @Override
        public void onClick(View widget) {
            widget.setTag("linked");
            Context context = widget.getContext();
            String message = GroupUtils.cleanText(text);
            Runnable dismissAction = () -> widget.setTag(null);
            ThemedDialog.DialogBuilder builder = new ThemedDialog.DialogBuilder(context);
            builder.style = ThemedDialog.DialogStyle.REGULAR_DIALOG;
            builder.title = null;
            builder.message = message;
            builder.dismissAction = dismissAction;
            builder.buildDialog();
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setUnderlineText(true);
            ds.setColor(Color.parseColor("#FF5A4B"));
        }
    }


    /**
     * Reference span; value is published on TokenSignal.signal only when both highlighted and
     * enabled are true.
     */
    public static final class SubjectClickSpan extends ClickableSpan {
        public final String value;
        public final boolean highlighted;
        public final boolean enabled;
        public final String colorHex;

        public SubjectClickSpan(String value, String colorHex, boolean highlighted, boolean enabled) {
            super();
            this.value = value;
            this.highlighted = highlighted;
            this.enabled = enabled;
            this.colorHex = colorHex;
        }

        @Override
        public void onClick(View widget) {
            if (highlighted && enabled) {
                TokenSignal.signal.onNext(value);
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
            // When enabled, one of two fixed colors is chosen by highlighted; when disabled, a
            // non-empty colorHex is used, and Color.parseColor throws on a malformed one.
            // Otherwise -1, which is opaque white as an ARGB int, stays.
            int _color = -1;
            if (enabled) {
                _color = highlighted ? Color.parseColor("#FF5A4B") : Color.parseColor("#4a4a4a");
            } else if (!TextUtils.isEmpty(colorHex)) {
                _color = Color.parseColor(colorHex);
            }
            ds.setColor(_color);
        }
    }

    /**
     * Private constructor; every member is static.
     */
    private LinkifyHtml() {
    }
}
