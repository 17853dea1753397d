/*
 * Defines the GetOrgBillingSubscriptionQuery operation, which fetches one organization's billing
 * subscription and turns the response into immutable value objects. The query object carries its
 * organizationId in Variables, which write it out as a string and expose it through a read-only
 * map view. For a response, the library calls responseFieldMapper, and DataMapper reads the
 * top-level object through a DelegatingMapper3 built on itself. GetOrgBillingSubscriptionMapper
 * reads a subscription's fields in RESPONSE_FIELDS order, converts the billingPeriod and status
 * strings to int codes and reads the nested plan into a Plan. Each value class caches its toString
 * and hashCode after first use.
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

import app.dispatch.UnboxedEnums;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class OrgBillingSubscriptionQuery extends GeneratedOperation implements Query {
    /**
     * The document is minified once, at class load. The fields it requests must line up with the
     * RESPONSE_FIELDS arrays below, because the mappers read the response only through those
     * entries.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query GetOrgBillingSubscriptionQuery($organizationId: String!) {\n  getOrgBillingSubscription(organizationId: $organizationId) {\n    __typename\n    billingPeriod\n    nextPaymentAt\n    trialExpiresAt\n    priceCurrency\n    price\n    service\n    status\n    plan {\n      __typename\n      name\n    }\n  }\n}");
    /**
     * Constant returned by name(); it matches the operation name written in QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "GetOrgBillingSubscriptionQuery";
        }
    };
    public final OrgBillingSubscriptionQuery.Variables variables;

    /**
     * A null organizationId is rejected up front, so Variables and the marshalled string field
     * never see null.
     */
    public OrgBillingSubscriptionQuery(String organizationId) {
        if (organizationId == null) {
            throw new NullPointerException("organizationId == null");
        }
        variables = new OrgBillingSubscriptionQuery.Variables(organizationId);
    }

    @Override
    public String operationId() {
        // Fixed operation identifier given to the library; it is a constant and is not derived
        // from the document at run time.
        return "261598f8d1472121dbbc6cca0ab929ff0c0e04fe845ac586a52b83c7061ea398";
    }

    @Override
    public ResponseFieldMapper<OrgBillingSubscriptionQuery.Data> responseFieldMapper() {
        // Each call returns a fresh DataMapper, which builds its own nested mappers in its field
        // initializers.
        return new OrgBillingSubscriptionQuery.Data.DataMapper();
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public Object wrapData(Operation.Data data) {
        // Plain cast: passing the Data of any other operation throws ClassCastException.
        return (OrgBillingSubscriptionQuery.Data) data;
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersist, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        // Hands this operation and the three flags unchanged to the library's request body
        // composer.
        return OperationRequestBodyComposer.compose(this, autoPersist, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public Operation.Variables variables() {
        return variables;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    public static final class Builder {
        public String organizationId;
    }

    public static final class Data extends GeneratedData {
        /**
         * Holds one entry describing the top-level field, filled in by the static block below.
         */
        public static final ResponseField[] RESPONSE_FIELDS;
        /**
         * Caches for toString and hashCode that are filled on first use. They are transient, so
         * serialization skips them, and volatile, so a value written by one thread is seen by
         * others.
         */
        public transient volatile String stringCache;
        public transient volatile int hashCodeCache;
        public transient volatile boolean hashCodeComputed;
        public final OrgBillingSubscriptionQuery.GetOrgBillingSubscription getOrgBillingSubscription;

        static {
            // Builds the field's argument map as {organizationId: {kind: Variable, variableName:
            // organizationId}}. This ties the argument to the operation's $organizationId variable
            // rather than to a literal value.
            ResponseField[] fields = new ResponseField[1];
            LinkedHashMap argumentsBuilder = new LinkedHashMap<>(1);
            Map variable = new LinkedHashMap<>(2);
            variable.put("kind", "Variable");
            variable.put("variableName", "organizationId");
            Map variableMap = Collections.unmodifiableMap(variable);
            Map arguments = argumentsBuilder;
            arguments.put("organizationId", variableMap);
            // The field is marked optional, so a null getOrgBillingSubscription in the response is
            // accepted and Data holds null.
            fields[0] = ResponseField.forObject("getOrgBillingSubscription", "getOrgBillingSubscription", Collections.unmodifiableMap(arguments),
                    true, Collections.emptyList());
            RESPONSE_FIELDS = fields;
        }

        public Data(OrgBillingSubscriptionQuery.GetOrgBillingSubscription getOrgBillingSubscription) {
            this.getOrgBillingSubscription = getOrgBillingSubscription;
        }

        @Override
        public String toString() {
            // The string is built once and reused. Two threads racing here may each build it, but
            // they produce equal results.
            if (stringCache == null) {
                stringCache = "Data{"
                        + "getOrgBillingSubscription=" + getOrgBillingSubscription
                        + "}";
            }
            return stringCache;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof OrgBillingSubscriptionQuery.Data) {
                OrgBillingSubscriptionQuery.Data that = (OrgBillingSubscriptionQuery.Data) o;
                // Null-safe comparison of the only field, so two Data objects that both have null
                // subscriptions are equal.
                return ((this.getOrgBillingSubscription == null) ? (that.getOrgBillingSubscription == null) : this.getOrgBillingSubscription.equals(that.getOrgBillingSubscription));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // The cache is written before the flag, and both are volatile, so a thread that sees
            // hashCodeComputed as true also sees the finished hashCodeCache.
            if (!hashCodeComputed) {
                int h = 1;
                // Worked case: with a null subscription, h = 1 * 1000003 ^ 0 = 1000003.
                h *= 1000003;
                h ^= (getOrgBillingSubscription == null) ? 0 : getOrgBillingSubscription.hashCode();
                hashCodeCache = h;
                hashCodeComputed = true;
            }
            return hashCodeCache;
        }

        public static final class DataMapper implements ResponseFieldMapper<OrgBillingSubscriptionQuery.Data> {
            public final OrgBillingSubscriptionQuery.GetOrgBillingSubscription.GetOrgBillingSubscriptionMapper getOrgBillingSubscriptionFieldMapper = new OrgBillingSubscriptionQuery.GetOrgBillingSubscription.GetOrgBillingSubscriptionMapper();

            @Override
            public OrgBillingSubscriptionQuery.Data map(ResponseReader reader) {
                // The ObjectReader passed to readObject is a DelegatingMapper3 constructed with
                // this DataMapper. The cast assumes it yields a GetOrgBillingSubscription or null.
                final OrgBillingSubscriptionQuery.GetOrgBillingSubscription getOrgBillingSubscription = (OrgBillingSubscriptionQuery.GetOrgBillingSubscription) reader.readObject(OrgBillingSubscriptionQuery.Data.RESPONSE_FIELDS[0], new DelegatingMapper3(this));
                return new OrgBillingSubscriptionQuery.Data(getOrgBillingSubscription);
            }
        }
    }

    /**
     * Request variables: the single organizationId is kept as a field for marshalling and is also
     * stored in valueMap for lookup by name.
     */
    public static final class Variables extends Operation.Variables {
        /**
         * Insertion-ordered map behind valueMap(); it is transient and filled only by the
         * constructor.
         */
        public final transient LinkedHashMap valueMap = new LinkedHashMap<>();
        public final String organizationId;

        public Variables(String organizationId) {
            this.organizationId = organizationId;
            valueMap.put("organizationId", organizationId);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Writes the variable as a GraphQL String under the same name the document
                    // declares, $organizationId.
                    writer.writeString("organizationId", Variables.this.organizationId);
                }
            };
        }

        @Override
        public Map<String, Object> valueMap() {
            // Returns a read-only view over the live map, not a copy.
            return Collections.unmodifiableMap(valueMap);
        }
    }

    public static final class Plan {
        /**
         * Order matters: PlanMapper reads index 0 as __typename and index 1 as name. Both entries
         * are non-optional.
         */
        public static final ResponseField[] RESPONSE_FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("name", "name", null, false, Collections.emptyList())
        };
        public transient volatile String stringCache;
        public transient volatile int hashCodeCache;
        public transient volatile boolean hashCodeComputed;
        public final String typename;
        public final String name;

        /**
         * Both fields are required. A null from the response fails here with NullPointerException
         * rather than producing a partial Plan.
         */
        public Plan(String typename, String name) {
            if (typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.typename = typename;
            if (name == null) {
                throw new NullPointerException("name == null");
            }
            this.name = name;
        }

        @Override
        public String toString() {
            if (stringCache == null) {
                stringCache = new StringBuilder("Plan{__typename=").append(typename).append(", name=").append(name).append("}").toString();
            }
            return stringCache;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof OrgBillingSubscriptionQuery.Plan) {
                OrgBillingSubscriptionQuery.Plan that = (OrgBillingSubscriptionQuery.Plan) o;
                // Both fields are non-null by construction, so equals is called on them directly
                // without null checks.
                return ((this.typename.equals(that.typename)))
                        && ((this.name.equals(that.name)));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                // Each field is mixed in by multiplying by the prime 1000003 and then XOR-ing, and
                // int overflow simply wraps. For Plan: h = ((1000003 ^ typename.hashCode()) *
                // 1000003) ^ name.hashCode().
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.name.hashCode();
                hashCodeCache = h;
                hashCodeComputed = true;
            }
            return hashCodeCache;
        }

        /**
         * The mapper holds no state, so one instance can be reused across responses.
         */
        public static final class PlanMapper implements ResponseFieldMapper<OrgBillingSubscriptionQuery.Plan> {
            public PlanMapper() {
            }

            @Override
            public OrgBillingSubscriptionQuery.Plan map(ResponseReader reader) {
                ResponseField[] fields = OrgBillingSubscriptionQuery.Plan.RESPONSE_FIELDS;
                // Reads by position in Plan.RESPONSE_FIELDS, and both values go straight to the
                // constructor, which rejects nulls.
                final String typename = reader.readString(fields[0]);
                final String name = reader.readString(fields[1]);
                return new OrgBillingSubscriptionQuery.Plan(typename, name);
            }
        }
    }

    public static final class GetOrgBillingSubscription {
        /**
         * The mapper reads these entries by index 0 to 8, so inserting or reordering an entry
         * shifts every later field. nextPaymentAt, trialExpiresAt and plan are the only optional
         * entries.
         */
        public static final ResponseField[] RESPONSE_FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("billingPeriod", "billingPeriod", null, false, Collections.emptyList()),
                ResponseField.forDouble("nextPaymentAt", "nextPaymentAt", null, true, Collections.emptyList()),
                ResponseField.forDouble("trialExpiresAt", "trialExpiresAt", null, true, Collections.emptyList()),
                ResponseField.forString("priceCurrency", "priceCurrency", null, false, Collections.emptyList()),
                ResponseField.forDouble("price", "price", null, false, Collections.emptyList()),
                ResponseField.forString("service", "service", null, false, Collections.emptyList()),
                ResponseField.forString("status", "status", null, false, Collections.emptyList()),
                ResponseField.forObject("plan", "plan", null, true, Collections.emptyList())
        };
        public transient volatile String cachedToString;
        public transient volatile int cachedHashCode;
        public transient volatile boolean hashCodeComputed;
        public final String typename;
        // billingPeriod and status are int codes; 0 means the value was absent
        public final int billingPeriod;
        /**
         * Optional fields stay boxed so that null can stand for a missing value.
         */
        public final Double nextPaymentAt;
        public final Double trialExpiresAt;
        public final String priceCurrency;
        /**
         * Non-optional, so it is held as a primitive double.
         */
        public final double price;
        public final String service;
        public final int status;
        public final OrgBillingSubscriptionQuery.Plan plan;

        /**
         * typename, priceCurrency and service must be non-null, while the optional Double fields
         * and plan may be null.
         */
        public GetOrgBillingSubscription(String typename, int billingPeriod, Double nextPaymentAt, Double trialExpiresAt, String priceCurrency, double price, String service, int status, OrgBillingSubscriptionQuery.Plan plan) {
            if (typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.typename = typename;
            UnboxedEnums.checkNotNull(billingPeriod, "billingPeriod == null");
            this.billingPeriod = billingPeriod;
            this.nextPaymentAt = nextPaymentAt;
            this.trialExpiresAt = trialExpiresAt;
            if (priceCurrency == null) {
                throw new NullPointerException("priceCurrency == null");
            }
            this.priceCurrency = priceCurrency;
            this.price = price;
            if (service == null) {
                throw new NullPointerException("service == null");
            }
            this.service = service;
            UnboxedEnums.checkNotNull(status, "status == null");
            this.status = status;
            this.plan = plan;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                // The int codes are rendered through UnboxedEnums.billingPeriodName and
                // subscriptionStatusName rather than printed as raw ints. The stored fields remain
                // ints.
                cachedToString = "GetOrgBillingSubscription{"
                        + "__typename=" + typename + ", "
                        + "billingPeriod=" + UnboxedEnums.billingPeriodName(billingPeriod) + ", "
                        + "nextPaymentAt=" + nextPaymentAt + ", "
                        + "trialExpiresAt=" + trialExpiresAt + ", "
                        + "priceCurrency=" + priceCurrency + ", "
                        + "price=" + price + ", "
                        + "service=" + service + ", "
                        + "status=" + UnboxedEnums.subscriptionStatusName(status) + ", "
                        + "plan=" + plan
                        + "}";
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof OrgBillingSubscriptionQuery.GetOrgBillingSubscription) {
                OrgBillingSubscriptionQuery.GetOrgBillingSubscription that = (OrgBillingSubscriptionQuery.GetOrgBillingSubscription) o;
                // Codes compare as ints, so two objects that both lack billingPeriod (code 0) are
                // equal on that field. Comparing price by bit pattern matches Double.equals: NaN
                // equals NaN, while 0.0 and -0.0 differ, which keeps equals consistent with the
                // Double-based hashCode.
                return ((this.typename.equals(that.typename)))
                        && (this.billingPeriod == that.billingPeriod)
                        && ((this.nextPaymentAt == null) ? (that.nextPaymentAt == null) : this.nextPaymentAt.equals(that.nextPaymentAt))
                        && ((this.trialExpiresAt == null) ? (that.trialExpiresAt == null) : this.trialExpiresAt.equals(that.trialExpiresAt))
                        && ((this.priceCurrency.equals(that.priceCurrency)))
                        && ((Double.doubleToLongBits(this.price) == Double.doubleToLongBits(that.price)))
                        && ((this.service.equals(that.service)))
                        && (this.status == that.status)
                        && ((this.plan == null) ? (that.plan == null) : this.plan.equals(that.plan));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                // The int codes are mixed in directly as their own values.
                h ^= this.billingPeriod;
                h *= 1000003;
                h ^= (nextPaymentAt == null) ? 0 : nextPaymentAt.hashCode();
                h *= 1000003;
                h ^= (trialExpiresAt == null) ? 0 : trialExpiresAt.hashCode();
                h *= 1000003;
                h ^= this.priceCurrency.hashCode();
                h *= 1000003;
                // Boxing to Double gives the same hash that Double.equals relies on, which agrees
                // with the bit comparison in equals.
                h ^= Double.valueOf(price).hashCode();
                h *= 1000003;
                h ^= this.service.hashCode();
                h *= 1000003;
                h ^= this.status;
                h *= 1000003;
                h ^= (plan == null) ? 0 : plan.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class GetOrgBillingSubscriptionMapper implements ResponseFieldMapper<OrgBillingSubscriptionQuery.GetOrgBillingSubscription> {
            public final OrgBillingSubscriptionQuery.Plan.PlanMapper planFieldMapper = new OrgBillingSubscriptionQuery.Plan.PlanMapper();

            public GetOrgBillingSubscriptionMapper() {
            }

            @Override
            public OrgBillingSubscriptionQuery.GetOrgBillingSubscription map(ResponseReader reader) {
                ResponseField[] fields = OrgBillingSubscriptionQuery.GetOrgBillingSubscription.RESPONSE_FIELDS;
                // Shared position for the status search below; nothing else reads it.
                int index = 0;
                final String typename = reader.readString(fields[0]);
                final String billingPeriodValue = reader.readString(fields[1]);
                // The code lookup runs only on a non-null string, so UnboxedEnums.billingPeriodOf
                // never receives null here.
                final int billingPeriod = billingPeriodValue != null ? UnboxedEnums.billingPeriodOf(billingPeriodValue) : 0;
                final Double nextPaymentAt = reader.readDouble(fields[2]);
                final Double trialExpiresAt = reader.readDouble(fields[3]);
                final String priceCurrency = reader.readString(fields[4]);
                // readDouble yields a boxed Double, and assigning it to a primitive unboxes it, so
                // a null price throws NullPointerException at this line.
                final double price = reader.readDouble(fields[5]);
                final String service = reader.readString(fields[6]);
                final String statusValue = reader.readString(fields[7]);
                int status;
                if (statusValue != null) {
                    // Linear search over the codes 1 to 4, matching each code's raw string against
                    // the response value. Example: if statusValue equals the raw value of code 2,
                    // index 0 fails, index 1 matches and status becomes 2.
                    int[] statuses = new int[]{1, 2, 3, 4};
                    int length = statuses.length;
                    while (true) {
                        if (index >= length) {
                            // a raw value that matches no status maps to code 4
                            status = 4;
                            break;
                        }
                        status = statuses[index];
                        if (UnboxedEnums.subscriptionStatusRawValue(status).equals(statusValue)) {
                            break;
                        }
                        index++;
                    }
                } else {
                    status = 0;
                }
                // The plan object is read with an inline reader that builds the Plan directly from
                // Plan.RESPONSE_FIELDS, in the same steps as PlanMapper.map. Because the field is
                // optional, plan may end up null.
                final OrgBillingSubscriptionQuery.Plan plan = (OrgBillingSubscriptionQuery.Plan) reader.readObject(OrgBillingSubscriptionQuery.GetOrgBillingSubscription.RESPONSE_FIELDS[8], new ResponseReader.ObjectReader() {
                    @Override
                    public Object read(ResponseReader planReader) {
                        ResponseField[] planFields = OrgBillingSubscriptionQuery.Plan.RESPONSE_FIELDS;
                        String planTypename = planReader.readString(planFields[0]);
                        String name = planReader.readString(planFields[1]);
                        return new OrgBillingSubscriptionQuery.Plan(planTypename, name);
                    }
                });
                // The constructor arguments follow the order of the field declarations, and the
                // constructor then rejects a null typename, priceCurrency or service.
                return new OrgBillingSubscriptionQuery.GetOrgBillingSubscription(typename, billingPeriod, nextPaymentAt, trialExpiresAt, priceCurrency, price, service, status, plan);
            }
        }
    }
}
