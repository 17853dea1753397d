/*
 * Defines a GraphQL subscription that watches chapter changes for one course and turns each pushed
 * event into typed objects. Callers set up the variables through Builder, which hands the Input
 * wrappers and the required courseId to the constructor. Variables then exposes them as a map and
 * also writes them through its marshaller when OperationRequestBodyComposer builds the request
 * body. For each response, Data.DataMapper reads the root field and delegates to
 * ListenChaptersFieldMapper, which reads __typename and then runs Fragments.FragmentsMapper to try
 * all five event fragments against that type. Data, ListenChaptersForCourseChanges and Fragments
 * each cache their toString and hashCode lazily in volatile fields.
 */
package app.subscriptions;

import app.apollo.GeneratedOperation;
import app.apollo.GeneratedData;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.Subscription;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import okio.ByteString;

import app.fragments.ActionTimestampsUpdatedFragment;
import app.fragments.ChapterCreatedFragment;
import app.fragments.ChapterRemovedFragment;
import app.fragments.ChapterTimestampsUpdatedFragment;
import app.fragments.ChapterUpdatedFragment;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Implements the Apollo Subscription contract. Every override below returns a fixed value or
 * delegates, so the only per-instance state is variables.
 */
public final class ChaptersForCourseChangesSubscription extends GeneratedOperation implements Subscription {
  /**
   * The new Builder starts with companyId and returnAllAssessments absent and courseId unset, so
   * build() fails unless courseId is given.
   */
  public static Builder builder() {
    return new Builder();
  }


  /**
   * Holds the full document with every fragment it spreads, from the event fragments down to the
   * chapter, action, reward, timestamps and assessment fragments, because each spread must be
   * defined in the same document. minify collapses the layout whitespace once, when the class
   * loads.
   */
  public static final String OPERATION_DEFINITION =
      QueryDocumentMinifier.minify(
              "subscription ChaptersForCourseChanges($companyId: String, $returnAllAssessments: Boolean, $courseId: String!) {\n"
                  + "  listenChaptersForCourseChanges(companyId: $companyId, "
                  + "returnAllAssessments: $returnAllAssessments, courseId: $courseId) {\n"
                  + "    __typename\n"
                  + "    ...ChapterCreatedFragment\n"
                  + "    ...ChapterUpdatedFragment\n"
                  + "    ...ChapterRemovedFragment\n"
                  + "    ...ActionTimestampsUpdatedFragment\n"
                  + "    ...ChapterTimestampsUpdatedFragment\n"
                  + "  }\n"
                  + "}\n"
                  + "fragment ChapterCreatedFragment on ChapterCreated {\n"
                  + "  __typename\n"
                  + "  chapter {\n"
                  + "    __typename\n"
                  + "    ...ChapterFragment\n"
                  + "  }\n"
                  + "}\n"
                  + "fragment ChapterUpdatedFragment on ChapterUpdated {\n"
                  + "  __typename\n"
                  + "  chapter {\n"
                  + "    __typename\n"
                  + "    ...ChapterFragment\n"
                  + "  }\n"
                  + "}\n"
                  + "fragment ChapterRemovedFragment on ChapterRemoved {\n"
                  + "  __typename\n"
                  + "  id\n"
                  + "  courseId\n"
                  + "}\n"
                  + "fragment ActionTimestampsUpdatedFragment on ActionTimestampsUpdated {\n"
                  + "  __typename\n"
                  + "  courseId\n"
                  + "  chapterId\n"
                  + "  actionId\n"
                  + "  timestamps {\n"
                  + "    __typename\n"
                  + "    ...TimestampsUpdateFragment\n"
                  + "  }\n"
                  + "}\n"
                  + "fragment ChapterTimestampsUpdatedFragment on ChapterTimestampsUpdated {\n"
                  + "  __typename\n"
                  + "  courseId\n"
                  + "  chapterId\n"
                  + "  timestamps {\n"
                  + "    __typename\n"
                  + "    ...TimestampsUpdateFragment\n"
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
                  + "}\n"
                  + "fragment TimestampsUpdateFragment on TimestampsUpdate {\n"
                  + "  __typename\n"
                  + "  createdAt\n"
                  + "  createdAtTree\n"
                  + "  updatedAt\n"
                  + "  updatedAtTree\n"
                  + "}")
          ;

  /**
   * Shared by every instance; the name matches the one after the subscription keyword in
   * OPERATION_DEFINITION.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ChaptersForCourseChanges";
    }
  };

  /**
   * Assigned once in the constructor and never null after that; variables() returns this same
   * instance.
   */
  public final Variables variables;

  /**
   * Rejects only null wrappers. A wrapper holding a null value passes, so Input.absent() and
   * Input.fromNullable(null) are both accepted but serialize differently (see Variables). courseId
   * itself must be non-null, matching its String! declaration in the query.
   */
  public ChaptersForCourseChangesSubscription(Input<String> companyId, Input<Boolean>
       returnAllAssessments, String courseId) {
    if (companyId == null) {
      throw new NullPointerException("companyId == null");
    }
    if (returnAllAssessments == null) {
      throw new NullPointerException("returnAllAssessments == null");
    }
    if (courseId == null) {
      throw new NullPointerException("courseId == null");
    }
    variables = new ChaptersForCourseChangesSubscription.Variables(companyId, returnAllAssessments, courseId)
        
        ;
  }

  /**
   * Constant for every instance and independent of the variables; the library composer can place
   * it in the body when withOperationId is true.
   */
  @Override
  public String operationId() {
    return "1928c04f08a92564ab2b719fb71e1018bd95bba6c86ee05ef511a5aefcebadcd";
  }

  @Override
  public String queryDocument() {
    return OPERATION_DEFINITION;
  }

  /**
   * Unchecked cast: the argument is expected to be the Data built by responseFieldMapper(), and
   * any other Operation.Data type throws ClassCastException.
   */
  @Override
  public ChaptersForCourseChangesSubscription.Data wrapData(Operation.Data data) {
    return (Data) data;
  }

  /**
   * Each call returns a new DataMapper, and with it a new set of nested mappers.
   */
  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.DataMapper();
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
   * Hands this operation to the library composer, so the body is built from the document, name, id
   * and variables defined above.
   */
  @Override 
  public ByteString composeRequestBody(boolean autoRelease, boolean withOperationId, ScalarTypeAdapters scalarTypeAdapters) 
   {
    return OperationRequestBodyComposer.compose(this, autoRelease, withOperationId, scalarTypeAdapters);
  }

  /**
   * The fields are public, so callers may also assign Input values directly, for example
   * Input.absent() to undo an earlier setter call.
   */
  public static final class Builder {
    public Input<String> companyId = Input.absent();
    public Input<Boolean> returnAllAssessments = Input.absent();
    public String courseId;

    /**
     * Any call marks companyId as defined. A null argument becomes an explicit null rather than
     * absent, so the request carries companyId=null instead of leaving the key out.
     */
    public Builder companyId(String companyId) {
      this.companyId = Input.fromNullable(companyId);
      return this;
    }

    /**
     * Follows the same absent-versus-null rule as companyId: passing null sends
     * returnAllAssessments as an explicit null.
     */
    public Builder returnAllAssessments(Boolean returnAllAssessments) {
      this.returnAllAssessments = Input.fromNullable(returnAllAssessments);
      return this;
    }

    /**
     * Stored as given; leaving it null makes build() throw NullPointerException from the
     * constructor.
     */
    public Builder courseId(String courseId) {
      this.courseId = courseId;
      return this;
    }

    public ChaptersForCourseChangesSubscription build() {
      return new ChaptersForCourseChangesSubscription(companyId, returnAllAssessments, courseId);
    }
  }

  /**
   * Keeps the three values twice, as fields for the marshaller and as valueMap for valueMap(), and
   * both paths skip an Input whose defined flag is false. Example:
   * builder().courseId("c1").companyId(null).build() yields valueMap {companyId=null,
   * courseId=c1}, the marshaller writes the same two keys, and returnAllAssessments is left out.
   */
  public static final class Variables extends Operation.Variables {
    public final Input<String> companyId;

    public final Input<Boolean> returnAllAssessments;

    public final String courseId;

    /**
     * Insertion order follows the query's variable order. transient keeps the map out of Java
     * serialization, and the map is filled only in the constructor.
     */
    public final transient LinkedHashMap<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(Input<String> companyId, Input<Boolean> returnAllAssessments, String courseId) {
      this.companyId = companyId;
      this.returnAllAssessments = returnAllAssessments;
      this.courseId = courseId;
      if (companyId.defined) {
        this.valueMap.put("companyId", companyId.value);
      }
      if (returnAllAssessments.defined) {
        this.valueMap.put("returnAllAssessments", returnAllAssessments.value);
      }
      // Added unconditionally because the variable is required; the operation's constructor has
      // already rejected a null courseId.
      this.valueMap.put("courseId", courseId);
    }

    /**
     * Returns a read-only view over the live map, not a copy.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes the same keys, in the same order and with the same defined checks, as the constructor
     * puts into valueMap. Keep the two in step when a variable is added.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          if (ChaptersForCourseChangesSubscription.Variables.this.companyId.defined) {
            writer.writeString("companyId", ChaptersForCourseChangesSubscription.Variables.this.companyId.value);
          }
          if (ChaptersForCourseChangesSubscription.Variables.this.returnAllAssessments.defined) {
            writer.writeBoolean("returnAllAssessments", ChaptersForCourseChangesSubscription.Variables.this.returnAllAssessments.value);
          }
          writer.writeString("courseId", ChaptersForCourseChangesSubscription.Variables.this.courseId);
        }
      };
    }
  }

  /**
   * Data of a subscription response.
   */
  public static final class Data extends GeneratedData {
    /**
     * Holds a single entry: the non-optional root field with its three variable-bound arguments.
     * DataMapper reads it at index 0.
     */
    public static final ResponseField[] RESPONSE_FIELDS;

    static {
      // Every argument of listenChaptersForCourseChanges is bound to the variable of the same name.
      LinkedHashMap arguments = new LinkedHashMap<>(3);
      // Each argument map is wrapped as unmodifiable before it is added, and so is the outer map,
      // so this shared static descriptor cannot be changed at run time.
      Map companyIdArgument = new LinkedHashMap<>(2);
      companyIdArgument.put("kind", "Variable");
      companyIdArgument.put("variableName", "companyId");
      arguments.put("companyId", Collections.unmodifiableMap(companyIdArgument));
      Map returnAllAssessmentsArgument = new LinkedHashMap<>(2);
      returnAllAssessmentsArgument.put("kind", "Variable");
      returnAllAssessmentsArgument.put("variableName", "returnAllAssessments");
      arguments.put("returnAllAssessments", Collections.unmodifiableMap(returnAllAssessmentsArgument));
      Map courseIdArgument = new LinkedHashMap<>(2);
      courseIdArgument.put("kind", "Variable");
      courseIdArgument.put("variableName", "courseId");
      arguments.put("courseId", Collections.unmodifiableMap(courseIdArgument));
      // The false marks the root field as non-optional, in line with Data's constructor, which
      // rejects a null value.
      RESPONSE_FIELDS = new ResponseField[] {
        ResponseField.forObject("listenChaptersForCourseChanges", "listenChaptersForCourseChanges",
            Collections.unmodifiableMap(arguments), false, Collections.emptyList())
      };
    }

    public final ListenChaptersForCourseChanges listenChaptersForCourseChanges;

    /**
     * Lazily filled cache for toString(). volatile lets other threads see the finished string, and
     * two threads racing only build the same text twice.
     */
    public transient volatile String toString;

    public transient volatile int hashCode;

    /**
     * This flag, rather than a zero check on hashCode, marks the cache as filled, so a real hash
     * of 0 is still cached.
     */
    public transient volatile boolean hashCodeComputed;

    /**
     * Requires a non-null root object, in line with the field being non-optional.
     */
    public Data(ListenChaptersForCourseChanges listenChaptersForCourseChanges) {
      if (listenChaptersForCourseChanges == null) {
        throw new NullPointerException("listenChaptersForCourseChanges == null");
      }
      this.listenChaptersForCourseChanges = listenChaptersForCourseChanges;
    }

    @Override
    public String toString() {
      if (toString == null) {
        toString = "Data{"
            + "listenChaptersForCourseChanges=" + listenChaptersForCourseChanges
            + "}";
      }
      return toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.listenChaptersForCourseChanges.equals(that.listenChaptersForCourseChanges);
      }
      return false;
    }

    /**
     * Computes h = (1 * 1000003) ^ field hash; for a field hash of 5 this gives 1000003 ^ 5 =
     * 1000006. The value is stored before the flag is set, so a thread that sees the flag as true
     * also sees the stored hash.
     */
    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= listenChaptersForCourseChanges.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    /**
     * Builds one ListenChaptersForCourseChangesMapper per DataMapper and reuses it for every
     * response this mapper handles.
     */
    public static final class DataMapper implements ResponseFieldMapper<Data> {
      public final ListenChaptersForCourseChanges.ListenChaptersForCourseChangesMapper listenChaptersForCourseChangesFieldMapper = new ListenChaptersForCourseChanges.ListenChaptersForCourseChangesMapper();

      /**
       * Example: an event whose __typename is ChapterRemoved maps to a Data whose root object
       * holds that typename and a Fragments with only chapterRemovedFragment set.
       */
      @Override
      public Data map(ResponseReader reader) {
        
        
        // readObject passes the nested object's reader to ListenChaptersFieldMapper, which uses
        // this DataMapper's field mapper. The cast holds because that reader always returns a
        // ListenChaptersForCourseChanges.
        final ListenChaptersForCourseChanges listenChaptersForCourseChanges = (ListenChaptersForCourseChanges) reader.readObject(RESPONSE_FIELDS[0],new ListenChaptersFieldMapper(DataMapper.this));
        return new Data(listenChaptersForCourseChanges);
      }
    }
  }

  /**
   * A chapter change event with its typename and the fragments it matches.
   */
  public static final class ListenChaptersForCourseChanges {
    /**
     * The mappers read only index 0 of this array, for the __typename string.
     */
    public static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
      , ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

    public final String typename;

    public final Fragments fragments;

    public transient volatile String toString;

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeComputed;

    /**
     * Requires typename; fragments is stored as given. The mappers in this document always pass a
     * Fragments object, even when all of its slots are null.
     */
    public ListenChaptersForCourseChanges( String typename, Fragments fragments) {
      if (typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.typename = typename;
      this.fragments = fragments;
    }

    @Override
    public String toString() {
      if (toString == null) {
        toString = "ListenChaptersForCourseChanges{"
            + "__typename=" + typename + ", "
            + "fragments=" + fragments
            + "}";
      }
      return toString;
    }

    /**
     * equals and hashCode dereference fragments, so they need it to be non-null, which both
     * mappers in this document ensure.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ListenChaptersForCourseChanges) {
        ListenChaptersForCourseChanges that = (ListenChaptersForCourseChanges) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    /**
     * Chains two fields: h = ((1 * 1000003) ^ typename hash) * 1000003 ^ fragments hash, and int
     * overflow wraps without error.
     */
    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    /**
     * Has one slot per event fragment. For a given event, only the slots whose type condition
     * matched the __typename are filled and the rest stay null, so callers find the event kind by
     * checking which slot is non-null.
     */
    public static final class Fragments {

      public final ChapterCreatedFragment chapterCreatedFragment;

      public final ChapterUpdatedFragment chapterUpdatedFragment;

      public final ChapterRemovedFragment chapterRemovedFragment;

      public final ActionTimestampsUpdatedFragment actionTimestampsUpdatedFragment;

      public final ChapterTimestampsUpdatedFragment chapterTimestampsUpdatedFragment;

      public transient volatile String toString;

      public transient volatile int hashCode;

      public transient volatile boolean hashCodeComputed;

      public Fragments( ChapterCreatedFragment chapterCreatedFragment,  ChapterUpdatedFragment chapterUpdatedFragment,  ChapterRemovedFragment chapterRemovedFragment,  ActionTimestampsUpdatedFragment actionTimestampsUpdatedFragment,  ChapterTimestampsUpdatedFragment chapterTimestampsUpdatedFragment) {
        this.chapterCreatedFragment = chapterCreatedFragment;
        this.chapterUpdatedFragment = chapterUpdatedFragment;
        this.chapterRemovedFragment = chapterRemovedFragment;
        this.actionTimestampsUpdatedFragment = actionTimestampsUpdatedFragment;
        this.chapterTimestampsUpdatedFragment = chapterTimestampsUpdatedFragment;
      }

      @Override
      public String toString() {
        if (toString == null) {
          toString = "Fragments{"
              + "chapterCreatedFragment=" + chapterCreatedFragment
              + ", chapterUpdatedFragment=" + chapterUpdatedFragment
              + ", chapterRemovedFragment=" + chapterRemovedFragment
              + ", actionTimestampsUpdatedFragment=" + actionTimestampsUpdatedFragment
              + ", chapterTimestampsUpdatedFragment=" + chapterTimestampsUpdatedFragment
              + "}";
        }
        return toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          // Compares slot by slot, null-safe: two nulls are equal, and a null never equals a
          // value.
          return  ((this.chapterCreatedFragment == null) ? (that.chapterCreatedFragment == null) : this.chapterCreatedFragment.equals(that.chapterCreatedFragment))
                  && ((this.chapterUpdatedFragment == null) ? (that.chapterUpdatedFragment == null) : this.chapterUpdatedFragment.equals(that.chapterUpdatedFragment))
                  && ((this.chapterRemovedFragment == null) ? (that.chapterRemovedFragment == null) : this.chapterRemovedFragment.equals(that.chapterRemovedFragment))
                  && ((this.actionTimestampsUpdatedFragment == null) ? (that.actionTimestampsUpdatedFragment == null) : this.actionTimestampsUpdatedFragment.equals(that.actionTimestampsUpdatedFragment))
                  && ((this.chapterTimestampsUpdatedFragment == null) ? (that.chapterTimestampsUpdatedFragment == null) : this.chapterTimestampsUpdatedFragment.equals(that.chapterTimestampsUpdatedFragment));
        }
        return false;
      }

      /**
       * A null slot adds 0 before the next multiply, so which slot holds a value still changes the
       * result.
       */
      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= (chapterCreatedFragment == null) ? 0 : chapterCreatedFragment.hashCode();
          h *= 1000003;
          h ^= (chapterUpdatedFragment == null) ? 0 : chapterUpdatedFragment.hashCode();
          h *= 1000003;
          h ^= (chapterRemovedFragment == null) ? 0 : chapterRemovedFragment.hashCode();
          h *= 1000003;
          h ^= (actionTimestampsUpdatedFragment == null) ? 0 : actionTimestampsUpdatedFragment.hashCode();
          h *= 1000003;
          h ^= (chapterTimestampsUpdatedFragment == null) ? 0 : chapterTimestampsUpdatedFragment.hashCode();
          hashCode = h;
          hashCodeComputed = true;
        }
        return hashCode;
      }

      public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
        /**
         * Five fragment descriptors, each gated by a type condition that names one event type.
         * map() uses them by index 0 to 4 in this order.
         */
        public static final ResponseField[] RESPONSE_FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[] {"ChapterCreated"}))),
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[] {"ChapterUpdated"}))),
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[] {"ChapterRemoved"}))),
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[] {"ActionTimestampsUpdated"}))),
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[] {"ChapterTimestampsUpdated"}))),
        };

        /**
         * These sub-mappers are created once per FragmentsMapper and reused on every call.
         */
        public final ChapterCreatedFragment.ChapterCreatedFragmentMapper chapterCreatedFragmentFieldMapper = new ChapterCreatedFragment.ChapterCreatedFragmentMapper();

        public final ChapterUpdatedFragment.ChapterUpdatedFragmentMapper chapterUpdatedFragmentFieldMapper = new ChapterUpdatedFragment.ChapterUpdatedFragmentMapper();

        public final ChapterRemovedFragment.Mapper chapterRemovedFragmentFieldMapper = new ChapterRemovedFragment.Mapper();

        public final ActionTimestampsUpdatedFragment.Mapper actionTimestampsUpdatedFragmentFieldMapper = new ActionTimestampsUpdatedFragment.Mapper();

        public final ChapterTimestampsUpdatedFragment.ChapterTimestampsUpdatedFragmentMapper chapterTimestampsUpdatedFragmentFieldMapper = new ChapterTimestampsUpdatedFragment.ChapterTimestampsUpdatedFragmentMapper();

        /**
         * Each readFragment call checks its type condition against the current object's __typename
         * and runs the anonymous reader only on a match; otherwise that slot gets null. All five
         * reads are attempted on every call, in a fixed order.
         */
        @Override
        public ChaptersForCourseChangesSubscription.ListenChaptersForCourseChanges.Fragments map(ResponseReader reader) {
          final ChapterCreatedFragment chapterCreatedFragment = (ChapterCreatedFragment) reader.readFragment(RESPONSE_FIELDS[0],new ResponseReader.ObjectReader(){

            @Override
            public Object read(ResponseReader reader) {
              return chapterCreatedFragmentFieldMapper.map(reader);
            }
          });
         
          final ChapterUpdatedFragment chapterUpdatedFragment = (ChapterUpdatedFragment) reader.readFragment(RESPONSE_FIELDS[1],new ResponseReader.ObjectReader(){

            @Override
            public Object read(ResponseReader reader) {
              return chapterUpdatedFragmentFieldMapper.map(reader);
            }
          });
        final ChapterRemovedFragment chapterRemovedFragment = (ChapterRemovedFragment) reader.readFragment(RESPONSE_FIELDS[2],new ResponseReader.ObjectReader(){

            @Override
            public Object read(ResponseReader reader) {
              return chapterRemovedFragmentFieldMapper.map(reader);
            }
          });
          final ActionTimestampsUpdatedFragment actionTimestampsUpdatedFragment = (ActionTimestampsUpdatedFragment) reader.readFragment(RESPONSE_FIELDS[3],new ResponseReader.ObjectReader(){

            @Override
            public Object read(ResponseReader reader) {
              return actionTimestampsUpdatedFragmentFieldMapper.map(reader);
            }
          });
          final ChapterTimestampsUpdatedFragment chapterTimestampsUpdatedFragment = (ChapterTimestampsUpdatedFragment) reader.readFragment(RESPONSE_FIELDS[4],new ResponseReader.ObjectReader(){

            @Override
            public Object read(ResponseReader reader) {
              return chapterTimestampsUpdatedFragmentFieldMapper.map(reader);
            }
          });
          // Always builds a Fragments, even when no condition matched and all five slots are null.
          return new Fragments(chapterCreatedFragment,
                chapterUpdatedFragment, chapterRemovedFragment, actionTimestampsUpdatedFragment, chapterTimestampsUpdatedFragment);
       }
      }
    }

    /**
     * Reads __typename first and then the fragments, both from the same object reader.
     * ListenChaptersFieldMapper repeats these steps using the instance held by DataMapper.
     */
    public static final class ListenChaptersForCourseChangesMapper implements ResponseFieldMapper<ListenChaptersForCourseChanges> {
      public final Fragments.FragmentsMapper fragmentsFieldMapper = new Fragments.FragmentsMapper();

      @Override
      public ListenChaptersForCourseChanges map(ResponseReader reader) {
        // RESPONSE_FIELDS here is the enclosing class's array, and only its first entry is used.
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new ListenChaptersForCourseChanges(typename, fragments);
      }
    }
  }
}
