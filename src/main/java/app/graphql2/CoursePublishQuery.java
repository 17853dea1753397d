package app.graphql2;

import app.apollo.FieldReaders;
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

import app.fragments.CoursePublishFragment;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class CoursePublishQuery extends GeneratedOperation implements Query {
  /**
   * The text is minified once at class initialization, and the fragment definition follows the
   * query so the document is self-contained.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query CoursePublishQuery($courseId: String!) {\n"
        + "  getCourse(courseId: $courseId) {\n"
        + "    __typename\n"
        + "    ...CoursePublishFragment\n"
        + "  }\n"
        + "}\n"
        + "fragment CoursePublishFragment on Course {\n"
        + "  __typename\n"
        + "  availableToCompanies\n"
        + "  availableToOrganizations\n"
        + "}"
  );

  /**
   * A single shared instance, so every query object reports the same operation name.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public final String name() {
      return "CoursePublishQuery";
    }
  };

  public final Variables variables;

  /**
   * Fails fast on a null id before Variables is built, so no query object exists without a course
   * id.
   */
  public CoursePublishQuery(String courseId) {
    if (courseId == null) {
      throw new NullPointerException("courseId == null");
    }
    variables = new Variables(courseId);
  }

  // Operation id
  @Override
  public final String operationId() {
    // A constant identifier string; depending on the flags passed to composeRequestBody, the
    // composer can send it instead of or alongside the document.
    return "686e7e03682493e8b6849dc682e94a75dd5988dab1e18557097b750ec24d7fd8";
  }

  // Query document
  @Override
  public final String queryDocument() {
    return QUERY_DOCUMENT;
  }

  // Wraps the response data
  @Override
  public final Object wrapData(Operation.Data data) {
    // Cast only: passing the Data of another operation throws ClassCastException.
    return (Data) data;
  }

  // Variables
  @Override
  public final Operation.Variables variables() {
    return variables;
  }

  // Response mapper
  @Override
  public final ResponseFieldMapper<Data> responseFieldMapper() {
    // Each call creates a new mapper, and with it a fresh GetCourseMapper and FragmentsMapper
    // chain.
    return new Data.DataMapper();
  }

  // Request body
  @Override
  public final ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // The autoPersistQueries and withQueryDocument flags decide whether the identifier, the
    // document or both go into the body.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public final OperationName name() {
    return OPERATION_NAME;
  }

  public static final class Data extends GeneratedData {
    /**
     * The root selection is a single non-optional object field, getCourse, whose courseId argument
     * is bound to the operation variable.
     */
    public static final ResponseField[] FIELDS;

    static {
      // An argument taken from a variable is encoded as a map with kind "Variable" and the
      // variable's name, so it is resolved from $courseId rather than given as a literal.
      Map variableReference = new LinkedHashMap(2);
      variableReference.put("kind", "Variable");
      variableReference.put("variableName", "courseId");
      Map arguments = new LinkedHashMap(1);
      arguments.put("courseId", Collections.unmodifiableMap(variableReference));
      // The false argument marks getCourse as not optional.
      FIELDS = new ResponseField[] {
        ResponseField.forObject("getCourse", "getCourse", Collections.unmodifiableMap(arguments), false, Collections.emptyList())
      };
    }

    public final GetCourse getCourse;

    /**
     * The flag is set after $hashCode is written, and both are volatile, so a thread that sees
     * true also sees the stored hash.
     */
    public transient volatile boolean $hashCodeMemoized;

    public transient volatile int $hashCode;

    /**
     * Built lazily; if two threads race, each builds the text from the same final field and the
     * last write wins.
     */
    public transient volatile String $toString;

    public Data(GetCourse getCourse) {
      if (getCourse == null) {
        throw new NullPointerException("getCourse == null");
      }
      this.getCourse = getCourse;
    }

    @Override
    public final String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "getCourse=" + getCourse
          + "}";
      }
      return $toString;
    }

    @Override
    public final boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Equality rests on getCourse alone, the only state Data holds.
        return this.getCourse.equals(that.getCourse);
      }
      return false;
    }

    @Override
    public final int hashCode() {
      if (!$hashCodeMemoized) {
        // Worked example: if getCourse.hashCode() is 5, h becomes 1 * 1000003 = 1000003, and
        // 1000003 ^ 5 = 1000006.
        int h = 1;
        h *= 1000003;
        h ^= getCourse.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      public final GetCourse.GetCourseMapper getCourseMapper = new GetCourse.GetCourseMapper();

      @Override
      public final Data map(ResponseReader reader) {
        // FieldReaders.of adapts the mapper so readObject can parse the nested getCourse object
        // with it.
        final GetCourse getCourse = reader.readObject(FIELDS[0], FieldReaders.of(getCourseMapper));
        return new Data(getCourse);
      }
    }
  }

  public static final class GetCourse {
    /**
     * GetCourseMapper.map reads the typename through the first entry of this array.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    public final String __typename;

    public final Fragments fragments;

    public transient volatile boolean $hashCodeMemoized;

    public transient volatile int $hashCode;

    public transient volatile String $toString;

    /**
     * Only __typename is checked for null; fragments is stored as given.
     */
    public GetCourse(String __typename, Fragments fragments) {
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.__typename = __typename;
      this.fragments = fragments;
    }

    @Override
    public final String toString() {
      if ($toString == null) {
        $toString = "GetCourse{"
          + "__typename=" + __typename + ", "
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
      if (o instanceof GetCourse) {
        GetCourse that = (GetCourse) o;
        // Two values are equal only when both the typename and the fragment contents match.
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public final int hashCode() {
      if (!$hashCodeMemoized) {
        // Each field is folded in by multiply-then-XOR, so the order of __typename and fragments
        // affects the result.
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

    public static final class Fragments {
      /**
       * Holds the fragment that was parsed from the same course object as the typename, not from a
       * nested field.
       */
      public final CoursePublishFragment coursePublishFragment;

      public transient volatile boolean $hashCodeMemoized;

      public transient volatile int $hashCode;

      public transient volatile String $toString;

      public Fragments(CoursePublishFragment coursePublishFragment) {
        if (coursePublishFragment == null) {
          throw new NullPointerException("coursePublishFragment == null");
        }
        this.coursePublishFragment = coursePublishFragment;
      }

      @Override
      public final String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "coursePublishFragment=" + coursePublishFragment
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
          return this.coursePublishFragment.equals(that.coursePublishFragment);
        }
        return false;
      }

      @Override
      public final int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= coursePublishFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
        /**
         * This is the single entry passed to readFragment; its name matches the __typename field.
         */
        public static final ResponseField[] FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        public final CoursePublishFragment.CoursePublishFragmentMapper coursePublishFragmentFieldMapper = new CoursePublishFragment.CoursePublishFragmentMapper();

        @Override
        public final Fragments map(ResponseReader reader) {
          // FieldReaders.of adapts the fragment's own mapper, which then reads the fragment fields
          // from the current reader.
          final CoursePublishFragment coursePublishFragment = reader.readFragment(FIELDS[0], FieldReaders.of(coursePublishFragmentFieldMapper));
          return new Fragments(coursePublishFragment);
        }
      }
    }

    public static final class GetCourseMapper implements ResponseFieldMapper<GetCourse> {
      public final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public final GetCourse map(ResponseReader reader) {
        // The typename is read first, then the fragments are mapped with the same reader, because
        // the fragment fields sit on the same course object.
        final String __typename = reader.readString(FIELDS[0]);
        final Fragments fragments = fragmentsMapper.map(reader);
        return new GetCourse(__typename, fragments);
      }
    }
  }

  public static final class Variables extends Operation.Variables {
    public final String courseId;

    /**
     * Filled in the constructor and marked transient, so valueMap() reflects the id given at
     * construction.
     */
    public final transient LinkedHashMap<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(String courseId) {
      this.courseId = courseId;
      // The key must match the $courseId name used in the query document and in the argument map
      // of Data.FIELDS.
      this.valueMap.put("courseId", courseId);
    }

    // Writes the variables into the request
    @Override
    public final InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public final void marshal(InputFieldWriter writer) throws IOException {
          // Written as a GraphQL String under the same name as the query variable.
          writer.writeString("courseId", courseId);
        }
      };
    }

    // Variable values by name
    @Override
    public final Map<String, Object> valueMap() {
      // Returns an unmodifiable view, so callers cannot change the stored values through it.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static final class Builder {
    public String courseId;
  }
}
