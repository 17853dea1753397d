/*
 * Defines the startExploreCourse GraphQL mutation, which sends a list of bundle ids plus course,
 * company and user ids and receives a UserSubscription fragment. The constructor null-checks all
 * four inputs and stores them in StartExploreCourseVariables. That class's marshaller writes the
 * list item by item, then the three strings. On a response, StartExploreCourseDataMapper reads the
 * startExploreCourse object through StartExploreCourseReader, which calls back into the mapper's
 * startExploreCourseFieldMapper. That mapper reads __typename and hands the same reader to
 * Fragments.Mapper to build the UserSubscription, and the value classes cache toString and
 * hashCode after first use.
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
import java.util.List;
import java.util.Map;

import app.fragments.UserSubscription;

public final class StartExploreCourseMutation extends GeneratedOperation implements Mutation {
  /**
   * Fixed identifier returned unchanged by operationId; nothing here derives it from
   * QUERY_DOCUMENT.
   */
  public static final String OPERATION_ID = "443039ab8b8661e234b12e9502ff8c70f738f7cef02268d7233da88eb9c4c1a5";
  /**
   * Besides the mutation, the text defines every fragment it reaches. UserSubscriptionFragment
   * spreads CompanyFragment, CourseFragment and ProgressFragment. CourseFragment and
   * ProgressFragment both spread TimestampsFragment, and ProgressFragment also spreads
   * ProgressReviewFragment, which spreads ReviewFragment and ReviewerFragment. Each is defined
   * once, so removing any definition leaves a spread unresolved. Minified once, at class load.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation StartExploreCourseMutation($bundleIds: [String!]!, $courseId: String!, $companyId: String!, $userId: String!) {\n  startExploreCourse(bundleIds: $bundleIds, courseId: $courseId, companyId: $companyId, userId: $userId) {\n    __typename\n    ...UserSubscriptionFragment\n  }\n}\nfragment UserSubscriptionFragment on UserSubscription {\n  __typename\n  companyId\n  courseId\n  isArchived\n  isMivetorLearn\n  isLocked\n  mivetorLearnAvailableAt\n  mivetorLearnBundleIds\n  company {\n    __typename\n    ...CompanyFragment\n  }\n  course {\n    __typename\n    ...CourseFragment\n  }\n  progress {\n    __typename\n    ...ProgressFragment\n  }\n}\nfragment CompanyFragment on Company {\n  __typename\n  id\n  name\n  groupName\n  organizationId\n  organizationName\n  companyType\n  certificateSigner\n  usersCount\n  membersListEnabled\n  greetingsDisabled\n  wallDisabled\n  peerInvitationMode\n  subscriptions\n  disabled\n  subsDistributionParams {\n    __typename\n    manualReviewsSkipEndorsment\n    showHintsAfterAssessmentsCompleted\n    hideAssessmentsAfterCompleted\n    absoluteDeadline\n    relativeDeadline\n    dueDate\n    courseId\n  }\n  organization {\n    __typename\n    product\n    allowUserAnonymity\n  }\n}\nfragment CourseFragment on Course {\n  __typename\n  id\n  title\n  description\n  titleEnglish\n  tagline\n  type\n  createdAt\n  chaptersCount\n  chaptersUnlocked\n  curatorName\n  curatorTitle\n  curatorBio\n  curatorPhotoUrl\n  curatorSignatureDisabled\n  curatorChatEnabled\n  curatorCompany\n  passingGrade\n  imageUrl\n  actionsCount\n  interactionTime\n  canRetakeActionAssessments\n  maxActionAssessmentsRetakes\n  showActionAssessmentsResultsPerAction\n  denyContentCopy\n  workbookDisabled\n  allowMediaDownload\n  language\n  category\n  categoryText\n  difficulty\n  skills\n  cpeHours\n  graduationGrade\n  timestamps {\n    __typename\n    ...TimestampsFragment\n  }\n  testCompany {\n    __typename\n    accessCodes\n    id\n  }\n  owner {\n    __typename\n    type\n    id\n    user {\n      __typename\n      profile {\n        __typename\n        fullName\n      }\n    }\n    organization {\n      __typename\n      name\n    }\n  }\n  scormSettings {\n    __typename\n    uploadStatus\n  }\n  manualReviews\n}\nfragment TimestampsFragment on Timestamps {\n  __typename\n  createdAt\n  createdAtTree\n  updatedAt\n  updatedAtTree\n}\nfragment ProgressFragment on Progress {\n  __typename\n  currentDay\n  completion\n  startedAt\n  lastActiveAt\n  assessmentsGrade\n  assessmentsCompleted\n  assessmentsRetakeNum\n  hasAssessments\n  engagement\n  notes\n  numOfCompletedChapters\n  numOfActions\n  numOfCompletedActions\n  teamCurrentDay\n  timestamps {\n    __typename\n    ...TimestampsFragment\n  }\n  review {\n    __typename\n    ...ProgressReviewFragment\n  }\n  reviewTimestamps {\n    __typename\n    ...TimestampsFragment\n  }\n}\nfragment ProgressReviewFragment on ProgressReview {\n  __typename\n  id\n  status\n  assessmentScore\n  assessmentPassed\n  reviews {\n    __typename\n    ...ReviewFragment\n  }\n  reviewers {\n    __typename\n    ...ReviewerFragment\n  }\n}\nfragment ReviewFragment on Review {\n  __typename\n  id\n  score\n  feedback\n  reviewedAt\n  reviewerId\n}\nfragment ReviewerFragment on Reviewer {\n  __typename\n  id\n  name\n  role\n}");
  /**
   * The returned name matches the operation name in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "StartExploreCourseMutation";
    }
  };
  public final StartExploreCourseVariables variables;

  /**
   * The parameters run courseId, companyId, userId, bundleIds, unlike the query, where $bundleIds
   * comes first, so callers pass the list last. All four are null-checked, but the elements of
   * bundleIds are not, and an empty list is accepted.
   */
  public StartExploreCourseMutation(String courseId, String companyId, String userId, List<String> bundleIds) {
    if (bundleIds == null) {
      throw new NullPointerException("bundleIds == null");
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
    // The list reference is stored as given, so later changes the caller makes to that list show
    // up when the marshaller iterates it.
    variables = new StartExploreCourseVariables(courseId, companyId, userId, bundleIds);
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
    // The cast throws ClassCastException for any Data that is not a StartExploreCourseData.
    return (StartExploreCourseData) data;
  }

  // Operation variables.
  @Override
  public Operation.Variables variables() {
    return variables;
  }

  // Mapper for the response data.
  @Override
  public ResponseFieldMapper<StartExploreCourseData> responseFieldMapper() {
    // A new mapper and its child mappers are created on each call, so parses of different
    // responses share no mapper instances.
    return new StartExploreCourseData.StartExploreCourseDataMapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  // Composes the request body.
  @Override
  public ByteString composeRequestBody(boolean withNulls, boolean withOperationName, ScalarTypeAdapters scalarTypeAdapters) {
    // Apollo's composer builds the body from this operation; the flags choose whether null
    // variables and the operation name are included.
    return OperationRequestBodyComposer.compose(this, withNulls, withOperationName, scalarTypeAdapters);
  }

  /**
   * Holds the values both as final fields for the marshaller and in valueMap for lookup by name.
   */
  public static final class StartExploreCourseVariables extends Operation.Variables {
    /**
     * Transient, so Java serialization skips it; the constructor's puts fix its order as
     * bundleIds, courseId, companyId, userId.
     */
    public final transient LinkedHashMap<String, Object> valueMap = new LinkedHashMap<>();

    public final List<String> bundleIds;

    public final String courseId;

    public final String companyId;

    public final String userId;

    public StartExploreCourseVariables(String courseId, String companyId, String userId, List<String> bundleIds) {
      this.bundleIds = bundleIds;
      this.courseId = courseId;
      this.companyId = companyId;
      this.userId = userId;
      this.valueMap.put("bundleIds", bundleIds);
      this.valueMap.put("courseId", courseId);
      this.valueMap.put("companyId", companyId);
      this.valueMap.put("userId", userId);
    }

    // Writes the variables into the request.
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The list goes through a ListWriter callback that emits each id as a string item in
          // iteration order. For example, bundleIds ["a", "b"] produces two items, "a" then "b",
          // and an empty list produces an empty list.
          writer.writeList("bundleIds", new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (String bundleId : bundleIds) {
                listItemWriter.writeString(bundleId);
              }
            }
          });
          // The three ids follow the list, in the same order as in valueMap.
          writer.writeString("courseId", courseId);
          writer.writeString("companyId", companyId);
          writer.writeString("userId", userId);
        }
      };
    }

    // Variables by name.
    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, and writes through it throw UnsupportedOperationException.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Builder {
    public List<String> bundleIds;

    public String courseId;

    public String companyId;

    public String userId;
  }

  public static class StartExploreCourseData extends GeneratedData {
    public static final ResponseField[] $responseFields;

    static {
      // Sized for the four arguments. Each entry ties one startExploreCourse argument to the
      // operation variable of the same name through kind Variable, so no literal values are
      // embedded.
      LinkedHashMap arguments = new LinkedHashMap<>(4);
      LinkedHashMap bundleIdsArgument = new LinkedHashMap<>(2);
      bundleIdsArgument.put("kind", "Variable");
      bundleIdsArgument.put("variableName", "bundleIds");
      arguments.put("bundleIds", Collections.unmodifiableMap(bundleIdsArgument));
      LinkedHashMap courseIdArgument = new LinkedHashMap<>(2);
      courseIdArgument.put("kind", "Variable");
      courseIdArgument.put("variableName", "courseId");
      arguments.put("courseId", Collections.unmodifiableMap(courseIdArgument));
      LinkedHashMap companyIdArgument = new LinkedHashMap<>(2);
      companyIdArgument.put("kind", "Variable");
      companyIdArgument.put("variableName", "companyId");
      arguments.put("companyId", Collections.unmodifiableMap(companyIdArgument));
      LinkedHashMap userIdArgument = new LinkedHashMap<>(2);
      userIdArgument.put("kind", "Variable");
      userIdArgument.put("variableName", "userId");
      arguments.put("userId", Collections.unmodifiableMap(userIdArgument));
      // A single non-optional object field with no conditions; StartExploreCourseDataMapper reads
      // it as $responseFields[0].
      $responseFields = new ResponseField[] {
        ResponseField.forObject("startExploreCourse", "startExploreCourse", Collections.unmodifiableMap(arguments), false, Collections.emptyList())
      };
    }

    public final StartExploreCourse startExploreCourse;

    /**
     * Caches for toString and hashCode. $hashCodeMemoized records that $hashCode has been
     * computed, because 0 could be a real hash.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public StartExploreCourseData(StartExploreCourse startExploreCourse) {
      // Rejecting null here lets equals and hashCode dereference startExploreCourse without
      // checks.
      if (startExploreCourse == null) {
        throw new NullPointerException("startExploreCourse == null");
      }
      this.startExploreCourse = startExploreCourse;
    }

    @Override
    public String toString() {
      // Built on the first call and reused; the field is final, so the cached text stays accurate.
      if ($toString == null) {
        $toString = "Data{"
          + "startExploreCourse=" + startExploreCourse
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof StartExploreCourseData) {
        StartExploreCourseData that = (StartExploreCourseData) o;
        return this.startExploreCourse.equals(that.startExploreCourse);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Starts at 1, multiplies by 1000003, then XORs in the field hash. For example, a
        // startExploreCourse hash of 1 gives 1000003 ^ 1 = 1000002.
        int h = 1;
        h *= 1000003;
        h ^= startExploreCourse.hashCode();
        $hashCode = h;
        // The flag is set after the hash is stored, so a reader that sees true also sees the
        // stored value; concurrent first calls compute the same number.
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class StartExploreCourseDataMapper implements ResponseFieldMapper<StartExploreCourseData> {
      public final StartExploreCourse.StartExploreCourseMapper startExploreCourseFieldMapper = new StartExploreCourse.StartExploreCourseMapper();

      @Override
      public StartExploreCourseData map(ResponseReader reader) {
        // Instead of an inline reader, this passes a StartExploreCourseReader holding this mapper,
        // and that reader calls back into startExploreCourseFieldMapper. The constructor below
        // throws if the result is null.
        final StartExploreCourse startExploreCourse = (StartExploreCourse) reader.readObject($responseFields[0], new StartExploreCourseReader(this));
        return new StartExploreCourseData(startExploreCourse);
      }
    }
  }

  public static class StartExploreCourse {
    /**
     * StartExploreCourseMapper reads __typename through the first entry.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    public final String __typename;

    public final Fragments fragments;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public StartExploreCourse(String __typename, Fragments fragments) {
      // Only __typename is checked. Fragments produced by Fragments.Mapper are never null, because
      // that mapper always constructs one, and equals and hashCode dereference the field.
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.__typename = __typename;
      this.fragments = fragments;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "StartExploreCourse{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof StartExploreCourse) {
        StartExploreCourse that = (StartExploreCourse) o;
        // Equal only when both __typename and fragments match; the fragment comparison is
        // delegated to Fragments.equals.
        return this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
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
     * Groups the fragments spread on the startExploreCourse object; here only the UserSubscription
     * fragment.
     */
    public static final class Fragments {
      public final UserSubscription userSubscriptionFragment;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      public Fragments(UserSubscription userSubscriptionFragment) {
        // Rejecting null lets equals and hashCode call methods on the fragment directly.
        if (userSubscriptionFragment == null) {
          throw new NullPointerException("userSubscriptionFragment == null");
        }
        this.userSubscriptionFragment = userSubscriptionFragment;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "userSubscriptionFragment=" + userSubscriptionFragment
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          // Comparison is delegated to UserSubscription.equals.
          return this.userSubscriptionFragment.equals(that.userSubscriptionFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= userSubscriptionFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * forFragment marks a spread read from the same JSON object, with __typename as the
         * response name and an empty condition list.
         */
        public static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        public final UserSubscription.Mapper userSubscriptionFragmentFieldMapper = new UserSubscription.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // readFragment passes the reader to the anonymous ObjectReader, which builds the
          // UserSubscription with userSubscriptionFragmentFieldMapper. A null result makes the
          // Fragments constructor throw.
          final UserSubscription userSubscriptionFragment = (UserSubscription) reader.readFragment($responseFields[0], new ResponseReader.ObjectReader() {
            @Override
            public Object read(ResponseReader reader) {
              return userSubscriptionFragmentFieldMapper.map(reader);
            }
          });
          return new Fragments(userSubscriptionFragment);
        }
      }
    }

    public static final class StartExploreCourseMapper implements ResponseFieldMapper<StartExploreCourse> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public StartExploreCourse map(ResponseReader reader) {
        // The fragment's fields sit on the same object as __typename, so the fragments mapper gets
        // this reader, not a nested one.
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new StartExploreCourse(__typename, fragments);
      }
    }
  }
}
