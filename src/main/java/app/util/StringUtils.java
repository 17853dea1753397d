package app.util;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;

import com.mivetor.app.R;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Locale;

/**
 * String and key helpers. Composite keys join their parts with "-": a subscription key is
 * "companyId-courseId" (group and program), further parts (chapter, action, user) follow.
 */
public class StringUtils {

    public static final String SEPARATOR = "-";

    /** Finds an emoji (pictographs, symbols and dingbats, flags, variation selector 16). */
    public static final java.util.regex.Pattern EMOJI_PATTERN = java.util.regex.Pattern.compile(
            "[\\x{1F000}-\\x{1FAFF}\\x{2600}-\\x{27BF}\\x{1F1E6}-\\x{1F1FF}\\x{FE0F}]");

    /** The emoji pattern under the short name some view holders read. */
    public static final java.util.regex.Pattern PATTERN = EMOJI_PATTERN;

    protected StringUtils() {
    }

    // ---- empty checks ----

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNullOrEmpty(CharSequence text) {
        return isEmpty(text);
    }

    public static String nullToEmpty(String text) {
        return text == null ? "" : text;
    }

    public static String orEmpty(String text) {
        return nullToEmpty(text);
    }

    public static String sanitize(String text) {
        return text == null ? "" : text.trim();
    }

    /** True for a non-empty text (used as a filter). */
    public static boolean parse(String text) {
        return !isEmpty(text);
    }

    public static String asString(Object value) {
        return value == null ? null : String.valueOf(value);
    }

    // ---- joining ----

    /** Joins the non-null parts with "-". */
    public static String join(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            if (part == null) continue;
            if (sb.length() > 0) sb.append(SEPARATOR);
            sb.append(part);
        }
        return sb.toString();
    }

    public static String joinKeys(Object... parts) { return join(parts); }
    public static String joinKey(Object... parts) { return join(parts); }
    public static String joinIds(Object... parts) { return join(parts); }
    public static String joinParts(Object... parts) { return join(parts); }
    public static String buildKey(Object... parts) { return join(parts); }
    public static String buildCacheKey(Object... parts) { return join(parts); }
    public static String buildTimerKey(Object... parts) { return join(parts); }
    public static String buildId(Object... parts) { return join(parts); }
    public static String buildCompositeId(Object... parts) { return join(parts); }
    public static String combineIds(Object... parts) { return join(parts); }
    public static String cacheKey(Object... parts) { return join(parts); }
    public static String buildAuthKey(Object... parts) { return join(parts); }
    public static String buildAuthHeader(Object... parts) { return join(parts); }
    public static String buildAuthHeaders(Object... parts) { return join(parts); }
    public static String toShareId(Object... parts) { return join(parts); }

    /** The subscription key of a company's course: "companyId-courseId". */
    public static String joinPair(String companyId, String courseId) { return join(companyId, courseId); }
    public static String toSubscriptionId(String companyId, String courseId) { return joinPair(companyId, courseId); }
    public static String toCompanyCourseId(String companyId, String courseId) { return joinPair(companyId, courseId); }
    public static String subscriptionId(String companyId, String courseId) { return joinPair(companyId, courseId); }
    public static String buildSubscriptionId(String companyId, String courseId) { return joinPair(companyId, courseId); }
    public static String courseKey(String companyId, String courseId) { return joinPair(companyId, courseId); }
    public static String companyCourseKey(String companyId, String courseId) { return joinPair(companyId, courseId); }
    public static String buildCompanyCourseId(String companyId, String courseId) { return joinPair(companyId, courseId); }
    public static String buildCourseKey(String first, String second) { return joinPair(first, second); }
    public static String courseUrn(String companyId, String courseId) { return joinPair(companyId, courseId); }

    /** Puts the values one after another (each choice key already ends with its separator). */
    public static String joinAll(Collection<?> values) {
        return values == null ? "" : TextUtils.join("", values);
    }

    /** Joins the non-empty texts with a space. */
    public static String combine(String first, String second) {
        if (isEmpty(first)) return nullToEmpty(second);
        if (isEmpty(second)) return first;
        return first + " " + second;
    }

    public static StringBuilder builderOf(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) sb.append(part);
        return sb;
    }

    // ---- splitting ----

    /** The part at {@code index} of {@code text} split by {@code separator}, or "" if there is none. */
    public static String splitPart(String text, int index, String separator) {
        if (text == null) return "";
        String[] parts = text.split(java.util.regex.Pattern.quote(separator), -1);
        return index >= 0 && index < parts.length ? parts[index] : "";
    }

    public static String getPart(String text, int index, String separator) {
        return splitPart(text, index, separator);
    }

    /** The first part of a key; a text without "-" is returned as it is. */
    public static String firstPart(String key) {
        if (key == null) return null;
        int i = key.indexOf(SEPARATOR);
        return i < 0 ? key : key.substring(0, i);
    }

    /** The second part of a key; a text without "-" is returned as it is. */
    public static String secondPart(String key) {
        if (key == null) return null;
        String[] parts = key.split(SEPARATOR, -1);
        return parts.length < 2 ? key : parts[1];
    }

    public static String lastPart(String key) {
        if (key == null) return null;
        int i = key.lastIndexOf(SEPARATOR);
        return i < 0 ? key : key.substring(i + 1);
    }

    // company (group) id: the first part of a subscription key
    public static String companyIdOf(String key) { return firstPart(key); }
    public static String getCompanyId(String key) { return firstPart(key); }
    public static String extractCompanyId(String key) { return firstPart(key); }
    public static String companyIdFromKey(String key) { return firstPart(key); }
    public static String companyIdFrom(String key) { return firstPart(key); }
    public static String prefixOf(String key) { return firstPart(key); }
    public static String prefix(String key) { return firstPart(key); }
    public static String getGroupId(String key) { return firstPart(key); }
    public static String groupIdOf(String key) { return firstPart(key); }
    public static String groupId(String key) { return firstPart(key); }
    public static String toGroupId(String key) { return firstPart(key); }
    public static String extractGroupId(String key) { return firstPart(key); }
    public static String getGroupIdFromSubscription(String key) { return firstPart(key); }
    public static String firstId(String key) { return firstPart(key); }
    public static String firstIdPart(String key) { return firstPart(key); }

    // course (program) id: the second part of a subscription key
    public static String courseIdOf(String key) { return secondPart(key); }
    public static String getCourseId(String key) { return secondPart(key); }
    public static String extractCourseId(String key) { return secondPart(key); }
    public static String courseIdFromKey(String key) { return secondPart(key); }
    public static String courseIdFrom(String key) { return secondPart(key); }
    public static String getCourseIdFromSubscription(String key) { return secondPart(key); }
    public static String getCourseIdFromSubscriptionId(String key) { return secondPart(key); }
    public static String suffixOf(String key) { return secondPart(key); }
    public static String key(String key) { return secondPart(key); }
    public static String key(String companyId, String courseId) { return join(companyId, courseId); }
    public static String getProgramId(String key) { return secondPart(key); }
    public static String programIdOf(String key) { return secondPart(key); }
    public static String programId(String key) { return secondPart(key); }
    public static String extractProgramId(String key) { return secondPart(key); }
    public static String toProgramId(String key) { return secondPart(key); }
    public static String secondId(String key) { return secondPart(key); }
    public static String secondIdPart(String key) { return secondPart(key); }
    public static String normalize(String key) { return secondPart(key); }
    public static String normalizeId(String key) { return secondPart(key); }

    /** The third part of a key (after company and course). */
    public static String chapterIdOf(String key) { return splitPart(key, 2, SEPARATOR); }

    /** The participant of a "private-a-b" urn that is not {@code userId}. */
    public static String otherUserId(String urn, String userId) {
        if (urn == null) return null;
        String[] parts = urn.split(SEPARATOR);
        for (int i = parts.length - 1; i >= 1; i--) {
            if (!parts[i].equals(userId)) return parts[i];
        }
        return null;
    }

    public static String getPartnerId(String urn, String userId) {
        return otherUserId(urn, userId);
    }

    // ---- text ----

    /** Up to two upper-case initials of the words of a name. */
    public static String getInitials(String name) {
        if (name == null) return "";
        StringBuilder sb = new StringBuilder();
        for (String word : name.trim().split("\\s+")) {
            if (word.isEmpty()) continue;
            sb.append(Character.toUpperCase(word.charAt(0)));
            if (sb.length() == 2) break;
        }
        return sb.toString();
    }

    public static String toInitials(String name) { return getInitials(name); }
    public static String initialsOf(String name) { return getInitials(name); }

    /** Escapes ":" so the text can stand inside a "{{type:a:b}}" placeholder; HTML shows it as ":". */
    public static String escape(String text) {
        return text == null ? "" : text.replace(":", "&#58;");
    }

    public static String escapeForHref(String text) {
        return escape(text);
    }

    /** A placeholder part as text: closing braces removed and escaped colons restored. */
    public static String cleanText(String text) {
        return text == null ? "" : text.replace("}}", "").replace("&#58;", ":").trim();
    }

    public static String encode(String text) {
        if (text == null) return "";
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return text;
        }
    }

    public static String decode(String text) {
        if (text == null) return "";
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return text;
        }
    }

    /** The name part of a mention, as written by {@link #encode}. */
    public static String stripMentionId(String text) {
        return decode(text);
    }

    public static String resolve(Context context, String text) {
        return cleanText(text);
    }

    public static String resolveText(Context context, String text) {
        return cleanText(text);
    }

    public static String toDisplayText(Context context, String text) {
        return cleanText(text);
    }

    public static String toPlainText(String html) {
        return html == null ? "" : Html.fromHtml(html).toString().trim();
    }

    public static CharSequence formatText(String html) {
        return Html.fromHtml(nullToEmpty(html));
    }

    public static String formatTitle(String title) {
        return title == null ? "" : title.trim();
    }

    public static String formatNotes(String notes) {
        return notes == null ? "" : notes.trim();
    }

    public static String toTitle(String text) {
        if (isEmpty(text)) return "";
        String t = text.trim();
        return t.isEmpty() ? t : Character.toUpperCase(t.charAt(0)) + t.substring(1);
    }

    /** Lower-case words joined with "-". */
    public static String toSlug(String text) {
        if (text == null) return "";
        return text.trim().toLowerCase(Locale.ROOT).replaceAll("[^\\p{L}\\p{N}]+", "-").replaceAll("^-+|-+$", "");
    }

    public static String toRequestId(String title) {
        return encode(title);
    }

    public static String getGreeting(Context context) {
        return context.getString(R.string.greeting); // {{greeting}} of the texts LocalStore renders (greeting_format frames the header's)
    }

    /**
     * The other member of a private chat urn "private-<a>-<b>" (see ChannelNames.privateChannelName);
     * null when myUserId is not one of the two.
     */
    public static String extractOtherUserId(String chatUrn, String myUserId) {
        String members = chatUrn.startsWith("private-") ? chatUrn.substring("private-".length()) : chatUrn;
        if (members.startsWith(myUserId + SEPARATOR)) {
            return members.substring(myUserId.length() + SEPARATOR.length());
        }
        if (members.endsWith(SEPARATOR + myUserId)) {
            return members.substring(0, members.length() - myUserId.length() - SEPARATOR.length());
        }
        return null;
    }

    /** The subscription key multiple-choice stats are stored under: company id and course id joined. */
    public static String buildMcSubscriptionId(String companyId, String courseId) {
        return join(companyId, courseId);
    }

    // ---- billing cycles ----
    // The billing cycle of a subscription plan travels as an int code (1 monthly, 2 annual; 0 none).

    /** The raw value a bundle mapping names the cycle by. */
    public static String getBillingCycle(int cycle) {
        return app.dispatch.ObservableUtils.billingCycleName(cycle);
    }

    /**
     * How many payments of the cycle a year takes (12 monthly, 1 annual): the plans' mapper divides
     * 12 by it for the months one payment covers and multiplies a price by it for the yearly total.
     */
    public static int getMonthCount(int cycle) {
        return cycle == 2 ? 1 : 12;
    }

    /** Where the cycle's option stands in the plan list. */
    public static int billingCycleOrder(int cycle) {
        return cycle;
    }

    /** The cycle's name on a plan option. */
    public static int billingCycleLabelResId(int cycle) {
        return cycle == 2 ? R.string.billing_cycle_annual : R.string.billing_cycle_monthly;
    }

    /** How the cycle is billed, under the name on a plan option. */
    public static int billingCycleDescriptionResId(int cycle) {
        return cycle == 2 ? R.string.gnowbelearn_subscribe_billed_annually : R.string.gnowbelearn_subscribe_billed_monthly;
    }
}
