package app.subscriptions;

import app.dispatch.ObservableUtils;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Subscription that reports, as a boolean, whether the given email has been confirmed.
 */
public final class ListenUserEmailConfirmationSubscription implements h2.u_2 {
    public static final String QUERY_DOCUMENT = j2.j_2.a("subscription ListenUserEmailConfirmationChanges($email: String!) {\n  listenUserEmailConfirmation(email: $email)\n}");
    public static final h2.n_2 OPERATION_NAME = new h2.n_2() {
        @Override
        public String name() {
            return "ListenUserEmailConfirmationChanges";
        }
    };
    public final Variables variables;

    public static final class Builder {
        public String email;
    }

    public static final class Variables extends h2.m_2.c_2 {
        public final String email;
        public final transient LinkedHashMap valueMap = new LinkedHashMap<>();

        @Override
        public Map<String, Object> c() {
            return Collections.unmodifiableMap(this.valueMap);
        }

        @Override
        public j2.e_2 b() {
            return new j2.e_2() {
                @Override
                public void a(j2.f_2 inputFieldWriter) throws IOException {
                    // Key must match the $email variable name declared in the query.
                    inputFieldWriter.a("email", Variables.this.email);
                }
            };
        }

        public Variables(String email) {
            this.email = email;
            this.valueMap.put("email", email);
        }
    }

    @Override
    public String a() {
        return "f7c01fd4a7d297ae6acf6c7d00f573aabc951750a6534a8d8fb2d74b1ee0890c";
    }

    @Override
    public String c() {
        return QUERY_DOCUMENT;
    }

    @Override
    public Object d(h2.m_2.b_2 data) {
        return (Data) data;
    }

    @Override
    public h2.n_2 name() {
        return OPERATION_NAME;
    }

    @Override
    public j2.l_2<Data> b() {
        return new Data.DataMapper();
    }

    /**
     * email is required because the query declares it String!.
     */
    public ListenUserEmailConfirmationSubscription(String email) {
        if (email == null) {
            throw new NullPointerException("email == null");
        }
        this.variables = new Variables(email);
    }

    @Override
    public h2.m_2.c_2 f() {
        return this.variables;
    }

    @Override
    public e10.g_2 e(boolean firstFlag, boolean secondFlag, h2.s_2 scalarTypeAdapters) throws IOException {
        return j2.g_2.a(this, scalarTypeAdapters, firstFlag, secondFlag);
    }

    public static final class Data implements h2.m_2.b_2 {
        public static final h2.q_2[] fields;
        /**
         * Primitive boolean: the field is declared non-null (false flag below), so no null state
         * exists.
         */
        public final boolean listenUserEmailConfirmation;
        public transient volatile boolean $hashCode$Computed;
        public transient volatile int $hashCode;
        public transient volatile String $toString;

        static {
            // Argument "email" refers to the operation variable of the same name.
            h2.q_2[] responseFields = new h2.q_2[1];
            j2.n_2 argumentsBuilder = new j2.n_2<>(1);
            Map variableRef = new j2.n_2<>(2).a;
            variableRef.put("kind", "Variable");
            variableRef.put("variableName", "email");
            Map variableMap = Collections.unmodifiableMap(variableRef);
            Map arguments = argumentsBuilder.a;
            arguments.put("email", variableMap);
            // Boolean field bound to the email variable reference; the false flag marks it
            // non-nullable.
            responseFields[0] = h2.q_2.a("listenUserEmailConfirmation", "listenUserEmailConfirmation",
                    Collections.unmodifiableMap(arguments), false, Collections.emptyList());
            fields = responseFields;
        }

        public Data(boolean listenUserEmailConfirmation) {
            this.listenUserEmailConfirmation = listenUserEmailConfirmation;
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = ObservableUtils.buildString(new StringBuilder("Data{listenUserEmailConfirmation="), this.listenUserEmailConfirmation, "}");
            }
            return this.$toString;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Data) {
                return this.listenUserEmailConfirmation == ((Data) obj).listenUserEmailConfirmation;
            }
            return false;
        }

        public int hashCode() {
            if (!this.$hashCode$Computed) {
                // Example: true hashes to 1231 and false to 1237, each then XORed with 1000003.
                this.$hashCode = Boolean.valueOf(this.listenUserEmailConfirmation).hashCode() ^ 1000003;
                this.$hashCode$Computed = true;
            }
            return this.$hashCode;
        }

        public static final class DataMapper implements j2.l_2<Data> {
            @Override
            public Object a(x2.a_2 responseReader) {
                // Reads the boolean directly; no nested reader is needed for a scalar.
                return new Data(responseReader.g(Data.fields[0]));
            }
        }
    }
}
