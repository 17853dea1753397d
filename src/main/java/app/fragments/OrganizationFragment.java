/*
 * Holds one immutable organization record from a GraphQL response: type name, id, name and a
 * disabled flag. Mapper.fromReader reads the four FIELDS entries in order, and the constructor
 * rejects null strings. equals, hashCode and the cached toString cover all four fields, so two
 * records with the same values compare equal and hash alike.
 */
package app.fragments;

import app.course.CustomType;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import java.util.Collections;

public final class OrganizationFragment {
  public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.emptyList()),
      ResponseField.forBoolean("disabled", "disabled", null, false, Collections.emptyList())
  };

  public final String __typename;

  public final String id;

  public final String name;

  /**
   * A primitive, so the constructor stores it without a null check.
   */
  public final boolean disabled;

  public transient volatile String $toString;

  public transient volatile int $hashCode;

  /**
   * Set only after $hashCode is written; because both are volatile, a thread that reads true here
   * also sees the stored hash.
   */
  public transient volatile boolean $hashCodeMemoized;

  public OrganizationFragment(String __typename, String id, String name,
      boolean disabled) {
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
    this.disabled = disabled;
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "OrganizationFragment{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "disabled=" + disabled
      + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof OrganizationFragment) {
      OrganizationFragment that = (OrganizationFragment) o;
      // Strings use equals and disabled uses ==; no null guards are needed because the constructor
      // rejects null strings.
      return this.__typename.equals(that.__typename)
       && this.id.equals(that.id)
       && this.name.equals(that.name)
       && this.disabled == that.disabled;
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Starts at 1 and, for each field, multiplies by 1000003 and then XORs in that field's hash;
      // int overflow simply wraps.
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= name.hashCode();
      h *= 1000003;
      // Boolean.hashCode gives 1231 for true and 1237 for false, so flipping disabled switches the
      // last XOR term between those two values.
      h ^= Boolean.valueOf(disabled).hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Mapper implements ResponseFieldMapper<OrganizationFragment> {
    // Reads the fields in the order they are declared in FIELDS.
    public static OrganizationFragment fromReader(ResponseReader reader) {
      // Argument order follows FIELDS, and the cast on the id read matches the forCustomType entry
      // at index 1.
      return new OrganizationFragment(
          reader.readString(FIELDS[0]),
          reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]),
          reader.readString(FIELDS[2]),
          reader.readBoolean(FIELDS[3])
      );
    }

    @Override
    public OrganizationFragment map(ResponseReader reader) {
      return fromReader(reader);
    }
  }
}
