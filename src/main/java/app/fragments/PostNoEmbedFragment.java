/*
 * Holds one immutable post object taken from a GraphQL response and builds it from a
 * ResponseReader. FIELDS describes the 19 response fields, and PostNoEmbedFragmentMapper.read
 * pulls them out by index in that order and passes them to the constructor. The constructor
 * refuses null for every String field, and only the two boxed Double fields may be null. toString
 * and hashCode are each worked out on first use and kept in transient volatile fields, and equals
 * compares all 19 values.
 */
package app.fragments;

import app.course.CustomType;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import java.util.Collections;

public final class PostNoEmbedFragment {
  /**
   * The mapper reads these entries by position, so inserting, removing or reordering one shifts
   * every later index in read. The fourth argument marks a field optional; only lastCommentAt and
   * commentsLastSeenAt pass true, which matches the only two fields stored as boxed Double.
   */
  public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
      ResponseField.forString("userId", "userId", null, false, Collections.emptyList()),
      ResponseField.forString("companyId", "companyId", null, false, Collections.emptyList()),
      ResponseField.forString("courseId", "courseId", null, false, Collections.emptyList()),
      ResponseField.forString("chapterId", "chapterId", null, false, Collections.emptyList()),
      ResponseField.forString("actionId", "actionId", null, false, Collections.emptyList()),
      ResponseField.forString("contentType", "contentType", null, false, Collections.emptyList()),
      ResponseField.forString("title", "title", null, false, Collections.emptyList()),
      ResponseField.forString("answer", "answer", null, false, Collections.emptyList()),
      ResponseField.forString("comment", "comment", null, false, Collections.emptyList()),
      ResponseField.forString("thumbnail", "thumbnail", null, false, Collections.emptyList()),
      ResponseField.forInt("commentsCount", "commentsCount", null, false, Collections.emptyList()),
      ResponseField.forInt("likesCount", "likesCount", null, false, Collections.emptyList()),
      ResponseField.forBoolean("likedByMe", "likedByMe", null, false, Collections.emptyList()),
      ResponseField.forDouble("createdAt", "createdAt", null, false, Collections.emptyList()),
      ResponseField.forDouble("lastCommentAt", "lastCommentAt", null, true, Collections.emptyList()),
      ResponseField.forDouble("commentsLastSeenAt", "commentsLastSeenAt", null, true, Collections.emptyList()),
      ResponseField.forDouble("secondsUsed", "secondsUsed", null, false, Collections.emptyList())
  };

  public final String typename;

  public final String id;

  public final String userId;

  public final String companyId;

  public final String courseId;

  public final String chapterId;

  public final String actionId;

  public final String contentType;

  public final String title;

  public final String answer;

  public final String comment;

  public final String thumbnail;

  public final int commentsCount;

  public final int likesCount;

  public final boolean likedByMe;

  public final double createdAt;

  /**
   * Boxed so that an absent value can be stored as null; equals and hashCode both check for null
   * before they use it.
   */
  public final Double lastCommentAt;

  public final Double commentsLastSeenAt;

  public final double secondsUsed;

  /**
   * Transient keeps these caches out of serialized form. Volatile makes a value written by one
   * thread visible to others; two threads may both build the string, but the fields are final, so
   * both get the same result.
   */
  public transient volatile String cachedToString;

  public transient volatile int cachedHashCode;

  /**
   * A separate flag is needed because 0 is a valid hash; using cachedHashCode == 0 as the "not yet
   * computed" test would recompute every time for such an object.
   */
  public transient volatile boolean hashCodeComputed;

  public PostNoEmbedFragment(String typename, String id, String userId,
      String companyId, String courseId, String chapterId,
      String actionId, String contentType, String title,
      String answer, String comment, String thumbnail,
      int commentsCount, int likesCount, boolean likedByMe, double createdAt,
      Double lastCommentAt, Double commentsLastSeenAt, double secondsUsed) {
    // Each String is checked before it is assigned, so the first null argument stops construction
    // with a NullPointerException that names that field.
    if (typename == null) {
      throw new NullPointerException("__typename == null");
    }
    this.typename = typename;
    if (id == null) {
      throw new NullPointerException("id == null");
    }
    this.id = id;
    if (userId == null) {
      throw new NullPointerException("userId == null");
    }
    this.userId = userId;
    if (companyId == null) {
      throw new NullPointerException("companyId == null");
    }
    this.companyId = companyId;
    if (courseId == null) {
      throw new NullPointerException("courseId == null");
    }
    this.courseId = courseId;
    if (chapterId == null) {
      throw new NullPointerException("chapterId == null");
    }
    this.chapterId = chapterId;
    if (actionId == null) {
      throw new NullPointerException("actionId == null");
    }
    this.actionId = actionId;
    if (contentType == null) {
      throw new NullPointerException("contentType == null");
    }
    this.contentType = contentType;
    if (title == null) {
      throw new NullPointerException("title == null");
    }
    this.title = title;
    if (answer == null) {
      throw new NullPointerException("answer == null");
    }
    this.answer = answer;
    if (comment == null) {
      throw new NullPointerException("comment == null");
    }
    this.comment = comment;
    if (thumbnail == null) {
      throw new NullPointerException("thumbnail == null");
    }
    this.thumbnail = thumbnail;
    // Counts and times are stored without range checks, so negative or NaN values are accepted as
    // they are.
    this.commentsCount = commentsCount;
    this.likesCount = likesCount;
    this.likedByMe = likedByMe;
    this.createdAt = createdAt;
    this.lastCommentAt = lastCommentAt;
    this.commentsLastSeenAt = commentsLastSeenAt;
    this.secondsUsed = secondsUsed;
  }

  @Override
  public String toString() {
    if (cachedToString == null) {
      cachedToString = "PostNoEmbedFragment{"
        + "__typename=" + typename + ", "
        + "id=" + id + ", "
        + "userId=" + userId + ", "
        + "companyId=" + companyId + ", "
        + "courseId=" + courseId + ", "
        + "chapterId=" + chapterId + ", "
        + "actionId=" + actionId + ", "
        + "contentType=" + contentType + ", "
        + "title=" + title + ", "
        + "answer=" + answer + ", "
        + "comment=" + comment + ", "
        + "thumbnail=" + thumbnail + ", "
        + "commentsCount=" + commentsCount + ", "
        + "likesCount=" + likesCount + ", "
        + "likedByMe=" + likedByMe + ", "
        + "createdAt=" + createdAt + ", "
        + "lastCommentAt=" + lastCommentAt + ", "
        + "commentsLastSeenAt=" + commentsLastSeenAt + ", "
        + "secondsUsed=" + secondsUsed
        + "}";
    }
    return cachedToString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // instanceof is false for null, so equals(null) returns false and does not throw.
    if (o instanceof PostNoEmbedFragment) {
      PostNoEmbedFragment that = (PostNoEmbedFragment) o;
      // All String fields are non-null by the constructor's checks, so calling equals on this side
      // cannot throw.
      return this.typename.equals(that.typename)
       && this.id.equals(that.id)
       && this.userId.equals(that.userId)
       && this.companyId.equals(that.companyId)
       && this.courseId.equals(that.courseId)
       && this.chapterId.equals(that.chapterId)
       && this.actionId.equals(that.actionId)
       && this.contentType.equals(that.contentType)
       && this.title.equals(that.title)
       && this.answer.equals(that.answer)
       && this.comment.equals(that.comment)
       && this.thumbnail.equals(that.thumbnail)
       && this.commentsCount == that.commentsCount
       && this.likesCount == that.likesCount
       && this.likedByMe == that.likedByMe
       && Double.doubleToLongBits(this.createdAt) == Double.doubleToLongBits(that.createdAt)
       && (this.lastCommentAt == null ? that.lastCommentAt == null : this.lastCommentAt.equals(that.lastCommentAt))
       && (this.commentsLastSeenAt == null ? that.commentsLastSeenAt == null : this.commentsLastSeenAt.equals(that.commentsLastSeenAt))
       && Double.doubleToLongBits(this.secondsUsed) == Double.doubleToLongBits(that.secondsUsed);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash; int
    // overflow just wraps. With a single field whose hash is 5: 1 * 1000003 = 1000003, and 1000003
    // ^ 5 = 1000006.
    if (!hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= userId.hashCode();
      h *= 1000003;
      h ^= companyId.hashCode();
      h *= 1000003;
      h ^= courseId.hashCode();
      h *= 1000003;
      h ^= chapterId.hashCode();
      h *= 1000003;
      h ^= actionId.hashCode();
      h *= 1000003;
      h ^= contentType.hashCode();
      h *= 1000003;
      h ^= title.hashCode();
      h *= 1000003;
      h ^= answer.hashCode();
      h *= 1000003;
      h ^= comment.hashCode();
      h *= 1000003;
      h ^= thumbnail.hashCode();
      h *= 1000003;
      h ^= commentsCount;
      h *= 1000003;
      h ^= likesCount;
      h *= 1000003;
      // Boolean.hashCode gives 1231 for true and 1237 for false.
      h ^= Boolean.valueOf(likedByMe).hashCode();
      h *= 1000003;
      h ^= Double.valueOf(createdAt).hashCode();
      h *= 1000003;
      // null contributes 0, as does 0.0, so those two hash alike, but equals still tells them
      // apart.
      h ^= (lastCommentAt == null) ? 0 : lastCommentAt.hashCode();
      h *= 1000003;
      h ^= (commentsLastSeenAt == null) ? 0 : commentsLastSeenAt.hashCode();
      h *= 1000003;
      h ^= Double.valueOf(secondsUsed).hashCode();
      // The hash is stored before the flag is set, so a thread that sees the volatile flag as true
      // also sees the finished hash.
      cachedHashCode = h;
      hashCodeComputed = true;
    }
    return cachedHashCode;
  }

  /**
   * Holds no state, so one instance can be shared; map and the static read follow the same parsing
   * path.
   */
  public static final class PostNoEmbedFragmentMapper implements ResponseFieldMapper<PostNoEmbedFragment> {
    public PostNoEmbedFragmentMapper() {
    }

    /**
     * readInt, readBoolean and readDouble return boxed values. Assigning one to a primitive
     * unboxes it, so a null there throws NullPointerException; only lastCommentAt and
     * commentsLastSeenAt stay boxed. A null String reaches the constructor and fails there
     * instead.
     */
    public static PostNoEmbedFragment read(ResponseReader reader) {
      final String __typename = reader.readString(FIELDS[0]);
      // Only the id entry is built with ResponseField.b and a CustomType, so it is read through e() and cast
      // back to String.
      final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
      final String userId = reader.readString(FIELDS[2]);
      final String companyId = reader.readString(FIELDS[3]);
      final String courseId = reader.readString(FIELDS[4]);
      final String chapterId = reader.readString(FIELDS[5]);
      final String actionId = reader.readString(FIELDS[6]);
      final String contentType = reader.readString(FIELDS[7]);
      final String title = reader.readString(FIELDS[8]);
      final String answer = reader.readString(FIELDS[9]);
      final String comment = reader.readString(FIELDS[10]);
      final String thumbnail = reader.readString(FIELDS[11]);
      final int commentsCount = reader.readInt(FIELDS[12]);
      final int likesCount = reader.readInt(FIELDS[13]);
      final boolean likedByMe = reader.readBoolean(FIELDS[14]);
      final double createdAt = reader.readDouble(FIELDS[15]);
      final Double lastCommentAt = reader.readDouble(FIELDS[16]);
      final Double commentsLastSeenAt = reader.readDouble(FIELDS[17]);
      final double secondsUsed = reader.readDouble(FIELDS[18]);
      // The arguments must follow the constructor's parameter order. Many neighbours are all
      // Strings, so swapping two of them would compile without error and store the wrong values.
      return new PostNoEmbedFragment(__typename, id, userId, companyId, courseId, chapterId, actionId, contentType, title, answer, comment, thumbnail, commentsCount, likesCount, likedByMe, createdAt, lastCommentAt, commentsLastSeenAt, secondsUsed);
    }

    @Override
    public final PostNoEmbedFragment map(ResponseReader reader) {
      return read(reader);
    }
  }
}
