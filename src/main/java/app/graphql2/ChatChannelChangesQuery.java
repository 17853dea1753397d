/*
 * Describes one GraphQL query on getChatChannelChanges, taking a channel urn and two timestamps,
 * and turns its JSON reply into immutable value objects. The constructor packs the inputs into
 * Variables, which expose them both as valueMap and through a marshaller that writes them when
 * composeRequestBody builds the request. On reply, Data.Mapper reads the single
 * getChatChannelChanges object, whose Mapper reads three scalars and then four lists. Each list
 * item is read by a per-type Mapper that takes __typename and hands the same reader to a Fragments
 * mapper, which builds a ChatMessageFragment or ChatMemberFragment. Every value class caches its
 * toString and hashCode after first use.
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

import app.fragments.ChatMemberFragment;
import app.fragments.ChatMessageFragment;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ChatChannelChangesQuery extends GeneratedOperation implements Query {
  /**
   * Returned by operationId() and handed to the request body composer together with the document;
   * whether the document text itself is sent depends on the withQueryDocument flag given to
   * composeRequestBody.
   */
  public static final String OPERATION_ID = "a4cca585d76dec330115fb400eca0ee9bba7749de8e55b34657f4026d9605f76";

  /**
   * Minified once at class load. The query spreads fragments into its four lists, so the document
   * must also define each fragment it uses: ChatMessageFragment, UserBasicFragment spread inside
   * it, ProfileFragment spread inside that, and ChatMemberFragment. $messagesFrom is the only
   * variable declared without the non-null marker.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "query ChatChannelChangesQuery($urn: String!, $messagesFrom: Float, $lastQueryTimestamp: Float!) {\n"
          + "  getChatChannelChanges(urn: $urn, messagesFrom: $messagesFrom, lastQueryTimestamp: $lastQueryTimestamp) {\n"
          + "    __typename\n"
          + "    urn\n"
          + "    queryTimestamp\n"
          + "    newMessages {\n"
          + "      __typename\n"
          + "      ...ChatMessageFragment\n"
          + "    }\n"
          + "    updatedMessages {\n"
          + "      __typename\n"
          + "      ...ChatMessageFragment\n"
          + "    }\n"
          + "    newMembers {\n"
          + "      __typename\n"
          + "      ...ChatMemberFragment\n"
          + "    }\n"
          + "    updatedMembers {\n"
          + "      __typename\n"
          + "      ...ChatMemberFragment\n"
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
          + "}\n"
          + "fragment ChatMemberFragment on ChatChannelMember {\n"
          + "  __typename\n"
          + "  userId\n"
          + "  user {\n"
          + "    __typename\n"
          + "    profile {\n"
          + "      __typename\n"
          + "      fullName\n"
          + "      imageUrl\n"
          + "    }\n"
          + "  }\n"
          + "}");

  /**
   * A fixed name that matches the operation name written in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ChatChannelChangesQuery";
    }
  };

  /**
   * Built once in the constructor and returned by variables(); it is never replaced.
   */
  public final ChatChannelChangesQuery.Variables variables;

  /**
   * urn and messagesFrom must be non-null; to leave messagesFrom out, pass an absent Input rather
   * than null. lastQueryTimestamp is a primitive, so it is always sent, 0.0 included.
   */
  public ChatChannelChangesQuery(String urn, Input<Double> messagesFrom,
      double lastQueryTimestamp) {
    if (urn == null) {
      throw new NullPointerException("urn == null");
    }
    if (messagesFrom == null) {
      throw new NullPointerException("messagesFrom == null");
    }
    variables = new ChatChannelChangesQuery.Variables(urn,messagesFrom,lastQueryTimestamp);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * The cast only checks the type: Data from any other operation fails with ClassCastException.
   */
  @Override
  public Object wrapData(Operation.Data data) {
    return (ChatChannelChangesQuery.Data) data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  /**
   * A fresh Mapper per call, so each parse gets its own tree of nested mappers.
   */
  @Override
  public ResponseFieldMapper<ChatChannelChangesQuery.Data> responseFieldMapper() {
    return new ChatChannelChangesQuery.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Passes this operation itself so the composer can take its id, name, document and variables
   * from the methods above.
   */
  @Override
  public ByteString composeRequestBody(
      boolean withQueryDocument, boolean autoPersistQuery, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, withQueryDocument, autoPersistQuery, scalarTypeAdapters);
  }

  /**
   * Keeps the three inputs in two forms, valueMap for lookups and the marshaller for writing the
   * body; both include messagesFrom only when its Input is defined, so the two stay in step.
   */
  public static final class Variables extends Operation.Variables {
    public final String urn;

    public final Input<Double> messagesFrom;

    public final double lastQueryTimestamp;

    /**
     * Insertion-ordered, so keys come out as urn, then messagesFrom if present, then
     * lastQueryTimestamp; it is filled only in the constructor and transient keeps it out of Java
     * serialization.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(String urn, Input<Double> messagesFrom,
        double lastQueryTimestamp) {
      this.urn = urn;
      this.messagesFrom = messagesFrom;
      this.lastQueryTimestamp = lastQueryTimestamp;
      // When built through the outer constructor, urn is never null here.
      this.valueMap.put("urn", urn);
      // an optional variable is only sent when it was set
      if (messagesFrom.defined) {
        this.valueMap.put("messagesFrom", messagesFrom.value);
      }
      // The primitive is boxed to a Double for the map.
      this.valueMap.put("lastQueryTimestamp", lastQueryTimestamp);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view of the live map, so they cannot add or remove variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // A new marshaller per call; it reads the final fields at marshal time and writes them in
      // the same order, with the same skip rule, as valueMap.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("urn", urn);
          // An absent messagesFrom writes no field at all, not a null one.
          if (messagesFrom.defined) {
            writer.writeDouble("messagesFrom", messagesFrom.value);
          }
          writer.writeDouble("lastQueryTimestamp", lastQueryTimestamp);
        }
      };
    }
  }

  /**
   * Public mutable holder for the three inputs; by Java defaults urn starts null and
   * lastQueryTimestamp starts 0.0.
   */
  public static final class Builder {
    public String urn;

    /**
     * This is final, so the wrapper instance cannot be replaced. It starts as whatever Input.absent()
     * returns.
     */
    public final Input<Double> messagesFrom = Input.absent();

    public double lastQueryTimestamp;
  }

  /**
   * Root of the parsed reply as produced by responseFieldMapper(); it holds the one
   * getChatChannelChanges object and refuses null for it.
   */
  public static final class Data extends GeneratedData {
    public static final ResponseField[] RESPONSE_FIELDS;

    static {
      // arguments of getChatChannelChanges, each bound to the query variable of the same name
      LinkedHashMap arguments = new LinkedHashMap<>(3);
      // Each argument is a two-entry map naming a query variable instead of carrying a literal
      // value; maps are sized to their exact entry counts and wrapped unmodifiable before being
      // shared through the static field.
      LinkedHashMap urnArgument = new LinkedHashMap<>(2);
      urnArgument.put("kind", "Variable");
      urnArgument.put("variableName", "urn");
      arguments.put("urn", Collections.unmodifiableMap(urnArgument));
      LinkedHashMap messagesFromArgument = new LinkedHashMap<>(2);
      messagesFromArgument.put("kind", "Variable");
      messagesFromArgument.put("variableName", "messagesFrom");
      arguments.put("messagesFrom", Collections.unmodifiableMap(messagesFromArgument));
      LinkedHashMap lastQueryTimestampArgument = new LinkedHashMap<>(2);
      lastQueryTimestampArgument.put("kind", "Variable");
      lastQueryTimestampArgument.put("variableName", "lastQueryTimestamp");
      arguments.put("lastQueryTimestamp", Collections.unmodifiableMap(lastQueryTimestampArgument));
      // One object field, marked non-optional by the false argument and carrying no conditions;
      // Data.Mapper reads it at index 0.
      RESPONSE_FIELDS = new ResponseField[] {
        ResponseField.forObject("getChatChannelChanges", "getChatChannelChanges", Collections.unmodifiableMap(arguments), false, Collections.emptyList())
      };
    }

    public final GetChatChannelChanges getChatChannelChanges;

    /**
     * Filled on the first toString call; two first calls at once may both build the string, but
     * each builds it from the same final field.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    /**
     * hashCode writes $hashCode before setting this flag; both are volatile, so a thread that sees
     * the flag set also sees the hash. A separate flag lets a hash of 0 be cached as well.
     */
    public transient volatile boolean $hashCodeMemoized;

    public Data(GetChatChannelChanges getChatChannelChanges) {
      if (getChatChannelChanges == null) {
        throw new NullPointerException("getChatChannelChanges == null");
      }
      this.getChatChannelChanges = getChatChannelChanges;
    }

    @Override
    public String toString() {
      // Built on first call and reused; the nested object supplies its own cached string.
      if ($toString == null) {
        $toString = "Data{"
          + "getChatChannelChanges=" + getChatChannelChanges
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // instanceof rejects null and other types; equality then rests only on
      // getChatChannelChanges.
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.getChatChannelChanges.equals(that.getChatChannelChanges);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With h starting at 1 the steps give 1000003 ^ childHash; for example a child hash of 0
      // yields 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= getChatChannelChanges.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one GetChatChannelChanges.Mapper, reused for every map call.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      public final GetChatChannelChanges.Mapper getChatChannelChangesFieldMapper = new GetChatChannelChanges.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Reads the object under the field's response name and hands its nested reader to the
        // child mapper; a null result makes the Data constructor throw NullPointerException.
        final GetChatChannelChanges getChatChannelChanges = (GetChatChannelChanges) reader.readObject(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader() {
          @Override
          public GetChatChannelChanges read(ResponseReader reader) {
            return getChatChannelChangesFieldMapper.map(reader);
          }
        });
        return new Data(getChatChannelChanges);
      }
    }
  }

  /**
   * One channel's change set: its urn, a query timestamp and four lists whose entries each wrap
   * one fragment.
   */
  public static final class GetChatChannelChanges {
    /**
     * Mapper reads these by index 0 to 6, so the order here must match the reads below; all seven
     * are marked non-optional.
     */
    public static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("urn", "urn", null, false, Collections.emptyList()),
      ResponseField.forDouble("queryTimestamp", "queryTimestamp", null, false, Collections.emptyList()),
      ResponseField.forList("newMessages", "newMessages", null, false, Collections.emptyList()),
      ResponseField.forList("updatedMessages", "updatedMessages", null, false, Collections.emptyList()),
      ResponseField.forList("newMembers", "newMembers", null, false, Collections.emptyList()),
      ResponseField.forList("updatedMembers", "updatedMembers", null, false, Collections.emptyList())
    };

    public final String __typename;

    public final String urn;

    public final double queryTimestamp;

    public final List<NewMessage> newMessages;

    public final List<UpdatedMessage> updatedMessages;

    public final List<NewMember> newMembers;

    public final List<UpdatedMember> updatedMembers;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public GetChatChannelChanges(String __typename, String urn,
        double queryTimestamp, List<NewMessage> newMessages,
        List<UpdatedMessage> updatedMessages, List<NewMember> newMembers,
        List<UpdatedMember> updatedMembers) {
      // Each reference argument is checked just before it is stored, so the first null found names
      // itself in the exception message; queryTimestamp is primitive and needs no check.
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.__typename = __typename;
      if (urn == null) {
        throw new NullPointerException("urn == null");
      }
      this.urn = urn;
      this.queryTimestamp = queryTimestamp;
      if (newMessages == null) {
        throw new NullPointerException("newMessages == null");
      }
      this.newMessages = newMessages;
      if (updatedMessages == null) {
        throw new NullPointerException("updatedMessages == null");
      }
      this.updatedMessages = updatedMessages;
      if (newMembers == null) {
        throw new NullPointerException("newMembers == null");
      }
      this.newMembers = newMembers;
      if (updatedMembers == null) {
        throw new NullPointerException("updatedMembers == null");
      }
      this.updatedMembers = updatedMembers;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Concatenates every field, lists through their own toString, once per instance.
        $toString = "GetChatChannelChanges{"
          + "__typename=" + __typename + ", "
          + "urn=" + urn + ", "
          + "queryTimestamp=" + queryTimestamp + ", "
          + "newMessages=" + newMessages + ", "
          + "updatedMessages=" + updatedMessages + ", "
          + "newMembers=" + newMembers + ", "
          + "updatedMembers=" + updatedMembers
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetChatChannelChanges) {
        GetChatChannelChanges that = (GetChatChannelChanges) o;
        // Fields are compared in declaration order; queryTimestamp is compared by bit pattern, so
        // NaN equals NaN while 0.0 and -0.0 differ, matching the Double hash used in hashCode().
        return this.__typename.equals(that.__typename)
         && this.urn.equals(that.urn)
         && Double.doubleToLongBits(this.queryTimestamp) == Double.doubleToLongBits(that.queryTimestamp)
         && this.newMessages.equals(that.newMessages)
         && this.updatedMessages.equals(that.updatedMessages)
         && this.newMembers.equals(that.newMembers)
         && this.updatedMembers.equals(that.updatedMembers);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each field is mixed in as h = (h * 1000003) ^ fieldHash, and products overflow and wrap as
      // int. If every field hashed to 0, the second multiply would give 1000003 * 1000003 =
      // 1000006000009, which wraps to -721379959.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= urn.hashCode();
        h *= 1000003;
        // Boxing gives the Double hash, which folds the same bits that equals compares.
        h ^= Double.valueOf(queryTimestamp).hashCode();
        h *= 1000003;
        h ^= newMessages.hashCode();
        h *= 1000003;
        h ^= updatedMessages.hashCode();
        h *= 1000003;
        h ^= newMembers.hashCode();
        h *= 1000003;
        h ^= updatedMembers.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * One item mapper per list, created with this Mapper and reused for every item it reads.
     */
    public static final class Mapper implements ResponseFieldMapper<GetChatChannelChanges> {
      public final NewMessage.Mapper newMessageFieldMapper = new NewMessage.Mapper();

      public final UpdatedMessage.Mapper updatedMessageFieldMapper = new UpdatedMessage.Mapper();

      public final NewMember.Mapper newMemberFieldMapper = new NewMember.Mapper();

      public final UpdatedMember.Mapper updatedMemberFieldMapper = new UpdatedMember.Mapper();

      @Override
      public GetChatChannelChanges map(ResponseReader reader) {
        // Scalars are read first, in field order; a null __typename or urn from the reader ends in
        // NullPointerException from the constructor.
        final String __typename = reader.readString(RESPONSE_FIELDS[0]);
        final String urn = reader.readString(RESPONSE_FIELDS[1]);
        final double queryTimestamp = reader.readDouble(RESPONSE_FIELDS[2]);
        // For each element the list reader reads one nested object and maps it with the shared
        // newMessageFieldMapper; the next three lists repeat this with their own item type and
        // mapper.
        final List<NewMessage> newMessages = reader.readList(RESPONSE_FIELDS[3], new ResponseReader.ListReader<NewMessage>() {
          @Override
          public NewMessage read(ResponseReader.ListItemReader listItemReader) {
            return (NewMessage) listItemReader.readObject(new ResponseReader.ObjectReader() {
              @Override
              public NewMessage read(ResponseReader reader) {
                return newMessageFieldMapper.map(reader);
              }
            });
          }
        });
        // Same per-element pattern, producing UpdatedMessage items.
        final List<UpdatedMessage> updatedMessages = reader.readList(RESPONSE_FIELDS[4], new ResponseReader.ListReader<UpdatedMessage>() {
          @Override
          public UpdatedMessage read(ResponseReader.ListItemReader listItemReader) {
            return (UpdatedMessage) listItemReader.readObject(new ResponseReader.ObjectReader() {
              @Override
              public UpdatedMessage read(ResponseReader reader) {
                return updatedMessageFieldMapper.map(reader);
              }
            });
          }
        });
        // Member lists use the member item mappers, which read ChatMemberFragment instead of
        // ChatMessageFragment.
        final List<NewMember> newMembers = reader.readList(RESPONSE_FIELDS[5], new ResponseReader.ListReader<NewMember>() {
          @Override
          public NewMember read(ResponseReader.ListItemReader listItemReader) {
            return (NewMember) listItemReader.readObject(new ResponseReader.ObjectReader() {
              @Override
              public NewMember read(ResponseReader reader) {
                return newMemberFieldMapper.map(reader);
              }
            });
          }
        });
        // Same pattern for the last list, with UpdatedMember items.
        final List<UpdatedMember> updatedMembers = reader.readList(RESPONSE_FIELDS[6], new ResponseReader.ListReader<UpdatedMember>() {
          @Override
          public UpdatedMember read(ResponseReader.ListItemReader listItemReader) {
            return (UpdatedMember) listItemReader.readObject(new ResponseReader.ObjectReader() {
              @Override
              public UpdatedMember read(ResponseReader reader) {
                return updatedMemberFieldMapper.map(reader);
              }
            });
          }
        });
        // Any list that came back null is rejected here by the constructor.
        return new GetChatChannelChanges(__typename, urn, queryTimestamp, newMessages, updatedMessages, newMembers, updatedMembers);
      }
    }
  }

  /**
   * One entry of newMessages: its __typename plus a Fragments holder with the ChatMessageFragment
   * read from the same JSON object.
   */
  public static final class NewMessage {
    public static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    public final String __typename;

    public final NewMessage.Fragments fragments;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public NewMessage(String __typename, NewMessage.Fragments fragments) {
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.__typename = __typename;
      this.fragments = fragments;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "NewMessage{"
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
      if (o instanceof NewMessage) {
        NewMessage that = (NewMessage) o;
        // Both __typename and the fragment holder must match.
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same mixing as above: ((1 * 1000003) ^ typeHash) * 1000003, then XOR with the fragments
      // hash.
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

    /**
     * Reads __typename first and then passes the same reader on, so the fragment's fields are
     * taken from the entry's own object rather than a nested one.
     */
    public static final class Mapper implements ResponseFieldMapper<NewMessage> {
      public final NewMessage.Fragments.Mapper fragmentsFieldMapper = new NewMessage.Fragments.Mapper();

      @Override
      public NewMessage map(ResponseReader reader) {
        final String __typename = reader.readString(RESPONSE_FIELDS[0]);
        final NewMessage.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new NewMessage(__typename, fragments);
      }
    }

    /**
     * Wraps the spread ChatMessageFragment; it cannot be built without one.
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
        // Fragments here means NewMessage.Fragments, so an UpdatedMessage.Fragments holding an
        // equal fragment is not equal to it.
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

      public static final class Mapper implements ResponseFieldMapper<NewMessage.Fragments> {
        /**
         * A fragment field keyed on __typename; the empty condition list attaches no type
         * condition to it.
         */
        public static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

        public final ChatMessageFragment.ChatMessageFragmentMapper chatMessageFragmentFieldMapper = new ChatMessageFragment.ChatMessageFragmentMapper();

        @Override
        public NewMessage.Fragments map(ResponseReader reader) {
          // readFragment hands the current object's reader to the fragment mapper; a null result
          // makes the Fragments constructor throw NullPointerException.
          final ChatMessageFragment chatMessageFragment = (ChatMessageFragment) reader.readFragment(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader() {
            @Override
            public ChatMessageFragment read(ResponseReader reader) {
              return chatMessageFragmentFieldMapper.map(reader);
            }
          });
          return new NewMessage.Fragments(chatMessageFragment);
        }
      }
    }
  }

  /**
   * Same shape and reading as NewMessage, for entries of updatedMessages; being a separate class,
   * an UpdatedMessage never equals a NewMessage even with equal contents.
   */
  public static final class UpdatedMessage {
    public static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    public final String __typename;

    public final UpdatedMessage.Fragments fragments;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public UpdatedMessage(String __typename,
        UpdatedMessage.Fragments fragments) {
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.__typename = __typename;
      this.fragments = fragments;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UpdatedMessage{"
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
      if (o instanceof UpdatedMessage) {
        UpdatedMessage that = (UpdatedMessage) o;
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

    /**
     * Same two-step read as NewMessage.Mapper, __typename first and then the fragment from the
     * same reader.
     */
    public static final class Mapper implements ResponseFieldMapper<UpdatedMessage> {
      public final UpdatedMessage.Fragments.Mapper fragmentsFieldMapper = new UpdatedMessage.Fragments.Mapper();

      @Override
      public UpdatedMessage map(ResponseReader reader) {
        final String __typename = reader.readString(RESPONSE_FIELDS[0]);
        final UpdatedMessage.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new UpdatedMessage(__typename, fragments);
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
        // Matches only another UpdatedMessage.Fragments.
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

      public static final class Mapper implements ResponseFieldMapper<UpdatedMessage.Fragments> {
        /**
         * Same fragment field as in NewMessage.Fragments.Mapper, with no type condition.
         */
        public static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

        public final ChatMessageFragment.ChatMessageFragmentMapper chatMessageFragmentFieldMapper = new ChatMessageFragment.ChatMessageFragmentMapper();

        @Override
        public UpdatedMessage.Fragments map(ResponseReader reader) {
          // Builds the ChatMessageFragment from the entry's own object.
          final ChatMessageFragment chatMessageFragment = (ChatMessageFragment) reader.readFragment(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader() {
            @Override
            public ChatMessageFragment read(ResponseReader reader) {
              return chatMessageFragmentFieldMapper.map(reader);
            }
          });
          return new UpdatedMessage.Fragments(chatMessageFragment);
        }
      }
    }
  }

  /**
   * One entry of newMembers, laid out like the message entries, but its Fragments carries a
   * ChatMemberFragment built by ChatMemberFragment.Mapper.
   */
  public static final class NewMember {
    public static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    public final String __typename;

    public final NewMember.Fragments fragments;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public NewMember(String __typename, NewMember.Fragments fragments) {
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.__typename = __typename;
      this.fragments = fragments;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "NewMember{"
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
      if (o instanceof NewMember) {
        NewMember that = (NewMember) o;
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

    /**
     * __typename is read before the member fragment, from the same reader.
     */
    public static final class Mapper implements ResponseFieldMapper<NewMember> {
      public final NewMember.Fragments.Mapper fragmentsFieldMapper = new NewMember.Fragments.Mapper();

      @Override
      public NewMember map(ResponseReader reader) {
        final String __typename = reader.readString(RESPONSE_FIELDS[0]);
        final NewMember.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new NewMember(__typename, fragments);
      }
    }

    /**
     * Wraps the spread ChatMemberFragment and rejects null.
     */
    public static final class Fragments {
      public final ChatMemberFragment chatMemberFragment;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      public Fragments(ChatMemberFragment chatMemberFragment) {
        if (chatMemberFragment == null) {
          throw new NullPointerException("chatMemberFragment == null");
        }
        this.chatMemberFragment = chatMemberFragment;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "chatMemberFragment=" + chatMemberFragment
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
          // Matches only another NewMember.Fragments.
          return this.chatMemberFragment.equals(that.chatMemberFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= chatMemberFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<NewMember.Fragments> {
        /**
         * Fragment field keyed on __typename with no type condition.
         */
        public static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

        public final ChatMemberFragment.Mapper chatMemberFragmentFieldMapper = new ChatMemberFragment.Mapper();

        @Override
        public NewMember.Fragments map(ResponseReader reader) {
          // Reads the member fragment from the current object; a null result fails in the
          // Fragments constructor.
          final ChatMemberFragment chatMemberFragment = (ChatMemberFragment) reader.readFragment(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader() {
            @Override
            public ChatMemberFragment read(ResponseReader reader) {
              return chatMemberFragmentFieldMapper.map(reader);
            }
          });
          return new NewMember.Fragments(chatMemberFragment);
        }
      }
    }
  }

  /**
   * One entry of updatedMembers, built and compared like NewMember but a separate type, so the two
   * never compare equal.
   */
  public static final class UpdatedMember {
    public static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    public final String __typename;

    public final UpdatedMember.Fragments fragments;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public UpdatedMember(String __typename, UpdatedMember.Fragments fragments) {
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.__typename = __typename;
      this.fragments = fragments;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UpdatedMember{"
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
      if (o instanceof UpdatedMember) {
        UpdatedMember that = (UpdatedMember) o;
        // __typename and the fragment holder must both match.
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

    /**
     * Same two-step read as NewMember.Mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<UpdatedMember> {
      public final UpdatedMember.Fragments.Mapper fragmentsFieldMapper = new UpdatedMember.Fragments.Mapper();

      @Override
      public UpdatedMember map(ResponseReader reader) {
        final String __typename = reader.readString(RESPONSE_FIELDS[0]);
        final UpdatedMember.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new UpdatedMember(__typename, fragments);
      }
    }

    /**
     * Wraps the spread ChatMemberFragment for an updated member.
     */
    public static final class Fragments {
      public final ChatMemberFragment chatMemberFragment;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      public Fragments(ChatMemberFragment chatMemberFragment) {
        if (chatMemberFragment == null) {
          throw new NullPointerException("chatMemberFragment == null");
        }
        this.chatMemberFragment = chatMemberFragment;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "chatMemberFragment=" + chatMemberFragment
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
          return this.chatMemberFragment.equals(that.chatMemberFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // With h starting at 1 the result is 1000003 ^ fragmentHash.
          h ^= chatMemberFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<UpdatedMember.Fragments> {
        /**
         * Same fragment field as in the other member mapper.
         */
        public static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

        public final ChatMemberFragment.Mapper chatMemberFragmentFieldMapper = new ChatMemberFragment.Mapper();

        @Override
        public UpdatedMember.Fragments map(ResponseReader reader) {
          // Builds the ChatMemberFragment from the entry's own object, reusing one mapper for
          // every entry.
          final ChatMemberFragment chatMemberFragment = (ChatMemberFragment) reader.readFragment(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader() {
            @Override
            public ChatMemberFragment read(ResponseReader reader) {
              return chatMemberFragmentFieldMapper.map(reader);
            }
          });
          return new UpdatedMember.Fragments(chatMemberFragment);
        }
      }
    }
  }
}
