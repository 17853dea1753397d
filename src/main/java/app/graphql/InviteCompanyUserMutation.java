/*
 * Defines the inviteCompanyUser GraphQL mutation for the Apollo client: the query text, operation
 * id and name, the three input variables, and the mapper that turns a response into Data. The
 * constructor checks the two strings and stores a Variables object. variables() exposes that
 * object, whose marshaller writes noEmail, userIdOrEmail and companyId into the request.
 * responseFieldMapper returns a new DataMapper, which reads the one boolean field declared in
 * Data.FIELDS. wrapData returns the parsed Data unchanged.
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
import okio.ByteString;

import app.course.ContentUtils;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class InviteCompanyUserMutation extends GeneratedOperation implements Mutation {
    /**
     * Minified once at class load; queryDocument returns this same string for every instance.
     */
    public static final String OPERATION_DOCUMENT = QueryDocumentMinifier.minify("mutation InviteComanyUserMutation($noEmail: Boolean!, $userIdOrEmail: String!, $companyId: String!) {\n  inviteCompanyUser(noEmail: $noEmail, userIdOrEmail: $userIdOrEmail, companyId: $companyId)\n}");

    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "InviteComanyUserMutation";
        }
    };

    public static final String OPERATION_ID = "9114325c9de2b91760733ca034a7045d00403514a7cf90d695b7e1bcccff5e5e";
    public final InviteCompanyUserMutation.Variables variables;

    /**
     * noEmail is a primitive and cannot be null, so only the two strings are checked; a null one
     * throws NullPointerException before any Variables object is built.
     */
    public InviteCompanyUserMutation(String userIdOrEmail, String companyId, boolean noEmail) {
        if (userIdOrEmail == null)
            throw new NullPointerException("userIdOrEmail == null");
        if (companyId == null)
            throw new NullPointerException("companyId == null");
        this.variables = new InviteCompanyUserMutation.Variables(userIdOrEmail, companyId, noEmail);
    }

    @Override
    public String operationId() {
        return OPERATION_ID;
    }

    @Override
    public String queryDocument() {
        return OPERATION_DOCUMENT;
    }

    @Override
    public Operation.Variables variables() {
        return this.variables;
    }

    @Override
    public Object wrapData(Operation.Data data) {
        return data;
    }

    @Override
    public ResponseFieldMapper<InviteCompanyUserMutation.Data> responseFieldMapper() {
        return new Data.DataMapper();
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters adapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, adapters);
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Holds the three input values twice, as fields for the marshaller and in valueMap for the map
     * view; both list noEmail, userIdOrEmail and companyId in the same order, so the two views
     * stay in step.
     */
    public static final class Variables extends Operation.Variables {
        public final boolean noEmail;

        public final String userIdOrEmail;

        public final String companyId;

        /**
         * transient keeps the map out of Java serialization; its iteration order follows the
         * constructor's puts.
         */
        public final transient LinkedHashMap valueMap = new LinkedHashMap<>();

        public Variables(String userIdOrEmail, String companyId, boolean noEmail) {
            this.noEmail = noEmail;
            this.userIdOrEmail = userIdOrEmail;
            this.companyId = companyId;
            this.valueMap.put("noEmail", noEmail);
            this.valueMap.put("userIdOrEmail", userIdOrEmail);
            this.valueMap.put("companyId", companyId);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    writer.writeBoolean("noEmail", InviteCompanyUserMutation.Variables.this.noEmail);
                    writer.writeString("userIdOrEmail", InviteCompanyUserMutation.Variables.this.userIdOrEmail);
                    writer.writeString("companyId", InviteCompanyUserMutation.Variables.this.companyId);
                }
            };
        }

        @Override
        public Map<String, Object> valueMap() {
            // Returns a read-only view of the live map, so callers cannot change the variables
            // through it.
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    public static final class Data extends GeneratedData {
        public static final ResponseField[] FIELDS;

        // Each argument refers to the operation variable of the same name.
        static {
            // The argument map gets noEmail and userIdOrEmail here; the companyId variable map and
            // the argument map are then passed to ContentUtils.putAndUnmodifiable, whose result
            // becomes the field's arguments.
            LinkedHashMap arguments = new LinkedHashMap<>(3);
            Map noEmailVariable = new LinkedHashMap<>(2);
            noEmailVariable.put("kind", "Variable");
            noEmailVariable.put("variableName", "noEmail");
            Map noEmailArgument = Collections.unmodifiableMap(noEmailVariable);
            LinkedHashMap argumentMap = arguments;
            argumentMap.put("noEmail", noEmailArgument); LinkedHashMap userIdOrEmailVariable = new LinkedHashMap<>(2);
            userIdOrEmailVariable.put("kind", "Variable");
            userIdOrEmailVariable.put("variableName", "userIdOrEmail");
            argumentMap.put("userIdOrEmail", Collections.unmodifiableMap(userIdOrEmailVariable)); LinkedHashMap companyIdVariable = new LinkedHashMap<>(2);
            companyIdVariable.put("kind", "Variable");
            companyIdVariable.put("variableName", "companyId");
            // optional=false declares inviteCompanyUser as a required boolean with no conditions;
            // DataMapper reads it through FIELDS[0].
            FIELDS = new ResponseField[]{ResponseField.forBoolean("inviteCompanyUser", "inviteCompanyUser",
                    ContentUtils.putAndUnmodifiable(companyIdVariable, argumentMap, "companyId", argumentMap), false,
                    Collections.emptyList())};
        }

        public final boolean inviteCompanyUser;

        /**
         * Filled lazily by toString; transient keeps it out of serialization and volatile makes a
         * value cached by one thread visible to others.
         */
        public transient volatile String cachedToString;

        public transient volatile int cachedHashCode;

        /**
         * Set only after cachedHashCode is stored, so a thread that sees true reads the finished
         * hash.
         */
        public transient volatile boolean hashCodeComputed;

        public Data(boolean inviteCompanyUser) {
            this.inviteCompanyUser = inviteCompanyUser;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof Data) {
                InviteCompanyUserMutation.Data that = (InviteCompanyUserMutation.Data) o;
                // Only the boolean is compared; a null or differently typed argument fails
                // instanceof and yields false.
                return (this.inviteCompanyUser == that.inviteCompanyUser);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Starts at 1, multiplies by 1000003, then XORs Boolean.hashCode: true gives 1000003 ^
            // 1231 = 1001100, false gives 1000003 ^ 1237 = 1001110.
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= Boolean.valueOf(this.inviteCompanyUser).hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null)
                this.cachedToString = "Data{inviteCompanyUser=" + this.inviteCompanyUser + "}";
            return this.cachedToString;
        }

        public static final class DataMapper implements ResponseFieldMapper<InviteCompanyUserMutation.Data> {
            @Override
            public InviteCompanyUserMutation.Data map(ResponseReader reader) {
                // readBoolean returns a Boolean; unboxing a null result throws
                // NullPointerException instead of building Data.
                return new InviteCompanyUserMutation.Data(reader.readBoolean(InviteCompanyUserMutation.Data.FIELDS[0]).booleanValue());
            }
        }
    }

    /**
     * Mutable holder for the same three values the constructor takes; it has fields only.
     */
    public static final class Builder {
        public boolean noEmail;

        public String userIdOrEmail;

        public String companyId;
    }
}
