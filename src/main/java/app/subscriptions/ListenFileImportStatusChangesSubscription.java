/*
 * Defines the GraphQL subscription that follows status changes of one file import, selected by
 * importId. The constructor rejects a null importId and stores it in Variables, which the library
 * reads through variables(), valueMap() and the marshaller when composeRequestBody builds the
 * request. Each payload is parsed by the mapper from responseFieldMapper(): Data.DataMapper reads
 * the listenFileImportChanges object through FileImportChangesReader, which reads __typename and
 * then the FileImportFragment through FileImportFragmentReader. Data, ListenFileImportChanges and
 * Fragments hold final fields and cache hashCode and toString on first use.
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

import app.fragments.FileImportFragment;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ListenFileImportStatusChangesSubscription extends GeneratedOperation implements Subscription {
    /**
     * Minified once when the class loads. Besides __typename, the fragment selects only status and
     * errors; the __typename values read by the mappers below come from this selection.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("subscription ListenFileImportStatusChanges($importId: String!) {\n  listenFileImportChanges(importId: $importId) {\n    __typename\n    ...FileImportFragment\n  }\n}\nfragment FileImportFragment on FileImport {\n  __typename\n  status\n  errors\n}");
    /**
     * The returned name is the same as the operation name declared in the query document.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "ListenFileImportStatusChanges";
        }
    };
    /**
     * Created once in the constructor and returned by variables(); the composed request takes
     * importId from here.
     */
    public final Variables variables;

    /**
     * Holds only a mutable importId and has no build method, so subscriptions are created directly
     * through the constructor.
     */
    public static final class Builder {
        public String importId;
    }

    public static final class Variables extends Operation.Variables {
        public final String importId;
        /**
         * Filled once in the constructor. LinkedHashMap keeps insertion order, and transient keeps
         * the map out of Java serialization.
         */
        public final transient LinkedHashMap valueMap = new LinkedHashMap<>();

        @Override
        public Map<String, Object> valueMap() {
            // Returns a read-only view, so callers cannot add or remove variables. The view still
            // reflects the map that the constructor filled.
            return Collections.unmodifiableMap(this.valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter inputFieldWriter) throws IOException {
                    // The name written here has to match the $importId variable declared in the
                    // query document; otherwise the server receives no value for it.
                    inputFieldWriter.writeString("importId", Variables.this.importId);
                }
            };
        }

        public Variables(String importId) {
            this.importId = importId;
            // The key must equal the document's variable name. It is the same key the Data field
            // arguments refer to through variableName.
            this.valueMap.put("importId", importId);
        }
    }

    @Override
    public String operationId() {
        // A fixed identifier string, identical for every instance, that is returned to the library
        // as is.
        return "4df182c96a4157181c5741d1af11c4519e262d26d0ef5872d95f63640ff16d5b";
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public Object wrapData(Operation.Data data) {
        // A plain cast: passing any Data other than this operation's Data throws
        // ClassCastException.
        return (Data) data;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // Each call returns a new DataMapper. That builds a new chain of nested mappers
        // (ListenFileImportChangesMapper, then FragmentsMapper, then FileImportFragmentMapper)
        // through their field initializers.
        return new Data.DataMapper();
    }

    /**
     * The null check runs before Variables is built, so an instance never exists without an
     * importId.
     */
    public ListenFileImportStatusChangesSubscription(String importId) {
        if (importId == null) {
            throw new NullPointerException("importId == null");
        }
        this.variables = new Variables(importId);
    }

    @Override
    public Operation.Variables variables() {
        return this.variables;
    }

    @Override
    public ByteString composeRequestBody(boolean firstFlag, boolean secondFlag, ScalarTypeAdapters scalarTypeAdapters) {
        // Passes this operation, both flags and the scalar adapters to
        // OperationRequestBodyComposer unchanged; the query document, operation name and variables
        // are read from this object.
        return OperationRequestBodyComposer.compose(this, firstFlag, secondFlag, scalarTypeAdapters);
    }

    /**
     * Root of a parsed payload. It holds the single listenFileImportChanges object described by
     * fields[0].
     */
    public static final class Data extends GeneratedData {
        public static final ResponseField[] fields;
        /**
         * May be null. The response field is declared optional, and the constructor does not check
         * it.
         */
        public final ListenFileImportChanges listenFileImportChanges;
        /**
         * Set only after $hashCode is written. Both fields are volatile, so a thread that sees the
         * flag as true also sees the stored hash; racing threads just compute the same value from
         * the same final field.
         */
        public transient volatile boolean $hashCode$Computed;
        public transient volatile int $hashCode;
        public transient volatile String $toString;

        static {
            // Argument "importId" refers to the operation variable of the same name.
            ResponseField[] responseFields = new ResponseField[1];
            LinkedHashMap argumentsBuilder = new LinkedHashMap<>(1);
            Map variableRef = new LinkedHashMap<>(2);
            variableRef.put("kind", "Variable");
            variableRef.put("variableName", "importId");
            Map variableMap = Collections.unmodifiableMap(variableRef);
            Map arguments = argumentsBuilder;
            arguments.put("importId", variableMap);
            // Name and alias are both listenFileImportChanges. The true flag marks the field
            // optional, which fits Data accepting null, and no conditions apply.
            responseFields[0] = ResponseField.forObject("listenFileImportChanges", "listenFileImportChanges", Collections.unmodifiableMap(arguments),
                    true, Collections.emptyList());
            fields = responseFields;
        }

        public Data(ListenFileImportChanges listenFileImportChanges) {
            this.listenFileImportChanges = listenFileImportChanges;
        }

        public String toString() {
            // Built on first call and reused afterwards. The cached text stays valid because
            // listenFileImportChanges is final.
            if (this.$toString == null) {
                this.$toString = "Data{listenFileImportChanges=" + this.listenFileImportChanges + "}";
            }
            return this.$toString;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Data) {
                ListenFileImportChanges listenFileImportChanges = this.listenFileImportChanges;
                ListenFileImportChanges listenFileImportChanges2 = ((Data) obj).listenFileImportChanges;
                // Null-aware comparison: two Data instances that both hold null are equal, and one
                // null against a non-null value is not equal.
                return listenFileImportChanges == null ? listenFileImportChanges2 == null : listenFileImportChanges.equals(listenFileImportChanges2);
            }
            return false;
        }

        public int hashCode() {
            if (!this.$hashCode$Computed) {
                ListenFileImportChanges listenFileImportChanges = this.listenFileImportChanges;
                // Example: with a null listenFileImportChanges the hash is 0 ^ 1000003 = 1000003.
                // Otherwise it is the nested object's hash XOR 1000003.
                this.$hashCode = (listenFileImportChanges == null ? 0 : listenFileImportChanges.hashCode()) ^ 1000003;
                this.$hashCode$Computed = true;
            }
            return this.$hashCode;
        }

        public static final class DataMapper implements ResponseFieldMapper<Data> {
            /**
             * Created along with the DataMapper. FileImportChangesReader reads its
             * fragmentsMapper, so one mapper chain serves every read through this DataMapper.
             */
            public final ListenFileImportChanges.ListenFileImportChangesMapper listenFileImportChangesData = new ListenFileImportChanges.ListenFileImportChangesMapper();

            @Override
            public Data map(ResponseReader responseReader) {
                // The cast matches the ListenFileImportChanges that FileImportChangesReader.read
                // returns for the object at fields[0].
                return new Data((ListenFileImportChanges) responseReader.readObject(Data.fields[0], new FileImportChangesReader(this)));
            }
        }
    }

    public static final class ListenFileImportChanges {
        /**
         * Both entries describe the non-optional __typename string. Index 0 is the one that
         * FileImportChangesReader and ListenFileImportChangesMapper read.
         */
        public static final ResponseField[] fields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        public final Fragments fragments;
        public transient volatile boolean $hashCode$Computed;
        public transient volatile int $hashCode;
        public transient volatile String $toString;
        public final String __typename;

        public ListenFileImportChanges(String typename, Fragments fragments) {
            // __typename is required. A null value stops construction before any field is set.
            if (typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = typename;
            this.fragments = fragments;
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "ListenFileImportChanges{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof ListenFileImportChanges) {
                ListenFileImportChanges listenFileImportChanges = (ListenFileImportChanges) obj;
                // Equal only when both __typename and fragments are equal. fragments is compared
                // with equals, not by reference.
                return this.__typename.equals(listenFileImportChanges.__typename) && this.fragments.equals(listenFileImportChanges.fragments);
            }
            return false;
        }

        public int hashCode() {
            if (!this.$hashCode$Computed) {
                // Example: with a __typename hash of 1 and a fragments hash of 0, (1 ^ 1000003) =
                // 1000002. Then 1000002 * 1000003 wraps in int arithmetic to -722379962, and XOR 0
                // leaves -722379962.
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCode$Computed = true;
            }
            return this.$hashCode;
        }

        public static final class ListenFileImportChangesMapper implements ResponseFieldMapper<ListenFileImportChanges> {
            public final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

            @Override
            public ListenFileImportChanges map(ResponseReader responseReader) {
                // Reads __typename and then the fragments from the same reader, the same order
                // FileImportChangesReader uses.
                return new ListenFileImportChanges(responseReader.readString(ListenFileImportChanges.fields[0]), this.fragmentsMapper.map(responseReader));
            }
        }

        /**
         * Holds the FileImportFragment read for the object, kept separate from __typename.
         */
        public static final class Fragments {
            public transient volatile boolean $hashCode$Computed;
            public transient volatile int $hashCode;
            public transient volatile String $toString;
            public final FileImportFragment fileImportFragment;

            public Fragments(FileImportFragment fileImportFragment) {
                // The fragment is required. A failed or absent fragment read surfaces here as
                // NullPointerException.
                if (fileImportFragment == null) {
                    throw new NullPointerException("fileImportFragment == null");
                }
                this.fileImportFragment = fileImportFragment;
            }

            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{fileImportFragment=" + this.fileImportFragment + "}";
                }
                return this.$toString;
            }

            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof Fragments) {
                    return this.fileImportFragment.equals(((Fragments) obj).fileImportFragment);
                }
                return false;
            }

            public int hashCode() {
                if (!this.$hashCode$Computed) {
                    // Cached on first use. The hash is the fragment's hash XOR 1000003.
                    this.$hashCode = this.fileImportFragment.hashCode() ^ 1000003;
                    this.$hashCode$Computed = true;
                }
                return this.$hashCode;
            }

            public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
                /**
                 * The single fragment field is keyed by __typename and passed to readFragment,
                 * both here and in FileImportChangesReader.
                 */
                public static final ResponseField[] fields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                public final FileImportFragment.FileImportFragmentMapper fragmentMapper = new FileImportFragment.FileImportFragmentMapper();

                @Override
                public Fragments map(ResponseReader responseReader) {
                    // Uses this mapper's FileImportFragmentReader. A null result from readFragment
                    // is rejected by the Fragments constructor.
                    return new Fragments((FileImportFragment) responseReader.readFragment(fields[0], new FileImportFragmentReader(this)));
                }
            }
        }
    }
}
