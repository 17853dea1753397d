/*
 * Declares the UserSubscriptionsChanges GraphQL subscription for the Apollo runtime and turns each
 * pushed event into a tree of immutable value objects. The runtime gets the query text, id, name
 * and variables through the Subscription methods, then calls responseFieldMapper() for each event.
 * Data.Mapper hands off to ListenUserSubscriptionsChanges.Mapper, which reads __typename and then
 * five lists in a fixed order, mapping each element with its own child mapper. Company, course and
 * progress elements read their __typename and then let fragment mappers from app.fragments read
 * the remaining fields of that same object. The response classes null-check their required fields
 * in the constructor and cache toString and hashCode in volatile fields.
 */
package app.subscriptions;

import app.apollo.GeneratedOperation;
import app.apollo.GeneratedData;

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

import app.fragments.CompanyFragment;
import app.fragments.CourseFragment;
import app.fragments.ProgressFragment;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Implementing Subscription marks this operation as a subscription to the runtime. Every
 * runtime-facing method returns either a static constant or the per-instance variables, so one
 * instance can be reused for repeated requests with the same arguments.
 */
@SuppressWarnings("all")
public final class ChangesSubscription extends GeneratedOperation implements Subscription {
  /**
   * Opaque identifier returned by operationId() and passed to the body composer through this
   * operation. Nothing here derives it from QUERY_DOCUMENT, so editing the document text does not
   * change it.
   */
  public static final String OPERATION_ID = "e0da00f67e6bc6d6fbef8d847162615ba5167a7227ed2c6044842462c91fc813";

  /**
   * Minify collapses the whitespace of the text once, at class load. The document carries every
   * fragment spread in it, including those only reached through other fragments
   * (TimestampsFragment, ProgressReviewFragment, ReviewFragment, ReviewerFragment), so the text is
   * complete on its own. The mappers below read fields by array index, so each selection set here
   * must stay in step with its ResponseField array. The addedSubs and updatedSubs selections list
   * the same fields in a different order, and their arrays follow that.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "subscription UserSubscriptionsChanges($archived: Boolean!, $userId: String!) {\n"
          + "  listenUserSubscriptionsChanges(archived: $archived, userId: $userId) {\n"
          + "    __typename\n"
          + "    companies {\n"
          + "      __typename\n"
          + "      ...CompanyFragment\n"
          + "    }\n"
          + "    courses {\n"
          + "      __typename\n"
          + "      ...CourseFragment\n"
          + "    }\n"
          + "    addedSubs {\n"
          + "      __typename\n"
          + "      companyId\n"
          + "      courseId\n"
          + "      isArchived\n"
          + "      isMivetorLearn\n"
          + "      mivetorLearnAvailableAt\n"
          + "      mivetorLearnBundleIds\n"
          + "      isLocked\n"
          + "      progress {\n"
          + "        __typename\n"
          + "        ...ProgressFragment\n"
          + "      }\n"
          + "    }\n"
          + "    updatedSubs {\n"
          + "      __typename\n"
          + "      companyId\n"
          + "      courseId\n"
          + "      isArchived\n"
          + "      isLocked\n"
          + "      mivetorLearnAvailableAt\n"
          + "      isMivetorLearn\n"
          + "      mivetorLearnBundleIds\n"
          + "      progress {\n"
          + "        __typename\n"
          + "        ...ProgressFragment\n"
          + "      }\n"
          + "    }\n"
          + "    removedSubs {\n"
          + "      __typename\n"
          + "      companyId\n"
          + "      courseId\n"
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
          + "}"
      )
  ;

  /**
   * The name must equal the operation name in QUERY_DOCUMENT, not the Java class name; name()
   * returns this single shared instance.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public final String name() {
      return "UserSubscriptionsChanges";
    }
  };

  /**
   * Built once in the constructor and never replaced. The same object is returned by variables()
   * and reaches the body composer through this operation.
   */
  public final ChangesSubscription.Variables variables;

  /**
   * The parameter order is userId then archived, the reverse of the $archived, $userId declaration
   * in the document; Variables keeps the same order. A null userId fails here, before any
   * Variables object exists. The primitive archived cannot be null.
   */
  public ChangesSubscription(String userId, boolean archived) {
    if (userId == null) {
      throw new NullPointerException("userId == null");
    }
    variables = new ChangesSubscription.Variables(userId, archived);
  }

  @Override
  public final String operationId() {
    return OPERATION_ID;
  }

  @Override
  public final String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public final Object wrapData(Operation.Data data) {
    // This only casts and returns the same object. Passing the Data of a different operation
    // throws ClassCastException.
    return (ChangesSubscription.Data) data;
  }

  @Override
  public final ByteString composeRequestBody(boolean autoPersist, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // The composer builds the body from this operation's id, name, variables and, when
    // withQueryDocument is true, QUERY_DOCUMENT; the scalar adapters are used to serialize
    // variable values.
    return OperationRequestBodyComposer.compose(this, autoPersist, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public final Operation.Variables variables() {
    return variables;
  }

  @Override
  public final ResponseFieldMapper<ChangesSubscription.Data> responseFieldMapper() {
    // A new mapper tree is built on each call. The mappers keep no per-response state, so sharing
    // or recreating them gives the same result.
    return new Data.Mapper();
  }

  @Override
  public final OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Holds the two subscription arguments. The runtime sees them twice: as a map through valueMap()
   * and as a write sequence through marshaller(). Both views must list the same keys with the same
   * values.
   */
  public static final class Variables extends Operation.Variables {
    public final String userId;

    public final boolean archived;

    /**
     * LinkedHashMap keeps insertion order, so valueMap() lists archived before userId, matching
     * the document's variable declarations. Marked transient, so default Java serialization skips
     * it.
     */
    public final transient LinkedHashMap<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(String userId, boolean archived) {
      this.userId = userId;
      this.archived = archived;
      // The keys must match the variable names in QUERY_DOCUMENT and the variableName entries
      // built in Data's static block; a renamed key would leave that argument unresolved.
      this.valueMap.put("archived", archived);
      this.valueMap.put("userId", userId);
    }

    @Override
    public final Map<String, Object> valueMap() {
      // This is a read-only view of the live map, not a copy. Callers cannot add or remove entries
      // through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public final InputFieldMarshaller marshaller() {
      // Writes the same two keys in the same order as valueMap. A new variable has to be added
      // both here and in the constructor, or the two views disagree.
      return new InputFieldMarshaller() {
        @Override
        public final void marshal(InputFieldWriter writer) throws IOException {
          writer.writeBoolean("archived", archived);
          writer.writeString("userId", userId);
        }
      };
    }
  }

  /**
   * Root of the response: exactly one non-null event object per pushed message.
   */
  public static final class Data extends GeneratedData {
    /**
     * Assigned once in the static block below, because the argument map has to be assembled before
     * the field can be created.
     */
    public static final ResponseField[] $responseFields;

    static {
      // Field arguments bound to the operation variables $archived and $userId
      LinkedHashMap arguments = new LinkedHashMap<>(2);
      // Each argument value is a map with kind "Variable" and a variableName instead of a literal,
      // so the runtime takes the actual value from the operation's Variables by that name. The
      // names "archived" and "userId" must match the keys in Variables.valueMap.
      Map archivedVariable = new LinkedHashMap<>(2);
      archivedVariable.put("kind", "Variable");
      archivedVariable.put("variableName", "archived");
      arguments.put("archived", Collections.unmodifiableMap(archivedVariable));
      Map userIdVariable = new LinkedHashMap<>(2);
      userIdVariable.put("kind", "Variable");
      userIdVariable.put("variableName", "userId");
      arguments.put("userId", Collections.unmodifiableMap(userIdVariable));
      // The false flag marks the field as non-optional, and the constructor below rejects null for
      // it.
      $responseFields = new ResponseField[] {
        ResponseField.forObject("listenUserSubscriptionsChanges", "listenUserSubscriptionsChanges",
            Collections.unmodifiableMap(arguments), false, Collections.emptyList())
      };
    }

    /**
     * Lazily filled caches for toString and hashCode. Two threads may compute the same value at
     * once, and each writes an identical result, so no lock is used.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public final ListenUserSubscriptionsChanges listenUserSubscriptionsChanges;

    /**
     * A null event is rejected here, so equals and hashCode can dereference the field without
     * checks.
     */
    public Data(ListenUserSubscriptionsChanges listenUserSubscriptionsChanges) {
      if (listenUserSubscriptionsChanges == null) {
        throw new NullPointerException("listenUserSubscriptionsChanges == null");
      }
      this.listenUserSubscriptionsChanges = listenUserSubscriptionsChanges;
    }

    @Override
    public String toString() {
      // The text is built from the field's toString on the first call only, and later calls return
      // the cached string.
      if ($toString == null) {
        $toString = "Data{"
          + "listenUserSubscriptionsChanges=" + listenUserSubscriptionsChanges
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Equality depends only on the single event field. The memo fields are left out, so a
        // cached and an uncached instance with the same content are equal.
        return this.listenUserSubscriptionsChanges.equals(that.listenUserSubscriptionsChanges);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked example: starting at h = 1, h becomes 1 * 1000003 = 1000003, then XOR with the
      // event's hash gives the result; for an event hash of 5 that is 1000006. The multiply and
      // XOR run in 32-bit int arithmetic, so larger values wrap around rather than fail.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= listenUserSubscriptionsChanges.hashCode();
        // The hash is stored before the flag is set. Because both fields are volatile, a thread
        // that sees the flag as true also sees the finished hash.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Entry mapper returned by responseFieldMapper(); it reads only the single root field and
     * hands the nested object to the event mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for each event it maps.
       */
      public final ListenUserSubscriptionsChanges.Mapper listenUserSubscriptionsChangesFieldMapper = new ListenUserSubscriptionsChanges.Mapper();

      @Override
      public final Data map(ResponseReader reader) {
        // readObject reads the field at index 0 and passes the anonymous ObjectReader a reader for
        // that nested object; the cast is needed because ObjectReader returns Object.
        final ListenUserSubscriptionsChanges listenUserSubscriptionsChanges = (ListenUserSubscriptionsChanges) reader.readObject($responseFields[0], new ResponseReader.ObjectReader() {
          @Override
          public Object read(ResponseReader reader) {
            return listenUserSubscriptionsChangesFieldMapper.map(reader);
          }
        });
        // If the reader yields null for the object, this constructor throws NullPointerException.
        return new Data(listenUserSubscriptionsChanges);
      }
    }
  }

  /**
   * One change event. Companies and courses carry full records, the three subscription lists carry
   * per company/course entries, and removedSubs carries only the identifying pair.
   */
  public static final class ListenUserSubscriptionsChanges {
    /**
     * All six fields are non-optional. Mapper reads them by index 0 to 5, so this order must not
     * change independently of Mapper.map and the document's selection.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("companies", "companies", null, false, Collections.emptyList()),
      ResponseField.forList("courses", "courses", null, false, Collections.emptyList()),
      ResponseField.forList("addedSubs", "addedSubs", null, false, Collections.emptyList()),
      ResponseField.forList("updatedSubs", "updatedSubs", null, false, Collections.emptyList()),
      ResponseField.forList("removedSubs", "removedSubs", null, false, Collections.emptyList())
    };

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public final String __typename;

    /**
     * Elements are Company2 wrappers, each holding a CompanyFragment, not the fragment type
     * itself.
     */
    public final List<Company2> companies;

    public final List<Course> courses;

    public final List<AddedSub> addedSubs;

    public final List<UpdatedSub> updatedSubs;

    public final List<RemovedSub> removedSubs;

    /**
     * Nulls are rejected in parameter order, so the first null argument names the exception. Empty
     * lists are accepted, so a category with no changes is an empty list, never null.
     */
    public ListenUserSubscriptionsChanges(String __typename, List<Company2> companies,
        List<Course> courses, List<AddedSub> addedSubs,
        List<UpdatedSub> updatedSubs, List<RemovedSub> removedSubs) {
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.__typename = __typename;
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

    @Override
    public String toString() {
      // Built on first call and reused; its length grows with every element in all five lists.
      if ($toString == null) {
        $toString = "ListenUserSubscriptionsChanges{"
          + "__typename=" + __typename + ", "
          + "companies=" + companies + ", "
          + "courses=" + courses + ", "
          + "addedSubs=" + addedSubs + ", "
          + "updatedSubs=" + updatedSubs + ", "
          + "removedSubs=" + removedSubs
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ListenUserSubscriptionsChanges) {
        ListenUserSubscriptionsChanges that = (ListenUserSubscriptionsChanges) o;
        // List.equals compares element by element in order, so two events holding the same entries
        // in a different order are not equal.
        return this.__typename.equals(that.__typename)
         && this.companies.equals(that.companies)
         && this.courses.equals(that.courses)
         && this.addedSubs.equals(that.addedSubs)
         && this.updatedSubs.equals(that.updatedSubs)
         && this.removedSubs.equals(that.removedSubs);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each step multiplies by 1000003 and XORs the next field's hash, in declaration order.
      // List.hashCode depends on element order, matching the order-sensitive equals.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= companies.hashCode();
        h *= 1000003;
        h ^= courses.hashCode();
        h *= 1000003;
        h ^= addedSubs.hashCode();
        h *= 1000003;
        h ^= updatedSubs.hashCode();
        h *= 1000003;
        h ^= removedSubs.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * The five child mappers are created once per Mapper and shared across every element of their
     * list, which works because they keep no state between calls.
     */
    public static final class Mapper implements ResponseFieldMapper<ListenUserSubscriptionsChanges> {
      public final Company2.Mapper companyFieldMapper = new Company2.Mapper();

      public final Course.Mapper courseFieldMapper = new Course.Mapper();

      public final AddedSub.Mapper addedSubFieldMapper = new AddedSub.Mapper();

      public final UpdatedSub.Mapper updatedSubFieldMapper = new UpdatedSub.Mapper();

      public final RemovedSub.Mapper removedSubFieldMapper = new RemovedSub.Mapper();

      @Override
      public final ListenUserSubscriptionsChanges map(ResponseReader reader) {
        // __typename is read first, at index 0, before any list.
        final String __typename = reader.readString($responseFields[0]);
        // readList calls the ListReader once per element. Each element is read as an object
        // through readObject, which hands the company mapper a reader scoped to that element.
        final List<Company2> companies = reader.readList($responseFields[1], new ResponseReader.ListReader<Company2>() {
          @Override
          public Company2 read(ResponseReader.ListItemReader listItemReader) {
            return (Company2) listItemReader.readObject(new ResponseReader.ObjectReader() {
              @Override
              public Object read(ResponseReader reader) {
                return companyFieldMapper.map(reader);
              }
            });
          }
        });
        // Same pattern as companies, using the course mapper on index 2.
        final List<Course> courses = reader.readList($responseFields[2], new ResponseReader.ListReader<Course>() {
          @Override
          public Course read(ResponseReader.ListItemReader listItemReader) {
            return (Course) listItemReader.readObject(new ResponseReader.ObjectReader() {
              @Override
              public Object read(ResponseReader reader) {
                return courseFieldMapper.map(reader);
              }
            });
          }
        });
        // Index 3; each element becomes an AddedSub with its own field order.
        final List<AddedSub> addedSubs = reader.readList($responseFields[3], new ResponseReader.ListReader<AddedSub>() {
          @Override
          public AddedSub read(ResponseReader.ListItemReader listItemReader) {
            return (AddedSub) listItemReader.readObject(new ResponseReader.ObjectReader() {
              @Override
              public Object read(ResponseReader reader) {
                return addedSubFieldMapper.map(reader);
              }
            });
          }
        });
        // Index 4; each element becomes an UpdatedSub, which reads its fields in a different order
        // from AddedSub.
        final List<UpdatedSub> updatedSubs = reader.readList($responseFields[4], new ResponseReader.ListReader<UpdatedSub>() {
          @Override
          public UpdatedSub read(ResponseReader.ListItemReader listItemReader) {
            return (UpdatedSub) listItemReader.readObject(new ResponseReader.ObjectReader() {
              @Override
              public Object read(ResponseReader reader) {
                return updatedSubFieldMapper.map(reader);
              }
            });
          }
        });
        // Index 5; elements carry only __typename, companyId and courseId.
        final List<RemovedSub> removedSubs = reader.readList($responseFields[5], new ResponseReader.ListReader<RemovedSub>() {
          @Override
          public RemovedSub read(ResponseReader.ListItemReader listItemReader) {
            return (RemovedSub) listItemReader.readObject(new ResponseReader.ObjectReader() {
              @Override
              public Object read(ResponseReader reader) {
                return removedSubFieldMapper.map(reader);
              }
            });
          }
        });
        // Argument order matches the constructor signature. A null list from the reader surfaces
        // as a NullPointerException from the constructor.
        return new ListenUserSubscriptionsChanges(__typename, companies, courses, addedSubs, updatedSubs, removedSubs);
      }
    }
  }

  /**
   * Element of the companies list: the type name plus a Fragments holder whose CompanyFragment
   * carries the company's fields.
   */
  public static final class Company2 {
    /**
     * Mapper reads __typename through index 0 of this array.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public final String __typename;

    /**
     * Not null-checked in the constructor. When built by Mapper it is always the non-null result
     * of Fragments.Mapper.map, and equals and hashCode call methods on it.
     */
    public final Company2.Fragments fragments;

    public Company2(String __typename, Company2.Fragments fragments) {
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.__typename = __typename;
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
        // Equality needs both the type name and the fragment holder to match.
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
      public final Company2 map(ResponseReader reader) {
        // The type name is read before the fragment so that both come from the same object, in
        // document order.
        final String __typename = reader.readString($responseFields[0]);
        // The same reader is passed on rather than a nested one. The fragment's fields sit
        // directly in the company object next to __typename, not under a separate key.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Company2(__typename, fragments);
      }
    }

    /**
     * Holds the CompanyFragment read from the same object as its parent; it is required.
     */
    public static final class Fragments {
      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      public final CompanyFragment companyFragment;

      public Fragments(CompanyFragment companyFragment) {
        if (companyFragment == null) {
          throw new NullPointerException("companyFragment == null");
        }
        this.companyFragment = companyFragment;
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

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * A fragment field named __typename with an empty condition list, passed to readFragment
         * to read the spread.
         */
        public static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Created once per Fragments.Mapper and reused for every company element.
         */
        public final CompanyFragment.Mapper companyFragmentFieldMapper = new CompanyFragment.Mapper();

        @Override
        public final Fragments map(ResponseReader reader) {
          // readFragment hands the ObjectReader a reader over the current object. If it yields
          // null, the Fragments constructor throws NullPointerException.
          CompanyFragment companyFragment = (CompanyFragment) reader.readFragment($responseFields[0], new ResponseReader.ObjectReader() {
            @Override
            public Object read(ResponseReader reader) {
              return companyFragmentFieldMapper.map(reader);
            }
          });
          return new Fragments(companyFragment);
        }
      }
    }
  }

  /**
   * Element of the courses list; same shape as Company2, but it wraps a CourseFragment.
   */
  public static final class Course {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public final String __typename;

    /**
     * Not null-checked in the constructor; Mapper always supplies the result of
     * Fragments.Mapper.map.
     */
    public final Course.Fragments fragments;

    public Course(String __typename, Course.Fragments fragments) {
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.__typename = __typename;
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
      public final Course map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Passes the same reader, so CourseFragment fields are read from the course object itself.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Course(__typename, fragments);
      }
    }

    /**
     * Holds the CourseFragment for one course; it is required.
     */
    public static final class Fragments {
      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      public final CourseFragment courseFragment;

      public Fragments(CourseFragment courseFragment) {
        if (courseFragment == null) {
          throw new NullPointerException("courseFragment == null");
        }
        this.courseFragment = courseFragment;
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
        public static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * The course fragment is read by the mapper type nested in CourseFragment as
         * CourseFragmentMapper.
         */
        public final CourseFragment.CourseFragmentMapper courseFragmentFieldMapper = new CourseFragment.CourseFragmentMapper();

        @Override
        public final Fragments map(ResponseReader reader) {
          // Reads the course fields from the current object; a null result makes the constructor
          // throw NullPointerException.
          CourseFragment courseFragment = (CourseFragment) reader.readFragment($responseFields[0], new ResponseReader.ObjectReader() {
            @Override
            public Object read(ResponseReader reader) {
              return courseFragmentFieldMapper.map(reader);
            }
          });
          return new Fragments(courseFragment);
        }
      }
    }
  }

  /**
   * A subscription that appeared in this event. companyId and courseId are required;
   * mivetorLearnAvailableAt, mivetorLearnBundleIds and progress may be null.
   */
  public static final class AddedSub {
    /**
     * The order mirrors the addedSubs selection in QUERY_DOCUMENT: isMivetorLearn comes before
     * isLocked, which differs from UpdatedSub.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("companyId", "companyId", null, false, Collections.emptyList()),
      ResponseField.forString("courseId", "courseId", null, false, Collections.emptyList()),
      ResponseField.forBoolean("isArchived", "isArchived", null, false, Collections.emptyList()),
      ResponseField.forBoolean("isMivetorLearn", "isMivetorLearn", null, false, Collections.emptyList()),
      ResponseField.forDouble("mivetorLearnAvailableAt", "mivetorLearnAvailableAt", null, true, Collections.emptyList()),
      ResponseField.forList("mivetorLearnBundleIds", "mivetorLearnBundleIds", null, true, Collections.emptyList()),
      ResponseField.forBoolean("isLocked", "isLocked", null, false, Collections.emptyList()),
      ResponseField.forObject("progress", "progress", null, true, Collections.emptyList())
    };

    /**
     * Lazy caches with the same volatile pattern as Data: the hash is stored before the flag.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public final String __typename;

    public final String companyId;

    public final String courseId;

    public final boolean isArchived;

    public final boolean isMivetorLearn;

    /**
     * Boxed so that null can stand for a missing value; the matching ResponseField is optional.
     */
    public final Double mivetorLearnAvailableAt;

    /**
     * May be null when the list is absent; it is read element by element with
     * AddedSubBundleIdMapper.
     */
    public final List<String> mivetorLearnBundleIds;

    public final boolean isLocked;

    /**
     * Nullable, and of type Progress, not Progress1.
     */
    public final Progress progress;

    /**
     * Only the three string fields are null-checked. isArchived and isMivetorLearn are adjacent
     * boolean parameters, so swapping them compiles without error.
     */
    public AddedSub(String __typename, String companyId, String courseId,
        boolean isArchived, boolean isMivetorLearn, Double mivetorLearnAvailableAt,
        List<String> mivetorLearnBundleIds, boolean isLocked, Progress progress) {
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.__typename = __typename;
      if (companyId == null) {
        throw new NullPointerException("companyId == null");
      }
      this.companyId = companyId;
      if (courseId == null) {
        throw new NullPointerException("courseId == null");
      }
      this.courseId = courseId;
      this.isArchived = isArchived;
      this.isMivetorLearn = isMivetorLearn;
      this.mivetorLearnAvailableAt = mivetorLearnAvailableAt;
      this.mivetorLearnBundleIds = mivetorLearnBundleIds;
      this.isLocked = isLocked;
      this.progress = progress;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AddedSub{"
          + "__typename=" + __typename + ", "
          + "companyId=" + companyId + ", "
          + "courseId=" + courseId + ", "
          + "isArchived=" + isArchived + ", "
          + "isMivetorLearn=" + isMivetorLearn + ", "
          + "mivetorLearnAvailableAt=" + mivetorLearnAvailableAt + ", "
          + "mivetorLearnBundleIds=" + mivetorLearnBundleIds + ", "
          + "isLocked=" + isLocked + ", "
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
      if (o instanceof AddedSub) {
        AddedSub that = (AddedSub) o;
        // The nullable fields use a null-safe test: two nulls are equal, and a null never equals a
        // non-null.
        return this.__typename.equals(that.__typename)
         && this.companyId.equals(that.companyId)
         && this.courseId.equals(that.courseId)
         && this.isArchived == that.isArchived
         && this.isMivetorLearn == that.isMivetorLearn
         && (this.mivetorLearnAvailableAt == null ? that.mivetorLearnAvailableAt == null : this.mivetorLearnAvailableAt.equals(that.mivetorLearnAvailableAt))
         && (this.mivetorLearnBundleIds == null ? that.mivetorLearnBundleIds == null : this.mivetorLearnBundleIds.equals(that.mivetorLearnBundleIds))
         && this.isLocked == that.isLocked
         && (this.progress == null ? that.progress == null : this.progress.equals(that.progress));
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
        h ^= companyId.hashCode();
        h *= 1000003;
        h ^= courseId.hashCode();
        h *= 1000003;
        // Boolean.hashCode returns 1231 for true and 1237 for false, so each flag changes the
        // hash.
        h ^= Boolean.valueOf(isArchived).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(isMivetorLearn).hashCode();
        h *= 1000003;
        // A null value contributes 0, which keeps hashCode consistent with the null-safe equals
        // above.
        h ^= (mivetorLearnAvailableAt == null) ? 0 : mivetorLearnAvailableAt.hashCode();
        h *= 1000003;
        h ^= (mivetorLearnBundleIds == null) ? 0 : mivetorLearnBundleIds.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(isLocked).hashCode();
        h *= 1000003;
        h ^= (progress == null) ? 0 : progress.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AddedSub> {
      /**
       * Created once per AddedSub.Mapper and shared for every added entry.
       */
      public final Progress.Mapper progressFieldMapper = new Progress.Mapper();

      @Override
      public final AddedSub map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String companyId = reader.readString($responseFields[1]);
        final String courseId = reader.readString($responseFields[2]);
        // The reader's value is unboxed into a primitive boolean, so a null here throws
        // NullPointerException.
        final boolean isArchived = reader.readBoolean($responseFields[3]);
        final boolean isMivetorLearn = reader.readBoolean($responseFields[4]);
        // Index 5 is mivetorLearnAvailableAt in this array, not isLocked as in UpdatedSub.
        final Double mivetorLearnAvailableAt = reader.readDouble($responseFields[5]);
        // A new element reader is made per entry; it reads each list item as one String.
        final List<String> mivetorLearnBundleIds = reader.readList($responseFields[6], new AddedSubBundleIdMapper());
        // isLocked comes last among the flags here, at index 7, reflecting the addedSubs selection
        // order.
        final boolean isLocked = reader.readBoolean($responseFields[7]);
        // A null progress is accepted by the constructor and handled by equals, hashCode and
        // toString.
        final Progress progress = (Progress) reader.readObject($responseFields[8], new ResponseReader.ObjectReader() {
          @Override
          public Object read(ResponseReader reader) {
            return progressFieldMapper.map(reader);
          }
        });
        // Arguments follow the constructor order, which matches this class's field array.
        return new AddedSub(__typename, companyId, courseId, isArchived, isMivetorLearn, mivetorLearnAvailableAt, mivetorLearnBundleIds, isLocked, progress);
      }
    }
  }

  /**
   * Progress record for added entries. It has the same shape as Progress1, but instanceof in
   * equals means a Progress never equals a Progress1 with the same content.
   */
  public static final class Progress {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public final String __typename;

    /**
     * Not null-checked in the constructor; Mapper always supplies the result of
     * Fragments.Mapper.map.
     */
    public final Fragments fragments;

    public Progress(String __typename, Fragments fragments) {
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.__typename = __typename;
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
      public final Progress map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Passes the same reader on, so ProgressFragment fields are read from the progress object
        // itself.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Progress(__typename, fragments);
      }
    }

    /**
     * Holds the required ProgressFragment for one added entry's progress.
     */
    public static final class Fragments {
      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      public final ProgressFragment progressFragment;

      public Fragments(ProgressFragment progressFragment) {
        if (progressFragment == null) {
          throw new NullPointerException("progressFragment == null");
        }
        this.progressFragment = progressFragment;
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
        public static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        public final ProgressFragment.Mapper progressFragmentFieldMapper = new ProgressFragment.Mapper();

        @Override
        public final Fragments map(ResponseReader reader) {
          // A null fragment result makes the constructor throw NullPointerException.
          ProgressFragment progressFragment = (ProgressFragment) reader.readFragment($responseFields[0], new ResponseReader.ObjectReader() {
            @Override
            public Object read(ResponseReader reader) {
              return progressFragmentFieldMapper.map(reader);
            }
          });
          return new Fragments(progressFragment);
        }
      }
    }
  }

  /**
   * An updated entry with the same data as AddedSub in a different order: isLocked follows
   * isArchived, and isMivetorLearn follows mivetorLearnAvailableAt. Progress is held as Progress1.
   */
  public static final class UpdatedSub {
    /**
     * The order follows the updatedSubs selection: isLocked at 4, mivetorLearnAvailableAt at 5,
     * isMivetorLearn at 6. The reads in Mapper depend on these positions.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("companyId", "companyId", null, false, Collections.emptyList()),
      ResponseField.forString("courseId", "courseId", null, false, Collections.emptyList()),
      ResponseField.forBoolean("isArchived", "isArchived", null, false, Collections.emptyList()),
      ResponseField.forBoolean("isLocked", "isLocked", null, false, Collections.emptyList()),
      ResponseField.forDouble("mivetorLearnAvailableAt", "mivetorLearnAvailableAt", null, true, Collections.emptyList()),
      ResponseField.forBoolean("isMivetorLearn", "isMivetorLearn", null, false, Collections.emptyList()),
      ResponseField.forList("mivetorLearnBundleIds", "mivetorLearnBundleIds", null, true, Collections.emptyList()),
      ResponseField.forObject("progress", "progress", null, true, Collections.emptyList())
    };

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public final String __typename;

    public final String companyId;

    public final String courseId;

    public final boolean isArchived;

    public final boolean isLocked;

    public final Double mivetorLearnAvailableAt;

    public final boolean isMivetorLearn;

    public final List<String> mivetorLearnBundleIds;

    /**
     * Nullable, and of type Progress1, so it never equals an AddedSub's Progress.
     */
    public final Progress1 progress;

    /**
     * isArchived and isLocked are adjacent boolean parameters, and so are their reads in Mapper. A
     * swap compiles silently, so keep the constructor, the field array and Mapper in the same
     * order.
     */
    public UpdatedSub(String __typename, String companyId,
        String courseId, boolean isArchived, boolean isLocked,
        Double mivetorLearnAvailableAt, boolean isMivetorLearn,
        List<String> mivetorLearnBundleIds, Progress1 progress) {
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.__typename = __typename;
      if (companyId == null) {
        throw new NullPointerException("companyId == null");
      }
      this.companyId = companyId;
      if (courseId == null) {
        throw new NullPointerException("courseId == null");
      }
      this.courseId = courseId;
      this.isArchived = isArchived;
      this.isLocked = isLocked;
      this.mivetorLearnAvailableAt = mivetorLearnAvailableAt;
      this.isMivetorLearn = isMivetorLearn;
      this.mivetorLearnBundleIds = mivetorLearnBundleIds;
      this.progress = progress;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UpdatedSub{"
          + "__typename=" + __typename + ", "
          + "companyId=" + companyId + ", "
          + "courseId=" + courseId + ", "
          + "isArchived=" + isArchived + ", "
          + "isLocked=" + isLocked + ", "
          + "mivetorLearnAvailableAt=" + mivetorLearnAvailableAt + ", "
          + "isMivetorLearn=" + isMivetorLearn + ", "
          + "mivetorLearnBundleIds=" + mivetorLearnBundleIds + ", "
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
      if (o instanceof UpdatedSub) {
        UpdatedSub that = (UpdatedSub) o;
        // Same null-safe comparison as AddedSub, in this class's own field order.
        return this.__typename.equals(that.__typename)
         && this.companyId.equals(that.companyId)
         && this.courseId.equals(that.courseId)
         && this.isArchived == that.isArchived
         && this.isLocked == that.isLocked
         && (this.mivetorLearnAvailableAt == null ? that.mivetorLearnAvailableAt == null : this.mivetorLearnAvailableAt.equals(that.mivetorLearnAvailableAt))
         && this.isMivetorLearn == that.isMivetorLearn
         && (this.mivetorLearnBundleIds == null ? that.mivetorLearnBundleIds == null : this.mivetorLearnBundleIds.equals(that.mivetorLearnBundleIds))
         && (this.progress == null ? that.progress == null : this.progress.equals(that.progress));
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
        h ^= companyId.hashCode();
        h *= 1000003;
        h ^= courseId.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(isArchived).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(isLocked).hashCode();
        h *= 1000003;
        // Null contributes 0, which matches equals treating two nulls as equal.
        h ^= (mivetorLearnAvailableAt == null) ? 0 : mivetorLearnAvailableAt.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(isMivetorLearn).hashCode();
        h *= 1000003;
        h ^= (mivetorLearnBundleIds == null) ? 0 : mivetorLearnBundleIds.hashCode();
        h *= 1000003;
        h ^= (progress == null) ? 0 : progress.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<UpdatedSub> {
      /**
       * Created once per UpdatedSub.Mapper and reused for every updated entry.
       */
      public final Progress1.Mapper progressFieldMapper = new Progress1.Mapper();

      @Override
      public final UpdatedSub map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String companyId = reader.readString($responseFields[1]);
        final String courseId = reader.readString($responseFields[2]);
        final boolean isArchived = reader.readBoolean($responseFields[3]);
        // Index 4 is isLocked here; in AddedSub the same index holds isMivetorLearn.
        final boolean isLocked = reader.readBoolean($responseFields[4]);
        final Double mivetorLearnAvailableAt = reader.readDouble($responseFields[5]);
        // Index 6 is isMivetorLearn; the value is unboxed, so null would throw
        // NullPointerException.
        final boolean isMivetorLearn = reader.readBoolean($responseFields[6]);
        // The element reader returns one String per list item; a null list stays null.
        final List<String> mivetorLearnBundleIds = reader.readList($responseFields[7], new UpdatedSubBundleIdMapper());
        // Index 8 is read as Progress1; null is allowed.
        final Progress1 progress = (Progress1) reader.readObject($responseFields[8], new ResponseReader.ObjectReader() {
          @Override
          public Object read(ResponseReader reader) {
            return progressFieldMapper.map(reader);
          }
        });
        // Arguments follow this class's constructor order, not AddedSub's.
        return new UpdatedSub(__typename, companyId, courseId, isArchived, isLocked, mivetorLearnAvailableAt, isMivetorLearn, mivetorLearnBundleIds, progress);
      }
    }
  }

  /**
   * Progress record for updated entries; its structure matches Progress, but it is a separate
   * type.
   */
  public static final class Progress1 {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public final String __typename;

    /**
     * Not null-checked in the constructor; Mapper always supplies the result of
     * Fragments.Mapper.map.
     */
    public final Fragments fragments;

    public Progress1(String __typename, Fragments fragments) {
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.__typename = __typename;
      this.fragments = fragments;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Progress1{"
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
      if (o instanceof Progress1) {
        Progress1 that = (Progress1) o;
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

    public static final class Mapper implements ResponseFieldMapper<Progress1> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public final Progress1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Passes the same reader, so the fragment is read from the progress object itself.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Progress1(__typename, fragments);
      }
    }

    /**
     * Holds the required ProgressFragment for one updated entry's progress.
     */
    public static final class Fragments {
      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      public final ProgressFragment progressFragment;

      public Fragments(ProgressFragment progressFragment) {
        if (progressFragment == null) {
          throw new NullPointerException("progressFragment == null");
        }
        this.progressFragment = progressFragment;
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
        public static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        public final ProgressFragment.Mapper progressFragmentFieldMapper = new ProgressFragment.Mapper();

        @Override
        public final Fragments map(ResponseReader reader) {
          // A null fragment result makes the constructor throw NullPointerException.
          ProgressFragment progressFragment = (ProgressFragment) reader.readFragment($responseFields[0], new ResponseReader.ObjectReader() {
            @Override
            public Object read(ResponseReader reader) {
              return progressFragmentFieldMapper.map(reader);
            }
          });
          return new Fragments(progressFragment);
        }
      }
    }
  }

  /**
   * Removed entry: only the identifying company and course ids, with no flags or progress.
   */
  public static final class RemovedSub {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("companyId", "companyId", null, false, Collections.emptyList()),
      ResponseField.forString("courseId", "courseId", null, false, Collections.emptyList())
    };

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public final String __typename;

    public final String companyId;

    public final String courseId;

    /**
     * All three values are required; the first null in parameter order is reported.
     */
    public RemovedSub(String __typename, String companyId,
        String courseId) {
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.__typename = __typename;
      if (companyId == null) {
        throw new NullPointerException("companyId == null");
      }
      this.companyId = companyId;
      if (courseId == null) {
        throw new NullPointerException("courseId == null");
      }
      this.courseId = courseId;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "RemovedSub{"
          + "__typename=" + __typename + ", "
          + "companyId=" + companyId + ", "
          + "courseId=" + courseId
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RemovedSub) {
        RemovedSub that = (RemovedSub) o;
        // Two removals are equal when type name, companyId and courseId all match.
        return this.__typename.equals(that.__typename)
         && this.companyId.equals(that.companyId)
         && this.courseId.equals(that.courseId);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked example: h = 1 * 1000003, XOR the type name hash, multiply by 1000003, XOR the
      // companyId hash, then repeat for courseId. The int overflow wraps and is part of the
      // result.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= companyId.hashCode();
        h *= 1000003;
        h ^= courseId.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * No child mappers are needed; the three fields are read as strings by index 0 to 2, in array
     * order.
     */
    public static final class Mapper implements ResponseFieldMapper<RemovedSub> {
      @Override
      public final RemovedSub map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String companyId = reader.readString($responseFields[1]);
        final String courseId = reader.readString($responseFields[2]);
        return new RemovedSub(__typename, companyId, courseId);
      }
    }
  }
}
