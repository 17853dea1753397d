package app.subscriptions;

import app.course.ContentUtils;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import app.fragments.EngagementReviewTimestampsUpdatedFragment;
import app.fragments.EngagementTimestampsUpdatedFragment;
import app.fragments.EngagementUpdatedFragment;

public final class EngagementChangesQuery implements h2.u_2 {
    /**
     * The full subscription text, including every fragment it spreads, is sent when the document
     * is requested. A field added to a fragment class must also be added here, or the server never
     * returns it.
     */
    public static final String OPERATION_DOCUMENT = j2.j_2.a("subscription EngagementChanges($version: Float, $courseId: String!, $companyId: String!, $userId: String!) {\n  listenEngagementsForSubscriptionChanges(version: $version, courseId: $courseId, companyId: $companyId, userId: $userId) {\n    __typename\n    ...EngagementTimestampsUpdatedFragment\n    ...EngagementUpdatedFragment\n    ...EngagementReviewTimestampsUpdatedFragment\n  }\n}\nfragment EngagementTimestampsUpdatedFragment on EngagementTimestampsUpdated {\n  __typename\n  id\n  companyId\n  courseId\n  chapterId\n  timestamps {\n    __typename\n    ...TimestampsUpdateFragment\n  }\n}\nfragment EngagementUpdatedFragment on EngagementUpdated {\n  __typename\n  id\n  companyId\n  courseId\n  chapterId\n  engagement\n  assessmentsStartedAt\n}\nfragment EngagementReviewTimestampsUpdatedFragment on EngagementReviewTimestampsUpdated {\n  __typename\n  id\n  companyId\n  courseId\n  chapterId\n  timestamps {\n    __typename\n    ...TimestampsUpdateFragment\n  }\n}\nfragment TimestampsUpdateFragment on TimestampsUpdate {\n  __typename\n  createdAt\n  createdAtTree\n  updatedAt\n  updatedAtTree\n}");
    public final Variables variables;
    public static final h2.n_2 OPERATION_NAME = new h2.n_2() {
        public String name() {
            return "EngagementChanges";
        }
    };

    /**
     * Version is wrapped so that "not given" can be told apart from a given value. All four
     * arguments are required objects, and a null for any of them fails here rather than later
     * during serialization.
     */
    public EngagementChangesQuery(h2.j_2<Double> version, String courseId, String companyId, String userId) {
        if (version == null) {
            throw new NullPointerException("version == null");
        }
        if (courseId == null) {
            throw new NullPointerException("courseId == null");
        }
        if (companyId == null) {
            throw new NullPointerException("companyId == null");
        }
        if (userId == null) {
            throw new NullPointerException("userId == null");
        }
        // Variables are fixed at construction. The operation has no setters, so changing an
        // argument means building a new query.
        variables = new EngagementChangesQuery.Variables(version, courseId, companyId, userId);
    }

    @Override
    public String a() {
        // This fixed identifier is tied to the exact document text above. If that text is edited,
        // the identifier no longer matches it.
        return "2b9577a68db965692c6c5ff3f5a2527c5e0246f77a1df6df6f82bb522c887432";
    }

    @Override
    public j2.l_2<EngagementChangesQuery.Data> b() {
        return new EngagementChangesQuery.Data.DataMapper();
    }

    @Override
    public String c() {
        return OPERATION_DOCUMENT;
    }

    @Override
    public Object d(h2.m_2.b_2 data) {
        // The cast only narrows the type. Anything passed in must already be a Data built by this
        // operation's mapper.
        return (EngagementChangesQuery.Data) data;
    }

    @Override
    public e10.g_2 e(boolean autoPersistQueries, boolean withQueryDocument, h2.s_2 scalarTypeAdapters) throws IOException {
        // The two flags decide whether the body carries the persisted identifier, the document
        // text, or both. The actual layout is left to the shared helper.
        return j2.g_2.a(this, scalarTypeAdapters, autoPersistQueries, withQueryDocument);
    }

    @Override
    public h2.m_2.c_2 f() {
        return variables;
    }

    @Override
    public h2.n_2 name() {
        return OPERATION_NAME;
    }

    /**
     * The map and the writer must stay in step. Both skip version when it was not given and always
     * include the three ids, in the same order.
     */
    public static final class Variables extends h2.m_2.c_2 {
        public final h2.j_2<Double> version;
        public final String courseId;
        public final String companyId;
        public final String userId;
        /**
         * This field is transient, so it is not carried through Java serialization. It is rebuilt
         * only by this constructor.
         */
        public final transient LinkedHashMap valueMap = new LinkedHashMap();

        public Variables(h2.j_2<Double> version, String courseId, String companyId, String userId) {
            this.version = version;
            this.courseId = courseId;
            this.companyId = companyId;
            this.userId = userId;
            // Version is put in only when it was given. An absent version leaves the key out
            // entirely rather than sending null, so the server applies its own default.
            if (version.b) {
                this.valueMap.put("version", version.a);
            }

            this.valueMap.put("courseId", courseId);
            this.valueMap.put("companyId", companyId);
            this.valueMap.put("userId", userId);
        }

        public j2.e_2 b() {
            return new j2.e_2() {
                public void a(j2.f_2 writer) throws IOException {
                    // This uses the same presence test as the constructor, so the written
                    // variables match what c() reports.
                    if (version.b) {
                        writer.e("version", (Double)version.a);
                    }

                    writer.a("courseId", courseId);
                    writer.a("companyId", companyId);
                    writer.a("userId", userId);
                }
            };
        }

        public Map<String, Object> c() {
            // Callers get a read-only view. Writes through it throw, but the view still reflects
            // the backing map.
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    public static final class Builder {
        /**
         * Version starts as "not given", so a builder that never sets it produces a request
         * without that variable.
         */
        public h2.j_2<Double> version = h2.j_2.a();
        public String courseId;
        public String companyId;
        public String userId;

    }

    /**
     * This is the root of one subscription event. It holds exactly one non-null payload object.
     */
    public static final class Data implements h2.m_2.b_2 {
        public static final h2.q_2[] RESPONSE_FIELDS;
        public final EngagementChangesQuery.ListenEngagements listenEngagementsForSubscriptionChanges;
        /**
         * The string and hash caches are volatile and computed lazily. Two threads may both
         * compute the value, but every field they read is final, so they reach the same result.
         */
        public transient volatile String cachedToString;
        public transient volatile int cachedHashCode;
        public transient volatile boolean hashCodeComputed;

        static {
            h2.q_2[] fields = new h2.q_2[1];
            // Every argument of the subscription field is bound to the operation variable of the same name.
            j2.n_2 argumentsBuilder = new j2.n_2<>(4);
            Map versionArgument = new j2.n_2<>(2).a;
            versionArgument.put("kind", "Variable");
            versionArgument.put("variableName", "version");
            Map versionMap = Collections.unmodifiableMap(versionArgument);
            LinkedHashMap arguments = argumentsBuilder.a;
            // Each helper call stores the previous argument under its name and starts a fresh
            // two-slot map for the next one. Because of this, the key passed in always names the
            // argument built on the lines just before.
            LinkedHashMap courseIdArgument = ContentUtils.putAndCreateBuilder(arguments, "version", versionMap, 2).a;
            courseIdArgument.put("kind", "Variable");
            courseIdArgument.put("variableName", "courseId");
            LinkedHashMap companyIdArgument = ContentUtils.putUnmodifiableAndCreateBuilder(courseIdArgument, arguments, "courseId", 2).a;
            companyIdArgument.put("kind", "Variable");
            companyIdArgument.put("variableName", "companyId");
            LinkedHashMap userIdArgument = ContentUtils.putUnmodifiableAndCreateBuilder(companyIdArgument, arguments, "companyId", 2).a;
            userIdArgument.put("kind", "Variable");
            userIdArgument.put("variableName", "userId");
            // The field is declared non-nullable, so a null here is treated as a response error
            // and not passed to the Data constructor.
            fields[0] = h2.q_2.g("listenEngagementsForSubscriptionChanges", "listenEngagementsForSubscriptionChanges",
                    ContentUtils.putUnmodifiableAndBuild(userIdArgument, arguments, "userId", arguments), false, Collections.emptyList());
            RESPONSE_FIELDS = fields;
        }

        public Data(EngagementChangesQuery.ListenEngagements listenEngagementsForSubscriptionChanges) {
            if (listenEngagementsForSubscriptionChanges == null) {
                throw new NullPointerException("listenEngagementsForSubscriptionChanges == null");
            }
            this.listenEngagementsForSubscriptionChanges = listenEngagementsForSubscriptionChanges;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof EngagementChangesQuery.Data) {
                EngagementChangesQuery.Data that = (EngagementChangesQuery.Data)o;
                return this.listenEngagementsForSubscriptionChanges.equals(that.listenEngagementsForSubscriptionChanges);
            } else {
                return false;
            }
        }

        public int hashCode() {
            if (!this.hashCodeComputed) {
                // The multiplier 1000003 is combined with XOR. For example, a payload hash of 5
                // gives 1000003 ^ 5 = 1000006.
                this.cachedHashCode = 1000003 ^ this.listenEngagementsForSubscriptionChanges.hashCode();
                this.hashCodeComputed = true;
            }

            return this.cachedHashCode;
        }

        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "Data{listenEngagementsForSubscriptionChanges=" + this.listenEngagementsForSubscriptionChanges + "}";
            }

            return this.cachedToString;
        }

        public static final class DataMapper implements j2.l_2<Data> {
            public final EngagementChangesQuery.ListenEngagements.ListenEngagementsMapper listenEngagementsMapper = new EngagementChangesQuery.ListenEngagements.ListenEngagementsMapper();

            @Override
            public Object a(x2.a_2 reader) {
                // Reading goes through ListenEngagementsReader on the nested object reader. That
                // reader uses this mapper's child mappers, so the two must stay consistent.
                EngagementChangesQuery.ListenEngagements listenEngagements = (EngagementChangesQuery.ListenEngagements)reader.b(RESPONSE_FIELDS[0], new ListenEngagementsReader(this));
                return new EngagementChangesQuery.Data(listenEngagements);
            }
        }
    }

    /**
     * This is the event payload. The typename says which concrete event arrived, and at most the
     * matching fragment inside Fragments is expected to be filled.
     */
    public static final class ListenEngagements {
        public static final h2.q_2[] RESPONSE_FIELDS;
        public final String typename;
        public final EngagementChangesQuery.ListenEngagements.Fragments fragments;
        public transient volatile String cachedToString;
        public transient volatile int cachedHashCode;
        public transient volatile boolean hashCodeComputed;

        public ListenEngagements(String typename, EngagementChangesQuery.ListenEngagements.Fragments fragments) {
            // The message uses the wire name "__typename" and not the Java field name, so that
            // errors can be matched to the response field.
            if (typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.typename = typename;
            this.fragments = fragments;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            else if (o instanceof EngagementChangesQuery.ListenEngagements) {
                EngagementChangesQuery.ListenEngagements that = (EngagementChangesQuery.ListenEngagements)o;
                return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
            } else {
                return false;
            }
        }

        public int hashCode() {
            if (!this.hashCodeComputed) {
                this.cachedHashCode = 
                        (1000003 * (1000003 ^ this.typename.hashCode())) 
                        ^ this.fragments.hashCode();
                this.hashCodeComputed = true;
            }

            return this.cachedHashCode;
        }

        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "ListenEngagementsForSubscriptionChanges{__typename=" +
                        this.typename + ", fragments=" + this.fragments + "}";
            }

            return this.cachedToString;
        }

        public static final class ListenEngagementsMapper implements j2.l_2<EngagementChangesQuery.ListenEngagements> {
            public final EngagementChangesQuery.ListenEngagements.Fragments.FragmentsMapper fragmentsMapper = new EngagementChangesQuery.ListenEngagements.Fragments.FragmentsMapper();

            public ListenEngagementsMapper() {}

            @Override
            public Object a(x2.a_2 reader) {
                String typename = reader.c(EngagementChangesQuery.ListenEngagements.RESPONSE_FIELDS[0]);
                // The typename is read before the fragments. Fragment selection depends on the
                // object's type, which the reader resolves from that field.
                EngagementChangesQuery.ListenEngagements.Fragments fragments = this.fragmentsMapper.a((j2.m_2) reader);
                return new EngagementChangesQuery.ListenEngagements(typename, fragments);
            }
        }
        static {
            RESPONSE_FIELDS = new h2.q_2[]{h2.q_2.h("__typename", "__typename", null, false, Collections.emptyList()), h2.q_2.h("__typename", "__typename", null, false, Collections.emptyList())};
        }

        /**
         * Each fragment is null unless the event's type matches it, so any mix of nulls is a valid
         * state.
         */
        public static final class Fragments {
            public final EngagementTimestampsUpdatedFragment engagementTimestampsUpdatedFragment;
            public final EngagementUpdatedFragment engagementUpdatedFragment;
            public final EngagementReviewTimestampsUpdatedFragment engagementReviewTimestampsUpdatedFragment;
            public transient volatile String cachedToString;
            public transient volatile int cachedHashCode;
            public transient volatile boolean hashCodeComputed;

            public Fragments(EngagementTimestampsUpdatedFragment engagementTimestampsUpdatedFragment, EngagementUpdatedFragment engagementUpdatedFragment, EngagementReviewTimestampsUpdatedFragment engagementReviewTimestampsUpdatedFragment) {
                this.engagementTimestampsUpdatedFragment = engagementTimestampsUpdatedFragment;
                this.engagementUpdatedFragment = engagementUpdatedFragment;
                this.engagementReviewTimestampsUpdatedFragment = engagementReviewTimestampsUpdatedFragment;
            }

            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                } else if (o instanceof EngagementChangesQuery.ListenEngagements.Fragments) {
                    EngagementChangesQuery.ListenEngagements.Fragments that = (EngagementChangesQuery.ListenEngagements.Fragments)o;
                    // Null-safe equality is used because absent fragments are the normal case, not
                    // an error.
                    return (this.engagementTimestampsUpdatedFragment == null ? that.engagementTimestampsUpdatedFragment == null : this.engagementTimestampsUpdatedFragment.equals(that.engagementTimestampsUpdatedFragment)) && (this.engagementUpdatedFragment == null ? that.engagementUpdatedFragment == null : this.engagementUpdatedFragment.equals(that.engagementUpdatedFragment)) && (this.engagementReviewTimestampsUpdatedFragment == null ? that.engagementReviewTimestampsUpdatedFragment == null : this.engagementReviewTimestampsUpdatedFragment.equals(that.engagementReviewTimestampsUpdatedFragment));
                } else {
                    return false;
                }
            }

            public int hashCode() {
                if (!this.hashCodeComputed) {
                    // A missing fragment counts as 0, so objects that differ only by which
                    // fragment is absent can still hash differently through the other fields.
                    this.cachedHashCode = ((1000003 ^ (
                            this.engagementTimestampsUpdatedFragment == null
                                    ? 0
                                    : this.engagementTimestampsUpdatedFragment.hashCode()
                    ))
                            * 1000003
                    ^ (this.engagementUpdatedFragment == null ? 0 : this.engagementUpdatedFragment.hashCode()))
                            * 1000003
                            ^ (this.engagementReviewTimestampsUpdatedFragment == null ? 0 : this.engagementReviewTimestampsUpdatedFragment.hashCode());

                    this.hashCodeComputed = true;
                }

                return this.cachedHashCode;
            }

            public String toString() {
                if (this.cachedToString == null) {
                    this.cachedToString = "Fragments{engagementTimestampsUpdatedFragment=" + this.engagementTimestampsUpdatedFragment + ", engagementUpdatedFragment=" + this.engagementUpdatedFragment + ", engagementReviewTimestampsUpdatedFragment=" + this.engagementReviewTimestampsUpdatedFragment + "}";
                }

                return this.cachedToString;
            }

            public static final class FragmentsMapper implements j2.l_2<EngagementChangesQuery.ListenEngagements.Fragments> {
                public static final h2.q_2[] POSSIBLE_TYPES;
                public final EngagementTimestampsUpdatedFragment.EngagementTimestampsUpdatedFragmentMapper engagementTimestampsUpdatedFragmentMapper = new EngagementTimestampsUpdatedFragment.EngagementTimestampsUpdatedFragmentMapper();
                public final EngagementUpdatedFragment.EngagementUpdatedFragmentMapper engagementUpdatedFragmentMapper = new EngagementUpdatedFragment.EngagementUpdatedFragmentMapper();
                public final EngagementReviewTimestampsUpdatedFragment.EngagementReviewTimestampsUpdatedFragmentMapper engagementReviewTimestampsUpdatedFragmentMapper = new EngagementReviewTimestampsUpdatedFragment.EngagementReviewTimestampsUpdatedFragmentMapper();

                public FragmentsMapper() {}

                @Override
                public EngagementChangesQuery.ListenEngagements.Fragments a(j2.m_2 reader) {
                    // Each lookup runs its mapper only when the object's type matches the
                    // condition at the same index in POSSIBLE_TYPES. Otherwise it yields null.
                    EngagementTimestampsUpdatedFragment engagementTimestampsUpdatedFragment = reader.d(POSSIBLE_TYPES[0], new j2.m_2.b_2() {
                        @Override
                        public Object a(j2.m_2 reader) {
                            return engagementTimestampsUpdatedFragmentMapper.a(reader);
                        }
                    });
                    EngagementUpdatedFragment engagementUpdatedFragment = reader.d(POSSIBLE_TYPES[1], new j2.m_2.b_2() {
                        @Override
                        public Object a(j2.m_2 reader) {
                            // This branch calls a static reader method instead of the mapper
                            // instance held in the field above.
                            return EngagementUpdatedFragment.EngagementUpdatedFragmentMapper.fromReader(reader);
                        }
                    });
                    EngagementReviewTimestampsUpdatedFragment engagementReviewTimestampsUpdatedFragment = reader.d(POSSIBLE_TYPES[2], new j2.m_2.b_2() {
                        @Override
                        public Object a(j2.m_2 reader) {
                            return engagementReviewTimestampsUpdatedFragmentMapper.a(reader);
                        }
                    });
                    return new EngagementChangesQuery.ListenEngagements.Fragments(engagementTimestampsUpdatedFragment, engagementUpdatedFragment, engagementReviewTimestampsUpdatedFragment);
                }

                static {
                    // The order here is the index contract used by a(). Index 0 means timestamps,
                    // 1 means engagement, and 2 means review timestamps. Each condition matches a
                    // single concrete type name.
                    POSSIBLE_TYPES = new h2.q_2[]{h2.q_2.d(Arrays.asList(new h2.q_2.c_2[]{h2.q_2.c_2.a(new String[]{"EngagementTimestampsUpdated"})})), h2.q_2.d(Arrays.asList(new h2.q_2.c_2[]{h2.q_2.c_2.a(new String[]{"EngagementUpdated"})})), h2.q_2.d(Arrays.asList(new h2.q_2.c_2[]{h2.q_2.c_2.a(new String[]{"EngagementReviewTimestampsUpdated"})}))};
                }
            }
        }
    }
}
