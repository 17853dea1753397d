/*
 * Defines the GraphQL deleteAction mutation for an action, chapter and course id and decodes its
 * reply. The constructor checks the three ids and wraps them in Variables, whose marshaller writes
 * them into the request body and whose valueMap exposes them by name. For the reply,
 * responseFieldMapper supplies a Data.Mapper, which reads the deleteAction object through
 * DeleteActionDataReader into a DeleteAction holding __typename and id. Data and DeleteAction are
 * immutable value objects whose hashCode and toString are computed once and cached in volatile
 * fields.
 */
package app.graphql;

import app.apollo.GeneratedOperation;
import app.apollo.GeneratedData;

import com.apollographql.apollo.api.internal.ResponseReader;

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
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import okio.ByteString;

public final class DeleteActionMutation extends GeneratedOperation<DeleteActionMutation.Data, DeleteActionMutation.Data, DeleteActionMutation.Variables> implements Mutation<DeleteActionMutation.Data, DeleteActionMutation.Data, DeleteActionMutation.Variables> {
    /**
     * Minified once at class load; the three variables declared here must match the names
     * Variables writes and the argument map in Data.FIELDS, or the request refers to undeclared
     * variables.
     */
    public static final String OPERATION_DOCUMENT = QueryDocumentMinifier.minify("mutation DeleteActionMutation($actionId: String!, $chapterId: String!, $courseId: String!) {\n  deleteAction(actionId: $actionId, chapterId: $chapterId, courseId: $courseId) {\n    __typename\n    id\n  }\n}");
    /**
     * Returns the same name as the operation header inside OPERATION_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "DeleteActionMutation";
        }
    };
    public final Variables variables;

    /**
     * Holds the three ids as plain mutable fields with no checks; the null checks live in the
     * mutation's constructor.
     */
    public static final class Builder {
        public String actionId;
        public String chapterId;
        public String courseId;
    }

    public static final class DeleteAction {
        /**
         * Index 0 is __typename and index 1 is id, the order both readers use; the false flag
         * marks each as non-optional.
         */
        public static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("id", "id", null, false, Collections.emptyList())};
        /**
         * Lazily filled caches, transient so they are not serialized; volatile so a thread that
         * sees hashCodeComputed true also sees the stored hash.
         */
        public volatile transient int cachedHashCode;
        public volatile transient String cachedToString;
        public volatile transient boolean hashCodeComputed;
        public final String id;
        public final String typename;

        public static final class Mapper implements ResponseFieldMapper<DeleteAction> {
            @Override
            public DeleteAction map(ResponseReader response) {
                ResponseField[] fields = FIELDS;
                return new DeleteAction(response.readString(fields[0]), response.readString(fields[1]));
            }
        }

        /**
         * Utils.checkNotNull throws with the given message on null, so a DeleteAction never holds
         * a null field.
         */
        public DeleteAction(String __typename, String id) {
            this.typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            this.id = (String) Utils.checkNotNull(id, "id == null");
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof DeleteAction)) {
                return false;
            }
            DeleteAction that = (DeleteAction) o;
            // The constructor's checks mean neither field is null here, so these equals calls
            // cannot throw.
            if (!this.typename.equals(that.typename) || !this.id.equals(that.id)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Mixes the two string hashes with int overflow, e.g. typename hash 1 and id hash
                // 2: 1 ^ 1000003 = 1000002, times 1000003 wraps to -722379962, XOR 2 gives
                // -722379964. Racing threads compute the same value, so a repeated computation is
                // harmless.
                this.cachedHashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.id.hashCode();
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            // Built on the first call; concurrent first calls may each build an equal string, and
            // either one is kept.
            if (this.cachedToString == null) {
                StringBuilder append = new StringBuilder().append("DeleteAction{__typename=").append(this.typename).append(", id=");
                append.append(this.id);
                this.cachedToString = append.append("}").toString();
            }
            return this.cachedToString;
        }
    }

    public static final class Data extends GeneratedData {
        /**
         * One required object field whose three arguments each refer to a variable of the same
         * name, so the request reuses the values sent in Variables.
         */
        public static final ResponseField[] FIELDS = {ResponseField.forObject("deleteAction", "deleteAction", new UnmodifiableMapBuilder(3).put("actionId", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "actionId").build()).put("chapterId", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "chapterId").build()).put("courseId", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "courseId").build()).build(), false, Collections.emptyList())};
        public final DeleteAction deleteAction;
        public volatile transient int hashCodeCache;
        public volatile transient boolean hashCodeComputed;
        public volatile transient String stringCache;

        public static final class Mapper implements ResponseFieldMapper<Data> {
            public final DeleteAction.Mapper deleteActionMapper = new DeleteAction.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                // DeleteActionDataReader returns Object, hence the cast; a null result fails in
                // Data's constructor.
                DeleteAction deleteAction = (DeleteAction) reader.readObject(Data.FIELDS[0], new DeleteActionDataReader(this));
                return new Data(deleteAction);
            }
        }

        public Data(DeleteAction deleteAction) {
            this.deleteAction = (DeleteAction) Utils.checkNotNull(deleteAction, "deleteAction == null");
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                return this.deleteAction.equals(((Data) o).deleteAction);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Single-field hash: the nested hash XOR 1000003, e.g. a nested hash of 5 gives
                // 1000006.
                this.hashCodeCache = this.deleteAction.hashCode() ^ 1000003;
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }

        @Override
        public String toString() {
            if (this.stringCache == null) {
                this.stringCache = "Data{deleteAction=" + this.deleteAction + "}";
            }
            return this.stringCache;
        }
    }

    public static final class Variables extends Operation.Variables {
        public final String actionId;
        public final String chapterId;
        public final String courseId;
        /**
         * Insertion order keeps actionId, chapterId, courseId, the same order the marshaller
         * writes them.
         */
        public final transient LinkedHashMap<String, Object> valueMap = new LinkedHashMap<>();

        public Variables(String actionId, String chapterId, String courseId) {
            this.actionId = actionId;
            this.chapterId = chapterId;
            this.courseId = courseId;
            this.valueMap.put("actionId", actionId);
            this.valueMap.put("chapterId", chapterId);
            this.valueMap.put("courseId", courseId);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    writer.writeString("actionId", Variables.this.actionId);
                    writer.writeString("chapterId", Variables.this.chapterId);
                    writer.writeString("courseId", Variables.this.courseId);
                }
            };
        }

        @Override
        public Map<String, Object> valueMap() {
            // Callers get a read-only view; attempts to modify it throw
            // UnsupportedOperationException.
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    public DeleteActionMutation(String actionId, String chapterId, String courseId) {
        // Null ids fail here, before Variables is built, since Variables itself does not check
        // them.
        Utils.checkNotNull(actionId, "actionId == null");
        Utils.checkNotNull(chapterId, "chapterId == null");
        Utils.checkNotNull(courseId, "courseId == null");
        this.variables = new Variables(actionId, chapterId, courseId);
    }

    @Override
    public String operationId() {
        return "eb32764aa106428b83d1af00423687332ce8fdcf75f2d94b55b7975bf8b3d99d";
    }

    @Override
    public String queryDocument() {
        return OPERATION_DOCUMENT;
    }

    @Override
    public Variables variables() {
        return this.variables;
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.Mapper();
    }

    @Override
    public Data wrapData(Data data) {
        return data;
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }
}
