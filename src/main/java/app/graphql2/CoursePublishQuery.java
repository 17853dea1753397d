package app.graphql2;

import app.fragments.CoursePublishFragment;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A generated GraphQL operation that fetches one course by id, with the fields selected by
 * CoursePublishFragment; the response is parsed by Data.DataMapper.
 */
public final class CoursePublishQuery implements h2.o_2 {
  /**
   * The document text must stay in step with the operation id returned by a(), because the server
   * may look the query up by that id instead of by the text.
   */
  public static final String QUERY_DOCUMENT = j2.j_2.a(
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
   * One shared name instance serves every request, since the name never depends on the variables.
   */
  public static final h2.n_2 OPERATION_NAME = new h2.n_2() {
    @Override
    public final String name() {
      return "CoursePublishQuery";
    }
  };

  public final Variables variables;

  /**
   * courseId is a required non-null String in the query, so null is refused here rather than being
   * sent and rejected by the server.
   */
  public CoursePublishQuery(String courseId) {
    if (courseId == null) {
      throw new NullPointerException("courseId == null");
    }
    variables = new Variables(courseId);
  }

  // Operation id
  @Override
  public final String a() {
    // This fixed id has to change whenever QUERY_DOCUMENT changes; a stale id would pair the old
    // query with the new parsing code.
    return "686e7e03682493e8b6849dc682e94a75dd5988dab1e18557097b750ec24d7fd8";
  }

  // Query document
  @Override
  public final String c() {
    return QUERY_DOCUMENT;
  }

  // Wraps the response data
  @Override
  public final Object d(h2.m_2.b_2 data) {
    // A plain cast, so any data object that is not a Data throws ClassCastException.
    return (Data) data;
  }

  // Variables
  @Override
  public final h2.m_2.c_2 f() {
    return variables;
  }

  // Response mapper
  @Override
  public final j2.l_2<Data> b() {
    return new Data.DataMapper();
  }

  // Request body
  @Override
  public final e10.g_2 e(boolean autoPersistQueries, boolean withQueryDocument, h2.s_2 scalarTypeAdapters) throws IOException {
    return j2.g_2.a(this, scalarTypeAdapters, autoPersistQueries, withQueryDocument);
  }

  @Override
  public final h2.n_2 name() {
    return OPERATION_NAME;
  }

  public static final class Data implements h2.m_2.b_2 {
    public static final h2.q_2[] FIELDS;

    static {
      // Builds the argument courseId as a reference to the variable $courseId, not a literal
      // value, so the server binds it from the request variables.
      Map variableReference = new j2.n_2(2).a;
      variableReference.put("kind", "Variable");
      variableReference.put("variableName", "courseId");
      Map arguments = new j2.n_2(1).a;
      arguments.put("courseId", Collections.unmodifiableMap(variableReference));
      // Only index 0 exists; DataMapper reads getCourse through FIELDS[0].
      FIELDS = new h2.q_2[] {
        h2.q_2.g("getCourse", "getCourse", Collections.unmodifiableMap(arguments), false, Collections.emptyList())
      };
    }

    public final GetCourse getCourse;

    /**
     * The hash and toString caches are filled lazily. Two threads may both compute the value, but
     * both get the same result, so the race is harmless.
     */
    public transient volatile boolean $hashCodeMemoized;

    public transient volatile int $hashCode;

    public transient volatile String $toString;

    /**
     * getCourse is non-null in the schema, so Data always holds a course.
     */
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
        return this.getCourse.equals(that.getCourse);
      }
      return false;
    }

    @Override
    public final int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Multiply-then-xor hashing with 1000003; for one field the result is 1000003 ^
        // getCourse.hashCode().
        h *= 1000003;
        h ^= getCourse.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DataMapper implements j2.l_2<Data> {
      public final GetCourse.GetCourseMapper getCourseMapper = new GetCourse.GetCourseMapper();

      @Override
      public final Object a(x2.a_2 reader) {
        // GetCourseFieldMapper reads the nested object through this mapper's getCourseMapper.
        final GetCourse getCourse = (GetCourse) reader.b(FIELDS[0], new GetCourseFieldMapper(this));
        return new Data(getCourse);
      }
    }
  }

  public static final class GetCourse {
    /**
     * Both entries name __typename. Index 0 is read as the typename string; the fragment fields
     * are read from the same object through FragmentsMapper.FIELDS.
     */
    public static final h2.q_2[] FIELDS = {
      h2.q_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      h2.q_2.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    public final String __typename;

    public final Fragments fragments;

    public transient volatile boolean $hashCodeMemoized;

    public transient volatile int $hashCode;

    public transient volatile String $toString;

    public GetCourse(String __typename, Fragments fragments) {
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.__typename = __typename;
      // fragments is not checked for null, yet equals and hashCode call it directly, so a null
      // here would throw there.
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
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public final int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // Same mixing as Data: each field multiplies by 1000003 and then xors in, so field order
        // affects the hash.
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Fragments {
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

      public static final class FragmentsMapper implements j2.l_2<Fragments> {
        /**
         * A single fragment entry with no conditions, so the fragment is always read rather than
         * chosen by type.
         */
        public static final h2.q_2[] FIELDS = {
          h2.q_2.d(Collections.emptyList())
        };

        public final CoursePublishFragment.CoursePublishFragmentMapper coursePublishFragmentFieldMapper = new CoursePublishFragment.CoursePublishFragmentMapper();

        @Override
        public final Object a(x2.a_2 reader) {
          final CoursePublishFragment coursePublishFragment = (CoursePublishFragment) reader.d(FIELDS[0], new FragmentFieldReader(this));
          return new Fragments(coursePublishFragment);
        }
      }
    }

    public static final class GetCourseMapper implements j2.l_2<GetCourse> {
      public final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public final Object a(x2.a_2 reader) {
        // __typename has to be read before the fragment fields from the same reader.
        final String __typename = reader.c(FIELDS[0]);
        final Fragments fragments = (Fragments) fragmentsMapper.a(reader);
        return new GetCourse(__typename, fragments);
      }
    }
  }

  public static final class Variables extends h2.m_2.c_2 {
    public final String courseId;

    /**
     * Transient and kept in insertion order, so c() lists variables in the order they were
     * declared.
     */
    public final transient LinkedHashMap<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(String courseId) {
      this.courseId = courseId;
      this.valueMap.put("courseId", courseId);
    }

    // Writes the variables into the request
    @Override
    public final j2.e_2 b() {
      return new j2.e_2() {
        @Override
        public final void a(j2.f_2 writer) throws IOException {
          // Writes the same value stored in valueMap, so the written body and c() agree.
          writer.a("courseId", courseId);
        }
      };
    }

    // Variable values by name
    @Override
    public final Map<String, Object> c() {
      // A read-only view, so callers cannot change the variables that were sent.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * Holds a courseId but builds nothing in the code shown.
   */
  public static final class Builder {
    public String courseId;
  }
}
