/*
 * Holds one immutable company record from a GraphQL response: a type name, an id, a name and an
 * int company type. The nested Mapper reads the four FIELDS entries in order from a ResponseReader
 * and passes them to the constructor, which rejects null strings. toString and hashCode each
 * compute their result once and cache it in the transient volatile fields, which works because
 * every data field is final.
 */
package app.fragments;

import app.course.CustomType;
import app.dispatch.ObservableUtils;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import java.util.Collections;

public final class CompanyBasicFragment {
  /**
   * Order matters: fromReader reads FIELDS[0] to FIELDS[3] by position, so reordering this array
   * changes which value lands in which field.
   */
  public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.emptyList()),
      ResponseField.forString("companyType", "companyType", null, false, Collections.emptyList())
  };

  public final String __typename;

  public final String id;

  public final String name;

  public final int companyType;

  public transient volatile String $toString;

  /**
   * Memoized hash, meaningful only once $hashCodeMemoized is true; hashCode writes this field
   * before setting the flag, so a thread that sees the flag also sees the value.
   */
  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  public CompanyBasicFragment(String __typename, String id, String name,
      int companyType) {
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
    ObservableUtils.checkNotNull(companyType, "companyType == null");
    this.companyType = companyType;
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "CompanyBasicFragment{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "companyType=" + ObservableUtils.toCompanyTypeString(companyType)
      + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CompanyBasicFragment) {
      CompanyBasicFragment that = (CompanyBasicFragment) o;
      // No null guards are needed because the constructor rejects null strings; companyType is a
      // primitive and is compared with ==.
      return this.__typename.equals(that.__typename)
       && this.id.equals(that.id)
       && this.name.equals(that.name)
       && (this.companyType == that.companyType);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      // Each round multiplies by 1000003 and then XORs in the next field, wrapping on int
      // overflow; after the first round, h is 1000003 ^ __typename.hashCode().
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= name.hashCode();
      h *= 1000003;
      h ^= companyType;
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Mapper implements ResponseFieldMapper<CompanyBasicFragment> {
    // Reads the fields in the order they are declared in FIELDS.
    public static CompanyBasicFragment fromReader(ResponseReader reader) {
      String __typename = reader.readString(FIELDS[0]);
      // The cast matches FIELDS[1], which was built with forCustomType.
      String id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
      String name = reader.readString(FIELDS[2]);
      String companyTypeName = reader.readString(FIELDS[3]);
      // 0 when the response carries no company type.
      int companyType = companyTypeName != null ? ObservableUtils.parseCompanyType(companyTypeName) : 0;
      return new CompanyBasicFragment(__typename, id, name, companyType);
    }

    @Override
    public CompanyBasicFragment map(ResponseReader reader) {
      return fromReader(reader);
    }
  }
}
