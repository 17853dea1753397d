/*
 * Immutable record of five required strings read from a GraphQL response: the type name plus
 * company, course, chapter and action ids. The mapper's static parse reads each string by its
 * index in $responseFields and passes them to a constructor that rejects any null. toString and
 * hashCode are computed once and cached in volatile transient fields, and equals compares all five
 * strings directly.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import java.util.Collections;

public final class StudyShareCommentRemovedFragment {
  /**
   * Entries must stay in the order parse reads them by index, and every entry is marked required.
   */
  public static final ResponseField[] $responseFields =
      {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
          ResponseField.forString("companyId", "companyId", null, false, Collections.emptyList()),
          ResponseField.forString("courseId", "courseId", null, false, Collections.emptyList()),
          ResponseField.forString("chapterId", "chapterId", null, false, Collections.emptyList()),
          ResponseField.forString("actionId", "actionId", null, false, Collections.emptyList())};

  public final String __typename;

  public final String companyId;

  public final String courseId;

  public final String chapterId;

  public final String actionId;

  public transient volatile String $toString;

  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  /**
   * Checks the arguments in declaration order and throws NullPointerException naming the first
   * null one. For example, with both courseId and actionId null, the message names courseId.
   */
  public StudyShareCommentRemovedFragment(final String __typename, final String companyId,
      final String courseId, final String chapterId, final String actionId) {
    if (__typename == null) {
      throw new NullPointerException("__typename == null");
    }
    this.__typename = __typename;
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
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "StudyShareCommentRemovedFragment{"
          + "__typename=" + __typename + ", "
          + "companyId=" + companyId + ", "
          + "courseId=" + courseId + ", "
          + "chapterId=" + chapterId + ", "
          + "actionId=" + actionId
          + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof StudyShareCommentRemovedFragment) {
      StudyShareCommentRemovedFragment that = (StudyShareCommentRemovedFragment) o;
      // Direct equals calls on every field; none can be null after construction.
      return this.__typename.equals(that.__typename)
          && this.companyId.equals(that.companyId)
          && this.courseId.equals(that.courseId)
          && this.chapterId.equals(that.chapterId)
          && this.actionId.equals(that.actionId);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starting from 1, each step multiplies by 1000003 and XORs in one id's hash, wrapping on int
    // overflow. The first step gives 1000003 before the type name's hash is mixed in.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= companyId.hashCode();
      h *= 1000003;
      h ^= courseId.hashCode();
      h *= 1000003;
      h ^= chapterId.hashCode();
      h *= 1000003;
      h ^= actionId.hashCode();
      // The value is stored before the flag is set, so a thread that sees the volatile flag as
      // true also sees the hash.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class StudyShareCommentRemovedFragmentMapper implements ResponseFieldMapper<StudyShareCommentRemovedFragment> {
    /**
     * Static so callers can parse without a mapper instance. A null from the reader for any of the
     * five fields makes the constructor throw.
     */
    public static StudyShareCommentRemovedFragment parse(ResponseReader responseReader) {
      final String __typename = responseReader.readString($responseFields[0]);
      final String companyId = responseReader.readString($responseFields[1]);
      final String courseId = responseReader.readString($responseFields[2]);
      final String chapterId = responseReader.readString($responseFields[3]);
      final String actionId = responseReader.readString($responseFields[4]);
      return new StudyShareCommentRemovedFragment(__typename, companyId, courseId, chapterId, actionId);
    }

    @Override
    public StudyShareCommentRemovedFragment map(ResponseReader responseReader) {
      return parse(responseReader);
    }
  }
}
