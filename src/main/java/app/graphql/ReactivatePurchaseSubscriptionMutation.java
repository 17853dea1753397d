/*
 * Builds the GraphQL mutation that reactivates a user's purchase subscription and maps its
 * response into immutable objects. The constructor null-checks both ids and stores them in
 * Variables, which the composer writes as string inputs next to the static document and the name
 * ReactivePurchaseSubscriptionMutation, as declared in the document header. Data.DataMapper reads
 * the single root object using a reader made by FieldReaders.of from the nested mapper. That
 * mapper reads __typename, then the PurchaseSubscription fragment through FragmentMapper2. Result
 * types cache their hash and string form once computed.
 */
package app.graphql;

import app.apollo.FieldReaders;
import app.apollo.GeneratedOperation;
import app.apollo.GeneratedData;

import com.apollographql.apollo.api.internal.ResponseReader;

import app.fragments.PurchaseSubscription;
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
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import okio.ByteString;

public final class ReactivatePurchaseSubscriptionMutation extends GeneratedOperation implements Mutation {
    /**
     * Minified once at class load; the fragment definition follows the mutation so the server can
     * expand the spread. The result classes below mirror that shape.
     */
    public static final String document = QueryDocumentMinifier.minify("mutation ReactivePurchaseSubscriptionMutation($subscriptionId: String!, $userId: String!) {\n  reactivatePurchaseSubscription(subscriptionId: $subscriptionId, userId: $userId) {\n    __typename\n    ...PurchaseSubcriptionFragment\n  }\n}\nfragment PurchaseSubcriptionFragment on PurchaseSubscription {\n  __typename\n  billingCycle\n  bundleId\n  expiresAt\n  nextPaymentAt\n  paymentType\n  status\n  subscriptionId\n  trialExpiresAt\n  price\n  priceCurrency\n  name\n  inappProductId\n}");
    /**
     * Shared by all instances through name(); its text matches the operation name in the document
     * header.
     */
    public static final OperationName operation = new OperationName() {
        @Override
        public final String name() {
            return "ReactivePurchaseSubscriptionMutation";
        }
    };
    /**
     * Assigned once, in the constructor, after both ids pass their null checks; variables()
     * returns this object.
     */
    public final Variables variables;

    public static final class Builder {
        public String subscriptionId;
        public String userId;
    }

    /**
     * Holds the ids as final fields for the marshaller and as an ordered map for valueMap(). The
     * constructor fills both, and nothing in this class changes them afterward.
     */
    public static final class Variables extends Operation.Variables {
        /**
         * Transient, so Java serialization skips it. Insertion order puts subscriptionId before
         * userId, the same order the marshaller writes.
         */
        public final transient LinkedHashMap<String, Object> valueMap = new LinkedHashMap<>();
        public final String subscriptionId;
        public final String userId;

        /**
         * Does no null checking of its own; the outer constructor rejects null ids before calling
         * it.
         */
        public Variables(String subscriptionId, String userId) {
            this.subscriptionId = subscriptionId;
            this.userId = userId;
            this.valueMap.put("subscriptionId", subscriptionId);
            this.valueMap.put("userId", userId);
        }

        /**
         * Each call returns a new marshaller that reads through Variables.this, so it writes this
         * instance's ids as strings matching the String! variables.
         */
        @Override
        public final InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public final void marshal(InputFieldWriter writer) throws IOException {
                    Variables variables = Variables.this;
                    writer.writeString("subscriptionId", variables.subscriptionId);
                    writer.writeString("userId", variables.userId);
                }
            };
        }

        @Override
        public final Map<String, Object> valueMap() {
            // Returns a read-only view of the live map, not a copy.
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    /**
     * Top-level result holding the one non-null reactivated subscription. FIELDS is filled in the
     * static block at class initialisation.
     */
    public static final class Data extends GeneratedData {

        public static final ResponseField[] FIELDS;

        public final ReactivatePurchaseSubscription reactivatePurchaseSubscription;
        /**
         * Filled lazily by hashCode() and toString(); volatile for visibility across threads, and
         * transient so serialization leaves them out.
         */
        public transient volatile int cachedHash;
        public transient volatile String cachedString;
        public transient volatile boolean hashCalculated;

        public static final class DataMapper implements ResponseFieldMapper<Data> {

            /**
             * Created once per DataMapper and passed to FieldReaders.of in map().
             * ReactivatePurchaseSubscriptionReader also reads its fragmentsMapper through this
             * field.
             */
            public final ReactivatePurchaseSubscription.ReactivatePurchaseSubscriptionMapper reactivatePurchaseSubscriptionMapper = new ReactivatePurchaseSubscription.ReactivatePurchaseSubscriptionMapper();

            @Override
            public final Data map(ResponseReader reader) {
                // Reads FIELDS[0], the reactivatePurchaseSubscription object, with the reader
                // FieldReaders.of builds from the nested mapper. A null result makes the Data
                // constructor throw.
                return new Data(reader.readObject(Data.FIELDS[0], FieldReaders.of(reactivatePurchaseSubscriptionMapper)));
            }
        }

        static {
            // One element, because the mutation selects a single root field.
            ResponseField[] fields = new ResponseField[1];
            LinkedHashMap argumentsBuilder = new LinkedHashMap<>(2);
            // Each argument refers to the operation variable of the same name.
            Map subscriptionIdVariable = new LinkedHashMap<>(2);
            subscriptionIdVariable.put("kind", "Variable");
            subscriptionIdVariable.put("variableName", "subscriptionId");
            // Wrapped as unmodifiable because the map ends up inside a static ResponseField shared
            // by every parse.
            Map subscriptionIdArgument = Collections.unmodifiableMap(subscriptionIdVariable);
            LinkedHashMap arguments = argumentsBuilder;
            arguments.put("subscriptionId", subscriptionIdArgument);
            LinkedHashMap userIdVariable = new LinkedHashMap<>(2);
            userIdVariable.put("kind", "Variable");
            userIdVariable.put("variableName", "userId");
            arguments.put("userId", Collections.unmodifiableMap(userIdVariable));
            // A non-optional object field (false) with both variable-bound arguments and no
            // conditions.
            fields[0] = ResponseField.forObject("reactivatePurchaseSubscription", "reactivatePurchaseSubscription",
                    Collections.unmodifiableMap(arguments), false, Collections.emptyList());
            FIELDS = fields;
        }

        public Data(ReactivatePurchaseSubscription reactivatePurchaseSubscription) {
            // Rejects a missing result, matching the non-optional field declared above.
            if (reactivatePurchaseSubscription == null) {
                throw new NullPointerException("reactivatePurchaseSubscription == null");
            }
            this.reactivatePurchaseSubscription = reactivatePurchaseSubscription;
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            // Equality depends only on the wrapped result; non-Data arguments, null included, give
            // false.
            if (obj instanceof Data) {
                return this.reactivatePurchaseSubscription.equals(((Data) obj).reactivatePurchaseSubscription);
            }
            return false;
        }

        @Override
        public final int hashCode() {
            if (!this.hashCalculated) {
                // Computed once: the wrapped hash XOR 1000003. hashCalculated is written after
                // cachedHash, so a thread that sees it set also sees the hash; for example, a
                // wrapped hash of 0 gives 1000003.
                this.cachedHash = this.reactivatePurchaseSubscription.hashCode() ^ 1000003;
                this.hashCalculated = true;
            }
            return this.cachedHash;
        }

        @Override
        public final String toString() {
            // Built on the first call, for example
            // Data{reactivatePurchaseSubscription=ReactivatePurchaseSubscription{...}}, then
            // reused.
            if (this.cachedString == null) {
                StringBuilder sb = new StringBuilder("Data{reactivatePurchaseSubscription=");
                sb.append(this.reactivatePurchaseSubscription);
                sb.append("}");
                this.cachedString = sb.toString();
            }
            return this.cachedString;
        }
    }

    /**
     * The returned object: its __typename plus the fragment fields, held in Fragments.
     */
    public static final class ReactivatePurchaseSubscription {

        public static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

        public final Fragments fragments;
        public transient volatile int cachedHash;
        public transient volatile String cachedString;
        public transient volatile boolean hashCalculated;

        public final String typename;

        public static final class ReactivatePurchaseSubscriptionMapper implements ResponseFieldMapper<ReactivatePurchaseSubscription> {

            public final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

            @Override
            public final ReactivatePurchaseSubscription map(ResponseReader reader) {
                // Reads __typename first, then has the fragments mapper read the fragment from the
                // same reader, so both come from one response object.
                return new ReactivatePurchaseSubscription(reader.readString(FIELDS[0]), this.fragmentsMapper.map(reader));
            }
        }

        /**
         * Wrapper for the parsed fragment; its constructor rejects a null PurchaseSubscription.
         */
        public static final class Fragments {

            public final PurchaseSubscription purchaseSubscription;
            public transient volatile int cachedHash;
            public transient volatile String cachedString;
            public transient volatile boolean hashCalculated;

            public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {

                /**
                 * The fragment entry is keyed on __typename and has no conditions; readFragment
                 * reads the fragment from the current object using it.
                 */
                public static final ResponseField[] FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

                public final PurchaseSubscription.Mapper purchaseSubscriptionMapper = new PurchaseSubscription.Mapper();

                @Override
                public final Fragments map(ResponseReader reader) {
                    // readFragment hands the reader to a FragmentMapper2 built around this mapper.
                    // A null result makes the constructor below throw.
                    return new Fragments((PurchaseSubscription) reader.readFragment(FIELDS[0], new FragmentMapper2(this)));
                }
            }

            public Fragments(PurchaseSubscription purchaseSubscription) {
                if (purchaseSubscription == null) {
                    throw new NullPointerException("purchaseSubcriptionFragment == null");
                }
                this.purchaseSubscription = purchaseSubscription;
            }

            @Override
            public final boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof Fragments) {
                    return this.purchaseSubscription.equals(((Fragments) obj).purchaseSubscription);
                }
                return false;
            }

            @Override
            public final int hashCode() {
                if (!this.hashCalculated) {
                    // Computed once as the fragment's hash XOR 1000003, then served from the
                    // cache.
                    this.cachedHash = this.purchaseSubscription.hashCode() ^ 1000003;
                    this.hashCalculated = true;
                }
                return this.cachedHash;
            }

            @Override
            public final String toString() {
                if (this.cachedString == null) {
                    // Built once, for example Fragments{purchaseSubcriptionFragment=...}, then
                    // reused.
                    StringBuilder sb = new StringBuilder("Fragments{purchaseSubcriptionFragment=");
                    sb.append(this.purchaseSubscription);
                    sb.append("}");
                    this.cachedString = sb.toString();
                }
                return this.cachedString;
            }
        }

        /**
         * Requires a non-null typename. The mapper passes a Fragments object from
         * FragmentsMapper.map, which either returns one or throws.
         */
        public ReactivatePurchaseSubscription(String typename, Fragments fragments) {
            if (typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.typename = typename;
            this.fragments = fragments;
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof ReactivatePurchaseSubscription) {
                ReactivatePurchaseSubscription reactivatePurchaseSubscription = (ReactivatePurchaseSubscription) obj;
                // Two results are equal only when both typename and fragments match.
                return this.typename.equals(reactivatePurchaseSubscription.typename) && this.fragments.equals(reactivatePurchaseSubscription.fragments);
            }
            return false;
        }

        @Override
        public final int hashCode() {
            if (!this.hashCalculated) {
                // ((typename hash ^ 1000003) * 1000003) ^ fragments hash, with the multiplication
                // wrapping in int. For example, both hashes 0 give -721379959.
                this.cachedHash = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCalculated = true;
            }
            return this.cachedHash;
        }

        @Override
        public final String toString() {
            if (this.cachedString == null) {
                StringBuilder sb = new StringBuilder("ReactivatePurchaseSubscription{__typename=");
                sb.append(this.typename);
                sb.append(", fragments=");
                sb.append(this.fragments);
                sb.append("}");
                this.cachedString = sb.toString();
            }
            return this.cachedString;
        }
    }

    public ReactivatePurchaseSubscriptionMutation(String subscriptionId, String userId) {
        // Both ids are required; a null fails here with NullPointerException instead of at request
        // time.
        if (subscriptionId == null) {
            throw new NullPointerException("subscriptionId == null");
        }
        if (userId == null) {
            throw new NullPointerException("userId == null");
        }
        this.variables = new Variables(subscriptionId, userId);
    }

    @Override
    public final ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        // Passes the flags through to Apollo's composer, which reads this operation's document,
        // name, id and variables.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public final String operationId() {
        // A fixed value returned by every instance; it identifies this operation in
        // persisted-query requests.
        return "eafd03883c06e5aa08e7734ab40a1a54b26bba8304d4178252b8c3ce50dd4c9f";
    }

    @Override
    public final ResponseFieldMapper<Data> responseFieldMapper() {
        // A new mapper on every call, so each response is parsed with fresh mapper state.
        return new Data.DataMapper();
    }

    @Override
    public final String queryDocument() {
        return document;
    }

    @Override
    public final Object wrapData(Operation.Data data) {
        // Only a cast; anything other than this operation's Data throws ClassCastException.
        return (Data) data;
    }

    @Override
    public final Operation.Variables variables() {
        return this.variables;
    }

    @Override
    public final OperationName name() {
        return operation;
    }
}
