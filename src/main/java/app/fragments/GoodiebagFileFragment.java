/*
 * Holds one immutable file record from a GraphQL response with five required strings: type name,
 * id, name, url and shortcode. Mapper.fromReader reads the FIELDS entries by position and passes
 * them straight to the constructor, so a null from the reader for any of them surfaces as a
 * NullPointerException naming that field. toString and hashCode cache their results after the
 * first call, relying on the fields being final.
 */
package app.fragments;

import app.course.CustomType;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import java.util.Collections;

public final class GoodiebagFileFragment {
  /**
   * Positions 0 to 4 must line up with the argument order in Mapper.fromReader and in the
   * constructor.
   */
  public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.emptyList()),
      ResponseField.forString("url", "url", null, false, Collections.emptyList()),
      ResponseField.forString("shortcode", "shortcode", null, false, Collections.emptyList())
  };

  public final String __typename;

  public final String id;

  public final String name;

  public final String url;

  public final String shortcode;

  public transient volatile String $toString;

  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  /**
   * Checks run in parameter order, so with several nulls the exception names the first one; a null
   * id and a null url together report "id == null".
   */
  public GoodiebagFileFragment(String __typename, String id, String name,
      String url, String shortcode) {
    if (__typename == null) {
      throw new NullPointerException("__typename == null");
    }
    this.__typename = __typename;
    if (id == null) {
      throw new NullPointerException("id == null");
    }
    this.id = id;
    if (name == null) {
      throw new NullPointerException("name == null");
    }
    this.name = name;
    if (url == null) {
      throw new NullPointerException("url == null");
    }
    this.url = url;
    if (shortcode == null) {
      throw new NullPointerException("shortcode == null");
    }
    this.shortcode = shortcode;
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "GoodiebagFileFragment{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "url=" + url + ", "
        + "shortcode=" + shortcode
      + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GoodiebagFileFragment) {
      GoodiebagFileFragment that = (GoodiebagFileFragment) o;
      // Plain equals on every field is enough because the constructor rejects nulls, and the
      // instanceof test already returns false for a null argument.
      return this.__typename.equals(that.__typename)
       && this.id.equals(that.id)
       && this.name.equals(that.name)
       && this.url.equals(that.url)
       && this.shortcode.equals(that.shortcode);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Two threads may both compute the hash before the flag is set; they store the same value
    // because every input is final.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= name.hashCode();
      h *= 1000003;
      h ^= url.hashCode();
      h *= 1000003;
      h ^= shortcode.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Mapper implements ResponseFieldMapper<GoodiebagFileFragment> {
    // Reads the fields in the order they are declared in FIELDS.
    public static GoodiebagFileFragment fromReader(ResponseReader reader) {
      // Argument order follows FIELDS; the cast on the second argument matches the forCustomType
      // entry at index 1.
      return new GoodiebagFileFragment(
          reader.readString(FIELDS[0]),
          reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]),
          reader.readString(FIELDS[2]),
          reader.readString(FIELDS[3]),
          reader.readString(FIELDS[4])
      );
    }

    @Override
    public GoodiebagFileFragment map(ResponseReader reader) {
      return fromReader(reader);
    }
  }
}
