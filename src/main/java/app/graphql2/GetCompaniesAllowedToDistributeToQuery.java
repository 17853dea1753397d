/*
 * Defines a GraphQL query that fetches the companies a course can be distributed to, filtered by
 * search text and paged by skip and limit, together with the typed result classes and the mappers
 * that parse a response into them. A caller builds the query with its variables. Variables exposes
 * them as a map and writes them into the request body, leaving out organizationId when its Input
 * is absent. For a response, responseFieldMapper supplies a DataMapper, which reads the top-level
 * object, then its companies list, then each company's type name and fragment through
 * CompanyDistributeFragmentReader. Result classes memoize their hash code and string form.
 */
package app.graphql2;

import app.apollo.FieldReaders;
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
import com.apollographql.apollo.api.internal.Utils;
import okio.ByteString;

import app.course.ContentUtils;
import app.fragments.CompanyDistributeFragment;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class GetCompaniesAllowedToDistributeToQuery extends GeneratedOperation implements Query {
  /**
   * The operation text sent to the server is minified once, at class load. The companies selection
   * takes its fields from CompanyDistributeFragment, which is appended to the same document.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetCompaniesAllowedToDistributeToQuery($userId: String!, $courseId: String!, $organizationId: String, $searchText: String!, $skip: Int!, $limit: Int!) {\n"
      + "  getCompaniesAllowedToDistributeCourseTo(userId: $userId, courseId: $courseId, organizationId: $organizationId, searchText: $searchText, skip: $skip, limit: $limit) {\n"
      + "    __typename\n"
      + "    companies {\n"
      + "      __typename\n"
      + "      ...CompanyDistributeFragment\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment CompanyDistributeFragment on Company {\n"
      + "  __typename\n"
      + "  id\n"
      + "  name\n"
      + "  groupName\n"
      + "  organizationId\n"
      + "  organizationName\n"
      + "  usersCount\n"
      + "  groupName\n"
      + "}");

  /**
   * Fixed operation name returned by name(), shared by every instance.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetCompaniesAllowedToDistributeToQuery";
    }
  };

  /**
   * Holds the variable values given to the constructor; variables() returns it for request
   * building.
   */
  public final Variables variables;

  /**
   * userId, courseId, organizationId and searchText must be non-null, or a NullPointerException is
   * thrown before any Variables is built. skip and limit are primitives and are not range-checked
   * here.
   */
  public GetCompaniesAllowedToDistributeToQuery(String userId, String courseId,
      Input<String> organizationId, String searchText, int skip, int limit) {
    Object _v = Utils.INSTANCE;
    if (userId == null) {
      throw new NullPointerException("userId == null");
    }
    if (courseId == null) {
      throw new NullPointerException("courseId == null");
    }
    // The Input wrapper itself must exist even when no organization filter is wanted; pass an
    // absent Input rather than null.
    if (organizationId == null) {
      throw new NullPointerException("organizationId == null");
    }
    if (searchText == null) {
      throw new NullPointerException("searchText == null");
    }
    variables = new Variables(userId, courseId, organizationId, searchText, skip, limit);
  }

  @Override
  public String operationId() {
    // Fixed identifier for this operation; it is returned as a literal and is not computed from
    // QUERY_DOCUMENT at runtime.
    return "54c3347806e35e84fd2d93beec46fe1160780daff04a96ba65162f7c0f69e2c0";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Object wrapData(Operation.Data data) {
    // Returns the parsed data unchanged. A data object of any other type fails the cast with
    // ClassCastException.
    return (Data) data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // A new DataMapper is created on each call. Its field initializers build the nested mapper
    // chain down to CompanyDistributeFragmentMapper.
    return new Data.DataMapper();
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // The two flags choose whether the request carries persisted-query information and the
    // document text. Composing the body is delegated entirely to Apollo's composer.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Plain holder for the six variables. organizationId is fixed to an absent Input, while the
   * other fields start at null or zero.
   */
  public static final class Builder {
    public String userId;

    public String courseId;

    public final Input<String> organizationId = Input.absent();

    public String searchText;

    public int skip;

    public int limit;
  }

  /**
   * Root of the response: wraps the single getCompaniesAllowedToDistributeCourseTo object.
   */
  public static final class Data extends GeneratedData {
    public static final ResponseField[] FIELDS;

    // Each argument of the field is bound to the operation variable of the same name
    static {
      // Every binding is a two-entry map of kind Variable and variableName, made unmodifiable
      // before it is inserted. The LinkedHashMap keeps insertion order, from userId through skip
      // here.
      ResponseField[] fields = new ResponseField[1];
      LinkedHashMap argumentsBuilder = new LinkedHashMap<>(6);
      Map userIdArgument = new LinkedHashMap<>(2);
      userIdArgument.put("kind", "Variable");
      userIdArgument.put("variableName", "userId");
      Map userIdValue = Collections.unmodifiableMap(userIdArgument);
      LinkedHashMap arguments = argumentsBuilder;
      arguments.put("userId", userIdValue); LinkedHashMap courseIdArgument = new LinkedHashMap<>(2);
      courseIdArgument.put("kind", "Variable");
      courseIdArgument.put("variableName", "courseId");
      arguments.put("courseId", Collections.unmodifiableMap(courseIdArgument)); LinkedHashMap organizationIdArgument = new LinkedHashMap<>(2);
      organizationIdArgument.put("kind", "Variable");
      organizationIdArgument.put("variableName", "organizationId");
      arguments.put("organizationId", Collections.unmodifiableMap(organizationIdArgument)); LinkedHashMap searchTextArgument = new LinkedHashMap<>(2);
      searchTextArgument.put("kind", "Variable");
      searchTextArgument.put("variableName", "searchText");
      arguments.put("searchText", Collections.unmodifiableMap(searchTextArgument)); LinkedHashMap skipArgument = new LinkedHashMap<>(2);
      skipArgument.put("kind", "Variable");
      skipArgument.put("variableName", "skip");
      arguments.put("skip", Collections.unmodifiableMap(skipArgument)); LinkedHashMap limitArgument = new LinkedHashMap<>(2);
      limitArgument.put("kind", "Variable");
      limitArgument.put("variableName", "limit");
      // The limit binding is completed by ContentUtils.putAndUnmodifiable, whose result becomes
      // this field's argument map. The field is declared non-optional, with no conditions.
      fields[0] = ResponseField.forObject("getCompaniesAllowedToDistributeCourseTo", "getCompaniesAllowedToDistributeCourseTo",
          ContentUtils.putAndUnmodifiable(limitArgument, arguments, "limit", arguments), false, Collections.emptyList());
      FIELDS = fields;
    }

    public final GetCompaniesAllowedToDistributeCourseTo getCompaniesAllowedToDistributeCourseTo;

    /**
     * $toString, $hashCode and $hashCodeMemoized cache the results of toString and hashCode.
     * transient keeps them out of the serialized form, and volatile makes a cached value visible
     * to other threads.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Rejects a null top-level object with NullPointerException.
     */
    public Data(GetCompaniesAllowedToDistributeCourseTo getCompaniesAllowedToDistributeCourseTo) {
      Object _v = Utils.INSTANCE;
      if (getCompaniesAllowedToDistributeCourseTo == null) {
        throw new NullPointerException("getCompaniesAllowedToDistributeCourseTo == null");
      }
      this.getCompaniesAllowedToDistributeCourseTo = getCompaniesAllowedToDistributeCourseTo;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetCompaniesAllowedToDistributeToQuery.Data) {
        GetCompaniesAllowedToDistributeToQuery.Data that = (GetCompaniesAllowedToDistributeToQuery.Data) o;
        // Equality rests only on the wrapped object, so two Data instances parsed from identical
        // responses compare equal.
        return this.getCompaniesAllowedToDistributeCourseTo.equals(that.getCompaniesAllowedToDistributeCourseTo);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // $hashCode is written before the flag, so a thread that sees the flag true also sees the
      // stored value. With one field the result is 1000003 XOR that field's hash; for example, a
      // field hash of 5 gives 1000006.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= getCompaniesAllowedToDistributeCourseTo.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      // Built on the first call and reused from $toString afterwards.
      if ($toString == null) {
        $toString = "Data{"
          + "getCompaniesAllowedToDistributeCourseTo=" + getCompaniesAllowedToDistributeCourseTo
          + "}";
      }
      return $toString;
    }

    /**
     * Parses the root of a response. The nested mapper field is created along with each
     * DataMapper.
     */
    public static final class DataMapper implements ResponseFieldMapper<GetCompaniesAllowedToDistributeToQuery.Data> {
      public final GetCompaniesAllowedToDistributeCourseTo.GetCompaniesAllowedToDistributeCourseToMapper getCompaniesAllowedToDistributeCourseToFieldMapper = new GetCompaniesAllowedToDistributeCourseTo.GetCompaniesAllowedToDistributeCourseToMapper();

      @Override
      public GetCompaniesAllowedToDistributeToQuery.Data map(ResponseReader reader) {
        // The top-level object is read by a CourseListMapper wrapping this mapper and cast to the
        // expected type. A null result makes the Data constructor throw.
        final GetCompaniesAllowedToDistributeCourseTo getCompaniesAllowedToDistributeCourseTo = (GetCompaniesAllowedToDistributeCourseTo) reader.readObject(FIELDS[0], new CourseListMapper(this));
        return new GetCompaniesAllowedToDistributeToQuery.Data(getCompaniesAllowedToDistributeCourseTo);
      }
    }
  }

  /**
   * Result of the top-level field: the response type name plus the list of companies found.
   */
  public static final class GetCompaniesAllowedToDistributeCourseTo {
    /**
     * Both fields are declared non-optional and without arguments. The mapper reads them by index,
     * so this order must match the FIELDS[0] and FIELDS[1] reads in map.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("companies", "companies", null, false, Collections.emptyList())
    };

    public final String __typename;

    public final List<Company2> companies;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Both values are required. An empty companies list is accepted; only null is rejected.
     */
    public GetCompaniesAllowedToDistributeCourseTo(String __typename,
        List<Company2> companies) {
      Object _v = Utils.INSTANCE;
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.__typename = __typename;
      if (companies == null) {
        throw new NullPointerException("companies == null");
      }
      this.companies = companies;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetCompaniesAllowedToDistributeCourseTo) {
        GetCompaniesAllowedToDistributeCourseTo that = (GetCompaniesAllowedToDistributeCourseTo) o;
        return this.__typename.equals(that.__typename)
         && this.companies.equals(that.companies);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each step multiplies by 1000003 and XORs in the next field's hash, giving ((1000003 ^
      // typenameHash) * 1000003) ^ companiesHash. The int arithmetic wraps on overflow, and
      // swapping the field order changes the result.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= companies.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "GetCompaniesAllowedToDistributeCourseTo{"
          + "__typename=" + __typename + ", "
          + "companies=" + companies
          + "}";
      }
      return $toString;
    }

    /**
     * Reads the type name and then the companies list, in FIELDS order. Its companyFieldMapper is
     * shared by every element of the list.
     */
    public static final class GetCompaniesAllowedToDistributeCourseToMapper implements ResponseFieldMapper<GetCompaniesAllowedToDistributeCourseTo> {
      public final Company2.CompanyMapper companyFieldMapper = new Company2.CompanyMapper();

      @Override
      public GetCompaniesAllowedToDistributeCourseTo map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // FieldReaders.listOf receives companyFieldMapper to build the reader used for the list
        // items.
        final List<Company2> companies = reader.readList(FIELDS[1], FieldReaders.listOf(companyFieldMapper));
        return new GetCompaniesAllowedToDistributeCourseTo(__typename, companies);
      }
    }
  }

  /**
   * One company in the result: its type name plus the CompanyDistributeFragment data carried in
   * Fragments.
   */
  public static final class Company2 {
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    public final String __typename;

    public final Fragments fragments;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is null-checked here; fragments is stored as passed.
     */
    public Company2(String __typename, Fragments fragments) {
      Object _v = Utils.INSTANCE;
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.__typename = __typename;
      this.fragments = fragments;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Company2) {
        Company2 that = (Company2) o;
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

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Company{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    /**
     * Maps one company object. The fragment is parsed from the same reader, not from a nested
     * object, because the fragment's fields sit on the company itself.
     */
    public static final class CompanyMapper implements ResponseFieldMapper<Company2> {
      public final Fragments.FragmentsMapper fragmentsFieldMapper = new Fragments.FragmentsMapper();

      @Override
      public Company2 map(ResponseReader reader) {
        // The type name is read first; then fragmentsFieldMapper reads the fragment from this same
        // company reader.
        final String __typename = reader.readString(FIELDS[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Company2(__typename, fragments);
      }
    }

    /**
     * Holds the data selected on a company through CompanyDistributeFragment.
     */
    public static final class Fragments {
      public final CompanyDistributeFragment companyDistributeFragment;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      /**
       * The fragment is required; a null value throws NullPointerException.
       */
      public Fragments(CompanyDistributeFragment companyDistributeFragment) {
        Object _v = Utils.INSTANCE;
        if (companyDistributeFragment == null) {
          throw new NullPointerException("companyDistributeFragment == null");
        }
        this.companyDistributeFragment = companyDistributeFragment;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.companyDistributeFragment.equals(that.companyDistributeFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= companyDistributeFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "companyDistributeFragment=" + companyDistributeFragment
            + "}";
        }
        return $toString;
      }

      public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
        /**
         * Single fragment field keyed by __typename, passed to readFragment in map.
         */
        public static final ResponseField[] FIELDS_FRAGMENTS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        public final CompanyDistributeFragment.CompanyDistributeFragmentMapper companyDistributeFragmentFieldMapper = new CompanyDistributeFragment.CompanyDistributeFragmentMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // CompanyDistributeFragmentReader calls back into this mapper's
          // companyDistributeFragmentFieldMapper. If the read yields null, the Fragments
          // constructor throws.
          final CompanyDistributeFragment companyDistributeFragment = (CompanyDistributeFragment) reader.readFragment(FIELDS_FRAGMENTS[0], new CompanyDistributeFragmentReader(this));
          return new Fragments(companyDistributeFragment);
        }
      }
    }
  }

  /**
   * Operation variables, stored both as fields and in valueMap in declaration order.
   */
  public static final class Variables extends Operation.Variables {
    public final String userId;

    public final String courseId;

    public final Input<String> organizationId;

    public final String searchText;

    public final int skip;

    public final int limit;

    /**
     * Filled once in the constructor. transient keeps it out of serialization, and valueMap()
     * exposes it read-only.
     */
    public final transient LinkedHashMap<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(String userId, String courseId,
        Input<String> organizationId, String searchText, int skip, int limit) {
      this.userId = userId;
      this.courseId = courseId;
      this.organizationId = organizationId;
      this.searchText = searchText;
      this.skip = skip;
      this.limit = limit;
      this.valueMap.put("userId", userId);
      this.valueMap.put("courseId", courseId);
      // An absent organizationId is left out of the map entirely, not stored as null. For example,
      // userId u1, courseId c1, an absent Input, searchText ab, skip 0 and limit 20 yield five
      // entries, with skip and limit boxed as Integer.
      if(organizationId.defined) {
        this.valueMap.put("organizationId", organizationId.value);
      }
      this.valueMap.put("searchText", searchText);
      this.valueMap.put("skip", skip);
      this.valueMap.put("limit", limit);
    }

    @Override
    public Map<String, Object> valueMap() {
      // The view wraps valueMap without copying it, so callers cannot modify the stored variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the variables into the request in the same order as valueMap. skip and limit go out
      // as integers and the rest as strings.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("userId", userId);
          writer.writeString("courseId", courseId);
          // Mirrors the valueMap rule: an absent Input writes nothing, while a defined one is
          // written even if its value is null.
          if (organizationId.defined) {
            writer.writeString("organizationId", organizationId.value);
          }
          writer.writeString("searchText", searchText);
          writer.writeInt("skip", skip);
          writer.writeInt("limit", limit);
        }
      };
    }
  }
}
