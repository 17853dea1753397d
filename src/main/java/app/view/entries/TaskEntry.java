/*
 * Holds display data in many public mutable fields: general text, date, contact and flag fields, a
 * block of post and counter fields, and a block of translation ids. getLayoutResId picks between
 * two layouts from iconUrl alone. equals compares every field except dirty, while hashCode covers
 * only the general fields, so entries differing only in post or translation data share a hash but
 * stay unequal. Callers fill the fields directly; nothing here validates or copies them.
 */
package app.view.entries;

import android.text.TextUtils;

import java.util.Objects;

public final class TaskEntry extends BaseEntry {

  public int status;

  public String category;

  public String title;

  public String startDate;

  public String endDate;

  public int priority;

  public boolean flagged;

  public int level;

  public String firstName;

  public String lastName;

  public String ownerName;

  public boolean archived;

  public boolean pinned;

  public String imageName;

  public String iconUrl;

  public String subtitle;

  public String address;

  public String phone;

  public String email;

  public String website;

  public String code;

  public long startTime;

  public long endTime;

  public String notes;

  public long createdAt;

  public boolean enabled;

  // The post this entry shows (filled by PostMapper2 and FeedItemFactory).
  public String postId;
  /**
   * From here through secondsUsed every field is compared in equals but none is mixed into
   * hashCode.
   */
  public String contentType;
  public String text;
  public String mediaUrl;
  public String comment;
  public String thumbnail;
  public String chapterId;
  public String userId;
  public String actionId;
  public String courseId;
  public String companyId;
  public boolean isOwn;
  public boolean isPinned;
  public long time;
  public boolean isExpanded;
  public String chapterTitle;
  public int chapterOrder;
  public String userImageUrl;
  public String actionTitle;
  public String userFullName;
  public String userInitials;
  public long lastCommentAt;
  public boolean likedByMe;
  public int likeCount;
  public int commentsCount;
  public int commentCount;
  public int reactionCount;
  public int shareCount;
  public long secondsUsed;

  // Translation: text is loaded by textId, helpMessage by sourceId (of sourceType) in contextId.
  public String helpMessage;
  public String revisionId;
  public String testMode;
  public String textId;
  public String sourceId;
  public String sourceType;
  public String contextId;

  /**
   * Starts true; it is compared in equals and mixed into hashCode, so hiding an entry makes it
   * differ from a visible copy.
   */
  public boolean visible = true;

  /**
   * Left out of both equals and hashCode, so marking an entry dirty never makes it unequal to an
   * otherwise identical one.
   */
  public boolean dirty = false;

  @Override
  public int getLayoutResId() {
    // TextUtils.isEmpty is true for null and for a zero-length string, so both give layout 4 and
    // any non-empty iconUrl gives layout 5.
    return TextUtils.isEmpty(iconUrl) ? 4 : 5;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Requires the exact TaskEntry class, so no other entry type is ever equal even with matching
    // data.
    if (o == null || TaskEntry.class != o.getClass()) {
      return false;
    }
    TaskEntry taskEntry = (TaskEntry) o;
    // A status mismatch returns at once, before any string field is compared.
    if (status != taskEntry.status) {
      return false;
    }
    if (priority != taskEntry.priority) {
      return false;
    }
    if (flagged != taskEntry.flagged) {
      return false;
    }
    if (level != taskEntry.level) {
      return false;
    }
    if (archived != taskEntry.archived) {
      return false;
    }
    if (pinned != taskEntry.pinned) {
      return false;
    }
    if (!Objects.equals(title, taskEntry.title)) {
      return false;
    }
    if (!Objects.equals(category, taskEntry.category)) {
      return false;
    }
    if (!Objects.equals(startDate, taskEntry.startDate)) {
      return false;
    }
    if (!Objects.equals(endDate, taskEntry.endDate)) {
      return false;
    }
    if (!Objects.equals(firstName, taskEntry.firstName)) {
      return false;
    }
    if (!Objects.equals(lastName, taskEntry.lastName)) {
      return false;
    }
    if (!Objects.equals(ownerName, taskEntry.ownerName)) {
      return false;
    }
    if (!Objects.equals(imageName, taskEntry.imageName)) {
      return false;
    }
    if (!Objects.equals(iconUrl, taskEntry.iconUrl)) {
      return false;
    }
    if (!Objects.equals(subtitle, taskEntry.subtitle)) {
      return false;
    }
    if (!Objects.equals(address, taskEntry.address)) {
      return false;
    }
    if (!Objects.equals(phone, taskEntry.phone)) {
      return false;
    }
    if (!Objects.equals(email, taskEntry.email)) {
      return false;
    }
    if (!Objects.equals(website, taskEntry.website)) {
      return false;
    }
    if (!Objects.equals(code, taskEntry.code)) {
      return false;
    }
    if (endTime != taskEntry.endTime) {
      return false;
    }
    if (enabled != taskEntry.enabled) {
      return false;
    }
    if (visible != taskEntry.visible) {
      return false;
    }
    if (createdAt != taskEntry.createdAt) {
      return false;
    }
    if (startTime != taskEntry.startTime) {
      return false;
    }
    // Primitive post fields share one short-circuit check; the first mismatch ends the comparison.
    if (isOwn != taskEntry.isOwn || isPinned != taskEntry.isPinned || time != taskEntry.time
        || isExpanded != taskEntry.isExpanded || chapterOrder != taskEntry.chapterOrder
        || lastCommentAt != taskEntry.lastCommentAt || likedByMe != taskEntry.likedByMe
        || likeCount != taskEntry.likeCount || commentsCount != taskEntry.commentsCount
        || commentCount != taskEntry.commentCount || reactionCount != taskEntry.reactionCount
        || shareCount != taskEntry.shareCount || secondsUsed != taskEntry.secondsUsed) {
      return false;
    }
    // Objects.equals treats two nulls as equal, so post strings left unset on both sides do not
    // cause a mismatch.
    if (!Objects.equals(postId, taskEntry.postId)
        || !Objects.equals(contentType, taskEntry.contentType)
        || !Objects.equals(text, taskEntry.text)
        || !Objects.equals(mediaUrl, taskEntry.mediaUrl)
        || !Objects.equals(comment, taskEntry.comment)
        || !Objects.equals(thumbnail, taskEntry.thumbnail)
        || !Objects.equals(chapterId, taskEntry.chapterId)
        || !Objects.equals(userId, taskEntry.userId)
        || !Objects.equals(actionId, taskEntry.actionId)
        || !Objects.equals(courseId, taskEntry.courseId)
        || !Objects.equals(companyId, taskEntry.companyId)
        || !Objects.equals(chapterTitle, taskEntry.chapterTitle)
        || !Objects.equals(userImageUrl, taskEntry.userImageUrl)
        || !Objects.equals(actionTitle, taskEntry.actionTitle)
        || !Objects.equals(userFullName, taskEntry.userFullName)
        || !Objects.equals(userInitials, taskEntry.userInitials)) {
      return false;
    }
    // The translation ids and helpMessage must match as well, even though hashCode ignores them.
    if (!Objects.equals(helpMessage, taskEntry.helpMessage)
        || !Objects.equals(revisionId, taskEntry.revisionId)
        || !Objects.equals(testMode, taskEntry.testMode)
        || !Objects.equals(textId, taskEntry.textId)
        || !Objects.equals(sourceId, taskEntry.sourceId)
        || !Objects.equals(sourceType, taskEntry.sourceType)
        || !Objects.equals(contextId, taskEntry.contextId)) {
      return false;
    }
    // notes is checked last; reaching this line means every other compared field already matched.
    return Objects.equals(notes, taskEntry.notes);
  }

  /**
   * Every hashed field is public and mutable, so an entry changed while held as a HashMap key or
   * HashSet element can no longer be found under its old hash.
   */
  @Override
  public int hashCode() {
    // Hashes a subset of the fields that equals compares, with dirty left out of both. The order
    // differs from equals, which is allowed because equal entries still produce equal hashes.
    int result = title != null ? title.hashCode() : 0;
    result = 31 * result + (category != null ? category.hashCode() : 0);
    // Int fields such as status, priority and level are added unchanged, and booleans add 1 or 0.
    result = 31 * result + status;
    result = 31 * result + (startDate != null ? startDate.hashCode() : 0);
    // empty slot, contributes nothing
    result = 31 * result;
    result = 31 * result + (endDate != null ? endDate.hashCode() : 0);
    // empty slot, contributes nothing
    result = 31 * result;
    result = 31 * result + priority;
    result = 31 * result + (flagged ? 1 : 0);
    result = 31 * result + level;
    result = 31 * result + (firstName != null ? firstName.hashCode() : 0);
    result = 31 * result + (lastName != null ? lastName.hashCode() : 0);
    result = 31 * result + (ownerName != null ? ownerName.hashCode() : 0);
    result = 31 * result + (archived ? 1 : 0);
    result = 31 * result + (pinned ? 1 : 0);
    result = 31 * result + (imageName != null ? imageName.hashCode() : 0);
    result = 31 * result + (iconUrl != null ? iconUrl.hashCode() : 0);
    result = 31 * result + (subtitle != null ? subtitle.hashCode() : 0);
    result = 31 * result + (address != null ? address.hashCode() : 0);
    result = 31 * result + (phone != null ? phone.hashCode() : 0);
    result = 31 * result + (email != null ? email.hashCode() : 0);
    result = 31 * result + (website != null ? website.hashCode() : 0);
    result = 31 * result + (code != null ? code.hashCode() : 0);
    result = 31 * result + (notes != null ? notes.hashCode() : 0);
    // Folds the long into an int; the signed shift yields the same low 32 bits as an unsigned one,
    // so this matches Long.hashCode, and 1L<<32 folds to 1.
    result = 31 * result + (int) (endTime ^ (endTime >> 32));
    result = 31 * result + (enabled ? 1 : 0);
    result = 31 * result + (visible ? 1 : 0);
    result = 31 * result + (int) (createdAt ^ (createdAt >> 32));
    result = 31 * result + (int) (startTime ^ (startTime >> 32));
    return result;
  }
}
