/*
 * Holds the six identifying values of a study share unlike read from a GraphQL response: type
 * name, companyId, courseId, chapterId, actionId and userIdLiked, all plain strings. Mapper.read
 * takes each value from a ResponseReader by its index in $responseFields and passes them to a
 * constructor that rejects any null. Because every field is final, the object never changes, so
 * toString and hashCode build their result on first call and keep it in the transient volatile
 * cache fields.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import java.util.Collections;

public final class StudyShareUnlikedFragment {

  /**
   * All six fields are declared non-optional, matching the six null checks in the constructor;
   * Mapper.read uses indexes 0 to 5 in this order.
   */
  public static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forString("companyId", "companyId", null, false, Collections.emptyList()),
    ResponseField.forString("courseId", "courseId", null, false, Collections.emptyList()),
    ResponseField.forString("chapterId", "chapterId", null, false, Collections.emptyList()),
    ResponseField.forString("actionId", "actionId", null, false, Collections.emptyList()),
    ResponseField.forString("userIdLiked", "userIdLiked", null, false, Collections.emptyList())
  };

  // Lazily filled caches for toString() and hashCode().
  public transient volatile String $toString;

  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  public final String __typename;

  public final String companyId;

  public final String courseId;

  public final String chapterId;

  public final String actionId;

  public final String userIdLiked;

  /**
   * Checks run in parameter order, so when several values are null the message names the first
   * one: a null companyId together with a null actionId reports "companyId == null".
   */
  public StudyShareUnlikedFragment(String __typename, String companyId, String courseId, String chapterId, String actionId, String userIdLiked) {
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
    if (userIdLiked == null) {
      throw new NullPointerException("userIdLiked == null");
    }
    this.userIdLiked = userIdLiked;
  }

  @Override
  public final String toString() {
    if ($toString == null) {
      $toString = "StudyShareUnlikedFragment{"
        + "__typename=" + __typename + ", "
        + "companyId=" + companyId + ", "
        + "courseId=" + courseId + ", "
        + "chapterId=" + chapterId + ", "
        + "actionId=" + actionId + ", "
        + "userIdLiked=" + userIdLiked
        + "}";
    }
    return $toString;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof StudyShareUnlikedFragment) {
      StudyShareUnlikedFragment that = (StudyShareUnlikedFragment) o;
      // Every field is a required string, so plain equals calls need no null guards; the type name
      // is part of identity too.
      return this.__typename.equals(that.__typename)
       && this.companyId.equals(that.companyId)
       && this.courseId.equals(that.courseId)
       && this.chapterId.equals(that.chapterId)
       && this.actionId.equals(that.actionId)
       && this.userIdLiked.equals(that.userIdLiked);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Six rounds of multiply by 1000003 and XOR, one per field in declaration order. The first
    // round gives 1000003 XOR the type name's hash; each later multiply wraps on int overflow.
    // Because a field's position changes how often it is multiplied, swapping the courseId and
    // chapterId values generally yields a different hash.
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
      h *= 1000003;
      h ^= userIdLiked.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Mapper implements ResponseFieldMapper<StudyShareUnlikedFragment> {
    /**
     * Static and stateless, so one method serves both map and any caller that has no Mapper
     * instance.
     */
    public static StudyShareUnlikedFragment read(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final String companyId = reader.readString($responseFields[1]);
      final String courseId = reader.readString($responseFields[2]);
      final String chapterId = reader.readString($responseFields[3]);
      final String actionId = reader.readString($responseFields[4]);
      // A null userIdLiked from the reader passes through here and makes the constructor throw.
      final String userIdLiked = reader.readString($responseFields[5]);
      return new StudyShareUnlikedFragment(__typename, companyId, courseId, chapterId, actionId, userIdLiked);
    }

    @Override
    public final StudyShareUnlikedFragment map(ResponseReader reader) {
      return read(reader);
    }
  }
}
