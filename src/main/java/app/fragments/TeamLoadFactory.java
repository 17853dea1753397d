package app.fragments;

import java.util.Collections;

/**
 * A chat channel
 */
public final class TeamLoadFactory  {
  /**
   * Order matters: the mapper reads these descriptors by index, so entries 0 to 4 must stay
   * aligned with typename, urn, lastSeen, lastMessage and otherUser.
   */
  public static final h2.q_2[] FIELDS = {
    h2.q_2.h("__typename", "__typename", null, false, Collections.emptyList()),
    h2.q_2.h("urn", "urn", null, false, Collections.emptyList()),
    h2.q_2.c("lastSeen", "lastSeen", true, Collections.emptyList()),
    h2.q_2.g("lastMessage", "lastMessage", null, true, Collections.emptyList()),
    h2.q_2.g("otherUser", "otherUser", null, true, Collections.emptyList())
  };

  public final String typename;

  public final String urn;

  public final Double lastSeen;

  /**
   * The latest message on this channel
   */
  public final LastMessage lastMessage;

  public final OtherUser2 otherUser;

  public transient volatile String $toString;

  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  /**
   * typename and urn are required and throw NullPointerException when null; lastSeen, lastMessage
   * and otherUser may be null.
   */
  public TeamLoadFactory(String typename, String urn, Double lastSeen, LastMessage lastMessage, OtherUser2 otherUser) {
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
    // The string is built once and cached; the fields are final, so the cached text cannot go
    // stale. Two threads racing here both build the same text.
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
    if (o instanceof TeamLoadFactory) {
      TeamLoadFactory that = (TeamLoadFactory) o;
      // typename and urn are compared without null checks because the constructor rejects null for
      // both.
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
    // The hash is memoized and the flag is set after $hashCode, both volatile, so a reader that
    // sees the flag also sees the stored hash.
    if (!$hashCodeMemoized) {
      // Each step multiplies by 1000003 and then XORs in one field; a null field contributes 0, so
      // equal objects always hash alike.
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= urn.hashCode();
      h *= 1000003;
      h ^= (lastSeen == null) ? 0 : lastSeen.hashCode();
      h *= 1000003;
      h ^= (lastMessage == null) ? 0 : lastMessage.hashCode();
      h *= 1000003;
      h ^= (otherUser == null) ? 0 : otherUser.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Builds a TeamLoadFactory from a reader, one field at a time in FIELDS order.
   */
  public static final class ChatChannelFragmentMapper implements j2.l_2<TeamLoadFactory> {
    public final LastMessage.LastMessageMapper lastMessageMapper = new LastMessage.LastMessageMapper();

    public final OtherUser2.OtherUserMapper otherUserMapper = new OtherUser2.OtherUserMapper();

    @Override
    public final TeamLoadFactory a(j2.m_2 reader) {
      final String typename = reader.c(FIELDS[0]);
      final String urn = reader.c(FIELDS[1]);
      final Double lastSeen = reader.h(FIELDS[2]);
      // Nested objects are read through a callback, so the nested mapper only runs when the reader
      // supplies an object for that field.
      final LastMessage lastMessage = reader.b(FIELDS[3], new j2.m_2.b_2<LastMessage>() {
        @Override
        public LastMessage a(j2.m_2 reader) {
          return (LastMessage) lastMessageMapper.a(reader);
        }
      });
      final OtherUser2 otherUser = reader.b(FIELDS[4], new j2.m_2.b_2<OtherUser2>() {
        @Override
        public OtherUser2 a(j2.m_2 reader) {
          return (OtherUser2) otherUserMapper.a(reader);
        }
      });
      // A null typename or urn from the reader makes this constructor throw.
      return new TeamLoadFactory(typename, urn, lastSeen, lastMessage, otherUser);
    }
  }

  public static final class OtherUser2 {
    /**
     * Both entries describe __typename; the mapper only ever reads entry 0.
     */
    public static final h2.q_2[] FIELDS = {
      h2.q_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      h2.q_2.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    public final String typename;

    public final Fragments fragments;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * fragments is not checked for null here, but equals and hashCode dereference it, so they
     * throw when it is null.
     */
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
        // Unlike the outer class, fragments is compared directly, relying on it being non-null.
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

    public static final class Fragments {
      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      public final UserBasicFragment userBasicFragment;

      /**
       * userBasicFragment is required; a null value throws NullPointerException.
       */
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

      public static final class FragmentsMapper implements j2.l_2<Fragments> {
        public static final h2.q_2[] FIELDS = new h2.q_2[] {
          h2.q_2.d(Collections.emptyList())
        };

        public final UserBasicFragment.UserBasicFragmentMapper userBasicFragmentFieldMapper = new UserBasicFragment.UserBasicFragmentMapper();

        @Override
        public final Object a(x2.a_2 reader) {
          // The single descriptor in FIELDS is passed to reader.d, and the callback maps the
          // reader's content into a UserBasicFragment.
          final UserBasicFragment userBasicFragment = (UserBasicFragment) reader.d(FIELDS[0], new j2.m_2.b_2<UserBasicFragment>() {
            @Override
            public UserBasicFragment a(j2.m_2 reader) {
              return userBasicFragmentFieldMapper.a(reader);
            }
          });
          return new Fragments(userBasicFragment);
        }
      }
    }

    /**
     * The typename is read first and the fragments mapper is then handed the same reader.
     */
    public static final class OtherUserMapper implements j2.l_2<OtherUser2> {
      public final Fragments.FragmentsMapper otherUserFragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public final Object a(x2.a_2 reader) {
        final String typename = reader.c(FIELDS[0]);
        // Fragments are read from the same reader as the typename and do not come from a separate
        // nested field.
        final Fragments fragments = (Fragments) otherUserFragmentsMapper.a(reader);
        return new OtherUser2(typename, fragments);
      }
    }
  }

  public static final class LastMessage {
    /**
     * Both entries describe __typename; only entry 0 is read by LastMessageMapper.
     */
    public static final h2.q_2[] FIELDS = {
      h2.q_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      h2.q_2.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    public final String typename;

    public final Fragments fragments;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * As in OtherUser2, fragments may be stored as null, yet equals and hashCode dereference it.
     */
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

    public static final class Fragments {
      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      public final ChatMessageFragment chatMessageFragment;

      /**
       * chatMessageFragment is required; a null value throws NullPointerException.
       */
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

      public static final class FragmentsMapper implements j2.l_2<Fragments> {
        public static final h2.q_2[] FIELDS = new h2.q_2[] {
          h2.q_2.d(Collections.emptyList())
        };

        public final ChatMessageFragment.ChatMessageFragmentMapper chatMessageFragmentFieldMapper = new ChatMessageFragment.ChatMessageFragmentMapper();

        @Override
        public final Object a(x2.a_2 reader) {
          // The callback converts the reader's content into a ChatMessageFragment through the
          // shared field mapper.
          final ChatMessageFragment chatMessageFragment = (ChatMessageFragment) reader.d(FIELDS[0], new j2.m_2.b_2<ChatMessageFragment>() {
            @Override
            public ChatMessageFragment a(j2.m_2 reader) {
              return chatMessageFragmentFieldMapper.a(reader);
            }
          });
          return new Fragments(chatMessageFragment);
        }
      }
    }

    /**
     * The typename is read first, then the fragments mapper reads ChatMessageFragment from the
     * same reader.
     */
    public static final class LastMessageMapper implements j2.l_2<LastMessage> {
      public final Fragments.FragmentsMapper lastMessageFragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public final Object a(x2.a_2 reader) {
        final String typename = reader.c(FIELDS[0]);
        final Fragments fragments = (Fragments) lastMessageFragmentsMapper.a(reader);
        return new LastMessage(typename, fragments);
      }
    }
  }
}
