/*
 * Carries an updated post from a GraphQL response: three required strings (type name, id, content
 * type) and five nullable details. PostUpdatedFragmentMapper reads them in array order, and the
 * constructor checks only the required three. equals, hashCode and toString treat a null optional
 * as a distinct value, and the hash and text are cached after first computation.
 */
package app.fragments;

import app.course.CustomType;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import java.util.Collections;
import java.util.Objects;

public final class PostUpdatedFragment {
  /**
   * Indexes 0 to 2 are non-optional and 3 to 7 optional, matching the constructor's null checks;
   * index 1 is the CustomType.ID scalar and index 7 a Double.
   */
  public static final ResponseField[] fields = new ResponseField[] {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()), ResponseField.forString("contentType", "contentType", null, false, Collections.emptyList()), ResponseField.forString("title", "title", null, true, Collections.emptyList()), ResponseField.forString("answer", "answer", null, true, Collections.emptyList()), ResponseField.forString("comment", "comment", null, true, Collections.emptyList()), ResponseField.forString("thumbnail", "thumbnail", null, true, Collections.emptyList()), ResponseField.forDouble("secondsUsed", "secondsUsed", null, true, Collections.emptyList())};

  public final String typename;

  public final String id;

  public final String contentType;

  public final String title;

  public final String answer;

  public final String comment;

  public final String thumbnail;

  public final Double secondsUsed;

  public transient volatile String $toString;

  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  public PostUpdatedFragment(String typename, String id, String contentType, String title,
      String answer, String comment, String thumbnail, Double secondsUsed) {
    this.typename = Objects.requireNonNull(typename, "__typename == null");
    this.id = Objects.requireNonNull(id, "id == null");
    this.contentType = Objects.requireNonNull(contentType, "contentType == null");
    // The five optional values are stored without checks, so any of them may be null.
    this.title = title;
    this.answer = answer;
    this.comment = comment;
    this.thumbnail = thumbnail;
    this.secondsUsed = secondsUsed;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PostUpdatedFragment) {
      PostUpdatedFragment that = (PostUpdatedFragment) o;
      // Each optional field matches only when both sides are null or both are equal; a null title
      // and an empty title are different.
      return this.typename.equals(that.typename)
       && this.id.equals(that.id)
       && this.contentType.equals(that.contentType)
       && (this.title == null ? that.title == null : this.title.equals(that.title))
       && (this.answer == null ? that.answer == null : this.answer.equals(that.answer))
       && (this.comment == null ? that.comment == null : this.comment.equals(that.comment))
       && (this.thumbnail == null ? that.thumbnail == null : this.thumbnail.equals(that.thumbnail))
       && (this.secondsUsed == null ? that.secondsUsed == null : this.secondsUsed.equals(that.secondsUsed));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // A null optional still costs one multiply step but XORs in 0. For example, with every
    // optional null, the last five steps only multiply h by 1000003 each, wrapping on int
    // overflow.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= contentType.hashCode();
      h *= 1000003;
      h ^= (title == null) ? 0 : title.hashCode();
      h *= 1000003;
      h ^= (answer == null) ? 0 : answer.hashCode();
      h *= 1000003;
      h ^= (comment == null) ? 0 : comment.hashCode();
      h *= 1000003;
      h ^= (thumbnail == null) ? 0 : thumbnail.hashCode();
      h *= 1000003;
      h ^= (secondsUsed == null) ? 0 : secondsUsed.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public String toString() {
    if ($toString == null) {
      // String concatenation prints a null optional as the text null, so absence and the literal
      // string null look alike here.
      $toString = "PostUpdatedFragment{"
        + "__typename=" + typename + ", "
        + "id=" + id + ", "
        + "contentType=" + contentType + ", "
        + "title=" + title + ", "
        + "answer=" + answer + ", "
        + "comment=" + comment + ", "
        + "thumbnail=" + thumbnail + ", "
        + "secondsUsed=" + secondsUsed
        + "}";
    }
    return $toString;
  }

  public static final class PostUpdatedFragmentMapper implements ResponseFieldMapper<PostUpdatedFragment> {
    @Override
    public PostUpdatedFragment map(ResponseReader reader) {
      final String __typename = reader.readString(fields[0]);
      // The ID custom scalar is cast to String; an adapter returning any other type would fail
      // this cast.
      final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) fields[1]);
      final String contentType = reader.readString(fields[2]);
      final String title = reader.readString(fields[3]);
      final String answer = reader.readString(fields[4]);
      final String comment = reader.readString(fields[5]);
      final String thumbnail = reader.readString(fields[6]);
      // secondsUsed stays boxed, so a missing value remains null instead of failing on unboxing.
      final Double secondsUsed = reader.readDouble(fields[7]);
      // The constructor throws if any of the first three values is null.
      return new PostUpdatedFragment(__typename, id, contentType, title, answer, comment, thumbnail, secondsUsed);
    }
  }
}
