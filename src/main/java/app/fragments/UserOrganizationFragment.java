/*
 * Holds an organization record parsed from a GraphQL response (id, name, licence count, logo,
 * product, disabled flag, billing plan, branding and feature flags) and builds it through nested
 * Mapper classes. UserOrganizationFragment.Mapper reads the ten FIELDS entries in order and
 * converts product with ActivityCode.fromValue. It reads the billing block inline and hands
 * branding to Whitelabeling.Mapper, which reads colors through the static
 * Colors.Mapper.readColors; feature flag strings are mapped with FeatureFlagEnumReader.
 * Constructors reject null only for fields marked required, and equals and hashCode compare
 * optional ones null-safely. hashCode and toString cache their first result in volatile fields.
 */
package app.fragments;

import app.course.ActivityCode;
import app.course.CustomType;
import app.course.Feature2;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import java.util.Collections;
import java.util.List;

public final class UserOrganizationFragment {
  /**
   * Read by index in Mapper.map, so the order here fixes which value each read gets. The fourth
   * argument marks an entry optional: usedLicenses, product, billingService and whitelabeling may
   * be absent, while the rest are required. id is read as CustomType.ID and featureFlags as a
   * list.
   */
  public static final ResponseField[] FIELDS = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
    ResponseField.forString("name", "name", null, false, Collections.emptyList()),
    ResponseField.forInt("usedLicenses", "usedLicenses", null, true, Collections.emptyList()),
    ResponseField.forString("logoUrl", "logoUrl", null, false, Collections.emptyList()),
    ResponseField.forString("product", "product", null, true, Collections.emptyList()),
    ResponseField.forBoolean("disabled", "disabled", null, false, Collections.emptyList()),
    ResponseField.forObject("billingService", "billingService", null, true, Collections.emptyList()),
    ResponseField.forObject("whitelabeling", "whitelabeling", null, true, Collections.emptyList()),
    ResponseField.forList("featureFlags", "featureFlags", null, false, Collections.emptyList())
  };

  /**
   * Required type name, always read first, from FIELDS[0].
   */
  public final String typename;

  /**
   * Optional branding block holding a large logo URL and an optional Colors object; only typename
   * is required.
   */
  public static final class Whitelabeling {
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("largeLogoUrl", "largeLogoUrl", null, true, Collections.emptyList()),
      ResponseField.forObject("colors", "colors", null, true, Collections.emptyList())
    };

    public final String typename;

    public final String largeLogoUrl;

    public final Colors colors;

    /**
     * Only typename is checked; largeLogoUrl and colors may be null, which equals and hashCode
     * handle.
     */
    public Whitelabeling(final String typename, String largeLogoUrl, Colors colors) {
      if (typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.typename = typename;
      this.largeLogoUrl = largeLogoUrl;
      this.colors = colors;
    }

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    @Override
    public final boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Whitelabeling) {
        Whitelabeling that = (Whitelabeling) o;
        // Optional fields compare null-safely: two nulls are equal, while a null and a value are
        // not.
        return this.typename.equals(that.typename)
         && ((this.largeLogoUrl == null) ? (that.largeLogoUrl == null) : this.largeLogoUrl.equals(that.largeLogoUrl))
         && ((this.colors == null) ? (that.colors == null) : this.colors.equals(that.colors));
      }
      return false;
    }

    @Override
    public final int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        // A null field contributes 0, so Whitelabeling with typename T and both optionals null
        // hashes as ((1000003 ^ hash(T)) * 1000003) * 1000003, in wrapping int arithmetic.
        h ^= (largeLogoUrl == null) ? 0 : largeLogoUrl.hashCode();
        h *= 1000003;
        h ^= (colors == null) ? 0 : colors.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public final String toString() {
      if ($toString == null) {
        StringBuilder sb = new StringBuilder("Whitelabeling{");
        sb.append("__typename=").append(typename).append(", ");
        sb.append("largeLogoUrl=").append(largeLogoUrl).append(", ");
        sb.append("colors=").append(colors);
        sb.append("}");
        $toString = sb.toString();
      }
      return $toString;
    }

    public static final class Mapper implements ResponseFieldMapper<Whitelabeling> {
      public final Colors.Mapper colorsFieldMapper = new Colors.Mapper();

      @Override
      public final Whitelabeling map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String largeLogoUrl = reader.readString(FIELDS[1]);
        // The nested reader goes straight to the static Colors.Mapper.readColors, so this path
        // needs no Colors.Mapper instance.
        final Colors colors = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<Colors>() {
          @Override
          public Colors read(ResponseReader reader) {
            return Colors.Mapper.readColors(reader);
          }
        });
        return new Whitelabeling(typename, largeLogoUrl, colors);
      }
    }
  }

  /**
   * Three optional colour strings with a required typename; values are stored as read, with no
   * format check.
   */
  public static final class Colors {
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("backgroundColor", "backgroundColor", null, true, Collections.emptyList()),
      ResponseField.forString("primaryColor", "primaryColor", null, true, Collections.emptyList()),
      ResponseField.forString("accentColor", "accentColor", null, true, Collections.emptyList())
    };

    public final String typename;

    public final String backgroundColor;

    public final String primaryColor;

    public final String accentColor;

    public Colors(final String typename, String backgroundColor,
        String primaryColor, String accentColor) {
      if (typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.typename = typename;
      this.backgroundColor = backgroundColor;
      this.primaryColor = primaryColor;
      this.accentColor = accentColor;
    }

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    @Override
    public final boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Colors) {
        Colors that = (Colors) o;
        return this.typename.equals(that.typename)
         && ((this.backgroundColor == null) ? (that.backgroundColor == null) : this.backgroundColor.equals(that.backgroundColor))
         && ((this.primaryColor == null) ? (that.primaryColor == null) : this.primaryColor.equals(that.primaryColor))
         && ((this.accentColor == null) ? (that.accentColor == null) : this.accentColor.equals(that.accentColor));
      }
      return false;
    }

    @Override
    public final int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (backgroundColor == null) ? 0 : backgroundColor.hashCode();
        h *= 1000003;
        h ^= (primaryColor == null) ? 0 : primaryColor.hashCode();
        h *= 1000003;
        h ^= (accentColor == null) ? 0 : accentColor.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public final String toString() {
      if ($toString == null) {
        StringBuilder sb = new StringBuilder("Colors{");
        sb.append("__typename=").append(typename).append(", ");
        sb.append("backgroundColor=").append(backgroundColor).append(", ");
        sb.append("primaryColor=").append(primaryColor).append(", ");
        sb.append("accentColor=").append(accentColor);
        sb.append("}");
        $toString = sb.toString();
      }
      return $toString;
    }

    public static final class Mapper implements ResponseFieldMapper<Colors> {
      /**
       * Static so that Whitelabeling.Mapper can read a Colors object without an instance; map
       * below delegates here, which keeps a single read path.
       */
      public static Colors readColors(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String backgroundColor = reader.readString(FIELDS[1]);
        final String primaryColor = reader.readString(FIELDS[2]);
        final String accentColor = reader.readString(FIELDS[3]);
        return new Colors(typename, backgroundColor, primaryColor, accentColor);
      }

      @Override
      public final Colors map(ResponseReader reader) {
        return readColors(reader);
      }
    }
  }

  /**
   * Optional billing plan block in which planId and planName may each be null.
   */
  public static final class BillingService {
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("planId", "planId", null, true, Collections.emptyList()),
      ResponseField.forString("planName", "planName", null, true, Collections.emptyList())
    };

    public final String typename;

    public final String planId;

    public final String planName;

    public BillingService(final String typename, String planId,
        String planName) {
      if (typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.typename = typename;
      this.planId = planId;
      this.planName = planName;
    }

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    @Override
    public final boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof BillingService) {
        BillingService that = (BillingService) o;
        return this.typename.equals(that.typename)
         && ((this.planId == null) ? (that.planId == null) : this.planId.equals(that.planId))
         && ((this.planName == null) ? (that.planName == null) : this.planName.equals(that.planName));
      }
      return false;
    }

    @Override
    public final int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (planId == null) ? 0 : planId.hashCode();
        h *= 1000003;
        h ^= (planName == null) ? 0 : planName.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public final String toString() {
      if ($toString == null) {
        StringBuilder sb = new StringBuilder("BillingService{");
        sb.append("__typename=").append(typename).append(", ");
        sb.append("planId=").append(planId).append(", ");
        sb.append("planName=").append(planName);
        sb.append("}");
        $toString = sb.toString();
      }
      return $toString;
    }

    public static final class Mapper implements ResponseFieldMapper<BillingService> {
      @Override
      public final BillingService map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String planId = reader.readString(FIELDS[1]);
        final String planName = reader.readString(FIELDS[2]);
        return new BillingService(typename, planId, planName);
      }
    }
  }

  public final String id;

  public final String name;

  /**
   * Boxed so that a missing usedLicenses stays null rather than becoming 0.
   */
  public final Integer usedLicenses;

  public final String logoUrl;

  /**
   * Null when the response has no product; otherwise holds ActivityCode.fromValue of the string.
   */
  public final ActivityCode product;

  /**
   * Primitive, so it always holds a value and needs no null check.
   */
  public final boolean disabled;

  public final BillingService billingService;

  public final Whitelabeling whitelabeling;

  /**
   * Required list; the cached hash and string only match it while its contents don't change after
   * construction.
   */
  public final List<Feature2> featureFlags;

  /**
   * Required values are checked in parameter order, and the first null one names the
   * NullPointerException. Optional values and the primitive disabled are stored without checks.
   */
  public UserOrganizationFragment(final String typename,
      final String id, final String name, final Integer usedLicenses,
      final String logoUrl, final ActivityCode product,
      final boolean disabled, final BillingService billingService,
      final Whitelabeling whitelabeling, final List<Feature2> featureFlags) {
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
    this.usedLicenses = usedLicenses;
    if (logoUrl == null) {
      throw new NullPointerException("logoUrl == null");
    }
    this.logoUrl = logoUrl;
    this.product = product;
    this.disabled = disabled;
    this.billingService = billingService;
    this.whitelabeling = whitelabeling;
    if (featureFlags == null) {
      throw new NullPointerException("featureFlags == null");
    }
    this.featureFlags = featureFlags;
  }

  public transient volatile String $toString;

  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UserOrganizationFragment) {
      UserOrganizationFragment that = (UserOrganizationFragment) o;
      // Required fields use plain equals, optional ones the null-safe form, and disabled uses ==
      // as a primitive. The list comparison matches elements in order.
      return this.typename.equals(that.typename)
       && this.id.equals(that.id)
       && this.name.equals(that.name)
       && ((this.usedLicenses == null) ? (that.usedLicenses == null) : this.usedLicenses.equals(that.usedLicenses))
       && this.logoUrl.equals(that.logoUrl)
       && ((this.product == null) ? (that.product == null) : this.product.equals(that.product))
       && this.disabled == that.disabled
       && ((this.billingService == null) ? (that.billingService == null) : this.billingService.equals(that.billingService))
       && ((this.whitelabeling == null) ? (that.whitelabeling == null) : this.whitelabeling.equals(that.whitelabeling))
       && this.featureFlags.equals(that.featureFlags);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    if (!$hashCodeMemoized) {
      // Folds ten fields in constructor order as h = (h * 1000003) ^ hash, with each null optional
      // field contributing 0.
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= name.hashCode();
      h *= 1000003;
      h ^= (usedLicenses == null) ? 0 : usedLicenses.hashCode();
      h *= 1000003;
      h ^= logoUrl.hashCode();
      h *= 1000003;
      h ^= (product == null) ? 0 : product.hashCode();
      h *= 1000003;
      // Boolean.hashCode is 1231 for true and 1237 for false, so flipping disabled always changes
      // the hash.
      h ^= Boolean.valueOf(disabled).hashCode();
      h *= 1000003;
      h ^= (billingService == null) ? 0 : billingService.hashCode();
      h *= 1000003;
      h ^= (whitelabeling == null) ? 0 : whitelabeling.hashCode();
      h *= 1000003;
      h ^= featureFlags.hashCode();
      // The hash is stored before the flag, so a thread that sees the flag as true also sees the
      // hash.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public final String toString() {
    if ($toString == null) {
      StringBuilder sb = new StringBuilder("UserOrganizationFragment{");
      sb.append("__typename=").append(typename).append(", ");
      sb.append("id=").append(id).append(", ");
      sb.append("name=").append(name).append(", ");
      sb.append("usedLicenses=").append(usedLicenses).append(", ");
      sb.append("logoUrl=").append(logoUrl).append(", ");
      sb.append("product=").append(product).append(", ");
      // Nested objects print through their own cached toString, and null optionals print as null.
      sb.append("disabled=").append(disabled).append(", ");
      sb.append("billingService=").append(billingService).append(", ");
      sb.append("whitelabeling=").append(whitelabeling).append(", ");
      sb.append("featureFlags=").append(featureFlags);
      sb.append("}");
      $toString = sb.toString();
    }
    return $toString;
  }

  public static final class Mapper implements ResponseFieldMapper<UserOrganizationFragment> {
    public final BillingService.Mapper billingServiceFieldMapper = new BillingService.Mapper();

    public final Whitelabeling.Mapper whitelabelingFieldMapper = new Whitelabeling.Mapper();

    @Override
    public final UserOrganizationFragment map(ResponseReader reader) {
      final String typename = reader.readString(FIELDS[0]);
      // The cast requires the value read for CustomType.ID to be a String; any other type throws
      // ClassCastException here.
      final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
      final String name = reader.readString(FIELDS[2]);
      final Integer usedLicenses = reader.readInt(FIELDS[3]);
      final String logoUrl = reader.readString(FIELDS[4]);
      final ActivityCode product;
      // Product is optional, so conversion runs only for a non-null string; a null stays null and
      // fromValue never sees it.
      String productStr = reader.readString(FIELDS[5]);
      product = productStr != null ? ActivityCode.fromValue(productStr) : null;
      final boolean disabled = reader.readBoolean(FIELDS[6]);
      // Billing is read inline with the same three reads as BillingService.Mapper.map.
      final BillingService billingService = reader.readObject(FIELDS[7], new ResponseReader.ObjectReader<BillingService>() {
        @Override
        public BillingService read(ResponseReader reader) {
          final String typename = reader.readString(BillingService.FIELDS[0]);
          final String planId = reader.readString(BillingService.FIELDS[1]);
          final String planName = reader.readString(BillingService.FIELDS[2]);
          return new BillingService(typename, planId, planName);
        }
      });
      // Branding goes through its mapper, which in turn reads the nested colors object.
      final Whitelabeling whitelabeling = reader.readObject(FIELDS[8], new ResponseReader.ObjectReader<Whitelabeling>() {
        @Override
        public Whitelabeling read(ResponseReader reader) {
          return whitelabelingFieldMapper.map(reader);
        }
      });
      // Each list item passes through FeatureFlagEnumReader, so an unrecognised flag string
      // becomes Feature2.$UNKNOWN instead of failing.
      final List<Feature2> featureFlags = reader.readList(FIELDS[9], new FeatureFlagEnumReader());
      // If a required value came back null, the constructor throws here and no object is returned.
      return new UserOrganizationFragment(typename, id, name, usedLicenses, logoUrl, product, disabled, billingService, whitelabeling, featureFlags);
    }
  }
}
