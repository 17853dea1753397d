/*
 * Defines a paged GraphQL search over chat members, filtered by searchText and urn, and maps each
 * returned user into immutable Java objects. The query object carries four required variables,
 * which the Apollo composer writes into the request together with the query text or its
 * identifier. Parsing runs SearchChatMembersData.Mapper over the root list, then
 * SearchChatMember.Mapper over each item, then Fragments.Mapper, which reads the UserBasicFragment
 * fields from that same item object. The result objects cache their toString and hashCode after
 * the first call.
 */
package app.graphql2;

import app.apollo.GeneratedOperation;
import app.apollo.GeneratedData;

import app.fragments.UserBasicFragment;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import okio.ByteString;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SearchChatMembersQuery extends GeneratedOperation implements Query {
  /**
   * Fixed identifier returned by operationId(); the composer can put it in the request in place
   * of, or alongside, the full text.
   */
  public static final String OPERATION_ID =
          "a2af494da1e6eeed5af2b8bf595aa3c9f7058946ffdfb4e196b11471a079ed3a";

  /**
   * Query text with both fragments it uses, UserBasicFragment and the ProfileFragment nested
   * inside it, since the server needs each definition in one document; it is minified once, at
   * class load.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
          "query SearchChatMembers($skip: Int!, $limit: Int!, $searchText: String!, $urn: String!) {\n"
          + "  searchChatMembers(skip: $skip, limit: $limit, searchText: $searchText, urn : $urn) {\n"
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

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "SearchChatMembers";
    }
  };

  public final SearchChatMembersVariables variables;

  /**
   * All four variables are required in the query. The two Strings are null-checked here, while
   * skip and limit are primitives and cannot be null. The parameter order differs from the
   * variable order in the query text.
   */
  public SearchChatMembersQuery(
          String searchText,
          String urn,
          int skip,
          int limit
  ) {
    if (searchText == null) {
      throw new NullPointerException("searchText == null");
    }
    if (urn == null) {
      throw new NullPointerException("urn == null");
    }
    variables = new SearchChatMembersVariables(searchText, urn, skip, limit);
  }

  @Override public String operationId() {
    return OPERATION_ID;
  }

  @Override public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Returns the parsed data unchanged, typed as this query's result; any other class fails with
   * ClassCastException.
   */
  @Override public Object wrapData(Operation.Data data) {
    return (SearchChatMembersData) data;
  }

  /**
   * The composer reads this object's identifier, document, variables and name; the flags choose
   * whether the identifier and the text go into the body.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries,
                                       boolean withQueryDocument,
                                       ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public ResponseFieldMapper<SearchChatMembersData> responseFieldMapper() {
    return new SearchChatMembersData.Mapper();
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Keeps the four values as fields for the marshaller and by name in valueMap; none of them is
   * optional, so all four are always present in both.
   */
  public static final class SearchChatMembersVariables extends Operation.Variables {

    /**
     * Insertion-ordered and transient, so it is left out of Java serialization.
     */
    public final transient LinkedHashMap<String, Object> valueMap = new LinkedHashMap<>();

    public final int skip;

    public final int limit;

    public final String searchText;

    public final String urn;

    public SearchChatMembersVariables(
            String searchText,
            String urn,
            int skip,
            int limit
    ) {
      this.skip = skip;
      this.limit = limit;
      this.searchText = searchText;
      this.urn = urn;
      // skip and limit are boxed to Integer here; the insertion order is skip, limit, searchText,
      // urn, the same order in which the marshaller writes them.
      this.valueMap.put("skip", skip);
      this.valueMap.put("limit", limit);
      this.valueMap.put("searchText", searchText);
      this.valueMap.put("urn", urn);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes every variable unconditionally, in the same order as valueMap.
          writer.writeInt("skip", skip);
          writer.writeInt("limit", limit);
          writer.writeString("searchText", searchText);
          writer.writeString("urn", urn);
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view over the live map.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * Mutable holder with default values: skip and limit start at 0, and searchText and urn start at
   * null, which the query constructor rejects.
   */
  public static final class SearchChatMembersBuilder {

    public int skip;

    public int limit;

    public String searchText;

    public String urn;
  }

  public static final class SearchChatMembersData extends GeneratedData {

    /**
     * Root list field with four arguments, each a Variable reference by name, so the reader can
     * resolve them from this query's variables; the false marks the list as non-optional.
     */
    public static final ResponseField[] $responseFields = {
            ResponseField.forList("searchChatMembers", "searchChatMembers", new UnmodifiableMapBuilder<String, Object>(4)
                    .put("skip", new UnmodifiableMapBuilder<String, Object>(2)
                            .put("kind", "Variable")
                            .put("variableName", "skip")
                            .build())
                    .put("limit", new UnmodifiableMapBuilder<String, Object>(2)
                            .put("kind", "Variable")
                            .put("variableName", "limit")
                            .build())
                    .put("searchText", new UnmodifiableMapBuilder<String, Object>(2)
                            .put("kind", "Variable")
                            .put("variableName", "searchText")
                            .build())
                    .put("urn", new UnmodifiableMapBuilder<String, Object>(2)
                            .put("kind", "Variable")
                            .put("variableName", "urn")
                            .build())
                    .build(), false, Collections.emptyList())
    };

    public final List<SearchChatMember> searchChatMembers;
    public transient volatile String $toString;
    public transient volatile int $hashCode;
    public transient volatile boolean $hashCodeMemoized;

    /**
     * A null list throws; an empty list, as from a search with no matches, is accepted.
     */
    public SearchChatMembersData(List<SearchChatMember> searchChatMembers) {
      if (searchChatMembers == null) {
        throw new NullPointerException("searchChatMembers == null");
      }
      this.searchChatMembers = searchChatMembers;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
                + "searchChatMembers=" + searchChatMembers
                + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SearchChatMembersData) {
        SearchChatMembersData that = (SearchChatMembersData) o;
        return this.searchChatMembers.equals(that.searchChatMembers);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // 1000003 XOR the list hash; a List hash depends on element order, so the same members in a
      // different order usually give a different hash, just as equals treats them as different.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= searchChatMembers.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<SearchChatMembersData> {
      /**
       * Built once for each Data mapper and reused for every item in the list.
       */
      public final SearchChatMember.Mapper searchChatMemberFieldMapper = new SearchChatMember.Mapper();

      @Override
      public SearchChatMembersData map(ResponseReader reader) {
        // Each list element is read as a nested object and passed to the item mapper.
        List<SearchChatMember> searchChatMembers = reader.readList($responseFields[0], new ResponseReader.ListReader<SearchChatMember>() {
          @Override
          public SearchChatMember read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<SearchChatMember>() {
              @Override
              public SearchChatMember read(ResponseReader reader) {
                return searchChatMemberFieldMapper.map(reader);
              }
            });
          }
        });
        return new SearchChatMembersData(searchChatMembers);
      }
    }
  }

  /**
   * One matched user: its type name plus the UserBasicFragment fields, taken from the same JSON
   * object.
   */
  public static final class SearchChatMember {

    public static final ResponseField[] $responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    public final String __typename;

    public final Fragments fragments;
    public transient volatile String $toString;
    public transient volatile int $hashCode;
    public transient volatile boolean $hashCodeMemoized;

    public SearchChatMember(String __typename, Fragments fragments) {
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.__typename = __typename;
      this.fragments = fragments;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SearchChatMember{"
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
      if (o instanceof SearchChatMember) {
        SearchChatMember that = (SearchChatMember) o;
        // Two members are equal only when both their type name and their fragments match.
        return this.__typename.equals(that.__typename)
                && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two multiply-by-1000003 and XOR steps, first for __typename and then for fragments, so the
      // hash matches equals.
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
     * Wraps the UserBasicFragment read from the item's own fields; a null throws.
     */
    public static final class Fragments {

      public final UserBasicFragment userBasicFragment;
      public transient volatile String $toString;
      public transient volatile int $hashCode;
      public transient volatile boolean $hashCodeMemoized;

      public Fragments(UserBasicFragment userBasicFragment) {
        if (userBasicFragment == null) {
          throw new NullPointerException("userBasicFragment == null");
        }
        this.userBasicFragment = userBasicFragment;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
                  + "userBasicFragment=" + userBasicFragment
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
          return this.userBasicFragment.equals(that.userBasicFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= userBasicFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * A fragment field keyed on __typename with an empty condition list; readFragment hands
         * the callback the current item's reader rather than a child object's.
         */
        public static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Created once for each Fragments mapper and reused for every item.
         */
        public final UserBasicFragment.Mapper userBasicFragmentFieldMapper = new UserBasicFragment.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          UserBasicFragment userBasicFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<UserBasicFragment>() {
            @Override
            public UserBasicFragment read(ResponseReader reader) {
              return userBasicFragmentFieldMapper.map(reader);
            }
          });
          return new Fragments(userBasicFragment);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<SearchChatMember> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public SearchChatMember map(ResponseReader reader) {
        // __typename is read first, then the same reader goes to the fragments mapper, so the
        // user's id and profile come from this item's object.
        String __typename = reader.readString($responseFields[0]);
        Fragments fragments = fragmentsFieldMapper.map(reader);
        return new SearchChatMember(__typename, fragments);
      }
    }
  }
}
