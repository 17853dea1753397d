/*
 * Holds one explore category from a GraphQL response as an immutable value: type name, ID, sort
 * order, title and a list of subscriptions. ExploreCategoryFragmentMapper reads the five entries
 * of RESPONSE_FIELDS in order and reads each list item as an object through a ChapterDataReader
 * built around itself. Each Subscription carries a type name and a Fragments wrapper, whose
 * UserSubscription FragmentsMapper reads from the same response object. Constructors reject null
 * required fields, and each class caches its hash code and string form after the first call.
 */
package app.fragments;

import app.apollo.FieldReaders;
import java.util.Collections;
import java.util.List;

import app.course.ContentUtils;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;

public final class ExploreCategoryFragment {
  /**
   * Indices are fixed: the mapper reads 0 to 4 by position, with order as an int and subscriptions
   * as a list. No entry is marked optional, so every field must be present.
   */
  public static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("id", "id", null, false, Collections.emptyList()),
      ResponseField.forInt("order", "order", null, false, Collections.emptyList()),
      ResponseField.forString("title", "title", null, false, Collections.emptyList()),
      ResponseField.forList("subscriptions", "subscriptions", null, false, Collections.emptyList())
  };

  /**
   * Null until the first toString call; later calls return the stored string.
   */
  public transient volatile String cachedToString;

  /**
   * Meaningful only after hashCodeComputed is set, which lets a hash of zero be cached too.
   */
  public transient volatile int cachedHashCode;

  /**
   * Set after cachedHashCode is written; as both are volatile, seeing true guarantees the stored
   * hash is visible.
   */
  public transient volatile boolean hashCodeComputed;

  @SuppressWarnings("WeakerAccess")
  public final String __typename;

  /**
   * The ID of an object.
   */
  public final String id;

  public final int order;

  /**
   * A title.
   */
  public final String title;

  /**
   * Never null after construction; an empty list is accepted and equals any other empty list.
   */
  public final List<Subscription> subscriptions;

  @SuppressWarnings("WeakerAccess")
  public ExploreCategoryFragment(int order, String __typename, String id, String title, List<Subscription> subscriptions2) {
    Object i = Utils.INSTANCE;
    if (__typename != null) {
      this.__typename = __typename;
      if (id != null) {
        this.id = id;
        this.order = order;
        if (title != null) {
          this.title = title;
          if (subscriptions2 != null) {
            this.subscriptions = subscriptions2;
          } else {
            throw new NullPointerException("subscriptions == null");
          }
        } else {
          throw new NullPointerException("title == null");
        }
      } else {
        throw new NullPointerException("id == null");
      }
    } else {
      throw new NullPointerException("__typename == null");
    }
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof ExploreCategoryFragment)) {
      return false;
    }
    ExploreCategoryFragment exploreCategoryFragment = (ExploreCategoryFragment) obj;
    // order is compared as a primitive and subscriptions by List.equals, so two categories with
    // the same items in a different order are not equal.
    if (!this.__typename.equals(exploreCategoryFragment.__typename) || !this.id.equals(exploreCategoryFragment.id) || this.order != exploreCategoryFragment.order || !this.title.equals(exploreCategoryFragment.title) || !this.subscriptions.equals(exploreCategoryFragment.subscriptions)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    if (!this.hashCodeComputed) {
      // XORs in each field and multiplies by 1000003 after each one; the int order is XORed in
      // directly, and the list's own hash comes last with no final multiply.
      this.cachedHashCode = ((((((((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.id.hashCode()) * 1000003) ^ this.order) * 1000003) ^ this.title.hashCode()) * 1000003) ^ this.subscriptions.hashCode();
      this.hashCodeComputed = true;
    }
    return this.cachedHashCode;
  }

  @Override
  public String toString() {
    if (this.cachedToString == null) {
      StringBuilder sb = new StringBuilder();
      sb.append("ExploreCategoryFragment{__typename=");
      sb.append(this.__typename);
      sb.append(", id=");
      sb.append(this.id);
      sb.append(", order=");
      sb.append(this.order);
      sb.append(", title=");
      sb.append(this.title);
      sb.append(", subscriptions=");
      // ContentUtils.appendListAndToString appends the list part and the closing brace, and its
      // returned string is what gets cached.
      this.cachedToString = ContentUtils.appendListAndToString(sb, this.subscriptions, "}");
    }
    return this.cachedToString;
  }

  /**
   * One list entry: its type name plus the subscription fragment carried on the same response
   * object.
   */
  public static final class Subscription {
    public static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeComputed;

    @SuppressWarnings("WeakerAccess")
    public final String __typename;

    public final Fragments fragments;

    @SuppressWarnings("WeakerAccess")
    public Subscription(String __typename, Fragments fragments) {
      Object i = Utils.INSTANCE;
      if (__typename != null) {
        this.__typename = __typename;
        // SubscriptionMapper always passes a non-null Fragments, which equals, hashCode and
        // toString dereference.
        this.fragments = fragments;
        return;
      }
      throw new NullPointerException("__typename == null");
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof Subscription)) {
        return false;
      }
      Subscription subscription = (Subscription) obj;
      if (!this.__typename.equals(subscription.__typename) || !this.fragments.equals(subscription.fragments)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      if (!this.hashCodeComputed) {
        // For example, a fragments hash of 0 leaves ((typename hash ^ 1000003) * 1000003) as the
        // cached value.
        this.cachedHashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
        this.hashCodeComputed = true;
      }
      return this.cachedHashCode;
    }

    @Override
    public String toString() {
      if (this.cachedToString == null) {
        StringBuilder sb = new StringBuilder();
        sb.append("Subscription{__typename=");
        sb.append(this.__typename);
        sb.append(", fragments=");
        sb.append(this.fragments);
        sb.append("}");
        this.cachedToString = sb.toString();
      }
      return this.cachedToString;
    }

    public static final class Fragments {
      public transient volatile String cachedToString;

      public transient volatile int cachedHashCode;

      public transient volatile boolean hashCodeComputed;

      @SuppressWarnings("WeakerAccess")
      public final UserSubscription userSubscriptionFragment;

      @SuppressWarnings("WeakerAccess")
      public Fragments(UserSubscription userSubscriptionFragment) {
        Object i = Utils.INSTANCE;
        if (userSubscriptionFragment != null) {
          this.userSubscriptionFragment = userSubscriptionFragment;
        } else {
          throw new NullPointerException("userSubscriptionFragment == null");
        }
      }

      @Override
      public boolean equals(Object obj) {
        if (obj == this) {
          return true;
        }
        if (!(obj instanceof Fragments)) {
          return false;
        }
        return this.userSubscriptionFragment.equals(((Fragments) obj).userSubscriptionFragment);
      }

      @Override
      public int hashCode() {
        if (!this.hashCodeComputed) {
          // Example: an inner hash of 5 caches 5 ^ 1000003 = 1000006.
          this.cachedHashCode = this.userSubscriptionFragment.hashCode() ^ 1000003;
          this.hashCodeComputed = true;
        }
        return this.cachedHashCode;
      }

      @Override
      public String toString() {
        if (this.cachedToString == null) {
          StringBuilder sb = new StringBuilder();
          sb.append("Fragments{userSubscriptionFragment=");
          sb.append(this.userSubscriptionFragment);
          sb.append("}");
          this.cachedToString = sb.toString();
        }
        return this.cachedToString;
      }

      public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
        public static final ResponseField[] RESPONSE_FIELDS = {
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };
        public final UserSubscription.Mapper userSubscriptionFragmentFieldMapper = new UserSubscription.Mapper();

        @Override
        public Fragments map(ResponseReader responseReader) {
          // readFragment receives an ActionDelegateReader built around this mapper; the result is
          // cast to UserSubscription and must be non-null, or the Fragments constructor throws.
          return new Fragments((UserSubscription) responseReader.readFragment(RESPONSE_FIELDS[0], new ActionDelegateReader(this)));
        }
      }
    }

    public static final class SubscriptionMapper implements ResponseFieldMapper<Subscription> {
      public final Fragments.FragmentsMapper fragmentsFieldMapper = new Fragments.FragmentsMapper();

      @Override
      public Subscription map(ResponseReader responseReader) {
        // RESPONSE_FIELDS[0] here is Subscription's own array, which shadows the outer one. The
        // fragment is then read from the same reader, not from a child object.
        return new Subscription(responseReader.readString(RESPONSE_FIELDS[0]), this.fragmentsFieldMapper.map(responseReader));
      }
    }
  }

  public static final class ExploreCategoryFragmentMapper implements ResponseFieldMapper<ExploreCategoryFragment> {
    public final Subscription.SubscriptionMapper subscriptionFieldMapper = new Subscription.SubscriptionMapper();

    @Override
    public ExploreCategoryFragment map(ResponseReader responseReader) {
      // Fields are read into locals in array order 0 to 4 and only then passed in the
      // constructor's order, which puts order first.
      String __typename = responseReader.readString(RESPONSE_FIELDS[0]);
      String id = responseReader.readString(RESPONSE_FIELDS[1]);
      int order = responseReader.readInt(RESPONSE_FIELDS[2]);
      String title = responseReader.readString(RESPONSE_FIELDS[3]);
      List<Subscription> subscriptions = responseReader.readList(RESPONSE_FIELDS[4], new ResponseReader.ListReader<Subscription>() {
        @Override
        public Subscription read(ResponseReader.ListItemReader listItemReader) {
          // Each element is read as an object through a ChapterDataReader built around this mapper
          // and cast to Subscription.
          return (Subscription) listItemReader.readObject(new ChapterDataReader(ExploreCategoryFragmentMapper.this));
        }
      });
      return new ExploreCategoryFragment(order, __typename, id, title, subscriptions);
    }
  }
}
