/*
 * Defines the GetOrganizations GraphQL query for Apollo: the query text, its nine variables, and
 * mappers that turn the response into immutable value objects. Building the query checks its
 * inputs and stores them in Variables, which both serializes them and exposes them as a map,
 * leaving out any optional filter whose Input is not defined. Parsing runs top-down:
 * responseFieldMapper gives a DataMapper that reads getOrganizations, whose mapper reads each list
 * item as an Organization, whose mapper reads an optional BillingService. Each value class caches
 * its toString and hashCode after the first call.
 */
package app.graphql2;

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

import app.chat.ChatMessageOptionUtil;
import app.course.ActivityCode;
import app.course.ContentUtils;
import app.course.CustomType;
import app.dispatch.ObservableUtils;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class GetOrganizationsQuery extends GeneratedOperation implements Query {
    /**
     * Minified once at class load. The nine $-variables declared here are the names Variables
     * writes and the static block in Data binds, so renaming one means changing all three places.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query GetOrganizations($searchText: String!, $skip: Int!, $limit: Int!, $limitToPartnerOrganizations: String, $limitToManagerOrganizations: String, $limitToUserOrganizations: String, $limitToProducts: [OrganizationProduct!], $isPilot: Boolean, $disabled: Boolean) {\n  getOrganizations(searchText: $searchText, skip: $skip, limit: $limit, limitToPartnerOrganizations: $limitToPartnerOrganizations, limitToManagerOrganizations: $limitToManagerOrganizations, limitToUserOrganizations: $limitToUserOrganizations, limitToProducts: $limitToProducts, isPilot: $isPilot, disabled: $disabled) {\n    __typename\n    organizations {\n      __typename\n      id\n      name\n      usedLicenses\n      billingService {\n        __typename\n        maxGroups\n        maxLearners\n        planId\n        planName\n        pricingType\n        purchasedLicenses\n        subscriptionId\n        type\n      }\n    }\n    organizationsCount\n  }\n}");
    /**
     * A single shared instance; name() returns this same object for every query.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public final String name() {
            return "GetOrganizations";
        }
    };
    /**
     * Set only by the constructor, after every argument has passed its null check.
     */
    public final Variables variables;

    /**
     * Every optional filter starts as Input.absent(), the unset state, so a filter that is never
     * assigned is left out of the request rather than sent as null.
     */
    public static final class Builder {
        public final Input<Boolean> disabled = Input.absent();
        public int limit;
        public Input<String> limitToManagerOrganizations = Input.absent();
        public final Input<String> limitToPartnerOrganizations = Input.absent();
        public final Input<List<ActivityCode>> limitToProducts = Input.absent();
        public final Input<String> limitToUserOrganizations = Input.absent();
        public final Input<Boolean> isPilot = Input.absent();
        public String searchText;
        public int skip;
    }

    /**
     * Immutable value for one organization's billing block. The numeric and plan fields may be
     * null, but __typename, subscriptionId and type are required, matching the optional flags in
     * RESPONSE_FIELDS.
     */
    public static final class BillingService {
        /**
         * Array order is the read order used by BillingServiceMapper.read. The fourth factory
         * argument marks a field optional, so the entries with false are exactly the ones the
         * constructor null-checks.
         */
        public static final ResponseField[] RESPONSE_FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forDouble("maxGroups", "maxGroups", null, true, Collections.emptyList()), ResponseField.forDouble("maxLearners", "maxLearners", null, true, Collections.emptyList()), ResponseField.forString("planId", "planId", null, true, Collections.emptyList()), ResponseField.forString("planName", "planName", null, true, Collections.emptyList()), ResponseField.forString("pricingType", "pricingType", null, true, Collections.emptyList()), ResponseField.forDouble("purchasedLicenses", "purchasedLicenses", null, true, Collections.emptyList()), ResponseField.forString("subscriptionId", "subscriptionId", null, false, Collections.emptyList()), ResponseField.forString("type", "type", null, false, Collections.emptyList())};
        /**
         * $toString, _hashCode and _hashCodeMemoized cache the results of toString and hashCode;
         * transient keeps them out of serialization and volatile makes a value written by one
         * thread visible to others.
         */
        public transient volatile String $toString;
        public transient volatile int _hashCode;
        public transient volatile boolean _hashCodeMemoized;
        public final Double maxGroups;
        public final Double maxLearners;
        public final String planId;
        public final String planName;
        /**
         * Stored as an int code rather than the raw string: 0 when the response had no value,
         * otherwise the code chosen in BillingServiceMapper.read.
         */
        public final int pricingType;
        public final Double purchasedLicenses;
        public final String subscriptionId;
        public final String __typename;
        public final String type;

        public static final class BillingServiceMapper implements ResponseFieldMapper<BillingService> {
            /**
             * Static so callers can parse without an instance; map delegates here, and
             * Organization's reader calls it directly.
             */
            public static BillingService read(ResponseReader reader) {
                String __typename = reader.readString(BillingService.RESPONSE_FIELDS[0]);
                Double maxGroups = reader.readDouble(BillingService.RESPONSE_FIELDS[1]);
                Double maxLearners = reader.readDouble(BillingService.RESPONSE_FIELDS[2]);
                String planId = reader.readString(BillingService.RESPONSE_FIELDS[3]);
                String planName = reader.readString(BillingService.RESPONSE_FIELDS[4]);
                String pricingType = reader.readString(BillingService.RESPONSE_FIELDS[5]);
                int f;
                // A null string means the field was null or missing in the response and becomes
                // code 0, which is not among the searched codes.
                if (pricingType != null) {
                    // Look up the pricing type by its raw value; unknown values map to 3
                    int[] pricingTypes = new int[]{1, 2, 3};
                    int length = pricingTypes.length;
                    int i = 0;
                    // Linear search over the codes. For a string equal to rawValueOf(2): i=0 tries
                    // 1 and misses, i=1 tries 2 and breaks with f=2. A string matching none runs i
                    // up to 3, the length, and leaves f=3.
                    while (true) {
                        if (i >= length) {
                            f = 3;
                            break;
                        }
                        f = pricingTypes[i];
                        if (ObservableUtils.rawValueOf(f).equals(pricingType)) {
                            break;
                        }
                        i++;
                    }
                } else {
                    f = 0;
                }
                // Java evaluates arguments left to right, so purchasedLicenses, subscriptionId and
                // type are read after pricingType, keeping every read in RESPONSE_FIELDS order.
                return new BillingService(__typename, maxGroups, maxLearners, planId, planName, f, reader.readDouble(BillingService.RESPONSE_FIELDS[6]), reader.readString(BillingService.RESPONSE_FIELDS[7]), reader.readString(BillingService.RESPONSE_FIELDS[8]));
            }

            @Override
            public final BillingService map(ResponseReader reader) {
                return read(reader);
            }
        }

        /**
         * Each required field is checked just before it is assigned, so a null __typename fails
         * before anything else is stored, and no instance is created with a null required field.
         */
        public BillingService(String __typename, Double maxGroups, Double maxLearners, String planId, String planName, int pricingType, Double purchasedLicenses, String subscriptionId, String type) {
            if (__typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = __typename;
            this.maxGroups = maxGroups;
            this.maxLearners = maxLearners;
            this.planId = planId;
            this.planName = planName;
            this.pricingType = pricingType;
            this.purchasedLicenses = purchasedLicenses;
            if (subscriptionId == null) {
                throw new NullPointerException("subscriptionId == null");
            }
            this.subscriptionId = subscriptionId;
            if (type == null) {
                throw new NullPointerException("type == null");
            }
            this.type = type;
        }

        @Override
        public final String toString() {
            // Built on the first call and reused; every field is an immutable String, Double or
            // int, so the cached text stays accurate. pricingType is printed through
            // ObservableUtils.toDisplayString rather than as its number.
            if (this.$toString == null) {
                this.$toString = new StringBuilder("BillingService{__typename=").append(this.__typename).append(", maxGroups=").append(this.maxGroups).append(", maxLearners=").append(this.maxLearners).append(", planId=").append(this.planId).append(", planName=").append(this.planName).append(", pricingType=").append(ObservableUtils.toDisplayString(this.pricingType)).append(", purchasedLicenses=").append(this.purchasedLicenses).append(", subscriptionId=").append(this.subscriptionId).append(", type=").append(this.type).append("}").toString();
            }
            return this.$toString;
        }

        @Override
        public final boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof BillingService) {
                BillingService billingService = (BillingService) o;
                // Boxed and String fields compare null-safely. The pricingType test is plain int
                // equality: when this code is 0 it requires the other code to be 0 too.
                if (this.__typename.equals(billingService.__typename) && (this.maxGroups != null ? this.maxGroups.equals(billingService.maxGroups) : billingService.maxGroups == null) && (this.maxLearners != null ? this.maxLearners.equals(billingService.maxLearners) : billingService.maxLearners == null) && (this.planId != null ? this.planId.equals(billingService.planId) : billingService.planId == null) && (this.planName != null ? this.planName.equals(billingService.planName) : billingService.planName == null) && (this.pricingType != 0 ? (this.pricingType == billingService.pricingType) : billingService.pricingType == 0) && (this.purchasedLicenses != null ? this.purchasedLicenses.equals(billingService.purchasedLicenses) : billingService.purchasedLicenses == null) && this.subscriptionId.equals(billingService.subscriptionId) && this.type.equals(billingService.type)) {
                    return true;
                }
                return false;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            // Computed once and cached. Starting from __typename.hashCode() ^ 1000003, each step
            // multiplies by 1000003 and XORs in the next field, with a null field contributing 0;
            // pricingType adds its own value, since a code of 0 already yields 0.
            if (!this._hashCodeMemoized) {
                int hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ (this.maxGroups == null ? 0 : this.maxGroups.hashCode());
                hashCode = (((hashCode * 1000003) ^ (this.maxLearners == null ? 0 : this.maxLearners.hashCode())) * 1000003) ^ (this.planId == null ? 0 : this.planId.hashCode());
                hashCode = (((hashCode * 1000003) ^ (this.planName == null ? 0 : this.planName.hashCode())) * 1000003) ^ (this.pricingType == 0 ? 0 : this.pricingType);
                this._hashCode = ((((((hashCode * 1000003) ^ (this.purchasedLicenses != null ? this.purchasedLicenses.hashCode() : 0)) * 1000003) ^ this.subscriptionId.hashCode()) * 1000003) ^ this.type.hashCode());
                // Set after _hashCode is written; both are volatile, so a thread that sees the
                // flag as true also sees the stored hash.
                this._hashCodeMemoized = true;
            }
            return this._hashCode;
        }
    }

    /**
     * Root of the parsed response, holding the single required getOrganizations result.
     */
    public static final class Data extends GeneratedData {
        public static final ResponseField[] RESPONSE_FIELDS;
        public transient volatile String $toString;
        public transient volatile int _hashCode;
        public transient volatile boolean _hashCodeMemoized;
        public final OrganizationsResult getOrganizations;

        static {
            ResponseField[] fields = new ResponseField[1];
            LinkedHashMap argumentsBuilder = new LinkedHashMap<>(9);
            Map searchTextArgument = new LinkedHashMap<>(2);
            searchTextArgument.put("kind", "Variable");
            searchTextArgument.put("variableName", "searchText");
            Map searchTextMap = Collections.unmodifiableMap(searchTextArgument);
            LinkedHashMap arguments = argumentsBuilder;
            arguments.put("searchText", searchTextMap); LinkedHashMap skipArgument = new LinkedHashMap<>(2);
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
            arguments.put("limitToProducts", Collections.unmodifiableMap(productsArgument)); LinkedHashMap pilotArgument = new LinkedHashMap<>(2);
            pilotArgument.put("kind", "Variable");
            pilotArgument.put("variableName", "isPilot");
            arguments.put("isPilot", Collections.unmodifiableMap(pilotArgument)); LinkedHashMap disabledArgument = new LinkedHashMap<>(2);
            disabledArgument.put("kind", "Variable");
            disabledArgument.put("variableName", "disabled");
            // The last argument, disabled, is passed with the map to
            // ContentUtils.putAndUnmodifiable, and its result becomes the field's arguments. The
            // field is declared required, since optional is false.
            fields[0] = ResponseField.forObject("getOrganizations", "getOrganizations", ContentUtils.putAndUnmodifiable(disabledArgument, arguments, "disabled", arguments), false, Collections.emptyList());
            RESPONSE_FIELDS = fields;
        }

        public static final class DataMapper implements ResponseFieldMapper<Data> {
            /**
             * Created along with each DataMapper, so every responseFieldMapper call brings a new
             * chain of nested mappers.
             */
            public final app.graphql2.GetOrganizationsQuery.OrganizationsResult.OrganizationsResultMapper organizationsResultMapper = new app.graphql2.GetOrganizationsQuery.OrganizationsResult.OrganizationsResultMapper();

            @Override
            public final Data map(ResponseReader fieldValueReader) {
                // The object reader is built from this mapper, and the cast expects it to yield an
                // OrganizationsResult.
                OrganizationsResult getOrganizations = (OrganizationsResult) fieldValueReader.readObject(Data.RESPONSE_FIELDS[0], new DelegatingReader(this));
                return new Data(getOrganizations);
            }
        }

        /**
         * Rejecting null here means a response whose getOrganizations is null fails with
         * NullPointerException instead of producing Data.
         */
        public Data(OrganizationsResult getOrganizations) {
            if (getOrganizations == null) {
                throw new NullPointerException("getOrganizations == null");
            }
            this.getOrganizations = getOrganizations;
        }

        @Override
        public final String toString() {
            if (this.$toString == null) {
                this.$toString = "Data{getOrganizations=" + this.getOrganizations + "}";
            }
            return this.$toString;
        }

        @Override
        public final boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                return this.getOrganizations.equals(((Data) o).getOrganizations);
            }
            return false;
        }

        @Override
        public final int hashCode() {
            if (!this._hashCodeMemoized) {
                // The long cast and the two XORs with 0 leave the value unchanged. The result is
                // getOrganizations.hashCode() ^ 1000003, so a nested hash of 0 gives 1000003.
                this._hashCode = (int) ((((long) (this.getOrganizations.hashCode() ^ 1000003)) ^ 0) ^ 0);
                this._hashCodeMemoized = true;
            }
            return this._hashCode;
        }
    }

    /**
     * Immutable holder of the operation inputs. valueMap and the marshaller apply the same defined
     * checks, so the map and the serialized request contain the same variables.
     */
    public static final class Variables extends Operation.Variables {
        public final Input<Boolean> disabled;
        public final int limit;
        public final Input<String> limitToManagerOrganizations;
        public final Input<String> limitToPartnerOrganizations;
        public final Input<List<ActivityCode>> limitToProducts;
        public final Input<String> limitToUserOrganizations;
        public final Input<Boolean> isPilot;
        public final String searchText;
        public final int skip;
        /**
         * Holds only the variables that are actually sent. Required ones are always present;
         * optional ones are present only when their Input wrapper has b set.
         */
        public final transient LinkedHashMap<String, Object> valueMap = new LinkedHashMap<>();

        /**
         * As an inner class it reads the enclosing Variables' fields when marshal runs, rather
         * than copies taken when it was created.
         */
        class VariablesWriter implements InputFieldMarshaller {
            VariablesWriter() {
            }

            @Override
            public final void marshal(InputFieldWriter writer) throws IOException {
                // The three required variables are always written. Each optional one is written
                // only if its Input is defined, so an absent filter is left out and a defined null
                // is sent as null.
                writer.writeString("searchText", Variables.this.searchText);
                writer.writeInt("skip", Integer.valueOf(Variables.this.skip));
                writer.writeInt("limit", Integer.valueOf(Variables.this.limit));
                if (Variables.this.limitToPartnerOrganizations.defined) {
                    writer.writeString("limitToPartnerOrganizations", Variables.this.limitToPartnerOrganizations.value);
                }
                if (Variables.this.limitToManagerOrganizations.defined) {
                    writer.writeString("limitToManagerOrganizations", Variables.this.limitToManagerOrganizations.value);
                }
                if (Variables.this.limitToUserOrganizations.defined) {
                    writer.writeString("limitToUserOrganizations", Variables.this.limitToUserOrganizations.value);
                }
                if (Variables.this.limitToProducts.defined) {
                    // A defined but null list is written as null; otherwise a ListWriter writes
                    // one string per element.
                    writer.writeList("limitToProducts", Variables.this.limitToProducts.value != null ? new InputFieldWriter.ListWriter() {
                        @Override
                        public final void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                            for (ActivityCode activityCode : Variables.this.limitToProducts.value) {
                                // Each ActivityCode is sent as its label; a null element becomes a
                                // null entry rather than being skipped.
                                listItemWriter.writeString(activityCode != null ? activityCode.label : null);
                            }
                        }
                    } : null);
                }
                if (Variables.this.isPilot.defined) {
                    writer.writeBoolean("isPilot", Variables.this.isPilot.value);
                }
                if (Variables.this.disabled.defined) {
                    writer.writeBoolean("disabled", Variables.this.disabled.value);
                }
            }
        }

        /**
         * Reads defined on every wrapper, so the wrappers must be non-null; the query constructor
         * checks them before calling this.
         */
        public Variables(String searchText, int skip, int limit, Input<String> limitToPartnerOrganizations, Input<String> limitToManagerOrganizations, Input<String> limitToUserOrganizations, Input<List<ActivityCode>> limitToProducts, Input<Boolean> isPilot, Input<Boolean> disabled) {
            this.searchText = searchText;
            this.skip = skip;
            this.limit = limit;
            this.limitToPartnerOrganizations = limitToPartnerOrganizations;
            this.limitToManagerOrganizations = limitToManagerOrganizations;
            this.limitToUserOrganizations = limitToUserOrganizations;
            this.limitToProducts = limitToProducts;
            this.isPilot = isPilot;
            this.disabled = disabled;
            // Required values go in first, then optional ones in the order the query declares
            // them, so iterating the map matches the order of the written request.
            this.valueMap.put("searchText", searchText);
            this.valueMap.put("skip", Integer.valueOf(skip));
            this.valueMap.put("limit", Integer.valueOf(limit));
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
            return new VariablesWriter();
        }

        @Override
        public final Map<String, Object> valueMap() {
            // Callers get a read-only view; any attempt to change it throws
            // UnsupportedOperationException.
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    /**
     * One organization in the result list; __typename, id and name are required and checked in the
     * constructor.
     */
    public static final class Organization {
        /**
         * id is read as the custom ID scalar, which is why the mapper casts index 1 to ResponseField.CustomTypeField.
         * usedLicenses and billingService may be null.
         */
        public static final ResponseField[] RESPONSE_FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()), ResponseField.forString("name", "name", null, false, Collections.emptyList()), ResponseField.forInt("usedLicenses", "usedLicenses", null, true, Collections.emptyList()), ResponseField.forObject("billingService", "billingService", null, true, Collections.emptyList())};
        public final BillingService billingService;
        public final String __typename;
        public transient volatile String $toString;
        public transient volatile int _hashCode;
        public transient volatile boolean _hashCodeMemoized;
        public final String id;
        public final String name;
        public final Integer usedLicenses;

        public static final class OrganizationMapper implements ResponseFieldMapper<Organization> {
            /**
             * Each OrganizationMapper owns its nested mapper; the reader below only dereferences
             * it and then uses the static read.
             */
            public final app.graphql2.GetOrganizationsQuery.BillingService.BillingServiceMapper billingServiceMapper = new app.graphql2.GetOrganizationsQuery.BillingService.BillingServiceMapper();

            @Override
            public final Organization map(ResponseReader reader) {
                // Arguments are evaluated left to right, so fields are read in RESPONSE_FIELDS
                // order. usedLicenses stays a boxed Integer so a missing count is null, and a null
                // billingService object is passed through as null.
                return new Organization(reader.readString(Organization.RESPONSE_FIELDS[0]), (String) reader.readCustomType((ResponseField.CustomTypeField) Organization.RESPONSE_FIELDS[1]), reader.readString(Organization.RESPONSE_FIELDS[2]), reader.readInt(Organization.RESPONSE_FIELDS[3]), (BillingService) reader.readObject(Organization.RESPONSE_FIELDS[4], new ResponseReader.ObjectReader() {
                    @Override
                    public final Object read(ResponseReader fieldReader) {
                        // getClass() dereferences the field, so a null mapper fails here with
                        // NullPointerException; the parsing itself goes through the static
                        // BillingServiceMapper.read.
                        OrganizationMapper.this.billingServiceMapper.getClass();
                        return BillingService.BillingServiceMapper.read(fieldReader);
                    }
                }));
            }
        }

        /**
         * Required fields are checked in response order; usedLicenses and billingService are
         * stored as given, null included.
         */
        public Organization(String __typename, String id, String name, Integer usedLicenses, BillingService billingService) {
            if (__typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = __typename;
            if (id == null) {
                throw new NullPointerException("id == null");
            }
            this.id = id;
            if (name == null) {
                throw new NullPointerException("name == null");
            }
            this.name = name;
            this.usedLicenses = usedLicenses;
            this.billingService = billingService;
        }

        @Override
        public final String toString() {
            if (this.$toString == null) {
                this.$toString = "Organization{__typename=" + this.__typename + ", id=" + this.id + ", name=" + this.name + ", usedLicenses=" + this.usedLicenses + ", billingService=" + this.billingService + "}";
            }
            return this.$toString;
        }

        @Override
        public final boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Organization) {
                Organization organization = (Organization) o;
                // Required fields compare directly and usedLicenses null-safely; billingService is
                // handled below so that two null values count as equal.
                if (this.__typename.equals(organization.__typename) && this.id.equals(organization.id) && this.name.equals(organization.name) && (this.usedLicenses != null ? this.usedLicenses.equals(organization.usedLicenses) : organization.usedLicenses == null)) {
                    if (this.billingService == null) {
                        if (organization.billingService == null) {
                            return true;
                        }
                    } else if (this.billingService.equals(organization.billingService)) {
                        return true;
                    }
                    return false;
                }
            }
            return false;
        }

        @Override
        public final int hashCode() {
            if (!this._hashCodeMemoized) {
                // Starts from __typename ^ 1000003, then for each further field multiplies by
                // 1000003 and XORs in its hash, using 0 for a null usedLicenses or billingService.
                int hashCode = (((((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.id.hashCode()) * 1000003) ^ this.name.hashCode()) * 1000003;
                int i = 0;
                int hashCode2 = ((hashCode ^ (this.usedLicenses == null ? 0 : this.usedLicenses.hashCode())) * 1000003);
                if (this.billingService != null) {
                    i = this.billingService.hashCode();
                }
                this._hashCode = hashCode2 ^ i;
                this._hashCodeMemoized = true;
            }
            return this._hashCode;
        }
    }

    /**
     * Value for the getOrganizations field: the organizations returned plus organizationsCount, a
     * required number held as a double.
     */
    public static final class OrganizationsResult {
        /**
         * The mapper reads these three entries in this order: __typename, the required
         * organizations list, then the required count.
         */
        public static final ResponseField[] RESPONSE_FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forList("organizations", "organizations", null, false, Collections.emptyList()), ResponseField.forDouble("organizationsCount", "organizationsCount", null, false, Collections.emptyList())};
        public final double organizationsCount;
        public final String __typename;
        public final List<Organization> organizations;
        public transient volatile String $toString;
        public transient volatile int _hashCode;
        public transient volatile boolean _hashCodeMemoized;

        public static final class OrganizationsResultMapper implements ResponseFieldMapper<OrganizationsResult> {
            public final app.graphql2.GetOrganizationsQuery.Organization.OrganizationMapper organizationMapper = new app.graphql2.GetOrganizationsQuery.Organization.OrganizationMapper();

            @Override
            public final OrganizationsResult map(ResponseReader reader) {
                String __typename = reader.readString(OrganizationsResult.RESPONSE_FIELDS[0]);
                // Each list entry is read as an object through a reader built from this mapper;
                // the resulting raw List is passed on unchanged.
                List organizations = reader.readList(OrganizationsResult.RESPONSE_FIELDS[1], new ResponseReader.ListReader<Organization>() {
                    @Override
                    public final Organization read(ResponseReader.ListItemReader listItemReader) {
                        return (Organization) listItemReader.readObject(new DelegatingReader3(OrganizationsResultMapper.this));
                    }
                });
                // readDouble returns a boxed Double; assigning it to a double unboxes it, so a
                // null count throws NullPointerException here.
                double organizationsCount = reader.readDouble(OrganizationsResult.RESPONSE_FIELDS[2]);
                return new OrganizationsResult(organizationsCount, __typename, organizations);
            }
        }

        public OrganizationsResult(double organizationsCount, String __typename, List organizations) {
            if (__typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = __typename;
            if (organizations == null) {
                throw new NullPointerException("organizations == null");
            }
            // Stored as given, without a copy.
            this.organizations = (List) organizations;
            this.organizationsCount = organizationsCount;
        }

        @Override
        public final String toString() {
            if (this.$toString == null) {
                // Labels itself GetOrganizations, the response field name, rather than the class
                // name.
                this.$toString = "GetOrganizations{__typename=" + this.__typename + ", organizations=" + this.organizations + ", organizationsCount=" + this.organizationsCount + "}";
            }
            return this.$toString;
        }

        @Override
        public final boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof OrganizationsResult) {
                OrganizationsResult organizationsResult = (OrganizationsResult) o;
                // organizationsCount is compared by bit pattern, so NaN equals NaN while 0.0 and
                // -0.0 differ. Double.hashCode uses the same bits, so equals and hashCode stay
                // consistent.
                if (this.__typename.equals(organizationsResult.__typename) && this.organizations.equals(organizationsResult.organizations) && Double.doubleToLongBits(this.organizationsCount) == Double.doubleToLongBits(organizationsResult.organizationsCount)) {
                    return true;
                }
                return false;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            if (!this._hashCodeMemoized) {
                // The long cast and the XOR with 0 change nothing: the result is the __typename
                // and organizations chain times 1000003, XORed with the count's Double hash.
                this._hashCode = (int) (((long) ((((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.organizations.hashCode()) * 1000003)) ^ (Double.valueOf(this.organizationsCount).hashCode() ^ 0));
                this._hashCodeMemoized = true;
            }
            return this._hashCode;
        }
    }

    /**
     * The required string and every optional wrapper must be non-null; an unset filter must be
     * passed as Input.absent(), not as null. skip and limit are taken as given.
     */
    public GetOrganizationsQuery(String searchText, int skip, int limit, Input<String> limitToPartnerOrganizations, Input<String> limitToManagerOrganizations, Input<String> limitToUserOrganizations, Input<List<ActivityCode>> limitToProducts, Input<Boolean> isPilot, Input<Boolean> disabled) {
        // All checks run before Variables is built, because its constructor reads defined on each
        // wrapper and would otherwise fail there without naming the argument.
        if (searchText == null) {
            throw new NullPointerException("searchText == null");
        }
        if (limitToPartnerOrganizations == null) {
            throw new NullPointerException("limitToPartnerOrganizations == null");
        }
        if (limitToManagerOrganizations == null) {
            throw new NullPointerException("limitToManagerOrganizations == null");
        }
        if (limitToUserOrganizations == null) {
            throw new NullPointerException("limitToUserOrganizations == null");
        }
        if (limitToProducts == null) {
            throw new NullPointerException("limitToProducts == null");
        }
        if (isPilot == null) {
            throw new NullPointerException("isPilot == null");
        }
        if (disabled == null) {
            throw new NullPointerException("disabled == null");
        }
        Variables variables = new Variables(searchText, skip, limit, limitToPartnerOrganizations, limitToManagerOrganizations, limitToUserOrganizations, limitToProducts, isPilot, disabled);
        this.variables = variables;
    }

    @Override
    public final String operationId() {
        return "857810b86f7e79f91c021697d495b9d03562f982d61e1ba0f76ca028febe0f16";
    }

    @Override
    public final String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public final Operation.Variables variables() {
        // Returns the instance built in the constructor, so valueMap and the marshaller reflect
        // the constructor's arguments.
        return this.variables;
    }

    @Override
    public final Object wrapData(Operation.Data data) {
        // Returns the parsed data as is; a Data belonging to another operation would throw
        // ClassCastException.
        return (Data) data;
    }

    @Override
    public final ByteString composeRequestBody(boolean autoTypeNames, boolean withUnknownFields, ScalarTypeAdapters customTypeAdapter) {
        // Passes this operation and the given flags straight to the library's
        // OperationRequestBodyComposer.
        return OperationRequestBodyComposer.compose(this, autoTypeNames, withUnknownFields, customTypeAdapter);
    }

    @Override
    public final OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public final ResponseFieldMapper<Data> responseFieldMapper() {
        // Returns a fresh DataMapper, which creates the nested mappers for the result, the
        // organizations and the billing blocks.
        return new Data.DataMapper();
    }
}
