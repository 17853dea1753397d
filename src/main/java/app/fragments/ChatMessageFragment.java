/*
 * Holds one chat message from a GraphQL response as an immutable value, together with its optional
 * author. ChatMessageFragmentMapper reads the nine entries of RESPONSE_FIELDS by index and hands
 * the author object to User.UserMapper. UserMapper reads the author's type name, then lets
 * Fragments.FragmentsMapper read the embedded user fragment from the same reader. Each class
 * checks its required fields for null in its constructor and caches its hash code and string form
 * in transient volatile fields after the first call.
 */
package app.fragments;

import java.util.Collections;

import app.course.CustomType;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;

public final class ChatMessageFragment {
  /**
   * Order matters: the mapper reads these by fixed index, so entry 1 must stay the ID custom type
   * and entry 8 the user object. The fourth factory argument is Apollo's optional flag, so user is
   * the only field that may be absent.
   */
  public static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
      ResponseField.forString("urn", "urn", null, false, Collections.emptyList()),
      ResponseField.forString("userId", "userId", null, false, Collections.emptyList()),
      ResponseField.forString("message", "message", null, false, Collections.emptyList()),
      ResponseField.forDouble("createdAt", "createdAt", null, false, Collections.emptyList()),
      ResponseField.forBoolean("edited", "edited", null, false, Collections.emptyList()),
      ResponseField.forBoolean("deleted", "deleted", null, false, Collections.emptyList()),
      ResponseField.forObject("user", "user", null, true, Collections.emptyList())
  };

  /**
   * Null until the first toString call; the built string is then reused, since every field it
   * prints is final.
   */
  public transient volatile String cachedToString;

  /**
   * Valid only once hashCodeComputed is true; a separate flag is used so that a hash of zero is
   * still cached rather than recomputed.
   */
  public transient volatile int cachedHashCode;

  /**
   * Written after cachedHashCode; because both are volatile, a thread that reads true also sees
   * the stored hash.
   */
  public transient volatile boolean hashCodeComputed;

  @SuppressWarnings("WeakerAccess")
  public final String __typename;

  public final String id;

  public final String urn;

  public final String userId;

  public final String message;

  public final double createdAt;

  public final boolean edited;

  public final boolean deleted;

  /**
   * The only reference field allowed to be null; equals and hashCode treat a missing user as a
   * value of its own.
   */
  public final User user;

  @SuppressWarnings("WeakerAccess")
  public ChatMessageFragment(String __typename, String id, String urn, String userId, String message, double createdAt, boolean edited, boolean deleted, User user) {
    Object i = Utils.INSTANCE;
    if (__typename != null) {
      this.__typename = __typename;
      if (id != null) {
        this.id = id;
        if (urn != null) {
          this.urn = urn;
          if (userId != null) {
            this.userId = userId;
            if (message != null) {
              this.message = message;
              this.createdAt = createdAt;
              this.edited = edited;
              this.deleted = deleted;
              this.user = user;
            } else {
              throw new NullPointerException("message == null");
            }
          } else {
            throw new NullPointerException("userId == null");
          }
        } else {
          throw new NullPointerException("urn == null");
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
    if (!(obj instanceof ChatMessageFragment)) {
      return false;
    }
    ChatMessageFragment chatMessageFragment = (ChatMessageFragment) obj;
    // createdAt is compared by bit pattern, matching the Double hash used below, so NaN equals NaN
    // while 0.0 and -0.0 differ.
    if (this.__typename.equals(chatMessageFragment.__typename) && this.id.equals(chatMessageFragment.id) && this.urn.equals(chatMessageFragment.urn) && this.userId.equals(chatMessageFragment.userId) && this.message.equals(chatMessageFragment.message)
        && Double.doubleToLongBits(this.createdAt) == Double.doubleToLongBits(chatMessageFragment.createdAt) && this.edited == chatMessageFragment.edited && this.deleted == chatMessageFragment.deleted) {
      // Two messages whose users are both null are equal; a null user never equals a present one.
      User user3 = this.user;
      if (user3 == null) {
        if (chatMessageFragment.user != null) {
          return false;
        }
        return true;
      } else if (user3.equals(chatMessageFragment.user)) {
        return true;
      } else {
        return false;
      }
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    if (!this.hashCodeComputed) {
      // Folds each field into the running value by XOR, then multiplies by 1000003; the final
      // multiply leaves room for the user hash, which counts as 0 when user is null.
      int hashCode = (((((((((((((((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.id.hashCode()) * 1000003) ^ this.urn.hashCode()) * 1000003) ^ this.userId.hashCode()) * 1000003) ^ this.message.hashCode()) * 1000003) ^ Double.valueOf(
          this.createdAt).hashCode()) * 1000003) ^ Boolean.valueOf(
          this.edited).hashCode()) * 1000003) ^ Boolean.valueOf(this.deleted).hashCode()) * 1000003;
      User user = this.user;
      this.cachedHashCode = hashCode ^ (user == null ? 0 : user.hashCode());
      this.hashCodeComputed = true;
    }
    return this.cachedHashCode;
  }

  @Override
  public String toString() {
    // An absent user prints as "null", because StringBuilder writes that text for a null
    // reference.
    if (this.cachedToString == null) {
      StringBuilder sb = new StringBuilder();
      sb.append("ChatMessageFragment{__typename=");
      sb.append(this.__typename);
      sb.append(", id=");
      sb.append(this.id);
      sb.append(", urn=");
      sb.append(this.urn);
      sb.append(", userId=");
      sb.append(this.userId);
      sb.append(", message=");
      sb.append(this.message);
      sb.append(", createdAt=");
      sb.append(this.createdAt);
      sb.append(", edited=");
      sb.append(this.edited);
      sb.append(", deleted=");
      sb.append(this.deleted);
      sb.append(", user=");
      sb.append(this.user);
      sb.append("}");
      this.cachedToString = sb.toString();
    }
    return this.cachedToString;
  }

  /**
   * Author of the message: a type name plus the user fragment carried on the same response object.
   * UserMapper reads only index 0 of this class's RESPONSE_FIELDS.
   */
  public static final class User {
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
    public User(String __typename, Fragments fragments) {
      Object i = Utils.INSTANCE;
      if (__typename != null) {
        this.__typename = __typename;
        // UserMapper always supplies a non-null Fragments here, which equals, hashCode and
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
      if (!(obj instanceof User)) {
        return false;
      }
      User user = (User) obj;
      if (!this.__typename.equals(user.__typename) || !this.fragments.equals(user.fragments)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      if (!this.hashCodeComputed) {
        // Same XOR-and-multiply fold as the outer class over two fields; for example, a fragments
        // hash of 0 leaves ((typename hash ^ 1000003) * 1000003).
        this.cachedHashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
        this.hashCodeComputed = true;
      }
      return this.cachedHashCode;
    }

    @Override
    public String toString() {
      if (this.cachedToString == null) {
        StringBuilder sb = new StringBuilder();
        sb.append("User{__typename=");
        sb.append(this.__typename);
        sb.append(", fragments=");
        sb.append(this.fragments);
        sb.append("}");
        this.cachedToString = sb.toString();
      }
      return this.cachedToString;
    }

    /**
     * Wraps the required user fragment, which is read from the same response object as the user
     * rather than from a nested field.
     */
    public static final class Fragments {
      public transient volatile String cachedToString;

      public transient volatile int cachedHashCode;

      public transient volatile boolean hashCodeComputed;

      @SuppressWarnings("WeakerAccess")
      public final UserBasicFragment userBasicFragment;

      @SuppressWarnings("WeakerAccess")
      public Fragments(UserBasicFragment userBasicFragment) {
        Object i = Utils.INSTANCE;
        if (userBasicFragment != null) {
          this.userBasicFragment = userBasicFragment;
        } else {
          throw new NullPointerException("userBasicFragment == null");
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
        return this.userBasicFragment.equals(((Fragments) obj).userBasicFragment);
      }

      @Override
      public int hashCode() {
        if (!this.hashCodeComputed) {
          // Example: an inner hash of 0 caches 1000003, and an inner hash of 1000003 caches 0.
          this.cachedHashCode = this.userBasicFragment.hashCode() ^ 1000003;
          this.hashCodeComputed = true;
        }
        return this.cachedHashCode;
      }

      @Override
      public String toString() {
        if (this.cachedToString == null) {
          StringBuilder sb = new StringBuilder();
          sb.append("Fragments{userBasicFragment=");
          sb.append(this.userBasicFragment);
          sb.append("}");
          this.cachedToString = sb.toString();
        }
        return this.cachedToString;
      }

      /**
       * Its single fragment field is keyed on __typename. readFragment receives a
       * FragmentDelegateReader3 built around this mapper, and the result is cast to
       * UserBasicFragment; a null result makes the Fragments constructor throw.
       */
      public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
        public static final ResponseField[] RESPONSE_FIELDS = {
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };
        /**
         * Created once per mapper and reused across every read.
         */
        public final UserBasicFragment.Mapper userBasicFragmentFieldMapper = new UserBasicFragment.Mapper();

        @Override
        public Fragments map(ResponseReader responseReader) {
          return new Fragments((UserBasicFragment) responseReader.readFragment(RESPONSE_FIELDS[0], new FragmentDelegateReader3(this)));
        }
      }
    }

    public static final class UserMapper implements ResponseFieldMapper<User> {
      public final Fragments.FragmentsMapper fragmentsFieldMapper = new Fragments.FragmentsMapper();

      @Override
      public User map(ResponseReader responseReader) {
        // Inside this nested class, RESPONSE_FIELDS resolves to User's own array, which shadows
        // the outer one. After reading the type name, the fragment is read from the same reader
        // instead of descending into a child object.
        return new User(responseReader.readString(RESPONSE_FIELDS[0]), this.fragmentsFieldMapper.map(responseReader));
      }
    }
  }

  public static final class ChatMessageFragmentMapper implements ResponseFieldMapper<ChatMessageFragment> {
    public final User.UserMapper userFieldMapper = new User.UserMapper();

    @Override
    public ChatMessageFragment map(ResponseReader responseReader) {
      // Reads fields 0 to 8 in order and passes them straight to the constructor, so a null
      // required string surfaces as the constructor's NullPointerException. The ID custom type is
      // cast to String, and the user object goes through an anonymous ObjectReader that delegates
      // to the shared UserMapper.
      return new ChatMessageFragment(responseReader.readString(RESPONSE_FIELDS[0]), (String) responseReader.readCustomType((ResponseField.CustomTypeField) RESPONSE_FIELDS[1]), responseReader.readString(RESPONSE_FIELDS[2]), responseReader.readString(RESPONSE_FIELDS[3]), responseReader.readString(RESPONSE_FIELDS[4]), responseReader.readDouble(RESPONSE_FIELDS[5]), responseReader.readBoolean(RESPONSE_FIELDS[6]), responseReader.readBoolean(RESPONSE_FIELDS[7]), responseReader.readObject(RESPONSE_FIELDS[8], new ResponseReader.ObjectReader<User>() {
        @Override
        public User read(ResponseReader responseReader) {
          return ChatMessageFragmentMapper.this.userFieldMapper.map(responseReader);
        }
      }));
    }
  }
}
