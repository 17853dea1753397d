/*
 * Holds one GraphQL response object with seven scalar fields and builds it from a ResponseReader.
 * The nested mapper reads each value by its FIELDS entry in array order and passes the values to
 * the constructor, which throws NullPointerException for every field except groupName. Instances
 * are immutable, and toString and hashCode compute their results once and keep them in transient
 * volatile fields for later calls.
 */
package app.fragments;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

import app.course.CustomType;
import java.util.Collections;

public final class CompanyDistributeFragment {
  /**
   * Each entry gives the response name, field name, arguments (none), whether the value may be
   * null, and conditions. Only groupName is marked nullable, and it is the one reference field the
   * constructor accepts as null. The mapper reads this array by index, so reordering entries
   * changes which value lands in which field.
   */
  public static final ResponseField[] FIELDS = new ResponseField[] {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
    ResponseField.forString("name", "name", null, false, Collections.emptyList()),
    ResponseField.forString("groupName", "groupName", null, true, Collections.emptyList()),
    ResponseField.forString("organizationId", "organizationId", null, false, Collections.emptyList()),
    ResponseField.forString("organizationName", "organizationName", null, false, Collections.emptyList()),
    ResponseField.forInt("usersCount", "usersCount", null, false, Collections.emptyList())
  };

  public final String typename;

  public final String id;

  public final String name;

  public final String groupName;

  public final String organizationId;

  public final String organizationName;

  public final int usersCount;

  /**
   * Filled by the first toString call; transient keeps it out of serialized form, and volatile
   * makes a stored value visible to other threads.
   */
  public transient volatile String cachedToString;

  public transient volatile int cachedHashCode;

  /**
   * Needed because a computed hash can legitimately be 0, which is also the default of
   * cachedHashCode.
   */
  public transient volatile boolean hashCodeComputed;

  public CompanyDistributeFragment(String typename, String id,
      String name, String groupName, String organizationId,
      String organizationName, int usersCount) {
    if (typename == null) {
      throw new NullPointerException("__typename == null");
    }
    this.typename = typename;
    if (id == null) {
      throw new NullPointerException("id == null");
    }
    this.id = id;
    if (name == null) {
      throw new NullPointerException("name == null");
    }
    this.name = name;
    // groupName is the only field stored without a null check.
    this.groupName = groupName;
    if (organizationId == null) {
      throw new NullPointerException("organizationId == null");
    }
    this.organizationId = organizationId;
    if (organizationName == null) {
      throw new NullPointerException("organizationName == null");
    }
    this.organizationName = organizationName;
    this.usersCount = usersCount;
  }

  @Override
  public String toString() {
    if (cachedToString == null) {
      cachedToString = "CompanyDistributeFragment{"
        + "__typename=" + typename + ", "
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "groupName=" + groupName + ", "
        + "organizationId=" + organizationId + ", "
        + "organizationName=" + organizationName + ", "
        + "usersCount=" + usersCount
        + "}";
    }
    return cachedToString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CompanyDistributeFragment) {
      CompanyDistributeFragment that = (CompanyDistributeFragment) o;
      // groupName gets a null-safe comparison because it alone may be null; every other field is
      // dereferenced directly.
      return (this.typename.equals(that.typename))
       && (this.id.equals(that.id))
       && (this.name.equals(that.name))
       && ((this.groupName == null) ? (that.groupName == null) : this.groupName.equals(that.groupName))
       && (this.organizationId.equals(that.organizationId))
       && (this.organizationName.equals(that.organizationName))
       && (this.usersCount == that.usersCount);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashCodeComputed) {
      // Each field is mixed in declared order by multiplying by 1000003 and XORing its hash. For
      // example, the first step turns 1 into 1000003 before typename's hash is XORed in. Int
      // overflow wraps silently.
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= name.hashCode();
      h *= 1000003;
      // A null groupName contributes 0.
      h ^= (groupName == null) ? 0 : groupName.hashCode();
      h *= 1000003;
      h ^= organizationId.hashCode();
      h *= 1000003;
      h ^= organizationName.hashCode();
      h *= 1000003;
      h ^= usersCount;
      // The value is written before the flag, so a thread that sees the volatile flag set also
      // sees the value.
      cachedHashCode = h;
      hashCodeComputed = true;
    }
    return cachedHashCode;
  }

  public static final class CompanyDistributeFragmentMapper implements ResponseFieldMapper<CompanyDistributeFragment> {
    /**
     * Static so the value can be read without a mapper instance. If the reader returns null for
     * any field other than groupName, the constructor throws.
     */
    public static CompanyDistributeFragment read(ResponseReader reader) {
      final String typename = reader.readString(FIELDS[0]);
      // id is read through the custom-type path and cast to String.
      final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
      final String name = reader.readString(FIELDS[2]);
      final String groupName = reader.readString(FIELDS[3]);
      final String organizationId = reader.readString(FIELDS[4]);
      final String organizationName = reader.readString(FIELDS[5]);
      final int usersCount = reader.readInt(FIELDS[6]);
      return new CompanyDistributeFragment(typename, id, name, groupName, organizationId, organizationName, usersCount);
    }

    @Override
    public final CompanyDistributeFragment map(ResponseReader reader) {
      // Delegates to the static read so both entry points share one implementation.
      return read(reader);
    }
  }
}
