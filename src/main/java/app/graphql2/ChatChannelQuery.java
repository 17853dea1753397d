package app.graphql2;

import app.fragments.ChatMessageFragment;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * GraphQL query that fetches one chat channel by urn with a limited page of messages, its members
 * and its course, and maps the response into immutable value classes.
 */
public final class ChatChannelQuery implements h2.o_2 {
  /**
   * The document holds the operation and every fragment it spreads, so edits to
   * ChatMessageFragment, UserBasicFragment or ProfileFragment must be copied here too.
   */
  public static final java.lang.String QUERY_DOCUMENT = j2.j_2.a(
      "query ChatChannelQuery($urn : String!, $messagesLimit : Int!, $messagesOlderThen: Float) {\n"
          + "  getChatChannel(urn : $urn, messagesLimit : $messagesLimit, messagesOlderThen : $messagesOlderThen) {\n"
          + "    __typename\n"
          + "    urn\n"
          + "    queryTimestamp\n"
          + "    messages {\n"
          + "      __typename\n"
          + "      ...ChatMessageFragment\n"
          + "    }\n"
          + "    members {\n"
          + "      __typename\n"
          + "      userId\n"
          + "      user {\n"
          + "        __typename\n"
          + "        profile {\n"
          + "          __typename\n"
          + "          fullName\n"
          + "          imageUrl\n"
          + "        }\n"
          + "      }\n"
          + "    }\n"
          + "    course {\n"
          + "      __typename\n"
          + "      title\n"
          + "    }\n"
          + "  }\n"
          + "}\n"
          + "fragment ChatMessageFragment on ChatMessage {\n"
          + "  __typename\n"
          + "  id\n"
          + "  urn\n"
          + "  userId\n"
          + "  message\n"
          + "  createdAt\n"
          + "  edited\n"
          + "  deleted\n"
          + "  user {\n"
          + "    __typename\n"
          + "    ...UserBasicFragment\n"
          + "  }\n"
          + "}\n"
          + "fragment UserBasicFragment on UserBasic {\n"
          + "  __typename\n"
          + "  id\n"
          + "  profile {\n"
          + "    __typename\n"
          + "    ...ProfileFragment\n"
          + "  }\n"
          + "}\n"
          + "fragment ProfileFragment on UserProfile {\n"
          + "  __typename\n"
          + "  firstName\n"
          + "  lastName\n"
          + "  fullName\n"
          + "  imageUrl\n"
          + "}");
  /**
   * Name reported for this operation; it must match the operation name in the query document.
   */
  public static final h2.n_2 OPERATION_NAME = new h2.n_2() {
    @Override
    public String name() {
      return "ChatChannelQuery";
    }
  };
  public final Variables variables;

  /**
   * The urn and the optional wrapper must not be null; an absent messagesOlderThen is passed as an
   * empty wrapper, not as null.
   */
  public ChatChannelQuery(String urn, int messagesLimit,
      h2.j_2<Double> messagesOlderThen) {
    if (urn == null) {
      throw new NullPointerException("urn == null");
    }
    if (messagesOlderThen == null) {
      throw new NullPointerException("messagesOlderThen == null");
    }
    this.variables = new Variables(urn, messagesLimit, messagesOlderThen);
  }

  @Override
  public String a() {
    // Fixed identifier string returned for this operation; it must be changed together with the
    // query document whenever that document is edited.
    return "575868748eb2b29b0bfd559cf3d67d682b85140c377a9781c474018d360d94fc";
  }

  @Override
  public String c() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Object d(h2.m_2.b_2 data) {
    // Data arrives already built by the mapper, so it is only cast to this query's Data type.
    return (Data) data;
  }

  @Override
  public h2.m_2.c_2 f() {
    return variables;
  }

  @Override
  public j2.l_2<Data> b() {
    return new Data.DataMapper();
  }

  @Override
  public e10.g_2 e(boolean autoPersistQueries, boolean withQueryDocument,
      h2.s_2 scalarTypeAdapters) throws IOException {
    // Builds the request body; the two flags decide whether a persisted query id is sent and
    // whether the full document goes with it.
    return j2.g_2.a(this, scalarTypeAdapters, autoPersistQueries, withQueryDocument);
  }

  @Override
  public h2.n_2 name() {
    return OPERATION_NAME;
  }

  /**
   * Holder for the query arguments; messagesOlderThen starts as an empty wrapper, so leaving it
   * unset means no cutoff.
   */
  public static final class Builder {
    public String urn;
    public int messagesLimit;
    public final h2.j_2<Double> messagesOlderThen = h2.j_2.a();
  }

  public static final class Variables extends h2.m_2.c_2 {
    public final String urn;

    public final int messagesLimit;

    public final h2.j_2<Double> messagesOlderThen;

    /**
     * Transient, so it is left out of serialization; it keeps the variables in insertion order for
     * c().
     */
    public final transient LinkedHashMap<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(String urn, int messagesLimit,
        h2.j_2<Double> messagesOlderThen) {
      this.urn = urn;
      this.messagesLimit = messagesLimit;
      this.messagesOlderThen = messagesOlderThen;
      this.valueMap.put("urn", urn);
      this.valueMap.put("messagesLimit", messagesLimit);
      // Only a value that is present is added, so an absent cutoff is left out of the request
      // instead of being sent as null.
      if (messagesOlderThen.b) {
        this.valueMap.put("messagesOlderThen", messagesOlderThen.a);
      }
    }

    @Override
    public j2.e_2 b() {
      return new j2.e_2() {
        @Override
        public void a(j2.f_2 writer) throws IOException {
          writer.a("urn", urn);
          writer.b("messagesLimit", messagesLimit);
          // Written under the same condition as the value map, so the serialized variables and the
          // map always hold the same keys.
          if (messagesOlderThen.b) {
            writer.e("messagesOlderThen", messagesOlderThen.a);
          }
        }
      };
    }

    @Override
    public Map<String, Object> c() {
      // Read-only view over the live map, so callers cannot add or remove variables.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * Root of the response; getChatChannel is required, so a missing channel fails the build with a
   * NullPointerException.
   */
  public static final class Data implements h2.m_2.b_2 {
    public static final h2.q_2[] FIELDS;

    // Arguments of getChatChannel, each bound to the query variable of the same name
    static {
      // Each argument map names the query variable to substitute; the response cache uses them to
      // tell apart channels fetched with different arguments.
      j2.n_2 arguments = new j2.n_2<>(3);
      LinkedHashMap urnArgument = new j2.n_2<>(2).a;
      urnArgument.put("kind", "Variable");
      urnArgument.put("variableName", "urn");
      arguments.a.put("urn", Collections.unmodifiableMap(urnArgument));
      LinkedHashMap messagesLimitArgument = new j2.n_2<>(2).a;
      messagesLimitArgument.put("kind", "Variable");
      messagesLimitArgument.put("variableName", "messagesLimit");
      arguments.a.put("messagesLimit", Collections.unmodifiableMap(messagesLimitArgument));
      LinkedHashMap messagesOlderThenArgument = new j2.n_2<>(2).a;
      messagesOlderThenArgument.put("kind", "Variable");
      messagesOlderThenArgument.put("variableName", "messagesOlderThen");
      arguments.a.put("messagesOlderThen", Collections.unmodifiableMap(messagesOlderThenArgument));
      FIELDS = new h2.q_2[] {
          h2.q_2.g("getChatChannel", "getChatChannel", Collections.unmodifiableMap(arguments.a), false,
              Collections.emptyList())};
    }

    public final GetChatChannel getChatChannel;

    /**
     * Cached toString, hash and flag are transient and volatile; the value is immutable, so two
     * threads racing on them compute the same result.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(GetChatChannel getChatChannel) {
      if (getChatChannel == null) {
        throw new NullPointerException("getChatChannel == null");
      }
      this.getChatChannel = getChatChannel;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
            + "getChatChannel=" + getChatChannel
            + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.getChatChannel.equals(that.getChatChannel);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Same scheme as every class here: start at 1, then for each field multiply by 1000003 and
        // XOR in the field's hash.
        h *= 1000003;
        h ^= getChatChannel.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DataMapper implements j2.l_2<Data> {
      public final GetChatChannel.GetChatChannelMapper getChatChannelFieldMapper = new GetChatChannel.GetChatChannelMapper();

      @Override
      public Data a(j2.m_2 fieldValueResolver) {
        final GetChatChannel getChatChannel = (GetChatChannel) fieldValueResolver.b(FIELDS[0],
            new DataMapperDelegate(this));
        return new Data(getChatChannel);
      }
    }
  }

  /**
   * Chat channel with its messages, members and course
   */
  public static final class GetChatChannel {
    /**
     * Order of these entries fixes the FIELDS indexes used by the mapper below; course is the only
     * field flagged optional.
     */
    public static final h2.q_2[] FIELDS = new h2.q_2[] {
        h2.q_2.h("__typename", "__typename", null, false, Collections.emptyList()),
        h2.q_2.h("urn", "urn", null, false, Collections.emptyList()),
        h2.q_2.c("queryTimestamp", "queryTimestamp", false, Collections.emptyList()),
        h2.q_2.f("messages", "messages", null, false, Collections.emptyList()),
        h2.q_2.f("members", "members", null, false, Collections.emptyList()),
        h2.q_2.g("course", "course", null, true, Collections.emptyList())};

    public final String __typename;

    public final String urn;

    /**
     * queryTimestamp is a primitive double, so a missing value cannot be held as null.
     */
    public final double queryTimestamp;

    public final List<Message> messages;

    public final List<Member> members;

    public final Course course;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public GetChatChannel(String __typename, String urn, double queryTimestamp,
        List<Message> messages, List<Member> members, Course course) {
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.__typename = __typename;
      if (urn == null) {
        throw new NullPointerException("urn == null");
      }
      this.urn = urn;
      this.queryTimestamp = queryTimestamp;
      if (messages == null) {
        throw new NullPointerException("messages == null");
      }
      this.messages = messages;
      if (members == null) {
        throw new NullPointerException("members == null");
      }
      this.members = members;
      // course may be null; every other reference field is required.
      this.course = course;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "GetChatChannel{"
            + "__typename=" + __typename + ", "
            + "urn=" + urn + ", "
            + "queryTimestamp=" + queryTimestamp + ", "
            + "messages=" + messages + ", "
            + "members=" + members + ", "
            + "course=" + course
            + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetChatChannel) {
        GetChatChannel that = (GetChatChannel) o;
        return this.__typename.equals(that.__typename)
            && this.urn.equals(that.urn)
            && Double.doubleToLongBits(this.queryTimestamp) == Double.doubleToLongBits(that.queryTimestamp)
            && this.messages.equals(that.messages)
            && this.members.equals(that.members)
            && (this.course == null ? that.course == null : this.course.equals(that.course));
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
        h ^= urn.hashCode();
        h *= 1000003;
        h ^= Double.valueOf(queryTimestamp).hashCode();
        h *= 1000003;
        h ^= messages.hashCode();
        h *= 1000003;
        h ^= members.hashCode();
        h *= 1000003;
        h ^= (course == null) ? 0 : course.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class GetChatChannelMapper implements j2.l_2<GetChatChannel> {
      public final Message.MessageMapper messageFieldMapper = new Message.MessageMapper();

      public final Member.MemberMapper memberFieldMapper = new Member.MemberMapper();

      public final Course.CourseMapper courseFieldMapper = new Course.CourseMapper();

      @Override
      public GetChatChannel a(j2.m_2 fieldValueResolver) {
        final String __typename = fieldValueResolver.c(FIELDS[0]);
        final String urn = fieldValueResolver.c(FIELDS[1]);
        final double queryTimestamp = fieldValueResolver.h(FIELDS[2]);
        // Each list element is read as its own object through the message mapper; a required list
        // that is absent fails in the constructor.
        final List<Message> messages = fieldValueResolver.a(FIELDS[3], new j2.m_2.a_2<Message>() {
          @Override
          public Message a(x2.a_2.a_3 listItemReader) {
            return (Message) listItemReader.a(new j2.m_2.b_2() {
              @Override
              public Object a(j2.m_2 reader) {
                return messageFieldMapper.a(reader);
              }
            });
          }
        });
        final List<Member> members = fieldValueResolver.a(FIELDS[4], new j2.m_2.a_2<Member>() {
          @Override
          public Member a(x2.a_2.a_3 listItemReader) {
            return (Member) listItemReader.a(new j2.m_2.b_2() {
              @Override
              public Object a(j2.m_2 reader) {
                return memberFieldMapper.a(reader);
              }
            });
          }
        });
        final Course course = (Course) fieldValueResolver.b(FIELDS[5], new j2.m_2.b_2() {
          @Override
          public Object a(j2.m_2 reader) {
            return courseFieldMapper.a(reader);
          }
        });
        return new GetChatChannel(__typename, urn, queryTimestamp, messages, members, course);
      }
    }
  }

  /**
   * Chat message
   */
  public static final class Message {
    /**
     * The second entry only mirrors __typename; the message's content comes from the fragment read
     * by FragmentsMapper, not from this array.
     */
    public static final h2.q_2[] FIELDS = new h2.q_2[] {
        h2.q_2.h("__typename", "__typename", null, false, Collections.emptyList()),
        h2.q_2.h("__typename", "__typename", null, false, Collections.emptyList())};

    public final String __typename;

    public final Fragments fragments;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Message(String __typename, Fragments fragments) {
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.__typename = __typename;
      // fragments is not checked for null, but equals and hashCode call it directly, so a null
      // here fails only when the object is compared or hashed.
      this.fragments = fragments;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Message{"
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
      if (o instanceof Message) {
        Message that = (Message) o;
        return this.__typename.equals(that.__typename)
            && this.fragments.equals(that.fragments);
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
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class MessageMapper implements j2.l_2<Message> {
      public final Fragments.FragmentsMapper fragmentsFieldMapper = new Fragments.FragmentsMapper();

      @Override
      public Message a(j2.m_2 fieldValueResolver) {
        final String __typename = fieldValueResolver.c(FIELDS[0]);
        // The fragment mapper reads from the same resolver, because the fragment's fields sit
        // beside __typename in the same JSON object.
        final Fragments fragments = fragmentsFieldMapper.a(fieldValueResolver);
        return new Message(__typename, fragments);
      }
    }

    public static final class Fragments {
      public final ChatMessageFragment chatMessageFragment;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      public Fragments(ChatMessageFragment chatMessageFragment) {
        if (chatMessageFragment == null) {
          throw new NullPointerException("chatMessageFragment == null");
        }
        this.chatMessageFragment = chatMessageFragment;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
              + "chatMessageFragment=" + chatMessageFragment
              + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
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
      public int hashCode() {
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
        /**
         * A fragment entry with no name: the resolver reads the fragment's fields from the current
         * object.
         */
        public static final h2.q_2[] FIELDS = new h2.q_2[] {h2.q_2.d(Collections.emptyList())};

        public final ChatMessageFragment.ChatMessageFragmentMapper chatMessageFragmentFieldMapper = new ChatMessageFragment.ChatMessageFragmentMapper();

        @Override
        public Fragments a(j2.m_2 fieldValueResolver) {
          final ChatMessageFragment chatMessageFragment = (ChatMessageFragment) fieldValueResolver.d(FIELDS[0],
              new j2.m_2.b_2() {
                @Override
                public Object a(j2.m_2 reader) {
                  return chatMessageFragmentFieldMapper.a(reader);
                }
              });
          return new Fragments(chatMessageFragment);
        }
      }
    }
  }

  /**
   * Channel member
   */
  public static final class Member {
    public static final h2.q_2[] FIELDS = new h2.q_2[] {
        h2.q_2.h("__typename", "__typename", null, false, Collections.emptyList()),
        h2.q_2.h("userId", "userId", null, false, Collections.emptyList()),
        h2.q_2.g("user", "user", null, true, Collections.emptyList())};

    public final String __typename;

    public final String userId;

    /**
     * user may be null when the member has no user record; userId is still required.
     */
    public final User2 user;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Member(String __typename, String userId, User2 user) {
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.__typename = __typename;
      if (userId == null) {
        throw new NullPointerException("userId == null");
      }
      this.userId = userId;
      this.user = user;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Member{"
            + "__typename=" + __typename + ", "
            + "userId=" + userId + ", "
            + "user=" + user
            + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Member) {
        Member that = (Member) o;
        return this.__typename.equals(that.__typename)
            && this.userId.equals(that.userId)
            && (this.user == null ? that.user == null : this.user.equals(that.user));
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
        h ^= userId.hashCode();
        h *= 1000003;
        h ^= (user == null) ? 0 : user.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class MemberMapper implements j2.l_2<Member> {
      public final User2.UserMapper userFieldMapper = new User2.UserMapper();

      @Override
      public Member a(j2.m_2 fieldValueResolver) {
        final String __typename = fieldValueResolver.c(FIELDS[0]);
        final String userId = fieldValueResolver.c(FIELDS[1]);
        final User2 user = (User2) fieldValueResolver.b(FIELDS[2], new j2.m_2.b_2() {
          @Override
          public Object a(j2.m_2 reader) {
            return userFieldMapper.a(reader);
          }
        });
        return new Member(__typename, userId, user);
      }
    }
  }

  /**
   * User item, that contains common info about user
   */
  public static final class User2 {
    /**
     * Here profile is required, unlike user on Member.
     */
    public static final h2.q_2[] FIELDS = new h2.q_2[] {
        h2.q_2.h("__typename", "__typename", null, false, Collections.emptyList()),
        h2.q_2.g("profile", "profile", null, false, Collections.emptyList())};

    public final String __typename;

    public final Profile profile;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public User2(String __typename, Profile profile) {
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.__typename = __typename;
      if (profile == null) {
        throw new NullPointerException("profile == null");
      }
      this.profile = profile;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Label prints as "User" even though the class is User2.
        $toString = "User{"
            + "__typename=" + __typename + ", "
            + "profile=" + profile
            + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof User2) {
        User2 that = (User2) o;
        return this.__typename.equals(that.__typename)
            && this.profile.equals(that.profile);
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
        h ^= profile.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class UserMapper implements j2.l_2<User2> {
      public final Profile.ProfileMapper profileFieldMapper = new Profile.ProfileMapper();

      @Override
      public User2 a(j2.m_2 fieldValueResolver) {
        final String __typename = fieldValueResolver.c(FIELDS[0]);
        final Profile profile = (Profile) fieldValueResolver.b(FIELDS[1], new j2.m_2.b_2() {
          @Override
          public Object a(j2.m_2 reader) {
            return profileFieldMapper.a(reader);
          }
        });
        return new User2(__typename, profile);
      }
    }
  }

  /**
   * User profile
   */
  public static final class Profile {
    /**
     * fullName and imageUrl are optional and may be null.
     */
    public static final h2.q_2[] FIELDS = new h2.q_2[] {
        h2.q_2.h("__typename", "__typename", null, false, Collections.emptyList()),
        h2.q_2.h("fullName", "fullName", null, true, Collections.emptyList()),
        h2.q_2.h("imageUrl", "imageUrl", null, true, Collections.emptyList())};

    public final String __typename;

    public final String fullName;

    public final String imageUrl;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Profile(String __typename, String fullName, String imageUrl) {
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.__typename = __typename;
      this.fullName = fullName;
      this.imageUrl = imageUrl;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Profile{"
            + "__typename=" + __typename + ", "
            + "fullName=" + fullName + ", "
            + "imageUrl=" + imageUrl
            + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Profile) {
        Profile that = (Profile) o;
        return this.__typename.equals(that.__typename)
            && (this.fullName == null ? that.fullName == null : this.fullName.equals(that.fullName))
            && (this.imageUrl == null ? that.imageUrl == null : this.imageUrl.equals(that.imageUrl));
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
        h ^= (fullName == null) ? 0 : fullName.hashCode();
        h *= 1000003;
        h ^= (imageUrl == null) ? 0 : imageUrl.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class ProfileMapper implements j2.l_2<Profile> {
      @Override
      public Profile a(j2.m_2 fieldValueResolver) {
        final String __typename = fieldValueResolver.c(FIELDS[0]);
        final String fullName = fieldValueResolver.c(FIELDS[1]);
        final String imageUrl = fieldValueResolver.c(FIELDS[2]);
        return new Profile(__typename, fullName, imageUrl);
      }
    }
  }

  /**
   * Course info
   */
  public static final class Course {
    /**
     * title is required, so a course that is present but has no title fails the build.
     */
    public static final h2.q_2[] FIELDS = new h2.q_2[] {
        h2.q_2.h("__typename", "__typename", null, false, Collections.emptyList()),
        h2.q_2.h("title", "title", null, false, Collections.emptyList())};

    public final String __typename;

    public final String title;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Course(String __typename, String title) {
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.__typename = __typename;
      if (title == null) {
        throw new NullPointerException("title == null");
      }
      this.title = title;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Course{"
            + "__typename=" + __typename + ", "
            + "title=" + title
            + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Course) {
        Course that = (Course) o;
        return this.__typename.equals(that.__typename)
            && this.title.equals(that.title);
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
        h ^= title.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class CourseMapper implements j2.l_2<Course> {
      @Override
      public Course a(j2.m_2 fieldValueResolver) {
        final String __typename = fieldValueResolver.c(FIELDS[0]);
        final String title = fieldValueResolver.c(FIELDS[1]);
        return new Course(__typename, title);
      }
    }
  }
}
