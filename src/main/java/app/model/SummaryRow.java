/*
 * Holds one company summary: names, image, codes, flags and a list of child rows. The featured
 * flag chooses between two layouts, getDisplayName chooses the label to show, and compareTo orders
 * summaries by company name. Equality and hash ignore id, children and sortIndex, so summaries
 * that differ only in those fields compare equal.
 */
package app.model;

import android.text.TextUtils;

import java.util.List;
import java.util.Objects;

public final class SummaryRow extends Row implements Comparable {

    public final String id;
    public final String name;
    public final String code;
    public final String imageUrl;
    public final String companyName;
    public final String nickname;
    public final String reference;
    public final String token;
    public final boolean testMode;
    public final boolean archived;
    public final boolean pinned;
    public final boolean featured;
    public final boolean hidden;
    public final boolean locked;
    public final List<Row> children;
    /**
     * This is the only field that can change after construction. Equals, hashCode and compareTo
     * never read it.
     */
    public int sortIndex;

    public SummaryRow(String id, String name, String code, String imageUrl,
                      String companyName, String nickname, boolean testMode, boolean archived,
                      List<Row> children, int sortIndex, boolean pinned, boolean featured,
                      boolean hidden, String reference, boolean locked, String token) {
        this.id = id;
        this.name = name;
        this.code = code;
        this.imageUrl = imageUrl;
        this.companyName = companyName;
        this.nickname = nickname;
        this.testMode = testMode;
        this.archived = archived;
        this.sortIndex = sortIndex;
        this.children = children;
        this.pinned = pinned;
        this.featured = featured;
        this.hidden = hidden;
        this.reference = reference;
        this.locked = locked;
        this.token = token;
    }

    @Override
    public final int getLayoutResId() {
        // Featured summaries use layout id 8, and every other summary uses 5.
        return featured? 8 : 5;
    }

    /**
     * Falls back in order: a non-empty nickname, then a non-empty companyName, then the literal
     * test_company when testMode is set, and otherwise null. TextUtils.isEmpty treats null and ""
     * alike. For example, with nickname "" and companyName "Shop" the result is "Shop".
     */
    public final String getDisplayName() {
        String nickname = this.nickname;
        if (!TextUtils.isEmpty(nickname)) return nickname;
        String companyName = this.companyName;
        if (!TextUtils.isEmpty(companyName)) return companyName;
        if (testMode) return "test_company";
        return null;
    }

    @Override
    public final int compareTo(Object o) {
        Row row = (Row) o;
        int result = 1;
        if(row instanceof SummaryRow){
            SummaryRow summaryRow = (SummaryRow) row;
            result = this.companyName.compareTo(summaryRow.companyName);
        }
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // The exact class must be SummaryRow. Equality then needs all six flags and all seven
        // compared strings to match.
        if (SummaryRow.class != o.getClass()) return false;

        SummaryRow row = (SummaryRow) o;

        if (testMode != row.testMode) return false;
        if (archived != row.archived) return false;
        if(pinned != row.pinned) return false;
        if(featured != row.featured) return false;
        if(hidden != row.hidden) return false;
        if(locked != row.locked) return false;
        if (!Objects.equals(name, row.name)) return false;
        if (!Objects.equals(code, row.code)) return false;
        if (!Objects.equals(companyName, row.companyName)) return false;
        if (!Objects.equals(imageUrl, row.imageUrl)) return false;
        if (!Objects.equals(reference, row.reference)) return false;
        if (!Objects.equals(token, row.token)) return false;
        return Objects.equals(nickname, row.nickname);
    }

    @Override
    public final int hashCode() {
        // Hashes the six flags and six of the seven strings that equals compares, leaving out
        // reference. Equal summaries still hash alike, while summaries that differ only in
        // reference share a hash.
        int result = companyName != null ? companyName.hashCode() : 0;
        result = 31 * result + (testMode ? 1 : 0);
        result = 31 * result + (archived ? 1 : 0);
        result = 31 * result + (pinned ? 1 : 0);
        result = 31 * result + (featured ? 1 : 0);
        result = 31 * result + (hidden ? 1 : 0);
        result = 31 * result + (locked ? 1 : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (code != null ? code.hashCode() : 0);
        result = 31 * result + (nickname != null ? nickname.hashCode() : 0);
        result = 31 * result + (token != null ? token.hashCode() : 0);
        result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
        return result;
    }
}
