/*
 * Defines a GraphQL query that sends a course id, the current chapter ids, a timestamp and two
 * optional flags, and reads back added and updated chapters in full, removed chapters as strings,
 * and a server timestamp. The query constructor checks the five variables and passes them to
 * Variables, which keeps them both as an ordered value map and as a marshaller. Both of these
 * leave out an optional variable whose Input is undefined. composeRequestBody hands the operation
 * to Apollo's composer, and responseFieldMapper supplies DataMapper, which descends from Data
 * through GetChaptersForCourseChanges and the two chapter classes to Fragments and
 * ChapterFragment, each level reading fields by position from its static array. Each result class
 * caches its hash code and string form after first use.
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
import okio.ByteString;

import app.fragments.ChapterFragment;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ChaptersForCourseChangesQuery extends GeneratedOperation implements Query {
  /**
   * GraphQL requires every fragment spread in a document to be defined in it, so ChapterFragment
   * and all the fragments it spreads are appended to this one string; minify compacts the layout
   * once, at class load.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query ChaptersForCourseChangesQuery($companyId: String, $returnAllAssessments: Boolean, $lastQueryTimestamp: Float!, $currentChapterIds: [String!]!, $courseId: String!) {\n"
        + "  getChaptersForCourseChanges(companyId : $companyId, returnAllAssessments: $returnAllAssessments, lastQueryTimestamp : $lastQueryTimestamp, currentChapterIds : $currentChapterIds, courseId: $courseId) {\n"
        + "    __typename\n"
        + "    queryTimestamp\n"
        + "    addedChapters {\n"
        + "      __typename\n"
        + "      ...ChapterFragment\n"
        + "    }\n"
        + "    updatedChapters {\n"
        + "      __typename\n"
        + "      ...ChapterFragment\n"
        + "    }\n"
        + "    removedChapters\n"
        + "  }\n"
        + "}\n"
        + "fragment ChapterFragment on Chapter {\n"
        + "  __typename\n"
        + "  id\n"
        + "  courseId\n"
        + "  order\n"
        + "  title\n"
        + "  description\n"
        + "  imageUrl\n"
        + "  imageUrlAlt\n"
        + "  videoUrl\n"
        + "  videoUrl_720p\n"
        + "  videoUrlThumbnail\n"
        + "  videoUrlAlt\n"
        + "  isSequential\n"
        + "  tagline\n"
        + "  disabledUntilDay\n"
        + "  morningPush\n"
        + "  morningEmail\n"
        + "  fromPPT {\n"
        + "    __typename\n"
        + "    fileName\n"
        + "  }\n"
        + "  actions {\n"
        + "    __typename\n"
        + "    ...ActionFragment\n"
        + "  }\n"
        + "  timestamps {\n"
        + "    __typename\n"
        + "    ...TimestampsFragment\n"
        + "  }\n"
        + "  assessmentMode {\n"
        + "    __typename\n"
        + "    ...AssessmentModeFragment\n"
        + "  }\n"
        + "}\n"
        + "fragment ActionFragment on Action {\n"
        + "  __typename\n"
        + "  id\n"
        + "  chapterId\n"
        + "  courseId\n"
        + "  order\n"
        + "  contentType\n"
        + "  userAction\n"
        + "  title\n"
        + "  description\n"
        + "  placeholderAnswer\n"
        + "  imageUrl\n"
        + "  contentUrl\n"
        + "  contentUrlOrg\n"
        + "  contentUrlOrgEnabled\n"
        + "  contentUrl_720p\n"
        + "  contentUrlThumbnail\n"
        + "  contentUrlAlt\n"
        + "  audioUrl\n"
        + "  singleChoice\n"
        + "  interactionTime\n"
        + "  mcPoolingEnabled\n"
        + "  linkMIMEType\n"
        + "  assessmentsNotStarted\n"
        + "  invisible\n"
        + "  lives\n"
        + "  hints\n"
        + "  rewards {\n"
        + "    __typename\n"
        + "    ...RewardFragment\n"
        + "  }\n"
        + "  timestamps {\n"
        + "    __typename\n"
        + "    ...TimestampsFragment\n"
        + "  }\n"
        + "}\n"
        + "fragment RewardFragment on Reward {\n"
        + "  __typename\n"
        + "  id\n"
        + "  courseId\n"
        + "  channel\n"
        + "  name\n"
        + "  title\n"
        + "  text\n"
        + "  eventName\n"
        + "  eventData\n"
        + "  imageUrl\n"
        + "  showMultipleTimes\n"
        + "  ratingOptionId\n"
        + "  delay\n"
        + "}\n"
        + "fragment TimestampsFragment on Timestamps {\n"
        + "  __typename\n"
        + "  createdAt\n"
        + "  createdAtTree\n"
        + "  updatedAt\n"
        + "  updatedAtTree\n"
        + "}\n"
        + "fragment AssessmentModeFragment on AssessmentMode {\n"
        + "  __typename\n"
        + "  enabled\n"
        + "  randomized\n"
        + "  limit\n"
        + "  choicesRandomized\n"
        + "  timeLimit\n"
        + "}"
  );

  /**
   * A single shared instance whose name() matches the operation name written after the query
   * keyword in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ChaptersForCourseChangesQuery";
    }
  };

  public final Variables variables;

  /**
   * companyId and returnAllAssessments are optional wrappers, which is why they are passed as
   * Input values rather than plain values. The wrappers themselves must never be null.
   * lastQueryTimestamp is a primitive, so it can never be null.
   */
  public ChaptersForCourseChangesQuery(Input<String> companyId,
      Input<Boolean> returnAllAssessments, double lastQueryTimestamp,
      List<String> currentChapterIds, String courseId) {
    // The checks run in parameter order, so when several arguments are null the message names the
    // first one; the elements of currentChapterIds are not checked, and an empty list passes.
    if (companyId == null) {
      throw new NullPointerException("companyId == null");
    }
    if (returnAllAssessments == null) {
      throw new NullPointerException("returnAllAssessments == null");
    }
    if (currentChapterIds == null) {
      throw new NullPointerException("currentChapterIds == null");
    }
    if (courseId == null) {
      throw new NullPointerException("courseId == null");
    }
    // Variables receives only values that have passed the checks above, so its constructor can
    // read companyId.defined and returnAllAssessments.defined without guards.
    variables = new Variables(companyId, returnAllAssessments, lastQueryTimestamp,
        currentChapterIds, courseId);
  }

  @Override
  public String operationId() {
    // A fixed literal rather than a value derived from QUERY_DOCUMENT at run time, so changing the
    // query text leaves the identifier returned here unchanged.
    return "9ecc8a2b079cca5add901a7b34f2cf7c0f4756c2c2ae187a6330a52e9fd38ddb";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Object wrapData(Operation.Data data) {
    // Because of the cast, passing any Operation.Data other than this class's Data fails with
    // ClassCastException.
    return (Data) data;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // A new DataMapper, with its own chain of nested mappers, is created on every call.
    return new Data.DataMapper();
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ByteString composeRequestBody(boolean optimistic, boolean fromCache,
      ScalarTypeAdapters responseNormalizer) {
    // All three arguments are passed unchanged to OperationRequestBodyComposer.compose together
    // with this operation.
    return OperationRequestBodyComposer.compose(this, optimistic, fromCache, responseNormalizer);
  }

  /**
   * A plain holder with public mutable fields and no checks of its own; null values are rejected
   * only by the query constructor.
   */
  public static final class Builder {
    /**
     * companyId starts as the default wrapper from Input.absent(). Variables only sends it when its
     * flag b is set.
     */
    public Input<String> companyId = Input.absent();

    /**
     * Also starts absent, so returnAllAssessments is left out of the variables unless this field
     * is replaced with a defined Input.
     */
    public Input<Boolean> returnAllAssessments = Input.absent();

    /**
     * Defaults to 0.0, which is always sent because a primitive cannot be absent.
     */
    public double lastQueryTimestamp;

    /**
     * Defaults to null, which the query constructor rejects with NullPointerException.
     */
    public List<String> currentChapterIds;

    /**
     * Defaults to null and is rejected by the query constructor in the same way.
     */
    public String courseId;
  }

  /**
   * Holds the checked variables and exposes them in two forms, an insertion-ordered map and a
   * marshaller, and both forms skip any optional variable whose Input is not defined.
   */
  public static final class Variables extends Operation.Variables {
    public final Input<String> companyId;

    public final Input<Boolean> returnAllAssessments;

    public final double lastQueryTimestamp;

    public final List<String> currentChapterIds;

    public final String courseId;

    /**
     * Transient, so Java serialization leaves it out; it is filled once in the constructor and
     * read through valueMap().
     */
    public final transient LinkedHashMap<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(Input<String> companyId, Input<Boolean> returnAllAssessments,
        double lastQueryTimestamp, List<String> currentChapterIds, String courseId) {
      this.companyId = companyId;
      this.returnAllAssessments = returnAllAssessments;
      this.lastQueryTimestamp = lastQueryTimestamp;
      this.currentChapterIds = currentChapterIds;
      this.courseId = courseId;
      // An undefined Input adds no key at all, while a defined Input adds its value even when that
      // value is null. Example: companyId absent and returnAllAssessments defined as true gives
      // the keys returnAllAssessments, lastQueryTimestamp, currentChapterIds and courseId, in that
      // order.
      if (companyId.defined) {
        this.valueMap.put("companyId", companyId.value);
      }
      if (returnAllAssessments.defined) {
        this.valueMap.put("returnAllAssessments", returnAllAssessments.value);
      }
      // The three required values are always added after the optional ones, with the double boxed
      // to Double.
      this.valueMap.put("lastQueryTimestamp", lastQueryTimestamp);
      this.valueMap.put("currentChapterIds", currentChapterIds);
      this.valueMap.put("courseId", courseId);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // A new marshaller is returned on each call. It reads the final fields directly rather than
      // valueMap, and writes them in the same order as the map.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The rule matches the map: an undefined optional variable writes nothing, so the
          // request carries no entry for it.
          if (companyId.defined) {
            writer.writeString("companyId", companyId.value);
          }
          if (returnAllAssessments.defined) {
            writer.writeBoolean("returnAllAssessments", returnAllAssessments.value);
          }
          writer.writeDouble("lastQueryTimestamp", lastQueryTimestamp);
          // Each chapter id is written as one string item in list order, so an empty list produces
          // an empty list in the request.
          writer.writeList("currentChapterIds", new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (String $item : currentChapterIds) {
                listItemWriter.writeString($item);
              }
            }
          });
          writer.writeString("courseId", courseId);
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view over the backing map rather than a copy; callers cannot add or remove
      // variables through it.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * Root of the parsed reply, holding a single required object field.
   */
  public static final class Data extends GeneratedData {
    public static final ResponseField[] RESPONSE_FIELDS;

    // Every argument of getChaptersForCourseChanges is bound to the operation variable of the same name.
    static {
      // There is one entry per root field. The argument map is filled in the order companyId,
      // returnAllAssessments, lastQueryTimestamp, currentChapterIds, courseId, even though its put
      // calls are interleaved with building the next argument's description.
      ResponseField[] responseFields = new ResponseField[1];
      LinkedHashMap argumentsBuilder = new LinkedHashMap<>(5);
      Map companyIdArgument = new LinkedHashMap<>(2);
      // Each argument is described by a two-entry map: kind Variable, plus the variable name whose
      // value is taken from Variables.
      companyIdArgument.put("kind", "Variable");
      companyIdArgument.put("variableName", "companyId");
      Map companyIdValue = Collections.unmodifiableMap(companyIdArgument);
      LinkedHashMap arguments = argumentsBuilder;
      LinkedHashMap returnAllAssessmentsArgument =
          new LinkedHashMap(2); arguments.put("companyId", companyIdValue);
      returnAllAssessmentsArgument.put("kind", "Variable");
      returnAllAssessmentsArgument.put("variableName", "returnAllAssessments");
      LinkedHashMap lastQueryTimestampArgument = new LinkedHashMap(2);
          arguments.put("returnAllAssessments", Collections.unmodifiableMap(returnAllAssessmentsArgument));
      lastQueryTimestampArgument.put("kind", "Variable");
      lastQueryTimestampArgument.put("variableName", "lastQueryTimestamp");
      LinkedHashMap currentChapterIdsArgument = new LinkedHashMap(2);
          arguments.put("lastQueryTimestamp", Collections.unmodifiableMap(lastQueryTimestampArgument));
      currentChapterIdsArgument.put("kind", "Variable");
      currentChapterIdsArgument.put("variableName", "currentChapterIds");
      LinkedHashMap courseIdArgument = new LinkedHashMap(2);
          arguments.put("currentChapterIds", Collections.unmodifiableMap(currentChapterIdsArgument));
      courseIdArgument.put("kind", "Variable");
      courseIdArgument.put("variableName", "courseId");
      arguments.put("courseId", Collections.unmodifiableMap(courseIdArgument));
      // false marks the field as non-optional and the empty list gives it no conditions; the
      // unmodifiable wrappers keep this shared static description from being changed later.
      responseFields[0] = ResponseField.forObject("getChaptersForCourseChanges", "getChaptersForCourseChanges",
          Collections.unmodifiableMap(arguments),
          false, Collections.emptyList());
      RESPONSE_FIELDS = responseFields;
    }

    public final GetChaptersForCourseChanges getChaptersForCourseChanges;

    /**
     * $toString, $hashCode and $hashCodeMemoized are caches filled on first use; transient keeps
     * them out of any serialized form.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(GetChaptersForCourseChanges getChaptersForCourseChanges) {
      // If the reply has no getChaptersForCourseChanges object, DataMapper passes null here and
      // mapping ends with NullPointerException.
      if (getChaptersForCourseChanges == null) {
        throw new NullPointerException("getChaptersForCourseChanges == null");
      }
      this.getChaptersForCourseChanges = getChaptersForCourseChanges;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Equality depends on the nested object alone; the cache fields play no part.
        return this.getChaptersForCourseChanges.equals(that.getChaptersForCourseChanges);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once and then reused. Worked value: h = 1 * 1000003 = 1000003, then XOR with the
      // child's hash, so a child hash of 0 gives 1000003. $hashCode is written before the flag and
      // both are volatile, so a thread that sees the flag as true also sees the stored hash;
      // racing threads simply compute the same value.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= getChaptersForCourseChanges.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      // Built on the first call; it embeds the child's toString, which that child also caches per
      // instance.
      if ($toString == null) {
        $toString = "Data{"
          + "getChaptersForCourseChanges=" + getChaptersForCourseChanges
          + "}";
      }
      return $toString;
    }

    /**
     * Owns one GetChaptersForCourseChangesMapper, so the whole nested mapper chain is built once
     * per DataMapper.
     */
    public static final class DataMapper implements ResponseFieldMapper<Data> {
      public final GetChaptersForCourseChanges.GetChaptersForCourseChangesMapper getChaptersForCourseChangesFieldMapper =
          new GetChaptersForCourseChanges.GetChaptersForCourseChangesMapper();

      @Override
      public Data map(ResponseReader reader) {
        // Reads the single root field described by RESPONSE_FIELDS[0] and hands its object to the
        // child mapper, wrapped through FieldReaders.of.
        final GetChaptersForCourseChanges getChaptersForCourseChanges =
            reader.readObject(RESPONSE_FIELDS[0], FieldReaders.of(getChaptersForCourseChangesFieldMapper));
        return new Data(getChaptersForCourseChanges);
      }
    }
  }

  /**
   * One entry of addedChapters, made of its __typename plus the chapter fields grouped in
   * Fragments.
   */
  public static final class AddedChapter {
    /**
     * AddedChapterMapper reads only FIELDS[0].
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    public final String __typename;

    public final Fragments fragments;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public AddedChapter(String typename, Fragments fragments) {
      // Only typename is checked here. Through AddedChapterMapper, fragments is never null,
      // because FragmentsMapper.map either returns a new Fragments or throws.
      if (typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.__typename = typename;
      this.fragments = fragments;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AddedChapter) {
        AddedChapter that = (AddedChapter) o;
        // An UpdatedChapter holding the same data never compares equal, because the instanceof
        // check is on this class.
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two fields are chained: h = ((1000003 ^ typenameHash) * 1000003) ^ fragmentsHash, and int
      // overflow wraps silently.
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
        $toString = "AddedChapter{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    /**
     * Wraps the single ChapterFragment read for one chapter entry.
     */
    public static final class Fragments {
      public final ChapterFragment chapterFragment;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      public Fragments(ChapterFragment chapterFragment) {
        // A null chapterFragment from the reader makes the whole chapter entry fail to map with
        // NullPointerException.
        if (chapterFragment == null) {
          throw new NullPointerException("chapterFragment == null");
        }
        this.chapterFragment = chapterFragment;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.chapterFragment.equals(that.chapterFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= chapterFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "chapterFragment=" + chapterFragment
            + "}";
        }
        return $toString;
      }

      public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
        /**
         * This entry is built by ResponseField.d and names no response key. The chapter fragment is read
         * from the same object that holds __typename.
         */
        public static final ResponseField[] RESPONSE_FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Created once per FragmentsMapper and reused for every list item it maps.
         */
        public final ChapterFragment.Mapper chapterFragmentFieldMapper = new ChapterFragment.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // readFragment receives the fragment entry and the chapter mapper wrapped by
          // FieldReaders.of, and its result goes straight to the null-checking constructor.
          final ChapterFragment chapterFragment =
              reader.readFragment(RESPONSE_FIELDS[0], FieldReaders.of(chapterFragmentFieldMapper));
          return new Fragments(chapterFragment);
        }
      }
    }

    public static final class AddedChapterMapper implements ResponseFieldMapper<AddedChapter> {
      /**
       * One FragmentsMapper per AddedChapterMapper, shared across all items of the list.
       */
      public final Fragments.FragmentsMapper fragmentsFieldMapper = new Fragments.FragmentsMapper();

      @Override
      public AddedChapter map(ResponseReader reader) {
        // __typename is read first; the same reader is then passed on without opening a nested
        // object, so both values come from one list item.
        final String __typename = reader.readString(FIELDS[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new AddedChapter(__typename, fragments);
      }
    }
  }

  /**
   * Same layout, null rules and hashing as AddedChapter, used for the entries of updatedChapters.
   */
  public static final class UpdatedChapter {
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    public final String __typename;

    public final Fragments fragments;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public UpdatedChapter(String typename, Fragments fragments) {
      // As in AddedChapter, fragments is left unchecked; UpdatedChapterMapper always supplies a
      // non-null value.
      if (typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.__typename = typename;
      this.fragments = fragments;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Only another UpdatedChapter can compare equal to this one.
      if (o instanceof UpdatedChapter) {
        UpdatedChapter that = (UpdatedChapter) o;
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
        $toString = "UpdatedChapter{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    /**
     * A separate type from AddedChapter.Fragments, so instances of the two Fragments classes never
     * compare equal to each other.
     */
    public static final class Fragments {
      public final ChapterFragment chapterFragment;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      public Fragments(ChapterFragment chapterFragment) {
        if (chapterFragment == null) {
          throw new NullPointerException("chapterFragment == null");
        }
        this.chapterFragment = chapterFragment;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.chapterFragment.equals(that.chapterFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= chapterFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "chapterFragment=" + chapterFragment
            + "}";
        }
        return $toString;
      }

      public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
        /**
         * The same single fragment entry as AddedChapter's FragmentsMapper, with no response key
         * of its own.
         */
        public static final ResponseField[] RESPONSE_FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        public final ChapterFragment.Mapper chapterFragmentFieldMapper = new ChapterFragment.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          final ChapterFragment chapterFragment =
              reader.readFragment(RESPONSE_FIELDS[0], FieldReaders.of(chapterFragmentFieldMapper));
          return new Fragments(chapterFragment);
        }
      }
    }

    public static final class UpdatedChapterMapper implements ResponseFieldMapper<UpdatedChapter> {
      public final Fragments.FragmentsMapper fragmentsFieldMapper = new Fragments.FragmentsMapper();

      @Override
      public UpdatedChapter map(ResponseReader reader) {
        // The order matters: __typename is read first, then the fragment fields, both from the
        // current list item.
        final String __typename = reader.readString(FIELDS[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new UpdatedChapter(__typename, fragments);
      }
    }
  }

  /**
   * The reply object: a server timestamp, full chapter data for added and updated entries, and
   * plain strings for removed entries.
   */
  public static final class GetChaptersForCourseChanges {
    /**
     * The mapper reads these by index 0 to 4, so reordering or inserting entries changes which key
     * each value comes from; every entry is marked non-optional.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forDouble("queryTimestamp", "queryTimestamp", null, false, Collections.emptyList()),
      ResponseField.forList("addedChapters", "addedChapters", null, false, Collections.emptyList()),
      ResponseField.forList("updatedChapters", "updatedChapters", null, false, Collections.emptyList()),
      ResponseField.forList("removedChapters", "removedChapters", null, false, Collections.emptyList())
    };

    public final String __typename;

    public final double queryTimestamp;

    public final List<AddedChapter> addedChapters;

    public final List<UpdatedChapter> updatedChapters;

    public final List<String> removedChapters;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public GetChaptersForCourseChanges(String typename, double queryTimestamp,
        List<AddedChapter> addedChapters, List<UpdatedChapter> updatedChapters,
        List<String> removedChapters) {
      // The checks run field by field, so the first null field is the one named in the exception;
      // empty lists are accepted.
      if (typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.__typename = typename;
      this.queryTimestamp = queryTimestamp;
      if (addedChapters == null) {
        throw new NullPointerException("addedChapters == null");
      }
      this.addedChapters = addedChapters;
      if (updatedChapters == null) {
        throw new NullPointerException("updatedChapters == null");
      }
      this.updatedChapters = updatedChapters;
      if (removedChapters == null) {
        throw new NullPointerException("removedChapters == null");
      }
      this.removedChapters = removedChapters;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetChaptersForCourseChanges) {
        GetChaptersForCourseChanges that = (GetChaptersForCourseChanges) o;
        // doubleToLongBits makes NaN equal to NaN and keeps 0.0 and -0.0 apart, which matches
        // Double.hashCode below. List equality compares element by element and depends on order.
        return this.__typename.equals(that.__typename)
         && Double.doubleToLongBits(this.queryTimestamp) == Double.doubleToLongBits(that.queryTimestamp)
         && this.addedChapters.equals(that.addedChapters)
         && this.updatedChapters.equals(that.updatedChapters)
         && this.removedChapters.equals(that.removedChapters);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Five fields are chained with the same multiply-then-XOR step; for the double,
      // Double.hashCode folds its 64 bits into an int.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= Double.valueOf(queryTimestamp).hashCode();
        h *= 1000003;
        h ^= addedChapters.hashCode();
        h *= 1000003;
        h ^= updatedChapters.hashCode();
        h *= 1000003;
        h ^= removedChapters.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "GetChaptersForCourseChanges{"
          + "__typename=" + __typename + ", "
          + "queryTimestamp=" + queryTimestamp + ", "
          + "addedChapters=" + addedChapters + ", "
          + "updatedChapters=" + updatedChapters + ", "
          + "removedChapters=" + removedChapters
          + "}";
      }
      return $toString;
    }

    public static final class GetChaptersForCourseChangesMapper implements ResponseFieldMapper<GetChaptersForCourseChanges> {
      /**
       * Both item mappers live as long as this mapper and are reused for every list entry.
       */
      public final AddedChapter.AddedChapterMapper addedChapterFieldMapper = new AddedChapter.AddedChapterMapper();

      public final UpdatedChapter.UpdatedChapterMapper updatedChapterFieldMapper = new UpdatedChapter.UpdatedChapterMapper();

      @Override
      public GetChaptersForCourseChanges map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // readDouble yields a boxed Double that is unboxed into the primitive here, so a null
        // queryTimestamp throws NullPointerException before the constructor runs.
        final double queryTimestamp = reader.readDouble(FIELDS[1]);
        // Each list item is read as its own object and passed to AddedChapterMapper, which gives
        // one AddedChapter per entry, in reply order.
        final List<AddedChapter> addedChapters = reader.readList(FIELDS[2], new ResponseReader.ListReader<AddedChapter>() {
          @Override
          public AddedChapter read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(FieldReaders.of(addedChapterFieldMapper));
          }
        });
        final List<UpdatedChapter> updatedChapters = reader.readList(FIELDS[3], new ResponseReader.ListReader<UpdatedChapter>() {
          @Override
          public UpdatedChapter read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(FieldReaders.of(updatedChapterFieldMapper));
          }
        });
        // Removed entries arrive as plain strings and are read by StringListItemMapper.
        final List<String> removedChapters = reader.readList(FIELDS[4], new StringListItemMapper());
        return new GetChaptersForCourseChanges(__typename, queryTimestamp, addedChapters, updatedChapters, removedChapters);
      }
    }
  }
}
