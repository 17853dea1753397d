/*
 * Builds the GraphQL mutation that cancels a user's purchase subscription, and turns its response
 * into immutable objects. The constructor null-checks both ids and stores them in Variables, which
 * the request composer writes as string inputs next to the static document and operation name. On
 * the way back, Data.DataMapper reads the single root object, which becomes a
 * CancelPurchaseSubscription made of its __typename and a Fragments wrapper around the parsed
 * PurchaseSubscription. Each result type fills its cached hash and string form on first use and
 * reuses them after that.
 */
package app.graphql;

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

public final class CancelPurchaseSubscriptionMutation extends GeneratedOperation implements Mutation {
    /**
     * Minified once at class load. The fragment definition follows the mutation in the same text,
     * so the server can expand the spread. The response types below mirror this shape: one root
     * object with __typename plus the fragment.
     */
    public static final String document = QueryDocumentMinifier.minify("mutation CancelPurchaseSubscriptionMutation($subscriptionId: String!, $userId: String!) {\n  cancelPurchaseSubscription(subscriptionId: $subscriptionId, userId: $userId) {\n    __typename\n    ...PurchaseSubcriptionFragment\n  }\n}\nfragment PurchaseSubcriptionFragment on PurchaseSubscription {\n  __typename\n  billingCycle\n  bundleId\n  expiresAt\n  nextPaymentAt\n  paymentType\n  status\n  subscriptionId\n  trialExpiresAt\n  price\n  priceCurrency\n  name\n  inappProductId\n}");
    /**
     * A single shared object that name() returns, so every instance reports the same operation
     * name as the document's mutation header.
     */
    public static final OperationName operation = new OperationName() {
        @Override
        public final String name() {
            return "CancelPurchaseSubscriptionMutation";
        }
    };
    /**
     * Assigned once, in the constructor, after both ids pass their null checks; variables() hands
     * out this same object.
     */
    public final Variables variables;

    public static final class Builder {
        public String subscriptionId;
        public String userId;
    }

    /**
     * Holds the two ids in two forms: final fields that the marshaller writes into the request,
     * and an ordered map exposed through valueMap(). The constructor fills both, and nothing in
     * this class changes them afterward.
     */
    public static final class Variables extends Operation.Variables {
        /**
         * Transient, so Java serialization skips it. LinkedHashMap keeps subscriptionId ahead of
         * userId, the same order the marshaller writes them.
         */
        public final transient LinkedHashMap<String, Object> valueMap = new LinkedHashMap<>();
        public final String subscriptionId;
        public final String userId;

        /**
         * No null checks here; the outer constructor rejects null ids before it calls this.
         */
        public Variables(String subscriptionId, String userId) {
            this.subscriptionId = subscriptionId;
            this.userId = userId;
            this.valueMap.put("subscriptionId", subscriptionId);
            this.valueMap.put("userId", userId);
        }

        /**
         * Each call returns a new marshaller. It reads through Variables.this, so it always writes
         * the values this instance was built with.
         */
        @Override
        public final InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public final void marshal(InputFieldWriter writer) throws IOException {
                    Variables variables = Variables.this;
                    // Both values are written as plain strings, matching the String! types the
                    // document declares.
                    writer.writeString("subscriptionId", variables.subscriptionId);
                    writer.writeString("userId", variables.userId);
                }
            };
        }

        @Override
        public final Map<String, Object> valueMap() {
            // Returns a read-only view of the live map, so callers cannot add or replace entries;
            // the map itself is not copied.
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    /**
     * Top-level result holding the one non-null object the mutation returns. FIELDS is filled in
     * the static block at class initialisation, before any mapper can read with it.
     */
    public static final class Data extends GeneratedData {

        public static final ResponseField[] FIELDS;

        public final CancelPurchaseSubscription cancelPurchaseSubscription;
        /**
         * The cache fields are filled lazily by hashCode() and toString(). They are volatile so
         * one thread's writes are seen by others, and transient so they are left out of
         * serialization.
         */
        public transient volatile int cachedHash;
        public transient volatile String cachedString;
        public transient volatile boolean hashCalculated;

        public static final class DataMapper implements ResponseFieldMapper<Data> {

            /**
             * Created once per DataMapper. responseFieldMapper() builds a new DataMapper on every
             * call, so each parse gets its own instance.
             */
            public final CancelPurchaseSubscription.CancelPurchaseSubscriptionMapper cancelPurchaseSubscriptionMapper = new CancelPurchaseSubscription.CancelPurchaseSubscriptionMapper();

            @Override
            public final Data map(ResponseReader reader) {
                // Reads FIELDS[0], the cancelPurchaseSubscription object, and passes an
                // ItemFieldMapper built around this mapper as the object reader. The cast throws
                // ClassCastException if that reader yields another type, and a null result makes
                // the Data constructor throw.
                return new Data((CancelPurchaseSubscription) reader.readObject(Data.FIELDS[0], new ItemFieldMapper(this)));
            }
        }

        static {
            // The array has one element because the mutation selects a single root field, which
            // DataMapper reads as FIELDS[0].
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
            // The response name and field name are the same, so there is no alias. false marks the
            // field as non-optional, and the empty list means no conditions apply.
            fields[0] = ResponseField.forObject("cancelPurchaseSubscription", "cancelPurchaseSubscription",
                    Collections.unmodifiableMap(arguments), false, Collections.emptyList());
            FIELDS = fields;
        }

        public Data(CancelPurchaseSubscription cancelPurchaseSubscription) {
            // Rejects a missing result, in line with the non-optional field declared in the static
            // block.
            if (cancelPurchaseSubscription == null) {
                throw new NullPointerException("cancelPurchaseSubscription == null");
            }
            this.cancelPurchaseSubscription = cancelPurchaseSubscription;
        }

        @Override
        public final boolean equals(Object obj) {
            // Identity shortcut first. Otherwise equality depends only on the wrapped result, and
            // any non-Data argument, null included, gives false.
            if (obj == this) {
                return true;
            }
            if (obj instanceof Data) {
                return this.cancelPurchaseSubscription.equals(((Data) obj).cancelPurchaseSubscription);
            }
            return false;
        }

        @Override
        public final int hashCode() {
            // Computed once, then served from cachedHash. cachedHash is written before
            // hashCalculated, so a thread that sees the flag set also sees the hash. Two threads
            // racing here may both compute it, but they store the same value because the wrapped
            // field is final. Example: a wrapped hash of 0 gives 0 ^ 1000003 = 1000003.
            if (!this.hashCalculated) {
                this.cachedHash = this.cancelPurchaseSubscription.hashCode() ^ 1000003;
                this.hashCalculated = true;
            }
            return this.cachedHash;
        }

        @Override
        public final String toString() {
            // A null cachedString means the text has not been built yet. It is built once, for
            // example Data{cancelPurchaseSubscription=CancelPurchaseSubscription{__typename=...,
            // fragments=...}}, and reused after that.
            if (this.cachedString == null) {
                StringBuilder sb = new StringBuilder("Data{cancelPurchaseSubscription=");
                sb.append(this.cancelPurchaseSubscription);
                sb.append("}");
                this.cachedString = sb.toString();
            }
            return this.cachedString;
        }
    }

    /**
     * The object the mutation returns: its __typename plus the fields selected through the
     * fragment, held inside Fragments.
     */
    public static final class CancelPurchaseSubscription {

        public static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

        public final Fragments fragments;
        public transient volatile int cachedHash;
        public transient volatile String cachedString;
        public transient volatile boolean hashCalculated;

        public final String typename;

        public static final class CancelPurchaseSubscriptionMapper implements ResponseFieldMapper<CancelPurchaseSubscription> {

            public final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

            @Override
            public final CancelPurchaseSubscription map(ResponseReader reader) {
                // Reads __typename first, then lets the fragments mapper read the fragment fields
                // from the same reader, so both parts come from one response object.
                return new CancelPurchaseSubscription(reader.readString(FIELDS[0]), this.fragmentsMapper.map(reader));
            }
        }

        /**
         * Wrapper for the fragment data; its constructor will not accept a missing
         * PurchaseSubscription.
         */
        public static final class Fragments {

            public final PurchaseSubscription purchaseSubscription;
            public transient volatile int cachedHash;
            public transient volatile String cachedString;
            public transient volatile boolean hashCalculated;

            public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {

                /**
                 * The fragment entry is keyed on __typename and has no conditions; readFragment
                 * uses it to read the fragment from the current object.
                 */
                public static final ResponseField[] FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

                public final PurchaseSubscription.Mapper purchaseSubscriptionMapper = new PurchaseSubscription.Mapper();

                @Override
                public final Fragments map(ResponseReader reader) {
                    // readFragment hands the reader to a FragmentMapper, whose read() delegates to
                    // PurchaseSubscription.Mapper.parse. A null result makes the constructor below
                    // throw.
                    return new Fragments((PurchaseSubscription) reader.readFragment(FIELDS[0], new FragmentMapper(this)));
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
                    // Same caching scheme as Data.hashCode: computed once as the fragment's hash
                    // XOR 1000003.
                    this.cachedHash = this.purchaseSubscription.hashCode() ^ 1000003;
                    this.hashCalculated = true;
                }
                return this.cachedHash;
            }

            @Override
            public final String toString() {
                if (this.cachedString == null) {
                    StringBuilder sb = new StringBuilder("Fragments{purchaseSubcriptionFragment=");
                    sb.append(this.purchaseSubscription);
                    sb.append("}");
                    this.cachedString = sb.toString();
                }
                return this.cachedString;
            }
        }

        /**
         * Requires a non-null typename. The mapper supplies a Fragments object built by
         * FragmentsMapper.map, which either returns one or throws.
         */
        public CancelPurchaseSubscription(String typename, Fragments fragments) {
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
            if (obj instanceof CancelPurchaseSubscription) {
                CancelPurchaseSubscription cancelPurchaseSubscription = (CancelPurchaseSubscription) obj;
                return this.typename.equals(cancelPurchaseSubscription.typename) && this.fragments.equals(cancelPurchaseSubscription.fragments);
            }
            return false;
        }

        @Override
        public final int hashCode() {
            if (!this.hashCalculated) {
                // Combines both parts as ((typename hash ^ 1000003) * 1000003) ^ fragments hash,
                // and the multiplication wraps in int. Example: with both hashes 0, 1000003 *
                // 1000003 = 1000006000009, which wraps to -721379959.
                this.cachedHash = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCalculated = true;
            }
            return this.cachedHash;
        }

        @Override
        public final String toString() {
            if (this.cachedString == null) {
                StringBuilder sb = new StringBuilder("CancelPurchaseSubscription{__typename=");
                sb.append(this.typename);
                sb.append(", fragments=");
                sb.append(this.fragments);
                sb.append("}");
                this.cachedString = sb.toString();
            }
            return this.cachedString;
        }
    }

    /**
     * Both ids are required; a null fails here with NullPointerException rather than later, when
     * the request is built.
     */
    public CancelPurchaseSubscriptionMutation(String subscriptionId, String userId) {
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
        // Passes the flags through unchanged to Apollo's composer, which reads this operation's
        // document, name, id and variables to build the body.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public final String operationId() {
        // A fixed value returned by every instance. The composer uses it to identify this
        // operation when it builds a persisted-query request.
        return "3734893b0c125067fa9307799cd1945adf241ba8576fe8580db87280338dbe66";
    }

    @Override
    public final ResponseFieldMapper<Data> responseFieldMapper() {
        // Creates a new DataMapper on every call, so no mapper state carries over from one
        // response to the next.
        return new Data.DataMapper();
    }

    @Override
    public final String queryDocument() {
        // Returns the string minified once in the static field, not a fresh copy.
        return document;
    }

    @Override
    public final Object wrapData(Operation.Data data) {
        // Only a cast: the argument must be this operation's Data, or ClassCastException is
        // thrown.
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
