/*
 * Defines a GraphQL subscription for post and contributor counts, keyed by a course id and a
 * company id, on the Apollo Android runtime. The constructor requires both ids and stores them in
 * a variables object that marshals them as strings. The overridden Subscription methods return the
 * minified query, a fixed operation id, the name and the composed request body. Data.DataMapper
 * parses a response by reading the single listenPostsCountsForSubscriptionChanges object.
 * ListenPostsCountsMapper turns its three scalar fields into a value object that caches its
 * hashCode and toString after the first call.
 */
package app.subscriptions;

import app.apollo.GeneratedOperation;
import app.apollo.GeneratedData;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.Subscription;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import okio.ByteString;

import app.course.ContentUtils;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;


public final class PostCountChangesSubscription extends GeneratedOperation implements Subscription {

    /**
     * Selects only __typename and two counts, with no fragments. The arguments bind to $courseId
     * and $companyId, both declared as non-null String.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("subscription PostCountChanges($courseId: String!, $companyId: String!) {\n  listenPostsCountsForSubscriptionChanges(courseId : $courseId, companyId : $companyId) {\n    __typename\n    posts\n    contributors\n  }\n}");

    /**
     * One shared name object serves every instance, and name() returns it.
     */
    public static final PostCountChangesOperationName operationName = new PostCountChangesOperationName();

    /**
     * Set once in the constructor and never null once it returns.
     */
    public final PostCountChangesVariables variables;

    public PostCountChangesSubscription(String courseId, String companyId) {
        // courseId is checked first, so when both ids are null the message names courseId.
        if (courseId == null) {
            throw new NullPointerException("courseId == null");
        }
        // A null companyId throws before any field is set, so no instance exists without both ids.
        if (companyId != null) {
            this.variables = new PostCountChangesVariables(courseId, companyId);
        } else {
            throw new NullPointerException("companyId == null");
        }
    }

    @Override // Subscription
    public final String operationId() {
        // Fixed identifier string, the same for every instance whatever ids it holds.
        return "d7ae342ad3d84a06e9b885038faea1e372ebb8288961902df6ebbe42dbb7ee04";
    }

    @Override // Subscription
    public final ResponseFieldMapper<Data> responseFieldMapper() {
        // A fresh mapper on each call; its map reads the top-level field.
        return new Data.DataMapper();
    }

    @Override // Subscription
    public final String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override // Subscription
    public final Object wrapData(Operation.Data data) {
        // The cast is unchecked, so a Data from another operation throws ClassCastException.
        return (Data) data;
    }

    @Override // Subscription
    public final ByteString composeRequestBody(boolean firstFlag, boolean secondFlag, ScalarTypeAdapters adapters) {
        // Delegates to the library composer with this operation, both flags and the adapters
        // unchanged.
        return OperationRequestBodyComposer.compose(this, firstFlag, secondFlag, adapters);
    }

    @Override // Subscription
    public final Operation.Variables variables() {
        // Returns the single variables object created by the constructor.
        return this.variables;
    }

    @Override // Subscription
    public final OperationName name() {
        return operationName;
    }

    /**
     * Root of a parsed response, holding the required counts object.
     */
    public static final class Data extends GeneratedData {
        public static final ResponseField[] responseFields;
        public final ListenPostsCountsForSubscriptionChanges listenPostsCountsForSubscriptionChanges;
        public volatile transient String toStringCache;
        public volatile transient int hashCodeCache;
        public volatile transient boolean hashCodeComputed;

        public static final class DataMapper implements ResponseFieldMapper<Data> {
            /**
             * map does not call this directly; it passes this DataMapper to
             * AuthChangesMapperAdapter instead.
             */
            public final ListenPostsCountsForSubscriptionChanges.ListenPostsCountsMapper listenPostsCountsMapper = new ListenPostsCountsForSubscriptionChanges.ListenPostsCountsMapper();

            @Override // ResponseFieldMapper
            public final Data map(ResponseReader reader) {
                ResponseField[] fields = Data.responseFields;
                ResponseField field = fields[0];
                // The object at responseFields[0] is read with an AuthChangesMapperAdapter built
                // on this mapper; a null result makes the Data constructor throw.
                return new Data((ListenPostsCountsForSubscriptionChanges) reader.readObject(field, new AuthChangesMapperAdapter(this)));
            }
        }

        static {
            // Argument map: courseId and companyId are bound to their variables
            ResponseField[] fields = new ResponseField[1];
            // Sized for the two arguments. courseId is inserted first.
            LinkedHashMap argumentsBuilder = new LinkedHashMap<>(2);
            Map courseIdVariable = new LinkedHashMap<>(2);
            courseIdVariable.put("kind", "Variable");
            courseIdVariable.put("variableName", "courseId");
            // Each variable reference is a two-entry map, with kind before variableName, wrapped
            // unmodifiable.
            Map courseIdArgument = Collections.unmodifiableMap(courseIdVariable);
            LinkedHashMap arguments = argumentsBuilder;
            // argumentsBuilder and arguments name the same map; the companyId reference is built
            // next.
            arguments.put("courseId", courseIdArgument); LinkedHashMap companyIdVariable = new LinkedHashMap<>(2);
            companyIdVariable.put("kind", "Variable");
            companyIdVariable.put("variableName", "companyId");
            // The companyId reference, the argument map and the key go to
            // ContentUtils.putAndUnmodifiable, and its result becomes the field's argument map.
            // The field is non-optional and has no conditions.
            fields[0] = ResponseField.forObject("listenPostsCountsForSubscriptionChanges", "listenPostsCountsForSubscriptionChanges",
                    ContentUtils.putAndUnmodifiable(companyIdVariable, arguments, "companyId", arguments), false, Collections.emptyList());
            responseFields = fields;
        }

        /**
         * Rejects null so that equals and hashCode can use the field without a check.
         */
        public Data(ListenPostsCountsForSubscriptionChanges listenPostsCountsForSubscriptionChanges) {
            if (listenPostsCountsForSubscriptionChanges != null) {
                this.listenPostsCountsForSubscriptionChanges = listenPostsCountsForSubscriptionChanges;
                return;
            }
            throw new NullPointerException("listenPostsCountsForSubscriptionChanges == null");
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Data) {
                // Equality rests on the counts object alone; the cache fields take no part.
                return this.listenPostsCountsForSubscriptionChanges.equals(((Data) obj).listenPostsCountsForSubscriptionChanges);
            }
            return false;
        }

        @Override
        public final int hashCode() {
            if (!this.hashCodeComputed) {
                // For an inner hash of 0 the result is 0 ^ 1000003 = 1000003. The flag is written
                // after the value, so a thread that sees it set also sees the value.
                this.hashCodeCache = this.listenPostsCountsForSubscriptionChanges.hashCode() ^ 1000003;
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }

        @Override
        public final String toString() {
            if (this.toStringCache == null) {
                // Built on the first call and reused after that.
                this.toStringCache = "Data{listenPostsCountsForSubscriptionChanges=" + this.listenPostsCountsForSubscriptionChanges + "}";
            }
            return this.toStringCache;
        }
    }

    /**
     * The counts payload: __typename plus the posts and contributors integers.
     */
    public static final class ListenPostsCountsForSubscriptionChanges {
        /**
         * Order matters: read uses index 0 for __typename, 1 for posts and 2 for contributors. All
         * three fields are non-optional.
         */
        public static final ResponseField[] responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forInt("posts", "posts", null, false, Collections.emptyList()), ResponseField.forInt("contributors", "contributors", null, false, Collections.emptyList())};
        public final String typename;
        /**
         * A primitive int, so this count can never hold null.
         */
        public final int posts;
        public final int contributors;
        public volatile transient String toStringCache;
        public volatile transient int hashCodeCache;
        public volatile transient boolean hashCodeComputed;

        public static final class ListenPostsCountsMapper implements ResponseFieldMapper<ListenPostsCountsForSubscriptionChanges> {
            /**
             * Reads the three fields in array order and builds the value in one step.
             */
            public static ListenPostsCountsForSubscriptionChanges read(ResponseReader reader) {
                ResponseField[] fields = ListenPostsCountsForSubscriptionChanges.responseFields;
                // readInt returns an Integer that is unboxed into the int parameter, so a null
                // count throws NullPointerException.
                return new ListenPostsCountsForSubscriptionChanges(reader.readString(fields[0]), reader.readInt(fields[1]), reader.readInt(fields[2]));
            }

            @Override // ResponseFieldMapper
            public final ListenPostsCountsForSubscriptionChanges map(ResponseReader reader) {
                // Delegates to the static read so both entry points share one parse.
                return read(reader);
            }
        }

        /**
         * Only __typename needs a null check, since the counts are primitives.
         */
        public ListenPostsCountsForSubscriptionChanges(String typename, int posts, int contributors) {
            if (typename != null) {
                this.typename = typename;
                this.posts = posts;
                this.contributors = contributors;
                return;
            }
            throw new NullPointerException("__typename == null");
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof ListenPostsCountsForSubscriptionChanges) {
                ListenPostsCountsForSubscriptionChanges listenPostsCountsForSubscriptionChanges = (ListenPostsCountsForSubscriptionChanges) obj;
                // Equal when __typename matches and both counts are the same.
                return this.typename.equals(listenPostsCountsForSubscriptionChanges.typename) && this.posts == listenPostsCountsForSubscriptionChanges.posts && this.contributors == listenPostsCountsForSubscriptionChanges.contributors;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            if (!this.hashCodeComputed) {
                // Each step XORs in one part and then multiplies by 1000003. int overflow wraps
                // silently, so no input makes this throw.
                this.hashCodeCache = ((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.posts) * 1000003) ^ this.contributors;
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }

        @Override
        public final String toString() {
            if (this.toStringCache == null) {
                // For a typename X, 3 posts and 2 contributors this yields
                // ListenPostsCountsForSubscriptionChanges{__typename=X, posts=3, contributors=2}.
                StringBuilder sb = new StringBuilder("ListenPostsCountsForSubscriptionChanges{__typename=");
                sb.append(this.typename);
                sb.append(", posts=");
                sb.append(this.posts);
                sb.append(", contributors=");
                this.toStringCache = sb.append(this.contributors).append("}").toString();
            }
            return this.toStringCache;
        }
    }

    public static final class PostCountChangesOperationName implements OperationName {
        @Override // OperationName
        public final String name() {
            // Matches the operation name at the head of QUERY_DOCUMENT.
            return "PostCountChanges";
        }
    }

    public static final class PostCountChangesVariables extends Operation.Variables {
        /**
         * Transient, so default Java serialization skips it; it mirrors both ids under their own
         * keys.
         */
        public final transient LinkedHashMap valueMap = new LinkedHashMap<>();
        public final String courseId;
        public final String companyId;

        public PostCountChangesVariables(String courseId, String companyId) {
            this.courseId = courseId;
            this.companyId = companyId;
            // Insertion order places courseId before companyId in valueMap().
            this.valueMap.put("courseId", courseId);
            this.valueMap.put("companyId", companyId);
        }

        @Override // Operation.Variables
        public final InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override // InputFieldMarshaller
                public final void marshal(InputFieldWriter writer) throws IOException {
                    PostCountChangesVariables postCountChangesVariables = PostCountChangesVariables.this;
                    // Both ids go out as GraphQL strings, courseId first, matching the declared
                    // variables.
                    writer.writeString("courseId", postCountChangesVariables.courseId);
                    writer.writeString("companyId", postCountChangesVariables.companyId);
                }
            };
        }

        @Override // Operation.Variables
        public final Map<String, Object> valueMap() {
            // A read-only view, so callers cannot change the stored variables.
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    public static final class Builder {
        public String courseId;
        public String companyId;
    }
}
