/*
 * Holds one immutable record of four required text values read from a GraphQL response, built
 * through the nested Mapper. Mapper.map reads each entry of FIELDS by index and passes the values
 * straight to the constructor, which throws NullPointerException for any null. toString and
 * hashCode each compute their result once and cache it in the transient volatile fields. equals
 * compares all four values.
 */
package app.fragments;

import java.util.Collections;

import app.course.CustomType;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

public final class BundleInappProductIdFragment {
  /**
   * Index order is the contract with Mapper.map: entries 0 to 3 become the constructor's four
   * arguments in that order, so reordering this array swaps values between fields. The false
   * argument marks every field as required. id is declared with the schema's ID custom type and so
   * is read with readCustomType rather than readString.
   */
  public static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("billingCycle", "billingCycle", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()), ResponseField.forString("productId", "productId", null, false, Collections.emptyList())};

  public final String __typename;

  public final String billingCycle;

  public final String id;

  public final String productId;

  /**
   * Caches the text built by toString. Because every field it reads is final, a cached string
   * never goes stale, and a race between threads only builds the same text twice.
   */
  public transient volatile String $toString;

  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  public BundleInappProductIdFragment(String __typename, String billingCycle,
      String id, String productId) {
    if (__typename == null) {
      throw new NullPointerException("__typename == null");
    }
    this.__typename = __typename;
    if (billingCycle == null) {
      throw new NullPointerException("billingCycle == null");
    }
    this.billingCycle = billingCycle;
    if (id == null) {
      throw new NullPointerException("id == null");
    }
    this.id = id;
    if (productId == null) {
      throw new NullPointerException("productId == null");
    }
    this.productId = productId;
  }

  @Override
  public String toString() {
    if (this.$toString == null) {
      this.$toString = "BundleInappProductIdFragment{__typename=" + this.__typename + ", " + "billingCycle=" + this.billingCycle + ", " + "id=" + this.id + ", " + "productId=" + this.productId + "}";
    }
    return this.$toString;
  }

  @Override
  public int hashCode() {
    // The hash is written before the flag, and both fields are volatile, so a thread that sees the
    // flag set also sees the finished hash.
    if (!this.$hashCodeMemoized) {
      // Each step multiplies by 1000003 and XORs in one field's hash, wrapping on int overflow.
      // After the first multiply h is 1000003, so the result depends on every value and on their
      // order.
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= this.billingCycle.hashCode();
      h *= 1000003;
      h ^= this.id.hashCode();
      h *= 1000003;
      h ^= this.productId.hashCode();
      this.$hashCode = h;
      this.$hashCodeMemoized = true;
    }
    return this.$hashCode;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BundleInappProductIdFragment) {
      BundleInappProductIdFragment that = (BundleInappProductIdFragment)o;
      return (this.__typename.equals(that.__typename) && this.billingCycle.equals(that.billingCycle) && this.id.equals(that.id) && this.productId.equals(that.productId));
    }
    return false;
  }

  public static final class Mapper implements ResponseFieldMapper<BundleInappProductIdFragment> {
    @Override
    public BundleInappProductIdFragment map(ResponseReader reader) {
      return new BundleInappProductIdFragment(reader.readString(BundleInappProductIdFragment.FIELDS[0]), reader.readString(BundleInappProductIdFragment.FIELDS[1]), (String)reader.readCustomType((ResponseField.CustomTypeField)BundleInappProductIdFragment.FIELDS[2]), reader.readString(BundleInappProductIdFragment.FIELDS[3]));
    }
  }
}
