package app.graphql;

import app.course.ContentUtils;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class InviteCompanyUserMutation implements h2.l_2 {
    /**
     * The operation is spelled InviteComanyUserMutation, both here and in OPERATION_NAME. The
     * persisted id is tied to this exact text.
     */
    public static final String OPERATION_DOCUMENT = j2.j_2.a("mutation InviteComanyUserMutation($noEmail: Boolean!, $userIdOrEmail: String!, $companyId: String!) {\n  inviteCompanyUser(noEmail: $noEmail, userIdOrEmail: $userIdOrEmail, companyId: $companyId)\n}");

    public static final h2.n_2 OPERATION_NAME = new h2.n_2() {
        @Override
        public String name() {
            return "InviteComanyUserMutation";
        }
    };

    /**
     * Persisted-query id for OPERATION_DOCUMENT. It must be changed whenever the document text
     * changes.
     */
    public static final String OPERATION_ID = "9114325c9de2b91760733ca034a7045d00403514a7cf90d695b7e1bcccff5e5e";
    public final InviteCompanyUserMutation.Variables variables;

    /**
     * noEmail is a primitive, so only the two strings need a null check.
     */
    public InviteCompanyUserMutation(String userIdOrEmail, String companyId, boolean noEmail) {
        if (userIdOrEmail == null)
            throw new NullPointerException("userIdOrEmail == null");
        if (companyId == null)
            throw new NullPointerException("companyId == null");
        this.variables = new InviteCompanyUserMutation.Variables(userIdOrEmail, companyId, noEmail);
    }

    @Override
    public String a() {
        return OPERATION_ID;
    }

    @Override
    public String c() {
        return OPERATION_DOCUMENT;
    }

    @Override
    public h2.m_2.c_2 f() {
        return this.variables;
    }

    @Override
    public Object d(h2.m_2.b_2 data) {
        return data;
    }

    @Override
    public j2.l_2<InviteCompanyUserMutation.Data> b() {
        return new Data.DataMapper();
    }

    @Override
    public e10.g_2 e(boolean autoPersistQueries, boolean withQueryDocument, h2.s_2 adapters) throws IOException {
        return j2.g_2.a(this, adapters, autoPersistQueries, withQueryDocument);
    }

    @Override
    public h2.n_2 name() {
        return OPERATION_NAME;
    }

    public static final class Variables extends h2.m_2.c_2 {
        public final boolean noEmail;

        public final String userIdOrEmail;

        public final String companyId;

        public final transient LinkedHashMap valueMap = new LinkedHashMap<>();

        public Variables(String userIdOrEmail, String companyId, boolean noEmail) {
            this.noEmail = noEmail;
            this.userIdOrEmail = userIdOrEmail;
            this.companyId = companyId;
            // The boolean is boxed when it is stored in the map.
            this.valueMap.put("noEmail", noEmail);
            this.valueMap.put("userIdOrEmail", userIdOrEmail);
            this.valueMap.put("companyId", companyId);
        }

        @Override
        public j2.e_2 b() {
            return new j2.e_2() {
                @Override
                public void a(j2.f_2 writer) throws IOException {
                    // writer.f writes a boolean value, whereas writer.a is used for the two string
                    // values.
                    writer.f("noEmail", InviteCompanyUserMutation.Variables.this.noEmail);
                    writer.a("userIdOrEmail", InviteCompanyUserMutation.Variables.this.userIdOrEmail);
                    writer.a("companyId", InviteCompanyUserMutation.Variables.this.companyId);
                }
            };
        }

        @Override
        public Map<String, Object> c() {
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    public static final class Data implements h2.m_2.b_2 {
        public static final h2.q_2[] FIELDS;

        // Each argument refers to the operation variable of the same name.
        static {
            // Three arguments, each stored as {kind: Variable, variableName: name}, in the
            // document's order noEmail, userIdOrEmail, companyId.
            j2.n_2 arguments = new j2.n_2<>(3);
            Map noEmailVariable = new j2.n_2<>(2).a;
            noEmailVariable.put("kind", "Variable");
            noEmailVariable.put("variableName", "noEmail");
            Map noEmailArgument = Collections.unmodifiableMap(noEmailVariable);
            LinkedHashMap argumentMap = arguments.a;
            LinkedHashMap userIdOrEmailVariable = ContentUtils.putAndNewBuilder(argumentMap, "noEmail", noEmailArgument, 2).a;
            userIdOrEmailVariable.put("kind", "Variable");
            userIdOrEmailVariable.put("variableName", "userIdOrEmail");
            // Stores userIdOrEmail as a read-only map in argumentMap, then starts the builder for
            // companyId.
            LinkedHashMap companyIdVariable = ContentUtils.putUnmodifiableAndNewBuilder(userIdOrEmailVariable, argumentMap, "userIdOrEmail", 2).a;
            companyIdVariable.put("kind", "Variable");
            companyIdVariable.put("variableName", "companyId");
            // The result is a non-null scalar Boolean, so Data keeps a primitive boolean.
            FIELDS = new h2.q_2[]{h2.q_2.a("inviteCompanyUser", "inviteCompanyUser",
                    ContentUtils.putAndUnmodifiable(companyIdVariable, argumentMap, "companyId", argumentMap), false,
                    Collections.emptyList())};
        }

        public final boolean inviteCompanyUser;

        public transient volatile String cachedToString;

        public transient volatile int cachedHashCode;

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
                return (this.inviteCompanyUser == that.inviteCompanyUser);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                // Boxes the value only to use Boolean.hashCode, which gives 1231 for true and 1237
                // for false.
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

        public static final class DataMapper implements j2.l_2<InviteCompanyUserMutation.Data> {
            @Override
            public InviteCompanyUserMutation.Data a(x2.a_2 reader) {
                // The field is declared non-null, so booleanValue() would throw if the response
                // left it null.
                return new InviteCompanyUserMutation.Data(reader.g(InviteCompanyUserMutation.Data.FIELDS[0]).booleanValue());
            }
        }
    }

    public static final class Builder {
        public boolean noEmail;

        public String userIdOrEmail;

        public String companyId;
    }
}
