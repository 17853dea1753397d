/*
 * Defines the AssetsQuery GraphQL operation for an Apollo client: the minified query text, a fixed
 * operation id, the single required category variable and the response model. A caller constructs
 * it with a ProductFeature. The client then uses variables() and composeRequestBody to send the
 * request, and responseFieldMapper() to turn the reply into a Data that holds the getAssets list.
 * Each item in that list is a GetAsset with __typename and url. Data and GetAsset reject null
 * fields and compute their hash code and string form lazily, caching each on first use.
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

import app.course.ProductFeature;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class AssetsQuery extends GeneratedOperation implements Query {
    /**
     * Minified once at class load; queryDocument() returns this same string for every instance.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query AssetsQuery($category: AssetCategory!) {\n  getAssets(category : $category) {\n    __typename\n    url\n  }\n}");
    /**
     * A single anonymous OperationName shared by all instances; its name matches the operation
     * name in the query text.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public final String name() {
            return "AssetsQuery";
        }
    };
    /**
     * Built by the constructor from the non-null category and never replaced.
     */
    public final Variables variables;

    public static final class GetAsset {
        /**
         * Both fields are non-optional strings with no arguments. The mappers read by index, so
         * GetAssetMapper and GetAssetFieldReader depend on FIELDS[0] being __typename and
         * FIELDS[1] being url.
         */
        public static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("url", "url", null, false, Collections.emptyList())};
        public final String __typename;
        /**
         * These fields cache hashCode and toString. They are transient so they stay out of the
         * serialized form, and volatile so a value one thread writes is seen by others; a race can
         * only make two threads compute the same value twice.
         */
        public transient volatile boolean hashCodeComputed;
        public transient volatile int hashCode;
        public transient volatile String toString;
        public final String url;

        public static final class GetAssetMapper implements ResponseFieldMapper<GetAsset> {
            @Override
            public final GetAsset map(ResponseReader reader) {
                // The constructor throws if either string is missing, so a null read here becomes
                // a NullPointerException that names the field.
                return new GetAsset(reader.readString(GetAsset.FIELDS[0]), reader.readString(GetAsset.FIELDS[1]));
            }
        }

        public GetAsset(String str, String str2) {
            if (str == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = str;
            if (str2 == null) {
                throw new NullPointerException("url == null");
            }
            this.url = str2;
        }

        /**
         * Equality is by value over both fields; the cached hash and string fields are ignored.
         */
        public boolean equals(Object obj) {
            boolean z = true;
            if (obj == this) {
                return true;
            }
            if (obj instanceof GetAsset) {
                GetAsset getAsset = (GetAsset) obj;
                if (!this.__typename.equals(getAsset.__typename) || !this.url.equals(getAsset.url)) {
                    z = false;
                }
                return z;
            }
            return false;
        }

        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Mixes the two field hashes with the multiplier 1000003. The typename hash is
                // XORed with it and multiplied by it, wrapping on int overflow, then XORed with
                // the url hash, so swapping the two strings generally changes the result. The flag
                // is set only after the hash is stored, so a thread that sees true also sees the
                // value.
                this.hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.url.hashCode();
                this.hashCodeComputed = true;
            }
            return this.hashCode;
        }

        public String toString() {
            // Built once and reused; both fields are final, so the cached text cannot go stale.
            if (this.toString == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("GetAsset{__typename=");
                sb.append(this.__typename);
                sb.append(", url=");
                sb.append(this.url);
                sb.append("}");
                this.toString = sb.toString();
            }
            return this.toString;
        }
    }

    public static final class Data extends GeneratedData {
        /**
         * Filled in by the static block below with the single getAssets list field.
         */
        public static final ResponseField[] FIELDS;
        public transient volatile boolean hashCodeComputed;
        public transient volatile int hashCode;
        public transient volatile String toString;
        public final List<GetAsset> getAssets;

        public static final class DataMapper implements ResponseFieldMapper<Data> {
            /**
             * Created once per DataMapper and exposed as a field; the list itself is read through
             * ItemMapper in map().
             */
            public final GetAsset.GetAssetMapper getAssetsMapper = new GetAsset.GetAssetMapper();

            @Override
            public final Data map(ResponseReader reader) {
                // Reads the getAssets list, handing this mapper to ItemMapper for the per-element
                // reads; the Data constructor rejects a null list.
                return new Data(reader.readList(Data.FIELDS[0], new ItemMapper(this)));
            }
        }

        static {
            // Builds the argument map for getAssets as {category: {kind: Variable, variableName:
            // category}}. This marks the field's category argument as a reference to the
            // operation's $category variable rather than a literal value. Both maps are wrapped
            // unmodifiable and keep insertion order.
            ResponseField[] responseFieldArr = new ResponseField[1];
            LinkedHashMap mapBuilder = new LinkedHashMap(1);
            Map variableMap = new LinkedHashMap(2);
            variableMap.put("kind", "Variable");
            variableMap.put("variableName", "category");
            Map categoryArgument = Collections.unmodifiableMap(variableMap);
            Map argumentMap = mapBuilder;
            argumentMap.put("category", categoryArgument);
            // The list field is non-optional (false) and carries no conditions.
            responseFieldArr[0] = ResponseField.forList("getAssets", "getAssets", Collections.unmodifiableMap(argumentMap), false, Collections.emptyList());
            FIELDS = responseFieldArr;
        }

        public Data(List<GetAsset> list) {
            if (list == null) {
                throw new NullPointerException("getAssets == null");
            }
            // The caller's list is stored as given, so later changes to that list show through
            // getAssets.
            this.getAssets = (List) list;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Data) {
                // Compares only the lists, element by element through GetAsset.equals.
                return this.getAssets.equals(((Data) obj).getAssets);
            }
            return false;
        }

        public int hashCode() {
            if (!this.hashCodeComputed) {
                // XORs the list hash with the same 1000003 constant used by GetAsset.
                this.hashCode = 1000003 ^ this.getAssets.hashCode();
                this.hashCodeComputed = true;
            }
            return this.hashCode;
        }

        public String toString() {
            if (this.toString == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("Data{getAssets=");
                sb.append(this.getAssets);
                sb.append("}");
                this.toString = sb.toString();
            }
            return this.toString;
        }
    }

    public static final class Variables extends Operation.Variables {
        /**
         * Transient map with one entry, category, which valueMap() exposes read-only.
         */
        public final transient LinkedHashMap valueMap;
        public final ProductFeature category;

        /**
         * Does no null check of its own; the AssetsQuery constructor rejects a null category
         * before this runs.
         */
        public Variables(ProductFeature productFeature) {
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            this.valueMap = linkedHashMap;
            this.category = productFeature;
            linkedHashMap.put("category", productFeature);
        }

        @Override
        public final InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public final void marshal(InputFieldWriter inputFieldWriter) throws IOException {
                    // Sends the category's rawValue string, not the ProductFeature object itself.
                    inputFieldWriter.writeString("category", Variables.this.category.rawValue);
                }
            };
        }

        @Override
        public final Map<String, Object> valueMap() {
            // An unmodifiable view, so callers cannot change the variables sent with the request.
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    public static final class Builder {
        public ProductFeature category;
    }

    /**
     * Rejects a missing category at construction, so every AssetsQuery has its one variable set.
     */
    public AssetsQuery(ProductFeature productFeature) {
        if (productFeature == null) {
            throw new NullPointerException("category == null");
        }
        this.variables = new Variables(productFeature);
    }

    @Override
    public final String operationId() {
        // A fixed identifier for this operation, returned unchanged for every instance.
        return "bd1172191b11d3125797e98e621e534862bf19e5dcf9a57570cdec99f61f6661";
    }

    @Override
    public final String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public final Operation.Variables variables() {
        return this.variables;
    }

    @Override
    public final OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Leaves body building to Apollo's composer, passing both flags and the scalar adapters
     * through unchanged.
     */
    @Override
    public final ByteString composeRequestBody(boolean z, boolean z2, ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, z, z2, scalarTypeAdapters);
    }

    @Override
    public final ResponseFieldMapper<Data> responseFieldMapper() {
        // Returns a new DataMapper on each call, and each one holds its own GetAssetMapper.
        return new Data.DataMapper();
    }

    @Override
    public final Object wrapData(Operation.Data data) {
        // Returns the parsed data as is; any object other than AssetsQuery.Data makes the cast
        // throw ClassCastException.
        return (Data) data;
    }
}
