/*
 * A broad, mutable content row whose public fields describe an action, its media, answer, scoring
 * and display flags. Only kind, interactive, pinned and dismissed choose its layout id. Equality
 * and hashing cover a fixed set of display fields; actionId and the other ids, answer, score,
 * completed and similar state fields stay outside it. The class is not final and equals compares
 * getClass, so a subclass instance only ever equals an instance of the same subclass.
 */
package content;

import com.mivetor.app.presentation.main.CourseTag;
import java.util.Objects;
import app.util.ActionErrorCode;

public class MultiBlock extends Block {
    public String author;
    public String body;
    public String caption;
    public boolean dirty;
    public boolean editable;
    public boolean enabled;
    public String extra;
    public boolean flagged;
    public String footer;
    public boolean interactive;
    public String subject;
    public int wordCount;
    public long timestamp;
    public String title;
    public String text;
    public boolean required;
    public boolean optional;
    public boolean locked;
    public boolean dismissed;
    /** A word puzzle the user ran out of tries on (the completed row shows it as failed). */
    public boolean failed;
    public boolean readOnly;
    public boolean autoSave;
    public int index;
    public int maxLength;
    public String sourceId;
    public boolean pinned;
    public String subtitle;
    public String detail;
    public boolean expanded;
    /**
     * getLayoutResId branches on this string: "certificate", "quote", "photo", "qa", "upload",
     * "word_puzzle" and the kinds in ActionErrorCode.interactiveKinds each reach their own branch.
     */
    public String kind;
    public String label;
    public boolean visible;
    public String imageUrl;
    public String iconUrl;
    public String description;
    public int sortOrder;
    public String summary;
    /**
     * Takes part in equals and hashCode, hashed by its ordinal. The tag field at the end has the
     * same type but is left out of both.
     */
    public CourseTag viewState;
    public int position;
    public String ownerName;
    public String slug;
    // What ChapterStateMapper reads from the action, its study and task for an action row.
    public String actionId;
    public String chapterId;
    public String courseId;
    public String companyId;
    public String userId;
    public String type;
    public String content;
    public String mediaUrl;
    public String mediaType;
    public String thumbnailUrl;
    public String fileName;
    public String placeholder;
    public int minLength;
    public Object options;
    public String correctAnswer;
    public String hint;
    public Object settings;
    public Object subscriptionSettings;
    public boolean canViewAssessment;
    public boolean shared;
    public String answer;
    public String answerDownloadKey;
    public String answerMediaUrl;
    public boolean coolingDown;
    public long cooldownEndsAt;
    public String thumbnailDownloadKey;
    public boolean completed;
    public int viewCount;
    public boolean privateAnswer;
    public int score;
    public boolean withinAttemptLimit;
    public int likeCount;
    public boolean liked;
    public boolean canRetake;
    public CourseTag tag;

    @Override
    public final int getLayoutResId() {
        // The certificate test comes first, so a certificate kind gets 7 whatever interactive,
        // pinned or dismissed say.
        if ("certificate".equals(this.kind)) {
            return 7;
        }
        // Quote blocks ignore interactive and dismissed: pinned gives 12, otherwise 2.
        if ("quote".equals(this.kind)) {
            return this.pinned ? 12 : 2;
        } else if (this.interactive) {
            // "photo" is tested before the interactiveKinds set, so it keeps 5 even if that set
            // also lists it.
            if ("photo".equals(this.kind)) {
                return 5;
            }
            if (ActionErrorCode.interactiveKinds.contains(this.kind)) {
                return 6;
            }
            // Example: an interactive "upload" block whose kind is not in interactiveKinds gets 3.
            // An interactive block whose kind matches none of these tests falls through to 1.
            if ("qa".equals(this.kind) || "upload".equals(this.kind) || "word_puzzle".equals(this.kind)) {
                return 3;
            }
            return 1;
        } else if (!this.pinned || this.dismissed) {
            return 1;
        } else {
            return 4;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        MultiBlock multiBlock = (MultiBlock) obj;
        // Every field compared here is also folded into hashCode. Add or drop a field in both
        // places together, or equal blocks can hash differently.
        if (this.index != multiBlock.index || this.pinned != multiBlock.pinned || this.readOnly != multiBlock.readOnly || this.editable != multiBlock.editable || this.interactive != multiBlock.interactive || this.maxLength != multiBlock.maxLength || this.optional != multiBlock.optional || this.required != multiBlock.required || this.dismissed != multiBlock.dismissed || this.position != multiBlock.position || !Objects.equals(this.title, multiBlock.title) || !Objects.equals(this.body, multiBlock.body) || !Objects.equals(this.author, multiBlock.author) || !Objects.equals(this.subject, multiBlock.subject) || !Objects.equals(this.summary, multiBlock.summary) || !Objects.equals(this.kind, multiBlock.kind) || !Objects.equals(this.detail, multiBlock.detail) || !Objects.equals(this.extra, multiBlock.extra) || !Objects.equals(this.text, multiBlock.text) || !Objects.equals(this.imageUrl, multiBlock.imageUrl) || !Objects.equals(this.iconUrl, multiBlock.iconUrl) || !Objects.equals(this.sourceId, multiBlock.sourceId) || !Objects.equals(this.ownerName, multiBlock.ownerName) || !Objects.equals(this.slug, multiBlock.slug) || this.locked != multiBlock.locked || !Objects.equals(this.caption, multiBlock.caption) || this.expanded != multiBlock.expanded || !Objects.equals(this.subtitle, multiBlock.subtitle) || !Objects.equals(this.viewState, multiBlock.viewState) || this.sortOrder != multiBlock.sortOrder || this.visible != multiBlock.visible || this.dirty != multiBlock.dirty || this.autoSave != multiBlock.autoSave || this.flagged != multiBlock.flagged || this.wordCount != multiBlock.wordCount || !Objects.equals(this.label, multiBlock.label) || !Objects.equals(this.description, multiBlock.description) || !Objects.equals(this.footer, multiBlock.footer)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // One running 31-multiplier chain over the same fields equals checks: a null string adds
        // 0, a boolean adds 1 or 0, an int adds its value.
        int hash = (this.title != null ? this.title.hashCode() : 0) * 31;
        hash = (hash + (this.body != null ? this.body.hashCode() : 0)) * 31;
        hash = (hash + (this.author != null ? this.author.hashCode() : 0)) * 31;
        hash = (hash + (this.subject != null ? this.subject.hashCode() : 0)) * 31;
        hash = (hash + (this.summary != null ? this.summary.hashCode() : 0)) * 31;
        hash = (hash + (this.kind != null ? this.kind.hashCode() : 0)) * 31;
        hash = (hash + (this.detail != null ? this.detail.hashCode() : 0)) * 31;
        hash = (hash + (this.extra != null ? this.extra.hashCode() : 0)) * 31;
        hash = ((hash + (this.text != null ? this.text.hashCode() : 0)) * 31 + this.index) * 31;
        hash = (hash + (this.imageUrl != null ? this.imageUrl.hashCode() : 0)) * 31;
        hash = ((((hash + (this.iconUrl != null ? this.iconUrl.hashCode() : 0)) * 31 + (this.pinned ? 1 : 0)) * 31
                + (this.readOnly ? 1 : 0)) * 31 + (this.editable ? 1 : 0)) * 31;
        hash = (hash + (this.sourceId != null ? this.sourceId.hashCode() : 0)) * 31;
        hash = (hash + (this.ownerName != null ? this.ownerName.hashCode() : 0)) * 31;
        hash = (hash + (this.slug != null ? this.slug.hashCode() : 0)) * 31;
        hash = ((((((((hash + (this.footer != null ? this.footer.hashCode() : 0)) * 31 + (this.interactive ? 1 : 0)) * 31
                + this.maxLength) * 31 + (this.optional ? 1 : 0)) * 31 + (this.required ? 1 : 0)) * 31
                + (this.dismissed ? 1 : 0)) * 31 + this.position) * 31 + (this.locked ? 1 : 0)) * 31;
        hash = ((hash + (this.caption != null ? this.caption.hashCode() : 0)) * 31 + (this.expanded ? 1 : 0)) * 31;
        // A null viewState adds -1, otherwise its ordinal, so reordering the CourseTag constants
        // changes the hash values.
        hash = (hash + (this.viewState != null ? this.viewState.ordinal() : -1)) * 31;
        hash = (((hash + (this.subtitle != null ? this.subtitle.hashCode() : 0)) * 31 + this.sortOrder) * 31
                + (this.visible ? 1 : 0)) * 31;
        hash = (hash + (this.label != null ? this.label.hashCode() : 0)) * 31;
        return ((((hash + (this.description != null ? this.description.hashCode() : 0)) * 31 + (this.dirty ? 1 : 0)) * 31
                + (this.autoSave ? 1 : 0)) * 31 + (this.flagged ? 1 : 0)) * 31 + this.wordCount;
    }
}
