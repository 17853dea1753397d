/*
 * Defines a GraphQL mutation that joins a company with an access code and an optional employee id.
 * It reads back the joined company with its courses, and each course carries the full
 * CourseFragment fields. The constructor packs the arguments into Variables, whose valueMap and
 * marshaller leave employeeId out entirely when its Input is absent. On a response, DataMapper
 * reads the joinCompany object with JoinCompanyMapper. That mapper reads scalars by index into
 * FIELDS, converts companyType from its string form to an int, and reads each course through
 * CourseMapper and the course fragments mapper. Result objects reject null required fields and
 * cache their hash codes and string forms.
 */
package app.graphql;

import app.apollo.FieldReaders;
import app.apollo.GeneratedOperation;
import app.apollo.GeneratedData;

import com.apollographql.apollo.api.Input;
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

import app.course.CustomType;
import app.dispatch.ObservableUtils;
import app.fragments.CourseFragment;
import app.chat.ChatMessageOptionUtil;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class JoinGroupMutation extends GeneratedOperation implements Mutation {
    /**
     * Fixed identifier returned by operationId() and passed, with the rest of this operation, to
     * the request body composer.
     */
    public static final String OPERATION_ID = "0eaf98ea6ba35bca5a38ca7ad11e19541829df795b1b3a5e2e47bd3176e59226";

    /**
     * Besides the mutation itself, the document carries the CourseFragment and TimestampsFragment
     * definitions, because a GraphQL document must define every fragment its spreads use.
     * employeeId is declared nullable (String) and accessCode required (String!).
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "mutation JoinGroupMutation($employeeId: String, $accessCode: String!) {\n"
                    + "  joinCompany(employeeId: $employeeId, accessCode: $accessCode) {\n"
                    + "    __typename\n"
                    + "    id\n"
                    + "    organizationId\n"
                    + "    name\n"
                    + "    organizationName\n"
                    + "    groupName\n"
                    + "    companyType\n"
                    + "    certificateSigner\n"
                    + "    tags\n"
                    + "    language\n"
                    + "    greetingsDisabled\n"
                    + "    membersListEnabled\n"
                    + "    wallDisabled\n"
                    + "    usersCount\n"
                    + "    courses {\n"
                    + "      __typename\n"
                    + "      ...CourseFragment\n"
                    + "    }\n"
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
                    + "}"
    );

    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public final String name() {
            return "JoinGroupMutation";
        }
    };

    public final JoinGroupMutation.Variables variables;

    /**
     * employeeId is an Input wrapper, not the string itself. The wrapper must be non-null, and an
     * omitted value is passed as Input.absent(). accessCode must also be non-null; a null for
     * either argument throws NullPointerException.
     */
    public JoinGroupMutation(Input<String> employeeId, String accessCode) {
        if (employeeId == null) {
            throw new NullPointerException("employeeId == null");
        }
        if (accessCode == null) {
            throw new NullPointerException("accessCode == null");
        }
        variables = new JoinGroupMutation.Variables(employeeId, accessCode);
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
        // Returns the data unchanged, so callers receive the Data built by DataMapper.
        return data;
    }

    @Override
    public final ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.DataMapper();
    }

    @Override
    public final Operation.Variables variables() {
        return variables;
    }

    @Override
    public final OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public final ByteString composeRequestBody(boolean useHttpGet, boolean autoPersist, ScalarTypeAdapters cacheHeaders) {
        // Delegates to Apollo's composer, which reads this operation's document, id and variables.
        // The flags and scalar adapters are passed through unchanged.
        return OperationRequestBodyComposer.compose(this, useHttpGet, autoPersist, cacheHeaders);
    }

    /**
     * Mutable holder with no checks. employeeId starts as Input.absent(), so a value that is never
     * set is omitted rather than sent as null.
     */
    public static final class Builder {
        public Input<String> employeeId = Input.absent();
        public String accessCode;
    }

    public static final class Variables extends Operation.Variables {
        public final Input<String> employeeId;
        public final String accessCode;
        /**
         * Insertion-ordered, so employeeId, when present, precedes accessCode. Being transient
         * keeps it out of Java serialization.
         */
        public final transient LinkedHashMap valueMap = new LinkedHashMap<>();

        public Variables(Input<String> employeeId, String accessCode) {
            this.employeeId = employeeId;
            this.accessCode = accessCode;
            // Only a defined Input adds a key. Input.absent() leaves employeeId out of the map
            // entirely, while a defined Input holding null adds the key with a null value, which
            // the server receives as an explicit null.
            if (employeeId.defined) {
                valueMap.put("employeeId", employeeId.value);
            }
            valueMap.put("accessCode", accessCode);
        }

        @Override
        public final Map<String, Object> valueMap() {
            // Read-only view over the map built in the constructor, so callers cannot change the
            // variables.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public final InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public final void marshal(InputFieldWriter writer) throws IOException {
                    // Follows the same rule as the constructor: an absent Input omits the field,
                    // so valueMap and the written body always agree.
                    if (employeeId.defined) {
                        writer.writeString("employeeId", employeeId.value);
                    }
                    // accessCode is always written because the variable is required.
                    writer.writeString("accessCode", accessCode);
                }
            };
        }
    }

    public static final class Data extends GeneratedData {
        public static final ResponseField[] FIELDS;

        static {
            // Field arguments that point at the operation's variables
            LinkedHashMap argumentsBuilder = new LinkedHashMap<>(2);
            // Both arguments reference operation variables by name, and Apollo resolves them from
            // Variables when it needs argument values, such as for cache keys. The employeeId
            // argument is declared here even when the variable itself is absent.
            Map employeeIdArgument = new LinkedHashMap<>(2);
            employeeIdArgument.put("kind", "Variable");
            employeeIdArgument.put("variableName", "employeeId");
            LinkedHashMap arguments = argumentsBuilder;
            arguments.put("employeeId", Collections.unmodifiableMap(employeeIdArgument));
            LinkedHashMap accessCodeArgument = new LinkedHashMap<>(2);
            accessCodeArgument.put("kind", "Variable");
            accessCodeArgument.put("variableName", "accessCode");
            arguments.put("accessCode", Collections.unmodifiableMap(accessCodeArgument));
            // joinCompany is declared non-optional, which matches the Data constructor's null
            // check.
            FIELDS = new ResponseField[]{
                    ResponseField.forObject("joinCompany", "joinCompany", Collections.unmodifiableMap(arguments), false, Collections.emptyList())
            };
        }

        public final JoinCompany joinCompany;

        /**
         * The three volatile fields cache hashCode and toString. A race between threads only
         * repeats the same computation, because every input is final.
         */
        public transient volatile int hashCode;

        public transient volatile boolean hashCodeMemoized;

        public transient volatile String toString;

        public Data(JoinCompany joinCompany) {
            if (joinCompany == null) {
                throw new NullPointerException("joinCompany == null");
            }
            this.joinCompany = joinCompany;
        }

        @Override
        public final boolean equals(Object obj) {
            return obj == this || obj instanceof Data && joinCompany.equals(((Data) obj).joinCompany);
        }

        @Override
        public final int hashCode() {
            if (!hashCodeMemoized) {
                // For example, if joinCompany's hash were 97, this gives 999970 (1000003 XOR 97).
                hashCode = 1000003 ^ joinCompany.hashCode();
                hashCodeMemoized = true;
            }
            return hashCode;
        }

        @Override
        public final String toString() {
            if (toString == null) {
                toString = "Data{joinCompany=" + joinCompany + "}";
            }
            return toString;
        }

        public static final class DataMapper implements ResponseFieldMapper<Data> {
            /**
             * Created once per DataMapper. WrappedDataReader receives this whole mapper when the
             * root object is read.
             */
            public final JoinCompany.JoinCompanyMapper joinCompanyMapper = new JoinCompany.JoinCompanyMapper();

            @Override
            public final Data map(ResponseReader reader) {
                // A null joinCompany in the response makes the Data constructor throw
                // NullPointerException.
                return new Data((JoinCompany) reader.readObject(FIELDS[0], new WrappedDataReader(this)));
            }
        }
    }

    public static final class JoinCompany {
        /**
         * JoinCompanyMapper reads these entries by position, so this order must match its reads: 0
         * is __typename, 1 is id (read as the custom scalar ID), 6 is companyType (read as a
         * string), and 14 is courses. Only groupName, certificateSigner and language are marked
         * optional.
         */
        public static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
                ResponseField.forString("organizationId", "organizationId", null, false, Collections.emptyList()),
                ResponseField.forString("name", "name", null, false, Collections.emptyList()),
                ResponseField.forString("organizationName", "organizationName", null, false, Collections.emptyList()),
                ResponseField.forString("groupName", "groupName", null, true, Collections.emptyList()),
                ResponseField.forString("companyType", "companyType", null, false, Collections.emptyList()),
                ResponseField.forString("certificateSigner", "certificateSigner", null, true, Collections.emptyList()),
                ResponseField.forList("tags", "tags", null, false, Collections.emptyList()),
                ResponseField.forString("language", "language", null, true, Collections.emptyList()),
                ResponseField.forBoolean("greetingsDisabled", "greetingsDisabled", null, false, Collections.emptyList()),
                ResponseField.forBoolean("membersListEnabled", "membersListEnabled", null, false, Collections.emptyList()),
                ResponseField.forBoolean("wallDisabled", "wallDisabled", null, false, Collections.emptyList()),
                ResponseField.forInt("usersCount", "usersCount", null, false, Collections.emptyList()),
                ResponseField.forList("courses", "courses", null, false, Collections.emptyList())
        };

        public final String typename;

        /**
         * Holds the value produced for the custom scalar ID, which the mapper casts to String.
         */
        public final String id;

        public final String organizationId;

        public final String name;

        public final String organizationName;

        public final String groupName;

        /**
         * Int form of the companyType string. The mapper passes 0 when the response carries no
         * string for it.
         */
        public final int companyType;

        public final String certificateSigner;

        /**
         * Each element is read as a plain string by TagsReader.
         */
        public final List<String> tags;

        public final String language;

        public final boolean greetingsDisabled;

        public final boolean membersListEnabled;

        public final boolean wallDisabled;

        public final int usersCount;

        /**
         * Holds one Course per list element, each carrying its CourseFragment.
         */
        public final List<Course> courses;

        public transient volatile int hashCode;

        public transient volatile boolean hashCodeMemoized;

        public transient volatile String toString;

        /**
         * tags and courses arrive as raw Lists and are stored as given. JoinCompanyMapper passes
         * the lists built by TagsReader and by the course ListReader.
         */
        public JoinCompany(String typename, String id, String organizationId, String name, String organizationName,
                           String groupName, int companyType, String certificateSigner, List tags, String language,
                           boolean greetingsDisabled, boolean membersListEnabled, boolean wallDisabled,
                           int usersCount, List courses) {
            if (typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.typename = typename;
            if (id == null) {
                throw new NullPointerException("id == null");
            }
            this.id = id;
            if (organizationId == null) {
                throw new NullPointerException("organizationId == null");
            }
            this.organizationId = organizationId;
            if (name == null) {
                throw new NullPointerException("name == null");
            }
            this.name = name;
            if (organizationName == null) {
                throw new NullPointerException("organizationName == null");
            }
            this.organizationName = organizationName;
            // groupName, certificateSigner and language are the only references stored without a
            // null check, because FIELDS marks them optional.
            this.groupName = groupName;
            // Validation of companyType is delegated to ObservableUtils.requireCompanyType, using
            // the same message style as the null checks.
            ObservableUtils.requireCompanyType(companyType, "companyType == null");
            this.companyType = companyType;
            this.certificateSigner = certificateSigner;
            if (tags == null) {
                throw new NullPointerException("tags == null");
            }
            this.tags = tags;
            this.language = language;
            this.greetingsDisabled = greetingsDisabled;
            this.membersListEnabled = membersListEnabled;
            this.wallDisabled = wallDisabled;
            this.usersCount = usersCount;
            if (courses == null) {
                throw new NullPointerException("courses == null");
            }
            this.courses = courses;
        }

        @Override
        public final boolean equals(Object obj) {
            // Nullable strings are compared null-safely, and companyType goes through
            // ChatMessageOptionUtil.valuesEqual. Primitives compare with ==, and lists use
            // List.equals, which compares elements one by one in order.
            return obj == this || obj instanceof JoinCompany && typename.equals(((JoinCompany) obj).typename)
                    && id.equals(((JoinCompany) obj).id) && organizationId.equals(((JoinCompany) obj).organizationId)
                    && name.equals(((JoinCompany) obj).name) && organizationName.equals(((JoinCompany) obj).organizationName)
                    && (groupName == null ? ((JoinCompany) obj).groupName == null : groupName.equals(((JoinCompany) obj).groupName))
                    && ChatMessageOptionUtil.valuesEqual(companyType, ((JoinCompany) obj).companyType)
                    && (certificateSigner == null ? ((JoinCompany) obj).certificateSigner == null : certificateSigner.equals(((JoinCompany) obj).certificateSigner))
                    && tags.equals(((JoinCompany) obj).tags)
                    && (language == null ? ((JoinCompany) obj).language == null : language.equals(((JoinCompany) obj).language))
                    && greetingsDisabled == ((JoinCompany) obj).greetingsDisabled
                    && membersListEnabled == ((JoinCompany) obj).membersListEnabled
                    && wallDisabled == ((JoinCompany) obj).wallDisabled
                    && usersCount == ((JoinCompany) obj).usersCount
                    && courses.equals(((JoinCompany) obj).courses);
        }

        @Override
        public final int hashCode() {
            if (!hashCodeMemoized) {
                // Folds each field in declaration order: XOR its hash into the running value, then
                // multiply by 1000003, with int overflow wrapping. Starting with
                // typename.hashCode() ^ 1000003 is the same as 1000003 ^ typename.hashCode(),
                // because XOR is commutative.
                int h = (((((typename.hashCode() ^ 1000003) * 1000003 ^ id.hashCode()) * 1000003
                        ^ organizationId.hashCode()) * 1000003 ^ name.hashCode()) * 1000003
                        ^ organizationName.hashCode()) * 1000003;
                // A missing optional string contributes 0. companyType and usersCount are XORed in
                // as raw ints.
                h = ((h ^ (groupName == null ? 0 : groupName.hashCode())) * 1000003
                        ^ companyType) * 1000003;
                h = ((h ^ (certificateSigner == null ? 0 : certificateSigner.hashCode())) * 1000003
                        ^ tags.hashCode()) * 1000003;
                // Each boolean contributes its Boolean hash, which is 1231 for true and 1237 for
                // false, so flipping any one flag changes the final hash.
                hashCode = (((((h ^ (language != null ? language.hashCode() : 0)) * 1000003
                        ^ Boolean.valueOf(greetingsDisabled).hashCode()) * 1000003
                        ^ Boolean.valueOf(membersListEnabled).hashCode()) * 1000003
                        ^ Boolean.valueOf(wallDisabled).hashCode()) * 1000003 ^ usersCount) * 1000003
                        ^ courses.hashCode();
                // The flag is set after hashCode is written. Because both fields are volatile, a
                // thread that sees the flag also sees the value.
                hashCodeMemoized = true;
            }
            return hashCode;
        }

        @Override
        public final String toString() {
            if (toString == null) {
                // companyType is shown through ObservableUtils.companyTypeLabel rather than as its
                // int. The string is built once and then reused.
                toString = "JoinCompany{__typename=" + typename + ", id=" + id
                        + ", organizationId=" + organizationId
                        + ", name=" + name
                        + ", organizationName=" + organizationName
                        + ", groupName=" + groupName
                        + ", companyType=" + ObservableUtils.companyTypeLabel(companyType)
                        + ", certificateSigner=" + certificateSigner
                        + ", tags=" + tags
                        + ", language=" + language
                        + ", greetingsDisabled=" + greetingsDisabled
                        + ", membersListEnabled=" + membersListEnabled
                        + ", wallDisabled=" + wallDisabled
                        + ", usersCount=" + usersCount
                        + ", courses=" + courses
                        + "}";
            }
            return toString;
        }

        public static final class JoinCompanyMapper implements ResponseFieldMapper<JoinCompany> {
            /**
             * One CourseMapper is shared by every course element in the list.
             */
            public final Course.CourseMapper courseMapper = new Course.CourseMapper();

            @Override
            public final JoinCompany map(ResponseReader reader) {
                // Arguments are evaluated left to right, so fields 0 to 6 are read into locals
                // first and the rest are read in order inside the constructor call, following the
                // FIELDS order.
                String readString = reader.readString(FIELDS[0]);
                // readCustomType returns whatever the adapter for CustomType.ID produces, and the
                // cast expects a String.
                String readString2 = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
                String readString3 = reader.readString(FIELDS[2]);
                String readString4 = reader.readString(FIELDS[3]);
                String readString5 = reader.readString(FIELDS[4]);
                String readString6 = reader.readString(FIELDS[5]);
                String readString7 = reader.readString(FIELDS[6]);
                // When companyType is missing from the response, 0 is passed instead of a
                // converted value, and that 0 then reaches requireCompanyType in the constructor.
                return new JoinCompany(readString, readString2, readString3, readString4, readString5, readString6,
                        readString7 != null ? ObservableUtils.companyTypeValue(readString7) : 0,
                        reader.readString(FIELDS[7]),
                        reader.readList(FIELDS[8], new TagsReader()),
                        reader.readString(FIELDS[9]),
                        reader.readBoolean(FIELDS[10]),
                        reader.readBoolean(FIELDS[11]),
                        reader.readBoolean(FIELDS[12]),
                        reader.readInt(FIELDS[13]),
                        reader.readList(FIELDS[14], new ResponseReader.ListReader<Course>() {
                            @Override
                            public final Course read(ResponseReader.ListItemReader listItemReader) {
                                // Each course element is read as an object, with FieldReaders.of
                                // adapting the shared courseMapper to the item reader.
                                return listItemReader.readObject(FieldReaders.of(courseMapper));
                            }
                        }));
            }
        }
    }

    public static final class Course {
        /**
         * CourseMapper reads __typename from entry 0. The CourseFragment fields come through the
         * fragment mapper, not from this array.
         */
        public static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };

        public final String typename;

        /**
         * The CourseFragment is read from the same response object as the course itself.
         */
        public final Fragments fragments;

        public transient volatile int hashCode;

        public transient volatile boolean hashCodeMemoized;

        public transient volatile String toString;

        /**
         * Only typename is checked here; fragments is stored as given.
         */
        public Course(String typename, Fragments fragments) {
            if (typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.typename = typename;
            this.fragments = fragments;
        }

        @Override
        public final boolean equals(Object obj) {
            return obj == this || obj instanceof Course && typename.equals(((Course) obj).typename)
                    && fragments.equals(((Course) obj).fragments);
        }

        @Override
        public final int hashCode() {
            if (!hashCodeMemoized) {
                // 1000003 XOR the typename hash, multiplied by 1000003, then XOR the fragments
                // hash, with int overflow wrapping.
                hashCode = 1000003 * (1000003 ^ typename.hashCode()) ^ fragments.hashCode();
                hashCodeMemoized = true;
            }
            return hashCode;
        }

        @Override
        public final String toString() {
            if (toString == null) {
                toString = "Course{__typename=" + typename + ", fragments=" + fragments + "}";
            }
            return toString;
        }

        public static final class Fragments {
            public final CourseFragment courseFragment;

            public transient volatile int hashCode;

            public transient volatile boolean hashCodeMemoized;

            public transient volatile String toString;

            /**
             * Required: if the response object yields no CourseFragment, construction throws
             * NullPointerException.
             */
            public Fragments(CourseFragment courseFragment) {
                if (courseFragment == null) {
                    throw new NullPointerException("courseFragment == null");
                }
                this.courseFragment = courseFragment;
            }

            @Override
            public final boolean equals(Object obj) {
                return obj == this || obj instanceof Fragments && courseFragment.equals(((Fragments) obj).courseFragment);
            }

            @Override
            public final int hashCode() {
                if (!hashCodeMemoized) {
                    hashCode = 1000003 ^ courseFragment.hashCode();
                    hashCodeMemoized = true;
                }
                return hashCode;
            }

            @Override
            public final String toString() {
                if (toString == null) {
                    toString = "Fragments{courseFragment=" + courseFragment + "}";
                }
                return toString;
            }

            public static final class CourseFragmentMapper implements ResponseFieldMapper<Fragments> {
                /**
                 * A fragment field keyed on __typename, so readFragment resolves the
                 * CourseFragment on the current course object rather than on a nested child.
                 */
                public static final ResponseField[] FIELDS = {
                        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
                };
                /**
                 * Kept for reuse across calls. WrappedFragmentReader receives this whole mapper.
                 */
                public final CourseFragment.CourseFragmentMapper courseFragmentMapper = new CourseFragment.CourseFragmentMapper();

                @Override
                public final Fragments map(ResponseReader reader) {
                    // The read result is cast to CourseFragment, and a null result makes the
                    // Fragments constructor throw.
                    return new Fragments((CourseFragment) reader.readFragment(FIELDS[0], new WrappedFragmentReader(this)));
                }
            }
        }

        public static final class CourseMapper implements ResponseFieldMapper<Course> {
            /**
             * Created with the CourseMapper and reused for every course it maps.
             */
            public final Fragments.CourseFragmentMapper fragmentsMapper = new Fragments.CourseFragmentMapper();

            @Override
            public final Course map(ResponseReader reader) {
                // __typename is read first, then fragmentsMapper maps the same reader, because the
                // fragment spread sits on the course object itself rather than in a child field.
                return new Course(reader.readString(FIELDS[0]), fragmentsMapper.map(reader));
            }
        }
    }
}
