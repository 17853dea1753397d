/*
 * Describes one GraphQL subscription to the server's stream of changes to a user's course
 * subscriptions, and turns each pushed payload into nested Java objects. The request side holds
 * the minified DOCUMENT, a fixed operation id and the userId and archived values, which the
 * request body composer reads through queryDocument, operationId and variables. Each response goes
 * Data.Mapper → ListenUserSubscriptionsChanges.Mapper → one mapper per list → the fragment mappers
 * from app.fragments. The shared FRAGMENT descriptor, the static PROGRESS_FRAGMENT_MAPPER and
 * Sub.RESPONSE_FIELDS are used by several readers, so editing any of them changes how every list
 * that uses them is parsed.
 */
package app.subscriptions;

import app.apollo.FieldReaders;
import app.apollo.GeneratedData;
import app.apollo.GeneratedOperation;
import app.fragments.CompanyFragment;
import app.fragments.CourseFragment;
import app.fragments.LearnBundleIdReader;
import app.fragments.ProgressFragment;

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

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.ByteString;

/**
 * Live changes of one user's subscriptions (archived or active ones): the companies and courses
 * they refer to, the added and updated subscriptions with their progress, and the removed ones.
 */
public final class UserSubscriptionsChangesSubscription extends GeneratedOperation implements Subscription {
    /**
     * Minified once when the class loads; the fragment definitions come after the subscription
     * body so every spread in it can be resolved. The readers below look fields up through the
     * RESPONSE_FIELDS arrays, so a field added or dropped here needs a matching change there.
     */
    public static final String DOCUMENT = QueryDocumentMinifier.minify("subscription UserSubscriptionsChanges($userId: String!, $archived: Boolean!) {\n  listenUserSubscriptionsChanges(userId: $userId, archived: $archived) {\n    __typename\n    companies {\n      __typename\n      ...CompanyFragment\n    }\n    courses {\n      __typename\n      ...CourseFragment\n    }\n    addedSubs {\n      __typename\n      id\n      isArchived\n      isLocked\n      isMivetorLearn\n      mivetorLearnAvailableAt\n      mivetorLearnBundleIds\n      companyId\n      courseId\n      progress {\n        __typename\n        ...ProgressFragment\n      }\n    }\n    updatedSubs {\n      __typename\n      id\n      isArchived\n      isLocked\n      isMivetorLearn\n      mivetorLearnAvailableAt\n      mivetorLearnBundleIds\n      companyId\n      courseId\n      progress {\n        __typename\n        ...ProgressFragment\n      }\n    }\n    removedSubs {\n      __typename\n      companyId\n      courseId\n    }\n  }\n}\nfragment CompanyFragment on Company {\n  __typename\n  id\n  name\n  groupName\n  organizationId\n  organizationName\n  companyType\n  certificateSigner\n  usersCount\n  membersListEnabled\n  greetingsDisabled\n  wallDisabled\n  peerInvitationMode\n  subscriptions\n  disabled\n  subsDistributionParams {\n    __typename\n    manualReviewsSkipEndorsment\n    showHintsAfterAssessmentsCompleted\n    hideAssessmentsAfterCompleted\n    absoluteDeadline\n    relativeDeadline\n    dueDate\n    courseId\n  }\n  organization {\n    __typename\n    product\n    allowUserAnonymity\n  }\n}\nfragment CourseFragment on Course {\n  __typename\n  id\n  title\n  description\n  titleEnglish\n  tagline\n  type\n  createdAt\n  chaptersCount\n  chaptersUnlocked\n  curatorName\n  curatorTitle\n  curatorBio\n  curatorPhotoUrl\n  curatorSignatureDisabled\n  curatorChatEnabled\n  curatorCompany\n  passingGrade\n  imageUrl\n  actionsCount\n  interactionTime\n  canRetakeActionAssessments\n  maxActionAssessmentsRetakes\n  showActionAssessmentsResultsPerAction\n  denyContentCopy\n  workbookDisabled\n  allowMediaDownload\n  language\n  category\n  categoryText\n  difficulty\n  skills\n  cpeHours\n  graduationGrade\n  timestamps {\n    __typename\n    ...TimestampsFragment\n  }\n  testCompany {\n    __typename\n    accessCodes\n    id\n  }\n  owner {\n    __typename\n    type\n    id\n    user {\n      __typename\n      profile {\n        __typename\n        fullName\n      }\n    }\n    organization {\n      __typename\n      name\n    }\n  }\n  scormSettings {\n    __typename\n    uploadStatus\n  }\n  manualReviews\n}\nfragment TimestampsFragment on Timestamps {\n  __typename\n  createdAt\n  createdAtTree\n  updatedAt\n  updatedAtTree\n}\nfragment ProgressFragment on Progress {\n  __typename\n  currentDay\n  completion\n  startedAt\n  lastActiveAt\n  assessmentsGrade\n  assessmentsCompleted\n  assessmentsRetakeNum\n  hasAssessments\n  engagement\n  notes\n  numOfCompletedChapters\n  numOfActions\n  numOfCompletedActions\n  teamCurrentDay\n  timestamps {\n    __typename\n    ...TimestampsFragment\n  }\n  review {\n    __typename\n    ...ProgressReviewFragment\n  }\n  reviewTimestamps {\n    __typename\n    ...TimestampsFragment\n  }\n}\nfragment ProgressReviewFragment on ProgressReview {\n  __typename\n  id\n  status\n  assessmentScore\n  assessmentPassed\n  reviews {\n    __typename\n    ...ReviewFragment\n  }\n  reviewers {\n    __typename\n    ...ReviewerFragment\n  }\n}\nfragment ReviewFragment on Review {\n  __typename\n  id\n  score\n  feedback\n  reviewedAt\n  reviewerId\n}\nfragment ReviewerFragment on Reviewer {\n  __typename\n  id\n  name\n  role\n}");
    /**
     * The name returned here matches the name declared in DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "UserSubscriptionsChanges";
        }
    };
    /**
     * Built once in the constructor; the operation never changes its variables afterwards.
     */
    public final Variables variables;

    /**
     * Only userId is checked: a null id throws NullPointerException here rather than producing a
     * request with no user. archived is a primitive and always has a value.
     */
    public UserSubscriptionsChangesSubscription(String userId, boolean archived) {
        if (userId == null) {
            throw new NullPointerException("userId == null");
        }
        this.variables = new Variables(userId, archived);
    }

    /**
     * A fresh builder starts with userId null and archived false, so build() throws unless userId
     * was set.
     */
    public static Builder builder() {
        return new Builder();
    }

    @Override
    public String operationId() {
        // Passed to the request body composer as the persisted-query hash when auto-persisting is
        // on, so it has to stay in step with DOCUMENT.
        return "c9d3de209a6094b669a855d7e7dcb0fdbc48f87a7cb1a94d34de6942c12a96f9";
    }

    @Override
    public String queryDocument() {
        return DOCUMENT;
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // A new mapper tree is built on each call; each mapper creates its child mappers once as
        // fields and reuses them for every element it reads.
        return new Data.Mapper();
    }

    @Override
    public Object wrapData(Operation.Data data) {
        // The parsed Data is handed back as it is, with no wrapping.
        return data;
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters adapters) {
        // Delegates to the library composer; with withQueryDocument false the body leaves out
        // DOCUMENT and relies on operationId alone.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, adapters);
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
     * Mutable, unsynchronized holder; each setter returns this so calls can be chained before
     * build().
     */
    public static final class Builder {
        public String userId;
        public boolean archived;

        public Builder userId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder archived(boolean archived) {
            this.archived = archived;
            return this;
        }

        /**
         * All checks happen in the operation's constructor, so a missing userId fails here and not
         * in the setters.
         */
        public UserSubscriptionsChangesSubscription build() {
            return new UserSubscriptionsChangesSubscription(userId, archived);
        }
    }

    /**
     * Carries the two values both as typed fields and as an ordered map, and the two views must
     * agree.
     */
    public static final class Variables extends Operation.Variables {
        public final String userId;
        public final boolean archived;
        /**
         * Transient, so Java serialization of the variables leaves the map out; the LinkedHashMap
         * keeps the order userId, then archived.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        public Variables(String userId, boolean archived) {
            this.userId = userId;
            this.archived = archived;
            // Keys here must match the variable names in DOCUMENT ($userId, $archived), or the
            // server sees them as unset.
            valueMap.put("userId", userId);
            valueMap.put("archived", archived);
        }

        @Override
        public Map<String, Object> valueMap() {
            // Wrapped unmodifiable so callers cannot change what is sent after construction.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            // Writes the same two values under the same names as valueMap; a new variable has to
            // be added to both.
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    writer.writeString("userId", userId);
                    writer.writeBoolean("archived", archived);
                }
            };
        }
    }

    /**
     * Builds the argument form that marks a field argument as bound to an operation variable
     * rather than a literal; variable("userId") gives {kind=Variable, variableName=userId}.
     */
    static Map<String, Object> variable(String name) {
        Map<String, Object> reference = new LinkedHashMap<>(2);
        reference.put("kind", "Variable");
        reference.put("variableName", name);
        return Collections.unmodifiableMap(reference);
    }

    /**
     * A fragment descriptor keyed on __typename with no type conditions; passing it to
     * readFragment makes the fragment mapper read from the same JSON object, which is how
     * Company2, Course and both progress types get their fragment data.
     */
    static final ResponseField FRAGMENT = ResponseField.forFragment("__typename", "__typename", Collections.emptyList());

    public static final class Data extends GeneratedData {
        public static final ResponseField[] RESPONSE_FIELDS;

        static {
            // Records the root field's arguments as references to the two variables, in the same
            // order as DOCUMENT.
            Map<String, Object> arguments = new LinkedHashMap<>(2);
            arguments.put("userId", variable("userId"));
            arguments.put("archived", variable("archived"));
            // The root field is marked non-optional, matching the constructor's null check below.
            RESPONSE_FIELDS = new ResponseField[]{ResponseField.forObject("listenUserSubscriptionsChanges",
                    "listenUserSubscriptionsChanges", Collections.unmodifiableMap(arguments), false, Collections.emptyList())};
        }

        public final ListenUserSubscriptionsChanges listenUserSubscriptionsChanges;

        public Data(ListenUserSubscriptionsChanges listenUserSubscriptionsChanges) {
            // A payload whose root object is null fails here with NullPointerException instead of
            // yielding an empty Data.
            if (listenUserSubscriptionsChanges == null) {
                throw new NullPointerException("listenUserSubscriptionsChanges == null");
            }
            this.listenUserSubscriptionsChanges = listenUserSubscriptionsChanges;
        }

        public static final class Mapper implements ResponseFieldMapper<Data> {
            public final ListenUserSubscriptionsChanges.Mapper changesMapper = new ListenUserSubscriptionsChanges.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                // Reads the single root field and lets changesMapper parse the nested object.
                return new Data(reader.readObject(RESPONSE_FIELDS[0], FieldReaders.of(changesMapper)));
            }
        }
    }

    public static final class ListenUserSubscriptionsChanges {
        /**
         * Read by position in the Mapper (0 is __typename, 1 to 5 the lists), so the order here
         * and in DOCUMENT must line up; every list is marked non-optional.
         */
        public static final ResponseField[] RESPONSE_FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forList("companies", "companies", null, false, Collections.emptyList()),
                ResponseField.forList("courses", "courses", null, false, Collections.emptyList()),
                ResponseField.forList("addedSubs", "addedSubs", null, false, Collections.emptyList()),
                ResponseField.forList("updatedSubs", "updatedSubs", null, false, Collections.emptyList()),
                ResponseField.forList("removedSubs", "removedSubs", null, false, Collections.emptyList())};
        public final String typename;
        public final List<Company2> companies;
        public final List<Course> courses;
        public final List<AddedSub> addedSubs;
        public final List<UpdatedSub> updatedSubs;
        public final List<RemovedSub> removedSubs;

        public ListenUserSubscriptionsChanges(String typename, List<Company2> companies, List<Course> courses,
                List<AddedSub> addedSubs, List<UpdatedSub> updatedSubs, List<RemovedSub> removedSubs) {
            this.typename = typename;
            this.companies = companies;
            this.courses = courses;
            this.addedSubs = addedSubs;
            this.updatedSubs = updatedSubs;
            this.removedSubs = removedSubs;
        }

        public static final class Mapper implements ResponseFieldMapper<ListenUserSubscriptionsChanges> {
            /**
             * Held as fields so one mapper of each kind serves every element of every list read
             * through this Mapper.
             */
            public final Company2.Mapper companyMapper = new Company2.Mapper();
            public final Course.Mapper courseMapper = new Course.Mapper();
            public final AddedSub.Mapper addedSubMapper = new AddedSub.Mapper();
            public final UpdatedSub.Mapper updatedSubMapper = new UpdatedSub.Mapper();
            public final RemovedSub.Mapper removedSubMapper = new RemovedSub.Mapper();

            @Override
            public ListenUserSubscriptionsChanges map(ResponseReader reader) {
                // Each readList applies the element mapper to every item; the constructor stores
                // the lists as returned, without copying.
                return new ListenUserSubscriptionsChanges(reader.readString(RESPONSE_FIELDS[0]),
                        reader.readList(RESPONSE_FIELDS[1], FieldReaders.listOf(companyMapper)),
                        reader.readList(RESPONSE_FIELDS[2], FieldReaders.listOf(courseMapper)),
                        reader.readList(RESPONSE_FIELDS[3], FieldReaders.listOf(addedSubMapper)),
                        reader.readList(RESPONSE_FIELDS[4], FieldReaders.listOf(updatedSubMapper)),
                        reader.readList(RESPONSE_FIELDS[5], FieldReaders.listOf(removedSubMapper)));
            }
        }
    }

    /**
     * Pairs the object's __typename with the CompanyFragment parsed from that same object.
     */
    public static final class Company2 {
        public final String typename;
        public final Fragments fragments;

        public Company2(String typename, Fragments fragments) {
            this.typename = typename;
            this.fragments = fragments;
        }

        public static final class Fragments {
            public final CompanyFragment companyFragment;

            public Fragments(CompanyFragment companyFragment) {
                this.companyFragment = companyFragment;
            }
        }

        public static final class Mapper implements ResponseFieldMapper<Company2> {
            public final CompanyFragment.Mapper companyFragmentMapper = new CompanyFragment.Mapper();

            @Override
            public Company2 map(ResponseReader reader) {
                // Reuses ListenUserSubscriptionsChanges.RESPONSE_FIELDS[0] for __typename, which
                // works because that descriptor only names the field and its type, not which
                // object it belongs to.
                return new Company2(reader.readString(ListenUserSubscriptionsChanges.RESPONSE_FIELDS[0]),
                        new Fragments(reader.readFragment(FRAGMENT, FieldReaders.of(companyFragmentMapper))));
            }
        }
    }

    /**
     * Same shape as Company2, holding a CourseFragment parsed from the course object.
     */
    public static final class Course {
        public final String typename;
        public final Fragments fragments;

        public Course(String typename, Fragments fragments) {
            this.typename = typename;
            this.fragments = fragments;
        }

        public static final class Fragments {
            public final CourseFragment courseFragment;

            public Fragments(CourseFragment courseFragment) {
                this.courseFragment = courseFragment;
            }
        }

        public static final class Mapper implements ResponseFieldMapper<Course> {
            public final CourseFragment.CourseFragmentMapper courseFragmentMapper = new CourseFragment.CourseFragmentMapper();

            @Override
            public Course map(ResponseReader reader) {
                // __typename is read first, then the whole object is read again as CourseFragment
                // through the shared FRAGMENT descriptor.
                return new Course(reader.readString(ListenUserSubscriptionsChanges.RESPONSE_FIELDS[0]),
                        new Fragments(reader.readFragment(FRAGMENT, FieldReaders.of(courseFragmentMapper))));
            }
        }
    }

    /** A subscription's progress: the ProgressFragment read from the same object. */
    public static class SubProgress {
        public final String typename;
        public final Fragments fragments;

        public SubProgress(String typename, Fragments fragments) {
            this.typename = typename;
            this.fragments = fragments;
        }

        public static final class Fragments {
            public final ProgressFragment progressFragment;

            public Fragments(ProgressFragment progressFragment) {
                this.progressFragment = progressFragment;
            }
        }
    }

    /**
     * Adds nothing to SubProgress; it gives the added-subscription progress its own type, parsed
     * by the same code as the updated one.
     */
    public static final class AddedSubProgress extends SubProgress {
        public AddedSubProgress(String typename, Fragments fragments) {
            super(typename, fragments);
        }
    }

    public static final class UpdatedSubProgress extends SubProgress {
        public UpdatedSubProgress(String typename, Fragments fragments) {
            super(typename, fragments);
        }
    }

    /**
     * One shared mapper instance, used by every progress read in both AddedSub and UpdatedSub.
     */
    static final ProgressFragment.Mapper PROGRESS_FRAGMENT_MAPPER = new ProgressFragment.Mapper();

    /**
     * Parses the ProgressFragment out of the object the reader is positioned on and wraps it for
     * either progress subtype.
     */
    static SubProgress.Fragments readProgress(ResponseReader reader) {
        return new SubProgress.Fragments(reader.readFragment(FRAGMENT, FieldReaders.of(PROGRESS_FRAGMENT_MAPPER)));
    }

    /** The fields an added and an updated subscription share, in document order. */
    public static class Sub {
        /**
         * Indices 0 to 8 are read by Sub's constructor and index 9 (progress) by each subclass;
         * only 5, 6 and 9 are marked optional, which is why they map to a boxed Double, a List and
         * an object reference.
         */
        public static final ResponseField[] RESPONSE_FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("id", "id", null, false, Collections.emptyList()),
                ResponseField.forBoolean("isArchived", "isArchived", null, false, Collections.emptyList()),
                ResponseField.forBoolean("isLocked", "isLocked", null, false, Collections.emptyList()),
                ResponseField.forBoolean("isMivetorLearn", "isMivetorLearn", null, false, Collections.emptyList()),
                ResponseField.forDouble("mivetorLearnAvailableAt", "mivetorLearnAvailableAt", null, true, Collections.emptyList()),
                ResponseField.forList("mivetorLearnBundleIds", "mivetorLearnBundleIds", null, true, Collections.emptyList()),
                ResponseField.forString("companyId", "companyId", null, false, Collections.emptyList()),
                ResponseField.forString("courseId", "courseId", null, false, Collections.emptyList()),
                ResponseField.forObject("progress", "progress", null, true, Collections.emptyList())};
        public final String typename;
        public final String id;
        public final boolean isArchived;
        public final boolean isLocked;
        public final boolean isMivetorLearn;
        public final Double mivetorLearnAvailableAt;
        public final List<String> mivetorLearnBundleIds;
        public final String companyId;
        public final String courseId;

        /**
         * Package-private, so only the subclasses here build it; each field is read in the order
         * of RESPONSE_FIELDS.
         */
        Sub(ResponseReader reader) {
            typename = reader.readString(RESPONSE_FIELDS[0]);
            id = reader.readString(RESPONSE_FIELDS[1]);
            isArchived = reader.readBoolean(RESPONSE_FIELDS[2]);
            isLocked = reader.readBoolean(RESPONSE_FIELDS[3]);
            isMivetorLearn = reader.readBoolean(RESPONSE_FIELDS[4]);
            mivetorLearnAvailableAt = reader.readDouble(RESPONSE_FIELDS[5]);
            // A new LearnBundleIdReader is made for each subscription and converts each list
            // element into a String.
            mivetorLearnBundleIds = reader.readList(RESPONSE_FIELDS[6], new LearnBundleIdReader());
            companyId = reader.readString(RESPONSE_FIELDS[7]);
            courseId = reader.readString(RESPONSE_FIELDS[8]);
        }
    }

    public static final class AddedSub extends Sub {
        public final AddedSubProgress progress;

        AddedSub(ResponseReader reader) {
            super(reader);
            // Runs after super(reader) has read the shared fields; the inner mapper reads
            // __typename with Sub.RESPONSE_FIELDS[0] and then the progress fragment from the same
            // nested object.
            progress = reader.readObject(RESPONSE_FIELDS[9], FieldReaders.of(new ResponseFieldMapper<AddedSubProgress>() {
                @Override
                public AddedSubProgress map(ResponseReader progressReader) {
                    return new AddedSubProgress(progressReader.readString(RESPONSE_FIELDS[0]), readProgress(progressReader));
                }
            }));
        }

        /**
         * Holds no state; each call builds a new AddedSub from the element's reader.
         */
        public static final class Mapper implements ResponseFieldMapper<AddedSub> {
            @Override
            public AddedSub map(ResponseReader reader) {
                return new AddedSub(reader);
            }
        }
    }

    /**
     * Mirrors AddedSub field for field; only the progress type differs, so changes to one usually
     * need the same change in the other.
     */
    public static final class UpdatedSub extends Sub {
        public final UpdatedSubProgress progress;

        UpdatedSub(ResponseReader reader) {
            super(reader);
            // Same reading order as AddedSub: shared fields first via super, then the optional
            // progress object at index 9.
            progress = reader.readObject(RESPONSE_FIELDS[9], FieldReaders.of(new ResponseFieldMapper<UpdatedSubProgress>() {
                @Override
                public UpdatedSubProgress map(ResponseReader progressReader) {
                    return new UpdatedSubProgress(progressReader.readString(RESPONSE_FIELDS[0]), readProgress(progressReader));
                }
            }));
        }

        public static final class Mapper implements ResponseFieldMapper<UpdatedSub> {
            @Override
            public UpdatedSub map(ResponseReader reader) {
                return new UpdatedSub(reader);
            }
        }
    }

    /**
     * Carries only the companyId and courseId pair that tells which subscription is gone, with no
     * progress; all three fields are marked non-optional.
     */
    public static final class RemovedSub {
        public static final ResponseField[] RESPONSE_FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("companyId", "companyId", null, false, Collections.emptyList()),
                ResponseField.forString("courseId", "courseId", null, false, Collections.emptyList())};
        public final String typename;
        public final String companyId;
        public final String courseId;

        public RemovedSub(String typename, String companyId, String courseId) {
            this.typename = typename;
            this.companyId = companyId;
            this.courseId = courseId;
        }

        public static final class Mapper implements ResponseFieldMapper<RemovedSub> {
            @Override
            public RemovedSub map(ResponseReader reader) {
                // Arguments follow RESPONSE_FIELDS order, which also matches the constructor's
                // parameter order.
                return new RemovedSub(reader.readString(RESPONSE_FIELDS[0]), reader.readString(RESPONSE_FIELDS[1]),
                        reader.readString(RESPONSE_FIELDS[2]));
            }
        }
    }
}
