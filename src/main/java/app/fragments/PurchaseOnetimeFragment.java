/*
 * Holds a one-time purchase record from a GraphQL response: a type name, a bundle id and a list of
 * company ids. PurchaseOnetimeFragmentMapper reads the two strings, then reads the list one string
 * at a time, and passes all three to the constructor, which rejects null for each. Equality and
 * hashing include the list in element order, and both the hash and the text are cached after first
 * use.
 */
package app.fragments;

import app.course.ContentUtils;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class PurchaseOnetimeFragment {
  /**
   * Index 2 is a list field; all three descriptors are non-optional.
   */
  public static final ResponseField[] fields = new ResponseField[] {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("bundleId", "bundleId", null, false, Collections.emptyList()), ResponseField.forList("companyIds", "companyIds", null, false, Collections.emptyList())};

  public final String typename;

  public final String bundleId;

  public final List<String> companyIds;

  public transient volatile String $toString;

  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  public PurchaseOnetimeFragment(String typename, String bundleId, List<String> companyIds) {
    this.typename = Objects.requireNonNull(typename, "__typename == null");
    this.bundleId = Objects.requireNonNull(bundleId, "bundleId == null");
    this.companyIds = Objects.requireNonNull(companyIds, "companyIds == null");
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PurchaseOnetimeFragment) {
      PurchaseOnetimeFragment that = (PurchaseOnetimeFragment) o;
      // List.equals compares element by element in order, so the same ids in a different order
      // make two records unequal.
      return this.typename.equals(that.typename)
       && this.bundleId.equals(that.bundleId)
       && this.companyIds.equals(that.companyIds);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= bundleId.hashCode();
      h *= 1000003;
      // List.hashCode depends on element order too, which keeps the hash consistent with equals.
      h ^= companyIds.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = ContentUtils.appendListAndToString(new StringBuilder("PurchaseOnetimeFragment{")
        .append("__typename=").append(typename).append(", ")
        .append("bundleId=").append(bundleId).append(", ")
        .append("companyIds="), companyIds, "}");
    }
    return $toString;
  }

  public static final class PurchaseOnetimeFragmentMapper implements ResponseFieldMapper<PurchaseOnetimeFragment> {
    @Override
    public PurchaseOnetimeFragment map(ResponseReader reader) {
      final String __typename = reader.readString(fields[0]);
      final String bundleId = reader.readString(fields[1]);
      // The anonymous ListReader is called once per list element and reads each one as a plain
      // string.
      final List<String> companyIds = reader.readList(fields[2], new ResponseReader.ListReader<String>() {
        @Override
        public String read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readString();
        }
      });
      // An empty list is accepted; only a null one makes the constructor throw.
      return new PurchaseOnetimeFragment(__typename, bundleId, companyIds);
    }
  }
}
