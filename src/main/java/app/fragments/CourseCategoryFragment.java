/*
 * Holds a course category read from a GraphQL response: type name, id, title, description, image
 * URL and color, all required strings. The nested Mapper reads the six FIELDS entries by position
 * and builds the object, whose constructor throws NullPointerException for any missing value.
 * Equality covers all six fields, and toString and hashCode are computed once, then reused from
 * the cached fields.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import java.util.Collections;
import java.util.Objects;

public final class CourseCategoryFragment {
  /**
   * Unlike the fragments that use CustomType.ID, id is declared here as a plain string. The order
   * must match the indexes 0 to 5 used in Mapper.map.
   */
  public static final ResponseField[] FIELDS = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forString("id", "id", null, false, Collections.emptyList()),
    ResponseField.forString("title", "title", null, false, Collections.emptyList()),
    ResponseField.forString("description", "description", null, false, Collections.emptyList()),
    ResponseField.forString("imageUrl", "imageUrl", null, false, Collections.emptyList()),
    ResponseField.forString("color", "color", null, false, Collections.emptyList())
  };

  public final String __typename;

  public final String id;

  public final String title;

  public final String description;

  public final String imageUrl;

  public final String color;

  /**
   * The cache fields are transient, so they are not serialized, and volatile, so a cached value is
   * seen by other threads. A race only makes two threads compute the same string or hash.
   */
  public transient volatile String $toString;

  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  public CourseCategoryFragment(String __typename, String id, String title, String description, String imageUrl, String color) {
    this.__typename = Objects.requireNonNull(__typename, "__typename == null");
    this.id = Objects.requireNonNull(id, "id == null");
    this.title = Objects.requireNonNull(title, "title == null");
    this.description = Objects.requireNonNull(description, "description == null");
    this.imageUrl = Objects.requireNonNull(imageUrl, "imageUrl == null");
    this.color = Objects.requireNonNull(color, "color == null");
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "CourseCategoryFragment{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "title=" + title + ", "
        + "description=" + description + ", "
        + "imageUrl=" + imageUrl + ", "
        + "color=" + color
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CourseCategoryFragment) {
      CourseCategoryFragment that = (CourseCategoryFragment) o;
      return this.__typename.equals(that.__typename)
          && this.id.equals(that.id)
          && this.title.equals(that.title)
          && this.description.equals(that.description)
          && this.imageUrl.equals(that.imageUrl)
          && this.color.equals(that.color);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // There are six rounds of multiply by 1000003, then XOR, one per field in declaration order.
      // Swapping the values of two fields therefore generally yields a different hash.
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= title.hashCode();
      h *= 1000003;
      h ^= description.hashCode();
      h *= 1000003;
      h ^= imageUrl.hashCode();
      h *= 1000003;
      h ^= color.hashCode();
      $hashCode = h;
      // The flag is set after the value, so a caller that sees true also sees the stored hash.
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Mapper implements ResponseFieldMapper<CourseCategoryFragment> {
    @Override
    public CourseCategoryFragment map(ResponseReader reader) {
      // Each read names its field by a FIELDS entry. Indexes 0 to 5 follow the constructor's
      // argument order.
      final String __typename = reader.readString(FIELDS[0]);
      final String id = reader.readString(FIELDS[1]);
      final String title = reader.readString(FIELDS[2]);
      final String description = reader.readString(FIELDS[3]);
      final String imageUrl = reader.readString(FIELDS[4]);
      final String color = reader.readString(FIELDS[5]);
      return new CourseCategoryFragment(__typename, id, title, description, imageUrl, color);
    }
  }
}
