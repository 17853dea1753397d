/*
 * Turns HTML strings into styled Android text and scans text for embedded tokens and links. The
 * parsers pick the HtmlCompat or legacy Html path by OS level. The finder methods each run a regex
 * over the input and collect every match that passes a prefix or URL check, returning them in
 * order, or as a set for email links.
 */
package app.text;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Patterns;
import android.webkit.URLUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.util.ActionErrorCode;

import androidx.core.text.HtmlCompat;

public final class HtmlTextUtils {

    /**
     * Matches a double-brace token holding at least seven colons; the lazy groups make each match
     * end at the first closing braces that still fit.
     */
    public static final Pattern templatePattern = Pattern.compile("\\{\\{(.*?):(.*?):(.*?):(.*?):(.*?):(.*?):(.*?):(.*?)\\}\\}");

    public static Spanned parseHtml(String html) {
        // From Android N on, HtmlCompat in legacy mode is used; older releases fall back to the
        // deprecated Html.fromHtml.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY);
        } else {
            //noinspection deprecation
            return Html.fromHtml(html);
        }
    }

    /** The text of the HTML without its markup and surrounding whitespace; null stays null. */
    public static String toPlainText(String html) {
        return html == null ? null : parseHtml(html).toString().trim();
    }

    // Parses the HTML and strips trailing newlines from the result
    public static Spanned parseHtmlTrimmed(String html) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // TextUtils.isEmpty treats null as empty, so null input is parsed as "" and never
            // reaches the parser.
            Spanned spannedMessage = HtmlCompat.fromHtml(TextUtils.isEmpty(html) ? "" : html, HtmlCompat.FROM_HTML_MODE_LEGACY);
            // One trailing newline is dropped per pass, so text ending "a\n\n" takes two passes to
            // become "a"; an all-newline result ends empty.
            while (spannedMessage != null && spannedMessage.length() > 0 && spannedMessage.charAt(spannedMessage.length() - 1) == '\n') {
                spannedMessage = (Spanned) spannedMessage.subSequence(0, spannedMessage.length() - 1);
            }
            return spannedMessage;
        } else {
            //noinspection deprecation
            Spanned spannedMessage = Html.fromHtml(TextUtils.isEmpty(html) ? "" : html);
            while (spannedMessage != null && spannedMessage.length() > 0 && spannedMessage.charAt(spannedMessage.length() - 1) == '\n') {
                spannedMessage = (Spanned) spannedMessage.subSequence(0, spannedMessage.length() - 1);
            }
            return spannedMessage;
        }
    }

    public static ArrayList<String> findAugmentedReferences(Spanned questionHtml) {
        Matcher spannedMatcher = templatePattern.matcher(questionHtml);
        ArrayList<String> result = new ArrayList<>();

        while (spannedMatcher.find()) {
            // Only matches starting with "{{augmented:reference:" are kept, in order of
            // appearance, and duplicates stay.
            if (spannedMatcher.group().startsWith("{{augmented:reference:")) {
                result.add(spannedMatcher.group());
            }
        }

        return result;
    }

    public static HashSet<String> extractEmailLinks(String text) {
        Matcher emails = Patterns.EMAIL_ADDRESS.matcher(text);
        HashSet<String> result = new HashSet<>();

        while (emails.find()) {
            result.add("mailto:" + emails.group().toLowerCase());
        }

        return result;
    }

    public static ArrayList<String> findExplanations(Spanned str) {
        Matcher matcher = ActionErrorCode.EXPLAIN_PATTERN.matcher(str);
        ArrayList<String> result = new ArrayList<>();

        while (matcher.find()) {
            // Matches of the shared explain pattern are kept only if they begin with "{{explain:".
            if (matcher.group().startsWith("{{explain:")) {
                result.add(matcher.group());
            }
        }

        return result;
    }

    public static ArrayList<String> extractWebLinks(String text) {
        Matcher webUrls = Patterns.WEB_URL.matcher(text);
        ArrayList<String> result = new ArrayList<>();

        while (webUrls.find()) {
            // Stray "&nbsp" text is removed and "&amp;" becomes "&", so links taken from raw HTML
            // read as typed.
            String group = webUrls.group().replaceAll("&nbsp", "").replaceAll("&amp;", "&");
            if (URLUtil.isNetworkUrl(group) || group.startsWith("www.")) {
                result.add(group);
            }
        }

        return result;
    }

    /**
     * The private constructor keeps this static-only class from being instantiated.
     */
    private HtmlTextUtils() {}
}
