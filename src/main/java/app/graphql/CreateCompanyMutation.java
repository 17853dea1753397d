/*
 * Defines the createCompany mutation for Apollo: the request side carries two required variables,
 * and the response side maps the result into nested immutable value objects. A caller builds the
 * operation with Builder or the constructor, which null-checks both inputs and stores them in
 * Variables. composeRequestBody hands the operation to OperationRequestBodyComposer, which uses
 * the document and the variables' marshaller. On response, responseFieldMapper supplies a
 * DataMapper that reads the createCompany object with a CourseDataReader, while
 * CreateCompanyMapper and FragmentsMapper hold the steps for its __typename and
 * CompanyDistributeFragment. Each value class caches toString and hashCode lazily in volatile
 * fields.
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
import com.apollographql.apollo.api.internal.Utils;
import okio.ByteString;

import app.course.ContentUtils;
import app.course.NameValueWriterAdapter;
import app.course.StringKey;
import app.fragments.CompanyDistributeFragment;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class CreateCompanyMutation extends GeneratedOperation implements Mutation {

   
    /**
     * Minified once when the class loads. The document selects createCompany with both arguments
     * bound to the operation variables and appends the fragment definition, so the server receives
     * a self-contained document.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation CreateCompanyMutation($companyCreate: CompanyCreate!, $organizationId: String!) {\n  createCompany(companyCreate: $companyCreate, organizationId: $organizationId) {\n    __typename\n    ...CompanyDistributeFragment\n  }\n}\nfragment CompanyDistributeFragment on Company {\n  __typename\n  id\n  name\n  groupName\n  organizationId\n  organizationName\n  usersCount\n  groupName\n}");

   
    /**
     * Shared instance returned by name(); the string matches the operation name declared in
     * QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public final String name() {
            return "CreateCompanyMutation";
        }
    };

    
    /**
     * Set once in the constructor and returned by variables(); it is non-null once construction
     * succeeds.
     */
    public final Variables variables;

    
    /**
     * Starts a Builder with both fields null, so build fails unless both setters were given
     * non-null values.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Mutable collector for the two variables. Setters return the builder for chaining, and build
     * leaves all checks to the constructor, so one builder can produce several operations.
     */
    public static final class Builder {
        public StringKey companyCreate;
        public String organizationId;

        public Builder companyCreate(StringKey companyCreate) {
            this.companyCreate = companyCreate;
            return this;
        }

        public Builder organizationId(String organizationId) {
            this.organizationId = organizationId;
            return this;
        }

        /**
         * Throws NullPointerException from the constructor if companyCreate or organizationId is
         * still null.
         */
        public CreateCompanyMutation build() {
            return new CreateCompanyMutation(companyCreate, organizationId);
        }
    }

   
    /**
     * Immutable holder for the two operation variables, exposed both as a name-to-value map and as
     * a marshaller that writes them into the request.
     */
    public static final class Variables extends Operation.Variables {
        
        public final StringKey companyCreate;
        
        public final String organizationId;
        
        /**
         * LinkedHashMap keeps insertion order, so iteration yields companyCreate and then
         * organizationId. The field is transient, so Java serialization leaves it out.
         */
        public final transient LinkedHashMap valueMap = new LinkedHashMap<>();

    
        /**
         * No null checks here, because the outer constructor rejects nulls before calling.
         */
        public Variables(StringKey companyCreate, String organizationId) {
            this.companyCreate = companyCreate;
            this.organizationId = organizationId;
            valueMap.put("companyCreate", companyCreate);
            valueMap.put("organizationId", organizationId);
        }

        /**
         * Returns a read-only view, so callers cannot add or remove variables; each call wraps the
         * same underlying map.
         */
        @Override
        public final Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(valueMap);
        }

        /**
         * Each call returns a new marshaller that reads this Variables' fields only when marshal
         * runs. The names it writes must match $companyCreate and $organizationId in
         * QUERY_DOCUMENT.
         */
        @Override
        public final InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public final void marshal(InputFieldWriter writer) throws IOException {
                    StringKey companyCreate = Variables.this.companyCreate;
                    // companyCreate is an input object, so it is written as a nested object
                    // through NameValueWriterAdapter rather than as a scalar.
                    writer.writeObject("companyCreate", new NameValueWriterAdapter(companyCreate));
                    writer.writeString("organizationId", Variables.this.organizationId);
                }
            };
        }
    }

    
    /**
     * Checks run in parameter order, so when both arguments are null the message names
     * companyCreate.
     */
    public CreateCompanyMutation(StringKey companyCreate, String organizationId) {
        Object initFlag = Utils.INSTANCE;
        if(companyCreate == null) {
            throw new NullPointerException("companyCreate == null");
        } else if(organizationId == null) {
            throw new NullPointerException("organizationId == null");
        } else {
            this.variables = new Variables(companyCreate, organizationId);
        }
    }

    /**
     * Returns a fixed identifier for this operation, the same whatever the variables hold.
     */
    @Override
    public final String operationId() {
        return "90b1b362b1f50497aa9d7eda04b6ff3db16d3bf6fbb5d40191151a5028a8371f";
    }

    /**
     * Passes both flags and the scalar adapters unchanged to OperationRequestBodyComposer.compose
     * together with this operation.
     */
    @Override
    public final ByteString composeRequestBody(boolean firstFlag, boolean secondFlag, ScalarTypeAdapters typeAdapters) {
        return OperationRequestBodyComposer.compose(this, firstFlag, secondFlag, typeAdapters);
    }

    /**
     * Creates a new DataMapper on every call, and with it a new chain of nested mappers.
     */
    @Override
    public final ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.DataMapper();
    }

    @Override
    public final String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public final OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * The cast throws ClassCastException if it is given data belonging to another operation.
     */
    @Override
    public final Object wrapData(Operation.Data variable) {
        return (Data) variable;
    }

    @Override
    public final Operation.Variables variables() {
        return this.variables;
    }

   
    /**
     * Value object for the createCompany result: the __typename reported by the server plus the
     * fragment data it carries.
     */
    public static final class CreateCompany {
        
        /**
         * The mappers read fields[0], which describes the non-null __typename string.
         */
        public static final ResponseField[] fields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        public final String typename;
        public final Fragments fragments;
        /**
         * Lazily filled caches for toString and hashCode. hashCodeComputed is kept separate from
         * hashCodeCache, so a hash that happens to be 0 is still cached.
         */
        public volatile transient String toStringCache;
        public transient volatile int hashCodeCache;
        public transient volatile boolean hashCodeComputed;

     
        /**
         * Only typename is checked for null. fragments is stored as given, and equals and hashCode
         * call methods on it.
         */
        public CreateCompany(String typename, Fragments fragments) {
            Object initFlag = Utils.INSTANCE;
            if(typename == null) {
                throw new NullPointerException("__typename == null");
            } else {
                this.typename = typename;
                this.fragments = fragments;
            }
        }

        @Override
        public final String toString() {
            // Concurrent first calls may each build the string, but both build the same value from
            // final fields, so either write leaves the same result.
            if(this.toStringCache == null) {
                this.toStringCache = "CreateCompany{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }

            return this.toStringCache;
        }

        @Override
        public final boolean equals(Object other) {
            if(other == this) {
                return true;
            } else if(other instanceof CreateCompany) {
                CreateCompany that = (CreateCompany)other;
                // Two results are equal when both typename and fragments are equal; the identity
                // check above handles comparing an object with itself.
                return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
            } else {
                return false;
            }
        }

        @Override
        public final int hashCode() {
            if(!this.hashCodeComputed) {
                // Multiplication binds tighter than XOR, so this computes ((typename hash XOR
                // 1000003) times 1000003) XOR fragments hash, wrapping on int overflow. Both
                // inputs are final, so the cached value stays valid.
                this.hashCodeCache = (this.typename.hashCode() ^ 1000003) * 1000003 ^ this.fragments.hashCode();
                this.hashCodeComputed = true;
            }

            return this.hashCodeCache;
        }

      
        /**
         * Wraps the fragment data read for the result; the constructor rejects a null fragment.
         */
        public static final class Fragments {
          
            public final CompanyDistributeFragment companyDistributeFragment;
            public volatile transient String toStringCache;
            public transient volatile int hashCodeCache;
            public transient volatile boolean hashCodeComputed;

         
            public Fragments(CompanyDistributeFragment companyDistributeFragment) {
                Object initFlag = Utils.INSTANCE;
                if(companyDistributeFragment == null) {
                    throw new NullPointerException("companyDistributeFragment == null");
                } else {
                    this.companyDistributeFragment = companyDistributeFragment;
                }
            }

            @Override
            public final String toString() {
                if(this.toStringCache == null) {
                    this.toStringCache = "Fragments{companyDistributeFragment=" + this.companyDistributeFragment + "}";
                }

                return this.toStringCache;
            }

            @Override
            public final boolean equals(Object other) {
                if(other == this) {
                    return true;
                } else if(other instanceof Fragments) {
                    Fragments that = (Fragments)other;
                    return this.companyDistributeFragment.equals(that.companyDistributeFragment);
                } else {
                    return false;
                }
            }

            @Override
            public final int hashCode() {
                if(!this.hashCodeComputed) {
                    // For example, a fragment hash of 0 gives 0 XOR 1000003 = 1000003.
                    this.hashCodeCache = this.companyDistributeFragment.hashCode() ^ 1000003;
                    this.hashCodeComputed = true;
                }

                return this.hashCodeCache;
            }

        
            /**
             * Maps the fragment part of a result on its own: it reads the fragment field and wraps
             * the CompanyDistributeFragment that comes back.
             */
            public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
                public static final ResponseField[] fields = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                /**
                 * Created with each FragmentsMapper; CreateCompanyMapper uses it directly through
                 * FieldReaders.of.
                 */
                public final CompanyDistributeFragment.CompanyDistributeFragmentMapper companyDistributeFragmentMapper = new CompanyDistributeFragment.CompanyDistributeFragmentMapper();

              
                public FragmentsMapper() {
                }

                @Override
                public final Fragments map(ResponseReader reader) {
                    // The fragment is read through a CourseFieldReader given this mapper, and the
                    // cast assumes a CompanyDistributeFragment comes back. A null result makes the
                    // Fragments constructor throw.
                    CompanyDistributeFragment companyDistributeFragment = (CompanyDistributeFragment) reader.readFragment(fields[0], new CourseFieldReader(this));
                    return new Fragments(companyDistributeFragment);
                }
            }
        }

        /**
         * Maps the createCompany object by reading __typename, then the fragment, and assembling
         * the value objects in that order.
         */
        public static final class CreateCompanyMapper implements ResponseFieldMapper<CreateCompany> {
            public final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

          
            public CreateCompanyMapper() {
            }

            @Override
            public final CreateCompany map(ResponseReader reader) {
                // A null __typename makes the CreateCompany constructor throw
                // NullPointerException.
                String typename = reader.readString(CreateCompany.fields[0]);
                Fragments.FragmentsMapper mapper = this.fragmentsMapper;
                // Uses the fragment mapper held by this mapper's FragmentsMapper, adapted with
                // FieldReaders.of, instead of calling FragmentsMapper.map.
                CompanyDistributeFragment companyDistributeFragment = reader.readFragment(Fragments.FragmentsMapper.fields[0], FieldReaders.of(mapper.companyDistributeFragmentMapper));
                Fragments fragments = new Fragments(companyDistributeFragment);
                return new CreateCompany(typename, fragments);
            }
        }
    }

    
    /**
     * Top-level response data: it holds the single createCompany result and describes how that
     * field is requested.
     */
    public static final class Data extends GeneratedData {
     
        /**
         * Built in the static block below; its one entry describes the non-null createCompany
         * object field and its two arguments.
         */
        public static final ResponseField[] fields;
     
        public final CreateCompany createCompany;
        public volatile transient String toStringCache;
        public transient volatile int hashCodeCache;
        public transient volatile boolean hashCodeComputed;

        static {
            // Each argument is a small map with kind Variable and the variable's name, so the
            // value is taken from the operation variables rather than written as a literal.
            ResponseField[] fieldArray = new ResponseField[1];
            LinkedHashMap argumentsBuilder = new LinkedHashMap<>(2);
            Map companyCreateArgument = new LinkedHashMap<>(2);
            companyCreateArgument.put("kind", "Variable");
            companyCreateArgument.put("variableName", "companyCreate");
            Map companyCreateMap = Collections.unmodifiableMap(companyCreateArgument);
            LinkedHashMap arguments = argumentsBuilder;
            arguments.put("companyCreate", companyCreateMap); LinkedHashMap organizationIdArgument = new LinkedHashMap<>(2);
            organizationIdArgument.put("kind", "Variable");
            organizationIdArgument.put("variableName", "organizationId");
            // The organizationId entry and the arguments map already holding companyCreate go to
            // ContentUtils.putAndUnmodifiable, whose result becomes the field's argument map. The
            // field is not optional and has an empty condition list.
            fieldArray[0] = ResponseField.forObject("createCompany", "createCompany", ContentUtils.putAndUnmodifiable(organizationIdArgument, arguments, "organizationId", arguments), false,
                    Collections.emptyList());
            fields = fieldArray;
        }

       
        /**
         * The createCompany result is required; a null value throws NullPointerException.
         */
        public Data(CreateCompany createCompany) {
            Object initFlag = Utils.INSTANCE;
            if(createCompany == null) {
                throw new NullPointerException("createCompany == null");
            } else {
                this.createCompany = createCompany;
            }
        }

        @Override
        public final String toString() {
            if(this.toStringCache == null) {
                this.toStringCache = "Data{createCompany=" + this.createCompany + "}";
            }

            return this.toStringCache;
        }

        @Override
        public final boolean equals(Object other) {
            if(other == this) {
                return true;
            } else if(other instanceof Data) {
                Data that = (Data)other;
                return this.createCompany.equals(that.createCompany);
            } else {
                return false;
            }
        }

        @Override
        public final int hashCode() {
            if(!this.hashCodeComputed) {
                // Uses the same scheme as Fragments: the nested result's hash XOR 1000003,
                // computed once and then cached.
                this.hashCodeCache = this.createCompany.hashCode() ^ 1000003;
                this.hashCodeComputed = true;
            }

            return this.hashCodeCache;
        }

        /**
         * Returned by responseFieldMapper; each instance owns one CreateCompanyMapper and its
         * nested mappers.
         */
        public static final class DataMapper implements ResponseFieldMapper<Data> {
            public final CreateCompany.CreateCompanyMapper createCompanyMapper = new CreateCompany.CreateCompanyMapper();

            public DataMapper() {
            }

            @Override
            public final Data map(ResponseReader reader) {
                // The object field is read with a CourseDataReader given this mapper, and the
                // result is cast to CreateCompany. A null object makes the Data constructor throw.
                CreateCompany createCompany = (CreateCompany)reader.readObject(Data.fields[0], new CourseDataReader(this));
                return new Data(createCompany);
            }
        }
    }
}
