/*
 * Defines a GraphQL query that fetches a list of chat channels for one user id and turns the JSON
 * response into immutable value objects. A caller creates it from a non-null userId, either
 * directly or through Builder. The Apollo runtime then asks it for the operation id, the minified
 * document and the Variables, and composeRequestBody writes these into the request body. On the
 * response, the runtime calls responseFieldMapper(): DataMapper reads the getEditorChatChannels
 * list and passes each element to GetEditorChatChannelMapper, which reads __typename and then
 * hands the same object to FragmentsMapper, which maps it with the ChatChannelFragment mapper.
 */
package app.graphql2;

import app.apollo.GeneratedOperation;
import app.apollo.GeneratedData;

import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import app.fragments.ChatChannelFragment;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import okio.ByteString;
import org.jetbrains.annotations.NotNull;

public final class EditorChatChannelsQuery extends GeneratedOperation<EditorChatChannelsQuery.Data, EditorChatChannelsQuery.Data, EditorChatChannelsQuery.Variables> implements Query<EditorChatChannelsQuery.Data, EditorChatChannelsQuery.Data, EditorChatChannelsQuery.Variables> {
  /**
   * Starts fluent construction; the returned Builder holds a mutable userId until build() passes
   * it to the constructor, where it is checked.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fixed id returned by operationId(); composeRequestBody can send it so the server can identify
   * the operation without receiving the full document text.
   */
  public static final String OPERATION_ID = "7e07a8943a9eb19cb4b8710a4340bc5225d1d36a0fa5f3f0ad070f1510e9bd09";

  /**
   * Minified once, when the class loads. The document has to contain every fragment the query
   * reaches, directly or indirectly. ChatChannelFragment spreads ChatMessageFragment and
   * UserBasicFragment, ChatMessageFragment spreads UserBasicFragment again, and UserBasicFragment
   * spreads ProfileFragment. All four definitions are therefore included, because a GraphQL server
   * resolves spreads only against the document it receives.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query EditorChatChannelsQuery($userId: String!) {\n"
        + "  getEditorChatChannels(userId:$userId) {\n"
        + "    __typename\n"
        + "    ...ChatChannelFragment\n"
        + "  }\n"
        + "}\n"
        + "fragment ChatChannelFragment on ChatChannelInfo {\n"
        + "  __typename\n"
        + "  urn\n"
        + "  lastSeen\n"
        + "  lastMessage {\n"
        + "    __typename\n"
        + "    ...ChatMessageFragment\n"
        + "  }\n"
        + "  otherUser {\n"
        + "    __typename\n"
        + "    ...UserBasicFragment\n"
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
        + "}"
  );

  /**
   * Name the runtime uses to label this operation; it matches the operation name declared in
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "EditorChatChannelsQuery";
    }
  };

  private final Variables variables;

  /**
   * Rejecting a null userId here means every instance, including one made by Builder.build(),
   * carries a Variables object with a real userId.
   */
  public EditorChatChannelsQuery(@NotNull String userId) {
    Utils.checkNotNull(userId, "userId == null");
    // Variables is built once and shared by variables(), so valueMap and the marshaller both see
    // the same userId for the life of the query.
    variables = new Variables(userId);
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
   * Data already serves as the public result type, so the parsed data is handed back as is.
   */
  @Override
  public Data wrapData(Data data) {
    return data;
  }

  /**
   * Returns a fresh DataMapper on each call. Each mapper builds its nested mappers once, as
   * fields, and reuses them for every list element it reads.
   */
  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.DataMapper();
  }

  /**
   * Delegates to the Apollo composer. The two flags decide whether the operation id, the document
   * text or both go into the body, and scalarTypeAdapters serialise the variables.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Mutable holder. userId is not checked when it is set, so a missing value only fails at
   * build(), when the constructor rejects null.
   */
  public static final class Builder {
    public @NotNull String userId;

    public Builder userId(String userId) {
      this.userId = userId;
      return this;
    }

    public EditorChatChannelsQuery build() {
      return new EditorChatChannelsQuery(userId);
    }
  }

  public static final class Variables extends Operation.Variables {
    public final @NotNull String userId;

    /**
     * Insertion-ordered map of the variables, filled once in the constructor. It is transient, so
     * Java serialisation leaves it out.
     */
    public final transient LinkedHashMap<String, Object> valueMap = new LinkedHashMap<String, Object>();

    public Variables(@NotNull String userId) {
      this.userId = userId;
      this.valueMap.put("userId", userId);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so they cannot change the variables the request is sent
      // with.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes userId under the name the document declares as $userId; the server binds the value
      // by that name.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Reads the field of the enclosing Variables at marshal time. Because userId is final,
          // this is always the value given to the constructor.
          writer.writeString("userId", Variables.this.userId);
        }
      };
    }
  }

  public static final class Data extends GeneratedData {
    /**
     * Describes the one root field, a non-optional list. Its userId argument is a reference to the
     * operation variable of that name, not a literal, so the runtime takes the value from
     * Variables when it needs it, for example to build cache keys.
     */
    public static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forList("getEditorChatChannels", "getEditorChatChannels", new UnmodifiableMapBuilder<String, Object>(1)
        .put("userId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "userId")
          .build())
        .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull List<GetEditorChatChannel> getEditorChatChannels;

    /**
     * Built on the first toString() call and reused after that. Two threads that race on the first
     * call both build the same string from final fields, so either result can be kept.
     */
    public volatile transient String toStringCache;

    /**
     * hashCodeComputed is set only after hashCode has been stored. Both fields are volatile, so a
     * thread that sees the flag as true also sees the stored value.
     */
    public volatile transient int hashCode;
    public volatile transient boolean hashCodeComputed;

    /**
     * Rejects a null list; an empty list passes and is kept as given.
     */
    public Data(@NotNull List<GetEditorChatChannel> getEditorChatChannels) {
      this.getEditorChatChannels = Utils.checkNotNull(getEditorChatChannels, "getEditorChatChannels == null");
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "Data{"
            + "getEditorChatChannels=" + getEditorChatChannels
            + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Equality depends only on the list, so two Data objects holding equal elements in the
        // same order are equal.
        return this.getEditorChatChannels.equals(that.getEditorChatChannels);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash starts at 1, is multiplied by 1000003 and is XORed with the list's hash. For an
      // empty list, whose hash is 1, that gives 1000003 ^ 1 = 1000002.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= getEditorChatChannels.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      public final GetEditorChatChannel.GetEditorChatChannelMapper getEditorChatChannelFieldMapper = new GetEditorChatChannel.GetEditorChatChannelMapper();

      @Override
      public Data map(ResponseReader reader) {
        // Reads the list field and maps each element object through the shared
        // GetEditorChatChannelMapper; elements keep the order they have in the response.
        final List<GetEditorChatChannel> getEditorChatChannels = reader.readList(RESPONSE_FIELDS[0], new ResponseReader.ListReader<GetEditorChatChannel>() {
          @Override
          public GetEditorChatChannel read(ResponseReader.ListItemReader listItemReader) {
            return (GetEditorChatChannel) listItemReader.readObject(new ResponseReader.ObjectReader<GetEditorChatChannel>() {
              @Override
              public GetEditorChatChannel read(ResponseReader reader) {
                return getEditorChatChannelFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(getEditorChatChannels);
      }
    }
  }

  /**
   * One element of the root list: the concrete __typename of the object, plus the data read from
   * the same object through ChatChannelFragment.
   */
  public static final class GetEditorChatChannel {
    public static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    public final @NotNull Fragments fragments;

    public volatile transient String toStringCache;

    public volatile transient int hashCode;
    public volatile transient boolean hashCodeComputed;

    public GetEditorChatChannel(@NotNull String __typename, @NotNull Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = fragments;
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "GetEditorChatChannel{"
            + "__typename=" + __typename + ", "
            + "fragments=" + fragments
            + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetEditorChatChannel) {
        GetEditorChatChannel that = (GetEditorChatChannel) o;
        // Equality compares __typename as well as the fragment data, so two elements with equal
        // fragment data but different concrete types are not equal.
        return this.__typename.equals(that.__typename)
            && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each step multiplies by 1000003 before XORing in the next field, so the order of the
      // fields changes the result; int overflow wraps around silently.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    public static final class Fragments {
      /**
       * Holds the fragment result that FragmentsMapper reads; the constructor rejects null.
       */
      public final @NotNull ChatChannelFragment chatChannelFragment;

      public volatile transient String toStringCache;

      public volatile transient int hashCode;
      public volatile transient boolean hashCodeComputed;

      public Fragments(@NotNull ChatChannelFragment chatChannelFragment) {
        this.chatChannelFragment = Utils.checkNotNull(chatChannelFragment, "chatChannelFragment == null");
      }

      @Override
      public String toString() {
        if (toStringCache == null) {
          toStringCache = "Fragments{"
              + "chatChannelFragment=" + chatChannelFragment
              + "}";
        }
        return toStringCache;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.chatChannelFragment.equals(that.chatChannelFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= chatChannelFragment.hashCode();
          hashCode = h;
          hashCodeComputed = true;
        }
        return hashCode;
      }

      public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
        /**
         * A fragment entry keyed on __typename. readFragment uses it to read the fragment from the
         * current object instead of from a nested field.
         */
        public static final ResponseField[] FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        public final ChatChannelFragment.ChatChannelFragmentMapper chatChannelFragmentFieldMapper = new ChatChannelFragment.ChatChannelFragmentMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // Hands the current object to the ChatChannelFragment mapper, so the fragment's fields
          // are read at the same level as __typename, not under a child key.
          final ChatChannelFragment chatChannelFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<ChatChannelFragment>() {
            @Override
            public ChatChannelFragment read(ResponseReader reader) {
              return chatChannelFragmentFieldMapper.map(reader);
            }
          });
          return new Fragments(chatChannelFragment);
        }
      }
    }

    public static final class GetEditorChatChannelMapper implements ResponseFieldMapper<GetEditorChatChannel> {
      /**
       * Created once per GetEditorChatChannelMapper and reused for every list element that mapper
       * reads.
       */
      public final GetEditorChatChannel.Fragments.FragmentsMapper fragmentsFieldMapper = new GetEditorChatChannel.Fragments.FragmentsMapper();

      @Override
      public GetEditorChatChannel map(ResponseReader reader) {
        // __typename is read first; the same reader then goes to FragmentsMapper, so the fragment
        // data comes from this same JSON object and not from a nested one.
        final String __typename = reader.readString(RESPONSE_FIELDS[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new GetEditorChatChannel(__typename, fragments);
      }
    }
  }
}
