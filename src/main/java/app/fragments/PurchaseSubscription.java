/*
 * Immutable value for one subscription record parsed from a GraphQL response. Mapper.parse reads
 * every FIELDS entry by position, turns the billingCycle, paymentType and status strings into int
 * codes through ObservableUtils, and passes all thirteen values to the constructor. The
 * constructor rejects null for each required reference field, while three optional fields may stay
 * null. toString and hashCode compute their result once and keep it in volatile cache fields,
 * which stays valid because every data field is final.
 */
package app.fragments;

import app.course.CustomType;
import app.dispatch.ObservableUtils;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import java.util.Collections;

public final class PurchaseSubscription {
  /**
   * Positions matter: parse reads FIELDS[0] through FIELDS[12] by index in this order, so
   * inserting or reordering an entry shifts every later read. The fourth argument marks
   * nullability; only expiresAt, trialExpiresAt and inappProductId pass true, which is why those
   * three are stored as references that may be null.
   */
  public static final ResponseField[] FIELDS = new ResponseField[] {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forString("billingCycle", "billingCycle", null, false, Collections.emptyList()),
    ResponseField.forString("bundleId", "bundleId", null, false, Collections.emptyList()),
    ResponseField.forDouble("expiresAt", "expiresAt", null, true, Collections.emptyList()),
    ResponseField.forDouble("nextPaymentAt", "nextPaymentAt", null, false, Collections.emptyList()),
    ResponseField.forString("paymentType", "paymentType", null, false, Collections.emptyList()),
    ResponseField.forString("status", "status", null, false, Collections.emptyList()),
    ResponseField.forCustomType("subscriptionId", "subscriptionId", null, false, CustomType.ID, Collections.emptyList()),
    ResponseField.forDouble("trialExpiresAt", "trialExpiresAt", null, true, Collections.emptyList()),
    ResponseField.forDouble("price", "price", null, false, Collections.emptyList()),
    ResponseField.forString("priceCurrency", "priceCurrency", null, false, Collections.emptyList()),
    ResponseField.forString("name", "name", null, false, Collections.emptyList()),
    ResponseField.forString("inappProductId", "inappProductId", null, true, Collections.emptyList())
  };

  public final String typename;

  /**
   * Int code from ObservableUtils.parseBillingCycle; parse stores 0 when the response string is
   * null. paymentType and status follow the same rule with their own parse methods.
   */
  public final int billingCycle;

  public final String bundleId;

  /**
   * Boxed so null can mean the response carried no value; trialExpiresAt works the same way.
   */
  public final Double expiresAt;

  /**
   * Primitive: parse unboxes the Double returned by readDouble, so a null value fails with
   * NullPointerException before the constructor runs; price is read the same way.
   */
  public final double nextPaymentAt;

  public final int paymentType;

  public final int status;

  public final String subscriptionId;

  public final Double trialExpiresAt;

  public final double price;

  public final String priceCurrency;

  public final String name;

  public final String inappProductId;

  public transient volatile String toStringCache;

  /**
   * hashCode writes this cache before setting hashCodeCalculated; because both are volatile, a
   * thread that sees the flag true also sees the stored hash.
   */
  public transient volatile int hashCodeCache;

  public transient volatile boolean hashCodeCalculated;

  public PurchaseSubscription(String typename, int billingCycle, String bundleId, Double expiresAt,
      double nextPaymentAt, int paymentType, int status, String subscriptionId,
      Double trialExpiresAt, double price, String priceCurrency, String name,
      String inappProductId) {
    // Required strings throw NullPointerException naming the field; the same check repeats for
    // bundleId, subscriptionId, priceCurrency and name.
    if (typename == null) {
      throw new NullPointerException("__typename == null");
    }
    this.typename = typename;
    ObservableUtils.checkNotNull(billingCycle, "billingCycle == null");
    this.billingCycle = billingCycle;
    if (bundleId == null) {
      throw new NullPointerException("bundleId == null");
    }
    this.bundleId = bundleId;
    // No check: expiresAt, trialExpiresAt and inappProductId are optional and are stored as given.
    this.expiresAt = expiresAt;
    this.nextPaymentAt = nextPaymentAt;
    ObservableUtils.checkNotNull(paymentType, "paymentType == null");
    this.paymentType = paymentType;
    ObservableUtils.checkNotNull(status, "status == null");
    this.status = status;
    if (subscriptionId == null) {
      throw new NullPointerException("subscriptionId == null");
    }
    this.subscriptionId = subscriptionId;
    this.trialExpiresAt = trialExpiresAt;
    this.price = price;
    if (priceCurrency == null) {
      throw new NullPointerException("priceCurrency == null");
    }
    this.priceCurrency = priceCurrency;
    if (name == null) {
      throw new NullPointerException("name == null");
    }
    this.name = name;
    this.inappProductId = inappProductId;
  }

  @Override
  public String toString() {
    // Built on first call and reused; two threads racing here both build the same text from the
    // final fields, and the later write replaces it with an equal string.
    if (this.toStringCache == null) {
      this.toStringCache = new StringBuilder("PurchaseSubcriptionFragment{__typename=")
        .append(this.typename)
        .append(", billingCycle=").append(ObservableUtils.billingCycleToString(this.billingCycle))
        .append(", bundleId=").append(this.bundleId)
        .append(", expiresAt=").append(this.expiresAt)
        .append(", nextPaymentAt=").append(this.nextPaymentAt)
        .append(", paymentType=").append(ObservableUtils.paymentTypeToString(this.paymentType))
        .append(", status=").append(ObservableUtils.statusToString(this.status))
        .append(", subscriptionId=").append(this.subscriptionId)
        .append(", trialExpiresAt=").append(this.trialExpiresAt)
        .append(", price=").append(this.price)
        .append(", priceCurrency=").append(this.priceCurrency)
        .append(", name=").append(this.name)
        .append(", inappProductId=").append(this.inappProductId).append("}").toString();
    }
    return this.toStringCache;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // A null or different-type argument falls through to false; optional fields are compared
    // null-safely below.
    if (o instanceof PurchaseSubscription) {
      PurchaseSubscription that = (PurchaseSubscription) o;
      return this.typename.equals(that.typename)
       && (this.billingCycle == that.billingCycle)
       && this.bundleId.equals(that.bundleId)
       && (this.expiresAt == null ? that.expiresAt == null : this.expiresAt.equals(that.expiresAt))
       && Double.doubleToLongBits(this.nextPaymentAt) == Double.doubleToLongBits(that.nextPaymentAt)
       && (this.paymentType == that.paymentType)
       && (this.status == that.status)
       && this.subscriptionId.equals(that.subscriptionId)
       && (this.trialExpiresAt == null ? that.trialExpiresAt == null : this.trialExpiresAt.equals(that.trialExpiresAt))
       && Double.doubleToLongBits(this.price) == Double.doubleToLongBits(that.price)
       && this.priceCurrency.equals(that.priceCurrency)
       && this.name.equals(that.name)
       && (this.inappProductId == null ? that.inappProductId == null : this.inappProductId.equals(that.inappProductId));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field in declaration order is mixed as h = (h * 1000003) ^ fieldHash, with int overflow
    // wrapping and null contributing 0. Starting from h = 1, the first step gives 1000003 before
    // the XOR with typename.hashCode(); int codes such as billingCycle are XORed in directly.
    if (!this.hashCodeCalculated) {
      int h = 1;
      h *= 1000003;
      h ^= this.typename.hashCode();
      h *= 1000003;
      h ^= this.billingCycle;
      h *= 1000003;
      h ^= this.bundleId.hashCode();
      h *= 1000003;
      h ^= (this.expiresAt == null) ? 0 : this.expiresAt.hashCode();
      h *= 1000003;
      h ^= Double.valueOf(this.nextPaymentAt).hashCode();
      h *= 1000003;
      h ^= this.paymentType;
      h *= 1000003;
      h ^= this.status;
      h *= 1000003;
      h ^= this.subscriptionId.hashCode();
      h *= 1000003;
      h ^= (this.trialExpiresAt == null) ? 0 : this.trialExpiresAt.hashCode();
      h *= 1000003;
      h ^= Double.valueOf(this.price).hashCode();
      h *= 1000003;
      h ^= this.priceCurrency.hashCode();
      h *= 1000003;
      h ^= this.name.hashCode();
      h *= 1000003;
      h ^= (this.inappProductId == null) ? 0 : this.inappProductId.hashCode();
      this.hashCodeCache = h;
      this.hashCodeCalculated = true;
    }
    return this.hashCodeCache;
  }

  public static final class Mapper implements ResponseFieldMapper<PurchaseSubscription> {
    public static PurchaseSubscription parse(ResponseReader reader) {
      // Reads follow FIELDS order; readString returns null when the value is absent, and the
      // constructor then rejects null for the required strings.
      final String __typename = reader.readString(FIELDS[0]);
      final String billingCycleValue = reader.readString(FIELDS[1]);
      // A null string becomes code 0 without calling parseBillingCycle, so an absent billingCycle
      // yields billingCycle == 0; paymentType and status below do the same.
      final int billingCycle = billingCycleValue != null ? ObservableUtils.parseBillingCycle(billingCycleValue) : 0;
      final String bundleId = reader.readString(FIELDS[2]);
      final Double expiresAt = reader.readDouble(FIELDS[3]);
      final double nextPaymentAt = reader.readDouble(FIELDS[4]);
      final String paymentTypeValue = reader.readString(FIELDS[5]);
      final int paymentType = paymentTypeValue != null ? ObservableUtils.parsePaymentType(paymentTypeValue) : 0;
      final String statusValue = reader.readString(FIELDS[6]);
      final int status = statusValue != null ? ObservableUtils.parseStatus(statusValue) : 0;
      // The cast assumes the ID custom type decodes to a String; any other decoded type throws
      // ClassCastException here.
      final String subscriptionId = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[7]);
      final Double trialExpiresAt = reader.readDouble(FIELDS[8]);
      final double price = reader.readDouble(FIELDS[9]);
      final String priceCurrency = reader.readString(FIELDS[10]);
      final String name = reader.readString(FIELDS[11]);
      final String inappProductId = reader.readString(FIELDS[12]);
      return new PurchaseSubscription(__typename, billingCycle, bundleId, expiresAt, nextPaymentAt, paymentType, status, subscriptionId, trialExpiresAt, price, priceCurrency, name, inappProductId);
    }

    @Override
    public PurchaseSubscription map(ResponseReader reader) {
      // Delegates to the static parse, so callers can parse with or without a Mapper instance.
      return parse(reader);
    }
  }
}
