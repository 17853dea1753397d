/*
 * Defines a GraphQL query that fetches explore-screen data for one user id and turns the JSON
 * response into immutable value objects. A caller builds the query with a non-null userId.
 * Variables exposes that id both as a map and through a marshaller that writes it into the
 * request, and composeRequestBody hands the whole operation to Apollo's composer. Parsing runs
 * top-down: Data.DataMapper reads the single root field, ExplorescreenDataMapper reads its bundle
 * list, BundlesMapper reads each bundle's categories, and CategoryMapper with FragmentsMapper
 * rebuilds each category through ExploreCategoryFragment. Each value class checks its required
 * fields in its constructor and caches its hash code and string form after the first call.
 */
package app.graphql2;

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

import app.fragments.ExploreCategoryFragment;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class GetExploreCourseDataQuery extends GeneratedOperation implements Query {

  /**
   * Name returned by name(); the string is the same as the operation name written at the head of
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override public String name() {
      return "GetExploreCourseDataQuery";
    }
  };
  /**
   * Full query text, including every fragment it spreads directly or through other fragments,
   * because a GraphQL document must define each fragment it uses. minify collapses the formatting
   * before the string is stored. The selections here must agree with the FIELDS arrays and mappers
   * below, because the mappers only read the keys they declare. Adding a field to this text alone
   * brings nothing into the objects.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query GetExploreCourseDataQuery($userId: String!) {\n" +
      "  getExplorescreenData2(userId : $userId) {\n" +
      "    __typename\n" +
      "    defaultBundleId\n" +
      "    bundles {\n" +
      "      __typename\n" +
      "      bundleId\n" +
      "      bundleTitle\n" +
      "      freeTrialAllowed\n" +
      "      categories {\n" +
      "        __typename\n" +
      "        ...ExploreCategoryFragment\n" +
      "      }\n" +
      "      isDefaultBundle\n" +
      "      order\n" +
      "    }\n" +
      "  }\n" +
      "}\n" +
      "fragment ExploreCategoryFragment on ExploreCategory {\n" +
      "  __typename\n" +
      "  id\n" +
      "  order\n" +
      "  title\n" +
      "  subscriptions {\n" +
      "    __typename\n" +
      "    ...UserSubscriptionFragment\n" +
      "  }\n" +
      "}\n" +
      "fragment UserSubscriptionFragment on UserSubscription {\n" +
      "  __typename\n" +
      "  companyId\n" +
      "  courseId\n" +
      "  isArchived\n" +
      "  isMivetorLearn\n" +
      "  isLocked\n" +
      "  mivetorLearnAvailableAt\n" +
      "  mivetorLearnBundleIds\n" +
      "  company {\n" +
      "    __typename\n" +
      "    ...CompanyFragment\n" +
      "  }\n" +
      "  course {\n" +
      "    __typename\n" +
      "    ...CourseFragment\n" +
      "  }\n" +
      "  progress {\n" +
      "    __typename\n" +
      "    ...ProgressFragment\n" +
      "  }\n" +
      "}\n" +
      "fragment CompanyFragment on Company {\n" +
      "  __typename\n" +
      "  id\n" +
      "  name\n" +
      "  groupName\n" +
      "  organizationId\n" +
      "  organizationName\n" +
      "  companyType\n" +
      "  certificateSigner\n" +
      "  usersCount\n" +
      "  membersListEnabled\n" +
      "  greetingsDisabled\n" +
      "  wallDisabled\n" +
      "  peerInvitationMode\n" +
      "  subscriptions\n" +
      "  disabled\n" +
      "  subsDistributionParams {\n" +
      "    __typename\n" +
      "    manualReviewsSkipEndorsment\n" +
      "    showHintsAfterAssessmentsCompleted\n" +
      "    hideAssessmentsAfterCompleted\n" +
      "    absoluteDeadline\n" +
      "    relativeDeadline\n" +
      "    dueDate\n" +
      "    courseId\n" +
      "  }\n" +
      "  organization {\n" +
      "    __typename\n" +
      "    product\n" +
      "    allowUserAnonymity\n" +
      "  }\n" +
      "}\n" +
      "fragment CourseFragment on Course {\n" +
      "  __typename\n" +
      "  id\n" +
      "  title\n" +
      "  description\n" +
      "  titleEnglish\n" +
      "  tagline\n" +
      "  type\n" +
      "  createdAt\n" +
      "  chaptersCount\n" +
      "  chaptersUnlocked\n" +
      "  curatorName\n" +
      "  curatorTitle\n" +
      "  curatorBio\n" +
      "  curatorPhotoUrl\n" +
      "  curatorSignatureDisabled\n" +
      "  curatorChatEnabled\n" +
      "  curatorCompany\n" +
      "  passingGrade\n" +
      "  imageUrl\n" +
      "  actionsCount\n" +
      "  interactionTime\n" +
      "  canRetakeActionAssessments\n" +
      "  maxActionAssessmentsRetakes\n" +
      "  showActionAssessmentsResultsPerAction\n" +
      "  denyContentCopy\n" +
      "  workbookDisabled\n" +
      "  allowMediaDownload\n" +
      "  language\n" +
      "  category\n" +
      "  categoryText\n" +
      "  difficulty\n" +
      "  skills\n" +
      "  cpeHours\n" +
      "  graduationGrade\n" +
      "  timestamps {\n" +
      "    __typename\n" +
      "    ...TimestampsFragment\n" +
      "  }\n" +
      "  testCompany {\n" +
      "    __typename\n" +
      "    accessCodes\n" +
      "    id\n" +
      "  }\n" +
      "  owner {\n" +
      "    __typename\n" +
      "    type\n" +
      "    id\n" +
      "    user {\n" +
      "      __typename\n" +
      "      profile {\n" +
      "        __typename\n" +
      "        fullName\n" +
      "      }\n" +
      "    }\n" +
      "    organization {\n" +
      "      __typename\n" +
      "      name\n" +
      "    }\n" +
      "  }\n" +
      "  scormSettings {\n" +
      "    __typename\n" +
      "    uploadStatus\n" +
      "  }\n" +
      "  manualReviews\n" +
      "}\n" +
      "fragment TimestampsFragment on Timestamps {\n" +
      "  __typename\n" +
      "  createdAt\n" +
      "  createdAtTree\n" +
      "  updatedAt\n" +
      "  updatedAtTree\n" +
      "}\n" +
      "fragment ProgressFragment on Progress {\n" +
      "  __typename\n" +
      "  currentDay\n" +
      "  completion\n" +
      "  startedAt\n" +
      "  lastActiveAt\n" +
      "  assessmentsGrade\n" +
      "  assessmentsCompleted\n" +
      "  assessmentsRetakeNum\n" +
      "  hasAssessments\n" +
      "  engagement\n" +
      "  notes\n" +
      "  numOfCompletedChapters\n" +
      "  numOfActions\n" +
      "  numOfCompletedActions\n" +
      "  teamCurrentDay\n" +
      "  timestamps {\n" +
      "    __typename\n" +
      "    ...TimestampsFragment\n" +
      "  }\n" +
      "  review {\n" +
      "    __typename\n" +
      "    ...ProgressReviewFragment\n" +
      "  }\n" +
      "  reviewTimestamps {\n" +
      "    __typename\n" +
      "    ...TimestampsFragment\n" +
      "  }\n" +
      "}\n" +
      "fragment ProgressReviewFragment on ProgressReview {\n" +
      "  __typename\n" +
      "  id\n" +
      "  status\n" +
      "  assessmentScore\n" +
      "  assessmentPassed\n" +
      "  reviews {\n" +
      "    __typename\n" +
      "    ...ReviewFragment\n" +
      "  }\n" +
      "  reviewers {\n" +
      "    __typename\n" +
      "    ...ReviewerFragment\n" +
      "  }\n" +
      "}\n" +
      "fragment ReviewFragment on Review {\n" +
      "  __typename\n" +
      "  id\n" +
      "  score\n" +
      "  feedback\n" +
      "  reviewedAt\n" +
      "  reviewerId\n" +
      "}\n" +
      "fragment ReviewerFragment on Reviewer {\n" +
      "  __typename\n" +
      "  id\n" +
      "  name\n" +
      "  role\n" +
      "}");
  /**
   * Built once in the constructor and returned by variables(); because it is final, a query
   * instance keeps the user id it was created with.
   */
  public final Variables variables;

  /**
   * Rejects a null userId up front, matching the non-null String! type the document declares for
   * $userId, so a query built here always carries the required variable.
   */
  public GetExploreCourseDataQuery(String userId) {
    if (userId == null) {
      throw new NullPointerException("userId == null");
    }
    variables = new Variables(userId);
  }

  @Override
  public String operationId() {
    // Fixed identifier handed to Apollo for this operation. It is a literal kept apart from the
    // document text, so editing QUERY_DOCUMENT does not change it.
    return "83a5407798b7c809bea9149c73ae26b907408e659acd59efa9b5baf427d59cb9";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Casts instead of wrapping, so callers receive the same Data object the mapper built; an
   * Operation.Data that is not this query's Data throws ClassCastException here.
   */
  @Override
  public Object wrapData(Operation.Data data) {
    return (Data) data;
  }

  /**
   * Delegates to Apollo's OperationRequestBodyComposer, passing this operation so the composer can
   * take its name, document, id and variables from the methods of this class. The two flags are
   * forwarded unchanged.
   */
  @Override
  public ByteString composeRequestBody(boolean withDataWrapper, boolean useHttpPostMethod,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, withDataWrapper, useHttpPostMethod, scalarTypeAdapters);
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  /**
   * Returns a new mapper on every call; each DataMapper builds its own chain of nested mappers, so
   * no mapper instance is shared between two parses started here.
   */
  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.DataMapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static final class Builder {
    public String userId;
  }

  /**
   * Carries the single userId argument in two forms, params for valueMap() and the marshaller for
   * direct writing. Both come from the same constructor argument, so they agree.
   */
  public static final class Variables extends Operation.Variables {
    public final String userId;
    /**
     * Transient, so Java serialisation skips it; a LinkedHashMap keeps keys in insertion order,
     * which here is just userId.
     */
    public transient final LinkedHashMap<String, Object> params = new LinkedHashMap<>();

    public Variables(String userId) {
      this.userId = userId;
      this.params.put("userId", userId);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view over params, so callers cannot add or remove entries; it is a
      // view rather than a copy.
      return Collections.unmodifiableMap(params);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The name written must match $userId in QUERY_DOCUMENT for the server to bind the value
          // to the variable.
          writer.writeString("userId", userId);
        }
      };
    }
  }

  /**
   * Root of the parsed response, holding the one required getExplorescreenData2 object.
   */
  public static final class Data extends GeneratedData {
    public static final ResponseField[] FIELDS;

    static {
      // The argument map tells Apollo that the field's userId argument is the operation variable
      // userId, not a literal. The kind and variableName entries form the variable reference, and
      // both maps are wrapped read-only before use.
      Map arguments = new LinkedHashMap<>(1);
      Map variable = new LinkedHashMap<>(2);
      variable.put("kind", "Variable");
      variable.put("variableName", "userId");
      arguments.put("userId", Collections.unmodifiableMap(variable));
      // A single non-null field (false flag); DataMapper reads it through FIELDS[0].
      FIELDS = new ResponseField[] {
          ResponseField.forObject("getExplorescreenData2", "getExplorescreenData2", Collections.unmodifiableMap(arguments), false, Collections.emptyList())
      };
    }

    public final ExplorescreenData explorescreenData;

    /**
     * hashCode() stores cachedHashCode before setting this flag. Because both are volatile, a
     * thread that sees the flag true also sees the stored hash, and two threads racing on the
     * first call just compute the same value twice.
     */
    public transient volatile boolean hashCodeComputed;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public Data(ExplorescreenData explorescreenData) {
      if (explorescreenData == null) {
        // The message uses the GraphQL field name rather than the Java field name.
        throw new NullPointerException("getExplorescreenData2 == null");
      }
      this.explorescreenData = explorescreenData;
    }

    @Override
    public String toString() {
      // Built on the first call and reused afterwards. The string embeds the nested objects'
      // toString output, so a long bundle list gives a long string.
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "getExplorescreenData2=" + explorescreenData
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Equality rests only on the payload; explorescreenData cannot be null because the
        // constructor rejects null.
        return this.explorescreenData.equals(that.explorescreenData);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked case: h starts at 1, multiplying by 1000003 gives 1000003, and that is XORed with
      // the child's hash, so a child hash of 0 yields 1000003.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= explorescreenData.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      public final ExplorescreenData.ExplorescreenDataMapper dataFactory = new ExplorescreenData.ExplorescreenDataMapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject is given FIELDS[0] and a lambda that applies dataFactory to the nested
        // object's reader; the cast narrows the reader's generic return value.
        final ExplorescreenData explorescreenData = (ExplorescreenData) reader.readObject(FIELDS[0],
            (ResponseReader.ObjectReader) objectReader -> dataFactory.map(objectReader));
        return new Data(explorescreenData);
      }
    }
  }

  /**
   * One bundle in the response: its id, title, trial flag, default flag, sort value and
   * categories.
   */
  public static final class Bundles {
    /**
     * This array's order is the index contract for BundlesMapper. FIELDS[4] must stay the
     * categories list and FIELDS[6] the order number, so inserting an entry shifts every later
     * read.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("bundleId", "bundleId", null, false, Collections.emptyList()),
        ResponseField.forString("bundleTitle", "bundleTitle", null, false, Collections.emptyList()),
        ResponseField.forBoolean("freeTrialAllowed", "freeTrialAllowed", null, false, Collections.emptyList()),
        ResponseField.forList("categories", "categories", null, false, Collections.emptyList()),
        ResponseField.forBoolean("isDefaultBundle", "isDefaultBundle", null, false, Collections.emptyList()),
        ResponseField.forDouble("order", "order", null, false, Collections.emptyList())
    };

    public final String __typename;
    public final String bundleId;

    public final String bundleTitle;

    public final boolean freeTrialAllowed;

    public final List<Category> categories;

    public final boolean isDefaultBundle;

    public final double order;

    public transient volatile boolean hashCodeComputed;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    /**
     * Each reference field is checked just before it is stored, so construction stops at the first
     * null found and the exception names that field.
     */
    public Bundles(String __typename, String bundleId, String bundleTitle, boolean freeTrialAllowed, List<Category> categories, boolean isDefaultBundle, double order) {
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.__typename = __typename;
      if (bundleId == null) {
        throw new NullPointerException("bundleId == null");
      }
      this.bundleId = bundleId;
      if (bundleTitle == null) {
        throw new NullPointerException("bundleTitle == null");
      }
      this.bundleTitle = bundleTitle;
      this.freeTrialAllowed = freeTrialAllowed;
      if (categories == null) {
        throw new NullPointerException("categories == null");
      }
      this.categories = categories;
      this.isDefaultBundle = isDefaultBundle;
      this.order = order;
    }

    @Override public String toString() {
      if (this.cachedToString == null) {
        // Cached on first use; categories is printed with its list form, which calls each
        // Category's own cached toString.
        this.cachedToString = "Bundle{__typename=" + this.__typename + ", " + "bundleId=" + this.bundleId + ", " + "bundleTitle=" + this.bundleTitle  + ", " +
            "freeTrialAllowed=" + this.freeTrialAllowed  + ", " + "categories=" +  categories  + ", " + "isDefaultBundle=" + this.isDefaultBundle  + ", " +
            "order=" + this.order + "}";
      }
      return this.cachedToString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Bundles) {
        Bundles that = (Bundles) o;
        // order is compared by its raw bits, so two NaN values count as equal while 0.0 and -0.0
        // do not. Double.valueOf(order).hashCode() below hashes the same bits, which keeps equals
        // and hashCode consistent.
        return this.__typename.equals(that.__typename) && this.bundleId.equals(that.bundleId)
            && this.bundleTitle.equals(that.bundleTitle) && this.freeTrialAllowed == that.freeTrialAllowed
            && this.categories.equals(that.categories) && this.isDefaultBundle == that.isDefaultBundle
            && Double.doubleToLongBits(this.order) == Double.doubleToLongBits(that.order);
      }
      return false;
    }

    @Override public int hashCode() {
      if (!hashCodeComputed) {
        // Each field mixes in by multiplying the running value by 1000003 and XORing in the field
        // hash, so the order of the fields affects the result. Boolean.valueOf(true).hashCode() is
        // 1231 and false gives 1237.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= bundleId.hashCode();

        h *= 1000003;
        h ^= bundleTitle.hashCode();

        h *= 1000003;
        h ^= Boolean.valueOf(freeTrialAllowed).hashCode();

        h *= 1000003;
        h ^= categories.hashCode();

        h *= 1000003;
        h ^= Boolean.valueOf(isDefaultBundle).hashCode();

        h *= 1000003;
        h ^= Double.valueOf(order).hashCode();

        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return this.cachedHashCode;
    }

    public static final class BundlesMapper implements ResponseFieldMapper<Bundles> {
      /**
       * One CategoryMapper instance is reused for every category of every bundle this mapper
       * reads.
       */
      public final Category.CategoryMapper categoryMapper = new Category.CategoryMapper();
      @Override
      public Bundles map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String bundleId = reader.readString(FIELDS[1]);
        final String bundleTitle = reader.readString(FIELDS[2]);
        final boolean freeTrialAllowed = reader.readBoolean(FIELDS[3]);
        // Each list item is read as a nested object and handed to categoryMapper; the cast narrows
        // the item reader's generic return value.
        final List<Category> categories = reader.readList(FIELDS[4], new ResponseReader.ListReader<Category>() {
          @Override
          public Category read(ResponseReader.ListItemReader listItemReader) {
            return (Category) listItemReader.readObject((ResponseReader.ObjectReader) itemReader -> categoryMapper.map(itemReader));
          }
        });
        final boolean isDefaultBundle = reader.readBoolean(FIELDS[5]);
        final double order = reader.readDouble(FIELDS[6]);
        // Values are read into locals first and the constructor then applies the null checks, so a
        // null string from the reader surfaces as a NullPointerException naming the field.
        return new Bundles(__typename, bundleId, bundleTitle, freeTrialAllowed, categories, isDefaultBundle, order);
      }
    }
  }

  /**
   * Payload of getExplorescreenData2: the bundle list plus the optional id of the default bundle.
   */
  public static final class ExplorescreenData {
    /**
     * defaultBundleId is the only entry here marked nullable (true flag). That is why the
     * constructor, equals and hashCode accept null for it as an ordinary value.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("defaultBundleId", "defaultBundleId", null, true, Collections.emptyList()),
        ResponseField.forList("bundles", "bundles", null, false, Collections.emptyList())
    };

    public final String __typename;

    public final String defaultBundleId;

    public final List<Bundles> bundles;

    public transient volatile boolean hashCodeComputed;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public ExplorescreenData(String __typename, String defaultBundleId,
        List<Bundles> bundles) {
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.__typename = __typename;
      // Stored without a check, unlike the other two fields.
      this.defaultBundleId = defaultBundleId;
      if (bundles == null) {
        throw new NullPointerException("bundles == null");
      }
      this.bundles = bundles;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ExplorescreenData) {
        ExplorescreenData that = (ExplorescreenData) o;
        // defaultBundleId is compared null-safely: two nulls are equal, and null against any
        // string is not.
        return this.__typename.equals(that.__typename)
            && (this.defaultBundleId == null ? that.defaultBundleId == null : this.defaultBundleId.equals(that.defaultBundleId))
            && this.bundles.equals(that.bundles);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // A null defaultBundleId contributes 0 to the XOR, so hashCode works for that case instead
        // of calling a method on null.
        h ^= (defaultBundleId == null) ? 0 : defaultBundleId.hashCode();
        h *= 1000003;
        h ^= bundles.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "GetExplorescreenData2{"
          + "__typename=" + __typename + ", "
          + "defaultBundleId=" + defaultBundleId + ", "
          + "bundles=" + bundles
          + "}";
      }
      return cachedToString;
    }

    public static final class ExplorescreenDataMapper implements ResponseFieldMapper<ExplorescreenData> {
      /**
       * A single BundlesMapper is reused for every item of the bundles list.
       */
      public final Bundles.BundlesMapper bundleFieldMapper = new Bundles.BundlesMapper();

      @Override
      public ExplorescreenData map(ResponseReader reader) {
        String __typename = reader.readString(ExplorescreenData.FIELDS[0]);
        // May be null, which the constructor accepts for this field only.
        String defaultBundleId = reader.readString(ExplorescreenData.FIELDS[1]);
        List<Bundles> bundles = reader.readList(ExplorescreenData.FIELDS[2], new ResponseReader.ListReader<Bundles>() {
          @Override
          public Bundles read(ResponseReader.ListItemReader listItemReader) {
            return (Bundles) listItemReader.readObject((ResponseReader.ObjectReader) itemReader -> bundleFieldMapper.map(itemReader));
          }
        });
        return new ExplorescreenData(__typename, defaultBundleId, bundles);
      }
    }
  }

  /**
   * A category entry whose data is held in an ExploreCategoryFragment, with __typename kept beside
   * it.
   */
  public static final class Category {
    public static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    public final String __typename;

    public final Fragments fragments;

    public transient volatile boolean hashCodeComputed;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    /**
     * Only __typename is checked here. CategoryMapper always passes a Fragments built by
     * FragmentsMapper, whose constructor requires the fragment.
     */
    public Category(String __typename, Fragments fragments) {
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.__typename = __typename;
      this.fragments = fragments;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Category) {
        Category that = (Category) o;
        return this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Category{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedToString;
    }

    /**
     * Wraps the category's ExploreCategoryFragment, so callers reach the fragment's selections
     * through this object rather than through fields on Category.
     */
    public static final class Fragments {
      public final ExploreCategoryFragment exploreCategoryFragment;

      public transient volatile boolean hashCodeComputed;

      public transient volatile String cachedToString;

      public transient volatile int cachedHashCode;

      public Fragments(ExploreCategoryFragment exploreCategoryFragment) {
        if (exploreCategoryFragment == null) {
          throw new NullPointerException("exploreCategoryFragment == null");
        }
        this.exploreCategoryFragment = exploreCategoryFragment;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.exploreCategoryFragment.equals(that.exploreCategoryFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= exploreCategoryFragment.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "exploreCategoryFragment=" + exploreCategoryFragment
            + "}";
        }
        return cachedToString;
      }

      public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
        /**
         * The fragment is keyed by __typename and no type condition is attached to it.
         */
        public static final ResponseField[] FIELDS = new ResponseField[] {
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Created once per FragmentsMapper and reused for each category that mapper reads.
         */
        public final ExploreCategoryFragment.ExploreCategoryFragmentMapper exploreCategoryFragmentFieldMapper = new ExploreCategoryFragment.ExploreCategoryFragmentMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // readFragment hands the lambda a reader over the current object, so the fragment's
          // fields come from the category JSON itself rather than from a nested key.
          ExploreCategoryFragment exploreCategoryFragment = (ExploreCategoryFragment) reader.readFragment(FIELDS[0],
              (ResponseReader.ObjectReader) fragmentReader -> exploreCategoryFragmentFieldMapper.map(fragmentReader));

          return new Fragments(exploreCategoryFragment);
        }
      }
    }

    public static final class CategoryMapper implements ResponseFieldMapper<Category> {
      public final Fragments.FragmentsMapper fragmentsFieldMapper = new Fragments.FragmentsMapper();

      @Override
      public Category map(ResponseReader reader) {
        String __typename = reader.readString(Category.FIELDS[0]);
        // The same reader is passed on rather than a nested one, because a fragment spread adds
        // its fields to the current object. __typename is read first, and the fragment then reads
        // its own fields from that same object.
        Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Category(__typename, fragments);
      }
    }
  }
}
