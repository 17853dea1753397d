/*
 * Defines one GraphQL query that takes an optional courseId and a required accessCode, and turns
 * the response into a tree of objects with final fields: Data holds one JoinCompanyInfo, which
 * holds a required Company2 and an optional Course, and each of those wraps a single fragment
 * object. To build a request, the client calls queryDocument, operationId, name and variables, and
 * composeRequestBody hands the assembly to OperationRequestBodyComposer. On the way back,
 * responseFieldMapper supplies a DataMapper, which reads the FIELDS entries from the top down and
 * hands each fragment to the CompanyFragment or CourseFragment mapper. Each response class
 * computes its hashCode and toString once and caches the result.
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

import app.fragments.CompanyFragment;
import app.fragments.CourseFragment;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class JoinCompanyInfoQuery extends GeneratedOperation implements Query {
    public static final String QUERY_DOCUMENT;
    public static final OperationName OPERATION_NAME;
    public final Variables variables;

    /**
     * courseId may be absent or may wrap null, but the Input holder itself must not be null,
     * because Variables reads its defined flag. accessCode must be a non-null string. Both checks
     * throw NullPointerException before any Variables object is built.
     */
    public JoinCompanyInfoQuery(Input<String> courseId, String accessCode) {
        if (courseId == null) {
            throw new NullPointerException("courseId == null");
        }
        if (accessCode == null) {
            throw new NullPointerException("accessCode == null");
        }
        this.variables = new Variables(courseId, accessCode);
    }

    @Override
    public String operationId() {
        // A fixed identifier for this operation, returned unchanged on every call; nothing in this
        // class derives it from QUERY_DOCUMENT.
        return "84e585506ac0ea27bac5a19470bee6f8b695d1b07362a3967a2158166d2412a6";
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // A new DataMapper, with its own chain of nested mappers, is created on every call, so no
        // mapper instance is shared between two responses.
        return new Data.DataMapper();
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public Object wrapData(Operation.Data data) {
        // The cast throws ClassCastException when data is any Operation.Data other than this
        // query's Data.
        return (Data) data;
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        // The two flags and the adapters are passed unchanged, and OperationRequestBodyComposer
        // decides what goes into the body, including whether the query text is sent.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public Operation.Variables variables() {
        // Always returns the same Variables instance, which the constructor builds once.
        return variables;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    static {
        // queryDocument returns this minified text. Its selections have to agree with the FIELDS
        // arrays and mappers below: joinCompanyInfo, company and course each request __typename,
        // and the two spreads are resolved by the fragment definitions appended after the query,
        // including TimestampsFragment, which only CourseFragment spreads.
        QUERY_DOCUMENT = QueryDocumentMinifier.minify(
               "query JoinCompanyInfoQuery($courseId: String, $accessCode: String!) {\n"
                + "  joinCompanyInfo(courseId: $courseId, accessCode: $accessCode) {\n"
                + "    __typename\n"
                + "    company {\n"
                + "      __typename\n"
                + "      ...CompanyFragment\n"
                + "    }\n"
                + "    course {\n"
                + "      __typename\n"
                + "      ...CourseFragment\n"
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
                + "}");
        // The name returned here matches the operation name written at the start of
        // QUERY_DOCUMENT.
        OPERATION_NAME = new OperationName() {
            @Override
            public String name() {
                return "JoinCompanyInfoQuery";
            }
        };
    }

    /**
     * Keeps the variables in two forms, a map for valueMap and a marshaller that writes them into
     * the request, and both forms leave out courseId in the same way when it is absent.
     */
    public static final class Variables extends Operation.Variables {
        /**
         * Marked transient, so Java serialization skips it. Entries are inserted in the order
         * courseId (only when defined) and then accessCode.
         */
        public final transient LinkedHashMap<String, Object> variableValues;

        public final Input<String> courseId;

        public final String accessCode;

        public Variables(Input<String> courseId, String accessCode) {
            this.variableValues = new LinkedHashMap<>();
            this.courseId = courseId;
            this.accessCode = accessCode;
            // courseId is only sent when it was set
            if (courseId.defined) {
                // The map gets the wrapped value itself, which may be null, and not the Input
                // holder.
                variableValues.put("courseId", courseId.value);
            }
            // accessCode is always added, so when courseId is absent the map holds exactly one
            // entry, accessCode.
            variableValues.put("accessCode", accessCode);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            // Follows the same rule as the constructor. courseId is written only when it is
            // defined, so an Input that wraps null reaches writeString as a null value, while an
            // absent one is not written at all. accessCode is written after it.
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    if (courseId.defined) {
                        writer.writeString("courseId", courseId.value);
                    }
                    writer.writeString("accessCode", accessCode);
                }
            };
        }

        @Override
        public Map<String, Object> valueMap() {
            // A read-only view of the map built in the constructor; callers cannot add or remove
            // variables through it.
            return Collections.unmodifiableMap(variableValues);
        }
    }

    /**
     * A default courseId of Input.absent() means the argument starts out as not provided.
     */
    public static final class Builder {
        /**
         * Starts as null. The query constructor throws for a null accessCode, so this field has to
         * be set before the two fields are passed to that constructor.
         */
        public String accessCode;

        public Input<String> courseId = Input.absent();
    }

    public static final class JoinCompanyInfo {
        /**
         * The boolean after the arguments marks a field as optional. __typename and company are
         * required, and course may be missing or null; the constructor below follows this by
         * rejecting only a null typename or a null company.
         */
        public static final ResponseField[] FIELDS = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forObject("company", "company", null, false, Collections.emptyList()),
            ResponseField.forObject("course", "course", null, true, Collections.emptyList())
        };

        public final String typename;

        public final Company2 company;

        public final Course course;

        /**
         * The toString and hashCode caches are filled lazily. Because the fields are volatile, a
         * value written by one thread is visible to others, and if two threads race on the first
         * call, both compute and store the same result.
         */
        public transient volatile String toStringCache;

        public transient volatile int hashCodeCache;

        /**
         * hashCode needs this separate flag because 0 is a valid hash result and so cannot mean
         * "not yet computed".
         */
        public transient volatile boolean hashCodeComputed;

        public JoinCompanyInfo(String typename, Company2 company, Course course) {
            if (typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.typename = typename;
            if (company == null) {
                throw new NullPointerException("company == null");
            }
            this.company = company;
            this.course = course;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof JoinCompanyInfo) {
                JoinCompanyInfo that = (JoinCompanyInfo) o;
                // course is compared with a null check because it is the only optional field;
                // typename and company are never null once the constructor has run.
                return this.typename.equals(that.typename)
                        && this.company.equals(that.company)
                        && ((this.course == null) ? (that.course == null) : this.course.equals(that.course));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Each field is folded in by multiplying by 1000003 and XOR-ing in its hash, with int
            // overflow wrapping around. A null course XORs in 0 in the last step, so for a
            // typename hash t and a company hash c the result is ((1000003 ^ t) * 1000003 ^ c) *
            // 1000003.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= company.hashCode();
                h *= 1000003;
                h ^= (course == null) ? 0 : course.hashCode();
                hashCodeCache = h;
                hashCodeComputed = true;
            }
            return hashCodeCache;
        }

        @Override
        public String toString() {
            if (toStringCache == null) {
                // Built once from the nested toString results, which are cached in their own
                // objects, and reused after that; a null course prints as null.
                toStringCache = "JoinCompanyInfo{"
                        + "__typename=" + typename + ", "
                        + "company=" + company + ", "
                        + "course=" + course
                        + "}";
            }
            return toStringCache;
        }

        public static final class JoinCompanyInfoMapper implements ResponseFieldMapper<JoinCompanyInfo> {
            /**
             * Each JoinCompanyInfoMapper gets one instance of each nested mapper. The inline
             * readers in map use the fragment mappers inside them instead of calling
             * CompanyMapper.map or CourseMapper.map.
             */
            public final Company2.CompanyMapper companyMapper = new Company2.CompanyMapper();

            public final Course.CourseMapper courseMapper = new Course.CourseMapper();

            @Override
            public JoinCompanyInfo map(ResponseReader reader) {
                // Fields are read in FIELDS order: __typename first, then company, then course.
                final String __typename = reader.readString(FIELDS[0]);
                // This inline reader repeats the steps of CompanyMapper.map. It reads the nested
                // __typename, reads the CompanyFragment from the same object through the
                // FragmentsMapper entry, wraps the fragment in Fragments, and builds a Company2.
                // If the fragment comes back null, the Fragments constructor throws.
                final Company2 company = (Company2) reader.readObject(FIELDS[1], new ResponseReader.ObjectReader() {
                    @Override
                    public Object read(ResponseReader reader) {
                        Company2.CompanyMapper mapper = companyMapper;
                        String typename = reader.readString(Company2.FIELDS[0]);
                        Company2.Fragments.FragmentsMapper fragmentsMapper = mapper.fragmentsMapper;
                        CompanyFragment companyFragment = reader.readFragment(
                                Company2.Fragments.FragmentsMapper.FIELDS[0],
                                FieldReaders.of(fragmentsMapper.companyFragmentMapper));
                        Company2.Fragments fragments = new Company2.Fragments(companyFragment);
                        return new Company2(typename, fragments);
                    }
                });
                // Course is read with the same pattern, except that the CourseFragment comes from
                // a lambda that calls courseFragmentMapper.map, and the result is cast. Because
                // course is optional in FIELDS, a null course is passed on as it is.
                final Course course = (Course) reader.readObject(FIELDS[2], new ResponseReader.ObjectReader() {
                    @Override
                    public Object read(ResponseReader reader) {
                        Course.CourseMapper mapper = courseMapper;
                        String typename = reader.readString(Course.FIELDS[0]);
                        Course.Fragments.FragmentsMapper fragmentsMapper = mapper.fragmentsMapper;
                        CourseFragment courseFragment = (CourseFragment) reader.readFragment(
                                Course.Fragments.FragmentsMapper.FIELDS[0],
                                (ResponseReader.ObjectReader) r -> fragmentsMapper.courseFragmentMapper.map(r));
                        Course.Fragments fragments = new Course.Fragments(courseFragment);
                        return new Course(typename, fragments);
                    }
                });
                // The constructor throws NullPointerException here if __typename or company came
                // back null; a null course is kept.
                return new JoinCompanyInfo(__typename, company, course);
            }
        }
    }

    public static final class Company2 {
        /**
         * FIELDS[0] supplies the __typename that both CompanyMapper and the inline reader in
         * JoinCompanyInfoMapper read.
         */
        public static final ResponseField[] FIELDS = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };

        public final String typename;

        public final Fragments fragments;

        public transient volatile String toStringCache;

        public transient volatile int hashCodeCache;

        public transient volatile boolean hashCodeComputed;

        /**
         * Only typename is checked; fragments is stored as given. Both mappers in this file always
         * pass a Fragments built by its own constructor, which rejects a null CompanyFragment.
         */
        public Company2(String typename, Fragments fragments) {
            if (typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.typename = typename;
            this.fragments = fragments;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Company2) {
                Company2 that = (Company2) o;
                return this.typename.equals(that.typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // This is the same fold as JoinCompanyInfo but with two fields, giving (1000003 ^
            // typename hash) * 1000003 ^ fragments hash.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                hashCodeCache = h;
                hashCodeComputed = true;
            }
            return hashCodeCache;
        }

        @Override
        public String toString() {
            if (toStringCache == null) {
                // The label reads Company, not the class name Company2.
                toStringCache = "Company{"
                        + "__typename=" + typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return toStringCache;
        }

        public static final class Fragments {
            public final CompanyFragment companyFragment;

            public transient volatile String toStringCache;

            public transient volatile int hashCodeCache;

            public transient volatile boolean hashCodeComputed;

            /**
             * A fragment read that yields null fails here, at construction, and not later inside
             * equals or hashCode.
             */
            public Fragments(CompanyFragment companyFragment) {
                if (companyFragment == null) {
                    throw new NullPointerException("companyFragment == null");
                }
                this.companyFragment = companyFragment;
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
                // With a single field, the result is 1000003 ^ companyFragment.hashCode(); a
                // fragment hash of 0 gives exactly 1000003.
                if (!hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= companyFragment.hashCode();
                    hashCodeCache = h;
                    hashCodeComputed = true;
                }
                return hashCodeCache;
            }

            @Override
            public String toString() {
                if (toStringCache == null) {
                    toStringCache = "Fragments{"
                            + "companyFragment=" + companyFragment
                            + "}";
                }
                return toStringCache;
            }

            public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
                /**
                 * This fragment entry is keyed by __typename and has an empty condition list.
                 * readFragment takes the CompanyFragment fields from the object already being
                 * read, which is why CompanyMapper passes its own reader straight on.
                 */
                public static final ResponseField[] FIELDS = {
                    ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
                };

                public final CompanyFragment.Mapper companyFragmentMapper = new CompanyFragment.Mapper();

                @Override
                public Fragments map(ResponseReader reader) {
                    // The fragment mapper is handed to readFragment after passing through
                    // FieldReaders.of; if the read returns null, the Fragments constructor throws.
                    return new Fragments(
                        reader.readFragment(FIELDS[0], FieldReaders.of(companyFragmentMapper))
                    );
                }
            }
        }

        public static final class CompanyMapper implements ResponseFieldMapper<Company2> {
            public final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

            @Override
            public Company2 map(ResponseReader reader) {
                // Both values come from the same reader. The __typename string is read first, and
                // then FragmentsMapper reads the fragment entry on that same object.
                final String __typename = reader.readString(FIELDS[0]);
                final Fragments fragments = fragmentsMapper.map(reader);
                return new Company2(__typename, fragments);
            }
        }
    }

    public static final class Course {
        public static final ResponseField[] FIELDS = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };

        public final String typename;

        public final Fragments fragments;

        public transient volatile String toStringCache;

        public transient volatile int hashCodeCache;

        public transient volatile boolean hashCodeComputed;

        /**
         * As in Company2, fragments is stored without a check. Both mappers in this file build it
         * with the Fragments constructor, which rejects a null CourseFragment.
         */
        public Course(String typename, Fragments fragments) {
            if (typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.typename = typename;
            this.fragments = fragments;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Course) {
                Course that = (Course) o;
                return this.typename.equals(that.typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                hashCodeCache = h;
                hashCodeComputed = true;
            }
            return hashCodeCache;
        }

        @Override
        public String toString() {
            if (toStringCache == null) {
                // The label is Course, matching the class name.
                toStringCache = "Course{"
                        + "__typename=" + typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return toStringCache;
        }

        public static final class Fragments {
            public final CourseFragment courseFragment;

            public transient volatile String toStringCache;

            public transient volatile int hashCodeCache;

            public transient volatile boolean hashCodeComputed;

            public Fragments(CourseFragment courseFragment) {
                // A CourseFragment read that yields null fails here, at construction, and not
                // later inside equals or hashCode.
                if (courseFragment == null) {
                    throw new NullPointerException("courseFragment == null");
                }
                this.courseFragment = courseFragment;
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
                // With a single field, the result is 1000003 ^ courseFragment.hashCode().
                if (!hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= courseFragment.hashCode();
                    hashCodeCache = h;
                    hashCodeComputed = true;
                }
                return hashCodeCache;
            }

            @Override
            public String toString() {
                if (toStringCache == null) {
                    toStringCache = "Fragments{"
                            + "courseFragment=" + courseFragment
                            + "}";
                }
                return toStringCache;
            }

            public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
                public static final ResponseField[] FIELDS = {
                    ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
                };

                /**
                 * Created once for each FragmentsMapper and reused for every course read through
                 * it, including by the inline reader in JoinCompanyInfoMapper.
                 */
                public final CourseFragment.CourseFragmentMapper courseFragmentMapper = new CourseFragment.CourseFragmentMapper();

                @Override
                public Fragments map(ResponseReader reader) {
                    return new Fragments(
                        (CourseFragment) reader.readFragment(FIELDS[0], (ResponseReader.ObjectReader) r -> courseFragmentMapper.map(r))
                    );
                }
            }
        }

        public static final class CourseMapper implements ResponseFieldMapper<Course> {
            public final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

            @Override
            public Course map(ResponseReader reader) {
                // As in CompanyMapper, the typename and the fragment are both read from this one
                // reader, with the typename first.
                final String __typename = reader.readString(FIELDS[0]);
                final Fragments fragments = fragmentsMapper.map(reader);
                return new Course(__typename, fragments);
            }
        }
    }

    public static final class Data extends GeneratedData {
        /**
         * FIELDS is assigned in the static block because its one entry carries an argument map
         * that takes several statements to build.
         */
        public static final ResponseField[] FIELDS;

        static {
            // arguments: courseId and accessCode, both taken from the query variables
            LinkedHashMap argumentsBuilder = new LinkedHashMap<>(2);
            // Each argument value is a two-entry map whose kind is Variable and whose variableName
            // gives the query variable to substitute, matching $courseId and $accessCode in
            // QUERY_DOCUMENT.
            LinkedHashMap courseIdVariable = new LinkedHashMap<>(2);
            courseIdVariable.put("kind", "Variable");
            courseIdVariable.put("variableName", "courseId");
            // argumentsBuilder is the map that receives both argument entries, courseId first
            // and accessCode second.
            LinkedHashMap arguments = argumentsBuilder;
            arguments.put("courseId", Collections.unmodifiableMap(courseIdVariable));
            LinkedHashMap accessCodeVariable = new LinkedHashMap<>(2);
            accessCodeVariable.put("kind", "Variable");
            accessCodeVariable.put("variableName", "accessCode");
            arguments.put("accessCode", Collections.unmodifiableMap(accessCodeVariable));
            // This is the only top-level field, and it is not optional. The argument map and both
            // inner maps are wrapped as unmodifiable, so FIELDS cannot be changed through them.
            FIELDS = new ResponseField[]{
                ResponseField.forObject("joinCompanyInfo", "joinCompanyInfo", Collections.unmodifiableMap(arguments), false, Collections.emptyList())
            };
        }

        public final JoinCompanyInfo joinCompanyInfo;

        public transient volatile String toStringCache;

        public transient volatile int hashCodeCache;

        public transient volatile boolean hashCodeComputed;

        /**
         * A null joinCompanyInfo throws here, so a response that lacks this required field fails
         * while it is being mapped.
         */
        public Data(JoinCompanyInfo joinCompanyInfo) {
            if (joinCompanyInfo == null) {
                throw new NullPointerException("joinCompanyInfo == null");
            }
            this.joinCompanyInfo = joinCompanyInfo;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                return this.joinCompanyInfo.equals(that.joinCompanyInfo);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // With one field, the result is 1000003 ^ joinCompanyInfo.hashCode(). For example, a
            // hash of 5 gives 1000003 ^ 5 = 1000006, because only the low three bits differ.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= joinCompanyInfo.hashCode();
                hashCodeCache = h;
                hashCodeComputed = true;
            }
            return hashCodeCache;
        }

        @Override
        public String toString() {
            // Built once, and it includes the cached toString of the whole joinCompanyInfo tree.
            if (toStringCache == null) {
                toStringCache = "Data{"
                        + "joinCompanyInfo=" + joinCompanyInfo
                        + "}";
            }
            return toStringCache;
        }

        public static final class DataMapper implements ResponseFieldMapper<Data> {
            public final JoinCompanyInfo.JoinCompanyInfoMapper joinCompanyInfoMapper = new JoinCompanyInfo.JoinCompanyInfoMapper();

            @Override
            public Data map(ResponseReader reader) {
                // Reads the single joinCompanyInfo object through a lambda that calls
                // joinCompanyInfoMapper.map; if the result is null, the Data constructor throws
                // NullPointerException.
                return new Data((JoinCompanyInfo) reader.readObject(FIELDS[0], (ResponseReader.ObjectReader) r -> joinCompanyInfoMapper.map(r)));
            }
        }
    }
}
