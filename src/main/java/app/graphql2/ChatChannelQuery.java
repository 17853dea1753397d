/*
 * Defines the GraphQL query that fetches one chat channel by urn, with a message limit and an
 * optional older-than cutoff, and turns the response into value objects with final fields. The
 * constructor fixes the Variables, which feed both valueMap and the marshaller used when the
 * request body is composed. Parsing starts at responseFieldMapper: DataMapper reads getChatChannel
 * through DataMapperDelegate into GetChatChannelMapper. That mapper reads the scalars, then each
 * Message with its ChatMessageFragment read from the same object, each Member with its nested
 * User2 and Profile, and the optional Course. Each value class caches its toString and hashCode in
 * volatile transient fields on first use.
 */
package app.graphql2;

import app.apollo.GeneratedOperation;
import app.apollo.GeneratedData;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import okio.ByteString;

import app.fragments.ChatMessageFragment;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The name, document and id are shared by all instances; only the variables differ per instance.
 */
public final class ChatChannelQuery extends GeneratedOperation implements Query {
  /**
   * Minified once when the class loads. The text carries the definitions of ChatMessageFragment
   * and of the two fragments it spreads in turn, UserBasicFragment and ProfileFragment, since a
   * GraphQL document must define every fragment it spreads. The selection here must stay in step
   * with the FIELDS arrays and mappers below, which read the response by these field names.
   */
  public static final java.lang.String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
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
   * Anonymous OperationName whose name matches the operation name declared in QUERY_DOCUMENT;
   * name() returns this one shared instance.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ChatChannelQuery";
    }
  };
  /**
   * Built once in the constructor and never replaced, so a query object always sends the same
   * variables; sending other values needs a new ChatChannelQuery.
   */
  public final Variables variables;

  /**
   * urn must be non-null and messagesOlderThen must be a non-null Input; to leave the cutoff out,
   * pass Input.absent(), because null throws NullPointerException here. messagesLimit is a
   * primitive and is not range-checked.
   */
  public ChatChannelQuery(String urn, int messagesLimit,
      Input<Double> messagesOlderThen) {
    if (urn == null) {
      throw new NullPointerException("urn == null");
    }
    if (messagesOlderThen == null) {
      throw new NullPointerException("messagesOlderThen == null");
    }
    this.variables = new Variables(urn, messagesLimit, messagesOlderThen);
  }

  @Override
  public String operationId() {
    // Returns a fixed id string that does not depend on the variables.
    return "575868748eb2b29b0bfd559cf3d67d682b85140c377a9781c474018d360d94fc";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Casts without checking, so data of any type other than Data throws ClassCastException.
   */
  @Override
  public Object wrapData(Operation.Data data) {
    return (Data) data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  /**
   * Each call builds a fresh DataMapper, and with it a new tree of child mappers for the channel,
   * messages, fragments, members, users, profiles and course.
   */
  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.DataMapper();
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // Delegates to the library composer and passes this operation, so the composer can read its
    // name, document and variables through the methods above.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Holds plain public fields for the three variables; messagesOlderThen is final and starts as
   * Input.absent(), so it is absent on every Builder.
   */
  public static final class Builder {
    public String urn;
    public int messagesLimit;
    public final Input<Double> messagesOlderThen = Input.absent();
  }

  /**
   * Keeps each variable twice: as a field for the marshaller and as an entry in valueMap. Only the
   * constructor writes either one, so both views agree.
   */
  public static final class Variables extends Operation.Variables {
    public final String urn;

    public final int messagesLimit;

    public final Input<Double> messagesOlderThen;

    /**
     * LinkedHashMap keeps insertion order, so valueMap lists urn, then messagesLimit, then
     * messagesOlderThen when it is defined; transient keeps the map out of Java serialization.
     */
    public final transient LinkedHashMap<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(String urn, int messagesLimit,
        Input<Double> messagesOlderThen) {
      this.urn = urn;
      this.messagesLimit = messagesLimit;
      this.messagesOlderThen = messagesOlderThen;
      this.valueMap.put("urn", urn);
      // The int is boxed to an Integer in the map.
      this.valueMap.put("messagesLimit", messagesLimit);
      // An absent Input adds no key at all, so the map then has two entries rather than a null
      // third one; a defined Input holding null still adds the key, with a null value.
      if (messagesOlderThen.defined) {
        this.valueMap.put("messagesOlderThen", messagesOlderThen.value);
      }
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // The anonymous marshaller reads this Variables' final fields when marshal runs, and writes
      // the same keys in the same order as valueMap.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("urn", urn);
          writer.writeInt("messagesLimit", messagesLimit);
          // An absent Input leaves the field out of the written variables; a defined one is
          // written even when its value is null.
          if (messagesOlderThen.defined) {
            writer.writeDouble("messagesOlderThen", messagesOlderThen.value);
          }
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot add or drop variables; the backing map is
      // written only in the constructor.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * Root of the response: exactly one required getChatChannel object, read through DataMapper.
   */
  public static final class Data extends GeneratedData {
    public static final ResponseField[] FIELDS;

    // Arguments of getChatChannel, each bound to the query variable of the same name
    static {
      LinkedHashMap arguments = new LinkedHashMap<>(3);
      LinkedHashMap urnArgument = new LinkedHashMap<>(2);
      urnArgument.put("kind", "Variable");
      urnArgument.put("variableName", "urn");
      arguments.put("urn", Collections.unmodifiableMap(urnArgument));
      LinkedHashMap messagesLimitArgument = new LinkedHashMap<>(2);
      messagesLimitArgument.put("kind", "Variable");
      messagesLimitArgument.put("variableName", "messagesLimit");
      arguments.put("messagesLimit", Collections.unmodifiableMap(messagesLimitArgument));
      LinkedHashMap messagesOlderThenArgument = new LinkedHashMap<>(2);
      messagesOlderThenArgument.put("kind", "Variable");
      messagesOlderThenArgument.put("variableName", "messagesOlderThen");
      arguments.put("messagesOlderThen", Collections.unmodifiableMap(messagesOlderThenArgument));
      // One object field named getChatChannel that carries the three variable-bound arguments and
      // is marked not optional (false); DataMapper reads it as FIELDS[0].
      FIELDS = new ResponseField[] {
          ResponseField.forObject("getChatChannel", "getChatChannel", Collections.unmodifiableMap(arguments), false,
              Collections.emptyList())};
    }

    public final GetChatChannel getChatChannel;

    /**
     * Lazily built text for toString. It is volatile so a value written by one thread is seen by
     * others, and a race only builds the same string twice, since the field it prints is final.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a valid hash, so the cached $hashCode alone could not
     * tell a computed 0 from a hash not yet computed.
     */
    public transient volatile boolean $hashCodeMemoized;

    /**
     * getChatChannel is required; null throws NullPointerException, which is also what happens
     * when DataMapper reads a null object for it.
     */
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

    /**
     * Equality depends only on getChatChannel; null or any non-Data object is unequal because
     * instanceof fails.
     */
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
      // Starts at 1, multiplies by 1000003 and XORs in the field hash: for a channel hash of 5 the
      // result is 1000003 ^ 5 = 1000006.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= getChatChannel.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      /**
       * Created with the DataMapper and reused for every response it maps; DataMapperDelegate
       * reaches it through this public field.
       */
      public final GetChatChannel.GetChatChannelMapper getChatChannelFieldMapper = new GetChatChannel.GetChatChannelMapper();

      @Override
      public Data map(ResponseReader fieldValueResolver) {
        // Reads FIELDS[0] as a nested object. DataMapperDelegate hands the nested reader to
        // getChatChannelFieldMapper, and the cast holds because that mapper returns a
        // GetChatChannel.
        final GetChatChannel getChatChannel = (GetChatChannel) fieldValueResolver.readObject(FIELDS[0],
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
     * Order matters: GetChatChannelMapper reads by index, from 0 for __typename to 5 for course,
     * so reordering here means changing those indexes too. Only course is optional (true); the
     * other five are required.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("urn", "urn", null, false, Collections.emptyList()),
        ResponseField.forDouble("queryTimestamp", "queryTimestamp", null, false, Collections.emptyList()),
        ResponseField.forList("messages", "messages", null, false, Collections.emptyList()),
        ResponseField.forList("members", "members", null, false, Collections.emptyList()),
        ResponseField.forObject("course", "course", null, true, Collections.emptyList())};

    public final String __typename;

    public final String urn;

    /**
     * Held as a primitive, so it has no null state; equals compares it by bit pattern.
     */
    public final double queryTimestamp;

    public final List<Message> messages;

    public final List<Member> members;

    /**
     * The only nullable field: equals treats two nulls as equal, and hashCode hashes null as 0.
     */
    public final Course course;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Rejects a null __typename, urn, messages or members with NullPointerException; course may be
     * null. The lists are stored by reference, as passed in.
     */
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
      this.course = course;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Built once from all six fields, including the full message and member lists, then
        // reused.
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
        // queryTimestamp is compared through doubleToLongBits, so NaN equals NaN and 0.0 differs
        // from -0.0, which matches the Double hash used in hashCode.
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
        // Each of the six field hashes is mixed in by multiplying the running value by 1000003 and
        // then XORing, so field order changes the result; a null course adds 0.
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

    public static final class GetChatChannelMapper implements ResponseFieldMapper<GetChatChannel> {
      /**
       * One child mapper of each kind is made per GetChatChannelMapper and reused for every list
       * element.
       */
      public final Message.MessageMapper messageFieldMapper = new Message.MessageMapper();

      public final Member.MemberMapper memberFieldMapper = new Member.MemberMapper();

      public final Course.CourseMapper courseFieldMapper = new Course.CourseMapper();

      @Override
      public GetChatChannel map(ResponseReader fieldValueResolver) {
        // The reads follow the FIELDS indexes 0 to 5 in order.
        final String __typename = fieldValueResolver.readString(FIELDS[0]);
        final String urn = fieldValueResolver.readString(FIELDS[1]);
        final double queryTimestamp = fieldValueResolver.readDouble(FIELDS[2]);
        // Each list element is read as an object and passed to messageFieldMapper. The constructor
        // accepts an empty list but not a null one.
        final List<Message> messages = fieldValueResolver.readList(FIELDS[3], new ResponseReader.ListReader<Message>() {
          @Override
          public Message read(ResponseReader.ListItemReader listItemReader) {
            return (Message) listItemReader.readObject(new ResponseReader.ObjectReader() {
              @Override
              public Object read(ResponseReader reader) {
                return messageFieldMapper.map(reader);
              }
            });
          }
        });
        // Members are read the same way, each one through memberFieldMapper.
        final List<Member> members = fieldValueResolver.readList(FIELDS[4], new ResponseReader.ListReader<Member>() {
          @Override
          public Member read(ResponseReader.ListItemReader listItemReader) {
            return (Member) listItemReader.readObject(new ResponseReader.ObjectReader() {
              @Override
              public Object read(ResponseReader reader) {
                return memberFieldMapper.map(reader);
              }
            });
          }
        });
        // course is optional in FIELDS, so it may come back null, and it is passed on as it is.
        final Course course = (Course) fieldValueResolver.readObject(FIELDS[5], new ResponseReader.ObjectReader() {
          @Override
          public Object read(ResponseReader reader) {
            return courseFieldMapper.map(reader);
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
     * MessageMapper reads __typename through FIELDS[0]; the fragment itself is read through
     * Fragments.FragmentsMapper.FIELDS instead.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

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

    public static final class MessageMapper implements ResponseFieldMapper<Message> {
      public final Fragments.FragmentsMapper fragmentsFieldMapper = new Fragments.FragmentsMapper();

      @Override
      public Message map(ResponseReader fieldValueResolver) {
        // __typename is read first. Then the same reader, not a nested one, goes to
        // fragmentsFieldMapper, because the spread ...ChatMessageFragment puts the fragment's
        // fields on the message object itself.
        final String __typename = fieldValueResolver.readString(FIELDS[0]);
        final Fragments fragments = fragmentsFieldMapper.map(fieldValueResolver);
        return new Message(__typename, fragments);
      }
    }

    /**
     * Holds the ChatMessageFragment read from a message object; the fragment is required, and null
     * throws NullPointerException in the constructor.
     */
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

      public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
        /**
         * A single fragment field keyed by __typename, read with readFragment from the current
         * object.
         */
        public static final ResponseField[] FIELDS = new ResponseField[] {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

        public final ChatMessageFragment.ChatMessageFragmentMapper chatMessageFragmentFieldMapper = new ChatMessageFragment.ChatMessageFragmentMapper();

        @Override
        public Fragments map(ResponseReader fieldValueResolver) {
          // The anonymous reader passes the reader on to chatMessageFragmentFieldMapper. Its
          // result is cast to ChatMessageFragment and must be non-null for the Fragments
          // constructor.
          final ChatMessageFragment chatMessageFragment = (ChatMessageFragment) fieldValueResolver.readFragment(FIELDS[0],
              new ResponseReader.ObjectReader() {
                @Override
                public Object read(ResponseReader reader) {
                  return chatMessageFragmentFieldMapper.map(reader);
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
    /**
     * userId is required; user is optional (true) and may be null.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("userId", "userId", null, false, Collections.emptyList()),
        ResponseField.forObject("user", "user", null, true, Collections.emptyList())};

    public final String __typename;

    public final String userId;

    public final User2 user;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Requires __typename and userId; user may be null, and equals and hashCode both handle that
     * case.
     */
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

    /**
     * Builds a Member from the current object: two required strings first, then the optional user.
     */
    public static final class MemberMapper implements ResponseFieldMapper<Member> {
      public final User2.UserMapper userFieldMapper = new User2.UserMapper();

      @Override
      public Member map(ResponseReader fieldValueResolver) {
        final String __typename = fieldValueResolver.readString(FIELDS[0]);
        final String userId = fieldValueResolver.readString(FIELDS[1]);
        // The nested user object, if present, is read by userFieldMapper into a User2.
        final User2 user = (User2) fieldValueResolver.readObject(FIELDS[2], new ResponseReader.ObjectReader() {
          @Override
          public Object read(ResponseReader reader) {
            return userFieldMapper.map(reader);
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
     * profile is required (false), and the User2 constructor rejects a null one with
     * NullPointerException.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forObject("profile", "profile", null, false, Collections.emptyList())};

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

    /**
     * Reads __typename, then the nested profile object through profileFieldMapper.
     */
    public static final class UserMapper implements ResponseFieldMapper<User2> {
      public final Profile.ProfileMapper profileFieldMapper = new Profile.ProfileMapper();

      @Override
      public User2 map(ResponseReader fieldValueResolver) {
        final String __typename = fieldValueResolver.readString(FIELDS[0]);
        final Profile profile = (Profile) fieldValueResolver.readObject(FIELDS[1], new ResponseReader.ObjectReader() {
          @Override
          public Object read(ResponseReader reader) {
            return profileFieldMapper.map(reader);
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
     * fullName and imageUrl are optional (true) and may be null; only __typename is required.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("fullName", "fullName", null, true, Collections.emptyList()),
        ResponseField.forString("imageUrl", "imageUrl", null, true, Collections.emptyList())};

    public final String __typename;

    public final String fullName;

    public final String imageUrl;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked for null.
     */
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
        // Both optional strings are compared null-safely, so two null fullName values count as
        // equal.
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

    /**
     * Reads three strings in FIELDS order; null is allowed for the two optional ones.
     */
    public static final class ProfileMapper implements ResponseFieldMapper<Profile> {
      @Override
      public Profile map(ResponseReader fieldValueResolver) {
        final String __typename = fieldValueResolver.readString(FIELDS[0]);
        final String fullName = fieldValueResolver.readString(FIELDS[1]);
        final String imageUrl = fieldValueResolver.readString(FIELDS[2]);
        return new Profile(__typename, fullName, imageUrl);
      }
    }
  }

  /**
   * Course info
   */
  public static final class Course {
    /**
     * Both fields are required, matching the null checks in the Course constructor.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("title", "title", null, false, Collections.emptyList())};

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

    public static final class CourseMapper implements ResponseFieldMapper<Course> {
      @Override
      public Course map(ResponseReader fieldValueResolver) {
        // Reads in FIELDS order; a null title throws NullPointerException from the constructor.
        final String __typename = fieldValueResolver.readString(FIELDS[0]);
        final String title = fieldValueResolver.readString(FIELDS[1]);
        return new Course(__typename, title);
      }
    }
  }
}
