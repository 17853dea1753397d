/*
 * Defines a GraphQL query for a user's subscription changes and the immutable objects its response
 * is mapped into. A caller supplies four inputs, which Variables keeps both as fields and in an
 * ordered map and writes out in a fixed order when the request body is composed. On response,
 * DataMapper reads the one root field and hands it to UserSubscriptionChangesMapper. That mapper
 * walks the companies, courses, addedSubs, updatedSubs and removedSubs lists, passing each element
 * to a nested mapper and the shared fragment mappers. Each mapper reads fields by index from a
 * static $responseFields array, so array order, mapper reads and the selection in QUERY_DOCUMENT
 * must stay in step.
 */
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
import com.apollographql.apollo.api.internal.Utils;
import okio.ByteString;

import app.course.ContentUtils;
import app.course.CustomType;
import app.fragments.CompanyFragment;
import app.fragments.CourseFragment;
import app.fragments.ProgressFragment;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Operation object handed to the Apollo client. It supplies the document text, the operation name
 * and id, the bound variables and the root response mapper. Its only instance field, variables, is
 * set once in the constructor, so a built query does not change afterwards.
 */
public final class UserSubscriptionsChangesQuery extends GeneratedOperation implements Query {
   /**
    * Minified once, when the class loads. It selects getUserSubscriptionChanges with all four
    * variables and carries the text of every fragment it spreads, including the nested
    * TimestampsFragment, ProgressReviewFragment, ReviewFragment and ReviewerFragment, so each
    * spread has a definition. The selection under getUserSubscriptionChanges must match
    * UserSubscriptionChanges.$responseFields and the AddedSub and UpdatedSub arrays. A field added
    * here but not there is never read, and one read there but not selected here will not be in the
    * response.
    */
   public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query UserSubscriptionsChangesQuery($lastQueryTimestamp: Float!, $currentSubscriptionIds: [String!]!, $archived: Boolean!, $userId: String!) {\n  getUserSubscriptionChanges(lastQueryTimestamp : $lastQueryTimestamp, currentSubscriptionIds : $currentSubscriptionIds, archived : $archived, userId:$userId) {\n    __typename\n    queryTimestamp\n    companies {\n      __typename\n      ...CompanyFragment\n    }\n    courses {\n      __typename\n      ...CourseFragment\n    }\n    addedSubs {\n      __typename\n      id\n      isArchived\n      isLocked\n      isMivetorLearn\n      mivetorLearnAvailableAt\n      mivetorLearnBundleIds\n      companyId\n      courseId\n      progress {\n        __typename\n        ...ProgressFragment\n      }\n    }\n    updatedSubs {\n      __typename\n      id\n      isArchived\n      isLocked\n      isMivetorLearn\n      mivetorLearnAvailableAt\n      mivetorLearnBundleIds\n      companyId\n      courseId\n      progress {\n        __typename\n        ...ProgressFragment\n      }\n    }\n    removedSubs\n  }\n}\nfragment CompanyFragment on Company {\n  __typename\n  id\n  name\n  groupName\n  organizationId\n  organizationName\n  companyType\n  certificateSigner\n  usersCount\n  membersListEnabled\n  greetingsDisabled\n  wallDisabled\n  peerInvitationMode\n  subscriptions\n  disabled\n  subsDistributionParams {\n    __typename\n    manualReviewsSkipEndorsment\n    showHintsAfterAssessmentsCompleted\n    hideAssessmentsAfterCompleted\n    absoluteDeadline\n    relativeDeadline\n    dueDate\n    courseId\n  }\n  organization {\n    __typename\n    product\n    allowUserAnonymity\n  }\n}\nfragment CourseFragment on Course {\n  __typename\n  id\n  title\n  description\n  titleEnglish\n  tagline\n  type\n  createdAt\n  chaptersCount\n  chaptersUnlocked\n  curatorName\n  curatorTitle\n  curatorBio\n  curatorPhotoUrl\n  curatorSignatureDisabled\n  curatorChatEnabled\n  curatorCompany\n  passingGrade\n  imageUrl\n  actionsCount\n  interactionTime\n  canRetakeActionAssessments\n  maxActionAssessmentsRetakes\n  showActionAssessmentsResultsPerAction\n  denyContentCopy\n  workbookDisabled\n  allowMediaDownload\n  language\n  category\n  categoryText\n  difficulty\n  skills\n  cpeHours\n  graduationGrade\n  timestamps {\n    __typename\n    ...TimestampsFragment\n  }\n  testCompany {\n    __typename\n    accessCodes\n    id\n  }\n  owner {\n    __typename\n    type\n    id\n    user {\n      __typename\n      profile {\n        __typename\n        fullName\n      }\n    }\n    organization {\n      __typename\n      name\n    }\n  }\n  scormSettings {\n    __typename\n    uploadStatus\n  }\n  manualReviews\n}\nfragment TimestampsFragment on Timestamps {\n  __typename\n  createdAt\n  createdAtTree\n  updatedAt\n  updatedAtTree\n}\nfragment ProgressFragment on Progress {\n  __typename\n  currentDay\n  completion\n  startedAt\n  lastActiveAt\n  assessmentsGrade\n  assessmentsCompleted\n  assessmentsRetakeNum\n  hasAssessments\n  engagement\n  notes\n  numOfCompletedChapters\n  numOfActions\n  numOfCompletedActions\n  teamCurrentDay\n  timestamps {\n    __typename\n    ...TimestampsFragment\n  }\n  review {\n    __typename\n    ...ProgressReviewFragment\n  }\n  reviewTimestamps {\n    __typename\n    ...TimestampsFragment\n  }\n}\nfragment ProgressReviewFragment on ProgressReview {\n  __typename\n  id\n  status\n  assessmentScore\n  assessmentPassed\n  reviews {\n    __typename\n    ...ReviewFragment\n  }\n  reviewers {\n    __typename\n    ...ReviewerFragment\n  }\n}\nfragment ReviewFragment on Review {\n  __typename\n  id\n  score\n  feedback\n  reviewedAt\n  reviewerId\n}\nfragment ReviewerFragment on Reviewer {\n  __typename\n  id\n  name\n  role\n}");
   /**
    * Single shared instance returned by name(); the string it yields is the same name that follows
    * the query keyword in QUERY_DOCUMENT.
    */
   public static final OperationName OPERATION_NAME = new OperationName() {
      @Override
      public final String name() {
         return "UserSubscriptionsChangesQuery";
      }
   };
   /**
    * Set only in the constructor, after the two reference inputs have passed their null checks.
    */
   public final UserSubscriptionsChangesQuery.Variables variables;

   /**
    * Returns a fresh Builder on each call, so separate builders never share values.
    */
   public static UserSubscriptionsChangesQuery.Builder builder() {
      return new UserSubscriptionsChangesQuery.Builder();
   }

   /**
    * Only the two reference inputs are checked; the double and boolean are primitives and cannot
    * be null. The checks run in parameter order, so when both currentSubscriptionIds and userId
    * are null the exception names currentSubscriptionIds. The list is handed to Variables as the
    * same object, not a copy.
    */
   public UserSubscriptionsChangesQuery(double lastQueryTimestamp, List<String> currentSubscriptionIds, boolean archived, String userId) {
      // Static read of the library helper class before the null checks.
      Object ignored = Utils.INSTANCE;
      if (currentSubscriptionIds == null) {
         throw new NullPointerException("currentSubscriptionIds == null");
      }
      if (userId == null) {
         throw new NullPointerException("userId == null");
      }
      // Reached only after both checks pass, so a constructed query never holds a null list or
      // user id.
      this.variables = new UserSubscriptionsChangesQuery.Variables(lastQueryTimestamp, currentSubscriptionIds, archived, userId);
   }

   /**
    * Returns one constant string; it does not depend on the variables, so every instance of this
    * query reports the same id.
    */
   @Override
   public final String operationId() {
      return "1e8834bf135a84144b8757aa6ab3306661677585f44976cee3ba551896e8715f";
   }

   /**
    * Creates a new DataMapper on each call. Each DataMapper builds its own chain of nested
    * mappers, from UserSubscriptionChangesMapper down to the fragment mappers, so two parses never
    * share mapper objects.
    */
   @Override
   public final ResponseFieldMapper<UserSubscriptionsChangesQuery.Data> responseFieldMapper() {
      return new UserSubscriptionsChangesQuery.Data.DataMapper();
   }

   /**
    * Returns the static minified text, the same for every instance.
    */
   @Override
   public final String queryDocument() {
      return QUERY_DOCUMENT;
   }

   /**
    * Narrows the parsed root to Data and returns that same object. Any other Operation.Data
    * implementation fails here with ClassCastException, so only objects built by DataMapper should
    * reach this method.
    */
   @Override
   public final Object wrapData(Operation.Data data) {
      return (UserSubscriptionsChangesQuery.Data) data;
   }

   /**
    * Hands body building to Apollo's OperationRequestBodyComposer, passing this operation, both
    * flags and the scalar adapters through unchanged.
    */
   @Override
   public final ByteString composeRequestBody(boolean first, boolean second, ScalarTypeAdapters adapters) {
      return OperationRequestBodyComposer.compose(this, first, second, adapters);
   }

   /**
    * Returns the same Variables instance on every call; its marshaller and its valueMap both read
    * the values set in the constructor.
    */
   @Override
   public final Operation.Variables variables() {
      return this.variables;
   }

   @Override
   public final OperationName name() {
      return OPERATION_NAME;
   }

   /**
    * Holds the four inputs in two forms: as typed fields, which marshaller() writes, and as map
    * entries, which valueMap() exposes. Both forms are filled in the constructor and are never
    * reassigned, so the two views agree.
    */
   public static final class Variables extends Operation.Variables {
      /**
       * A LinkedHashMap keeps insertion order, so valueMap() lists the keys as lastQueryTimestamp,
       * currentSubscriptionIds, archived, userId. The double and boolean are stored boxed, as
       * Double and Boolean.
       */
      public final transient LinkedHashMap valueMap = new LinkedHashMap<>();
      public final double lastQueryTimestamp;
      public final List<String> currentSubscriptionIds;
      public final boolean archived;
      public final String userId;

      /**
       * Does no null checks of its own; the query constructor rejects a null list or user id
       * before calling it. The list is stored by reference, so the typed field and the map entry
       * are the same list object.
       */
      public Variables(double lastQueryTimestamp, List<String> currentSubscriptionIds, boolean archived, String userId) {
         this.lastQueryTimestamp = lastQueryTimestamp;
         this.currentSubscriptionIds = currentSubscriptionIds;
         this.archived = archived;
         this.userId = userId;
         // Each key must spell a variable name of QUERY_DOCUMENT exactly, since the map is the
         // name-to-value view of the request variables.
         this.valueMap.put("lastQueryTimestamp", lastQueryTimestamp);
         this.valueMap.put("currentSubscriptionIds", currentSubscriptionIds);
         this.valueMap.put("archived", archived);
         this.valueMap.put("userId", userId);
      }

      /**
       * Returns a new marshaller on each call. It writes the variables in the same order as
       * valueMap, each under its name in the document. The list is walked when marshal runs, not
       * when marshaller() is called, so its contents at that moment are what gets written.
       */
      @Override
      public final InputFieldMarshaller marshaller() {
         return new InputFieldMarshaller() {
            @Override
            public final void marshal(InputFieldWriter writer) throws IOException {
               writer.writeDouble("lastQueryTimestamp", Variables.this.lastQueryTimestamp);
               // The list is written through a ListWriter callback that receives one item writer
               // for the whole list.
               writer.writeList("currentSubscriptionIds", new InputFieldWriter.ListWriter() {
                  @Override
                  public final void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                     // Items are written in the list's iteration order; an empty list runs the
                     // loop zero times and writes no items.
                     for (String item : Variables.this.currentSubscriptionIds) {
                        listItemWriter.writeString(item);
                     }
                  }
               });
               writer.writeBoolean("archived", Variables.this.archived);
               writer.writeString("userId", Variables.this.userId);
            }
         };
      }

      /**
       * Wraps the backing map in a new unmodifiable view on each call. Callers cannot put or
       * remove entries through the view, but it still reflects the backing map.
       */
      @Override
      public final Map<String, Object> valueMap() {
         return Collections.unmodifiableMap(this.valueMap);
      }
   }

   /**
    * Root of the parsed response: it holds the single object returned under
    * getUserSubscriptionChanges. The three $-prefixed transient volatile fields cache hashCode and
    * toString after their first computation.
    */
   public static final class Data extends GeneratedData {
      /**
       * Holds one entry, assigned in the static block below; DataMapper reads index 0.
       */
      public static final ResponseField[] $responseFields;
      public transient volatile String $toString;
      public transient volatile int $hashCode;
      public transient volatile boolean $hashCodeMemoized;
      public final UserSubscriptionsChangesQuery.UserSubscriptionChanges userSubscriptionChanges;

      static {
         // Arguments of getUserSubscriptionChanges, each bound to the query variable of the same name.
         ResponseField[] fields = new ResponseField[1];
         // Sized for the four arguments. Entries go in the same order as the arguments in the
         // document: lastQueryTimestamp, currentSubscriptionIds, archived, userId.
         LinkedHashMap argumentsBuilder = new LinkedHashMap<>(4);
         Map lastQueryTimestampArgument = new LinkedHashMap<>(2);
         lastQueryTimestampArgument.put("kind", "Variable");
         lastQueryTimestampArgument.put("variableName", "lastQueryTimestamp");
         // Each argument description is wrapped as an unmodifiable map before it is stored, so
         // later changes cannot be made through the stored value.
         Map lastQueryTimestampVariable = Collections.unmodifiableMap(lastQueryTimestampArgument);
         LinkedHashMap arguments = argumentsBuilder;
         // arguments and argumentsBuilder are two names for one map object; every put below goes
         // into the same map.
         arguments.put("lastQueryTimestamp", lastQueryTimestampVariable); LinkedHashMap currentSubscriptionIdsArgument = new LinkedHashMap<>(2);
         currentSubscriptionIdsArgument.put("kind", "Variable");
         currentSubscriptionIdsArgument.put("variableName", "currentSubscriptionIds");
         arguments.put("currentSubscriptionIds", Collections.unmodifiableMap(currentSubscriptionIdsArgument)); LinkedHashMap archivedArgument = new LinkedHashMap<>(2);
         archivedArgument.put("kind", "Variable");
         archivedArgument.put("variableName", "archived");
         arguments.put("archived", Collections.unmodifiableMap(archivedArgument)); LinkedHashMap userIdArgument = new LinkedHashMap<>(2);
         userIdArgument.put("kind", "Variable");
         userIdArgument.put("variableName", "userId");
         // The userId entry is finished through ContentUtils.putAndUnmodifiable, and its result
         // becomes the argument map of the one object field. The false flag marks the field as not
         // optional, and the empty list means it has no conditions.
         fields[0] = ResponseField.forObject("getUserSubscriptionChanges", "getUserSubscriptionChanges", ContentUtils.putAndUnmodifiable(userIdArgument, arguments, "userId", arguments), false, Collections.emptyList());
         // The static array is published only after its single slot has been filled.
         $responseFields = fields;
      }

      /**
       * The null message names the response field, getUserSubscriptionChanges, not the Java
       * parameter. DataMapper passes whatever readObject returned straight in, so a null root
       * object ends in this exception.
       */
      public Data(UserSubscriptionsChangesQuery.UserSubscriptionChanges userSubscriptionChanges) {
         Object ignored = Utils.INSTANCE;
         if (userSubscriptionChanges == null) {
            throw new NullPointerException("getUserSubscriptionChanges == null");
         }
         this.userSubscriptionChanges = userSubscriptionChanges;
      }

      /**
       * With one field, equality reduces to the root object's equals. A null or non-Data argument
       * fails the instanceof test and gives false.
       */
      @Override
      public final boolean equals(Object o) {
         if (o == this) {
            return true;
         }
         if (o instanceof UserSubscriptionsChangesQuery.Data) {
            UserSubscriptionsChangesQuery.Data that = (UserSubscriptionsChangesQuery.Data)o;
            return this.userSubscriptionChanges.equals(that.userSubscriptionChanges);
         }
         return false;
      }

      /**
       * Computed on the first call and cached. With one field it is 1 times 1000003, XOR the
       * child's hash; for example, a child hash of 5 gives 1000003 ^ 5 = 1000006.
       */
      @Override
      public final int hashCode() {
         // The hash is stored before the flag, and both are volatile, so a thread that sees the
         // flag set also sees the stored hash. Two threads may both compute it on first use, each
         // storing the result of the same formula.
         if (!this.$hashCodeMemoized) {
            int h = 1;
            h = h * 1000003 ^ this.userSubscriptionChanges.hashCode();
            this.$hashCode = h;
            this.$hashCodeMemoized = true;
         }

         return this.$hashCode;
      }

      /**
       * Built once and cached; the label uses the response name getUserSubscriptionChanges rather
       * than the Java field name.
       */
      @Override
      public final String toString() {
         if (this.$toString == null) {
            this.$toString = "Data{getUserSubscriptionChanges=" + this.userSubscriptionChanges + "}";
         }

         return this.$toString;
      }

      /**
       * Entry point for parsing. Its child mapper is created with the DataMapper and kept for its
       * lifetime.
       */
      public static final class DataMapper implements ResponseFieldMapper<UserSubscriptionsChangesQuery.Data> {
         public final UserSubscriptionsChangesQuery.UserSubscriptionChanges.UserSubscriptionChangesMapper userSubscriptionChangesFieldMapper = new UserSubscriptionsChangesQuery.UserSubscriptionChanges.UserSubscriptionChangesMapper();

         @Override
         public final UserSubscriptionsChangesQuery.Data map(ResponseReader reader) {
            // Reads field index 0 through a FieldReaderAdapter built over this DataMapper. The
            // cast requires the adapter to return a UserSubscriptionChanges; any other result
            // fails here with ClassCastException.
            UserSubscriptionsChangesQuery.UserSubscriptionChanges userSubscriptionChanges = (UserSubscriptionsChangesQuery.UserSubscriptionChanges)reader.readObject(UserSubscriptionsChangesQuery.Data.$responseFields[0], new FieldReaderAdapter(this));
            return new UserSubscriptionsChangesQuery.Data(userSubscriptionChanges);
         }
      }
   }

   /**
    * Mutable holder for the four inputs. Unset fields keep Java's defaults of 0.0, null, false and
    * null. build() does not check them, so a missing currentSubscriptionIds or userId surfaces as
    * the constructor's NullPointerException, while a missing timestamp or archived flag silently
    * becomes 0.0 or false.
    */
   public static final class Builder {
      public double lastQueryTimestamp;
      public List<String> currentSubscriptionIds;
      public boolean archived;
      public String userId;

      /**
       * Each setter stores its value and returns this same builder for chaining. Calling one twice
       * keeps the last value, and the order of calls does not matter.
       */
      public Builder lastQueryTimestamp(double lastQueryTimestamp) {
         this.lastQueryTimestamp = lastQueryTimestamp;
         return this;
      }

      public Builder currentSubscriptionIds(List<String> currentSubscriptionIds) {
         this.currentSubscriptionIds = currentSubscriptionIds;
         return this;
      }

      public Builder archived(boolean archived) {
         this.archived = archived;
         return this;
      }

      public Builder userId(String userId) {
         this.userId = userId;
         return this;
      }

      /**
       * May be called more than once; each call builds a new query from the current values. Later
       * setter calls replace the builder's own fields and do not alter queries already built.
       */
      public UserSubscriptionsChangesQuery build() {
         return new UserSubscriptionsChangesQuery(lastQueryTimestamp, currentSubscriptionIds, archived, userId);
      }
   }

   /**
    * Progress object of an updated subscription: its __typename plus a Fragments wrapper whose
    * only content is the ProgressFragment. The constructor accepts a null fragments value, but
    * every mapper path in this class passes a non-null one.
    */
   public static final class UpdatedSubProgress {
      /**
       * Only index 0 is read, for __typename; the fragment is read through
       * UpdatedSubProgressFragments.Mapper.$responseFields instead.
       */
      public static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
      public transient volatile String $toString;
      public transient volatile int $hashCode;
      public transient volatile boolean $hashCodeMemoized;
      public final String __typename;
      public final UserSubscriptionsChangesQuery.UpdatedSubProgress.UpdatedSubProgressFragments fragments;

      /**
       * Only __typename is checked; fragments is stored as given.
       */
      public UpdatedSubProgress(String __typename, UserSubscriptionsChangesQuery.UpdatedSubProgress.UpdatedSubProgressFragments fragments) {
         Object ignored = Utils.INSTANCE;
         if (__typename == null) {
            throw new NullPointerException("__typename == null");
         }
         this.__typename = __typename;
         this.fragments = fragments;
      }

      /**
       * Both fields are compared by calling equals directly, which depends on fragments being
       * non-null, as it is for objects built by the mappers.
       */
      @Override
      public final boolean equals(Object o) {
         if (o == this) {
            return true;
         }
         if (o instanceof UserSubscriptionsChangesQuery.UpdatedSubProgress) {
            UserSubscriptionsChangesQuery.UpdatedSubProgress that = (UserSubscriptionsChangesQuery.UpdatedSubProgress)o;
            return this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments);
         }
         return false;
      }

      /**
       * Two-step fold: h = (1000003 ^ typenameHash) * 1000003 ^ fragmentsHash, with int overflow
       * wrapping silently. Cached after the first call.
       */
      @Override
      public final int hashCode() {
         if (!this.$hashCodeMemoized) {
            int h = 1;
            h = h * 1000003 ^ this.__typename.hashCode();
            h = h * 1000003 ^ this.fragments.hashCode();
            this.$hashCode = h;
            this.$hashCodeMemoized = true;
         }

         return this.$hashCode;
      }

      /**
       * The cached text is labelled Progress1, while AddedSubProgress prints Progress, which tells
       * the two apart in log output.
       */
      @Override
      public final String toString() {
         if (this.$toString == null) {
            this.$toString = "Progress1{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
         }

         return this.$toString;
      }

      /**
       * Wraps the ProgressFragment read from the same JSON object as the outer progress, so both
       * draw on one set of fields.
       */
      public static final class UpdatedSubProgressFragments {
         public transient volatile String $toString;
         public transient volatile int $hashCode;
         public transient volatile boolean $hashCodeMemoized;
         public final ProgressFragment progressFragment;

         /**
          * A null fragment is rejected, so any wrapper built here always holds a ProgressFragment.
          */
         public UpdatedSubProgressFragments(ProgressFragment progressFragment) {
            Object ignored = Utils.INSTANCE;
            if (progressFragment == null) {
               throw new NullPointerException("progressFragment == null");
            }
            this.progressFragment = progressFragment;
         }

         @Override
         public final boolean equals(Object o) {
            if (o == this) {
               return true;
            }
            if (o instanceof UserSubscriptionsChangesQuery.UpdatedSubProgress.UpdatedSubProgressFragments) {
               UserSubscriptionsChangesQuery.UpdatedSubProgress.UpdatedSubProgressFragments that = (UserSubscriptionsChangesQuery.UpdatedSubProgress.UpdatedSubProgressFragments)o;
               return this.progressFragment.equals(that.progressFragment);
            }
            return false;
         }

         @Override
         public final int hashCode() {
            if (!this.$hashCodeMemoized) {
               int h = 1;
               h = h * 1000003 ^ this.progressFragment.hashCode();
               this.$hashCode = h;
               this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
         }

         @Override
         public final String toString() {
            if (this.$toString == null) {
               this.$toString = "Fragments{progressFragment=" + this.progressFragment + "}";
            }

            return this.$toString;
         }

         /**
          * Reads the fragment through a forFragment field keyed on __typename, with an empty
          * condition list, and wraps it. The outer mappers use this class's static field and
          * progressFragmentFieldMapper directly rather than calling map, so a change to how the
          * fragment is read must be repeated in those places.
          */
         public static final class Mapper implements ResponseFieldMapper<UserSubscriptionsChangesQuery.UpdatedSubProgress.UpdatedSubProgressFragments> {
            public static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
            public final ProgressFragment.Mapper progressFragmentFieldMapper = new ProgressFragment.Mapper();

            @Override
            public final UserSubscriptionsChangesQuery.UpdatedSubProgress.UpdatedSubProgressFragments map(ResponseReader reader) {
               // If readFragment yields null, the constructor on the next line throws
               // NullPointerException.
               ProgressFragment progressFragment = (ProgressFragment)reader.readFragment($responseFields[0], (ResponseReader.ObjectReader) r -> progressFragmentFieldMapper.map(r));
               return new UserSubscriptionsChangesQuery.UpdatedSubProgress.UpdatedSubProgressFragments(progressFragment);
            }
         }
      }

      /**
       * Reads __typename and the fragment from the same reader and builds the Fragments wrapper
       * inline, reaching into the fragments mapper only for its ProgressFragment.Mapper.
       */
      public static final class Mapper implements ResponseFieldMapper<UserSubscriptionsChangesQuery.UpdatedSubProgress> {
         public final UserSubscriptionsChangesQuery.UpdatedSubProgress.UpdatedSubProgressFragments.Mapper updatedSubProgressFragmentsFieldMapper = new UserSubscriptionsChangesQuery.UpdatedSubProgress.UpdatedSubProgressFragments.Mapper();

         @Override
         public final UserSubscriptionsChangesQuery.UpdatedSubProgress map(ResponseReader reader) {
            String __typename = reader.readString(UserSubscriptionsChangesQuery.UpdatedSubProgress.$responseFields[0]);
            UserSubscriptionsChangesQuery.UpdatedSubProgress.UpdatedSubProgressFragments.Mapper fragmentsMapper = this.updatedSubProgressFragmentsFieldMapper;
            // The fragment is read with the fragments mapper's static field and its
            // ProgressFragment.Mapper, not through that mapper's map method.
            ProgressFragment progressFragment = (ProgressFragment)reader.readFragment(UserSubscriptionsChangesQuery.UpdatedSubProgress.UpdatedSubProgressFragments.Mapper.$responseFields[0], (ResponseReader.ObjectReader) r -> fragmentsMapper.progressFragmentFieldMapper.map(r));
            UserSubscriptionsChangesQuery.UpdatedSubProgress.UpdatedSubProgressFragments updatedSubProgressFragments = new UserSubscriptionsChangesQuery.UpdatedSubProgress.UpdatedSubProgressFragments(progressFragment);
            return new UserSubscriptionsChangesQuery.UpdatedSubProgress(__typename, updatedSubProgressFragments);
         }
      }
   }

   /**
    * A subscription changed since lastQueryTimestamp. The response names isMivetorLearn,
    * mivetorLearnAvailableAt and mivetorLearnBundleIds are stored in the isCatalogLearn-prefixed
    * fields.
    */
   public static final class UpdatedSub {
      /**
       * Read strictly by index in UpdatedSubMapper: 0 is __typename, 1 is id as the custom ID
       * type, 2 to 4 are the three booleans, 5 is the availability time, 6 is the bundle-id list,
       * 7 is companyId, 8 is courseId and 9 is progress. Only indices 5, 6 and 9 are marked
       * optional, which is why those three are the only reference fields the constructor lets be
       * null. Reordering entries breaks the mapper.
       */
      public static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()), ResponseField.forBoolean("isArchived", "isArchived", null, false, Collections.emptyList()), ResponseField.forBoolean("isLocked", "isLocked", null, false, Collections.emptyList()), ResponseField.forBoolean("isMivetorLearn", "isMivetorLearn", null, false, Collections.emptyList()), ResponseField.forDouble("mivetorLearnAvailableAt", "mivetorLearnAvailableAt", null, true, Collections.emptyList()), ResponseField.forList("mivetorLearnBundleIds", "mivetorLearnBundleIds", null, true, Collections.emptyList()), ResponseField.forString("companyId", "companyId", null, false, Collections.emptyList()), ResponseField.forString("courseId", "courseId", null, false, Collections.emptyList()), ResponseField.forObject("progress", "progress", null, true, Collections.emptyList())};
      public transient volatile String $toString;
      public transient volatile int $hashCode;
      public transient volatile boolean $hashCodeMemoized;
      public final String __typename;
      public final String id;
      public final boolean isArchived;
      public final boolean isLocked;
      public final boolean isCatalogLearn;
      /**
       * Boxed Double so that an absent value can be held as null; equals and hashCode treat null
       * as a value of its own.
       */
      public final Double catalogLearnAvailableAt;
      public final List<String> catalogLearnBundleIds;
      public final String companyId;
      public final String courseId;
      public final UserSubscriptionsChangesQuery.UpdatedSubProgress progress;

      /**
       * The null checks cover exactly the four non-optional reference fields: __typename, id,
       * companyId and courseId. Each check runs just before its assignment, in parameter order, so
       * the first null among them names the exception.
       */
      public UpdatedSub(String __typename, String id, boolean isArchived, boolean isLocked, boolean isCatalogLearn, Double catalogLearnAvailableAt, List<String> catalogLearnBundleIds, String companyId, String courseId, UserSubscriptionsChangesQuery.UpdatedSubProgress progress) {
         Object ignored = Utils.INSTANCE;
         if (__typename == null) {
            throw new NullPointerException("__typename == null");
         }
         this.__typename = __typename;
         if (id == null) {
            throw new NullPointerException("id == null");
         }
         this.id = id;
         this.isArchived = isArchived;
         this.isLocked = isLocked;
         this.isCatalogLearn = isCatalogLearn;
         this.catalogLearnAvailableAt = catalogLearnAvailableAt;
         this.catalogLearnBundleIds = catalogLearnBundleIds;
         if (companyId == null) {
            throw new NullPointerException("companyId == null");
         }
         this.companyId = companyId;
         if (courseId == null) {
            throw new NullPointerException("courseId == null");
         }
         this.courseId = courseId;
         this.progress = progress;
      }

      /**
       * Optional fields use a null-safe test that counts two nulls as equal. Required fields call
       * equals directly, because the constructor forbids null there, and booleans compare with ==.
       * The labelled block check only routes every failing path to result = false.
       */
      @Override
      public final boolean equals(Object o) {
         if (o == this) {
            return true;
         } else {
            boolean result;
            check: {
               if (o instanceof UserSubscriptionsChangesQuery.UpdatedSub) {
                  UserSubscriptionsChangesQuery.UpdatedSub that = (UserSubscriptionsChangesQuery.UpdatedSub)o;
                  if (this.__typename.equals(that.__typename) && this.id.equals(that.id) && this.isArchived == that.isArchived && this.isLocked == that.isLocked && this.isCatalogLearn == that.isCatalogLearn && (this.catalogLearnAvailableAt == null ? that.catalogLearnAvailableAt == null : this.catalogLearnAvailableAt.equals(that.catalogLearnAvailableAt)) && (this.catalogLearnBundleIds == null ? that.catalogLearnBundleIds == null : this.catalogLearnBundleIds.equals(that.catalogLearnBundleIds)) && this.companyId.equals(that.companyId) && this.courseId.equals(that.courseId) && (this.progress == null ? that.progress == null : this.progress.equals(that.progress))) {
                     result = true;
                     break check;
                  }
               }

               result = false;
            }

            return result;
         }
      }

      /**
       * Folds the ten fields in declaration order, starting from h = 1. A boolean contributes
       * Boolean's hash, 1231 for true and 1237 for false, and a null optional field contributes 0.
       * For example, after the first step h = 1000003 ^ typenameHash; each later step multiplies
       * by 1000003 and XORs in the next field.
       */
      @Override
      public final int hashCode() {
         if (!this.$hashCodeMemoized) {
            int h = 1;
            h = h * 1000003 ^ this.__typename.hashCode();
            h = h * 1000003 ^ this.id.hashCode();
            h = h * 1000003 ^ Boolean.valueOf(this.isArchived).hashCode();
            h = h * 1000003 ^ Boolean.valueOf(this.isLocked).hashCode();
            h = h * 1000003 ^ Boolean.valueOf(this.isCatalogLearn).hashCode();
            h = h * 1000003 ^ (this.catalogLearnAvailableAt == null ? 0 : this.catalogLearnAvailableAt.hashCode());
            h = h * 1000003 ^ (this.catalogLearnBundleIds == null ? 0 : this.catalogLearnBundleIds.hashCode());
            h = h * 1000003 ^ this.companyId.hashCode();
            h = h * 1000003 ^ this.courseId.hashCode();
            h = h * 1000003 ^ (this.progress == null ? 0 : this.progress.hashCode());
            this.$hashCode = h;
            this.$hashCodeMemoized = true;
         }

         return this.$hashCode;
      }

      /**
       * Cached on the first call. It prints the Java field names, not the response names, and
       * includes progress through that object's own cached toString.
       */
      @Override
      public final String toString() {
         if (this.$toString == null) {
            this.$toString = "UpdatedSub{__typename=" + this.__typename + ", id=" + this.id + ", isArchived=" + this.isArchived + ", isLocked=" + this.isLocked + ", isCatalogLearn=" + this.isCatalogLearn + ", catalogLearnAvailableAt=" + this.catalogLearnAvailableAt + ", catalogLearnBundleIds=" + this.catalogLearnBundleIds + ", companyId=" + this.companyId + ", courseId=" + this.courseId + ", progress=" + this.progress + "}";
         }

         return this.$toString;
      }

      /**
       * Builds one UpdatedSub for each element of updatedSubs. It keeps an
       * UpdatedSubProgress.Mapper only to reach that mapper's nested fragments mapper; the
       * progress object itself is assembled inline by the anonymous reader below.
       */
      public static final class UpdatedSubMapper implements ResponseFieldMapper<UserSubscriptionsChangesQuery.UpdatedSub> {
         public final UserSubscriptionsChangesQuery.UpdatedSubProgress.Mapper progressFieldMapper = new UserSubscriptionsChangesQuery.UpdatedSubProgress.Mapper();

         @Override
         public final UserSubscriptionsChangesQuery.UpdatedSub map(ResponseReader reader) {
            ResponseField[] fields = UserSubscriptionsChangesQuery.UpdatedSub.$responseFields;
            String __typename = reader.readString(fields[0]);
            // id is declared as the custom ID type, and the cast requires the scalar adapter for
            // that type to produce a String.
            String id = (String)reader.readCustomType((ResponseField.CustomTypeField)fields[1]);
            // readBoolean results are unboxed into primitives here, so each of these three
            // non-optional booleans must be present; a null would throw NullPointerException at
            // the assignment.
            boolean isArchived = reader.readBoolean(fields[2]);
            boolean isLocked = reader.readBoolean(fields[3]);
            boolean isCatalogLearn = reader.readBoolean(fields[4]);
            // Stays boxed because this field is optional and may be null.
            Double catalogLearnAvailableAt = reader.readDouble(fields[5]);
            // Optional list; each element is read as a string by UpdatedSubBundleIdReader.
            List catalogLearnBundleIds = reader.readList(fields[6], new UpdatedSubBundleIdReader());
            String companyId = reader.readString(fields[7]);
            String courseId = reader.readString(fields[8]);
            // progress is optional, so the result may be null. When present, the anonymous reader
            // repeats UpdatedSubProgress.Mapper's steps on the nested reader: __typename first,
            // then the fragment from the same object.
            UserSubscriptionsChangesQuery.UpdatedSubProgress progress = (UpdatedSubProgress) reader.readObject(fields[9], new ResponseReader.ObjectReader() {
               @Override
               public final Object read(ResponseReader progressReader) {
                  UserSubscriptionsChangesQuery.UpdatedSubProgress.Mapper progressMapper = UpdatedSubMapper.this.progressFieldMapper;
                  String progressTypename = progressReader.readString(UserSubscriptionsChangesQuery.UpdatedSubProgress.$responseFields[0]);
                  UserSubscriptionsChangesQuery.UpdatedSubProgress.UpdatedSubProgressFragments.Mapper fragmentsMapper = progressMapper.updatedSubProgressFragmentsFieldMapper;
                  // A null result here makes the Fragments constructor on the next line throw
                  // NullPointerException.
                  ProgressFragment progressFragment = (ProgressFragment) progressReader.readFragment(UserSubscriptionsChangesQuery.UpdatedSubProgress.UpdatedSubProgressFragments.Mapper.$responseFields[0], (ResponseReader.ObjectReader) r -> fragmentsMapper.progressFragmentFieldMapper.map(r));
                  UserSubscriptionsChangesQuery.UpdatedSubProgress.UpdatedSubProgressFragments fragments = new UserSubscriptionsChangesQuery.UpdatedSubProgress.UpdatedSubProgressFragments(progressFragment);
                  return new UserSubscriptionsChangesQuery.UpdatedSubProgress(progressTypename, fragments);
               }
            });
            // Arguments follow the constructor's parameter order, which is also the
            // $responseFields order.
            return new UserSubscriptionsChangesQuery.UpdatedSub(__typename, id, isArchived, isLocked, isCatalogLearn, catalogLearnAvailableAt, catalogLearnBundleIds, companyId, courseId, progress);
         }
      }
   }

   /**
    * Same shape and rules as UpdatedSubProgress, as a separate type for the addedSubs list. An
    * AddedSubProgress never equals an UpdatedSubProgress, because each equals method tests only
    * its own class.
    */
   public static final class AddedSubProgress {
      /**
       * As in UpdatedSubProgress, only index 0 is read; the fragment comes through
       * AddedSubProgressFragments.Mapper.$responseFields.
       */
      public static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
      public transient volatile String $toString;
      public transient volatile int $hashCode;
      public transient volatile boolean $hashCodeMemoized;
      public final String __typename;
      public final UserSubscriptionsChangesQuery.AddedSubProgress.AddedSubProgressFragments fragments;

      /**
       * Only __typename is checked; the mappers always pass a non-null fragments wrapper, on which
       * equals and hashCode depend.
       */
      public AddedSubProgress(String __typename, UserSubscriptionsChangesQuery.AddedSubProgress.AddedSubProgressFragments fragments) {
         Object ignored = Utils.INSTANCE;
         if (__typename == null) {
            throw new NullPointerException("__typename == null");
         }
         this.__typename = __typename;
         this.fragments = fragments;
      }

      @Override
      public final boolean equals(Object o) {
         if (o == this) {
            return true;
         }
         if (o instanceof UserSubscriptionsChangesQuery.AddedSubProgress) {
            UserSubscriptionsChangesQuery.AddedSubProgress that = (UserSubscriptionsChangesQuery.AddedSubProgress)o;
            return this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments);
         }
         return false;
      }

      @Override
      public final int hashCode() {
         if (!this.$hashCodeMemoized) {
            int h = 1;
            h = h * 1000003 ^ this.__typename.hashCode();
            h = h * 1000003 ^ this.fragments.hashCode();
            this.$hashCode = h;
            this.$hashCodeMemoized = true;
         }

         return this.$hashCode;
      }

      @Override
      public final String toString() {
         if (this.$toString == null) {
            // Labelled Progress, distinct from the Progress1 label of UpdatedSubProgress.
            this.$toString = "Progress{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
         }

         return this.$toString;
      }

      /**
       * Holds the non-null ProgressFragment of an added subscription's progress, read from the
       * same object as the outer progress.
       */
      public static final class AddedSubProgressFragments {
         public transient volatile String $toString;
         public transient volatile int $hashCode;
         public transient volatile boolean $hashCodeMemoized;
         public final ProgressFragment progressFragment;

         public AddedSubProgressFragments(ProgressFragment progressFragment) {
            Object ignored = Utils.INSTANCE;
            if (progressFragment == null) {
               throw new NullPointerException("progressFragment == null");
            }
            this.progressFragment = progressFragment;
         }

         @Override
         public final boolean equals(Object o) {
            if (o == this) {
               return true;
            }
            if (o instanceof UserSubscriptionsChangesQuery.AddedSubProgress.AddedSubProgressFragments) {
               UserSubscriptionsChangesQuery.AddedSubProgress.AddedSubProgressFragments that = (UserSubscriptionsChangesQuery.AddedSubProgress.AddedSubProgressFragments)o;
               return this.progressFragment.equals(that.progressFragment);
            }
            return false;
         }

         @Override
         public final int hashCode() {
            if (!this.$hashCodeMemoized) {
               int h = 1;
               h = h * 1000003 ^ this.progressFragment.hashCode();
               this.$hashCode = h;
               this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
         }

         @Override
         public final String toString() {
            if (this.$toString == null) {
               this.$toString = "Fragments{progressFragment=" + this.progressFragment + "}";
            }

            return this.$toString;
         }

         /**
          * AddedSubProgress.Mapper and AddedSubMapper use this class's static field and
          * progressFragmentFieldMapper directly rather than calling map, so all three read paths
          * must be changed together.
          */
         public static final class Mapper implements ResponseFieldMapper<UserSubscriptionsChangesQuery.AddedSubProgress.AddedSubProgressFragments> {
            public static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
            public final ProgressFragment.Mapper progressFragmentFieldMapper = new ProgressFragment.Mapper();

            @Override
            public final UserSubscriptionsChangesQuery.AddedSubProgress.AddedSubProgressFragments map(ResponseReader reader) {
               ProgressFragment progressFragment = (ProgressFragment)reader.readFragment($responseFields[0], (ResponseReader.ObjectReader) r -> progressFragmentFieldMapper.map(r));
               return new UserSubscriptionsChangesQuery.AddedSubProgress.AddedSubProgressFragments(progressFragment);
            }
         }
      }

      /**
       * Reads __typename, then the fragment from the same reader, and builds the wrapper inline.
       */
      public static final class Mapper implements ResponseFieldMapper<UserSubscriptionsChangesQuery.AddedSubProgress> {
         public final UserSubscriptionsChangesQuery.AddedSubProgress.AddedSubProgressFragments.Mapper addedSubProgressFragmentsFieldMapper = new UserSubscriptionsChangesQuery.AddedSubProgress.AddedSubProgressFragments.Mapper();

         @Override
         public final UserSubscriptionsChangesQuery.AddedSubProgress map(ResponseReader reader) {
            String __typename = reader.readString(UserSubscriptionsChangesQuery.AddedSubProgress.$responseFields[0]);
            UserSubscriptionsChangesQuery.AddedSubProgress.AddedSubProgressFragments.Mapper fragmentsMapper = this.addedSubProgressFragmentsFieldMapper;
            ProgressFragment progressFragment = (ProgressFragment)reader.readFragment(UserSubscriptionsChangesQuery.AddedSubProgress.AddedSubProgressFragments.Mapper.$responseFields[0], (ResponseReader.ObjectReader) r -> fragmentsMapper.progressFragmentFieldMapper.map(r));
            UserSubscriptionsChangesQuery.AddedSubProgress.AddedSubProgressFragments addedSubProgressFragments = new UserSubscriptionsChangesQuery.AddedSubProgress.AddedSubProgressFragments(progressFragment);
            return new UserSubscriptionsChangesQuery.AddedSubProgress(__typename, addedSubProgressFragments);
         }
      }
   }

   /**
    * Subscription added since lastQueryTimestamp; field layout and null rules match UpdatedSub,
    * with the isMivetorLearn-named response fields stored under the isCatalogLearn-prefixed names.
    */
   public static final class AddedSub {
      /**
       * Same ten entries, in the same order and with the same optional flags, as
       * UpdatedSub.$responseFields; AddedSubMapper reads them by these indices.
       */
      public static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()), ResponseField.forBoolean("isArchived", "isArchived", null, false, Collections.emptyList()), ResponseField.forBoolean("isLocked", "isLocked", null, false, Collections.emptyList()), ResponseField.forBoolean("isMivetorLearn", "isMivetorLearn", null, false, Collections.emptyList()), ResponseField.forDouble("mivetorLearnAvailableAt", "mivetorLearnAvailableAt", null, true, Collections.emptyList()), ResponseField.forList("mivetorLearnBundleIds", "mivetorLearnBundleIds", null, true, Collections.emptyList()), ResponseField.forString("companyId", "companyId", null, false, Collections.emptyList()), ResponseField.forString("courseId", "courseId", null, false, Collections.emptyList()), ResponseField.forObject("progress", "progress", null, true, Collections.emptyList())};
      public transient volatile String $toString;
      public transient volatile int $hashCode;
      public transient volatile boolean $hashCodeMemoized;
      public final String __typename;
      public final String id;
      public final boolean isArchived;
      public final boolean isLocked;
      public final boolean isCatalogLearn;
      public final Double catalogLearnAvailableAt;
      public final List<String> catalogLearnBundleIds;
      public final String companyId;
      public final String courseId;
      public final UserSubscriptionsChangesQuery.AddedSubProgress progress;

      /**
       * Rejects a null __typename, id, companyId or courseId, checked in that order. The
       * availability time, bundle ids and progress may be null.
       */
      public AddedSub(String __typename, String id, boolean isArchived, boolean isLocked, boolean isCatalogLearn, Double catalogLearnAvailableAt, List<String> catalogLearnBundleIds, String companyId, String courseId, UserSubscriptionsChangesQuery.AddedSubProgress progress) {
         Object ignored = Utils.INSTANCE;
         if (__typename == null) {
            throw new NullPointerException("__typename == null");
         }
         this.__typename = __typename;
         if (id == null) {
            throw new NullPointerException("id == null");
         }
         this.id = id;
         this.isArchived = isArchived;
         this.isLocked = isLocked;
         this.isCatalogLearn = isCatalogLearn;
         this.catalogLearnAvailableAt = catalogLearnAvailableAt;
         this.catalogLearnBundleIds = catalogLearnBundleIds;
         if (companyId == null) {
            throw new NullPointerException("companyId == null");
         }
         this.companyId = companyId;
         if (courseId == null) {
            throw new NullPointerException("courseId == null");
         }
         this.courseId = courseId;
         this.progress = progress;
      }

      /**
       * An AddedSub never equals an UpdatedSub holding the same values, since the instanceof test
       * names only this class.
       */
      @Override
      public final boolean equals(Object o) {
         if (o == this) {
            return true;
         } else {
            boolean result;
            check: {
               if (o instanceof UserSubscriptionsChangesQuery.AddedSub) {
                  UserSubscriptionsChangesQuery.AddedSub that = (UserSubscriptionsChangesQuery.AddedSub)o;
                  if (this.__typename.equals(that.__typename) && this.id.equals(that.id) && this.isArchived == that.isArchived && this.isLocked == that.isLocked && this.isCatalogLearn == that.isCatalogLearn && (this.catalogLearnAvailableAt == null ? that.catalogLearnAvailableAt == null : this.catalogLearnAvailableAt.equals(that.catalogLearnAvailableAt)) && (this.catalogLearnBundleIds == null ? that.catalogLearnBundleIds == null : this.catalogLearnBundleIds.equals(that.catalogLearnBundleIds)) && this.companyId.equals(that.companyId) && this.courseId.equals(that.courseId) && (this.progress == null ? that.progress == null : this.progress.equals(that.progress))) {
                     result = true;
                     break check;
                  }
               }

               result = false;
            }

            return result;
         }
      }

      /**
       * Same formula as UpdatedSub.hashCode, and the progress types hash alike, so an AddedSub and
       * an UpdatedSub with the same values get equal hashes even though they are not equal.
       */
      @Override
      public final int hashCode() {
         if (!this.$hashCodeMemoized) {
            int h = 1;
            h = h * 1000003 ^ this.__typename.hashCode();
            h = h * 1000003 ^ this.id.hashCode();
            h = h * 1000003 ^ Boolean.valueOf(this.isArchived).hashCode();
            h = h * 1000003 ^ Boolean.valueOf(this.isLocked).hashCode();
            h = h * 1000003 ^ Boolean.valueOf(this.isCatalogLearn).hashCode();
            h = h * 1000003 ^ (this.catalogLearnAvailableAt == null ? 0 : this.catalogLearnAvailableAt.hashCode());
            h = h * 1000003 ^ (this.catalogLearnBundleIds == null ? 0 : this.catalogLearnBundleIds.hashCode());
            h = h * 1000003 ^ this.companyId.hashCode();
            h = h * 1000003 ^ this.courseId.hashCode();
            h = h * 1000003 ^ (this.progress == null ? 0 : this.progress.hashCode());
            this.$hashCode = h;
            this.$hashCodeMemoized = true;
         }

         return this.$hashCode;
      }

      /**
       * Cached on the first call; labelled AddedSub and, like UpdatedSub, printed with the Java
       * field names.
       */
      @Override
      public final String toString() {
         if (this.$toString == null) {
            this.$toString = "AddedSub{__typename=" + this.__typename + ", id=" + this.id + ", isArchived=" + this.isArchived + ", isLocked=" + this.isLocked + ", isCatalogLearn=" + this.isCatalogLearn + ", catalogLearnAvailableAt=" + this.catalogLearnAvailableAt + ", catalogLearnBundleIds=" + this.catalogLearnBundleIds + ", companyId=" + this.companyId + ", courseId=" + this.courseId + ", progress=" + this.progress + "}";
         }

         return this.$toString;
      }

      /**
       * Builds one AddedSub for each element of addedSubs by the same steps as UpdatedSubMapper,
       * but uses AddedSubBundleIdReader for the bundle ids and the AddedSubProgress types for
       * progress.
       */
      public static final class AddedSubMapper implements ResponseFieldMapper<UserSubscriptionsChangesQuery.AddedSub> {
         public final UserSubscriptionsChangesQuery.AddedSubProgress.Mapper progressFieldMapper = new UserSubscriptionsChangesQuery.AddedSubProgress.Mapper();

         @Override
         public final UserSubscriptionsChangesQuery.AddedSub map(ResponseReader reader) {
            ResponseField[] fields = UserSubscriptionsChangesQuery.AddedSub.$responseFields;
            String __typename = reader.readString(fields[0]);
            String id = (String)reader.readCustomType((ResponseField.CustomTypeField)fields[1]);
            boolean isArchived = reader.readBoolean(fields[2]);
            boolean isLocked = reader.readBoolean(fields[3]);
            boolean isCatalogLearn = reader.readBoolean(fields[4]);
            Double catalogLearnAvailableAt = reader.readDouble(fields[5]);
            List catalogLearnBundleIds = reader.readList(fields[6], new AddedSubBundleIdReader());
            String companyId = reader.readString(fields[7]);
            String courseId = reader.readString(fields[8]);
            // The inner reader builds AddedSubProgress inline from the nested reader; when
            // progress is absent this stays null, which AddedSub accepts.
            UserSubscriptionsChangesQuery.AddedSubProgress progress = (AddedSubProgress) reader.readObject(fields[9], new ResponseReader.ObjectReader() {
               @Override
               public final Object read(ResponseReader progressReader) {
                  UserSubscriptionsChangesQuery.AddedSubProgress.Mapper progressMapper = AddedSubMapper.this.progressFieldMapper;
                  String progressTypename = progressReader.readString(UserSubscriptionsChangesQuery.AddedSubProgress.$responseFields[0]);
                  UserSubscriptionsChangesQuery.AddedSubProgress.AddedSubProgressFragments.Mapper fragmentsMapper = progressMapper.addedSubProgressFragmentsFieldMapper;
                  ProgressFragment progressFragment = (ProgressFragment) progressReader.readFragment(UserSubscriptionsChangesQuery.AddedSubProgress.AddedSubProgressFragments.Mapper.$responseFields[0], (ResponseReader.ObjectReader) r -> fragmentsMapper.progressFragmentFieldMapper.map(r));
                  UserSubscriptionsChangesQuery.AddedSubProgress.AddedSubProgressFragments fragments = new UserSubscriptionsChangesQuery.AddedSubProgress.AddedSubProgressFragments(progressFragment);
                  return new UserSubscriptionsChangesQuery.AddedSubProgress(progressTypename, fragments);
               }
            });
            return new UserSubscriptionsChangesQuery.AddedSub(__typename, id, isArchived, isLocked, isCatalogLearn, catalogLearnAvailableAt, catalogLearnBundleIds, companyId, courseId, progress);
         }
      }
   }

   /**
    * One element of the courses list: its __typename plus a Fragments wrapper holding the
    * CourseFragment read from the same object.
    */
   public static final class Course {
      /**
       * Only index 0 is read, for __typename.
       */
      public static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
      public transient volatile String $toString;
      public transient volatile int $hashCode;
      public transient volatile boolean $hashCodeMemoized;
      public final String __typename;
      public final UserSubscriptionsChangesQuery.Course.Fragments fragments;

      public Course(String __typename, UserSubscriptionsChangesQuery.Course.Fragments fragments) {
         Object ignored = Utils.INSTANCE;
         if (__typename == null) {
            throw new NullPointerException("__typename == null");
         }
         this.__typename = __typename;
         this.fragments = fragments;
      }

      @Override
      public final boolean equals(Object o) {
         if (o == this) {
            return true;
         }
         if (o instanceof UserSubscriptionsChangesQuery.Course) {
            UserSubscriptionsChangesQuery.Course that = (UserSubscriptionsChangesQuery.Course)o;
            return this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments);
         }
         return false;
      }

      @Override
      public final int hashCode() {
         if (!this.$hashCodeMemoized) {
            int h = 1;
            h = h * 1000003 ^ this.__typename.hashCode();
            h = h * 1000003 ^ this.fragments.hashCode();
            this.$hashCode = h;
            this.$hashCodeMemoized = true;
         }

         return this.$hashCode;
      }

      @Override
      public final String toString() {
         if (this.$toString == null) {
            this.$toString = "Course{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
         }

         return this.$toString;
      }

      /**
       * Requires a non-null CourseFragment, so a Course built by the mappers always carries one.
       */
      public static final class Fragments {
         public transient volatile String $toString;
         public transient volatile int $hashCode;
         public transient volatile boolean $hashCodeMemoized;
         public final CourseFragment courseFragment;

         public Fragments(CourseFragment courseFragment) {
            Object ignored = Utils.INSTANCE;
            if (courseFragment == null) {
               throw new NullPointerException("courseFragment == null");
            }
            this.courseFragment = courseFragment;
         }

         @Override
         public final boolean equals(Object o) {
            if (o == this) {
               return true;
            }
            if (o instanceof UserSubscriptionsChangesQuery.Course.Fragments) {
               UserSubscriptionsChangesQuery.Course.Fragments that = (UserSubscriptionsChangesQuery.Course.Fragments)o;
               return this.courseFragment.equals(that.courseFragment);
            }
            return false;
         }

         @Override
         public final int hashCode() {
            if (!this.$hashCodeMemoized) {
               int h = 1;
               h = h * 1000003 ^ this.courseFragment.hashCode();
               this.$hashCode = h;
               this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
         }

         @Override
         public final String toString() {
            if (this.$toString == null) {
               this.$toString = "Fragments{courseFragment=" + this.courseFragment + "}";
            }

            return this.$toString;
         }

         /**
          * CourseFieldMapper uses this mapper's static field and courseFragmentFieldMapper
          * directly rather than calling map.
          */
         public static final class Mapper implements ResponseFieldMapper<UserSubscriptionsChangesQuery.Course.Fragments> {
            public static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
            public final CourseFragment.CourseFragmentMapper courseFragmentFieldMapper = new CourseFragment.CourseFragmentMapper();

            @Override
            public final UserSubscriptionsChangesQuery.Course.Fragments map(ResponseReader reader) {
               CourseFragment courseFragment = (CourseFragment)reader.readFragment($responseFields[0], (ResponseReader.ObjectReader) r -> courseFragmentFieldMapper.map(r));
               return new UserSubscriptionsChangesQuery.Course.Fragments(courseFragment);
            }
         }
      }

      /**
       * Used by UserSubscriptionChangesMapper for every element of courses. It reads __typename,
       * then the fragment from the same reader, and builds Fragments inline.
       */
      public static final class CourseFieldMapper implements ResponseFieldMapper<UserSubscriptionsChangesQuery.Course> {
         public final UserSubscriptionsChangesQuery.Course.Fragments.Mapper fragmentsFieldMapper = new UserSubscriptionsChangesQuery.Course.Fragments.Mapper();

         @Override
         public final UserSubscriptionsChangesQuery.Course map(ResponseReader reader) {
            String __typename = reader.readString(UserSubscriptionsChangesQuery.Course.$responseFields[0]);
            UserSubscriptionsChangesQuery.Course.Fragments.Mapper fragmentsMapper = this.fragmentsFieldMapper;
            CourseFragment courseFragment = (CourseFragment)reader.readFragment(UserSubscriptionsChangesQuery.Course.Fragments.Mapper.$responseFields[0], (ResponseReader.ObjectReader) r -> fragmentsMapper.courseFragmentFieldMapper.map(r));
            UserSubscriptionsChangesQuery.Course.Fragments fragments = new UserSubscriptionsChangesQuery.Course.Fragments(courseFragment);
            return new UserSubscriptionsChangesQuery.Course(__typename, fragments);
         }
      }
   }

   /**
    * One element of the companies list: its __typename plus a Fragments wrapper holding the
    * CompanyFragment. Its toString labels it Company, not Company2.
    */
   public static final class Company2 {
      /**
       * Only index 0 is read, for __typename.
       */
      public static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
      public transient volatile String $toString;
      public transient volatile int $hashCode;
      public transient volatile boolean $hashCodeMemoized;
      public final String __typename;
      public final UserSubscriptionsChangesQuery.Company2.Fragments fragments;

      public Company2(String __typename, UserSubscriptionsChangesQuery.Company2.Fragments fragments) {
         Object ignored = Utils.INSTANCE;
         if (__typename == null) {
            throw new NullPointerException("__typename == null");
         }
         this.__typename = __typename;
         this.fragments = fragments;
      }

      @Override
      public final boolean equals(Object o) {
         if (o == this) {
            return true;
         }
         if (o instanceof UserSubscriptionsChangesQuery.Company2) {
            UserSubscriptionsChangesQuery.Company2 that = (UserSubscriptionsChangesQuery.Company2)o;
            return this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments);
         }
         return false;
      }

      @Override
      public final int hashCode() {
         if (!this.$hashCodeMemoized) {
            int h = 1;
            h = h * 1000003 ^ this.__typename.hashCode();
            h = h * 1000003 ^ this.fragments.hashCode();
            this.$hashCode = h;
            this.$hashCodeMemoized = true;
         }

         return this.$hashCode;
      }

      @Override
      public final String toString() {
         if (this.$toString == null) {
            this.$toString = "Company{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
         }

         return this.$toString;
      }

      public static final class Fragments {
         public transient volatile String $toString;
         public transient volatile int $hashCode;
         public transient volatile boolean $hashCodeMemoized;
         public final CompanyFragment companyFragment;

         public Fragments(CompanyFragment companyFragment) {
            Object ignored = Utils.INSTANCE;
            if (companyFragment == null) {
               throw new NullPointerException("companyFragment == null");
            }
            this.companyFragment = companyFragment;
         }

         @Override
         public final boolean equals(Object o) {
            if (o == this) {
               return true;
            }
            if (o instanceof UserSubscriptionsChangesQuery.Company2.Fragments) {
               UserSubscriptionsChangesQuery.Company2.Fragments that = (UserSubscriptionsChangesQuery.Company2.Fragments)o;
               return this.companyFragment.equals(that.companyFragment);
            }
            return false;
         }

         @Override
         public final int hashCode() {
            if (!this.$hashCodeMemoized) {
               int h = 1;
               h = h * 1000003 ^ this.companyFragment.hashCode();
               this.$hashCode = h;
               this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
         }

         @Override
         public final String toString() {
            if (this.$toString == null) {
               this.$toString = "Fragments{companyFragment=" + this.companyFragment + "}";
            }

            return this.$toString;
         }

         /**
          * Wraps the CompanyFragment mapper with FieldReaders.of, where the course and progress
          * mappers pass a lambda; the result is assigned without a cast.
          */
         public static final class Mapper implements ResponseFieldMapper<UserSubscriptionsChangesQuery.Company2.Fragments> {
            public static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
            public final CompanyFragment.Mapper companyFragmentFieldMapper = new CompanyFragment.Mapper();

            @Override
            public final UserSubscriptionsChangesQuery.Company2.Fragments map(ResponseReader reader) {
               CompanyFragment companyFragment = reader.readFragment($responseFields[0], FieldReaders.of(companyFragmentFieldMapper));
               return new UserSubscriptionsChangesQuery.Company2.Fragments(companyFragment);
            }
         }
      }

      /**
       * Used by UserSubscriptionChangesMapper for each element of companies, building the
       * Fragments wrapper inline.
       */
      public static final class CompanyFieldMapper implements ResponseFieldMapper<UserSubscriptionsChangesQuery.Company2> {
         public final UserSubscriptionsChangesQuery.Company2.Fragments.Mapper fragmentsFieldMapper = new UserSubscriptionsChangesQuery.Company2.Fragments.Mapper();

         @Override
         public final UserSubscriptionsChangesQuery.Company2 map(ResponseReader reader) {
            String __typename = reader.readString(UserSubscriptionsChangesQuery.Company2.$responseFields[0]);
            UserSubscriptionsChangesQuery.Company2.Fragments.Mapper fragmentsMapper = this.fragmentsFieldMapper;
            CompanyFragment companyFragment = reader.readFragment(UserSubscriptionsChangesQuery.Company2.Fragments.Mapper.$responseFields[0], FieldReaders.of(fragmentsMapper.companyFragmentFieldMapper));
            UserSubscriptionsChangesQuery.Company2.Fragments fragments = new UserSubscriptionsChangesQuery.Company2.Fragments(companyFragment);
            return new UserSubscriptionsChangesQuery.Company2(__typename, fragments);
         }
      }
   }

   /**
    * Body of getUserSubscriptionChanges: the server's queryTimestamp and five lists. Every list is
    * required to be non-null, though an empty list passes the checks. Lists are stored as passed,
    * without copies.
    */
   public static final class UserSubscriptionChanges {
      /**
       * Index order is 0 __typename, 1 queryTimestamp, 2 companies, 3 courses, 4 addedSubs, 5
       * updatedSubs and 6 removedSubs. All seven are non-optional, and
       * UserSubscriptionChangesMapper reads them in this order.
       */
      public static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forDouble("queryTimestamp", "queryTimestamp", null, false, Collections.emptyList()), ResponseField.forList("companies", "companies", null, false, Collections.emptyList()), ResponseField.forList("courses", "courses", null, false, Collections.emptyList()), ResponseField.forList("addedSubs", "addedSubs", null, false, Collections.emptyList()), ResponseField.forList("updatedSubs", "updatedSubs", null, false, Collections.emptyList()), ResponseField.forList("removedSubs", "removedSubs", null, false, Collections.emptyList())};
      public transient volatile String $toString;
      public transient volatile int $hashCode;
      public transient volatile boolean $hashCodeMemoized;
      public final String __typename;
      public final double queryTimestamp;
      public final List<UserSubscriptionsChangesQuery.Company2> companies;
      public final List<UserSubscriptionsChangesQuery.Course> courses;
      public final List<UserSubscriptionsChangesQuery.AddedSub> addedSubs;
      public final List<UserSubscriptionsChangesQuery.UpdatedSub> updatedSubs;
      public final List<String> removedSubs;

      /**
       * Checks each reference field for null in parameter order; queryTimestamp is a primitive and
       * needs no check.
       */
      public UserSubscriptionChanges(String __typename, double queryTimestamp, List<UserSubscriptionsChangesQuery.Company2> companies, List<UserSubscriptionsChangesQuery.Course> courses, List<UserSubscriptionsChangesQuery.AddedSub> addedSubs, List<UserSubscriptionsChangesQuery.UpdatedSub> updatedSubs, List<String> removedSubs) {
         Object ignored = Utils.INSTANCE;
         if (__typename == null) {
            throw new NullPointerException("__typename == null");
         }
         this.__typename = __typename;
         this.queryTimestamp = queryTimestamp;
         if (companies == null) {
            throw new NullPointerException("companies == null");
         }
         this.companies = companies;
         if (courses == null) {
            throw new NullPointerException("courses == null");
         }
         this.courses = courses;
         if (addedSubs == null) {
            throw new NullPointerException("addedSubs == null");
         }
         this.addedSubs = addedSubs;
         if (updatedSubs == null) {
            throw new NullPointerException("updatedSubs == null");
         }
         this.updatedSubs = updatedSubs;
         if (removedSubs == null) {
            throw new NullPointerException("removedSubs == null");
         }
         this.removedSubs = removedSubs;
      }

      /**
       * queryTimestamp is compared by bit pattern, so two NaN values count as equal while 0.0 and
       * -0.0 do not, matching Double's hashCode used below. The lists compare element by element
       * through their own equals.
       */
      @Override
      public final boolean equals(Object o) {
         if (o == this) {
            return true;
         }
         if (o instanceof UserSubscriptionsChangesQuery.UserSubscriptionChanges) {
            UserSubscriptionsChangesQuery.UserSubscriptionChanges that = (UserSubscriptionsChangesQuery.UserSubscriptionChanges)o;
            return this.__typename.equals(that.__typename) && Double.doubleToLongBits(this.queryTimestamp) == Double.doubleToLongBits(that.queryTimestamp) && this.companies.equals(that.companies) && this.courses.equals(that.courses) && this.addedSubs.equals(that.addedSubs) && this.updatedSubs.equals(that.updatedSubs) && this.removedSubs.equals(that.removedSubs);
         }
         return false;
      }

      /**
       * Seven-field fold in declaration order. Double.valueOf(...).hashCode() XORs the high and
       * low 32 bits of the bit pattern, which keeps it consistent with the bit comparison in
       * equals.
       */
      @Override
      public final int hashCode() {
         if (!this.$hashCodeMemoized) {
            int h = 1;
            h = h * 1000003 ^ this.__typename.hashCode();
            h = h * 1000003 ^ Double.valueOf(this.queryTimestamp).hashCode();
            h = h * 1000003 ^ this.companies.hashCode();
            h = h * 1000003 ^ this.courses.hashCode();
            h = h * 1000003 ^ this.addedSubs.hashCode();
            h = h * 1000003 ^ this.updatedSubs.hashCode();
            h = h * 1000003 ^ this.removedSubs.hashCode();
            this.$hashCode = h;
            this.$hashCodeMemoized = true;
         }

         return this.$hashCode;
      }

      /**
       * Cached on the first call and labelled GetUserSubscriptionChanges. Each list prints through
       * its elements' own cached toString texts.
       */
      @Override
      public final String toString() {
         if (this.$toString == null) {
            this.$toString = new StringBuilder("GetUserSubscriptionChanges{__typename=").append(this.__typename).append(", queryTimestamp=").append(this.queryTimestamp).append(", companies=").append(this.companies).append(", courses=").append(this.courses).append(", addedSubs=").append(this.addedSubs).append(", updatedSubs=").append(this.updatedSubs).append(", removedSubs=").append(this.removedSubs).append("}").toString();
         }

         return this.$toString;
      }

      /**
       * Holds one element mapper for each object list, created once per instance and reused for
       * every element and every map call.
       */
      public static final class UserSubscriptionChangesMapper implements ResponseFieldMapper<UserSubscriptionsChangesQuery.UserSubscriptionChanges> {
         public final UserSubscriptionsChangesQuery.Company2.CompanyFieldMapper companyFieldMapper2 = new UserSubscriptionsChangesQuery.Company2.CompanyFieldMapper();
         public final UserSubscriptionsChangesQuery.Course.CourseFieldMapper courseFieldMapper = new UserSubscriptionsChangesQuery.Course.CourseFieldMapper();
         public final UserSubscriptionsChangesQuery.AddedSub.AddedSubMapper addedSubFieldMapper = new UserSubscriptionsChangesQuery.AddedSub.AddedSubMapper();
         public final UserSubscriptionsChangesQuery.UpdatedSub.UpdatedSubMapper updatedSubFieldMapper = new UserSubscriptionsChangesQuery.UpdatedSub.UpdatedSubMapper();

         @Override
         public final UserSubscriptionsChangesQuery.UserSubscriptionChanges map(ResponseReader reader) {
            ResponseField[] fields = UserSubscriptionsChangesQuery.UserSubscriptionChanges.$responseFields;
            String __typename = reader.readString(fields[0]);
            // Unboxed into a double, so the value must be present; a null would throw
            // NullPointerException here.
            double queryTimestamp = reader.readDouble(fields[1]);
            // Each element is read as an object and mapped by companyFieldMapper2 into a Company2.
            List companies = reader.readList(fields[2], new ResponseReader.ListReader<UserSubscriptionsChangesQuery.Company2>() {
               @Override
               public final UserSubscriptionsChangesQuery.Company2 read(ResponseReader.ListItemReader listItem) {
                  return (UserSubscriptionsChangesQuery.Company2)listItem.readObject((ResponseReader.ObjectReader) r -> companyFieldMapper2.map(r));
               }
            });
            // Each element becomes a Course through courseFieldMapper.
            List courses = reader.readList(fields[3], new ResponseReader.ListReader<UserSubscriptionsChangesQuery.Course>() {
               @Override
               public final UserSubscriptionsChangesQuery.Course read(ResponseReader.ListItemReader listItem) {
                  return (UserSubscriptionsChangesQuery.Course)listItem.readObject((ResponseReader.ObjectReader) r -> courseFieldMapper.map(r));
               }
            });
            // addedSubs and updatedSubs have the same field layout but use separate mappers, so
            // each list yields its own element class.
            List addedSubs = reader.readList(fields[4], new ResponseReader.ListReader<UserSubscriptionsChangesQuery.AddedSub>() {
               @Override
               public final UserSubscriptionsChangesQuery.AddedSub read(ResponseReader.ListItemReader listItem) {
                  return (UserSubscriptionsChangesQuery.AddedSub)listItem.readObject((ResponseReader.ObjectReader) r -> addedSubFieldMapper.map(r));
               }
            });
            List updatedSubs = reader.readList(fields[5], new ResponseReader.ListReader<UserSubscriptionsChangesQuery.UpdatedSub>() {
               @Override
               public final UserSubscriptionsChangesQuery.UpdatedSub read(ResponseReader.ListItemReader listItem) {
                  return (UserSubscriptionsChangesQuery.UpdatedSub)listItem.readObject((ResponseReader.ObjectReader) r -> updatedSubFieldMapper.map(r));
               }
            });
            // removedSubs holds only id strings, read by RemovedSubIdReader, so no object mapping
            // is needed.
            List removedSubs = reader.readList(fields[6], new RemovedSubIdReader());
            // The raw lists go into typed parameters without a check. A null list from the reader
            // is rejected by the constructor with a message naming that list.
            return new UserSubscriptionsChangesQuery.UserSubscriptionChanges(__typename, queryTimestamp, companies, courses, addedSubs, updatedSubs, removedSubs);
         }
      }
   }
}
