/*
 * Defines a GraphQL query that sends a limit, a search text and a company id, and turns the
 * returned list of users into immutable value objects. The constructor packs the three inputs into
 * Variables, which supplies both the variable map and the marshaller that writes them into the
 * request body. On a response, Data.DataMapper reads the required list field. Each element passes
 * through CompanyUserListMapper and CompanyUserReader, which reach back into that same DataMapper
 * for its GetCompanyUsersBasicMapper and FragmentsMapper. The value classes reject null required
 * fields and cache toString and hashCode after first use.
 */
package app.graphql2;

import app.apollo.GeneratedOperation;
import app.apollo.GeneratedData;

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

import app.fragments.UserBasicFragment;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CompanyUsersBasicQuery extends GeneratedOperation implements Query {

  /**
   * Query text sent to the server, with its whitespace collapsed by the minifier. It carries both
   * fragment definitions the selection uses: UserBasicFragment and the ProfileFragment nested
   * inside it.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query CompanyUsersBasicQuery($limit: Float!, $searchText: String!, $companyId: String!) {\n" +
      "  getCompanyUsersBasic(limit : $limit, searchText : $searchText, companyId : $companyId) {\n" +
      "    __typename\n" +
      "    ...UserBasicFragment\n" +
      "  }\n" +
      "}\n" +
      "fragment UserBasicFragment on UserBasic {\n" +
      "  __typename\n" +
      "  id\n" +
      "  profile {\n" +
      "    __typename\n" +
      "    ...ProfileFragment\n" +
      "  }\n" +
      "}\n" +
      "fragment ProfileFragment on UserProfile {\n" +
      "  __typename\n" +
      "  firstName\n" +
      "  lastName\n" +
      "  fullName\n" +
      "  imageUrl\n" +
      "}");

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CompanyUsersBasicQuery";
    }
  };

  public final Variables variables;

  /**
   * limit is a primitive double and so cannot be null, which is why only the two strings are
   * checked; either null throws before any Variables exist.
   */
  public CompanyUsersBasicQuery(double limit, String searchText, String companyId) {
    if (searchText == null) {
      throw new NullPointerException("searchText == null");
    }
    if (companyId == null) {
      throw new NullPointerException("companyId == null");
    }
    variables = new Variables(limit, searchText, companyId);
  }

  @Override
  public String operationId() {
    // Fixed identifier string for this operation, returned unchanged on every call.
    return "df9cc58995afe6ad9076426949da70ec45d0447be6155f3c6dfb6ddf665190e9";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ByteString composeRequestBody(
      final boolean withString,
      final boolean wrapArrayValuesInQuotes,
      final ScalarTypeAdapters scalarTypeAdapters) {
    // Hands body building to Apollo's composer, which reads this operation's name, document and
    // variables; the two flags and the adapters are passed through untouched.
    return OperationRequestBodyComposer.compose(this, withString, wrapArrayValuesInQuotes, scalarTypeAdapters);
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // A fresh DataMapper per call, so each parse gets its own set of nested mappers.
    return new Data.DataMapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Object wrapData(Operation.Data data) {
    // Only a cast: a Data built by DataMapper passes through unchanged, and any other
    // Operation.Data type throws ClassCastException.
    return (Data) data;
  }

  public static final class Builder {

    public double limit;
    public String searchText;
    public String companyId;
  }

  public static final class Variables extends Operation.Variables {

    /**
     * Insertion-ordered, so the map lists limit, searchText and companyId in that order. transient
     * keeps it out of Java serialization, while the final fields still hold the values.
     */
    public final transient LinkedHashMap<String, Object> valueMap = new LinkedHashMap<>();

    public final double limit;
    public final String searchText;
    public final String companyId;

    public Variables(double limit, String searchText, String companyId) {
      this.limit = limit;
      this.searchText = searchText;
      this.companyId = companyId;
      // limit is autoboxed to a Double when it is stored in the map.
      valueMap.put("limit", limit);
      valueMap.put("searchText", searchText);
      valueMap.put("companyId", companyId);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view over the live map, which is written only in the constructor.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the same three values as valueMap, in the same order, with limit written as a
          // floating-point number to match the Float! declared in the query.
          writer.writeDouble("limit", limit);
          writer.writeString("searchText", searchText);
          writer.writeString("companyId", companyId);
        }
      };
    }
  }

  /**
   * Data from the response after executing this GraphQL operation
   */
  public static final class Data extends GeneratedData {

    /**
     * Single entry describing the top-level list field; DataMapper reads it by index 0.
     */
    public static final ResponseField[] FIELDS;

    static {
      // Each argument maps to a small map with kind Variable and the variable's name, so the value
      // is resolved from the operation's variables rather than given as a literal. For example,
      // limit resolves to the limit stored in Variables.
      LinkedHashMap<String, Object> arguments = new LinkedHashMap<String, Object>(3);
      LinkedHashMap<String, Object> limitArgument = new LinkedHashMap<String, Object>(2);
      limitArgument.put("kind", "Variable");
      limitArgument.put("variableName", "limit");
      arguments.put("limit", Collections.unmodifiableMap(limitArgument));
      LinkedHashMap<String, Object> searchTextArgument = new LinkedHashMap<String, Object>(2);
      searchTextArgument.put("kind", "Variable");
      searchTextArgument.put("variableName", "searchText");
      arguments.put("searchText", Collections.unmodifiableMap(searchTextArgument));
      LinkedHashMap<String, Object> companyIdArgument = new LinkedHashMap<String, Object>(2);
      companyIdArgument.put("kind", "Variable");
      companyIdArgument.put("variableName", "companyId");
      arguments.put("companyId", Collections.unmodifiableMap(companyIdArgument));
      // The false flag marks the list as non-optional, matching the null check in the Data
      // constructor.
      FIELDS = new ResponseField[] {
        ResponseField.forList("getCompanyUsersBasic", "getCompanyUsersBasic", Collections.unmodifiableMap(arguments), false,
            Collections.emptyList())
      };
    }

    public final List<GetCompanyUsersBasic> getCompanyUsersBasic;

    /**
     * The three cache fields are filled lazily. transient keeps them out of serialization, and
     * volatile makes a value written by one thread visible to other threads.
     */
    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    /**
     * Set only after cachedHashCode is written. Because both are volatile, a thread that sees true
     * also sees the stored hash. A race can compute the hash twice, but both results are equal.
     */
    public transient volatile boolean hashCodeComputed;

    public Data(List<GetCompanyUsersBasic> getCompanyUsersBasic) {
      // A null list throws; an empty list is accepted.
      if (getCompanyUsersBasic == null) {
        throw new NullPointerException("getCompanyUsersBasic == null");
      }
      this.getCompanyUsersBasic = getCompanyUsersBasic;
    }

    @Override
    public String toString() {
      // Built on the first call; later calls return the stored string.
      if (cachedToString == null) {
        cachedToString = new StringBuilder("Data{")
            .append("getCompanyUsersBasic=").append(getCompanyUsersBasic)
            .append("}").toString();
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Equality rests only on the list, which compares element by element through
        // GetCompanyUsersBasic.equals.
        return (this.getCompanyUsersBasic.equals(that.getCompanyUsersBasic));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Multiply-then-xor mix over the single field. For example, an empty list has hashCode 1,
        // so h = (1 * 1000003) ^ 1 = 1000002.
        int h = 1;
        h *= 1000003;
        h ^= getCompanyUsersBasic.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {

      /**
       * Shared by every element of one parse; CompanyUserReader reaches it through
       * owner.mapper.companyUserMapper.
       */
      public final GetCompanyUsersBasic.GetCompanyUsersBasicMapper companyUserMapper = new GetCompanyUsersBasic.GetCompanyUsersBasicMapper();

      @Override
      public Data map(ResponseReader reader) {
        // Passing this lets each element reader find companyUserMapper and its FragmentsMapper on
        // this same instance.
        final List<GetCompanyUsersBasic> getCompanyUsersBasic = reader.readList(FIELDS[0], new CompanyUserListMapper(this));

        return new Data(getCompanyUsersBasic);
      }
    }
  }

  public static final class GetCompanyUsersBasic {

    /**
     * Index 0, __typename, is the entry that both GetCompanyUsersBasicMapper and CompanyUserReader
     * read first.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    public final String typename;

    public final Fragments fragments;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeComputed;

    /**
     * Only typename is checked here; the fragment's own null check is in the Fragments
     * constructor.
     */
    public GetCompanyUsersBasic(String typename, Fragments fragments) {
      if (typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.typename = typename;
      this.fragments = fragments;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "GetCompanyUsersBasic{"
            + "__typename=" + typename + ", "
            + "fragments=" + fragments
            + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetCompanyUsersBasic) {
        GetCompanyUsersBasic that = (GetCompanyUsersBasic) o;
        // Two elements are equal when both their __typename values and their wrapped fragments are
        // equal.
        return ((this.typename.equals(that.typename))
            && (this.fragments.equals(that.fragments)));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Same multiply-then-xor mix as Data, folding in typename first and fragments second, so
        // swapping the order would change the result.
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

    public static final class GetCompanyUsersBasicMapper implements ResponseFieldMapper<GetCompanyUsersBasic> {

      /**
       * Created once per GetCompanyUsersBasicMapper and reused for every element;
       * CompanyUserReader reads this same instance.
       */
      public final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public GetCompanyUsersBasic map(ResponseReader reader) {
        // Follows the same steps as CompanyUserReader.read: __typename first, then the fragment
        // through a NestedFragmentMapper2 around the shared FragmentsMapper.
        final String __typename = reader.readString(FIELDS[0]);
        final UserBasicFragment userBasicFragment = (UserBasicFragment) reader.readFragment(Fragments.FragmentsMapper.FIELDS[0],
            new NestedFragmentMapper2(fragmentsMapper));
        final Fragments fragments = new Fragments(userBasicFragment);
        return new GetCompanyUsersBasic(__typename, fragments);
      }
    }

    /**
     * Holds the fragment that is spread into each list element.
     */
    public static final class Fragments {

      public final UserBasicFragment userBasicFragment;

      public transient volatile String cachedToString;

      public transient volatile int cachedHashCode;

      public transient volatile boolean hashCodeComputed;

      public Fragments(UserBasicFragment userBasicFragment) {
        if (userBasicFragment == null) {
          throw new NullPointerException("userBasicFragment == null");
        }
        this.userBasicFragment = userBasicFragment;
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
              + "userBasicFragment=" + userBasicFragment
              + "}";
        }
        return cachedToString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return ((this.userBasicFragment.equals(that.userBasicFragment)));
        }
        return false;
      }

      @Override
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

      public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {

        /**
         * One fragment-type entry keyed on __typename; readers of this fragment pass it to
         * readFragment.
         */
        public static final ResponseField[] FIELDS = {
                ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Mapper for UserBasicFragment, created once with this FragmentsMapper.
         */
        public final UserBasicFragment.Mapper userBasicFragmentMapper = new UserBasicFragment.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // Reads the fragment through a NestedFragmentMapper2 built around this mapper; a null
          // result throws in the Fragments constructor.
          final UserBasicFragment userBasicFragment = (UserBasicFragment) reader.readFragment(FIELDS[0], new NestedFragmentMapper2(this));

          return new Fragments(userBasicFragment);
        }
      }
    }
  }
}
