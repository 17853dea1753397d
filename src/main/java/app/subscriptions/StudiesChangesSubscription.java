/*
 * Defines a GraphQL subscription, run through the Apollo client library, that listens for changes
 * to study records for one course, company and user, and parses each pushed event into typed
 * objects. A caller fills a Builder or calls the constructor directly; the constructor checks the
 * arguments and stores them in Variables, which exposes them both as a map and through a
 * marshaller, and both omit version unless it was set. On each event, the mapper from
 * responseFieldMapper() reads the root field into a ListenStudy. ListenStudyCreator reads
 * __typename, then FragmentsCreator offers the reader one type-conditioned fragment per event
 * type, so the matching one is filled and the rest stay null. Data, ListenStudy and Fragments hold
 * final fields and cache their hash codes and strings in volatile fields after the first
 * computation.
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

import app.course.ContentUtils;
import app.fragments.StudyAnswerFragment;
import app.fragments.StudyRemovedFragment;
import app.fragments.StudyReviewTimestampsUpdatedFragment;
import app.fragments.StudyReviewUpdatedFragment;
import app.fragments.StudySharedFragment;
import app.fragments.StudyShareCommentRemovedFragment;
import app.fragments.StudyShareCommentedFragment;
import app.fragments.StudyShareLikedFragment;
import app.fragments.StudyShareUnlikedFragment;
import app.fragments.StudyTimestampsUpdatedFragment;
import app.fragments.StudyUnsharedFragment;
import app.fragments.StudyViewedFragment;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class StudiesChangesSubscription extends GeneratedOperation implements Subscription {
   /**
    * Built once when the class loads, by minifying the text below. The subscription field selects
    * __typename and spreads twelve fragments, one per event type. The fragment definitions,
    * including the nested TimestampsUpdateFragment and ReviewFragment, must stay in step with
    * POSSIBLE_TYPES and the Fragments fields. The variable names $version, $courseId, $companyId
    * and $userId must match the keys written by Variables and the argument maps in
    * Data.RESPONSE_FIELDS, since values are bound by those exact names.
    */
   public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("subscription StudiesChanges($version: Float, $courseId: String!, $companyId: String!, $userId: String!) {\n  listenStudyForSubscriptionChanges(version: $version, courseId: $courseId, companyId: $companyId, userId: $userId) {\n    __typename\n    ...StudyRemovedFragment\n    ...StudyTimestampsUpdatedFragment\n    ...StudyViewedFragment\n    ...StudyAnswerFragment\n    ...StudyShareLikedFragment\n    ...StudyShareUnlikedFragment\n    ...StudyShareCommentRemovedFragment\n    ...StudyShareCommentedFragment\n    ...StudySharedFragment\n    ...StudyUnsharedFragment\n    ...StudyReviewUpdatedFragment\n    ...StudyReviewTimestampsUpdatedFragment\n  }\n}\nfragment StudyRemovedFragment on StudyRemoved {\n  __typename\n  companyId\n  courseId\n  chapterId\n  actionId\n}\nfragment StudyTimestampsUpdatedFragment on StudyTimestampsUpdated {\n  __typename\n  companyId\n  courseId\n  chapterId\n  actionId\n  timestampsUpdated : timestamps {\n    __typename\n    ...TimestampsUpdateFragment\n  }\n}\nfragment StudyViewedFragment on StudyViewedUpdated {\n  __typename\n  companyId\n  courseId\n  chapterId\n  actionId\n  viewed\n  viewedAtFirst\n}\nfragment StudyAnswerFragment on StudyAnswerUpdated {\n  __typename\n  companyId\n  courseId\n  chapterId\n  actionId\n  answer\n  thumbnail\n  comment\n  isAssessmentCorrect\n  tries\n  retriesBlocked\n  secondsUsed\n}\nfragment StudyShareLikedFragment on StudyShareLiked {\n  __typename\n  companyId\n  courseId\n  chapterId\n  actionId\n  userIdLiked\n}\nfragment StudyShareUnlikedFragment on StudyShareUnliked {\n  __typename\n  companyId\n  courseId\n  chapterId\n  actionId\n  userIdLiked\n}\nfragment StudyShareCommentRemovedFragment on StudyShareCommentRemoved {\n  __typename\n  companyId\n  courseId\n  chapterId\n  actionId\n}\nfragment StudyShareCommentedFragment on StudyShareCommented {\n  __typename\n  companyId\n  courseId\n  chapterId\n  actionId\n  message\n  messageAt\n}\nfragment StudySharedFragment on StudyShared {\n  __typename\n  companyId\n  courseId\n  chapterId\n  actionId\n  sharedAt\n}\nfragment StudyUnsharedFragment on StudyUnshared {\n  __typename\n  companyId\n  courseId\n  chapterId\n  actionId\n  unsharedAt\n}\nfragment StudyReviewUpdatedFragment on StudyReviewUpdated {\n  __typename\n  companyId\n  courseId\n  chapterId\n  actionId\n  addedReviews {\n    __typename\n    ...ReviewFragment\n  }\n  updatedReviews {\n    __typename\n    ...ReviewFragment\n  }\n  removedReviews\n}\nfragment StudyReviewTimestampsUpdatedFragment on StudyReviewTimestampsUpdated {\n  __typename\n  companyId\n  courseId\n  chapterId\n  actionId\n  timestamps {\n    __typename\n    ...TimestampsUpdateFragment\n  }\n}\nfragment TimestampsUpdateFragment on TimestampsUpdate {\n  __typename\n  createdAt\n  createdAtTree\n  updatedAt\n  updatedAtTree\n}\nfragment ReviewFragment on Review {\n  __typename\n  id\n  score\n  feedback\n  reviewedAt\n  reviewerId\n}");
   /**
    * A single shared instance. The name it reports is the same one that follows the subscription
    * keyword in QUERY_DOCUMENT, and the two must change together.
    */
   public static final OperationName OPERATION_NAME = new OperationName() {
      @Override
      public String name() {
         return "StudiesChanges";
      }
   };
   /**
    * Set once in the constructor and never replaced. variables() hands out this same object, so
    * the values sent with the request are the ones checked at construction.
    */
   public final StudiesChangesSubscription.Variables variables;

   /**
    * Each call returns a fresh Builder with no ids set and version absent, so builders are never
    * shared between requests.
    */
   public static StudiesChangesSubscription.Builder builder() {
      return new StudiesChangesSubscription.Builder();
   }

   /**
    * Validates before building. Once construction returns, the Variables hold a non-null Input for
    * version and non-null strings for the three ids, and the marshaller and value map use them as
    * they are.
    */
   public StudiesChangesSubscription(Input<Double> version, String courseId, String companyId, String userId) {
      // All four arguments are required, including version. The argument that may be left out is
      // given as an Input value, never as null.
      if (version == null) {
         throw new NullPointerException("version == null");
      }
      if (courseId == null) {
         throw new NullPointerException("courseId == null");
      }
      if (companyId == null) {
         throw new NullPointerException("companyId == null");
      }
      if (userId == null) {
         throw new NullPointerException("userId == null");
      }
      this.variables = new StudiesChangesSubscription.Variables(version, courseId, companyId, userId);
   }

   // Operation id of this subscription.
   @Override
   public String operationId() {
      // A constant, identical for every instance and independent of the variables, so two
      // subscriptions with different ids still report the same operation id.
      return "fa78a309baf5b599aa75b1049444e5fb1ece73a56e152d0caf25016c3b0d5a25";
   }

   // Minified query document.
   @Override
   public String queryDocument() {
      return QUERY_DOCUMENT;
   }

   // Variables of this subscription.
   @Override
   public Operation.Variables variables() {
      return this.variables;
   }

   // Mapper that reads the response data.
   @Override
   public ResponseFieldMapper<StudiesChangesSubscription.Data> responseFieldMapper() {
      // A new DataCreator is built on every call, and with it a new ListenStudyCreator, a
      // FragmentsCreator and its twelve fragment mapper objects, so mapper objects are not reused
      // between calls.
      return new StudiesChangesSubscription.Data.DataCreator();
   }

   // Wraps the parsed response data.
   @Override
   public Object wrapData(Operation.Data data) {
      // Returns the same object, only cast. A Data belonging to another operation type fails here
      // with ClassCastException.
      return (StudiesChangesSubscription.Data) data;
   }

   // Serializes the request body.
   @Override
   public ByteString composeRequestBody(boolean autoPersist, boolean includeDocument, ScalarTypeAdapters scalarTypeAdapters) {
      // All body building is delegated, with the two flags and the adapters passed through
      // unchanged. The composer reads what it needs, such as the query document and the variables,
      // back from this object through the methods above.
      return OperationRequestBodyComposer.compose(this, autoPersist, includeDocument, scalarTypeAdapters);
   }

   @Override
   public OperationName name() {
      // Returns the shared constant rather than a new object on each call.
      return OPERATION_NAME;
   }

   /**
    * Mutable and unsynchronized. Setters may be called in any order and any number of times, and
    * the last value wins. Any id left unset reaches the constructor as null, so build throws
    * NullPointerException rather than sending a request without it.
    */
   public static final class Builder {
      public String courseId;
      public String companyId;
      public String userId;
      /**
       * version starts as Input.absent() rather than null, because the subscription constructor throws
       * on a null version.
       */
      public Input<Double> version = Input.absent();

      public Builder courseId(String courseId) {
         this.courseId = courseId;
         return this;
      }

      public Builder companyId(String companyId) {
         this.companyId = companyId;
         return this;
      }

      public Builder userId(String userId) {
         this.userId = userId;
         return this;
      }

      /**
       * Input.fromNullable marks the input as defined even for a null argument. So version(null)
       * sends an explicit null version, while never calling this method leaves version absent and
       * omitted from the request.
       */
      public Builder version(Double version) {
         this.version = Input.fromNullable(version);
         return this;
      }

      /**
       * Builds a new subscription from whatever the fields hold now. The builder is not reset, so
       * it can be reused or adjusted for another build.
       */
      public StudiesChangesSubscription build() {
         return new StudiesChangesSubscription(version, courseId, companyId, userId);
      }
   }

   /**
    * Holds the request variables in two views that must agree: valueMap for map-based readers and
    * marshaller() for writing them field by field. Both skip version under the same defined check,
    * and both use the variable names declared in QUERY_DOCUMENT.
    */
   public static final class Variables extends Operation.Variables {
      /**
       * Marked transient, so this map is skipped if the object is serialized. LinkedHashMap keeps
       * insertion order: version first when present, then courseId, companyId and userId.
       */
      public final transient LinkedHashMap<String, Object> valueMap = new LinkedHashMap<>();
      public final Input<Double> version;
      public final String courseId;
      public final String companyId;
      public final String userId;

      /**
       * Example: with version absent and ids c1, co1, u1, the map holds three entries
       * {courseId=c1, companyId=co1, userId=u1}. With Input.fromNullable(2.0), it holds four
       * entries starting with version=2.0. A null version Input makes version.defined below throw
       * NullPointerException.
       */
      public Variables(Input<Double> version, String courseId, String companyId, String userId) {
         this.version = version;
         this.courseId = courseId;
         this.companyId = companyId;
         this.userId = userId;
         // the version is only sent when it was set
         if (version.defined) {
            this.valueMap.put("version", version.value);
         }
         this.valueMap.put("courseId", courseId);
         this.valueMap.put("companyId", companyId);
         this.valueMap.put("userId", userId);
      }

      // Writes the variables to the request.
      @Override
      public InputFieldMarshaller marshaller() {
         // Writes straight from the final fields rather than from valueMap, in the same order and
         // under the same version rule. The two views stay consistent only as long as both are
         // edited together.
         return new InputFieldMarshaller() {
            @Override
            public void marshal(InputFieldWriter inputFieldWriter) throws IOException {
               if (StudiesChangesSubscription.Variables.this.version.defined) {
                  // A defined version whose value is null still reaches this call, so the writer
                  // receives a null double under the version name.
                  inputFieldWriter.writeDouble("version", StudiesChangesSubscription.Variables.this.version.value);
               }
               inputFieldWriter.writeString("courseId", StudiesChangesSubscription.Variables.this.courseId);
               inputFieldWriter.writeString("companyId", StudiesChangesSubscription.Variables.this.companyId);
               inputFieldWriter.writeString("userId", StudiesChangesSubscription.Variables.this.userId);
            }
         };
      }

      // Variables as an unmodifiable map.
      @Override
      public Map<String, Object> valueMap() {
         // Callers get a read-only view backed by the live map, so they cannot add or drop the
         // variables that are sent.
         return Collections.unmodifiableMap(this.valueMap);
      }
   }

   /**
    * Root of one parsed event. It wraps the single listenStudyForSubscriptionChanges object, which
    * may not be null, and equality and hashing defer to that object.
    */
   public static final class Data extends GeneratedData {
      /**
       * Filled once in the static block below, with one entry describing the
       * listenStudyForSubscriptionChanges object field and its four variable arguments.
       */
      public static final ResponseField[] RESPONSE_FIELDS;
      /**
       * Caches filled on first use. They are volatile so a value written by one thread is seen by
       * others, and transient so they are skipped if the object is serialized.
       */
      public transient volatile String $toString;
      public transient volatile int $hashCode;
      public transient volatile boolean $hashCodeMemoized;
      public final StudiesChangesSubscription.ListenStudy listenStudy;

      static {
         // argumentsBuilder and arguments refer to the same map. Version, courseId and companyId
         // are put into it directly, each as an unmodifiable {kind, variableName} map; userId is
         // added through the helper call on the field.
         ResponseField[] responseFields = new ResponseField[1];
         // each argument maps to {kind: Variable, variableName: <name>}
         LinkedHashMap argumentsBuilder = new LinkedHashMap<>(4);
         Map versionVariable = new LinkedHashMap<>(2);
         versionVariable.put("kind", "Variable");
         versionVariable.put("variableName", "version");
         Map versionArgument = Collections.unmodifiableMap(versionVariable);
         LinkedHashMap arguments = argumentsBuilder;
         arguments.put("version", versionArgument); LinkedHashMap courseIdVariable = new LinkedHashMap<>(2);
         courseIdVariable.put("kind", "Variable");
         courseIdVariable.put("variableName", "courseId");
         arguments.put("courseId", Collections.unmodifiableMap(courseIdVariable)); LinkedHashMap companyIdVariable = new LinkedHashMap<>(2);
         companyIdVariable.put("kind", "Variable");
         companyIdVariable.put("variableName", "companyId");
         arguments.put("companyId", Collections.unmodifiableMap(companyIdVariable)); LinkedHashMap userIdVariable = new LinkedHashMap<>(2);
         userIdVariable.put("kind", "Variable");
         userIdVariable.put("variableName", "userId");
         // The userId variable map and the arguments map are passed to
         // ContentUtils.putAndUnmodifiable, and whatever it returns becomes the field's arguments.
         // The field is declared non-optional with no conditions, and if the object still comes
         // back null, the Data constructor throws.
         responseFields[0] = ResponseField.forObject("listenStudyForSubscriptionChanges", "listenStudyForSubscriptionChanges",
               ContentUtils.putAndUnmodifiable(userIdVariable, arguments, "userId", arguments), false, Collections.emptyList());
         RESPONSE_FIELDS = responseFields;
      }

      /**
       * Entry point for parsing. Its map result is the Data that wrapData later casts.
       */
      public static final class DataCreator implements ResponseFieldMapper<StudiesChangesSubscription.Data> {
         public final StudiesChangesSubscription.ListenStudy.ListenStudyCreator listenStudyMapper = new StudiesChangesSubscription.ListenStudy.ListenStudyCreator();

         @Override
         public StudiesChangesSubscription.Data map(ResponseReader responseReader) {
            // Reads the single root field with an object reader built from this creator, then
            // casts the result to ListenStudy. A null result is rejected by the Data constructor,
            // and an object of another type fails on the cast.
            return new StudiesChangesSubscription.Data((StudiesChangesSubscription.ListenStudy) responseReader.readObject(StudiesChangesSubscription.Data.RESPONSE_FIELDS[0], new FragmentFieldMapper(this)));
         }
      }

      /**
       * The exception message names the GraphQL field rather than the Java field, matching the
       * name used in toString.
       */
      public Data(StudiesChangesSubscription.ListenStudy listenStudy) {
         if (listenStudy == null) {
            throw new NullPointerException("listenStudyForSubscriptionChanges == null");
         }
         this.listenStudy = listenStudy;
      }

      /**
       * Compares only listenStudy. The cached hash and string fields play no part.
       */
      @Override
      public boolean equals(Object obj) {
         if (obj == this) {
            return true;
         }
         if (obj instanceof StudiesChangesSubscription.Data) {
            return this.listenStudy.equals(((StudiesChangesSubscription.Data) obj).listenStudy);
         }
         return false;
      }

      /**
       * Computed once. The flag is kept apart from the value because a real hash may be 0.
       * Example: a listenStudy hash of 5 gives 5 ^ 1000003 = 1000006.
       */
      public int hashCode() {
         if (!this.$hashCodeMemoized) {
            this.$hashCode = this.listenStudy.hashCode() ^ 1000003;
            // Set after the hash, never before. Both fields are volatile, so a thread that sees
            // the flag true also sees the hash. Swapping the two lines could let another thread
            // return a stale 0.
            this.$hashCodeMemoized = true;
         }
         return this.$hashCode;
      }

      /**
       * Cached after the first call. Later calls return that string even if a nested object's text
       * would now differ.
       */
      public String toString() {
         if (this.$toString == null) {
            StringBuilder sb = new StringBuilder();
            sb.append("Data{listenStudyForSubscriptionChanges=");
            sb.append(this.listenStudy);
            sb.append("}");
            this.$toString = sb.toString();
         }
         return this.$toString;
      }
   }

   /**
    * One pushed event: its concrete GraphQL type name, plus the Fragments holding whichever of the
    * twelve event shapes matched that type.
    */
   public static final class ListenStudy {
      /**
       * Only index 0 is read in the code shown, to take __typename as a string.
       */
      public static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
      /**
       * Not null-checked by the constructor. ListenStudyCreator always supplies a new Fragments
       * object, and equals and hashCode below dereference it as if present.
       */
      public final StudiesChangesSubscription.ListenStudy.Fragments fragments;
      public transient volatile int $hashCode;
      public transient volatile boolean $hashCodeMemoized;
      public transient volatile String $toString;
      public final String typename;

      /**
       * __typename is required. The message uses the GraphQL name rather than the Java field name.
       */
      public ListenStudy(String typename, StudiesChangesSubscription.ListenStudy.Fragments fragments) {
         if (typename == null) {
            throw new NullPointerException("__typename == null");
         }
         this.typename = typename;
         this.fragments = fragments;
      }

      /**
       * Equal only when both the type name and every fragment slot match. typename is compared
       * directly because the constructor rejected null.
       */
      public boolean equals(Object obj) {
         boolean equal = true;
         if (obj == this) {
            return true;
         }
         if (obj instanceof StudiesChangesSubscription.ListenStudy) {
            StudiesChangesSubscription.ListenStudy listenStudy = (StudiesChangesSubscription.ListenStudy) obj;
            if (!this.typename.equals(listenStudy.typename) || !this.fragments.equals(listenStudy.fragments)) {
               equal = false;
            }
            return equal;
         }
         return false;
      }

      /**
       * Mixes the two parts with 1000003 in int arithmetic, which wraps on overflow rather than
       * failing. It is memoized the same way as Data.hashCode, with the value written before the
       * flag.
       */
      public int hashCode() {
         if (!this.$hashCodeMemoized) {
            this.$hashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
            this.$hashCodeMemoized = true;
         }
         return this.$hashCode;
      }

      public String toString() {
         if (this.$toString == null) {
            StringBuilder sb = new StringBuilder();
            sb.append("ListenStudyForSubscriptionChanges{__typename=");
            sb.append(this.typename);
            sb.append(", fragments=");
            sb.append(this.fragments);
            sb.append("}");
            this.$toString = sb.toString();
         }
         return this.$toString;
      }

      /**
       * Turns the reader for one event object into a ListenStudy, using one FragmentsCreator for
       * its whole lifetime.
       */
      public static final class ListenStudyCreator implements ResponseFieldMapper<StudiesChangesSubscription.ListenStudy> {
         public final StudiesChangesSubscription.ListenStudy.Fragments.FragmentsCreator fragmentsCreator = new StudiesChangesSubscription.ListenStudy.Fragments.FragmentsCreator();

         @Override
         public StudiesChangesSubscription.ListenStudy map(ResponseReader responseReader) {
            // Java evaluates the constructor arguments left to right, so __typename is read before
            // any fragment is offered to the reader.
            return new StudiesChangesSubscription.ListenStudy(responseReader.readString(StudiesChangesSubscription.ListenStudy.RESPONSE_FIELDS[0]), this.fragmentsCreator.map(responseReader));
         }
      }

      /**
       * Twelve nullable slots, one per event type. A slot is filled only when the event's
       * __typename matches that slot's type condition. The twelve type names all differ, so at
       * most one slot is non-null for a given event.
       */
      public static final class Fragments {
         public final StudyAnswerFragment studyAnswerFragment;
         public final StudyRemovedFragment studyRemovedFragment;
         public final StudyReviewTimestampsUpdatedFragment studyReviewTimestampsUpdatedFragment;
         public final StudyReviewUpdatedFragment studyReviewUpdatedFragment;
         public final StudyShareCommentRemovedFragment studyShareCommentRemovedFragment;
         public final StudyShareCommentedFragment studyShareCommentedFragment;
         public final StudyShareLikedFragment studyShareLikedFragment;
         public final StudyShareUnlikedFragment studyShareUnlikedFragment;
         public final StudySharedFragment studySharedFragment;
         public final StudyTimestampsUpdatedFragment studyTimestampsUpdatedFragment;
         public final StudyUnsharedFragment studyUnsharedFragment;
         public final StudyViewedFragment studyViewedFragment;
         public transient volatile int $hashCode;
         public transient volatile boolean $hashCodeMemoized;
         public transient volatile String $toString;

         /**
          * Builds Fragments by offering the reader every possible type in turn. The reader decides
          * from __typename which offer it accepts.
          */
         public static final class FragmentsCreator implements ResponseFieldMapper<StudiesChangesSubscription.ListenStudy.Fragments> {
            /**
             * Index order here follows the spreads in QUERY_DOCUMENT, not the field order of
             * Fragments. map() picks each entry by index, so inserting or reordering one shifts
             * which reader runs for which type. For example, index 8 is the StudyShared condition,
             * read into studyShared.
             */
            public static final ResponseField[] POSSIBLE_TYPES = {ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"StudyRemoved"}))), ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"StudyTimestampsUpdated"}))), ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"StudyViewedUpdated"}))), ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"StudyAnswerUpdated"}))), ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"StudyShareLiked"}))), ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"StudyShareUnliked"}))), ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"StudyShareCommentRemoved"}))), ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"StudyShareCommented"}))), ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"StudyShared"}))), ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"StudyUnshared"}))), ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"StudyReviewUpdated"}))), ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"StudyReviewTimestampsUpdated"})))};
            /**
             * One mapper object per fragment type, created with this creator and kept for its
             * lifetime.
             */
            public final StudyAnswerFragment.Mapper studyAnswerFragmentCreator = new StudyAnswerFragment.Mapper();
            public final StudyRemovedFragment.Mapper studyRemovedFragmentCreator = new StudyRemovedFragment.Mapper();
            public final StudyReviewTimestampsUpdatedFragment.Mapper studyReviewTimestampsUpdatedFragmentCreator = new StudyReviewTimestampsUpdatedFragment.Mapper();
            public final StudyReviewUpdatedFragment.StudyReviewUpdatedFragmentMapper studyReviewUpdatedFragmentCreator = new StudyReviewUpdatedFragment.StudyReviewUpdatedFragmentMapper();
            public final StudyShareCommentRemovedFragment.StudyShareCommentRemovedFragmentMapper studyShareCommentRemovedFragmentCreator = new StudyShareCommentRemovedFragment.StudyShareCommentRemovedFragmentMapper();
            public final StudyShareCommentedFragment.Mapper studyShareCommentedFragmentCreator = new StudyShareCommentedFragment.Mapper();
            public final StudyShareLikedFragment.StudyShareLikedFragmentMapper studyShareLikedFragmentCreator = new StudyShareLikedFragment.StudyShareLikedFragmentMapper();
            public final StudyShareUnlikedFragment.Mapper studyShareUnlikedFragmentCreator = new StudyShareUnlikedFragment.Mapper();
            public final StudySharedFragment.Mapper studySharedFragmentCreator = new StudySharedFragment.Mapper();
            public final StudyTimestampsUpdatedFragment.Mapper studyTimestampsUpdatedFragmentCreator = new StudyTimestampsUpdatedFragment.Mapper();
            public final StudyUnsharedFragment.StudyUnsharedFragmentMapper studyUnsharedFragmentCreator = new StudyUnsharedFragment.StudyUnsharedFragmentMapper();
            public final StudyViewedFragment.StudyViewedFragmentMapper studyViewedFragmentCreator = new StudyViewedFragment.StudyViewedFragmentMapper();

            @Override
            public StudiesChangesSubscription.ListenStudy.Fragments map(ResponseReader responseReader) {
               // readFragment runs the object reader only when the event's __typename is in the
               // condition's type list, and otherwise returns null. Example: for a StudyShared
               // event, every read in this method returns null except the one at index 8, so only
               // studyShared gets a value.
               StudyRemovedFragment studyRemoved = (StudyRemovedFragment) responseReader.readFragment(POSSIBLE_TYPES[0], new ResponseReader.ObjectReader() {
                  @Override
                  public Object read(ResponseReader responseReader) {
                     return StudyRemovedFragment.Mapper.read(responseReader);
                  }
               });
               // This reader and the two review readers further down go through the mapper fields
               // via FragmentsCreator.this, reusing this creator's mapper objects. Most of the
               // other readers call a fragment class's read method directly.
               StudyTimestampsUpdatedFragment studyTimestampsUpdated = (StudyTimestampsUpdatedFragment) responseReader.readFragment(POSSIBLE_TYPES[1], new ResponseReader.ObjectReader() {
                  @Override
                  public Object read(ResponseReader responseReader) {
                     return FragmentsCreator.this.studyTimestampsUpdatedFragmentCreator.map(responseReader);
                  }
               });
               StudyViewedFragment studyViewed = (StudyViewedFragment) responseReader.readFragment(POSSIBLE_TYPES[2], new ResponseReader.ObjectReader() {
                  @Override
                  public Object read(ResponseReader responseReader) {
                     return StudyViewedFragment.StudyViewedFragmentMapper.read(responseReader);
                  }
               });
               StudyAnswerFragment studyAnswer = (StudyAnswerFragment) responseReader.readFragment(POSSIBLE_TYPES[3], new ResponseReader.ObjectReader() {
                  @Override
                  public Object read(ResponseReader responseReader) {
                     return StudyAnswerFragment.Mapper.read(responseReader);
                  }
               });
               StudyShareLikedFragment studyShareLiked = (StudyShareLikedFragment) responseReader.readFragment(POSSIBLE_TYPES[4], new ResponseReader.ObjectReader() {
                  @Override
                  public Object read(ResponseReader responseReader) {
                     return StudyShareLikedFragment.StudyShareLikedFragmentMapper.read(responseReader);
                  }
               });
               StudyShareUnlikedFragment studyShareUnliked = (StudyShareUnlikedFragment) responseReader.readFragment(POSSIBLE_TYPES[5], new ResponseReader.ObjectReader() {
                  @Override
                  public Object read(ResponseReader responseReader) {
                     return StudyShareUnlikedFragment.Mapper.read(responseReader);
                  }
               });
               StudyShareCommentRemovedFragment studyShareCommentRemoved = (StudyShareCommentRemovedFragment) responseReader.readFragment(POSSIBLE_TYPES[6], new ResponseReader.ObjectReader() {
                  @Override
                  public Object read(ResponseReader responseReader) {
                     return new StudyShareCommentRemovedFragment.StudyShareCommentRemovedFragmentMapper().map(responseReader);
                  }
               });
               StudyShareCommentedFragment studyShareCommented = (StudyShareCommentedFragment) responseReader.readFragment(POSSIBLE_TYPES[7], new ResponseReader.ObjectReader() {
                  @Override
                  public Object read(ResponseReader responseReader) {
                     return StudyShareCommentedFragment.Mapper.read(responseReader);
                  }
               });
               StudySharedFragment studyShared = (StudySharedFragment) responseReader.readFragment(POSSIBLE_TYPES[8], new ResponseReader.ObjectReader() {
                  @Override
                  public Object read(ResponseReader responseReader) {
                     return StudySharedFragment.Mapper.read(responseReader);
                  }
               });
               StudyUnsharedFragment studyUnshared = (StudyUnsharedFragment) responseReader.readFragment(POSSIBLE_TYPES[9], new ResponseReader.ObjectReader() {
                  @Override
                  public Object read(ResponseReader responseReader) {
                     return StudyUnsharedFragment.StudyUnsharedFragmentMapper.read(responseReader);
                  }
               });
               StudyReviewUpdatedFragment studyReviewUpdated = (StudyReviewUpdatedFragment) responseReader.readFragment(POSSIBLE_TYPES[10], new ResponseReader.ObjectReader() {
                  @Override
                  public Object read(ResponseReader responseReader) {
                     return FragmentsCreator.this.studyReviewUpdatedFragmentCreator.map(responseReader);
                  }
               });
               StudyReviewTimestampsUpdatedFragment studyReviewTimestampsUpdated = (StudyReviewTimestampsUpdatedFragment) responseReader.readFragment(POSSIBLE_TYPES[11], new ResponseReader.ObjectReader() {
                  @Override
                  public Object read(ResponseReader responseReader) {
                     return FragmentsCreator.this.studyReviewTimestampsUpdatedFragmentCreator.map(responseReader);
                  }
               });
               // Arguments follow the constructor's parameter order, starting with studyRemoved
               // and ending with studyReviewTimestampsUpdated. Every parameter has a different
               // type, so swapping two would not compile.
               return new Fragments(studyRemoved, studyTimestampsUpdated, studyViewed, studyAnswer, studyShareLiked, studyShareUnliked, studyShareCommentRemoved, studyShareCommented, studyShared, studyUnshared, studyReviewUpdated, studyReviewTimestampsUpdated);
            }
         }

         /**
          * Stores all twelve as given, nulls included. A null slot means the event was of another
          * type.
          */
         public Fragments(StudyRemovedFragment studyRemovedFragment, StudyTimestampsUpdatedFragment studyTimestampsUpdatedFragment, StudyViewedFragment studyViewedFragment, StudyAnswerFragment studyAnswerFragment, StudyShareLikedFragment studyShareLikedFragment, StudyShareUnlikedFragment studyShareUnlikedFragment, StudyShareCommentRemovedFragment studyShareCommentRemovedFragment, StudyShareCommentedFragment studyShareCommentedFragment, StudySharedFragment studySharedFragment, StudyUnsharedFragment studyUnsharedFragment, StudyReviewUpdatedFragment studyReviewUpdatedFragment, StudyReviewTimestampsUpdatedFragment studyReviewTimestampsUpdatedFragment) {
            this.studyRemovedFragment = studyRemovedFragment;
            this.studyTimestampsUpdatedFragment = studyTimestampsUpdatedFragment;
            this.studyViewedFragment = studyViewedFragment;
            this.studyAnswerFragment = studyAnswerFragment;
            this.studyShareLikedFragment = studyShareLikedFragment;
            this.studyShareUnlikedFragment = studyShareUnlikedFragment;
            this.studyShareCommentRemovedFragment = studyShareCommentRemovedFragment;
            this.studyShareCommentedFragment = studyShareCommentedFragment;
            this.studySharedFragment = studySharedFragment;
            this.studyUnsharedFragment = studyUnsharedFragment;
            this.studyReviewUpdatedFragment = studyReviewUpdatedFragment;
            this.studyReviewTimestampsUpdatedFragment = studyReviewTimestampsUpdatedFragment;
         }

         /**
          * Null-aware comparison slot by slot, returning false at the first mismatch. Two nulls in
          * the same slot count as equal, so two events of the same type in effect compare on their
          * one filled fragment.
          */
         public boolean equals(Object obj) {
            boolean equal = true;
            if (obj == this) {
               return true;
            }
            if (obj instanceof Fragments) {
               Fragments fragments = (Fragments) obj;
               StudyRemovedFragment studyRemovedFragment = this.studyRemovedFragment;
               if (studyRemovedFragment == null ? fragments.studyRemovedFragment != null : !studyRemovedFragment.equals(fragments.studyRemovedFragment)) {
                  return false;
               }
               StudyTimestampsUpdatedFragment studyTimestampsUpdatedFragment = this.studyTimestampsUpdatedFragment;
               if (studyTimestampsUpdatedFragment == null ? fragments.studyTimestampsUpdatedFragment != null : !studyTimestampsUpdatedFragment.equals(fragments.studyTimestampsUpdatedFragment)) {
                  return false;
               }
               StudyViewedFragment studyViewedFragment = this.studyViewedFragment;
               if (studyViewedFragment == null ? fragments.studyViewedFragment != null : !studyViewedFragment.equals(fragments.studyViewedFragment)) {
                  return false;
               }
               StudyAnswerFragment studyAnswerFragment = this.studyAnswerFragment;
               if (studyAnswerFragment == null ? fragments.studyAnswerFragment != null : !studyAnswerFragment.equals(fragments.studyAnswerFragment)) {
                  return false;
               }
               StudyShareLikedFragment studyShareLikedFragment = this.studyShareLikedFragment;
               if (studyShareLikedFragment == null ? fragments.studyShareLikedFragment != null : !studyShareLikedFragment.equals(fragments.studyShareLikedFragment)) {
                  return false;
               }
               StudyShareUnlikedFragment studyShareUnlikedFragment = this.studyShareUnlikedFragment;
               if (studyShareUnlikedFragment == null ? fragments.studyShareUnlikedFragment != null : !studyShareUnlikedFragment.equals(fragments.studyShareUnlikedFragment)) {
                  return false;
               }
               StudyShareCommentRemovedFragment studyShareCommentRemovedFragment = this.studyShareCommentRemovedFragment;
               if (studyShareCommentRemovedFragment == null ? fragments.studyShareCommentRemovedFragment != null : !studyShareCommentRemovedFragment.equals(fragments.studyShareCommentRemovedFragment)) {
                  return false;
               }
               StudyShareCommentedFragment studyShareCommentedFragment = this.studyShareCommentedFragment;
               if (studyShareCommentedFragment == null ? fragments.studyShareCommentedFragment != null : !studyShareCommentedFragment.equals(fragments.studyShareCommentedFragment)) {
                  return false;
               }
               StudySharedFragment studySharedFragment = this.studySharedFragment;
               if (studySharedFragment == null ? fragments.studySharedFragment != null : !studySharedFragment.equals(fragments.studySharedFragment)) {
                  return false;
               }
               StudyUnsharedFragment studyUnsharedFragment = this.studyUnsharedFragment;
               if (studyUnsharedFragment == null ? fragments.studyUnsharedFragment != null : !studyUnsharedFragment.equals(fragments.studyUnsharedFragment)) {
                  return false;
               }
               StudyReviewUpdatedFragment studyReviewUpdatedFragment = this.studyReviewUpdatedFragment;
               if (studyReviewUpdatedFragment == null ? fragments.studyReviewUpdatedFragment != null : !studyReviewUpdatedFragment.equals(fragments.studyReviewUpdatedFragment)) {
                  return false;
               }
               StudyReviewTimestampsUpdatedFragment studyReviewTimestampsUpdatedFragment = this.studyReviewTimestampsUpdatedFragment;
               // The last slot uses an explicit branch instead of the ternary, with the same
               // outcome: equal when both are null, or when this fragment equals the other's.
               if (studyReviewTimestampsUpdatedFragment != null) {
                  if (!studyReviewTimestampsUpdatedFragment.equals(fragments.studyReviewTimestampsUpdatedFragment)) {
                     equal = false;
                  }
                  return equal;
               } else if (fragments.studyReviewTimestampsUpdatedFragment != null) {
                  return false;
               } else {
                  return true;
               }
            } else {
               return false;
            }
         }

         /**
          * Folds the twelve slots in constructor order, each step an XOR followed by a multiply by
          * 1000003, with a null slot contributing 0. Order matters: an equal fragment in a
          * different slot gives a different hash.
          */
         public int hashCode() {
            if (!this.$hashCodeMemoized) {
               StudyRemovedFragment studyRemovedFragment = this.studyRemovedFragment;
               int i = 0;
               // First step: with studyRemovedFragment null this is 0 ^ 1000003 = 1000003, and
               // times 1000003 gives 1000006000009. That overflows int and wraps to -721379959.
               int hash = ((studyRemovedFragment == null ? 0 : studyRemovedFragment.hashCode()) ^ 1000003) * 1000003;
               StudyTimestampsUpdatedFragment studyTimestampsUpdatedFragment = this.studyTimestampsUpdatedFragment;
               hash = (hash ^ (studyTimestampsUpdatedFragment == null ? 0 : studyTimestampsUpdatedFragment.hashCode())) * 1000003;
               StudyViewedFragment studyViewedFragment = this.studyViewedFragment;
               hash = (hash ^ (studyViewedFragment == null ? 0 : studyViewedFragment.hashCode())) * 1000003;
               StudyAnswerFragment studyAnswerFragment = this.studyAnswerFragment;
               hash = (hash ^ (studyAnswerFragment == null ? 0 : studyAnswerFragment.hashCode())) * 1000003;
               StudyShareLikedFragment studyShareLikedFragment = this.studyShareLikedFragment;
               hash = (hash ^ (studyShareLikedFragment == null ? 0 : studyShareLikedFragment.hashCode())) * 1000003;
               StudyShareUnlikedFragment studyShareUnlikedFragment = this.studyShareUnlikedFragment;
               hash = (hash ^ (studyShareUnlikedFragment == null ? 0 : studyShareUnlikedFragment.hashCode())) * 1000003;
               StudyShareCommentRemovedFragment studyShareCommentRemovedFragment = this.studyShareCommentRemovedFragment;
               hash = (hash ^ (studyShareCommentRemovedFragment == null ? 0 : studyShareCommentRemovedFragment.hashCode())) * 1000003;
               StudyShareCommentedFragment studyShareCommentedFragment = this.studyShareCommentedFragment;
               hash = (hash ^ (studyShareCommentedFragment == null ? 0 : studyShareCommentedFragment.hashCode())) * 1000003;
               StudySharedFragment studySharedFragment = this.studySharedFragment;
               hash = (hash ^ (studySharedFragment == null ? 0 : studySharedFragment.hashCode())) * 1000003;
               StudyUnsharedFragment studyUnsharedFragment = this.studyUnsharedFragment;
               hash = (hash ^ (studyUnsharedFragment == null ? 0 : studyUnsharedFragment.hashCode())) * 1000003;
               StudyReviewUpdatedFragment studyReviewUpdatedFragment = this.studyReviewUpdatedFragment;
               hash = (hash ^ (studyReviewUpdatedFragment == null ? 0 : studyReviewUpdatedFragment.hashCode())) * 1000003;
               StudyReviewTimestampsUpdatedFragment studyReviewTimestampsUpdatedFragment = this.studyReviewTimestampsUpdatedFragment;
               // The last slot is XORed in without a trailing multiply, and i stays 0 when the
               // slot is null.
               if (studyReviewTimestampsUpdatedFragment != null) {
                  i = studyReviewTimestampsUpdatedFragment.hashCode();
               }
               // Value first, then flag, as in Data.hashCode, so a thread that sees the flag set
               // also sees the value.
               this.$hashCode = hash ^ i;
               this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
         }

         /**
          * Lists every slot in constructor order, with empty ones printed as null, and caches the
          * result after the first call.
          */
         public String toString() {
            if (this.$toString == null) {
               StringBuilder sb = new StringBuilder();
               sb.append("Fragments{studyRemovedFragment=");
               sb.append(this.studyRemovedFragment);
               sb.append(", studyTimestampsUpdatedFragment=");
               sb.append(this.studyTimestampsUpdatedFragment);
               sb.append(", studyViewedFragment=");
               sb.append(this.studyViewedFragment);
               sb.append(", studyAnswerFragment=");
               sb.append(this.studyAnswerFragment);
               sb.append(", studyShareLikedFragment=");
               sb.append(this.studyShareLikedFragment);
               sb.append(", studyShareUnlikedFragment=");
               sb.append(this.studyShareUnlikedFragment);
               sb.append(", studyShareCommentRemovedFragment=");
               sb.append(this.studyShareCommentRemovedFragment);
               sb.append(", studyShareCommentedFragment=");
               sb.append(this.studyShareCommentedFragment);
               sb.append(", studySharedFragment=");
               sb.append(this.studySharedFragment);
               sb.append(", studyUnsharedFragment=");
               sb.append(this.studyUnsharedFragment);
               sb.append(", studyReviewUpdatedFragment=");
               sb.append(this.studyReviewUpdatedFragment);
               sb.append(", studyReviewTimestampsUpdatedFragment=");
               sb.append(this.studyReviewTimestampsUpdatedFragment);
               sb.append("}");
               this.$toString = sb.toString();
            }
            return this.$toString;
         }
      }
   }
}
