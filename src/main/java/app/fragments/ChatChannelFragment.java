/*
 * Holds an immutable, parsed view of one chat channel from a GraphQL response, with nested holders
 * for the channel's last message and its other user. ChatChannelFragmentMapper drives parsing by
 * reading scalar fields from the ResponseReader in FIELDS order. It hands the two nested objects
 * to LastMessageMapper and OtherUserMapper. Each of those reads its own typename, then passes the
 * same reader to a Fragments mapper that wraps a ChatMessageFragment or a UserBasicFragment. Every
 * holder caches its toString text and hash code in transient volatile fields on first use, which
 * works because all data fields are final.
 */
package app.fragments;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

import java.util.Collections;

/**
 * A chat channel
 */
public final class ChatChannelFragment  {
  /**
   * Descriptors that map reads by position: 0 typename, 1 urn, 2 lastSeen, 3 lastMessage, 4
   * otherUser. The fourth argument marks a field optional, and the two non-optional entries match
   * the two constructor arguments that reject null. Reordering entries without changing the
   * FIELDS[n] indexes in map would load values into the wrong fields.
   */
  public static final ResponseField[] FIELDS = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forString("urn", "urn", null, false, Collections.emptyList()),
    ResponseField.forDouble("lastSeen", "lastSeen", null, true, Collections.emptyList()),
    ResponseField.forObject("lastMessage", "lastMessage", null, true, Collections.emptyList()),
    ResponseField.forObject("otherUser", "otherUser", null, true, Collections.emptyList())
  };

  public final String typename;

  public final String urn;

  /**
   * Nullable because FIELDS marks lastSeen optional; equals and hashCode treat a null here as
   * equal only to another null.
   */
  public final Double lastSeen;

  /**
   * The latest message on this channel
   */
  public final LastMessage lastMessage;

  /**
   * Nullable like lastMessage; built by OtherUserMapper from the otherUser object of the response.
   */
  public final OtherUser2 otherUser;

  /**
   * Lazily built string cache; transient so it is left out of serialization, volatile so a string
   * built on one thread is seen by others.
   */
  public transient volatile String $toString;

  /**
   * Meaningful only once $hashCodeMemoized is true. A separate flag is needed because 0 is a legal
   * hash and cannot mark "not yet computed".
   */
  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  /**
   * Fails fast on a missing typename or urn, the two fields FIELDS marks required; the other three
   * arguments are stored as given, null included.
   */
  public ChatChannelFragment(String typename, String urn, Double lastSeen, LastMessage lastMessage, OtherUser2 otherUser) {
    if (typename == null) {
      throw new NullPointerException("__typename == null");
    }
    this.typename = typename;
    if (urn == null) {
      throw new NullPointerException("urn == null");
    }
    this.urn = urn;
    this.lastSeen = lastSeen;
    this.lastMessage = lastMessage;
    this.otherUser = otherUser;
  }

  @Override
  public final String toString() {
    // Two threads may both see null and build the string, but each builds the same text from final
    // fields, so the race only costs repeated work.
    if ($toString == null) {
      $toString = "ChatChannelFragment{"
        + "__typename=" + typename + ", "
        + "urn=" + urn + ", "
        + "lastSeen=" + lastSeen + ", "
        + "lastMessage=" + lastMessage + ", "
        + "otherUser=" + otherUser
        + "}";
    }
    return $toString;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ChatChannelFragment) {
      ChatChannelFragment that = (ChatChannelFragment) o;
      // typename and urn are dereferenced without checks because the constructor rejects null for
      // both; each optional field matches only when both sides are null or equals holds.
      return this.typename.equals(that.typename)
       && this.urn.equals(that.urn)
       && ((this.lastSeen == null) ? (that.lastSeen == null) : this.lastSeen.equals(that.lastSeen))
       && ((this.lastMessage == null) ? (that.lastMessage == null) : this.lastMessage.equals(that.lastMessage))
       && ((this.otherUser == null) ? (that.otherUser == null) : this.otherUser.equals(that.otherUser));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    if (!$hashCodeMemoized) {
      // Folds fields in declaration order: multiply by 1000003, then XOR the field's hash, with
      // int overflow wrapping silently. If typename hashed to 5, the first two steps would give
      // 1000003 ^ 5 = 1000006 before urn is folded in.
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= urn.hashCode();
      h *= 1000003;
      // A null optional field XORs 0, so it still passes h through the multiplication but adds no
      // bits of its own.
      h ^= (lastSeen == null) ? 0 : lastSeen.hashCode();
      h *= 1000003;
      h ^= (lastMessage == null) ? 0 : lastMessage.hashCode();
      h *= 1000003;
      h ^= (otherUser == null) ? 0 : otherUser.hashCode();
      // The hash is stored before the flag is set; since both are volatile, a thread that reads
      // the flag as true also sees the stored hash rather than the default 0.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Builds a ChatChannelFragment from a reader, one field at a time in FIELDS order.
   */
  public static final class ChatChannelFragmentMapper implements ResponseFieldMapper<ChatChannelFragment> {
    /**
     * Created once per ChatChannelFragmentMapper and reused by every map call.
     */
    public final LastMessage.LastMessageMapper lastMessageMapper = new LastMessage.LastMessageMapper();

    public final OtherUser2.OtherUserMapper otherUserMapper = new OtherUser2.OtherUserMapper();

    @Override
    public final ChatChannelFragment map(ResponseReader reader) {
      // Reads go one index per field in FIELDS order; a null typename or urn from the reader
      // surfaces as a NullPointerException from the constructor below.
      final String typename = reader.readString(FIELDS[0]);
      final String urn = reader.readString(FIELDS[1]);
      final Double lastSeen = reader.readDouble(FIELDS[2]);
      // The reader calls back with a ResponseReader for the nested lastMessage object, and
      // LastMessageMapper builds the holder from it.
      final LastMessage lastMessage = reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<LastMessage>() {
        @Override
        public LastMessage read(ResponseReader reader) {
          return lastMessageMapper.map(reader);
        }
      });
      // Same callback pattern as lastMessage, delegating the nested otherUser object to
      // OtherUserMapper.
      final OtherUser2 otherUser = reader.readObject(FIELDS[4], new ResponseReader.ObjectReader<OtherUser2>() {
        @Override
        public OtherUser2 read(ResponseReader reader) {
          return otherUserMapper.map(reader);
        }
      });
      return new ChatChannelFragment(typename, urn, lastSeen, lastMessage, otherUser);
    }
  }

  /**
   * Holder for the channel's other user: the response typename plus a Fragments wrapper around the
   * UserBasicFragment parsed from that same object.
   */
  public static final class OtherUser2 {
    /**
     * OtherUserMapper reads only index 0 of this array, for the typename.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    public final String typename;

    /**
     * Supplied by OtherUserMapper, which builds it from the same reader just before constructing
     * this holder.
     */
    public final Fragments fragments;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public OtherUser2(String typename, Fragments fragments) {
      if (typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.typename = typename;
      this.fragments = fragments;
    }

    @Override
    public final String toString() {
      if ($toString == null) {
        $toString = "OtherUser{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public final boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof OtherUser2) {
        OtherUser2 that = (OtherUser2) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public final int hashCode() {
      // Same multiply-then-XOR fold and flag-after-hash ordering as ChatChannelFragment.hashCode,
      // over typename and fragments.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Wraps the UserBasicFragment parsed from the other user's object; construction rejects a null
     * fragment.
     */
    public static final class Fragments {
      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      public final UserBasicFragment userBasicFragment;

      public Fragments(UserBasicFragment userBasicFragment) {
        if (userBasicFragment == null) {
          throw new NullPointerException("userBasicFragment == null");
        }
        this.userBasicFragment = userBasicFragment;
      }

      @Override
      public final String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "userBasicFragment=" + userBasicFragment
            + "}";
        }
        return $toString;
      }

      @Override
      public final boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.userBasicFragment.equals(that.userBasicFragment);
        }
        return false;
      }

      @Override
      public final int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= userBasicFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Parses the fragment part of an otherUser object: readFragment receives the single
       * __typename fragment descriptor and a callback that delegates to UserBasicFragment.Mapper.
       */
      public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
        public static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        public final UserBasicFragment.Mapper userBasicFragmentFieldMapper = new UserBasicFragment.Mapper();

        @Override
        public final Fragments map(ResponseReader reader) {
          final UserBasicFragment userBasicFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<UserBasicFragment>() {
            @Override
            public UserBasicFragment read(ResponseReader reader) {
              return userBasicFragmentFieldMapper.map(reader);
            }
          });
          // A null result from readFragment makes this constructor throw NullPointerException.
          return new Fragments(userBasicFragment);
        }
      }
    }

    /**
     * Builds OtherUser2 by reading typename first and then handing the same reader to the
     * fragments mapper, so both parts come from one response object.
     */
    public static final class OtherUserMapper implements ResponseFieldMapper<OtherUser2> {
      public final Fragments.FragmentsMapper otherUserFragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public final OtherUser2 map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // The outer reader itself, not a nested one, is passed on, so the fragment is read from
        // this same object's fields.
        final Fragments fragments = otherUserFragmentsMapper.map(reader);
        return new OtherUser2(typename, fragments);
      }
    }
  }

  /**
   * Holder for the channel's latest message, built like OtherUser2 but wrapping a
   * ChatMessageFragment.
   */
  public static final class LastMessage {
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    public final String typename;

    public final Fragments fragments;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public LastMessage(String typename, Fragments fragments) {
      if (typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.typename = typename;
      this.fragments = fragments;
    }

    @Override
    public final String toString() {
      if ($toString == null) {
        $toString = "LastMessage{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public final boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LastMessage) {
        LastMessage that = (LastMessage) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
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
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Wraps the ChatMessageFragment parsed from the lastMessage object; a null fragment is
     * rejected at construction.
     */
    public static final class Fragments {
      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      public final ChatMessageFragment chatMessageFragment;

      public Fragments(ChatMessageFragment chatMessageFragment) {
        if (chatMessageFragment == null) {
          throw new NullPointerException("chatMessageFragment == null");
        }
        this.chatMessageFragment = chatMessageFragment;
      }

      @Override
      public final String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "chatMessageFragment=" + chatMessageFragment
            + "}";
        }
        return $toString;
      }

      @Override
      public final boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.chatMessageFragment.equals(that.chatMessageFragment);
        }
        return false;
      }

      @Override
      public final int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= chatMessageFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Same shape as the other-user FragmentsMapper: one fragment descriptor, read through a
       * callback into ChatMessageFragmentMapper.
       */
      public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
        public static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        public final ChatMessageFragment.ChatMessageFragmentMapper chatMessageFragmentFieldMapper = new ChatMessageFragment.ChatMessageFragmentMapper();

        @Override
        public final Fragments map(ResponseReader reader) {
          final ChatMessageFragment chatMessageFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<ChatMessageFragment>() {
            @Override
            public ChatMessageFragment read(ResponseReader reader) {
              return chatMessageFragmentFieldMapper.map(reader);
            }
          });
          return new Fragments(chatMessageFragment);
        }
      }
    }

    /**
     * Reads the message typename from LastMessage.FIELDS[0], then lets its fragments mapper read
     * the rest of the same object.
     */
    public static final class LastMessageMapper implements ResponseFieldMapper<LastMessage> {
      public final Fragments.FragmentsMapper lastMessageFragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public final LastMessage map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final Fragments fragments = lastMessageFragmentsMapper.map(reader);
        return new LastMessage(typename, fragments);
      }
    }
  }
}
