/*
 * Holds an immutable record of a removed chapter, read from a GraphQL response as its type name,
 * id and course id. The nested Mapper reads the three FIELDS entries in order through an Apollo
 * ResponseReader and passes them to the constructor, which throws NullPointerException for any
 * null. toString and hashCode are computed on first use and cached in the transient volatile
 * fields.
 */
package app.fragments;

import app.course.CustomType;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import java.util.Collections;
import java.util.Objects;

public final class ChapterRemovedFragment {
  /**
   * Mapper.map reads these entries by index, so their order must match the indexes 0 to 2 used
   * there. The id entry is a CustomType.ID custom scalar, read as a String.
   */
  public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
      ResponseField.forString("courseId", "courseId", null, false, Collections.emptyList())
  };

  public final String __typename;

  public final String id;

  public final String courseId;
  public transient volatile String $toString;

  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  public ChapterRemovedFragment(String __typename, String id, String courseId) {
    this.__typename = Objects.requireNonNull(__typename, "__typename == null");
    this.id = Objects.requireNonNull(id, "id == null");
    this.courseId = Objects.requireNonNull(courseId, "courseId == null");
  }

  @Override public String toString() {
    if ($toString == null) {
      $toString = "ChapterRemovedFragment{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "courseId=" + courseId
        + "}";
    }
    return $toString;
  }

  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ChapterRemovedFragment) {
      ChapterRemovedFragment that = (ChapterRemovedFragment) o;
      return this.__typename.equals(that.__typename)
       && this.id.equals(that.id)
       && this.courseId.equals(that.courseId);
    }
    return false;
  }

  @Override public int hashCode() {
    if (!$hashCodeMemoized) {
      // Starting from 1, each field is mixed in by multiplying by 1000003 and XOR-ing its hash.
      // For a __typename of "a" (hash 97), the first step gives 1000003 ^ 97 = 999970. Overflow in
      // later multiplications wraps, as Java int arithmetic does.
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= courseId.hashCode();
      // The value is stored before the flag. Both are volatile, so a thread that sees the flag set
      // also sees the stored hash.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Mapper implements ResponseFieldMapper<ChapterRemovedFragment> {
    @Override
    public ChapterRemovedFragment map(ResponseReader reader) {
      final String __typename = reader.readString(FIELDS[0]);
      final String id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
      final String courseId = reader.readString(FIELDS[2]);
      return new ChapterRemovedFragment(__typename, id, courseId);
    }
  }
}
