package app.graphql2;

import app.fragments.OtherUserFragment;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class OtherUserQuery implements h2.o_2 {
    /**
     * The fragment text goes into the same document, so the server expands ...OtherUserFragment;
     * OtherUserFragmentMapper must read fields in this order.
     */
    public static final String QUERY_DOCUMENT = j2.j_2.a("query OtherUserQuery($userId: String!) {\n  getUser(userId:$userId) {\n    __typename\n    ...OtherUserFragment\n  }\n}\nfragment OtherUserFragment on User {\n  __typename\n  id\n  linkedInUrl\n  secondsSpent\n  completedChaptersCount\n  completedActionsCount\n  profile {\n    __typename\n    firstName\n    lastName\n    fullName\n    imageUrl\n  }\n  completedCourses {\n    __typename\n    companyId\n    courseId\n    completedAt\n    invisible\n    course {\n      __typename\n      title\n      imageUrl\n      chaptersCount\n    }\n    company {\n      __typename\n      name\n    }\n  }\n}");
    public static final h2.n_2 OPERATION_NAME = new h2.n_2() {
        @Override
        public String name() {
            return "OtherUserQuery";
        }
    };
    public final OtherUserQuery.Variables variables;

    /**
     * userId is declared String! in the query, so null is rejected at construction.
     */
    public OtherUserQuery(String userId) {
        if (userId == null) {
            throw new NullPointerException("userId == null");
        }
        variables = new OtherUserQuery.Variables(userId);
    }

    @Override
    public String a() {
        // Fixed identifier for this QUERY_DOCUMENT; it has to change whenever the document text
        // changes.
        return "629f41f9f6b74fc4fe79f7ab780e905657f62e83781e513fd82cb445ae1577c8";
    }

    @Override
    public j2.l_2<OtherUserQuery.Data> b() {
        return new OtherUserQuery.Data.DataMapper();
    }

    @Override
    public String c() {
        return QUERY_DOCUMENT;
    }

    @Override
    public Object d(h2.m_2.b_2 data) {
        return (OtherUserQuery.Data) data;
    }

    @Override
    public e10.g_2 e(boolean autoPersist, boolean withQueryDocument, h2.s_2 scalarTypeAdapters) throws IOException {
        return j2.g_2.a(this, scalarTypeAdapters, autoPersist, withQueryDocument);
    }

    @Override
    public h2.m_2.c_2 f() {
        return variables;
    }

    @Override
    public h2.n_2 name() {
        return OPERATION_NAME;
    }

    public static final class Builder {
        public String userId;
    }

    public static final class Data implements h2.m_2.b_2 {
        public static final h2.q_2[] RESPONSE_FIELDS;
        public transient volatile String stringCache;
        public transient volatile int hashCodeCache;
        public transient volatile boolean hashCodeComputed;
        public final OtherUserQuery.GetUser getUser;

        static {
            h2.q_2[] fields = new h2.q_2[1];
            j2.n_2 argumentsBuilder = new j2.n_2<>(1);
            Map variable = new j2.n_2<>(2).a;
            variable.put("kind", "Variable");
            variable.put("variableName", "userId");
            Map variableMap = Collections.unmodifiableMap(variable);
            Map arguments = argumentsBuilder.a;
            arguments.put("userId", variableMap);
            // getUser is nullable (true), so Data may hold a null user.
            fields[0] = h2.q_2.g("getUser", "getUser", Collections.unmodifiableMap(arguments), true, Collections.emptyList());
            RESPONSE_FIELDS = fields;
        }

        public Data(OtherUserQuery.GetUser getUser) {
            this.getUser = getUser;
        }

        @Override
        public String toString() {
            if (stringCache == null) {
                stringCache = "Data{"
                        + "getUser=" + getUser
                        + "}";
            }
            return stringCache;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof OtherUserQuery.Data) {
                OtherUserQuery.Data that = (OtherUserQuery.Data) o;
                return ((this.getUser == null) ? (that.getUser == null) : this.getUser.equals(that.getUser));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= (getUser == null) ? 0 : getUser.hashCode();
                hashCodeCache = h;
                hashCodeComputed = true;
            }
            return hashCodeCache;
        }

        public static final class DataMapper implements j2.l_2<OtherUserQuery.Data> {
            public final OtherUserQuery.GetUser.GetUserMapper getUserFieldMapper = new OtherUserQuery.GetUser.GetUserMapper();

            @Override
            public Object a(x2.a_2 reader) {
                // GetUserReader receives this mapper so it can reach getUserFieldMapper.
                final OtherUserQuery.GetUser getUser = (OtherUserQuery.GetUser) reader.b(OtherUserQuery.Data.RESPONSE_FIELDS[0], new GetUserReader(this));
                return new OtherUserQuery.Data(getUser);
            }
        }
    }

    public static final class Variables extends h2.m_2.c_2 {
        public final transient LinkedHashMap valueMap = new LinkedHashMap<>();
        public final String userId;

        public Variables(String userId) {
            this.userId = userId;
            valueMap.put("userId", userId);
        }

        @Override
        public j2.e_2 b() {
            return new j2.e_2() {
                @Override
                public void a(j2.f_2 writer) throws IOException {
                    // The key must equal the $userId name in the document.
                    writer.a("userId", Variables.this.userId);
                }
            };
        }

        @Override
        public Map<String, Object> c() {
            return Collections.unmodifiableMap(valueMap);
        }
    }

    public static final class GetUser {
        /**
         * Both entries are __typename; only index 0 is read by GetUserMapper, and the fragment
         * fields come through FragmentsMapper.
         */
        public static final h2.q_2[] RESPONSE_FIELDS = {
                h2.q_2.h("__typename", "__typename", null, false, Collections.emptyList()),
                h2.q_2.h("__typename", "__typename", null, false, Collections.emptyList())
        };
        public transient volatile String stringCache;
        public transient volatile int hashCodeCache;
        public transient volatile boolean hashCodeComputed;
        public final String typename;
        public final OtherUserQuery.GetUser.Fragments fragments;

        public GetUser(String typename, OtherUserQuery.GetUser.Fragments fragments) {
            if (typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.typename = typename;
            // fragments is not null checked here, but equals and hashCode dereference it, so a
            // null would throw there.
            this.fragments = fragments;
        }

        @Override
        public String toString() {
            if (stringCache == null) {
                stringCache = "GetUser{"
                        + "__typename=" + typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return stringCache;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof OtherUserQuery.GetUser) {
                OtherUserQuery.GetUser that = (OtherUserQuery.GetUser) o;
                return ((this.typename.equals(that.typename)))
                        && ((this.fragments.equals(that.fragments)));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                hashCodeCache = h;
                hashCodeComputed = true;
            }
            return hashCodeCache;
        }

        public static final class GetUserMapper implements j2.l_2<OtherUserQuery.GetUser> {
            public final OtherUserQuery.GetUser.Fragments.FragmentsMapper fragmentsFieldMapper = new OtherUserQuery.GetUser.Fragments.FragmentsMapper();

            public GetUserMapper() {
            }

            @Override
            public Object a(x2.a_2 reader) {
                final String typename = reader.c(OtherUserQuery.GetUser.RESPONSE_FIELDS[0]);
                // The same reader is passed on, so the fragment reads its fields from the getUser
                // object itself, not from a nested one.
                final OtherUserQuery.GetUser.Fragments fragments = (OtherUserQuery.GetUser.Fragments) fragmentsFieldMapper.a(reader);
                return new OtherUserQuery.GetUser(typename, fragments);
            }
        }

        public static final class Fragments {
            public transient volatile String stringCache;
            public transient volatile int hashCodeCache;
            public transient volatile boolean hashCodeComputed;
            public final OtherUserFragment otherUserFragment;

            public Fragments(OtherUserFragment otherUserFragment) {
                // Every GetUser must carry the fragment, since its fields carry all user data.
                if (otherUserFragment == null) {
                    throw new NullPointerException("otherUserFragment == null");
                }
                this.otherUserFragment = otherUserFragment;
            }

            @Override
            public String toString() {
                if (stringCache == null) {
                    stringCache = "Fragments{"
                            + "otherUserFragment=" + otherUserFragment
                            + "}";
                }
                return stringCache;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof OtherUserQuery.GetUser.Fragments) {
                    OtherUserQuery.GetUser.Fragments that = (OtherUserQuery.GetUser.Fragments) o;
                    return ((this.otherUserFragment.equals(that.otherUserFragment)));
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.otherUserFragment.hashCode();
                    hashCodeCache = h;
                    hashCodeComputed = true;
                }
                return hashCodeCache;
            }

            public static final class FragmentsMapper implements j2.l_2<OtherUserQuery.GetUser.Fragments> {
                /**
                 * A single fragment entry created with an empty condition list.
                 */
                public static final h2.q_2[] RESPONSE_FIELDS = {
                        h2.q_2.d(Collections.emptyList())
                };

                public final OtherUserFragment.OtherUserFragmentMapper otherUserFragmentFieldMapper = new OtherUserFragment.OtherUserFragmentMapper();

                public FragmentsMapper() {
                }

                @Override
                public Object a(x2.a_2 reader) {
                    // reader.d reads the fragment inline; OtherUserFragmentReader is handed this
                    // mapper to reach otherUserFragmentFieldMapper.
                    OtherUserFragment otherUserFragment = (OtherUserFragment) reader.d(RESPONSE_FIELDS[0], new OtherUserFragmentReader(this));
                    return new OtherUserQuery.GetUser.Fragments(otherUserFragment);
                }
            }
        }
    }
}
