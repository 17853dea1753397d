/*
 * Immutable model of a chat-channel response object, with mappers that build it from an Apollo
 * ResponseReader. Mapper.map reads __typename and urn as strings, then hands nested readers for
 * message and otherUser to MessageMapper and OtherUserMapper. Each of those reads its own
 * __typename and passes the same reader to a fragments mapper that parses one embedded fragment,
 * ChatMessageFragment or UserBasicFragment. Constructors at every level null-check required
 * values, so a null required value reaching one of them throws NullPointerException during
 * mapping. Each class caches its hash code and string form in transient volatile fields on first
 * use.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import java.util.Collections;

public final class ChatChannelInfoFragment {
  /**
   * Positional: Mapper.map reads index 0 as __typename, 1 as urn, 2 as message and 3 as otherUser,
   * so reordering entries changes what is read. The fourth argument is the optional flag; only
   * otherUser is true, matching the constructor, which accepts null only for otherUser.
   */
  public static final ResponseField[] FIELDS = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("urn", "urn", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("message", "message", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("otherUser", "otherUser", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  public final String typename;

  public final String urn;

  public final Message message;

  public final OtherUser2 otherUser;

  /**
   * These caches are transient so they are not serialized, and volatile so a value written by one
   * thread is visible to others; toString and hashCode fill them on first call.
   */
  public transient volatile String cachedToString;

  public transient volatile int cachedHashCode;

  /**
   * Set only after cachedHashCode is stored; a zero hash is a legitimate result, so this flag, not
   * the value, marks the cache as filled.
   */
  public transient volatile boolean hashCodeComputed;

  /**
   * Throws NullPointerException for the first null among typename, urn and message, checked in
   * that order; otherUser is stored as given and may be null.
   */
  public ChatChannelInfoFragment(String typename, String urn,
      Message message, OtherUser2 otherUser) {
    if (typename == null) {
      throw new NullPointerException("__typename == null");
    }
    this.typename = typename;
    if (urn == null) {
      throw new NullPointerException("urn == null");
    }
    this.urn = urn;
    if (message == null) {
      throw new NullPointerException("message == null");
    }
    this.message = message;
    this.otherUser = otherUser;
  }

  /**
   * Compares all four fields by value; otherUser uses a null-aware check so two instances that
   * both lack it are equal. The cache fields take no part.
   */
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ChatChannelInfoFragment) {
      ChatChannelInfoFragment that = (ChatChannelInfoFragment) o;
      return (this.typename.equals(that.typename))
       && (this.urn.equals(that.urn))
       && (this.message.equals(that.message))
       && ((this.otherUser == null) ? (that.otherUser == null) : this.otherUser.equals(that.otherUser));
    }
    return false;
  }

  public int hashCode() {
    // Multiply-then-xor mix with 1000003, one round per field in declaration order, with int
    // overflow wrapping silently. A null otherUser contributes 0 to its xor step, which keeps it
    // consistent with equals.
    if (!hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= urn.hashCode();
      h *= 1000003;
      h ^= message.hashCode();
      h *= 1000003;
      h ^= (otherUser == null) ? 0 : otherUser.hashCode();
      // The value is stored before the flag; with both volatile, a thread that sees the flag true
      // also sees the stored hash.
      cachedHashCode = h;
      hashCodeComputed = true;
    }
    return cachedHashCode;
  }

  public String toString() {
    // Built on first call and reused afterwards; concurrent first calls may each build it, and the
    // last write stays.
    if (cachedToString == null) {
      cachedToString = "ChatChannelInfoFragment{"
        + "__typename=" + typename + ", "
        + "urn=" + urn + ", "
        + "message=" + message + ", "
        + "otherUser=" + otherUser
        + "}";
    }
    return cachedToString;
  }

  /**
   * Nested message object: its own __typename plus a holder for the ChatMessageFragment parsed
   * from the same response object.
   */
  public static final class Message {
    /**
     * MessageMapper reads only index 0 here; MessageFragmentsMapper uses its own FIELDS for the
     * fragment.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final MessageFragments fragments;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeComputed;

    /**
     * Only typename is null-checked; fragments is stored as given, and MessageMapper always passes
     * the new object returned by MessageFragmentsMapper.map.
     */
    public Message(String typename, MessageFragments fragments) {
      if (typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.typename = typename;
      this.fragments = fragments;
    }

    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Message) {
        Message that = (Message) o;
        return (this.typename.equals(that.typename))
         && (this.fragments.equals(that.fragments));
      }
      return false;
    }

    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Message{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedToString;
    }

    /**
     * Holds the single fragment parsed for a message; the constructor rejects a null fragment, so
     * every holder carries one.
     */
    public static final class MessageFragments {
      public final ChatMessageFragment chatMessageFragment;

      public transient volatile String cachedToString;

      public transient volatile int cachedHashCode;

      public transient volatile boolean hashCodeComputed;

      public MessageFragments(ChatMessageFragment chatMessageFragment) {
        if (chatMessageFragment == null) {
          throw new NullPointerException("chatMessageFragment == null");
        }
        this.chatMessageFragment = chatMessageFragment;
      }

      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof MessageFragments) {
          MessageFragments that = (MessageFragments) o;
          return (this.chatMessageFragment.equals(that.chatMessageFragment));
        }
        return false;
      }

      /**
       * Worked example: if chatMessageFragment.hashCode() is 5, h becomes 1 * 1000003 = 1000003,
       * then 1000003 ^ 5 = 1000006, which is cached.
       */
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= chatMessageFragment.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "chatMessageFragment=" + chatMessageFragment
            + "}";
        }
        return cachedToString;
      }

      public static final class MessageFragmentsMapper implements ResponseFieldMapper<MessageFragments> {
        /**
         * The single fragment entry that map passes to readFragment.
         */
        public static final ResponseField[] FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Created once per mapper and reused for every message; OtherUserFragmentsReader reaches
         * it through this mapper.
         */
        public final ChatMessageFragment.ChatMessageFragmentMapper fragmentMapper = new ChatMessageFragment.ChatMessageFragmentMapper();

        @Override
        public MessageFragments map(ResponseReader responseReader) {
          // OtherUserFragmentsReader receives this mapper and calls back into its fragmentMapper,
          // so the ChatMessageFragment is parsed from the reader that readFragment supplies; a
          // null result makes the holder constructor throw.
          final ChatMessageFragment chatMessageFragment = responseReader.readFragment(FIELDS[0], new OtherUserFragmentsReader(this));
          return new MessageFragments(chatMessageFragment);
        }
      }
    }

    public static final class MessageMapper implements ResponseFieldMapper<Message> {
      /**
       * One fragments mapper per MessageMapper, reused across calls.
       */
      public final MessageFragments.MessageFragmentsMapper fragmentsMapper = new MessageFragments.MessageFragmentsMapper();

      @Override
      public Message map(ResponseReader responseReader) {
        // FIELDS here resolves to Message.FIELDS, the nearest enclosing declaration, not the
        // top-level array.
        final String __typename = responseReader.readString(FIELDS[0]);
        // Fragments are read from this same reader, not a nested one, because the fragment fields
        // sit on the message object itself.
        final MessageFragments fragments = fragmentsMapper.map(responseReader);
        return new Message(__typename, fragments);
      }
    }
  }

  /**
   * Same shape as Message, but its fragment holder carries a UserBasicFragment.
   */
  public static final class OtherUser2 {
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final OtherUserFragments fragments;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeComputed;

    /**
     * fragments is stored unchecked; OtherUserMapper always passes the new object returned by
     * OtherUserFragmentsMapper.map.
     */
    public OtherUser2(String typename, OtherUserFragments fragments) {
      if (typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.typename = typename;
      this.fragments = fragments;
    }

    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof OtherUser2) {
        OtherUser2 that = (OtherUser2) o;
        return (this.typename.equals(that.typename))
         && (this.fragments.equals(that.fragments));
      }
      return false;
    }

    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public String toString() {
      if (cachedToString == null) {
        // The printed label is OtherUser, not the class name OtherUser2, which matters when
        // searching logs.
        cachedToString = "OtherUser{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedToString;
    }

    public static final class OtherUserFragments {
      public final UserBasicFragment userBasicFragment;

      public transient volatile String cachedToString;

      public transient volatile int cachedHashCode;

      public transient volatile boolean hashCodeComputed;

      public OtherUserFragments(UserBasicFragment userBasicFragment) {
        if (userBasicFragment == null) {
          throw new NullPointerException("userBasicFragment == null");
        }
        this.userBasicFragment = userBasicFragment;
      }

      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof OtherUserFragments) {
          OtherUserFragments that = (OtherUserFragments) o;
          return (this.userBasicFragment.equals(that.userBasicFragment));
        }
        return false;
      }

      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= userBasicFragment.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "userBasicFragment=" + userBasicFragment
            + "}";
        }
        return cachedToString;
      }

      public static final class OtherUserFragmentsMapper implements ResponseFieldMapper<OtherUserFragments> {
        public static final ResponseField[] FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        public final UserBasicFragment.Mapper fragmentMapper = new UserBasicFragment.Mapper();

        @Override
        public OtherUserFragments map(ResponseReader responseReader) {
          // The anonymous reader forwards to fragmentMapper, the same delegation
          // MessageFragmentsMapper performs through OtherUserFragmentsReader.
          final UserBasicFragment userBasicFragment = responseReader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<UserBasicFragment>() {
                    @Override
                    public UserBasicFragment read(ResponseReader reader) {
                      return fragmentMapper.map(reader);
                    }
                  });
          return new OtherUserFragments(userBasicFragment);
        }
      }
    }

    public static final class OtherUserMapper implements ResponseFieldMapper<OtherUser2> {
      public final OtherUserFragments.OtherUserFragmentsMapper fragmentsMapper = new OtherUserFragments.OtherUserFragmentsMapper();

      @Override
      public OtherUser2 map(ResponseReader responseReader) {
        // Resolves to OtherUser2.FIELDS; only index 0 is read.
        final String __typename = responseReader.readString(FIELDS[0]);
        final OtherUserFragments fragments = fragmentsMapper.map(responseReader);
        return new OtherUser2(__typename, fragments);
      }
    }
  }

  /**
   * Entry point: creates one mapper per nested type at construction and reuses them for each
   * response.
   */
  public static final class Mapper implements ResponseFieldMapper<ChatChannelInfoFragment> {
    public final Message.MessageMapper messageMapper = new Message.MessageMapper();

    public final OtherUser2.OtherUserMapper otherUserMapper = new OtherUser2.OtherUserMapper();

    @Override
    public ChatChannelInfoFragment map(ResponseReader responseReader) {
      // Resolves to the top-level FIELDS; these indexes must match the order of that array.
      final String __typename = responseReader.readString(FIELDS[0]);
      final String urn = responseReader.readString(FIELDS[1]);
      // readObject steps into the message object and hands its nested reader to messageMapper;
      // message is required, so a null here makes the constructor throw.
      final Message message = responseReader.readObject(FIELDS[2], new ResponseReader.ObjectReader<Message>() {
        @Override
        public Message read(ResponseReader reader) {
          return messageMapper.map(reader);
        }
      });
      // otherUser is optional, so this may yield null, which the constructor accepts.
      final OtherUser2 otherUser = responseReader.readObject(FIELDS[3], new ResponseReader.ObjectReader<OtherUser2>() {
        @Override
        public OtherUser2 read(ResponseReader reader) {
          return otherUserMapper.map(reader);
        }
      });
      return new ChatChannelInfoFragment(__typename, urn, message, otherUser);
    }
  }
}
