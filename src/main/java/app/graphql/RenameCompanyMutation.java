/*
 * Defines the GraphQL mutation updateCompany, which sends a GroupSettings input and a company id
 * and gets back the updated company as a CompanyDistributeFragment. Requests use
 * RenameCompanyVariables, whose marshaller writes the settings through a GroupSettingsWriter and
 * the id as a string. Responses are parsed top-down: RenameCompanyDataMapper reads the
 * updateCompany object, then UpdateCompanyMapper reads its __typename and hands the same reader to
 * UpdateCompanyFragmentsMapper, which reads the fragment spread. Each level is an immutable value
 * with lazily cached hashCode and toString.
 */
package app.graphql;

import app.apollo.FieldReaders;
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
import okio.ByteString;

import app.course.GroupSettings;
import app.course.GroupSettingsWriter;
import app.fragments.CompanyDistributeFragment;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class RenameCompanyMutation extends GeneratedOperation implements Mutation {
    /**
     * A GraphQL document must contain every fragment it spreads, so the fragment definition is
     * appended after the operation.
     */
    public static final String queryDocument = QueryDocumentMinifier.minify("mutation RenameCompanyMutation($companyUpdate: CompanyUpdate!, $companyId: String!) {\n  updateCompany(companyUpdate: $companyUpdate, companyId: $companyId) {\n    __typename\n    ...CompanyDistributeFragment\n  }\n}\nfragment CompanyDistributeFragment on Company {\n  __typename\n  id\n  name\n  groupName\n  organizationId\n  organizationName\n  usersCount\n  groupName\n}");
    public static final OperationName operationName = new RenameCompanyOperationName();

    public final RenameCompanyVariables variables;

    /**
     * Both variables are non-null in the document (CompanyUpdate! and String!), so nulls are
     * refused here rather than when the request is sent.
     */
    public RenameCompanyMutation(GroupSettings companyUpdate, String companyId) {
        if (companyUpdate == null) {
            throw new NullPointerException("companyUpdate == null");
        }
        if (companyId == null) {
            throw new NullPointerException("companyId == null");
        }
        this.variables = new RenameCompanyVariables(companyUpdate, companyId);
    }

    @Override
    public final String operationId() {
        // Constant for the operation; it does not depend on the variables.
        return "970f3402b4fd61076e305a828aa37282a9a72873d8ce2caaabd16c2861ec67a5";
    }

    @Override
    public final ResponseFieldMapper<RenameCompanyData> responseFieldMapper() {
        return new RenameCompanyData.RenameCompanyDataMapper();
    }

    @Override
    public final String queryDocument() {
        return queryDocument;
    }

    @Override
    public final Object wrapData(Operation.Data data) {
        // Returns the parsed data as is. Data of another operation fails the cast with
        // ClassCastException.
        return (RenameCompanyData) data;
    }

    @Override
    public final ByteString composeRequestBody(boolean withNulls, boolean prettyPrint, ScalarTypeAdapters scalarTypeAdapters) {
        // Delegates to the Apollo composer, which reads the document, name and variables back from
        // this operation.
        return OperationRequestBodyComposer.compose(this, withNulls, prettyPrint, scalarTypeAdapters);
    }

    @Override
    public final Operation.Variables variables() {
        return variables;
    }

    @Override
    public final OperationName name() {
        return operationName;
    }

    /**
     * Keeps the input object and the id both as fields, which the marshaller uses, and in an
     * insertion-ordered map that valueMap() exposes read-only. The map holds the GroupSettings
     * object itself, not a written form of it.
     */
    public static final class RenameCompanyVariables extends Operation.Variables {
        public final GroupSettings companyUpdate;
        public final String companyId;
        public final transient LinkedHashMap valueMap;

        public RenameCompanyVariables(GroupSettings companyUpdate, String companyId) {
            this.valueMap = new LinkedHashMap();
            this.companyUpdate = companyUpdate;
            this.companyId = companyId;
            this.valueMap.put("companyUpdate", companyUpdate);
            this.valueMap.put("companyId", companyId);
        }

        @Override
        public final InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public final void marshal(InputFieldWriter writer) throws IOException {
                    GroupSettings groupSettings = RenameCompanyVariables.this.companyUpdate;
                    // getClass() throws NullPointerException if the settings are null, so a
                    // missing input fails before anything is written for it.
                    groupSettings.getClass();
                    // writeObject nests the input under the companyUpdate key, and
                    // GroupSettingsWriter writes its inner fields.
                    writer.writeObject("companyUpdate", new GroupSettingsWriter(groupSettings));
                    writer.writeString("companyId", RenameCompanyVariables.this.companyId);
                }
            };
        }

        @Override
        public final Map<String, Object> valueMap() {
            // A read-only view over the live map, not a copy.
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    /**
     * Mutable holder for the two variables with no null checks of its own; the mutation
     * constructor is where nulls are refused.
     */
    public static final class RenameCompanyBuilder {
        public GroupSettings companyUpdate;
        public String companyId;
    }

    /**
     * The updateCompany result object: its __typename plus the fragments read from that same
     * response object.
     */
    public static final class UpdateCompany {
        /**
         * UpdateCompanyMapper and UpdateCompanyReader both read fields[0], a required __typename
         * string.
         */
        public static final ResponseField[] fields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        public final String typename;
        public final UpdateCompanyFragments fragments;
        /**
         * Caches for toString() and hashCode(), filled on first call. They are volatile so other
         * threads see filled values, and transient so serialization drops them.
         */
        public transient volatile String cachedString;
        public transient volatile int cachedHash;
        public transient volatile boolean hashComputed;

        public UpdateCompany(String typename, UpdateCompanyFragments fragments) {
            // __typename is required. The fragments value is stored here without a check, though
            // UpdateCompanyFragments itself refuses a null fragment.
            if (typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.typename = typename;
            this.fragments = fragments;
        }

        @Override
        public final boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof UpdateCompany)) {
                return false;
            }
            UpdateCompany updateCompany = (UpdateCompany) o;
            return ((this.typename.equals(updateCompany.typename)) && (this.fragments.equals(updateCompany.fragments)));
        }

        @Override
        public final int hashCode() {
            if (!this.hashComputed) {
                // Folds each field in turn: first h = 1 * 1000003 ^ the typename hash, then h = h
                // * 1000003 ^ the fragments hash. Int overflow wraps silently.
                int h = 1;
                h = (h * 1000003) ^ this.typename.hashCode();
                h = (h * 1000003) ^ this.fragments.hashCode();
                this.cachedHash = h;
                this.hashComputed = true;
            }
            return this.cachedHash;
        }

        @Override
        public final String toString() {
            if (this.cachedString == null) {
                // For a typename of Company this gives UpdateCompany{__typename=Company,
                // fragments=...}, with the fragments part taken from
                // UpdateCompanyFragments.toString().
                this.cachedString = (((new StringBuilder("UpdateCompany{")).append("__typename=")).append(this.typename).append(", ")).append("fragments=").append(this.fragments)
                        .append("}").toString();
            }
            return this.cachedString;
        }

        public static final class UpdateCompanyMapper implements ResponseFieldMapper<UpdateCompany> {
            /**
             * Created once per UpdateCompanyMapper and reused for every object it maps.
             * UpdateCompanyReader also reaches it through this field.
             */
            public final UpdateCompanyFragments.UpdateCompanyFragmentsMapper fragmentsMapper = new UpdateCompanyFragments.UpdateCompanyFragmentsMapper();

            @Override
            public final UpdateCompany map(ResponseReader reader) {
                String typename = reader.readString(UpdateCompany.fields[0]);
                // The fragments are read from the same reader as the typename, because a fragment
                // spread adds fields to the same object rather than to a nested one.
                UpdateCompanyFragments fragments = this.fragmentsMapper.map(reader);
                return new UpdateCompany(typename, fragments);
            }
        }

        /**
         * Holds the fragment spreads of the updateCompany object. Here there is exactly one,
         * CompanyDistributeFragment, and it must be present.
         */
        public static final class UpdateCompanyFragments {
            public final CompanyDistributeFragment companyDistributeFragment;
            public transient volatile String cachedString;
            public transient volatile int cachedHash;
            public transient volatile boolean hashComputed;

            public UpdateCompanyFragments(CompanyDistributeFragment companyDistributeFragment) {
                if (companyDistributeFragment == null) {
                    throw new NullPointerException("companyDistributeFragment == null");
                }
                this.companyDistributeFragment = companyDistributeFragment;
            }

            @Override
            public final boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (!(o instanceof UpdateCompanyFragments)) {
                    return false;
                }
                UpdateCompanyFragments updateCompanyFragments = (UpdateCompanyFragments) o;
                return (this.companyDistributeFragment.equals(updateCompanyFragments.companyDistributeFragment));
            }

            @Override
            public final int hashCode() {
                if (!this.hashComputed) {
                    // With one field the hash is 1000003 ^ the fragment's hash, the same start of
                    // h = 1 as in the other hash codes.
                    this.cachedHash = (1 * 1000003) ^ this.companyDistributeFragment.hashCode();
                    this.hashComputed = true;
                }
                return this.cachedHash;
            }

            @Override
            public final String toString() {
                if (this.cachedString == null) {
                    this.cachedString = "Fragments{" + "companyDistributeFragment=" + this.companyDistributeFragment + "}";
                }
                return this.cachedString;
            }

            public static final class UpdateCompanyFragmentsMapper implements ResponseFieldMapper<UpdateCompanyFragments> {
                /**
                 * The empty condition list puts no type condition on reading the fragment.
                 */
                public static final ResponseField[] fields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                public final CompanyDistributeFragment.CompanyDistributeFragmentMapper companyDistributeFragmentMapper = new CompanyDistributeFragment.CompanyDistributeFragmentMapper();

                @Override
                public final UpdateCompanyFragments map(ResponseReader reader) {
                    // readFragment applies the wrapped CompanyDistributeFragment mapper to the
                    // current object. A null result makes the UpdateCompanyFragments constructor
                    // throw.
                    CompanyDistributeFragment companyDistributeFragment = reader.readFragment(fields[0], FieldReaders.of(companyDistributeFragmentMapper));
                    return new UpdateCompanyFragments(companyDistributeFragment);
                }

            }
        }
    }

    static final class RenameCompanyOperationName implements OperationName {
        @Override
        public final String name() {
            return "RenameCompanyMutation";
        }
    }

    public static final class RenameCompanyData extends GeneratedData {
        /**
         * The single top-level field, updateCompany, is an object whose two arguments are bound to
         * the mutation variables.
         */
        public static final ResponseField[] fields;
        public final UpdateCompany updateCompany;
        public transient volatile String cachedString;
        public transient volatile int cachedHash;
        public transient volatile boolean hashComputed;

        static {
            // Each argument of updateCompany is bound to the operation variable of the same name
            LinkedHashMap arguments = new LinkedHashMap<>(2);
            LinkedHashMap companyUpdateArgument = new LinkedHashMap<>(2);
            companyUpdateArgument.put("kind", "Variable");
            companyUpdateArgument.put("variableName", "companyUpdate");
            arguments.put("companyUpdate", Collections.unmodifiableMap(companyUpdateArgument));
            LinkedHashMap companyIdArgument = new LinkedHashMap<>(2);
            companyIdArgument.put("kind", "Variable");
            companyIdArgument.put("variableName", "companyId");
            arguments.put("companyId", Collections.unmodifiableMap(companyIdArgument));
            // false marks updateCompany as not optional, and the constructor below likewise
            // refuses null.
            fields = new ResponseField[]{ResponseField.forObject("updateCompany", "updateCompany", Collections.unmodifiableMap(arguments), false, Collections.emptyList())};
        }

        public RenameCompanyData(UpdateCompany updateCompany) {
            if (updateCompany == null) {
                throw new NullPointerException("updateCompany == null");
            }
            this.updateCompany = updateCompany;
        }

        @Override
        public final boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof RenameCompanyData)) {
                return false;
            }
            RenameCompanyData RenameCompanyData = (RenameCompanyData) o;
            return ((this.updateCompany.equals(RenameCompanyData.updateCompany)));
        }

        @Override
        public final int hashCode() {
            if (!this.hashComputed) {
                int h = 1;
                h = (h * 1000003) ^ this.updateCompany.hashCode();
                this.cachedHash = h;
                this.hashComputed = true;
            }
            return this.cachedHash;
        }

        @Override
        public final String toString() {
            if (this.cachedString == null) {
                this.cachedString = "Data{" + "updateCompany=" + this.updateCompany +
                        "}";
            }
            return this.cachedString;
        }

        public static final class RenameCompanyDataMapper implements ResponseFieldMapper<RenameCompanyData> {
            public final UpdateCompany.UpdateCompanyMapper updateCompanyMapper = new UpdateCompany.UpdateCompanyMapper();

            @Override
            public final RenameCompanyData map(ResponseReader reader) {
                // readObject descends into the updateCompany object and applies
                // UpdateCompanyMapper to it. A null object makes the RenameCompanyData constructor
                // throw NullPointerException.
                UpdateCompany updateCompany = reader.readObject(RenameCompanyData.fields[0], FieldReaders.of(updateCompanyMapper));
                return new RenameCompanyData(updateCompany);
            }

        }
    }
}
