/*
 * Defines a GraphQL query for one user's subscriptions, together with the companies and courses
 * they belong to and each subscription's progress, and maps the JSON response into immutable value
 * objects. Callers create the query through Builder or the constructor, which wrap archived,
 * userId and organizationId in Variables. The library then asks the query for its document,
 * operation id and variables to compose the request body. On the response side, Data.Mapper reads
 * the root field and hands each nested object to the mapper for its type: GetUserSubscriptions2
 * for the root, then Company2, Course and Subscription for list items, and Progress inside a
 * subscription. Company2, Course and Progress delegate their payload to fragment mappers from
 * app.fragments, and every value class caches its toString and hashCode in volatile fields.
 */
package app.graphql2;

import app.apollo.GeneratedOperation;
import app.apollo.GeneratedData;

import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;

import app.course.CustomType;
import app.fragments.CompanyFragment;
import app.fragments.CourseFragment;
import app.fragments.ProgressFragment;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import okio.ByteString;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the library's Query contract. Every accessor below returns either a constant or the
 * Variables fixed at construction, so one instance can be reused for repeated requests with the
 * same arguments.
 */
public final class UserSubscriptionsQuery extends GeneratedOperation implements Query {
  /**
   * Starts a Builder whose archived flag defaults to false and whose userId defaults to null.
   * build() fails unless userId has been set, because the constructor rejects a null userId.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds the full query text plus every fragment it spreads. This includes TimestampsFragment,
   * ProgressReviewFragment, ReviewFragment and ReviewerFragment, which are reached only through
   * other fragments, because the server must receive each definition the query refers to. minify
   * collapses the whitespace once, at class initialisation. Field names here must stay in step
   * with the ResponseField names the mappers below read, since the readers look values up by those
   * names.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "query UserSubscriptionsQuery($archived: Boolean!, $userId: String!, $organizationId: String) {\n"
      + "  getUserSubscriptions2(archived : $archived, userId:$userId, organizationId: $organizationId) {\n"
      + "    __typename\n"
      + "    queryTimestamp\n"
      + "    companies {\n"
      + "      __typename\n"
      + "      ...CompanyFragment\n"
      + "    }\n"
      + "    courses {\n"
      + "      __typename\n"
      + "      ...CourseFragment\n"
      + "    }\n"
      + "    subscriptions {\n"
      + "      __typename\n"
      + "      id\n"
      + "      isArchived\n"
      + "      isLocked\n"
      + "      isMivetorLearn\n"
      + "      mivetorLearnAvailableAt\n"
      + "      mivetorLearnBundleIds\n"
      + "      companyId\n"
      + "      courseId\n"
      + "      progress {\n"
      + "        __typename\n"
      + "        ...ProgressFragment\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment CompanyFragment on Company {\n"
      + "  __typename\n"
      + "  id\n"
      + "  name\n"
      + "  groupName\n"
      + "  organizationId\n"
      + "  organizationName\n"
      + "  companyType\n"
      + "  certificateSigner\n"
      + "  usersCount\n"
      + "  membersListEnabled\n"
      + "  greetingsDisabled\n"
      + "  wallDisabled\n"
      + "  peerInvitationMode\n"
      + "  subscriptions\n"
      + "  disabled\n"
      + "  subsDistributionParams {\n"
      + "    __typename\n"
      + "    manualReviewsSkipEndorsment\n"
      + "    showHintsAfterAssessmentsCompleted\n"
      + "    hideAssessmentsAfterCompleted\n"
      + "    absoluteDeadline\n"
      + "    relativeDeadline\n"
      + "    dueDate\n"
      + "    courseId\n"
      + "  }\n"
      + "  organization {\n"
      + "    __typename\n"
      + "    product\n"
      + "    allowUserAnonymity\n"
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
      + "}\n"
      + "fragment ProgressFragment on Progress {\n"
      + "  __typename\n"
      + "  currentDay\n"
      + "  completion\n"
      + "  startedAt\n"
      + "  lastActiveAt\n"
      + "  assessmentsGrade\n"
      + "  assessmentsCompleted\n"
      + "  assessmentsRetakeNum\n"
      + "  hasAssessments\n"
      + "  engagement\n"
      + "  notes\n"
      + "  numOfCompletedChapters\n"
      + "  numOfActions\n"
      + "  numOfCompletedActions\n"
      + "  teamCurrentDay\n"
      + "  timestamps {\n"
      + "    __typename\n"
      + "    ...TimestampsFragment\n"
      + "  }\n"
      + "  review {\n"
      + "    __typename\n"
      + "    ...ProgressReviewFragment\n"
      + "  }\n"
      + "  reviewTimestamps {\n"
      + "    __typename\n"
      + "    ...TimestampsFragment\n"
      + "  }\n"
      + "}\n"
      + "fragment ProgressReviewFragment on ProgressReview {\n"
      + "  __typename\n"
      + "  id\n"
      + "  status\n"
      + "  assessmentScore\n"
      + "  assessmentPassed\n"
      + "  reviews {\n"
      + "    __typename\n"
      + "    ...ReviewFragment\n"
      + "  }\n"
      + "  reviewers {\n"
      + "    __typename\n"
      + "    ...ReviewerFragment\n"
      + "  }\n"
      + "}\n"
      + "fragment ReviewFragment on Review {\n"
      + "  __typename\n"
      + "  id\n"
      + "  score\n"
      + "  feedback\n"
      + "  reviewedAt\n"
      + "  reviewerId\n"
      + "}\n"
      + "fragment ReviewerFragment on Reviewer {\n"
      + "  __typename\n"
      + "  id\n"
      + "  name\n"
      + "  role\n"
      + "}");

  /**
   * Returned unchanged by operationId(). The request-body composer may send it to name the
   * operation, either instead of the query text or alongside it, depending on the flags it is
   * given.
   */
  public static final String OPERATION_ID = "4edc86e4aedb6c5f2e52ccf979127593089885865a5112418cebce9ab25a038c";

  /**
   * A single shared name object returned by name(). The string matches the operation name declared
   * at the top of QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION = new OperationName() {
    @Override
    public String name() {
      return "UserSubscriptionsQuery";
    }
  };

  /**
   * Set once in the constructor. variables() returns this same instance on every call.
   */
  public final UserSubscriptionsQuery.Variables variables;

  /**
   * userId and the organizationId wrapper must be non-null, while the value inside the wrapper may
   * be absent or null. archived is a primitive and needs no check.
   */
  public UserSubscriptionsQuery(boolean archived, String userId,
      Input<String> organizationId) {
    Utils.checkNotNull(userId, "userId == null");
    // Only the Input wrapper is checked here. To leave the variable out, pass Input.absent()
    // rather than null.
    Utils.checkNotNull(organizationId, "organizationId == null");
    this.variables = new UserSubscriptionsQuery.Variables(archived, userId, organizationId);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Returns a fresh Data.Mapper on each call, so no mapper instance is shared between responses
   * mapped through separate calls.
   */
  @Override
  public ResponseFieldMapper<UserSubscriptionsQuery.Data> responseFieldMapper() {
    return new UserSubscriptionsQuery.Data.Mapper();
  }

  /**
   * Narrows the library's generic Data to this query's type with a plain cast. A Data object from
   * a different operation throws ClassCastException here.
   */
  @Override
  public UserSubscriptionsQuery.Data wrapData(Operation.Data data) {
    return (UserSubscriptionsQuery.Data) data;
  }

  @Override
  public UserSubscriptionsQuery.Variables variables() {
    return variables;
  }

  /**
   * Delegates to the library composer, which pulls operationId(), queryDocument() and variables()
   * from this query. autoPersistQueries and withQueryDocument decide whether the id, the text or
   * both go into the body, and scalarTypeAdapters serialize any custom-scalar variable values.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters
    );
  }

  @Override
  public OperationName name() {
    return OPERATION;
  }

  /**
   * Fluent setters return the same Builder so calls can chain. State stays in the public fields
   * until build() copies it into a new query.
   */
  public static final class Builder {
    public boolean archived;

    public String userId;

    /**
     * This field is final and absent and has no setter, so every query built here leaves
     * organizationId out of both valueMap and the marshalled variables. Use the constructor to
     * pass one.
     */
    public final Input<String> organizationId = Input.absent();

    public Builder archived(boolean archived) {
      this.archived = archived;
      return this;
    }

    public Builder userId(String userId) {
      this.userId = userId;
      return this;
    }

    /**
     * Creates a new query on each call. It fails the constructor's null check if userId was never
     * set.
     */
    public UserSubscriptionsQuery build() {
      return new UserSubscriptionsQuery(archived, userId, organizationId);
    }
  }

  /**
   * Holds the operation arguments in two forms: valueMap for lookups by name, and the marshaller
   * for writing the request JSON. Both add organizationId only when its Input is defined.
   */
  public static final class Variables extends Operation.Variables {
    public final boolean archived;

    public final String userId;

    public final Input<String> organizationId;

    /**
     * LinkedHashMap keeps the insertion order archived, userId, organizationId. transient keeps
     * the map out of Java serialization.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(boolean archived, String userId, Input<String> organizationId) {
      this.archived = archived;
      this.userId = userId;
      this.organizationId = organizationId;
      // archived is autoboxed to Boolean when stored in the map.
      this.valueMap.put("archived", archived);
      this.valueMap.put("userId", userId);
      // A defined Input that holds null is still added, so the server receives an explicit null,
      // while an absent Input omits the key entirely. For example, Input.fromNullable(null) adds
      // organizationId=null, but Input.absent() adds nothing.
      if (organizationId.defined) {
        this.valueMap.put("organizationId", organizationId.value);
      }
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view over the live map, so callers cannot add or remove variables
      // through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the same keys, in the same order and under the same defined rule as valueMap, into
      // the request body.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeBoolean("archived", archived);
          writer.writeString("userId", userId);
          if (organizationId.defined) {
            writer.writeString("organizationId", organizationId.value);
          }
        }
      };
    }
  }

  /**
   * Root of the parsed response. It holds the single non-null getUserSubscriptions2 object.
   */
  public static final class Data extends GeneratedData {
    public final GetUserSubscriptions2 getUserSubscriptions2;

    /**
     * $toString, $hashCode and $hashCodeMemoized cache computed results. volatile makes a value
     * written by one thread visible to other threads. A race only recomputes the same value,
     * because the field it depends on is final.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(GetUserSubscriptions2 getUserSubscriptions2) {
      // Rejects null, so a response missing this field fails while it is being mapped rather than
      // later, on access.
      this.getUserSubscriptions2 = Utils.checkNotNull(getUserSubscriptions2, "getUserSubscriptions2 == null");
    }

    @Override
    public String toString() {
      // Builds the string on the first call and reuses it afterwards.
      if ($toString == null) {
        $toString = "Data{"
          + "getUserSubscriptions2=" + getUserSubscriptions2
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UserSubscriptionsQuery.Data) {
        UserSubscriptionsQuery.Data that = (UserSubscriptionsQuery.Data) o;
        // Equality depends only on the wrapped root object, which compares its own fields in turn.
        return this.getUserSubscriptions2.equals(that.getUserSubscriptions2);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash starts at 1, is multiplied by 1000003 and is XORed with the field's hash. For
      // example, an inner hash of 0 gives 1 * 1000003 ^ 0 = 1000003. The flag is written after
      // $hashCode, so a thread that sees true also sees the stored value.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= getUserSubscriptions2.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Keeps its nested mapper in a field, so one Data.Mapper reuses the same
     * GetUserSubscriptions2.Mapper for every response it maps.
     */
    public static final class Mapper implements ResponseFieldMapper<UserSubscriptionsQuery.Data> {
      public final GetUserSubscriptions2.Mapper getUserSubscriptions2FieldMapper = new GetUserSubscriptions2.Mapper();

      @Override
      public UserSubscriptionsQuery.Data map(ResponseReader reader) {
        // readObject scopes the reader to the getUserSubscriptions2 JSON object and calls the
        // ObjectReader with that scoped reader. RESPONSE_FIELDS[0] supplies the response name and
        // the field's arguments.
        final GetUserSubscriptions2 getUserSubscriptions2 = reader.readObject(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<GetUserSubscriptions2>() {
          @Override
          public GetUserSubscriptions2 read(ResponseReader reader) {
            return getUserSubscriptions2FieldMapper.map(reader);
          }
        });
        return new UserSubscriptionsQuery.Data(getUserSubscriptions2);
      }
    }

    /**
     * The argument map marks each of archived, userId and organizationId as kind Variable with the
     * matching variableName. The library therefore resolves them from this query's Variables
     * instead of treating them as literal values. false marks the field as non-optional.
     */
    public static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forObject("getUserSubscriptions2", "getUserSubscriptions2", new UnmodifiableMapBuilder(3)
          .put("archived", new UnmodifiableMapBuilder(2)
            .put("kind", "Variable")
            .put("variableName", "archived")
            .build())
          .put("userId", new UnmodifiableMapBuilder(2)
            .put("kind", "Variable")
            .put("variableName", "userId")
            .build())
          .put("organizationId", new UnmodifiableMapBuilder(2)
            .put("kind", "Variable")
            .put("variableName", "organizationId")
            .build())
          .build(), false, Collections.<ResponseField.Condition>emptyList())
    };
  }

  /**
   * Payload of getUserSubscriptions2: a numeric timestamp and three independent lists of
   * companies, courses and subscriptions. Subscriptions refer to companies and courses only
   * through their companyId and courseId strings, not through object links into these lists.
   */
  public static final class GetUserSubscriptions2 {
    /**
     * The Mapper reads by these indexes: 0 is __typename, 1 is queryTimestamp, 2 is companies, 3
     * is courses and 4 is subscriptions. All five are non-optional.
     */
    public static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forDouble("queryTimestamp", "queryTimestamp", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forList("companies", "companies", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forList("courses", "courses", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forList("subscriptions", "subscriptions", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    /**
     * A primitive double, so it cannot hold null. A null in the response fails when the Mapper
     * unboxes the result of readDouble.
     */
    public final double queryTimestamp;

    public final List<Company2> companies;

    public final List<Course> courses;

    public final List<Subscription> subscriptions;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public GetUserSubscriptions2(String __typename, double queryTimestamp,
        List<Company2> companies, List<Course> courses,
        List<Subscription> subscriptions) {
      // Each list is required but may be empty. An empty JSON array produces an empty list, which
      // passes the null check.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.queryTimestamp = queryTimestamp;
      this.companies = Utils.checkNotNull(companies, "companies == null");
      this.courses = Utils.checkNotNull(courses, "courses == null");
      this.subscriptions = Utils.checkNotNull(subscriptions, "subscriptions == null");
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "GetUserSubscriptions2{"
          + "__typename=" + __typename + ", "
          + "queryTimestamp=" + queryTimestamp + ", "
          + "companies=" + companies + ", "
          + "courses=" + courses + ", "
          + "subscriptions=" + subscriptions
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetUserSubscriptions2) {
        GetUserSubscriptions2 that = (GetUserSubscriptions2) o;
        // doubleToLongBits compares exact bit patterns, so two NaN timestamps count as equal while
        // 0.0 and -0.0 do not. This matches Double.hashCode, which the hash below uses.
        return this.__typename.equals(that.__typename)
         && Double.doubleToLongBits(this.queryTimestamp) == Double.doubleToLongBits(that.queryTimestamp)
         && this.companies.equals(that.companies)
         && this.courses.equals(that.courses)
         && this.subscriptions.equals(that.subscriptions);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The five fields are folded in declaration order, each step computing h = (h * 1000003) ^
      // fieldHash. Equal objects therefore always yield equal hashes.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= Double.valueOf(queryTimestamp).hashCode();
        h *= 1000003;
        h ^= companies.hashCode();
        h *= 1000003;
        h ^= courses.hashCode();
        h *= 1000003;
        h ^= subscriptions.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one mapper per list element type. Each list is read item by item: every item is opened
     * as an object and passed to the matching mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<GetUserSubscriptions2> {
      public final Company2.Mapper companiesFieldMapper = new Company2.Mapper();

      public final Course.Mapper coursesFieldMapper = new Course.Mapper();

      public final Subscription.Mapper subscriptionsFieldMapper = new Subscription.Mapper();

      @Override
      public GetUserSubscriptions2 map(ResponseReader reader) {
        // Reads must use the indexes laid out in FIELDS. A wrong index would read a different
        // field's name from the response.
        final String __typename = reader.readString(FIELDS[0]);
        final double queryTimestamp = reader.readDouble(FIELDS[1]);
        // readList calls the ListReader once per JSON array element. readObject then scopes the
        // reader to that element before companiesFieldMapper maps it.
        final List<Company2> companies = reader.readList(FIELDS[2], new ResponseReader.ListReader<Company2>() {
          @Override
          public Company2 read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<Company2>() {
              @Override
              public Company2 read(ResponseReader reader) {
                return companiesFieldMapper.map(reader);
              }
            });
          }
        });
        // Follows the same per-element pattern as companies, using the course mapper held by this
        // Mapper.
        final List<Course> courses = reader.readList(FIELDS[3], new ResponseReader.ListReader<Course>() {
          @Override
          public Course read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<Course>() {
              @Override
              public Course read(ResponseReader reader) {
                return coursesFieldMapper.map(reader);
              }
            });
          }
        });
        // Follows the same per-element pattern, producing one Subscription for each array entry.
        final List<Subscription> subscriptions = reader.readList(FIELDS[4], new ResponseReader.ListReader<Subscription>() {
          @Override
          public Subscription read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<Subscription>() {
              @Override
              public Subscription read(ResponseReader reader) {
                return subscriptionsFieldMapper.map(reader);
              }
            });
          }
        });
        // The constructor rejects a null __typename or a null list, so a missing required field
        // fails here.
        return new GetUserSubscriptions2(__typename, queryTimestamp, companies, courses, subscriptions);
      }
    }
  }

  /**
   * One company entry: its __typename, plus a Fragments holder whose CompanyFragment carries the
   * company data.
   */
  public static final class Company2 {
    public static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final Fragments fragments;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is null-checked here. equals and hashCode below call fragments directly.
     */
    public Company2(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = fragments;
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

    public static final class Mapper implements ResponseFieldMapper<Company2> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Company2 map(ResponseReader reader) {
        // Reads __typename and then hands the same reader, not a nested one, to the fragment
        // mapper. A fragment spread places the CompanyFragment fields beside __typename in the
        // same JSON object.
        final String __typename = reader.readString(FIELDS[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Company2(__typename, fragments);
      }
    }

    /**
     * Groups the fragment data under one object, so equality, hashing and toString treat it as a
     * single value.
     */
    public static class Fragments {
      public final CompanyFragment companyFragment;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      /**
       * Rejects a null fragment. A null result from readFragment therefore fails here.
       */
      public Fragments(CompanyFragment companyFragment) {
        this.companyFragment = Utils.checkNotNull(companyFragment, "companyFragment == null");
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "companyFragment=" + companyFragment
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
          return this.companyFragment.equals(that.companyFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= companyFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * FIELDS[0] is a fragment field keyed on __typename, with no conditions attached.
       * readFragment passes the current reader to the ObjectReader, and CompanyFragment.Mapper
       * reads the fragment's own fields from it.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        public static final ResponseField[] FIELDS = {
            ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Created once per Fragments.Mapper and reused for every company that mapper reads.
         */
        public final CompanyFragment.Mapper companyFragmentFieldMapper = new CompanyFragment.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          final CompanyFragment companyFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<CompanyFragment>() {
            @Override
            public CompanyFragment read(ResponseReader reader) {
              return companyFragmentFieldMapper.map(reader);
            }
          });
          return new Fragments(companyFragment);
        }
      }
    }
  }

  /**
   * One course entry, built the same way as Company2 but wrapping a CourseFragment.
   */
  public static final class Course {
    public static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final Fragments fragments;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Course(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = fragments;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Course{"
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
      if (o instanceof Course) {
        Course that = (Course) o;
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

    public static final class Mapper implements ResponseFieldMapper<Course> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Course map(ResponseReader reader) {
        // As with companies, the course fields sit beside __typename in the same object, so the
        // same reader is passed on.
        final String __typename = reader.readString(FIELDS[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Course(__typename, fragments);
      }
    }

    public static class Fragments {
      public final CourseFragment courseFragment;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      public Fragments(CourseFragment courseFragment) {
        this.courseFragment = Utils.checkNotNull(courseFragment, "courseFragment == null");
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "courseFragment=" + courseFragment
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
          return this.courseFragment.equals(that.courseFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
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
        public static final ResponseField[] FIELDS = {
            ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Mapper for the course fragment's fields. Its instance is kept and reused for every
         * course this Fragments.Mapper reads.
         */
        public final CourseFragment.CourseFragmentMapper courseFragmentFieldMapper = new CourseFragment.CourseFragmentMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // readFragment gives the ObjectReader the current reader, and the whole CourseFragment
          // is mapped from the course object's own fields.
          final CourseFragment courseFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<CourseFragment>() {
            @Override
            public CourseFragment read(ResponseReader reader) {
              return courseFragmentFieldMapper.map(reader);
            }
          });
          return new Fragments(courseFragment);
        }
      }
    }
  }

  /**
   * Wrapper for one subscription's progress. Its values come from ProgressFragment, mapped from
   * the same JSON object as __typename.
   */
  public static final class Progress {
    public static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final Fragments fragments;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Progress(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = fragments;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Progress{"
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
      if (o instanceof Progress) {
        Progress that = (Progress) o;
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

    public static final class Mapper implements ResponseFieldMapper<Progress> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Progress map(ResponseReader reader) {
        // The reader passed in is already scoped to the progress object by Subscription.Mapper.
        // The fragment mapper reads from that same object.
        final String __typename = reader.readString(FIELDS[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Progress(__typename, fragments);
      }
    }

    public static class Fragments {
      public final ProgressFragment progressFragment;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      /**
       * Rejects null. A progress object whose fragment reads as null fails here, whereas a missing
       * progress never reaches this point.
       */
      public Fragments(ProgressFragment progressFragment) {
        this.progressFragment = Utils.checkNotNull(progressFragment, "progressFragment == null");
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "progressFragment=" + progressFragment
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
          return this.progressFragment.equals(that.progressFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= progressFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        public static final ResponseField[] FIELDS = {
            ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        public final ProgressFragment.Mapper progressFragmentFieldMapper = new ProgressFragment.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // Follows the same pattern as the company and course fragments: the current reader is
          // handed straight to ProgressFragment.Mapper.
          final ProgressFragment progressFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<ProgressFragment>() {
            @Override
            public ProgressFragment read(ResponseReader reader) {
              return progressFragmentFieldMapper.map(reader);
            }
          });
          return new Fragments(progressFragment);
        }
      }
    }
  }

  /**
   * One subscription. It holds identifiers for its company and course, three flags, two optional
   * Mivetor values and an optional progress.
   */
  public static final class Subscription {
    /**
     * Only mivetorLearnAvailableAt, mivetorLearnBundleIds and progress are marked optional (true).
     * They are the only fields stored as nullable types and compared null-safely below. The others
     * go through checkNotNull or primitives, so a null for them fails while the object is built.
     */
    public static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forBoolean("isArchived", "isArchived", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forBoolean("isLocked", "isLocked", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forBoolean("isMivetorLearn", "isMivetorLearn", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forDouble("mivetorLearnAvailableAt", "mivetorLearnAvailableAt", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forList("mivetorLearnBundleIds", "mivetorLearnBundleIds", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("companyId", "companyId", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("courseId", "courseId", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("progress", "progress", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String id;

    public final boolean isArchived;

    public final boolean isLocked;

    public final boolean isMivetorLearn;

    /**
     * Boxed Double rather than double, so a missing value can be held as null.
     */
    public final Double mivetorLearnAvailableAt;

    /**
     * Holds null when the server sends null, which is distinct from an empty list.
     */
    public final List<String> mivetorLearnBundleIds;

    public final String companyId;

    public final String courseId;

    /**
     * Holds null when the response has no progress. Otherwise it wraps a ProgressFragment.
     */
    public final Progress progress;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Subscription(String __typename, String id,
        boolean isArchived, boolean isLocked, boolean isMivetorLearn,
        Double mivetorLearnAvailableAt, List<String> mivetorLearnBundleIds,
        String companyId, String courseId, Progress progress) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.isArchived = isArchived;
      this.isLocked = isLocked;
      this.isMivetorLearn = isMivetorLearn;
      this.mivetorLearnAvailableAt = mivetorLearnAvailableAt;
      this.mivetorLearnBundleIds = mivetorLearnBundleIds;
      this.companyId = Utils.checkNotNull(companyId, "companyId == null");
      this.courseId = Utils.checkNotNull(courseId, "courseId == null");
      this.progress = progress;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Subscription{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "isArchived=" + isArchived + ", "
          + "isLocked=" + isLocked + ", "
          + "isMivetorLearn=" + isMivetorLearn + ", "
          + "mivetorLearnAvailableAt=" + mivetorLearnAvailableAt + ", "
          + "mivetorLearnBundleIds=" + mivetorLearnBundleIds + ", "
          + "companyId=" + companyId + ", "
          + "courseId=" + courseId + ", "
          + "progress=" + progress
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Subscription) {
        Subscription that = (Subscription) o;
        // Primitive booleans compare with ==, required strings with equals, and the three nullable
        // fields treat two nulls as equal. For example, two subscriptions that both lack progress
        // still match on that field.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.isArchived == that.isArchived
         && this.isLocked == that.isLocked
         && this.isMivetorLearn == that.isMivetorLearn
         && (this.mivetorLearnAvailableAt == null ? that.mivetorLearnAvailableAt == null : this.mivetorLearnAvailableAt.equals(that.mivetorLearnAvailableAt))
         && (this.mivetorLearnBundleIds == null ? that.mivetorLearnBundleIds == null : this.mivetorLearnBundleIds.equals(that.mivetorLearnBundleIds))
         && this.companyId.equals(that.companyId)
         && this.courseId.equals(that.courseId)
         && (this.progress == null ? that.progress == null : this.progress.equals(that.progress));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The ten fields are folded in the same way as in the other types. Boolean.hashCode gives
      // 1231 for true and 1237 for false, and a null optional field contributes 0. For example, a
      // null progress makes the last step h = (h * 1000003) ^ 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(isArchived).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(isLocked).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(isMivetorLearn).hashCode();
        h *= 1000003;
        h ^= (mivetorLearnAvailableAt == null) ? 0 : mivetorLearnAvailableAt.hashCode();
        h *= 1000003;
        h ^= (mivetorLearnBundleIds == null) ? 0 : mivetorLearnBundleIds.hashCode();
        h *= 1000003;
        h ^= companyId.hashCode();
        h *= 1000003;
        h ^= courseId.hashCode();
        h *= 1000003;
        h ^= (progress == null) ? 0 : progress.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Subscription> {
      /**
       * Created once per Subscription.Mapper and reused for the progress of every subscription it
       * maps.
       */
      public final Progress.Mapper progressFieldMapper = new Progress.Mapper();

      /**
       * Fields are read by index, so the order here must follow FIELDS: typename, id, three
       * booleans, the two nullable Mivetor entries, the two ids, then progress. Inserting a field
       * means shifting every later index.
       */
      @Override
      public Subscription map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // The cast holds because FIELDS[1] is built with forCustomType. readCustomType converts
        // the id scalar through the adapter for CustomType.ID before it is stored as a String.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final boolean isArchived = reader.readBoolean(FIELDS[2]);
        final boolean isLocked = reader.readBoolean(FIELDS[3]);
        final boolean isMivetorLearn = reader.readBoolean(FIELDS[4]);
        // readDouble returns null for a null value, and the result is kept boxed so nothing is
        // unboxed here.
        final Double mivetorLearnAvailableAt = reader.readDouble(FIELDS[5]);
        // Each array element is read as a plain string. A null array makes the whole list null
        // rather than empty.
        final List<String> mivetorLearnBundleIds = reader.readList(FIELDS[6], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader reader) {
            return reader.readString();
          }
        });
        final String companyId = reader.readString(FIELDS[7]);
        final String courseId = reader.readString(FIELDS[8]);
        // readObject yields null when progress is null, and the ObjectReader is not called in that
        // case.
        final Progress progress = reader.readObject(FIELDS[9], new ResponseReader.ObjectReader<Progress>() {
          @Override
          public Progress read(ResponseReader reader) {
            return progressFieldMapper.map(reader);
          }
        });
        // Arguments must follow the constructor's parameter order. companyId and courseId are both
        // Strings, so swapping them would still compile but would mix up the values.
        return new Subscription(__typename, id, isArchived, isLocked, isMivetorLearn, mivetorLearnAvailableAt, mivetorLearnBundleIds, companyId, courseId, progress);
      }
    }
  }
}
