/*
 * Holds an immutable record of a type name, an isMe flag, an optional organization id and a
 * required billing manager, read from a GraphQL response. Mapper reads the flat fields from FIELDS
 * and reads billingManager as a nested object through BillingManagerMapper. That mapper reads the
 * nested type name and then fills BillingManagerFragments from the same reader by reading a
 * fragment keyed on __typename that is expected to be a UserBasicExtraFragment. Each manager is
 * therefore wrapped twice, first as BillingManager and then in its fragments holder, and every
 * level caches toString and hashCode after first use.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import java.util.Collections;

public final class UpsellModeManagerKnownFragment {
  /**
   * Only organizationId is marked optional (the true flag); the other three are required, matching
   * the constructor's null checks.
   */
  public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forBoolean("isMe", "isMe", null, false, Collections.emptyList()),
      ResponseField.forString("organizationId", "organizationId", null, true, Collections.emptyList()),
      ResponseField.forObject("billingManager", "billingManager", null, false, Collections.emptyList())
  };

  public final String __typename;

  public final boolean isMe;

  public final String organizationId;

  public final BillingManager billingManager;

  public transient volatile String $toString;

  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  public UpsellModeManagerKnownFragment(String __typename, boolean isMe,
      String organizationId, BillingManager billingManager) {
    if (__typename == null) {
      throw new NullPointerException("__typename == null");
    }
    this.__typename = __typename;
    this.isMe = isMe;
    // No null check here: organizationId may be null, as its FIELDS entry allows.
    this.organizationId = organizationId;
    if (billingManager == null) {
      throw new NullPointerException("billingManager == null");
    }
    this.billingManager = billingManager;
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "UpsellModeManagerKnownFragment{"
        + "__typename=" + __typename + ", "
        + "isMe=" + isMe + ", "
        + "organizationId=" + organizationId + ", "
        + "billingManager=" + billingManager
      + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UpsellModeManagerKnownFragment) {
      UpsellModeManagerKnownFragment that = (UpsellModeManagerKnownFragment) o;
      // organizationId gets a null-aware comparison, where two nulls are equal and a null against
      // a value is not; billingManager.equals then compares down through BillingManager and
      // BillingManagerFragments to UserBasicExtraFragment.
      return this.__typename.equals(that.__typename)
       && this.isMe == that.isMe
       && (this.organizationId == null ? that.organizationId == null : this.organizationId.equals(that.organizationId))
       && this.billingManager.equals(that.billingManager);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= Boolean.valueOf(isMe).hashCode();
      h *= 1000003;
      // A null organizationId contributes 0, the same term as any id whose hashCode is 0; equals
      // still tells the two apart.
      h ^= (organizationId == null) ? 0 : organizationId.hashCode();
      h *= 1000003;
      h ^= billingManager.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Mapper implements ResponseFieldMapper<UpsellModeManagerKnownFragment> {
    /**
     * Created once per Mapper and reused by every map call, including each anonymous ObjectReader
     * built there.
     */
    public final BillingManager.BillingManagerMapper billingManagerMapper = new BillingManager.BillingManagerMapper();

    @Override
    public UpsellModeManagerKnownFragment map(ResponseReader reader) {
      // Argument order follows FIELDS: index 0 is the type name, 1 is isMe, 2 is organizationId
      // and 3 is billingManager.
      return new UpsellModeManagerKnownFragment(
          reader.readString(FIELDS[0]),
          reader.readBoolean(FIELDS[1]),
          reader.readString(FIELDS[2]),
          reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<BillingManager>() {
              // readObject hands the nested object's reader to this callback, which delegates to
              // the shared billingManagerMapper.
              @Override
              public BillingManager read(ResponseReader reader) {
                return billingManagerMapper.map(reader);
              }
            })
      );
    }
  }

  public static final class BillingManager {
    /**
     * BillingManagerMapper reads only FIELDS[0].
     */
    public static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    public final String __typename;

    public final BillingManagerFragments fragments;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public BillingManager(String __typename, BillingManagerFragments fragments) {
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.__typename = __typename;
      // Stored as given; of the two arguments, the constructor checks only __typename.
      this.fragments = fragments;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "BillingManager{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
        + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof BillingManager) {
        BillingManager that = (BillingManager) o;
        // Compares the type name first, then the fragments holder, which in turn compares its
        // UserBasicExtraFragment.
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same scheme as the outer class: h = (1 * 1000003) ^ the type name's hash, then multiplied
      // by 1000003 again and XORed with the fragments hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class BillingManagerMapper implements ResponseFieldMapper<BillingManager> {
      /**
       * One fragments mapper per BillingManagerMapper, reused for every manager it maps.
       */
      public final BillingManagerFragments.BillingManagerFragmentsMapper fragmentsMapper = new BillingManagerFragments.BillingManagerFragmentsMapper();

      @Override
      public BillingManager map(ResponseReader reader) {
        // Both reads use the same reader, so the fragment data comes from the manager object
        // itself and not from a further nested object.
        return new BillingManager(
          reader.readString(FIELDS[0]),
          fragmentsMapper.map(reader)
        );
      }
    }

    public static final class BillingManagerFragments {
      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      public final UserBasicExtraFragment userBasicExtraFragment;

      public BillingManagerFragments(
          UserBasicExtraFragment userBasicExtraFragment) {
        if (userBasicExtraFragment == null) {
          throw new NullPointerException("userBasicExtraFragment == null");
        }
        this.userBasicExtraFragment = userBasicExtraFragment;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          // Prints "Fragments{...}" rather than the class name, so output shows this holder under
          // that label.
          $toString = "Fragments{"
            + "userBasicExtraFragment=" + userBasicExtraFragment
          + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof BillingManagerFragments) {
          BillingManagerFragments that = (BillingManagerFragments) o;
          return this.userBasicExtraFragment.equals(that.userBasicExtraFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // With one field, the result is 1000003 ^ userBasicExtraFragment.hashCode().
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= userBasicExtraFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class BillingManagerFragmentsMapper implements ResponseFieldMapper<BillingManagerFragments> {
        /**
         * The single fragment entry that map passes to readFragment.
         */
        public static final ResponseField[] FIELDS = {
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Created along with this fragments mapper and kept for its lifetime.
         */
        public final UserBasicExtraFragment.UserBasicExtraFragmentMapper userBasicExtraFragmentMapper = new UserBasicExtraFragment.UserBasicExtraFragmentMapper();

        @Override
        public BillingManagerFragments map(ResponseReader responseReader) {
          // The cast assumes readFragment returns a UserBasicExtraFragment; a null result makes
          // the constructor below throw.
          UserBasicExtraFragment userBasicExtraFragment = (UserBasicExtraFragment) responseReader.readFragment(FIELDS[0], new ChatMessageReader(this));
          return new BillingManagerFragments(userBasicExtraFragment);
        }
      }
    }
  }
}
