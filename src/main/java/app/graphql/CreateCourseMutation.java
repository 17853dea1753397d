/*
 * Defines the createCourse GraphQL mutation: the minified query text, its two variables, and the
 * mappers that turn the JSON response into immutable value objects. A caller builds it with a flag
 * and a CourseSettings. CreateCourseVariables keeps both values in an ordered name map and in
 * fields that its marshaller writes out, with the settings going through CourseWriter3. On a
 * response, responseFieldMapper supplies a CreateCourseDataMapper, which reads the createCourse
 * object. CreateCourse.Mapper then reads __typename and passes the same reader to Fragments.Mapper
 * to build the CourseFragment. Each value class caches its toString text and hash in transient
 * volatile fields after the first call.
 */
package app.graphql;

import app.apollo.GeneratedOperation;
import app.apollo.GeneratedData;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import okio.ByteString;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import app.course.CourseSettings;
import app.course.CourseWriter3;
import app.fragments.CourseFragment;

public final class CreateCourseMutation extends GeneratedOperation implements Mutation {
  /**
   * Fixed identifier for this operation, returned as is by operationId; nothing here derives it
   * from QUERY_DOCUMENT.
   */
  public static final String OPERATION_ID = "8fd040f769b189ac5df6baa881ff95357cc1423320af2eef86f49944c91e97b0";

  /**
   * The mutation spreads CourseFragment, which in turn spreads TimestampsFragment, so both
   * definitions follow the mutation in the same text; a spread with no matching definition in the
   * document would not resolve. Minification runs once, when the class loads.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation CreateCourseMutation($createFirstChapter: Boolean!, $courseCreate: CourseCreate!) {\n"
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

  /**
   * The returned name matches the operation name written in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CreateCourseMutation";
    }
  };

  public final CreateCourseVariables variables;

  /**
   * createFirstChapter is a primitive and cannot be null, so only courseCreate is checked; a null
   * settings object fails here rather than later inside the marshaller.
   */
  public CreateCourseMutation(boolean createFirstChapter, CourseSettings courseCreate) {
    if (courseCreate == null) {
      throw new NullPointerException("courseCreate == null");
    }
    variables = new CreateCourseVariables(createFirstChapter, courseCreate);
  }

  // Operation id (persisted query hash).
  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  // Query document.
  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  // Wraps the parsed data.
  @Override
  public Object wrapData(Operation.Data data) {
    // The cast throws ClassCastException for any Data that is not a CreateCourseData, such as one
    // not produced by CreateCourseDataMapper.
    return (CreateCourseData) data;
  }

  // Operation variables.
  @Override
  public Operation.Variables variables() {
    return variables;
  }

  // Mapper for the response data.
  @Override
  public ResponseFieldMapper<CreateCourseData> responseFieldMapper() {
    // A new mapper, with its own child mappers, is made on each call, so parses of different
    // responses share no mapper instances.
    return new CreateCourseData.CreateCourseDataMapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  // Composes the request body.
  @Override
  public ByteString composeRequestBody(boolean withNulls, boolean withOperationName, ScalarTypeAdapters scalarTypeAdapters) {
    // Apollo's composer builds the body from this operation; the two flags choose whether null
    // variables and the operation name are included.
    return OperationRequestBodyComposer.compose(this, withNulls, withOperationName, scalarTypeAdapters);
  }

  /**
   * Holds the variables twice: as final fields that the marshaller reads, and in valueMap for
   * lookup by name.
   */
  public static final class CreateCourseVariables extends Operation.Variables {
    public final boolean createFirstChapter;
    public final CourseSettings courseCreate;

    /**
     * Transient, so Java serialization skips it; LinkedHashMap keeps the insertion order set in
     * the constructor, createFirstChapter then courseCreate.
     */
    public final transient LinkedHashMap<String, Object> valueMap = new LinkedHashMap<>();

    public CreateCourseVariables(boolean createFirstChapter, CourseSettings courseCreate) {
      this.createFirstChapter = createFirstChapter;
      this.courseCreate = courseCreate;
      valueMap.put("createFirstChapter", createFirstChapter);
      valueMap.put("courseCreate", courseCreate);
    }

    // Variables by name.
    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, and writes through it throw UnsupportedOperationException.
      return Collections.unmodifiableMap(valueMap);
    }

    // Writes the variables into the request.
    @Override
    public InputFieldMarshaller marshaller() {
      // Each call returns a new marshaller that reads the final fields, so it writes the values
      // given to the constructor.
      return new InputFieldMarshaller() {
        @Override public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeBoolean("createFirstChapter", createFirstChapter);
          // The settings go out as a nested input object, serialized by CourseWriter3 from the
          // CourseSettings instance.
          writer.writeObject("courseCreate", new CourseWriter3(courseCreate));
        }
      };
    }
  }

  public static class CreateCourseData extends GeneratedData {
    public static final ResponseField[] FIELDS;

    static {
      // Each argument is described as a map of kind Variable plus a variableName, which says that
      // createCourse takes its arguments from the operation variables of those names rather than
      // from literal values. Every map is wrapped read-only before it is stored.
      LinkedHashMap arguments = new LinkedHashMap<>(2);
      LinkedHashMap createFirstChapterArgument = new LinkedHashMap<>(2);
      createFirstChapterArgument.put("kind", "Variable");
      createFirstChapterArgument.put("variableName", "createFirstChapter");
      arguments.put("createFirstChapter", Collections.unmodifiableMap(createFirstChapterArgument));
      LinkedHashMap courseCreateArgument = new LinkedHashMap<>(2);
      courseCreateArgument.put("kind", "Variable");
      courseCreateArgument.put("variableName", "courseCreate");
      arguments.put("courseCreate", Collections.unmodifiableMap(courseCreateArgument));
      // A single object field, createCourse, marked non-optional by the false flag and with no
      // conditions; CreateCourseDataMapper reads it through FIELDS[0].
      FIELDS = new ResponseField[] { ResponseField.forObject("createCourse", "createCourse", Collections.unmodifiableMap(arguments), false, Collections.emptyList()) };
    }

    public final CreateCourse createCourse;

    /**
     * Caches for toString and hashCode. $hashCodeMemoized records that $hashCode has been
     * computed, because 0 could itself be a real hash.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public CreateCourseData(CreateCourse createCourse) {
      // Rejecting null here lets equals and hashCode dereference createCourse without checks.
      if (createCourse == null) {
        throw new NullPointerException("createCourse == null");
      }
      this.createCourse = createCourse;
    }

    @Override public String toString() {
      // The text is built on the first call and reused; createCourse is final, so the cached text
      // stays in step with the field.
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
      if (!$hashCodeMemoized) {
        int h = 1;
        // Starts at 1, multiplies by 1000003, then XORs in the field hash. For example, a
        // createCourse hash of 5 gives 1000003 ^ 5 = 1000006.
        h *= 1000003;
        h ^= createCourse.hashCode();
        $hashCode = h;
        // The flag is written after $hashCode, so a thread that sees the flag as true also sees
        // the stored hash. Two threads may both compute the hash, but they get the same value.
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class CreateCourseDataMapper implements ResponseFieldMapper<CreateCourseData> {
      public final CreateCourse.Mapper createCourseFieldMapper = new CreateCourse.Mapper();

      @Override
      public CreateCourseData map(ResponseReader reader) {
        // Reads the createCourse object with FIELDS[0], and the anonymous ObjectReader hands the
        // nested reader to createCourseFieldMapper. The resulting CreateCourse goes to the
        // CreateCourseData constructor, which throws if it is null.
        final CreateCourse createCourse = (CreateCourse) reader.readObject(CreateCourseData.FIELDS[0], new ResponseReader.ObjectReader() {
          @Override
          public Object read(ResponseReader reader) {
            return createCourseFieldMapper.map(reader);
          }
        });
        return new CreateCourseData(createCourse);
      }
    }
  }

  public static final class CreateCourseBuilder {
    public boolean createFirstChapter;

    public CourseSettings courseCreate;
  }

  public static class CreateCourse {
    /**
     * CreateCourse.Mapper reads __typename through the first entry.
     */
    public static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()) };

    public final String __typename;

    public final Fragments fragments;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public CreateCourse(String __typename,
                        Fragments fragments) {
      // Only __typename is checked. A fragments value built by Fragments.Mapper is never null,
      // because that mapper always constructs a Fragments; equals and hashCode dereference it.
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
        // Equal only when both __typename and fragments match; the fragment comparison is
        // delegated to CourseFragment.equals.
        return this.__typename.equals(that.__typename)
            && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Fields are combined in declaration order: ((1 * 1000003) ^ typenameHash) * 1000003 ^
        // fragmentsHash.
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Groups the fragments spread on the createCourse object; here there is only CourseFragment.
     */
    public static final class Fragments {
      public final CourseFragment courseFragment;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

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

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * forFragment marks a fragment spread read from the same JSON object, with __typename as
         * the response name and an empty condition list.
         */
        public static final ResponseField[] FIELDS = {
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())  };

        public final CourseFragment.CourseFragmentMapper courseFragmentFieldMapper = new CourseFragment.CourseFragmentMapper();

        @Override public Fragments map(ResponseReader reader) {
          // readFragment passes the reader to the anonymous ObjectReader, which builds the
          // CourseFragment with courseFragmentFieldMapper. A null result makes the Fragments
          // constructor throw.
          final CourseFragment courseFragment = (CourseFragment) reader.readFragment(Mapper.FIELDS[0], new ResponseReader.ObjectReader() {
            @Override public Object read(ResponseReader reader) {
              return courseFragmentFieldMapper.map(reader);
            }
          });
          return new Fragments(courseFragment);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<CreateCourse> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override public CreateCourse map(ResponseReader reader) {
        // The fragment's fields sit directly on the createCourse object next to __typename, so the
        // fragments are read from this same reader rather than a nested one.
        final String __typename = reader.readString(CreateCourse.FIELDS[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new CreateCourse(__typename, fragments);
      }
    }
  }
}
