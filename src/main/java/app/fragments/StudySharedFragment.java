/*
 * Holds a study share event read from a GraphQL response: type name, companyId, courseId,
 * chapterId and actionId as strings, plus a sharedAt double. Mapper.read takes the six values from
 * a ResponseReader by index into $responseFields and passes them to a constructor that throws
 * NullPointerException on any null string. Because every field is final, the object never changes,
 * so toString and hashCode compute their result once and cache it in the transient volatile
 * fields.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import java.util.Collections;

public final class StudySharedFragment {

  public static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forString("companyId", "companyId", null, false, Collections.emptyList()),
    ResponseField.forString("courseId", "courseId", null, false, Collections.emptyList()),
    ResponseField.forString("chapterId", "chapterId", null, false, Collections.emptyList()),
    ResponseField.forString("actionId", "actionId", null, false, Collections.emptyList()),
    ResponseField.forDouble("sharedAt", "sharedAt", null, false, Collections.emptyList())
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

  public final double sharedAt;

  /**
   * Null checks run in parameter order; with both courseId and actionId null the message reads
   * "courseId == null".
   */
  public StudySharedFragment(String __typename, String companyId, String courseId, String chapterId, String actionId, double sharedAt) {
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
    this.sharedAt = sharedAt;
  }

  @Override
  public final String toString() {
    if ($toString == null) {
      // sharedAt is printed with Java's double formatting, so 1500000000.0 appears as 1.5E9.
      $toString = "StudySharedFragment{"
        + "__typename=" + __typename + ", "
        + "companyId=" + companyId + ", "
        + "courseId=" + courseId + ", "
        + "chapterId=" + chapterId + ", "
        + "actionId=" + actionId + ", "
        + "sharedAt=" + sharedAt
        + "}";
    }
    return $toString;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof StudySharedFragment) {
      StudySharedFragment that = (StudySharedFragment) o;
      return this.__typename.equals(that.__typename)
       && this.companyId.equals(that.companyId)
       && this.courseId.equals(that.courseId)
       && this.chapterId.equals(that.chapterId)
       && this.actionId.equals(that.actionId)
       && Double.doubleToLongBits(this.sharedAt) == Double.doubleToLongBits(that.sharedAt);
    }
    return false;
  }

  @Override
  public final int hashCode() {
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
      // Double.hashCode XORs the high and low 32 bits of the same bit pattern equals compares, so
      // values equal under equals always hash alike.
      h ^= Double.valueOf(sharedAt).hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Mapper implements ResponseFieldMapper<StudySharedFragment> {
    /**
     * Static and stateless; map forwards here so callers can read without a Mapper instance.
     */
    public static StudySharedFragment read(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final String companyId = reader.readString($responseFields[1]);
      final String courseId = reader.readString($responseFields[2]);
      final String chapterId = reader.readString($responseFields[3]);
      final String actionId = reader.readString($responseFields[4]);
      // readDouble is assigned straight to a primitive; the ResponseField index 5 must stay the
      // double descriptor.
      final double sharedAt = reader.readDouble($responseFields[5]);
      return new StudySharedFragment(__typename, companyId, courseId, chapterId, actionId, sharedAt);
    }

    @Override
    public final StudySharedFragment map(ResponseReader reader) {
      return read(reader);
    }
  }
}
