package app.text;

import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.style.BulletSpan;
import android.text.style.LeadingMarginSpan;

import org.xml.sax.XMLReader;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Locale;

/**
 * Renders lists and indented blocks in HTML text. {@link #prepareHtml} and {@link #normalizeLists}
 * rename the list tags so that {@link Html} hands them to this tag handler, which then puts a bullet
 * (or the item's number in an ordered list) before each item, indented by its nesting depth.
 * Blocks renamed HTML_TEXTVIEW_ESCAPED_LI_TAG_n / HTML_TEXTVIEW_ESCAPED_DIV_TAG_n are indented n
 * levels.
 */
public final class BulletListSpan implements Html.TagHandler {

    private static final String UL = "html_textview_ul";
    private static final String OL = "html_textview_ol";
    private static final String LI = "html_textview_li";
    private static final String ESCAPED_LI = "html_textview_escaped_li_tag_";
    private static final String ESCAPED_DIV = "html_textview_escaped_div_tag_";

    private final int bulletRadius;
    private final int indent;
    /** One entry per open list: -1 for an unordered list, else the number of the last item. */
    private final Deque<Integer> lists = new ArrayDeque<>();
    private final Deque<Integer> openItems = new ArrayDeque<>();
    private final Deque<Integer> openBlocks = new ArrayDeque<>();

    public BulletListSpan(int bulletRadius, int indent) {
        this.bulletRadius = bulletRadius;
        this.indent = indent;
    }

    /** Renames the list tags so the tag handler, not the platform, renders them. */
    public static String prepareHtml(String html) {
        if (html == null) return "";
        return html.replaceAll("(?i)<ul(\\s[^>]*)?>", "<" + UL + ">").replaceAll("(?i)</ul>", "</" + UL + ">")
                .replaceAll("(?i)<ol(\\s[^>]*)?>", "<" + OL + ">").replaceAll("(?i)</ol>", "</" + OL + ">")
                .replaceAll("(?i)<li(\\s[^>]*)?>", "<" + LI + ">").replaceAll("(?i)</li>", "</" + LI + ">");
    }

    public static String normalizeLists(String html) {
        return prepareHtml(html);
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        String name = tag.toLowerCase(Locale.ROOT);
        if (name.equals(UL) || name.equals(OL)) {
            if (opening) {
                lists.push(name.equals(UL) ? -1 : 0);
            } else if (!lists.isEmpty()) {
                lists.pop();
            }
            startLine(output);
        } else if (name.equals(LI)) {
            if (opening) {
                startLine(output);
                if (!lists.isEmpty() && lists.peek() >= 0) {
                    int number = lists.pop() + 1;
                    lists.push(number);
                    output.append(number + ". ");
                }
                openItems.push(output.length());
            } else if (!openItems.isEmpty()) {
                // The item's line ends first: a bullet (a paragraph span) must end at a line's end.
                startLine(output);
                int start = openItems.pop();
                int depth = Math.max(1, lists.size());
                boolean ordered = !lists.isEmpty() && lists.peek() >= 0;
                int numberStart = start;
                if (ordered) {
                    while (numberStart > 0 && output.charAt(numberStart - 1) != '\n') numberStart--;
                }
                Object span = ordered ? new LeadingMarginSpan.Standard(indent * depth)
                        : new BulletSpan(indent * (depth - 1) + bulletRadius * 2);
                output.setSpan(span, numberStart, output.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                if (!ordered && depth > 1) {
                    output.setSpan(new LeadingMarginSpan.Standard(indent * (depth - 1)), start, output.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                startLine(output);
            }
        } else if (name.startsWith(ESCAPED_LI) || name.startsWith(ESCAPED_DIV)) {
            if (opening) {
                startLine(output);
                openBlocks.push(output.length());
            } else if (!openBlocks.isEmpty()) {
                startLine(output);
                int start = openBlocks.pop();
                int level = parseLevel(name.substring(name.startsWith(ESCAPED_LI) ? ESCAPED_LI.length() : ESCAPED_DIV.length()));
                Object span = name.startsWith(ESCAPED_LI) ? new BulletSpan(indent * level + bulletRadius * 2)
                        : new LeadingMarginSpan.Standard(indent * level);
                output.setSpan(span, start, output.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                startLine(output);
            }
        }
    }

    private static int parseLevel(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    private static void startLine(Editable output) {
        if (output.length() > 0 && output.charAt(output.length() - 1) != '\n') {
            output.append('\n');
        }
    }
}
