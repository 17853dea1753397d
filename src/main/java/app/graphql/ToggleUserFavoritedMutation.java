/*
 * Defines a GraphQL mutation that sends a toggled flag with course, company and user ids to
 * toggleUserFavoritedSubscription and receives one boolean. Construction validates the ids and
 * packs all four values into Variables. When the Apollo client runs the operation, it takes the
 * document, name and id from here, writes the variables through the marshaller, and turns the
 * reply into Data with the DataMapper. The static Data.FIELDS array links the response field to
 * the four variables by name.
 */
package app.graphql;

import app.apollo.GeneratedData;

import app.apollo.GeneratedOperation;

import app.course.ContentUtils;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import okio.ByteString;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ToggleUserFavoritedMutation extends GeneratedOperation<ToggleUserFavoritedMutation.Data, ToggleUserFavoritedMutation.Data, ToggleUserFavoritedMutation.Variables> implements Mutation<ToggleUserFavoritedMutation.Data, ToggleUserFavoritedMutation.Data, ToggleUserFavoritedMutation.Variables> {
    public static final String OPERATION_DOCUMENT;
    public static final OperationName OPERATION_NAME;
    public final ToggleUserFavoritedMutation.Variables variables;

    static {
        // The name string differs from the class name; it must stay equal to the operation name
        // inside OPERATION_DOCUMENT.
        OPERATION_NAME = new OperationName() {
            public String name() {
                return "ToogleUserFavoritedUseSubscription";
            }
        };
        // The four $-variables here are exactly the keys that Variables writes, so renaming only
        // one side breaks the request.
        OPERATION_DOCUMENT = QueryDocumentMinifier.minify("mutation ToogleUserFavoritedUseSubscription($toggled: Boolean!, $courseId: String!, $companyId: String!, $userId: String!) {\n  toggleUserFavoritedSubscription(toggled: $toggled, courseId: $courseId, companyId: $companyId, userId: $userId)\n}");
    }

    /**
     * Null ids are refused with NullPointerException, checked courseId first, then companyId, then
     * userId; the parameter order differs from the document's, where toggled comes first.
     */
    public ToggleUserFavoritedMutation(String courseId, String companyId, String userId, boolean toggled) {
        // forces initialization of the helper class
        Object ignored = Utils.INSTANCE;
        if (courseId == null) {
            throw new NullPointerException("courseId == null");
        }
        if (companyId == null) {
            throw new NullPointerException("companyId == null");
        }
        if (userId == null) {
            throw new NullPointerException("userId == null");
        }
        this.variables = new Variables(courseId, companyId, userId, toggled);
    }

    @Override
    public String operationId() {
        // Constant id for this operation, kept next to the document text it belongs to; it is not
        // recomputed from the document at runtime.
        return "acfcfb5a06c7a30774bdbf4fffb9e01450606e04d93085df4aeba73e725fa97a";
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // Stateless mapper, created fresh on each call.
        return new Data.DataMapper();
    }

    @Override
    public String queryDocument() {
        return OPERATION_DOCUMENT;
    }

    /**
     * The response data type and the result type are the same, so nothing is wrapped.
     */
    public Data wrapData(Data data) {
        return data;
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        // The library composes the body from this operation's name, id, document and marshalled
        // variables, as selected by the two flags.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    public Variables variables() {
        return this.variables;
    }

    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Public fields for the four variables, without validation.
     */
    public static final class Builder {
        public String companyId;
        public String courseId;
        public boolean toggled;
        public String userId;
    }

    public static final class Data
    extends GeneratedData {
        public static final ResponseField[] FIELDS;
        /**
         * Cached text and hash, computed on first use; the memoized flag is separate because a
         * hash of 0 is a valid value.
         */
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;
        public final boolean toggleUserFavoritedSubscription;

        static {
            // One response field; its arguments map is filled in the order toggled, courseId,
            // companyId, userId, each value describing a variable reference rather than a literal.
            ResponseField[] fields = new ResponseField[1];
            LinkedHashMap argumentsBuilder = new LinkedHashMap<>(4);
            // every argument refers to the operation variable of the same name
            Map toggledVariable = new LinkedHashMap<>(2);
            toggledVariable.put("kind", "Variable");
            toggledVariable.put("variableName", "toggled");
            Map toggledArgument = Collections.unmodifiableMap(toggledVariable);
            LinkedHashMap arguments = argumentsBuilder;
            arguments.put("toggled", toggledArgument); LinkedHashMap courseIdVariable = new LinkedHashMap<>(2);
            courseIdVariable.put("kind", "Variable");
            courseIdVariable.put("variableName", "courseId");
            arguments.put("courseId", Collections.unmodifiableMap(courseIdVariable)); LinkedHashMap companyIdVariable = new LinkedHashMap<>(2);
            companyIdVariable.put("kind", "Variable");
            companyIdVariable.put("variableName", "companyId");
            arguments.put("companyId", Collections.unmodifiableMap(companyIdVariable)); LinkedHashMap userIdVariable = new LinkedHashMap<>(2);
            userIdVariable.put("kind", "Variable");
            userIdVariable.put("variableName", "userId");
            // The last argument, userId, enters through ContentUtils.putAndUnmodifiable with the
            // arguments map; the field is a required boolean with no conditions.
            fields[0] = ResponseField.forBoolean("toggleUserFavoritedSubscription", "toggleUserFavoritedSubscription",
                    ContentUtils.putAndUnmodifiable(userIdVariable, arguments, "userId", arguments), false, Collections.emptyList());
            FIELDS = fields;
        }

        public Data(boolean toggleUserFavoritedSubscription) {
            this.toggleUserFavoritedSubscription = toggleUserFavoritedSubscription;
        }

        /**
         * Equality depends only on the returned flag.
         */
        public boolean equals(Object object) {
            if (object == this) {
                return true;
            }
            if (object instanceof Data) {
                object = (Data)object;
                boolean value = this.toggleUserFavoritedSubscription;
                boolean otherValue = ((Data)object).toggleUserFavoritedSubscription;
                if (value == otherValue) {
                    return true;
                }
            }
            return false;
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Cached per instance: a true result gives 1231 ^ 1000003 = 1001100 and a false
                // one 1237 ^ 1000003 = 1001110.
                this.$hashCode = Boolean.valueOf(this.toggleUserFavoritedSubscription).hashCode() ^ 1000003;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public String toString() {
            // The first call builds and stores the string, for example
            // Data{toggleUserFavoritedSubscription=true}.
            if (this.$toString == null) {
                this.$toString = new StringBuilder("Data{toggleUserFavoritedSubscription=").append(this.toggleUserFavoritedSubscription).append("}").toString();
            }
            return this.$toString;
        }

        public static final class DataMapper
        implements ResponseFieldMapper<Data> {
            @Override
            public Data map(ResponseReader responseReader) {
                // readBoolean's result is unboxed into the constructor's primitive, so a null
                // value here would throw NullPointerException.
                return new Data(responseReader.readBoolean(Data.FIELDS[0]));
            }
        }

    }

    public static final class Variables
    extends Operation.Variables {
        public final String companyId;
        public final String courseId;
        /**
         * Variable values keyed by name for valueMap(); transient, so they are not serialized.
         */
        public final transient LinkedHashMap<String, Object> valueMap;
        public final boolean toggled;
        public final String userId;

        public Variables(String courseId, String companyId, String userId, boolean toggled) {
            // The map must be created before any put below, because valueMap is final and has no
            // initializer.
            this.valueMap = new LinkedHashMap<String, Object>();
            this.toggled = toggled;
            this.courseId = courseId;
            this.companyId = companyId;
            this.userId = userId;
            // Keys are inserted in document order, which is the order valueMap() exposes.
            this.valueMap.put("toggled", toggled);
            this.valueMap.put("courseId", courseId);
            this.valueMap.put("companyId", companyId);
            this.valueMap.put("userId", userId);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller(){

                @Override
                public void marshal(InputFieldWriter inputFieldWriter) throws IOException {
                    // Same order as the document; the outer constructor has already checked that
                    // the three strings are non-null.
                    inputFieldWriter.writeBoolean("toggled", Variables.this.toggled);
                    inputFieldWriter.writeString("courseId", Variables.this.courseId);
                    inputFieldWriter.writeString("companyId", Variables.this.companyId);
                    inputFieldWriter.writeString("userId", Variables.this.userId);
                }
            };
        }

        @Override
        public Map<String, Object> valueMap() {
            // Callers get an unmodifiable view of the live map.
            return Collections.unmodifiableMap(this.valueMap);
        }

    }

}
