/*
 * Holds one immutable like record, a user id plus the company, course, chapter and action ids it
 * belongs to, parsed from a GraphQL response. StudyShareLikedFragmentMapper.read pulls the six
 * String fields out of FIELDS by index and hands them to the constructor, which rejects any null.
 * toString and hashCode are worked out once and cached, using the same scheme as the other
 * fragment classes.
 */
package app.fragments;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import java.util.Collections;

public final class StudyShareLikedFragment {
  /**
   * Entry order is what read relies on: FIELDS[5] must stay userIdLiked. Every entry passes false
   * for the optional flag, so all six values are required.
   */
  public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("companyId", "companyId", null, false, Collections.emptyList()),
      ResponseField.forString("courseId", "courseId", null, false, Collections.emptyList()),
      ResponseField.forString("chapterId", "chapterId", null, false, Collections.emptyList()),
      ResponseField.forString("actionId", "actionId", null, false, Collections.emptyList()),
      ResponseField.forString("userIdLiked", "userIdLiked", null, false, Collections.emptyList())
  };

  public final String typename;

  public final String companyId;

  public final String courseId;

  public final String chapterId;

  public final String actionId;

  public final String userIdLiked;

  public transient volatile String cachedToString;

  public transient volatile int cachedHashCode;

  /**
   * Kept apart from cachedHashCode so that a real hash of 0 is not mistaken for "not yet
   * computed".
   */
  public transient volatile boolean hashCodeComputed;

  public StudyShareLikedFragment(String typename, String companyId,
      String courseId, String chapterId, String actionId,
      String userIdLiked) {
    // Because every field is guaranteed non-null here, equals and hashCode can call methods on the
    // fields without null checks.
    if (typename == null) {
      throw new NullPointerException("__typename == null");
    }
    this.typename = typename;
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
    if (userIdLiked == null) {
      throw new NullPointerException("userIdLiked == null");
    }
    this.userIdLiked = userIdLiked;
  }

  @Override
  public String toString() {
    if (cachedToString == null) {
      cachedToString = "StudyShareLikedFragment{"
        + "__typename=" + typename + ", "
        + "companyId=" + companyId + ", "
        + "courseId=" + courseId + ", "
        + "chapterId=" + chapterId + ", "
        + "actionId=" + actionId + ", "
        + "userIdLiked=" + userIdLiked
        + "}";
    }
    return cachedToString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof StudyShareLikedFragment) {
      StudyShareLikedFragment that = (StudyShareLikedFragment) o;
      // All six fields are compared, so two likes by the same user on different actions are not
      // equal.
      return this.typename.equals(that.typename)
       && this.companyId.equals(that.companyId)
       && this.courseId.equals(that.courseId)
       && this.chapterId.equals(that.chapterId)
       && this.actionId.equals(that.actionId)
       && this.userIdLiked.equals(that.userIdLiked);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiply by 1000003, then XOR the next field's hash, for each of the six fields in turn;
    // overflow wraps. The cache is written before the flag so that readers of the flag see a
    // finished value.
    if (!hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= companyId.hashCode();
      h *= 1000003;
      h ^= courseId.hashCode();
      h *= 1000003;
      h ^= chapterId.hashCode();
      h *= 1000003;
      h ^= actionId.hashCode();
      h *= 1000003;
      h ^= userIdLiked.hashCode();
      cachedHashCode = h;
      hashCodeComputed = true;
    }
    return cachedHashCode;
  }

  public static final class StudyShareLikedFragmentMapper implements ResponseFieldMapper<StudyShareLikedFragment> {
    public StudyShareLikedFragmentMapper() {
    }

    /**
     * If the reader yields null for any field, the constructor throws NullPointerException naming
     * that field, and no partial object is returned.
     */
    public static StudyShareLikedFragment read(ResponseReader reader) {
      final String __typename = reader.readString(FIELDS[0]);
      final String companyId = reader.readString(FIELDS[1]);
      final String courseId = reader.readString(FIELDS[2]);
      final String chapterId = reader.readString(FIELDS[3]);
      final String actionId = reader.readString(FIELDS[4]);
      final String userIdLiked = reader.readString(FIELDS[5]);
      return new StudyShareLikedFragment(__typename, companyId, courseId, chapterId, actionId, userIdLiked);
    }

    @Override
    public final StudyShareLikedFragment map(ResponseReader reader) {
      return read(reader);
    }
  }
}
