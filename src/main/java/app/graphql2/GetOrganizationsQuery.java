package app.graphql2;

import app.chat.ChatMessageOptionUtil;
import app.course.ActivityCode;
import app.course.ContentUtils;
import app.course.CustomType;
import app.dispatch.ObservableUtils;
import app.view.ViewInflater;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Generated GraphQL operation that lists organizations page by page, filtered by search text and
 * optional partner, manager, user, product, pilot and disabled filters.
 */
public final class GetOrganizationsQuery implements h2.o_2 {
    /**
     * The variable names and the selection set here must match RESPONSE_FIELDS and the Variables
     * writer exactly, or the server response will not line up with the mappers.
     */
    public static final String QUERY_DOCUMENT = j2.j_2.a("query GetOrganizations($searchText: String!, $skip: Int!, $limit: Int!, $limitToPartnerOrganizations: String, $limitToManagerOrganizations: String, $limitToUserOrganizations: String, $limitToProducts: [OrganizationProduct!], $isPilot: Boolean, $disabled: Boolean) {\n  getOrganizations(searchText: $searchText, skip: $skip, limit: $limit, limitToPartnerOrganizations: $limitToPartnerOrganizations, limitToManagerOrganizations: $limitToManagerOrganizations, limitToUserOrganizations: $limitToUserOrganizations, limitToProducts: $limitToProducts, isPilot: $isPilot, disabled: $disabled) {\n    __typename\n    organizations {\n      __typename\n      id\n      name\n      usedLicenses\n      billingService {\n        __typename\n        maxGroups\n        maxLearners\n        planId\n        planName\n        pricingType\n        purchasedLicenses\n        subscriptionId\n        type\n      }\n    }\n    organizationsCount\n  }\n}");
    public static final h2.n_2 OPERATION_NAME = new h2.n_2() {
        @Override
        public final String name() {
            return "GetOrganizations";
        }
    };
    /**
     * Built once in the constructor and never replaced, so each query instance sends one fixed set
     * of variables.
     */
    public final Variables variables;

    /**
     * Every optional filter starts as h2.j_2.a(), the unset state, so a filter that is never
     * assigned is left out of the request rather than sent as null.
     */
    public static final class Builder {
        public final h2.j_2<Boolean> disabled = h2.j_2.a();
        public int limit;
        public h2.j_2<String> limitToManagerOrganizations = h2.j_2.a();
        public final h2.j_2<String> limitToPartnerOrganizations = h2.j_2.a();
        public final h2.j_2<List<ActivityCode>> limitToProducts = h2.j_2.a();
        public final h2.j_2<String> limitToUserOrganizations = h2.j_2.a();
        public final h2.j_2<Boolean> isPilot = h2.j_2.a();
        public String searchText;
        public int skip;
    }

    public static final class BillingService {
        /**
         * Fields are read by position, so the index used in the mapper for each entry must stay in
         * step with the order of this array.
         */
        public static final h2.q_2[] RESPONSE_FIELDS = new h2.q_2[]{h2.q_2.h("__typename", "__typename", null, false, Collections.emptyList()), h2.q_2.c("maxGroups", "maxGroups", true, Collections.emptyList()), h2.q_2.c("maxLearners", "maxLearners", true, Collections.emptyList()), h2.q_2.h("planId", "planId", null, true, Collections.emptyList()), h2.q_2.h("planName", "planName", null, true, Collections.emptyList()), h2.q_2.h("pricingType", "pricingType", null, true, Collections.emptyList()), h2.q_2.c("purchasedLicenses", "purchasedLicenses", true, Collections.emptyList()), h2.q_2.h("subscriptionId", "subscriptionId", null, false, Collections.emptyList()), h2.q_2.h("type", "type", null, false, Collections.emptyList())};
        /**
         * Cached toString and hash values are transient so they are never serialized, and volatile
         * so a value computed on one thread is seen by others.
         */
        public transient volatile String $toString;
        public transient volatile int _hashCode;
        public transient volatile boolean _hashCodeMemoized;
        public final Double maxGroups;
        public final Double maxLearners;
        public final String planId;
        public final String planName;
        /**
         * Stored as an int code instead of a string: 0 means the server sent no pricing type, and
         * 3 is used for a value that no known code matches.
         */
        public final int pricingType;
        public final Double purchasedLicenses;
        public final String subscriptionId;
        public final String __typename;
        public final String type;

        public static final class BillingServiceMapper implements j2.l_2<BillingService> {
            /**
             * Reads the fields in array order and turns the raw pricingType string into its int
             * code before building the object.
             */
            public static BillingService map(j2.m_2 reader) {
                String __typename = reader.c(BillingService.RESPONSE_FIELDS[0]);
                Double maxGroups = reader.h(BillingService.RESPONSE_FIELDS[1]);
                Double maxLearners = reader.h(BillingService.RESPONSE_FIELDS[2]);
                String planId = reader.c(BillingService.RESPONSE_FIELDS[3]);
                String planName = reader.c(BillingService.RESPONSE_FIELDS[4]);
                String pricingType = reader.c(BillingService.RESPONSE_FIELDS[5]);
                int f;
                // A null pricingType becomes 0 so that equals and hashCode can tell "absent" apart
                // from "unrecognised".
                if (pricingType != null) {
                    // Look up the pricing type by its raw value; unknown values map to 3
                    int[] pricingTypes = ChatMessageOptionUtil.valuesOf(3);
                    int length = pricingTypes.length;
                    int i = 0;
                    // Linear search over the known codes; if the loop runs off the end without a
                    // match, f falls back to 3.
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
                // purchasedLicenses, subscriptionId and type are read inline after pricingType,
                // keeping them at array indexes 6, 7 and 8.
                return new BillingService(__typename, maxGroups, maxLearners, planId, planName, f, reader.h(BillingService.RESPONSE_FIELDS[6]), reader.c(BillingService.RESPONSE_FIELDS[7]), reader.c(BillingService.RESPONSE_FIELDS[8]));
            }

            @Override
            public final Object a(x2.a_2 reader) {
                return map(reader);
            }
        }

        /**
         * __typename, subscriptionId and type are required and throw NullPointerException when
         * null; every other field may be null.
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
            if (this.$toString == null) {
                this.$toString = ViewInflater.appendAndBuild(new StringBuilder("BillingService{__typename=").append(this.__typename).append(", maxGroups=").append(this.maxGroups).append(", maxLearners=").append(this.maxLearners).append(", planId=").append(this.planId).append(", planName=").append(this.planName).append(", pricingType=").append(ObservableUtils.toDisplayString(this.pricingType)).append(", purchasedLicenses=").append(this.purchasedLicenses).append(", subscriptionId=").append(this.subscriptionId).append(", type="), this.type, "}");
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
                // A pricingType of 0 only equals another 0; nonzero codes are compared with
                // ChatMessageOptionUtil.isEqual.
                if (this.__typename.equals(billingService.__typename) && (this.maxGroups != null ? this.maxGroups.equals(billingService.maxGroups) : billingService.maxGroups == null) && (this.maxLearners != null ? this.maxLearners.equals(billingService.maxLearners) : billingService.maxLearners == null) && (this.planId != null ? this.planId.equals(billingService.planId) : billingService.planId == null) && (this.planName != null ? this.planName.equals(billingService.planName) : billingService.planName == null) && (this.pricingType != 0 ? ChatMessageOptionUtil.isEqual(this.pricingType, billingService.pricingType) : billingService.pricingType == 0) && (this.purchasedLicenses != null ? this.purchasedLicenses.equals(billingService.purchasedLicenses) : billingService.purchasedLicenses == null) && this.subscriptionId.equals(billingService.subscriptionId) && this.type.equals(billingService.type)) {
                    return true;
                }
                return false;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            // The race here is harmless because every thread computes the same value from final
            // fields.
            if (!this._hashCodeMemoized) {
                // Each field is folded in with an xor followed by a multiply by 1000003, and a
                // null field contributes 0, so the same field order must be kept if fields are
                // added.
                int hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ (this.maxGroups == null ? 0 : this.maxGroups.hashCode());
                hashCode = (((hashCode * 1000003) ^ (this.maxLearners == null ? 0 : this.maxLearners.hashCode())) * 1000003) ^ (this.planId == null ? 0 : this.planId.hashCode());
                hashCode = (((hashCode * 1000003) ^ (this.planName == null ? 0 : this.planName.hashCode())) * 1000003) ^ (this.pricingType == 0 ? 0 : ChatMessageOptionUtil.hashOf(this.pricingType));
                this._hashCode = ((((((hashCode * 1000003) ^ (this.purchasedLicenses != null ? this.purchasedLicenses.hashCode() : 0)) * 1000003) ^ this.subscriptionId.hashCode()) * 1000003) ^ this.type.hashCode());
                this._hashCodeMemoized = true;
            }
            return this._hashCode;
        }
    }

    public static final class Data implements h2.m_2.b_2 {
        public static final h2.q_2[] RESPONSE_FIELDS;
        public transient volatile String $toString;
        public transient volatile int _hashCode;
        public transient volatile boolean _hashCodeMemoized;
        public final OrganizationsResult getOrganizations;

        static {
            h2.q_2[] fields = new h2.q_2[1];
            // Sized for the nine arguments of the query; each putMapThenNewBuilder call stores the
            // previous argument under its key and starts the next one.
            j2.n_2 argumentsBuilder = new j2.n_2<>(9);
            Map searchTextArgument = new j2.n_2<>(2).a;
            searchTextArgument.put("kind", "Variable");
            searchTextArgument.put("variableName", "searchText");
            Map searchTextMap = Collections.unmodifiableMap(searchTextArgument);
            LinkedHashMap arguments = argumentsBuilder.a;
            LinkedHashMap skipArgument = ContentUtils.putEntryThenNewBuilder(arguments, "searchText", searchTextMap, 2).a;
            skipArgument.put("kind", "Variable");
            skipArgument.put("variableName", "skip");
            LinkedHashMap limitArgument = ContentUtils.putMapThenNewBuilder(skipArgument, arguments, "skip", 2).a;
            limitArgument.put("kind", "Variable");
            limitArgument.put("variableName", "limit");
            LinkedHashMap partnerArgument = ContentUtils.putMapThenNewBuilder(limitArgument, arguments, "limit", 2).a;
            partnerArgument.put("kind", "Variable");
            partnerArgument.put("variableName", "limitToPartnerOrganizations");
            LinkedHashMap managerArgument = ContentUtils.putMapThenNewBuilder(partnerArgument, arguments, "limitToPartnerOrganizations", 2).a;
            managerArgument.put("kind", "Variable");
            managerArgument.put("variableName", "limitToManagerOrganizations");
            LinkedHashMap userArgument = ContentUtils.putMapThenNewBuilder(managerArgument, arguments, "limitToManagerOrganizations", 2).a;
            userArgument.put("kind", "Variable");
            userArgument.put("variableName", "limitToUserOrganizations");
            LinkedHashMap productsArgument = ContentUtils.putMapThenNewBuilder(userArgument, arguments, "limitToUserOrganizations", 2).a;
            productsArgument.put("kind", "Variable");
            productsArgument.put("variableName", "limitToProducts");
            LinkedHashMap pilotArgument = ContentUtils.putMapThenNewBuilder(productsArgument, arguments, "limitToProducts", 2).a;
            pilotArgument.put("kind", "Variable");
            pilotArgument.put("variableName", "isPilot");
            LinkedHashMap disabledArgument = ContentUtils.putMapThenNewBuilder(pilotArgument, arguments, "isPilot", 2).a;
            disabledArgument.put("kind", "Variable");
            disabledArgument.put("variableName", "disabled");
            // getOrganizations is declared non-null, which matches the null check in the Data
            // constructor.
            fields[0] = h2.q_2.g("getOrganizations", "getOrganizations", ContentUtils.putMapThenFinish(disabledArgument, arguments, "disabled", arguments), false, Collections.emptyList());
            RESPONSE_FIELDS = fields;
        }

        public static final class DataMapper implements j2.l_2<Data> {
            public final app.graphql2.GetOrganizationsQuery.OrganizationsResult.OrganizationsResultMapper organizationsResultMapper = new app.graphql2.GetOrganizationsQuery.OrganizationsResult.OrganizationsResultMapper();

            @Override
            public final Object a(x2.a_2 fieldValueReader) {
                // The nested result is read through OrganizationsResultReader, which is handed
                // this mapper so it can reuse organizationsResultMapper.
                OrganizationsResult getOrganizations = (OrganizationsResult) fieldValueReader.b(Data.RESPONSE_FIELDS[0], new OrganizationsResultReader(this));
                return new Data(getOrganizations);
            }
        }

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
                // The xor with 0 and the long casts leave the value unchanged: the result is
                // getOrganizations.hashCode() ^ 1000003.
                this._hashCode = (int) ((((long) (this.getOrganizations.hashCode() ^ 1000003)) ^ 0) ^ 0);
                this._hashCodeMemoized = true;
            }
            return this._hashCode;
        }
    }

    public static final class Variables extends h2.m_2.c_2 {
        public final h2.j_2<Boolean> disabled;
        public final int limit;
        public final h2.j_2<String> limitToManagerOrganizations;
        public final h2.j_2<String> limitToPartnerOrganizations;
        public final h2.j_2<List<ActivityCode>> limitToProducts;
        public final h2.j_2<String> limitToUserOrganizations;
        public final h2.j_2<Boolean> isPilot;
        public final String searchText;
        public final int skip;
        /**
         * Holds only the variables that are actually sent. Required ones are always present;
         * optional ones are present only when their h2.j_2 wrapper has b set.
         */
        public final transient LinkedHashMap<String, Object> valueMap = new LinkedHashMap<>();

        class VariablesWriter implements j2.e_2 {
            VariablesWriter() {
            }

            @Override
            public final void a(j2.f_2 writer) throws IOException {
                writer.a("searchText", Variables.this.searchText);
                writer.b("skip", Integer.valueOf(Variables.this.skip));
                writer.b("limit", Integer.valueOf(Variables.this.limit));
                if (Variables.this.limitToPartnerOrganizations.b) {
                    writer.a("limitToPartnerOrganizations", (String) Variables.this.limitToPartnerOrganizations.a);
                }
                if (Variables.this.limitToManagerOrganizations.b) {
                    writer.a("limitToManagerOrganizations", (String) Variables.this.limitToManagerOrganizations.a);
                }
                if (Variables.this.limitToUserOrganizations.b) {
                    writer.a("limitToUserOrganizations", (String) Variables.this.limitToUserOrganizations.a);
                }
                if (Variables.this.limitToProducts.b) {
                    // A defined but null product list is written as a null list. Otherwise each
                    // code is written by its label, and a null element stays null.
                    writer.c("limitToProducts", Variables.this.limitToProducts.a != null ? new j2.f_2.b_2() {
                        @Override
                        public final void a(j2.f_2.a_2 listItemWriter) throws IOException {
                            for (ActivityCode activityCode : Variables.this.limitToProducts.a) {
                                listItemWriter.b(activityCode != null ? activityCode.label : null);
                            }
                        }
                    } : null);
                }
                if (Variables.this.isPilot.b) {
                    writer.f("isPilot", (Boolean) Variables.this.isPilot.a);
                }
                if (Variables.this.disabled.b) {
                    writer.f("disabled", (Boolean) Variables.this.disabled.a);
                }
            }
        }

        /**
         * Performs no null checks of its own; the GetOrganizationsQuery constructor rejects nulls
         * before calling it, and the .b reads below would throw on a null wrapper.
         */
        public Variables(String searchText, int skip, int limit, h2.j_2<String> limitToPartnerOrganizations, h2.j_2<String> limitToManagerOrganizations, h2.j_2<String> limitToUserOrganizations, h2.j_2<List<ActivityCode>> limitToProducts, h2.j_2<Boolean> isPilot, h2.j_2<Boolean> disabled) {
            this.searchText = searchText;
            this.skip = skip;
            this.limit = limit;
            this.limitToPartnerOrganizations = limitToPartnerOrganizations;
            this.limitToManagerOrganizations = limitToManagerOrganizations;
            this.limitToUserOrganizations = limitToUserOrganizations;
            this.limitToProducts = limitToProducts;
            this.isPilot = isPilot;
            this.disabled = disabled;
            this.valueMap.put("searchText", searchText);
            this.valueMap.put("skip", Integer.valueOf(skip));
            this.valueMap.put("limit", Integer.valueOf(limit));
            if (limitToPartnerOrganizations.b) {
                this.valueMap.put("limitToPartnerOrganizations", limitToPartnerOrganizations.a);
            }
            if (limitToManagerOrganizations.b) {
                this.valueMap.put("limitToManagerOrganizations", limitToManagerOrganizations.a);
            }
            if (limitToUserOrganizations.b) {
                this.valueMap.put("limitToUserOrganizations", limitToUserOrganizations.a);
            }
            if (limitToProducts.b) {
                this.valueMap.put("limitToProducts", limitToProducts.a);
            }
            if (isPilot.b) {
                this.valueMap.put("isPilot", isPilot.a);
            }
            if (disabled.b) {
                this.valueMap.put("disabled", disabled.a);
            }
        }

        @Override
        public final j2.e_2 b() {
            return new VariablesWriter();
        }

        @Override
        public final Map<String, Object> c() {
            // Returned read-only so callers cannot add or remove variables after construction.
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    public static final class Organization {
        /**
         * id is read as the custom ID scalar, which is why the mapper casts index 1 to h2.q_2.d_2.
         * usedLicenses and billingService may be null.
         */
        public static final h2.q_2[] RESPONSE_FIELDS = new h2.q_2[]{h2.q_2.h("__typename", "__typename", null, false, Collections.emptyList()), h2.q_2.b(CustomType.ID, "id", "id", Collections.emptyList()), h2.q_2.h("name", "name", null, false, Collections.emptyList()), h2.q_2.e("usedLicenses", "usedLicenses", true, Collections.emptyList()), h2.q_2.g("billingService", "billingService", null, true, Collections.emptyList())};
        public final BillingService billingService;
        public final String __typename;
        public transient volatile String $toString;
        public transient volatile int _hashCode;
        public transient volatile boolean _hashCodeMemoized;
        public final String id;
        public final String name;
        public final Integer usedLicenses;

        public static final class OrganizationMapper implements j2.l_2<Organization> {
            public final app.graphql2.GetOrganizationsQuery.BillingService.BillingServiceMapper billingServiceMapper = new app.graphql2.GetOrganizationsQuery.BillingService.BillingServiceMapper();

            @Override
            public final Organization a(j2.m_2 reader) {
                // The constructor arguments are read in the same order as RESPONSE_FIELDS, indexes
                // 0 to 4.
                return new Organization(reader.c(Organization.RESPONSE_FIELDS[0]), (String) reader.e((h2.q_2.d_2) Organization.RESPONSE_FIELDS[1]), reader.c(Organization.RESPONSE_FIELDS[2]), reader.f(Organization.RESPONSE_FIELDS[3]), (BillingService) reader.b(Organization.RESPONSE_FIELDS[4], new j2.m_2.b_2() {
                    @Override
                    public final Object a(j2.m_2 fieldReader) {
                        // The getClass call only forces a null check on the field; mapping is done
                        // by the static map method.
                        OrganizationMapper.this.billingServiceMapper.getClass();
                        return BillingService.BillingServiceMapper.map(fieldReader);
                    }
                }));
            }
        }

        /**
         * __typename, id and name are required; usedLicenses and billingService may be null.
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
                // Same multiply-by-1000003 and xor scheme as BillingService, with a null
                // usedLicenses or billingService contributing 0.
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

    public static final class OrganizationsResult {
        /**
         * organizations and organizationsCount are both non-null; the count is read as a
         * floating-point scalar, so it is held as a double.
         */
        public static final h2.q_2[] RESPONSE_FIELDS = new h2.q_2[]{h2.q_2.h("__typename", "__typename", null, false, Collections.emptyList()), h2.q_2.f("organizations", "organizations", null, false, Collections.emptyList()), h2.q_2.c("organizationsCount", "organizationsCount", false, Collections.emptyList())};
        public final double organizationsCount;
        public final String __typename;
        public final List<Organization> organizations;
        public transient volatile String $toString;
        public transient volatile int _hashCode;
        public transient volatile boolean _hashCodeMemoized;

        public static final class OrganizationsResultMapper implements j2.l_2<OrganizationsResult> {
            public final app.graphql2.GetOrganizationsQuery.Organization.OrganizationMapper organizationMapper = new app.graphql2.GetOrganizationsQuery.Organization.OrganizationMapper();

            @Override
            public final OrganizationsResult a(j2.m_2 reader) {
                String __typename = reader.c(OrganizationsResult.RESPONSE_FIELDS[0]);
                List organizations = reader.a(OrganizationsResult.RESPONSE_FIELDS[1], new j2.m_2.a_2<Organization>() {
                    @Override
                    public final Object a(x2.a_2.a_3 listItemReader) {
                        return (Organization) listItemReader.a(new OrganizationItemReader(this));
                    }
                });
                // Read after the list so reads stay in RESPONSE_FIELDS order.
                double organizationsCount = reader.h(OrganizationsResult.RESPONSE_FIELDS[2]);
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
            this.organizations = (List) organizations;
            this.organizationsCount = organizationsCount;
        }

        @Override
        public final String toString() {
            if (this.$toString == null) {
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
                // The count is compared by its bit pattern, the same rule Double.equals uses: NaN
                // equals NaN, but 0.0 and -0.0 differ.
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
                this._hashCode = (int) (((long) ((((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.organizations.hashCode()) * 1000003)) ^ (Double.valueOf(this.organizationsCount).hashCode() ^ 0));
                this._hashCodeMemoized = true;
            }
            return this._hashCode;
        }
    }

    /**
     * The required string and every optional wrapper must be non-null; an unset filter must be
     * passed as h2.j_2.a(), not as null. skip and limit are taken as given.
     */
    public GetOrganizationsQuery(String searchText, int skip, int limit, h2.j_2<String> limitToPartnerOrganizations, h2.j_2<String> limitToManagerOrganizations, h2.j_2<String> limitToUserOrganizations, h2.j_2<List<ActivityCode>> limitToProducts, h2.j_2<Boolean> isPilot, h2.j_2<Boolean> disabled) {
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
    public final String a() {
        // Fixed operation identifier returned by a(); it must change whenever QUERY_DOCUMENT
        // changes.
        return "857810b86f7e79f91c021697d495b9d03562f982d61e1ba0f76ca028febe0f16";
    }

    @Override
    public final String c() {
        return QUERY_DOCUMENT;
    }

    @Override
    public final h2.m_2.c_2 f() {
        return this.variables;
    }

    @Override
    public final Object d(h2.m_2.b_2 data) {
        // The cast assumes the response was parsed by the DataMapper returned from b().
        return (Data) data;
    }

    @Override
    public final e10.g_2 e(boolean autoTypeNames, boolean withUnknownFields, h2.s_2 customTypeAdapter) throws IOException {
        return j2.g_2.a(this, customTypeAdapter, autoTypeNames, withUnknownFields);
    }

    @Override
    public final h2.n_2 name() {
        return OPERATION_NAME;
    }

    @Override
    public final j2.l_2<Data> b() {
        return new Data.DataMapper();
    }
}
