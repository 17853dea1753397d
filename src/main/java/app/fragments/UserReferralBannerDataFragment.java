/*
 * Holds referral banner data read from a GraphQL response: type name, two doubles (daysLeftToJoin,
 * discountPercent) and two required strings (organizationId, referrerName). Mapper.read takes the
 * five values from a ResponseReader by index into $responseFields and passes them to a constructor
 * that throws NullPointerException on null strings. Because every field is final, the object never
 * changes, so toString and hashCode compute their result once and store it in the transient
 * volatile caches.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import java.util.Collections;

public final class UserReferralBannerDataFragment {

  public static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forDouble("daysLeftToJoin", "daysLeftToJoin", null, false, Collections.emptyList()),
    ResponseField.forDouble("discountPercent", "discountPercent", null, false, Collections.emptyList()),
    ResponseField.forString("organizationId", "organizationId", null, false, Collections.emptyList()),
    ResponseField.forString("referrerName", "referrerName", null, false, Collections.emptyList())
  };

  // Lazily filled caches for toString() and hashCode().
  public transient volatile String $toString;

  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  public final String __typename;

  public final double daysLeftToJoin;

  public final double discountPercent;

  public final String organizationId;

  public final String referrerName;

  /**
   * The doubles are assigned between the string checks and need none; a null type name is reported
   * before a null organizationId or referrerName.
   */
  public UserReferralBannerDataFragment(String __typename, double daysLeftToJoin, double discountPercent, String organizationId, String referrerName) {
    if (__typename == null) {
      throw new NullPointerException("__typename == null");
    }
    this.__typename = __typename;
    this.daysLeftToJoin = daysLeftToJoin;
    this.discountPercent = discountPercent;
    if (organizationId == null) {
      throw new NullPointerException("organizationId == null");
    }
    this.organizationId = organizationId;
    if (referrerName == null) {
      throw new NullPointerException("referrerName == null");
    }
    this.referrerName = referrerName;
  }

  @Override
  public final String toString() {
    if ($toString == null) {
      $toString = "UserReferralBannerDataFragment{"
        + "__typename=" + __typename + ", "
        + "daysLeftToJoin=" + daysLeftToJoin + ", "
        + "discountPercent=" + discountPercent + ", "
        + "organizationId=" + organizationId + ", "
        + "referrerName=" + referrerName
        + "}";
    }
    return $toString;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UserReferralBannerDataFragment) {
      UserReferralBannerDataFragment that = (UserReferralBannerDataFragment) o;
      return this.__typename.equals(that.__typename)
       && Double.doubleToLongBits(this.daysLeftToJoin) == Double.doubleToLongBits(that.daysLeftToJoin)
       && Double.doubleToLongBits(this.discountPercent) == Double.doubleToLongBits(that.discountPercent)
       && this.organizationId.equals(that.organizationId)
       && this.referrerName.equals(that.referrerName);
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
      // Each double contributes the XOR of the high and low halves of its bit pattern, the same
      // bits equals compares.
      h ^= Double.valueOf(daysLeftToJoin).hashCode();
      h *= 1000003;
      h ^= Double.valueOf(discountPercent).hashCode();
      h *= 1000003;
      h ^= organizationId.hashCode();
      h *= 1000003;
      h ^= referrerName.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Mapper implements ResponseFieldMapper<UserReferralBannerDataFragment> {
    /**
     * Static and stateless; map forwards here so callers can read without holding a Mapper.
     */
    public static UserReferralBannerDataFragment read(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      // readDouble goes straight into a primitive; indexes 1 and 2 must stay the double
      // descriptors.
      final double daysLeftToJoin = reader.readDouble($responseFields[1]);
      final double discountPercent = reader.readDouble($responseFields[2]);
      final String organizationId = reader.readString($responseFields[3]);
      final String referrerName = reader.readString($responseFields[4]);
      return new UserReferralBannerDataFragment(__typename, daysLeftToJoin, discountPercent, organizationId, referrerName);
    }

    @Override
    public final UserReferralBannerDataFragment map(ResponseReader reader) {
      return read(reader);
    }
  }
}
