/*
 * Defines an Apollo GraphQL query that fetches one page of organizations matching a search text
 * and optional filters, together with a total count. The constructor checks its arguments and
 * stores them in Variables, which both exposes them as a value map and marshals them into the
 * request, leaving out optional inputs that were never set. When a response arrives,
 * Data.DataMapper reads the getOrganizations object, GetOrganizationsMapper reads its typename,
 * organization list and count, and each organization goes through OrganizationMapper and
 * FragmentsMapper into a UserOrganizationFragment. Each response class builds its hashCode and
 * toString on first use and caches them in volatile fields.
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
import com.apollographql.apollo.api.internal.Utils;
import okio.ByteString;

import app.course.ActivityCode;
import app.course.ContentUtils;
import app.fragments.UserOrganizationFragment;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class GetUserOrganizationsQuery extends GeneratedOperation implements Query {
    /**
     * Minified once at class load, so queryDocument returns this same string on every call; it
     * holds both the operation and the UserOrganizationFragment definition it spreads.
     */
    public final static String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "query GetUserOrganizations($searchText: String!, $skip: Int!, $limit: Int!, $limitToPartnerOrganizations: String, $limitToManagerOrganizations: String, $limitToUserOrganizations: String, $limitToProducts: [OrganizationProduct!], $isPilot: Boolean, $disabled: Boolean) {\n"
                    + "  getOrganizations(searchText: $searchText, skip: $skip, limit: $limit, limitToPartnerOrganizations: $limitToPartnerOrganizations, limitToManagerOrganizations: $limitToManagerOrganizations, limitToUserOrganizations: $limitToUserOrganizations, limitToProducts: $limitToProducts, isPilot: $isPilot, disabled: $disabled) {\n"
                    + "    __typename\n"
                    + "    organizations {\n"
                    + "      __typename\n"
                    + "      ...UserOrganizationFragment\n"
                    + "    }\n"
                    + "    organizationsCount\n"
                    + "  }\n"
                    + "}\n"
                    + "fragment UserOrganizationFragment on Organization {\n"
                    + "  __typename\n"
                    + "  id\n"
                    + "  name\n"
                    + "  usedLicenses\n"
                    + "  logoUrl\n"
                    + "  product\n"
                    + "  disabled\n"
                    + "  billingService {\n"
                    + "    __typename\n"
                    + "    planId\n"
                    + "    planName\n"
                    + "  }\n"
                    + "  whitelabeling {\n"
                    + "    __typename\n"
                    + "    largeLogoUrl\n"
                    + "    colors {\n"
                    + "      __typename\n"
                    + "      backgroundColor\n"
                    + "      primaryColor\n"
                    + "      accentColor\n"
                    + "    }\n"
                    + "  }\n"
                    + "  featureFlags\n"
                    + "}"
    );
    /**
     * A single shared instance; name() returns the operation name written in QUERY_DOCUMENT, not
     * the Java class name.
     */
    public final static OperationName OPERATION_NAME = new OperationName() {
        @Override
        public final String name() {
            return "GetUserOrganizations";
        }
    };
    /**
     * Set once in the constructor and never replaced; variables() returns this same instance.
     */
    public final GetUserOrganizationsQuery.Variables variables;

    /**
     * Every optional argument must be a non-null Input wrapper, even when it is left unset; only
     * the wrapped value may be absent. skip and limit are primitives, so they are always sent, and
     * 0 goes out as 0.
     */
    public GetUserOrganizationsQuery(String searchText, int skip, int limit, Input<String> limitToPartnerOrganizations, Input<String> limitToManagerOrganizations, Input<String> limitToUserOrganizations, Input<List<ActivityCode>> limitToProducts, Input<Boolean> isPilot, Input<Boolean> disabled) {
        super();
        Object initFlag = Utils.INSTANCE;
        // The checks run in parameter order, so when several arguments are null only the first one
        // is named in the exception message.
        if (searchText == null) {
            throw new NullPointerException("searchText == null");
        } else if (limitToPartnerOrganizations == null) {
            throw new NullPointerException("limitToPartnerOrganizations == null");
        } else if (limitToManagerOrganizations == null) {
            throw new NullPointerException("limitToManagerOrganizations == null");
        } else if (limitToUserOrganizations == null) {
            throw new NullPointerException("limitToUserOrganizations == null");
        } else if (limitToProducts == null) {
            throw new NullPointerException("limitToProducts == null");
        } else if (isPilot == null) {
            throw new NullPointerException("isPilot == null");
        } else if (disabled == null) {
            throw new NullPointerException("disabled == null");
        } else {
            // skip and limit are not range-checked here, so a negative or zero value reaches the
            // request unchanged.
            this.variables = new Variables(searchText, skip, limit, limitToPartnerOrganizations, limitToManagerOrganizations, limitToUserOrganizations, limitToProducts, isPilot, disabled);
        }
    }

    @Override
    public final String operationId() {
        // Returned unchanged on every call; it is not computed at runtime from QUERY_DOCUMENT, so
        // editing the document does not change this value.
        return "b224702bec54ac84e212e6d02f0ecaf57a0caf7e05995a5182592c165aef77ac";
    }

    @Override
    public final String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public final Object wrapData(Operation.Data data) {
        // Only casts; Data from any other operation fails here with a ClassCastException.
        return (GetUserOrganizationsQuery.Data) data;
    }

    @Override
    public final ByteString composeRequestBody(boolean persistQueries, boolean sendDocument, ScalarTypeAdapters adapters) {
        // Delegates body building to Apollo's composer with this operation, so the body uses this
        // class's queryDocument, operationId and variables together with the two flags.
        return OperationRequestBodyComposer.compose(this, persistQueries, sendDocument, adapters);
    }

    @Override
    public final Operation.Variables variables() {
        return this.variables;
    }

    @Override
    public final ResponseFieldMapper<GetUserOrganizationsQuery.Data> responseFieldMapper() {
        // Builds a fresh mapper tree on every call; each mapper creates its child mapper once, and
        // that child is reused for every object it reads during the parse.
        return new GetUserOrganizationsQuery.Data.DataMapper();
    }

    @Override
    public final OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Holds argument values; the optional Input fields start as Input.absent(), and the ones
     * declared final keep that value, so only searchText, skip, limit and the manager and user
     * filters can be reassigned.
     */
    public static final class Builder {

        public String searchText;
        public int skip;
        public int limit;
        public final Input<String> limitToPartnerOrganizations = Input.absent();
        public Input<String> limitToManagerOrganizations = Input.absent();
        public Input<String> limitToUserOrganizations = Input.absent();
        public final Input<List<ActivityCode>> limitToProducts = Input.absent();
        public final Input<Boolean> isPilot = Input.absent();
        public final Input<Boolean> disabled = Input.absent();

        public Builder() {
            super();
        }
    }

    /**
     * Root of the response; it holds the single getOrganizations result, which must be non-null.
     */
    public static final class Data extends GeneratedData {

        /**
         * Filled once by the static block below; its only entry, index 0, is the field DataMapper
         * reads.
         */
        public final static ResponseField[] FIELDS;
        /**
         * hashCodeComputed is written after cachedHashCode, and both are volatile, so a thread
         * that sees the flag as true also sees the stored hash; two threads racing on the first
         * call just compute the same value twice.
         */
        public transient volatile String cachedToString;
        public transient volatile int cachedHashCode;
        public transient volatile boolean hashCodeComputed;
        public final GetOrganizations getOrganizations;

        static {
            // Each argument of getOrganizations is described by a map with kind Variable and a
            // variableName, so it refers to the operation variable of that name instead of a
            // literal value.
            ResponseField[] fields = new ResponseField[1];
            // The capacity of 9 matches the nine arguments; LinkedHashMap keeps them in the order
            // they are put.
            LinkedHashMap argumentsBuilder = new LinkedHashMap<>(9);
            Map searchTextArgument = new LinkedHashMap<>(2);
            searchTextArgument.put("kind", "Variable");
            searchTextArgument.put("variableName", "searchText");
            Map searchTextValue = Collections.unmodifiableMap(searchTextArgument);
            LinkedHashMap arguments = argumentsBuilder;
            arguments.put("searchText", searchTextValue); LinkedHashMap skipArgument = new LinkedHashMap<>(2);
            skipArgument.put("kind", "Variable");
            skipArgument.put("variableName", "skip");
            arguments.put("skip", Collections.unmodifiableMap(skipArgument)); LinkedHashMap limitArgument = new LinkedHashMap<>(2);
            limitArgument.put("kind", "Variable");
            limitArgument.put("variableName", "limit");
            arguments.put("limit", Collections.unmodifiableMap(limitArgument)); LinkedHashMap partnerArgument = new LinkedHashMap<>(2);
            partnerArgument.put("kind", "Variable");
            partnerArgument.put("variableName", "limitToPartnerOrganizations");
            arguments.put("limitToPartnerOrganizations", Collections.unmodifiableMap(partnerArgument)); LinkedHashMap managerArgument = new LinkedHashMap<>(2);
            managerArgument.put("kind", "Variable");
            managerArgument.put("variableName", "limitToManagerOrganizations");
            arguments.put("limitToManagerOrganizations", Collections.unmodifiableMap(managerArgument)); LinkedHashMap userArgument = new LinkedHashMap<>(2);
            userArgument.put("kind", "Variable");
            userArgument.put("variableName", "limitToUserOrganizations");
            arguments.put("limitToUserOrganizations", Collections.unmodifiableMap(userArgument)); LinkedHashMap productsArgument = new LinkedHashMap<>(2);
            productsArgument.put("kind", "Variable");
            productsArgument.put("variableName", "limitToProducts");
            arguments.put("limitToProducts", Collections.unmodifiableMap(productsArgument)); LinkedHashMap isPilotArgument = new LinkedHashMap<>(2);
            isPilotArgument.put("kind", "Variable");
            isPilotArgument.put("variableName", "isPilot");
            arguments.put("isPilot", Collections.unmodifiableMap(isPilotArgument)); LinkedHashMap disabledArgument = new LinkedHashMap<>(2);
            disabledArgument.put("kind", "Variable");
            disabledArgument.put("variableName", "disabled");
            // The disabled entry is not put into arguments directly: its map, the arguments map
            // and the key go to ContentUtils.putAndUnmodifiable, whose result becomes this field's
            // argument map. The field is declared non-null and has no conditions.
            fields[0] = ResponseField.forObject("getOrganizations", "getOrganizations", ContentUtils.putAndUnmodifiable(disabledArgument, arguments, "disabled", arguments), false,
                    Collections.emptyList());
            FIELDS = fields;
        }

        public Data(GetOrganizations getOrganizations) {
            super();
            Object initFlag = Utils.INSTANCE;
            if (getOrganizations == null) {
                throw new NullPointerException("getOrganizations == null");
            } else {
                this.getOrganizations = getOrganizations;
            }
        }

        @Override
        public final int hashCode() {
            if (!this.hashCodeComputed) {
                int hash = 1;
                // Worked example: if getOrganizations hashes to h, the result is (1 * 1000003) ^
                // h, which is 1000003 ^ h.
                hash = hash * 1000003 ^ this.getOrganizations.hashCode();
                this.cachedHashCode = hash;
                this.hashCodeComputed = true;
            }

            return this.cachedHashCode;
        }

        @Override
        public final boolean equals(Object o) {
            // Only getOrganizations is compared; since hashCode uses the same single field, equal
            // objects always give equal hashes.
            boolean equal = true;
            if (o == this) {
                return true;
            } else if (o instanceof Data) {
                Data other = (Data) o;
                GetOrganizations own = this.getOrganizations;
                GetOrganizations others = other.getOrganizations;
                if (!own.equals(others)) {
                    equal = false;
                }

                return equal;
            } else {
                return false;
            }
        }

        @Override
        public final String toString() {
            // Built on the first call and reused afterwards; a race on that first call may build
            // the string twice, with the same result.
            if (this.cachedToString == null) {
                this.cachedToString = "Data{getOrganizations=" + this.getOrganizations + "}";
            }
            return this.cachedToString;
        }

        public final static class DataMapper implements ResponseFieldMapper<Data> {

            /**
             * Created with the DataMapper and reused by every map call on it.
             */
            public final GetOrganizations.GetOrganizationsMapper getOrganizationsMapper = new GetOrganizations.GetOrganizationsMapper();

            public DataMapper() {
                super();
            }

            @Override
            public final Data map(ResponseReader reader) {
                // Reads field 0 as a nested object, passing this mapper wrapped in a
                // CourseGoodiebagQueryMapper as the object reader, and casts the result; if the
                // object comes back null, the Data constructor throws.
                final GetOrganizations getOrganizations = (GetOrganizations) reader.readObject(Data.FIELDS[0], new CourseGoodiebagQueryMapper(this));
                return new Data(getOrganizations);
            }
        }
    }

    /**
     * One page of results: the organizations on this page plus organizationsCount. The typename
     * and the list are required, and the count is a primitive double.
     */
    public final static class GetOrganizations {

        /**
         * GetOrganizationsMapper reads index 0, 1 and 2 as typename, list and count, so the order
         * of these entries matters. All three are declared non-null.
         */
        public final static ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forList("organizations", "organizations", null, false, Collections.emptyList()), ResponseField.forDouble("organizationsCount", "organizationsCount", null, false, Collections.emptyList())};
        public final String typename;
        public final List<Organization> organizations;
        public final double organizationsCount;
        public transient volatile String cachedToString;
        public transient volatile int cachedHashCode;
        public transient volatile boolean hashCodeComputed;

        /**
         * The parameter order (count, typename, list) differs from the order in FIELDS, so callers
         * must pass the count first. The typename is checked before the list, and the message
         * names it __typename.
         */
        public GetOrganizations(double organizationsCount, String typename, List<Organization> organizations) {
            super();
            Object initFlag = Utils.INSTANCE;
            if (typename == null) {
                throw new NullPointerException("__typename == null");
            } else {
                this.typename = typename;
                if (organizations == null) {
                    throw new NullPointerException("organizations == null");
                } else {
                    this.organizations = organizations;
                    this.organizationsCount = organizationsCount;
                }
            }
        }

        @Override
        public final int hashCode() {
            if (!this.hashCodeComputed) {
                int hash = 1;
                // Int arithmetic wraps on overflow. The result is ((1000003 ^ typenameHash) *
                // 1000003 ^ listHash) * 1000003 ^ countHash. For a count of 2.0, Double's hash
                // folds the bits 0x4000000000000000 into 0x40000000, that is 1073741824.
                int partial = (hash * 1000003 ^ this.typename.hashCode()) * 1000003 ^ this.organizations.hashCode();
                hash = (partial * 1000003 ^ Double.valueOf(this.organizationsCount).hashCode());
                this.cachedHashCode = hash;
                this.hashCodeComputed = true;
            }

            return this.cachedHashCode;
        }

        @Override
        public final boolean equals(Object o) {
            boolean equal = true;
            if (o == this) {
                return true;
            } else if (o instanceof GetOrganizations) {
                GetOrganizations other = (GetOrganizations) o;
                // The count is compared through doubleToLongBits, which matches Double.hashCode:
                // NaN equals NaN, while 0.0 and -0.0 are different.
                if (!this.typename.equals(other.typename)
                        || !this.organizations.equals(other.organizations)
                        || Double.doubleToLongBits(this.organizationsCount) != Double.doubleToLongBits(other.organizationsCount)) {
                    equal = false;
                }

                return equal;
            } else {
                return false;
            }
        }

        @Override
        public final String toString() {
            if (this.cachedToString == null) {
                // The count prints as a double, so 3 organizations show as organizationsCount=3.0.
                String text = "GetOrganizations{__typename=" + this.typename + ", organizations=" + this.organizations + ", organizationsCount=" + this.organizationsCount + "}";
                this.cachedToString = text;
            }
            return this.cachedToString;
        }

        public final static class GetOrganizationsMapper implements ResponseFieldMapper<GetOrganizations> {

            /**
             * One mapper shared by every item in the organizations list.
             */
            public final Organization.OrganizationMapper organizationMapper = new Organization.OrganizationMapper();

            public GetOrganizationsMapper() {
                super();
            }

            @Override
            public final GetOrganizations map(ResponseReader reader) {
                final ResponseField[] fields = GetOrganizations.FIELDS;
                final String typename = reader.readString(fields[0]);
                // readList calls this ListReader once per element, and each element is read as an
                // object through FieldReaders.of wrapping organizationMapper.
                final List<Organization> organizations = reader.readList(fields[1], new ResponseReader.ListReader<Organization>() {
                    @Override
                    public final Organization read(ResponseReader.ListItemReader itemReader) {
                        return itemReader.readObject(FieldReaders.of(organizationMapper));
                    }
                });
                final double organizationsCount = reader.readDouble(fields[2]);
                return new GetOrganizations(organizationsCount, typename, organizations);
            }
        }
    }

    /**
     * One element of the organizations list: its typename plus the UserOrganizationFragment data
     * read from the same JSON object.
     */
    public final static class Organization {

        /**
         * OrganizationMapper reads only index 0.
         */
        public final static ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        public final String typename;
        public final Organization.Fragments fragments;
        public transient volatile String cachedToString;
        public transient volatile int cachedHashCode;
        public transient volatile boolean hashCodeComputed;

        public Organization(String typename, Organization.Fragments fragments) {
            super();
            Object initFlag = Utils.INSTANCE;
            if (typename == null) {
                throw new NullPointerException("__typename == null");
            } else {
                this.typename = typename;
                this.fragments = fragments;
            }
        }

        @Override
        public final int hashCode() {
            if (!this.hashCodeComputed) {
                int hash = 1;
                // Worked form: (1000003 ^ typenameHash) * 1000003 ^ fragmentsHash, computed in
                // wrapping int arithmetic.
                hash = (hash * 1000003 ^ this.typename.hashCode()) * 1000003 ^ this.fragments.hashCode();
                this.cachedHashCode = hash;
                this.hashCodeComputed = true;
            }

            return this.cachedHashCode;
        }

        @Override
        public final boolean equals(Object o) {
            boolean equal = true;
            if (o == this) {
                return true;
            } else if (o instanceof Organization) {
                Organization other = (Organization) o;
                if (!this.typename.equals(other.typename) || !this.fragments.equals(other.fragments)) {
                    equal = false;
                }

                return equal;
            } else {
                return false;
            }
        }

        @Override
        public final String toString() {
            if (this.cachedToString == null) {
                String text = "Organization{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
                this.cachedToString = text;
            }
            return this.cachedToString;
        }

        public final static class OrganizationMapper implements ResponseFieldMapper<Organization> {

            /**
             * Reused for every organization this mapper reads.
             */
            public final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

            public OrganizationMapper() {
                super();
            }

            @Override
            public final Organization map(ResponseReader reader) {
                // The fragments are read from the same reader as the typename, not from a nested
                // field, because the query spreads UserOrganizationFragment directly into each
                // organization object.
                final String typename = reader.readString(Organization.FIELDS[0]);
                final Organization.Fragments fragments = this.fragmentsMapper.map(reader);
                return new Organization(typename, fragments);
            }
        }

        /**
         * Groups the fragment spreads of an organization. Here there is only
         * UserOrganizationFragment, and it is required.
         */
        public static final class Fragments {

            public final UserOrganizationFragment userOrganizationFragment;
            public transient volatile String cachedToString;
            public transient volatile int cachedHashCode;
            public transient volatile boolean hashCodeComputed;

            public Fragments(UserOrganizationFragment userOrganizationFragment) {
                super();
                Object initFlag = Utils.INSTANCE;
                if (userOrganizationFragment == null) {
                    throw new NullPointerException("userOrganizationFragment == null");
                } else {
                    this.userOrganizationFragment = userOrganizationFragment;
                }
            }

            @Override
            public final int hashCode() {
                if (!this.hashCodeComputed) {
                    int hash = 1;
                    hash = hash * 1000003 ^ this.userOrganizationFragment.hashCode();
                    this.cachedHashCode = hash;
                    this.hashCodeComputed = true;
                }

                return this.cachedHashCode;
            }

            @Override
            public final boolean equals(Object o) {
                boolean equal = true;
                if (o == this) {
                    return true;
                } else if (o instanceof Fragments) {
                    Fragments other = (Fragments) o;
                    UserOrganizationFragment own = this.userOrganizationFragment;
                    UserOrganizationFragment others = other.userOrganizationFragment;
                    if (!own.equals(others)) {
                        equal = false;
                    }

                    return equal;
                } else {
                    return false;
                }
            }

            @Override
            public final String toString() {
                if (this.cachedToString == null) {
                    this.cachedToString = "Fragments{userOrganizationFragment=" + this.userOrganizationFragment + "}";
                }
                return this.cachedToString;
            }

            public final static class FragmentsMapper implements ResponseFieldMapper<Fragments> {
                /**
                 * A fragment field keyed on __typename with an empty condition list; readFragment
                 * uses it to read the fragment from the current object.
                 */
                public final static ResponseField[] FIELDS = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                public final UserOrganizationFragment.Mapper userOrganizationFragmentMapper = new UserOrganizationFragment.Mapper();

                public FragmentsMapper() {
                    super();
                }

                @Override
                public final Fragments map(ResponseReader reader) {
                    // The fragment is read through FieldReaders.of wrapping the shared fragment
                    // mapper; the Fragments constructor throws if that returns null.
                    UserOrganizationFragment userOrganizationFragment = reader.readFragment(FIELDS[0], FieldReaders.of(userOrganizationFragmentMapper));
                    return new Fragments(userOrganizationFragment);
                }
            }
        }
    }

    /**
     * Holds the argument values in two forms: as typed fields that the marshaller writes, and in
     * valueMap for valueMap(). The two are filled in the same key order.
     */
    public final static class Variables extends Operation.Variables {

        public final String searchText;
        public final int skip;
        public final int limit;
        public final Input<String> limitToPartnerOrganizations;
        public final Input<String> limitToManagerOrganizations;
        public final Input<String> limitToUserOrganizations;
        public final Input<List<ActivityCode>> limitToProducts;
        public final Input<Boolean> isPilot;
        public final Input<Boolean> disabled;
        /**
         * Filled only in the constructor. Keys for undefined optional inputs are left out, while a
         * defined input whose value is null gets a key mapped to null.
         */
        public final transient LinkedHashMap<String, Object> valueMap = new LinkedHashMap<>();

        public Variables(String searchText, int skip, int limit, Input<String> limitToPartnerOrganizations, Input<String> limitToManagerOrganizations, Input<String> limitToUserOrganizations, Input<List<ActivityCode>> limitToProducts, Input<Boolean> isPilot, Input<Boolean> disabled) {
            super();
            this.searchText = searchText;
            this.skip = skip;
            this.limit = limit;
            this.limitToPartnerOrganizations = limitToPartnerOrganizations;
            this.limitToManagerOrganizations = limitToManagerOrganizations;
            this.limitToUserOrganizations = limitToUserOrganizations;
            this.limitToProducts = limitToProducts;
            this.isPilot = isPilot;
            this.disabled = disabled;
            // The three required values are always present; skip and limit are boxed to Integer.
            this.valueMap.put("searchText", searchText);
            this.valueMap.put("skip", skip);
            this.valueMap.put("limit", limit);
            // Every Input here must be non-null; a null wrapper fails at this defined check with a
            // NullPointerException. For example, Input.absent() adds no key, while an Input
            // defined with a null value adds the key with null.
            if (limitToPartnerOrganizations.defined) {
                this.valueMap.put("limitToPartnerOrganizations", limitToPartnerOrganizations.value);
            }

            if (limitToManagerOrganizations.defined) {
                this.valueMap.put("limitToManagerOrganizations", limitToManagerOrganizations.value);
            }

            if (limitToUserOrganizations.defined) {
                this.valueMap.put("limitToUserOrganizations", limitToUserOrganizations.value);
            }

            if (limitToProducts.defined) {
                this.valueMap.put("limitToProducts", limitToProducts.value);
            }

            if (isPilot.defined) {
                this.valueMap.put("isPilot", isPilot.value);
            }

            if (disabled.defined) {
                this.valueMap.put("disabled", disabled.value);
            }

        }

        @Override
        public final InputFieldMarshaller marshaller() {
            // Returns a new marshaller on each call; it reads the Variables fields only when
            // marshal runs.
            return new InputFieldMarshaller() {
                @Override
                public final void marshal(InputFieldWriter writer) throws IOException {
                    writer.writeString("searchText", Variables.this.searchText);
                    writer.writeInt("skip", Variables.this.skip);
                    writer.writeInt("limit", Variables.this.limit);
                    // Each optional input is written only when defined; a defined input with a
                    // null value is still passed to the writer, as null.
                    Input input = Variables.this.limitToPartnerOrganizations;
                    if (input.defined) {
                        writer.writeString("limitToPartnerOrganizations", (String) input.value);
                    }

                    input = Variables.this.limitToManagerOrganizations;
                    if (input.defined) {
                        writer.writeString("limitToManagerOrganizations", (String) input.value);
                    }

                    input = Variables.this.limitToUserOrganizations;
                    if (input.defined) {
                        writer.writeString("limitToUserOrganizations", (String) input.value);
                    }

                    input = Variables.this.limitToProducts;
                    if (input.defined) {
                        InputFieldWriter.ListWriter productsWriter;
                        // A defined null list becomes a null ListWriter, so writeList receives
                        // null rather than an empty list.
                        if (input.value != null) {
                            productsWriter = new InputFieldWriter.ListWriter() {
                                @Override
                                public final void write(InputFieldWriter.ListItemWriter listWriter) throws IOException {
                                    // The loop reads the field, not the local input, because input
                                    // is reassigned below and so cannot be captured here. Each
                                    // ActivityCode is written as its label, and a null element is
                                    // written as null; for example, [a, null] writes [a.label,
                                    // null].
                                    for (final ActivityCode activityCode : Variables.this.limitToProducts.value) {
                                        String activityCodeLabel;
                                        if (activityCode != null) {
                                            activityCodeLabel = activityCode.label;
                                        } else {
                                            activityCodeLabel = null;
                                        }
                                        listWriter.writeString(activityCodeLabel);
                                    }
                                }
                            };
                        } else {
                            productsWriter = null;
                        }

                        // Skipped entirely when limitToProducts is undefined, so the key is then
                        // missing from the request rather than set to null.
                        writer.writeList("limitToProducts", productsWriter);
                    }

                    input = Variables.this.isPilot;
                    if (input.defined) {
                        writer.writeBoolean("isPilot", (Boolean) input.value);
                    }

                    input = Variables.this.disabled;
                    if (input.defined) {
                        writer.writeBoolean("disabled", (Boolean) input.value);
                    }

                }
            };
        }

        @Override
        public final Map<String, Object> valueMap() {
            // A read-only view over the backing map; callers cannot change it through this view.
            return Collections.unmodifiableMap(this.valueMap);
        }
    }
}
