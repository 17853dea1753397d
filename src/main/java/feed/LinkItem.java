/*
 * Lesson row laid out with id 3. Its label comes from the inherited deep link, with the inherited
 * default parts used when the link is empty or not recognised.
 */
package feed;

import util.StringUtils;

public final class LinkItem extends LessonItem {
    public final String badgeText;
    /** Set by the notification list to the time of the matching course notification. */
    public long createdAt;

    public LinkItem(String id, String courseId, String chapterId, long timestamp, boolean enabled, String type, int position, String text, String subtitle, String imageUrl, String iconUrl, String author, String category, String summary, String title, String note, String action, String status, String extra, String badgeText) {
        super(id, courseId, chapterId, title, timestamp, type, position, text, subtitle, imageUrl, iconUrl, author, category, summary, note, enabled, action, status, extra);
        this.badgeText = badgeText;
    }

    @Override
    public final int getLayoutResId() {
        return 3;
    }

    /**
     * Returns StringUtils.combine of two parts. Example: "chapter-12-intro" splits into chapter,
     * 12, intro, giving first part "12" and second part "intro". "share-a-b-c" gives "a" and "b",
     * ignoring later segments. "news-1-2" has an unknown prefix and uses the defaults.
     */
    public final String buildLabel() {
        String secondPart;
        String firstPart;
        String link = this.deepLink;
        // A null link and an empty one both take the defaults, without splitting.
        if (link == null || link.equals("")) {
            secondPart = this.defaultSecondPart;
            firstPart = this.defaultFirstPart;
        } else {
            String[] parts = link.split("-");
            String prefix = parts[0];
            int match = -1;
            // The three known prefixes get different match codes but all take the same branch
            // below; any other prefix leaves match at -1.
            switch (prefix) {
                case "talktoeditor":
                    match = 0;
                    break;
                case "chapter":
                    match = 2;
                    break;
                case "share":
                    match = 1;
                    break;
            }
            if (parts.length < 3) {
                match = -1;
            }
            switch (match) {
                case 0:
                case 1:
                case 2:
                    // A recognised prefix with fewer than three segments, such as "chapter-5",
                    // uses the default parts instead.
                    secondPart = link.split("-")[2];
                    firstPart = link.split("-")[1];
                    break;
                default:
                    firstPart = this.defaultFirstPart;
                    secondPart = this.defaultSecondPart;
                    break;
            }
        }
        return StringUtils.combine(firstPart, secondPart);
    }
}
