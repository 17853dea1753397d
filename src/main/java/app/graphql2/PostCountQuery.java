/*
 * Defines a GraphQL query that fetches the post and contributor counts for one course within one
 * company. Callers set both ids through the Builder or pass them to the constructor, which rejects
 * nulls and stores them in Variables. Variables exposes the ids as an ordered map and through a
 * marshaller that writes them into the request. Data.Mapper parses the response's
 * getPostsCountsForSubscription object through PostCountsFieldReader into an immutable
 * PostsCounts, which holds the type name and two int counts.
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
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import okio.ByteString;

public final class PostCountQuery extends GeneratedOperation<PostCountQuery.Data, PostCountQuery.Data, PostCountQuery.Variables> implements Query<PostCountQuery.Data, PostCountQuery.Data, PostCountQuery.Variables> {
    /**
     * Returns an empty Builder; both ids must be set before build, because the constructor rejects
     * nulls.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query PostCountQuery($courseId: String!, $companyId: String!) {\n  getPostsCountsForSubscription(courseId : $courseId, companyId : $companyId) {\n    __typename\n    posts\n    contributors\n  }\n}");
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "PostCountQuery";
        }
    };
    public final Variables variables;

    /**
     * Mutable and reusable: each setter returns the builder for chaining, and build can be called
     * again after a change to get a new query.
     */
    public static final class Builder {
        public String companyId;
        public String courseId;

        public Builder companyId(String companyId) {
            this.companyId = companyId;
            return this;
        }

        public Builder courseId(String courseId) {
            this.courseId = courseId;
            return this;
        }

        public PostCountQuery build() {
            // Passes courseId first, matching the constructor's parameter order. A builder with
            // either id unset throws NullPointerException here.
            return new PostCountQuery(courseId, companyId);
        }
    }

    public static final class Data extends GeneratedData {
        /**
         * The one required object field; its courseId and companyId arguments are bound to
         * variables of the same names in valueMap.
         */
        public static final ResponseField[] FIELDS = {ResponseField.forObject("getPostsCountsForSubscription", "getPostsCountsForSubscription", new UnmodifiableMapBuilder(2).put("courseId", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "courseId").build()).put("companyId", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "companyId").build()).build(), false, Collections.emptyList())};
        public final PostsCounts getPostsCountsForSubscription;
        public transient volatile String mToString;
        public transient volatile int mHashCode = 0;
        public transient volatile boolean mHashCodeMemoized = false;

        public static final class Mapper implements ResponseFieldMapper<Data> {
            public final PostsCounts.Mapper getPostsCountsForSubscriptionFieldMapper = new PostsCounts.Mapper();

            @Override
            public Data map(ResponseReader responseReader) {
                // readObject calls PostCountsFieldReader with a reader over the nested object, and
                // the result is cast to PostsCounts.
                return new Data((PostsCounts) responseReader.readObject(Data.FIELDS[0], new PostCountsFieldReader(this)));
            }
        }

        public Data(PostsCounts postsCounts) {
            // A null counts object throws, so every Data holds one.
            if (postsCounts == null) {
                throw new NullPointerException("getPostsCountsForSubscription == null");
            }
            this.getPostsCountsForSubscription = postsCounts;
        }

        public String toString() {
            if (this.mToString == null) {
                StringBuilder sb = new StringBuilder("Data{getPostsCountsForSubscription=");
                sb.append(this.getPostsCountsForSubscription);
                sb.append("}");
                this.mToString = sb.toString();
            }
            return this.mToString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof Data)) {
                return false;
            }
            return this.getPostsCountsForSubscription.equals(((Data) o).getPostsCountsForSubscription);
        }

        public int hashCode() {
            if (!this.mHashCodeMemoized) {
                this.mHashCode = this.getPostsCountsForSubscription.hashCode() ^ 1000003;
                this.mHashCodeMemoized = true;
            }
            return this.mHashCode;
        }
    }

    public static final class PostsCounts {
        /**
         * Order matters: the mapper reads FIELDS[0] as __typename, FIELDS[1] as posts and
         * FIELDS[2] as contributors.
         */
        public static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forInt("posts", "posts", null, false, Collections.emptyList()), ResponseField.forInt("contributors", "contributors", null, false, Collections.emptyList())};
        public final int contributors;
        public transient volatile int mHashCode = 0;
        public transient volatile boolean mHashCodeMemoized = false;
        public transient volatile String mToString;
        public final int posts;
        public final String typename;

        public static final class Mapper implements ResponseFieldMapper<PostsCounts> {
            /**
             * Static so PostCountsFieldReader can call it without an instance. readInt returns an
             * Integer and intValue unboxes it, so a null posts or contributors value throws
             * NullPointerException rather than becoming 0.
             */
            public static PostsCounts read(ResponseReader responseReader) {
                return new PostsCounts(responseReader.readString(PostsCounts.FIELDS[0]), responseReader.readInt(PostsCounts.FIELDS[1]).intValue(), responseReader.readInt(PostsCounts.FIELDS[2]).intValue());
            }

            @Override
            public PostsCounts map(ResponseReader responseReader) {
                return read(responseReader);
            }
        }

        /**
         * Takes the type name, then posts, then contributors. Only the type name is null-checked,
         * because the counts are primitives.
         */
        public PostsCounts(String str, int i, int i2) {
            if (str == null) {
                throw new NullPointerException("__typename == null");
            }
            this.typename = str;
            this.posts = i;
            this.contributors = i2;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof PostsCounts)) {
                return false;
            }
            PostsCounts postsCounts = (PostsCounts) o;
            // Equal only when the type name and both counts all match.
            return this.typename.equals(postsCounts.typename) && this.posts == postsCounts.posts && this.contributors == postsCounts.contributors;
        }

        public int hashCode() {
            if (!this.mHashCodeMemoized) {
                // Each field is folded in as h = (h * 1000003) ^ next, with int overflow wrapping
                // silently. posts passes through one more multiplication than contributors, so the
                // two counts do not enter the hash symmetrically.
                this.mHashCode = ((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.posts) * 1000003) ^ this.contributors;
                this.mHashCodeMemoized = true;
            }
            return this.mHashCode;
        }

        public String toString() {
            if (this.mToString == null) {
                StringBuilder sb = new StringBuilder();
                // The label uses the GraphQL field name rather than the class name.
                sb.append("GetPostsCountsForSubscription{__typename=");
                sb.append(this.typename);
                sb.append(", posts=");
                sb.append(this.posts);
                sb.append(", contributors=");
                sb.append(this.contributors);
                sb.append("}");
                this.mToString = sb.toString();
            }
            return this.mToString;
        }
    }

    public static final class Variables extends Operation.Variables {
        public final String companyId;
        public final String courseId;
        /**
         * Entries are put in courseId then companyId order, the same order the marshaller writes
         * them.
         */
        public final transient LinkedHashMap<String, Object> valueMap = new LinkedHashMap<>();

        public Variables(String str, String str2) {
            this.courseId = str;
            this.companyId = str2;
            this.valueMap.put("courseId", str);
            this.valueMap.put("companyId", str2);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter inputFieldWriter) throws IOException {
                    // Both ids are written unconditionally, matching their String! declarations in
                    // the document.
                    inputFieldWriter.writeString("courseId", Variables.this.courseId);
                    inputFieldWriter.writeString("companyId", Variables.this.companyId);
                }
            };
        }

        @Override
        public Map<String, Object> valueMap() {
            // Callers get a read-only view, so they cannot change the query's variables.
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    public PostCountQuery(String str, String str2) {
        // Nulls are rejected before Variables is built, with messages that name the GraphQL
        // variable.
        if (str == null) {
            throw new NullPointerException("courseId == null");
        }
        if (str2 == null) {
            throw new NullPointerException("companyId == null");
        }
        this.variables = new Variables(str, str2);
    }

    @Override
    public String operationId() {
        // Apollo uses this fixed identifier for persisted queries in place of the document text.
        return "0784d570a4530b3f92b30dc7b6df0d260cfc997b1fca33e174a0db2d0ad378b8";
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public Data wrapData(Data data) {
        // Data is both the parsed and the returned type, so it passes through unchanged.
        return data;
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // Returns a fresh Data.Mapper on each call.
        return new Data.Mapper();
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        // Apollo builds the body from the name and the variables, adding the document or the
        // persisted-query extension as the two flags choose.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public Variables variables() {
        return this.variables;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }
}
