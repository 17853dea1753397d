/*
 * Builds the GraphQL mutation that asks the server to sync the registration data for one
 * registrationId, and reads back whether that registration is completed. The constructor
 * null-checks the id and keeps it in Variables. Its marshaller writes the id into the request body
 * that OperationRequestBodyComposer builds. DataMapper reads the syncScormRegistrationData object
 * and SyncScormRegistrationDataMapper reads its __typename and completed fields, giving a Data
 * that wraps a SyncScormRegistrationData. The value classes cache toString and hashCode after
 * first use, and wrapData returns Data unchanged.
 */
package app.graphql;

import app.apollo.GeneratedOperation;
import app.apollo.GeneratedData;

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
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

public final class SyncScormDataMutation extends GeneratedOperation<SyncScormDataMutation.Data, SyncScormDataMutation.Data, SyncScormDataMutation.Variables> implements Mutation<SyncScormDataMutation.Data, SyncScormDataMutation.Data, SyncScormDataMutation.Variables> {
    /**
     * The name inside the document is SyncScromDataMutation, and OPERATION_NAME returns the same
     * spelling rather than the class name. Only the __typename and completed fields are selected,
     * which matches the two entries of SyncScormRegistrationData.FIELDS.
     */
    public static final String QUERY_DOCUMENT =
            QueryDocumentMinifier.minify("mutation SyncScromDataMutation($registrationId: String!) {" + '\n' + "  syncScormRegistrationData(registrationId: $registrationId) {" + '\n' + "    __typename" + '\n' + "    completed"
                    + '\n' + "  }" + '\n' + "}");

    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "SyncScromDataMutation";
        }
    };

    public final Variables variables;

    /**
     * The id is checked here because Variables stores it without a check. A null throws
     * NullPointerException with the given message.
     */
    public SyncScormDataMutation(String registrationId) {
        Utils.checkNotNull(registrationId, "registrationId == null");
        this.variables = new Variables(registrationId);
    }

    /**
     * A literal returned on every call. It is not derived from QUERY_DOCUMENT at runtime.
     */
    public String operationId() {
        return "9a1e70befe0cd093624ffe9f6d469bd5a883057503b5d2999f77a0b613dbcedb";
    }

    public Variables variables() {
        return this.variables;
    }

    /**
     * Each call returns a new DataMapper with its own nested SyncScormRegistrationDataMapper.
     */
    public ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.DataMapper();
    }

    public OperationName name() {
        return OPERATION_NAME;
    }

    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    public Data wrapData(Data data) {
        return data;
    }

    /**
     * The flags go to the composer untouched, and the composer decides what the body holds.
     */
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    public static final class Builder {
        public String registrationId;
    }

    /**
     * The object returned by the sync: its GraphQL __typename and the completed flag.
     */
    public static final class SyncScormRegistrationData {
        /**
         * The mapper reads by index, so the order matters: FIELDS[0] is __typename and FIELDS[1]
         * is completed. Both are marked not optional.
         */
        public static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forBoolean("completed", "completed", null, false, Collections.emptyList())};

        public final String typename;

        public final boolean completed;

        public transient volatile String cachedToString;

        public transient volatile int cachedHashCode;

        public transient volatile boolean hashCodeComputed;

        /**
         * completed is a primitive, so only typename needs a null check.
         */
        public SyncScormRegistrationData(String typename, boolean completed) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.completed = completed;
        }

        public boolean equals(Object o) {
            boolean result;
            if (o == this) {
                result = true;
            } else if (!(o instanceof SyncScormRegistrationData)) {
                result = false;
            } else {
                SyncScormRegistrationData that = (SyncScormRegistrationData) o;
                result = this.typename.equals(that.typename) && this.completed == that.completed;
            }

            return result;
        }

        /**
         * Computes ((1000003 ^ typename.hashCode()) * 1000003) ^ Boolean.hashCode, where the
         * Boolean hash is 1231 for true and 1237 for false, so the two states differ in the low
         * bits. int multiplication wraps on overflow.
         */
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= Boolean.valueOf(this.completed).hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }

            return this.cachedHashCode;
        }

        /**
         * Built once, because both fields are final and the text cannot change.
         */
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "SyncScormRegistrationData{__typename=" + this.typename + ", completed=" + this.completed + "}";
            }

            return this.cachedToString;
        }

        public static final class SyncScormRegistrationDataMapper implements ResponseFieldMapper<SyncScormRegistrationData> {
            public SyncScormRegistrationDataMapper() {
            }

            /**
             * Reads the fields in the same order as FIELDS, then builds the value. A null
             * __typename throws in the constructor.
             */
            public SyncScormRegistrationData map(ResponseReader reader) {
                String __typename = reader.readString(SyncScormRegistrationData.FIELDS[0]);
                boolean completed = reader.readBoolean(SyncScormRegistrationData.FIELDS[1]);
                return new SyncScormRegistrationData(__typename, completed);
            }
        }
    }

    /**
     * Root of the parsed response, holding the single syncScormRegistrationData object.
     */
    public static final class Data extends GeneratedData {
        /**
         * The one argument, registrationId, is bound to the operation variable of that name
         * through kind Variable and variableName. The false marks the object as not optional.
         */
        public static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forObject("syncScormRegistrationData", "syncScormRegistrationData", new UnmodifiableMapBuilder(1).put("registrationId", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "registrationId").build()).build(), false, Collections.emptyList())};

        public final SyncScormRegistrationData syncScormRegistrationData;

        public transient volatile String cachedToString;

        public transient volatile int cachedHashCode;

        public transient volatile boolean hashCodeComputed;

        /**
         * A missing syncScormRegistrationData throws here, so every Data holds one.
         */
        public Data(SyncScormRegistrationData syncScormRegistrationData) {
            this.syncScormRegistrationData = Utils.checkNotNull(syncScormRegistrationData, "syncScormRegistrationData == null");
        }

        public boolean equals(Object o) {
            boolean result;
            if (o == this) {
                result = true;
            } else if (!(o instanceof Data)) {
                result = false;
            } else {
                Data that = (Data) o;
                result = this.syncScormRegistrationData.equals(that.syncScormRegistrationData);
            }

            return result;
        }

        /**
         * Gives 1000003 ^ syncScormRegistrationData.hashCode(), reusing the nested value's cached
         * hash.
         */
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.syncScormRegistrationData.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }

            return this.cachedHashCode;
        }

        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "Data{syncScormRegistrationData=" + this.syncScormRegistrationData + "}";
            }

            return this.cachedToString;
        }

        public static final class DataMapper implements ResponseFieldMapper<Data> {
            public final SyncScormRegistrationData.SyncScormRegistrationDataMapper syncScormRegistrationDataFieldMapper = new SyncScormRegistrationData.SyncScormRegistrationDataMapper();

            public DataMapper() {
            }

            /**
             * readObject reads the object using Data.FIELDS[0] and a ResultMapper2 built around
             * this DataMapper. The cast needs a SyncScormRegistrationData, and a null result
             * throws in the Data constructor.
             */
            public Data map(ResponseReader reader) {
                SyncScormRegistrationData syncScormRegistrationData = (SyncScormRegistrationData) reader.readObject(Data.FIELDS[0], new ResultMapper2(this));
                return new Data(syncScormRegistrationData);
            }
        }
    }

    /**
     * The single input of the mutation, kept as a field and in a one-entry map.
     */
    public static final class Variables extends Operation.Variables {
        public final String registrationId;

        /**
         * transient leaves the map out of Java serialization. valueMap() exposes it only as a
         * read-only view.
         */
        public final transient LinkedHashMap<String, Object> valueMap = new LinkedHashMap<>();

        public Variables(String registrationId) {
            this.registrationId = registrationId;
            this.valueMap.put("registrationId", registrationId);
        }

        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(this.valueMap);
        }

        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Written as a plain string under the registrationId key, matching the
                    // $registrationId variable in QUERY_DOCUMENT.
                    writer.writeString("registrationId", Variables.this.registrationId);
                }
            };
        }
    }
}
