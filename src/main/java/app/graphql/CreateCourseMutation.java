package app.graphql;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import app.course.CourseSettings;
import app.course.CourseWriter3;
import app.fragments.CourseFragment;

/**
 * Operation class for the createCourse mutation; it sends the course settings and parses the
 * created course through CourseFragment.
 */
public final class CreateCourseMutation implements h2.l_2 {
  /**
   * Has to change together with QUERY_DOCUMENT, because it is sent in place of that text.
   */
  public static final String OPERATION_ID = "8fd040f769b189ac5df6baa881ff95357cc1423320af2eef86f49944c91e97b0";

  public static final String QUERY_DOCUMENT = j2.j_2.a("mutation CreateCourseMutation($createFirstChapter: Boolean!, $courseCreate: CourseCreate!) {\n"
      + "  createCourse(createFirstChapter: $createFirstChapter, courseCreate: $courseCreate) {\n"
      + "    __typename\n"
      + "    ...CourseFragment\n"
      + "  }\n"
      + "}\n"
      + "fragment CourseFragment on Course {\n"
      + "  __typename\n"
      + "  id\n"
      + "  title\n"
      + "  description\n"
      + "  titleEnglish\n"
      + "  tagline\n"
      + "  type\n"
      + "  createdAt\n"
      + "  chaptersCount\n"
      + "  chaptersUnlocked\n"
      + "  curatorName\n"
      + "  curatorTitle\n"
      + "  curatorBio\n"
      + "  curatorPhotoUrl\n"
      + "  curatorSignatureDisabled\n"
      + "  curatorChatEnabled\n"
      + "  curatorCompany\n"
      + "  passingGrade\n"
      + "  imageUrl\n"
      + "  actionsCount\n"
      + "  interactionTime\n"
      + "  canRetakeActionAssessments\n"
      + "  maxActionAssessmentsRetakes\n"
      + "  showActionAssessmentsResultsPerAction\n"
      + "  denyContentCopy\n"
      + "  workbookDisabled\n"
      + "  allowMediaDownload\n"
      + "  language\n"
      + "  category\n"
      + "  categoryText\n"
      + "  difficulty\n"
      + "  skills\n"
      + "  cpeHours\n"
      + "  graduationGrade\n"
      + "  timestamps {\n"
      + "    __typename\n"
      + "    ...TimestampsFragment\n"
      + "  }\n"
      + "  testCompany {\n"
      + "    __typename\n"
      + "    accessCodes\n"
      + "    id\n"
      + "  }\n"
      + "  owner {\n"
      + "    __typename\n"
      + "    type\n"
      + "    id\n"
      + "    user {\n"
      + "      __typename\n"
      + "      profile {\n"
      + "        __typename\n"
      + "        fullName\n"
      + "      }\n"
      + "    }\n"
      + "    organization {\n"
      + "      __typename\n"
      + "      name\n"
      + "    }\n"
      + "  }\n"
      + "  scormSettings {\n"
      + "    __typename\n"
      + "    uploadStatus\n"
      + "  }\n"
      + "  manualReviews\n"
      + "}\n"
      + "fragment TimestampsFragment on Timestamps {\n"
      + "  __typename\n"
      + "  createdAt\n"
      + "  createdAtTree\n"
      + "  updatedAt\n"
      + "  updatedAtTree\n"
      + "}");

  public static final h2.n_2 OPERATION_NAME = new h2.n_2() {
    @Override
    public String name() {
      return "CreateCourseMutation";
    }
  };

  public final CreateCourseVariables variables;

  /**
   * courseCreate is required and is rejected if null; createFirstChapter is a primitive, so it is
   * always sent.
   */
  public CreateCourseMutation(boolean createFirstChapter, CourseSettings courseCreate) {
    if (courseCreate == null) {
      throw new NullPointerException("courseCreate == null");
    }
    variables = new CreateCourseVariables(createFirstChapter, courseCreate);
  }

  // Operation id (persisted query hash).
  @Override
  public String a() {
    return OPERATION_ID;
  }

  // Query document.
  @Override
  public String c() {
    return QUERY_DOCUMENT;
  }

  // Wraps the parsed data.
  @Override
  public Object d(h2.m_2.b_2 data) {
    // Only data from this operation's own mapper should be passed here; anything else throws
    // ClassCastException.
    return (CreateCourseData) data;
  }

  // Operation variables.
  @Override
  public h2.m_2.c_2 f() {
    return variables;
  }

  // Mapper for the response data.
  @Override
  public j2.l_2<CreateCourseData> b() {
    return new CreateCourseData.CreateCourseDataMapper();
  }

  @Override
  public h2.n_2 name() {
    return OPERATION_NAME;
  }

  // Composes the request body.
  @Override
  public e10.g_2 e(boolean withNulls, boolean withOperationName, h2.s_2 scalarTypeAdapters) throws IOException {
    return j2.g_2.a(this, scalarTypeAdapters, withNulls, withOperationName);
  }

  public static final class CreateCourseVariables extends h2.m_2.c_2 {
    public final boolean createFirstChapter;
    public final CourseSettings courseCreate;

    /**
     * Transient, so it is left out of serialization while the two fields are kept.
     */
    public final transient LinkedHashMap<String, Object> valueMap = new LinkedHashMap<>();

    public CreateCourseVariables(boolean createFirstChapter, CourseSettings courseCreate) {
      this.createFirstChapter = createFirstChapter;
      this.courseCreate = courseCreate;
      // The boolean is boxed into the map; the keys must match the $-variable names in
      // QUERY_DOCUMENT.
      valueMap.put("createFirstChapter", createFirstChapter);
      valueMap.put("courseCreate", courseCreate);
    }

    // Variables by name.
    @Override
    public Map<String, Object> c() {
      return Collections.unmodifiableMap(valueMap);
    }

    // Writes the variables into the request.
    @Override
    public j2.e_2 b() {
      return new j2.e_2() {
        @Override public void a(j2.f_2 writer) throws IOException {
          writer.f("createFirstChapter", createFirstChapter);
          // The settings are written as a nested input object by CourseWriter3, not as a scalar.
          writer.d("courseCreate", new CourseWriter3(courseCreate));
        }
      };
    }
  }

  public static class CreateCourseData implements h2.m_2.b_2 {
    public static final h2.q_2[] FIELDS;

    static {
      // Two arguments, each bound by name to the variable of the same name for cache keying.
      LinkedHashMap arguments = new j2.n_2<>(2).a;
      LinkedHashMap createFirstChapterArgument = new j2.n_2<>(2).a;
      createFirstChapterArgument.put("kind", "Variable");
      createFirstChapterArgument.put("variableName", "createFirstChapter");
      arguments.put("createFirstChapter", Collections.unmodifiableMap(createFirstChapterArgument));
      LinkedHashMap courseCreateArgument = new j2.n_2<>(2).a;
      courseCreateArgument.put("kind", "Variable");
      courseCreateArgument.put("variableName", "courseCreate");
      arguments.put("courseCreate", Collections.unmodifiableMap(courseCreateArgument));
      FIELDS = new h2.q_2[] { h2.q_2.g("createCourse", "createCourse", Collections.unmodifiableMap(arguments), false, Collections.emptyList()) };
    }

    public final CreateCourse createCourse;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public CreateCourseData(CreateCourse createCourse) {
      // A null createCourse in the response becomes an exception here, never a Data object.
      if (createCourse == null) {
        throw new NullPointerException("createCourse == null");
      }
      this.createCourse = createCourse;
    }

    @Override public String toString() {
      if ($toString == null) {
        $toString = "Data{"
            + "createCourse=" + createCourse
            + "}";
      }
      return $toString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CreateCourseData) {
        CreateCourseData that = (CreateCourseData) o;
        return this.createCourse.equals(that.createCourse);
      }
      return false;
    }

    @Override public int hashCode() {
      // Caching is safe because the field is final; a race only computes the same value twice.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= createCourse.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class CreateCourseDataMapper implements j2.l_2<CreateCourseData> {
      public final CreateCourse.Mapper createCourseFieldMapper = new CreateCourse.Mapper();

      @Override
      public CreateCourseData a(j2.m_2 reader) {
        final CreateCourse createCourse = (CreateCourse) reader.b(CreateCourseData.FIELDS[0], new j2.m_2.b_2() {
          @Override
          public Object a(j2.m_2 reader) {
            return createCourseFieldMapper.a(reader);
          }
        });
        return new CreateCourseData(createCourse);
      }
    }
  }

  /**
   * Mutable holder for the two values; nothing here reads it.
   */
  public static final class CreateCourseBuilder {
    public boolean createFirstChapter;

    public CourseSettings courseCreate;
  }

  public static class CreateCourse {
    /**
     * Index 0 supplies __typename; the fragment is read from the same object through the fragments
     * mapper.
     */
    public static final h2.q_2[] FIELDS = {
        h2.q_2.h("__typename", "__typename", null, false, Collections.emptyList()),
        h2.q_2.h("__typename", "__typename", null, false, Collections.emptyList()) };

    public final String __typename;

    public final Fragments fragments;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * fragments is not null-checked, but equals and hashCode dereference it.
     */
    public CreateCourse(String __typename,
                        Fragments fragments) {
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.__typename = __typename;
      this.fragments = fragments;
    }

    @Override public String toString() {
      if ($toString == null) {
        $toString = "CreateCourse{"
            + "__typename=" + __typename + ", "
            + "fragments=" + fragments
            + "}";
      }
      return $toString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CreateCourse) {
        CreateCourse that = (CreateCourse) o;
        return this.__typename.equals(that.__typename)
            && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override public int hashCode() {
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

    public static final class Fragments {
      public final CourseFragment courseFragment;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      /**
       * A null course fragment is rejected, so every Fragments instance holds a course.
       */
      public Fragments(CourseFragment courseFragment) {
        if (courseFragment == null) {
          throw new NullPointerException("courseFragment == null");
        }
        this.courseFragment = courseFragment;
      }

      @Override public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
              + "courseFragment=" + courseFragment
              + "}";
        }
        return $toString;
      }

      @Override public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.courseFragment.equals(that.courseFragment);
        }
        return false;
      }

      @Override public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= courseFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements j2.l_2<Fragments> {
        /**
         * The fragment-spread field has no name; the mapper reads the enclosing object.
         */
        public static final h2.q_2[] FIELDS = {
            h2.q_2.d(Collections.emptyList())  };

        public final CourseFragment.Mapper courseFragmentFieldMapper = new CourseFragment.Mapper();

        @Override public Fragments a(j2.m_2 reader) {
          final CourseFragment courseFragment = (CourseFragment) reader.d(Mapper.FIELDS[0], new j2.m_2.b_2() {
            @Override public Object a(j2.m_2 reader) {
              return courseFragmentFieldMapper.a(reader);
            }
          });
          return new Fragments(courseFragment);
        }
      }
    }

    public static final class Mapper implements j2.l_2<CreateCourse> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override public CreateCourse a(j2.m_2 reader) {
        // The type name is read first, then the fragment is mapped from the same reader.
        final String __typename = reader.c(CreateCourse.FIELDS[0]);
        final Fragments fragments = fragmentsFieldMapper.a(reader);
        return new CreateCourse(__typename, fragments);
      }
    }
  }
}
