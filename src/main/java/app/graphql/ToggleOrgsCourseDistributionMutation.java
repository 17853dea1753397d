/*
 * Defines a GraphQL mutation that sends a course id, a list of organization changes, distribution
 * parameters and a boolean flag, and decodes a reply listing objects that each carry __typename
 * and a list of company id strings. The constructor null-checks the three reference arguments and
 * stores all four in Variables, whose marshaller wraps each non-null organization in a
 * CourseGroupUpdateWriter and the parameters in an AssessmentSettingsWriter while the body is
 * composed. For the reply, Data.Mapper reads the toggleOrgsCourseDistribution list and each item's
 * Mapper reads __typename and companyIds in FIELDS order. The value classes cache hashCode and
 * toString after the first call.
 */
package app.graphql;

import app.apollo.FieldReaders;
import app.apollo.GeneratedOperation;
import app.apollo.GeneratedData;

import com.apollographql.apollo.api.internal.ResponseReader;

import app.course.AssessmentSettings;
import app.course.AssessmentSettingsWriter;
import app.course.CourseGroupUpdateWriter;
import app.course.OrganizationChange;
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
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import okio.ByteString;

public final class ToggleOrgsCourseDistributionMutation extends GeneratedOperation<ToggleOrgsCourseDistributionMutation.Data, ToggleOrgsCourseDistributionMutation.Data, ToggleOrgsCourseDistributionMutation.Variables> implements Mutation<ToggleOrgsCourseDistributionMutation.Data, ToggleOrgsCourseDistributionMutation.Data, ToggleOrgsCourseDistributionMutation.Variables> {
    /**
     * Minified once at class load; the four declared variables must line up with the names the
     * marshaller writes and with the argument map in Data.FIELDS.
     */
    public static final String OPERATION_DOCUMENT = QueryDocumentMinifier.minify("mutation ToggleOrgsCourseDistributionMutation($courseId: String!, $organizations: [ToggleOrgCourseDist!]!, $distributionParams: CourseDistributionParamsInput!, $onlyVisibleInAnalyticsInMetrics: Boolean!) {\n  toggleOrgsCourseDistribution(courseId: $courseId, organizations: $organizations, distributionParams: $distributionParams, onlyVisibleInAnalyticsInMetrics: $onlyVisibleInAnalyticsInMetrics) {\n    __typename\n    companyIds\n  }\n}");
    /**
     * Returns the same name as the operation header inside OPERATION_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "ToggleOrgsCourseDistributionMutation";
        }
    };
    public final Variables variables;

    /**
     * Plain mutable holders for the four inputs with no checks; the boolean defaults to false when
     * never set.
     */
    public static final class Builder {
        public String courseId;
        public AssessmentSettings distributionParams;
        public List<OrganizationChange> organizations;
        public boolean onlyVisibleInAnalyticsInMetrics;
    }

    public static final class Data extends GeneratedData {
        /**
         * A required list field whose four arguments each point at a variable of the same name, so
         * the request reuses the marshalled values.
         */
        public static final ResponseField[] FIELDS = {ResponseField.forList("toggleOrgsCourseDistribution", "toggleOrgsCourseDistribution", new UnmodifiableMapBuilder(4).put("courseId", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "courseId").build()).put("organizations", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "organizations").build()).put("distributionParams", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "distributionParams").build()).put("onlyVisibleInAnalyticsInMetrics", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "onlyVisibleInAnalyticsInMetrics").build()).build(), false, Collections.emptyList())};
        public volatile transient int hashCodeCache;
        public volatile transient boolean hashCodeComputed;
        public final List<ToggleOrgsCourseDistribution> toggleOrgsCourseDistribution;
        public volatile transient String stringCache;

        public static final class Mapper implements ResponseFieldMapper<Data> {
            public final ToggleOrgsCourseDistribution.Mapper toggleOrgsCourseDistributionMapper = new ToggleOrgsCourseDistribution.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                // Reads every list item through an ObjectFieldReader built from this mapper; the
                // list itself must be non-null, since Data's constructor rejects null.
                return new Data(reader.readList(Data.FIELDS[0], new ObjectFieldReader(this)));
            }
        }

        public Data(List<ToggleOrgsCourseDistribution> toggleOrgsCourseDistribution2) {
            this.toggleOrgsCourseDistribution = (List) Utils.checkNotNull(toggleOrgsCourseDistribution2, "toggleOrgsCourseDistribution == null");
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                return this.toggleOrgsCourseDistribution.equals(((Data) o).toggleOrgsCourseDistribution);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // List.hashCode depends on each element and its position; List.equals is
                // order-sensitive too, so the same items in another order never compare equal.
                this.hashCodeCache = this.toggleOrgsCourseDistribution.hashCode() ^ 1000003;
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }

        @Override
        public String toString() {
            if (this.stringCache == null) {
                // Built on the first call and reused; the list prints through its own toString.
                StringBuilder append = new StringBuilder().append("Data{toggleOrgsCourseDistribution=");
                StringBuilder sb = append;
                sb.append(this.toggleOrgsCourseDistribution);
                this.stringCache = append.append("}").toString();
            }
            return this.stringCache;
        }
    }

    public static final class ToggleOrgsCourseDistribution {
        /**
         * Index 0 is __typename and index 1 is companyIds; both are non-optional, and the Mapper
         * reads them in this order.
         */
        public static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forList("companyIds", "companyIds", null, false, Collections.emptyList())};
        public volatile transient int cachedHashCode;
        public volatile transient String cachedToString;
        public final List<String> companyIds;
        public volatile transient boolean hashCodeComputed;
        public final String typename;

        public static final class Mapper implements ResponseFieldMapper<ToggleOrgsCourseDistribution> {
            @Override
            public ToggleOrgsCourseDistribution map(ResponseReader reader) {
                ResponseField[] fields = ToggleOrgsCourseDistribution.FIELDS;
                // Each companyIds item is read by StringValueReader; a null list fails the
                // constructor's check.
                return new ToggleOrgsCourseDistribution(reader.readString(fields[0]), reader.readList(fields[1], new app.fragments.StringValueReader()));
            }
        }

        public ToggleOrgsCourseDistribution(String __typename, List<String> companyIds2) {
            this.typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            // companyIds must be non-null; an empty list passes the check.
            this.companyIds = (List) Utils.checkNotNull(companyIds2, "companyIds == null");
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof ToggleOrgsCourseDistribution)) {
                return false;
            }
            ToggleOrgsCourseDistribution that = (ToggleOrgsCourseDistribution) o;
            // Lists compare element by element, in order.
            if (!this.typename.equals(that.typename) || !this.companyIds.equals(that.companyIds)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Same mixing as the other value classes, e.g. typename hash 1 and list hash 2
                // give (1 ^ 1000003) * 1000003 wrapped to -722379962, then XOR 2 gives -722379964.
                this.cachedHashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.companyIds.hashCode();
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                StringBuilder append = new StringBuilder().append("ToggleOrgsCourseDistribution{__typename=").append(this.typename).append(", companyIds=");
                StringBuilder sb = append;
                sb.append(this.companyIds);
                this.cachedToString = append.append("}").toString();
            }
            return this.cachedToString;
        }
    }

    public static final class Variables extends Operation.Variables {
        public final AssessmentSettings distributionParams;
        public final String courseId;
        public final boolean onlyVisibleInAnalyticsInMetrics;
        public final List<OrganizationChange> organizations;
        /**
         * Keeps insertion order courseId, organizations, distributionParams,
         * onlyVisibleInAnalyticsInMetrics; the boolean is autoboxed when put.
         */
        public final transient LinkedHashMap<String, Object> valueMap = new LinkedHashMap<>();

        /**
         * Stores the arguments unchecked; only the enclosing mutation's constructor guards against
         * nulls.
         */
        public Variables(String courseId2, List<OrganizationChange> organizations2, AssessmentSettings distributionParams2, boolean onlyVisibleInAnalyticsInMetrics2) {
            this.courseId = courseId2;
            this.organizations = organizations2;
            this.distributionParams = distributionParams2;
            this.onlyVisibleInAnalyticsInMetrics = onlyVisibleInAnalyticsInMetrics2;
            this.valueMap.put("courseId", courseId2);
            this.valueMap.put("organizations", organizations2);
            this.valueMap.put("distributionParams", distributionParams2);
            this.valueMap.put("onlyVisibleInAnalyticsInMetrics", onlyVisibleInAnalyticsInMetrics2);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    writer.writeString("courseId", Variables.this.courseId);
                    writer.writeList("organizations", new InputFieldWriter.ListWriter() {
                        @Override
                        public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                            // Iterates the list each time the body is composed; a null element is
                            // written as a null item, any other is wrapped in a
                            // CourseGroupUpdateWriter.
                            for (OrganizationChange organization : Variables.this.organizations) {
                                listItemWriter.writeObject(organization != null ? new CourseGroupUpdateWriter(organization) : null);
                            }
                        }
                    });
                    // distributionParams is wrapped without a check here; the mutation constructor
                    // has already rejected null.
                    writer.writeObject("distributionParams", new AssessmentSettingsWriter(Variables.this.distributionParams));
                    // Boxes the primitive because writeBoolean takes a Boolean.
                    writer.writeBoolean("onlyVisibleInAnalyticsInMetrics", Boolean.valueOf(Variables.this.onlyVisibleInAnalyticsInMetrics));
                }
            };
        }

        @Override
        public Map<String, Object> valueMap() {
            // Read-only view over the insertion-ordered map; changes through it throw
            // UnsupportedOperationException.
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    @Override
    public String operationId() {
        return "777ee05f7b820b8ba99713b6620208617bbcd208848a3c83537443bfeb12ad61";
    }

    @Override
    public String queryDocument() {
        return OPERATION_DOCUMENT;
    }

    @Override
    public Variables variables() {
        return this.variables;
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.Mapper();
    }

    @Override
    public Data wrapData(Data data) {
        // Raw and wrapped data types are both Data, so the reply passes through unchanged.
        return data;
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        // Hands this operation, the two flags and the scalar adapters to
        // OperationRequestBodyComposer, which produces the body bytes.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    public ToggleOrgsCourseDistributionMutation(String courseId, List<OrganizationChange> organizations, AssessmentSettings distributionParams, boolean onlyVisibleInAnalyticsInMetrics) {
        // Only the three references are checked, and a failing check throws before Variables is
        // built; the boolean is a primitive and cannot be null.
        Utils.checkNotNull(courseId, "courseId == null");
        Utils.checkNotNull(organizations, "organizations == null");
        Utils.checkNotNull(distributionParams, "distributionParams == null");
        this.variables = new Variables(courseId, organizations, distributionParams, onlyVisibleInAnalyticsInMetrics);
    }
}
