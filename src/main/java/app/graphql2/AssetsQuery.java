package app.graphql2;

import app.course.ProductFeature;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A GraphQL operation fetching assets for one category, with the document, name, variables and
 * response mapper it needs.
 */
public final class AssetsQuery implements h2.o_2 {
    /**
     * The category variable is non-null in the document, which is why the constructor rejects a
     * null category.
     */
    public static final String QUERY_DOCUMENT = j2.j_2.a("query AssetsQuery($category: AssetCategory!) {\n  getAssets(category : $category) {\n    __typename\n    url\n  }\n}");
    public static final h2.n_2 OPERATION_NAME = new h2.n_2() {
        @Override
        public final String name() {
            return "AssetsQuery";
        }
    };
    public final Variables variables;

    /**
     * One returned asset; both fields are required, so a null from the response fails
     * construction.
     */
    public static final class GetAsset {
        public static final h2.q_2[] FIELDS = {h2.q_2.h("__typename", "__typename", null, false, Collections.emptyList()), h2.q_2.h("url", "url", null, false, Collections.emptyList())};
        public final String __typename;
        /**
         * Hash code and string form are computed once and cached, which is valid only because all
         * fields are final.
         */
        public transient volatile boolean hashCodeComputed;
        public transient volatile int hashCode;
        public transient volatile String toString;
        public final String url;

        public static final class GetAssetMapper implements j2.l_2<GetAsset> {
            @Override
            public final Object a(x2.a_2 reader) {
                return new GetAsset(reader.c(GetAsset.FIELDS[0]), reader.c(GetAsset.FIELDS[1]));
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

        public boolean equals(Object obj) {
            // Equal only when both type name and url match.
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
                // Folds fields with the multiplier 1000003, so the result depends on field order;
                // reordering would change every hash.
                this.hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.url.hashCode();
                this.hashCodeComputed = true;
            }
            return this.hashCode;
        }

        public String toString() {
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

    public static final class Data implements h2.m_2.b_2 {
        /**
         * Filled by the static block below, so the mapper always sees one field describing
         * getAssets.
         */
        public static final h2.q_2[] FIELDS;
        public transient volatile boolean hashCodeComputed;
        public transient volatile int hashCode;
        public transient volatile String toString;
        public final List<GetAsset> getAssets;

        public static final class DataMapper implements j2.l_2<Data> {
            public final GetAsset.GetAssetMapper getAssetsMapper = new GetAsset.GetAssetMapper();

            @Override
            public final Object a(x2.a_2 reader) {
                // The list is read element by element through an item mapper bound to this data
                // mapper.
                return new Data(reader.a(Data.FIELDS[0], new ItemMapper(this)));
            }
        }

        static {
            // Builds the argument map category -> {kind: Variable, variableName: category}, so the
            // server value comes from the variables and is not fixed here.
            h2.q_2[] responseFieldArr = new h2.q_2[1];
            j2.n_2 mapBuilder = new j2.n_2(1);
            Map variableMap = new j2.n_2(2).a;
            variableMap.put("kind", "Variable");
            variableMap.put("variableName", "category");
            Map categoryArgument = Collections.unmodifiableMap(variableMap);
            Map argumentMap = mapBuilder.a;
            argumentMap.put("category", categoryArgument);
            // The field is declared non-null with no conditions.
            responseFieldArr[0] = h2.q_2.f("getAssets", "getAssets", Collections.unmodifiableMap(argumentMap), false, Collections.emptyList());
            FIELDS = responseFieldArr;
        }

        public Data(List<GetAsset> list) {
            if (list == null) {
                throw new NullPointerException("getAssets == null");
            }
            // The list is kept as given, not copied.
            this.getAssets = (List) list;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Data) {
                return this.getAssets.equals(((Data) obj).getAssets);
            }
            return false;
        }

        public int hashCode() {
            if (!this.hashCodeComputed) {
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

    /**
     * Holds the single category variable both as a field and in an insertion-ordered map.
     */
    public static final class Variables extends h2.m_2.c_2 {
        public final transient LinkedHashMap valueMap;
        public final ProductFeature category;

        public Variables(ProductFeature productFeature) {
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            this.valueMap = linkedHashMap;
            this.category = productFeature;
            linkedHashMap.put("category", productFeature);
        }

        @Override
        public final j2.e_2 b() {
            return new j2.e_2() {
                @Override
                public final void a(j2.f_2 inputFieldWriter) throws IOException {
                    // Writes the category's label, not the enum itself, as the request value.
                    inputFieldWriter.a("category", Variables.this.category.label);
                }
            };
        }

        @Override
        public final Map<String, Object> c() {
            // Callers get a read-only view; writes through it fail.
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    public static final class Builder {
        public ProductFeature category;
    }

    /**
     * Rejects null up front, since the variable is required and the writer dereferences it.
     */
    public AssetsQuery(ProductFeature productFeature) {
        if (productFeature == null) {
            throw new NullPointerException("category == null");
        }
        this.variables = new Variables(productFeature);
    }

    @Override
    public final String a() {
        return "bd1172191b11d3125797e98e621e534862bf19e5dcf9a57570cdec99f61f6661";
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
    public final h2.n_2 name() {
        return OPERATION_NAME;
    }

    @Override
    public final e10.g_2 e(boolean z, boolean z2, h2.s_2 scalarTypeAdapters) throws IOException {
        // Serializes the operation body using the given scalar adapters and the two flags
        // unchanged.
        return j2.g_2.a(this, scalarTypeAdapters, z, z2);
    }

    @Override
    public final j2.l_2<Data> b() {
        return new Data.DataMapper();
    }

    @Override
    public final Object d(h2.m_2.b_2 data) {
        // Data arrives untyped; this cast expects it to be this query's data.
        return (Data) data;
    }
}
