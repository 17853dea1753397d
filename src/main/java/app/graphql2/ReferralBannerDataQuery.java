package app.graphql2;

import app.fragments.UserReferralBannerDataFragment;
import java.io.IOException;
import java.util.Collections;

/**
 * Query with no variables that returns the current user's referral banner, read through
 * UserReferralBannerDataFragment.
 */
public final class ReferralBannerDataQuery implements h2.o_2 {
    public static final String QUERY_DOCUMENT = j2.j_2.a("query ReferralBannerDataQuery {\n"
            + "  getMyReferralBannerData {\n"
            + "    __typename\n"
            + "    ...UserReferralBannerDataFragment\n"
            + "  }\n"
            + "}\n"
            + "fragment UserReferralBannerDataFragment on UserReferralBannerData {\n"
            + "  __typename\n"
            + "  daysLeftToJoin\n"
            + "  discountPercent\n"
            + "  organizationId\n"
            + "  referrerName\n"
            + "}");
    public static final h2.n_2 OPERATION_NAME = new h2.n_2() {
        @Override
        public final String name() {
            return "ReferralBannerDataQuery";
        }
    };

    /**
     * Shared empty variables instance; this operation takes no arguments.
     */
    public final h2.m_2.c_2 variables = h2.m_2.a;

    @Override
    public final String a() {
        return "4cf7b04d2c1a684d8476e8bd07d97a8434d4b79ea9c669d1c1c35c28c5c1ff62";
    }

    @Override
    public final String c() {
        return QUERY_DOCUMENT;
    }

    @Override
    public final Object d(h2.m_2.b_2 data) {
        // Unchecked cast; the data must come from the mapper from b().
        return (Data) data;
    }

    @Override
    public final h2.m_2.c_2 f() {
        return variables;
    }

    @Override
    public final j2.l_2<Data> b() {
        return new Data.DataMapper();
    }

    @Override
    public final e10.g_2 e(boolean releaseUnknownFields, boolean traverse, h2.s_2 batcher)
            throws IOException {
        return j2.g_2.a(
                this, batcher, releaseUnknownFields, traverse);
    }

    @Override
    public final h2.n_2 name() {
        return OPERATION_NAME;
    }

    public static final class Data implements h2.m_2.b_2 {
        public static final h2.q_2[] fields;

        static {
            // The true flag marks the root field as nullable, matching Data, which allows a null
            // banner.
            fields = new h2.q_2[] {
                    h2.q_2.g("getMyReferralBannerData", "getMyReferralBannerData", null, true, Collections.emptyList())
            };
        }

        public final MyReferralBannerData getMyReferralBannerData;

        /**
         * No null check: a missing banner is a valid result and is stored as null.
         */
        public Data(final MyReferralBannerData myReferralBannerData) {
            this.getMyReferralBannerData = myReferralBannerData;
        }

        @Override
        public final boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Data) {
                final Data data = (Data)obj;
                // Null-aware comparison, because getMyReferralBannerData may be null.
                return this.getMyReferralBannerData == null ? (data.getMyReferralBannerData == null) : this.getMyReferralBannerData.equals(data.getMyReferralBannerData);
            }
            return false;
        }

        public transient volatile int hashCode;
        public transient volatile boolean hashCodeMemoized;

        @Override
        public final int hashCode() {
            if (!this.hashCodeMemoized) {
                // A null banner hashes as 0, giving exactly 1000003.
                this.hashCode = (1000003 ^ (this.getMyReferralBannerData == null ? 0 : this.getMyReferralBannerData.hashCode()));
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }

        public transient volatile String toString;

        @Override
        public final String toString() {
            if (this.toString == null) {
                final StringBuilder sb = new StringBuilder();
                sb.append("Data{");
                sb.append("getMyReferralBannerData=");
                sb.append(this.getMyReferralBannerData);
                sb.append("}");
                this.toString = sb.toString();
            }
            return this.toString;
        }

        public static final class DataMapper implements j2.l_2<Data> {
            public final MyReferralBannerData.MyReferralBannerDataMapper myReferralBannerDataMapper;

            public DataMapper() {
                this.myReferralBannerDataMapper = new MyReferralBannerData.MyReferralBannerDataMapper();
            }

            @Override
            public final Object a(final x2.a_2 fieldValueReader) {
                // Reads the nested object with a reader that calls back into this mapper's banner
                // mapper; a null result is passed on unchanged.
                final MyReferralBannerData myReferralBannerData = (MyReferralBannerData)fieldValueReader.b(Data.fields[0], new MyReferralBannerDataReader(this));
                return new Data(myReferralBannerData);
            }

        }

    }

    public static final class Builder{

    }

    public static final class MyReferralBannerData {

        public static final h2.q_2[] fields;

        static {
            // Only fields[0] is read by the mapper below; both entries are the __typename field.
            fields = new h2.q_2[] {
                    h2.q_2.h("__typename", "__typename", null, false, Collections.emptyList()), h2.q_2.h("__typename", "__typename", null, false, Collections.emptyList())
            };
        }

        public final String __typename;

        public final Fragments fragments;

        public MyReferralBannerData(final String typename, final Fragments fragments) {
            // initializes the helper class
            int checksLoaded = j2.o_2.a;
            if (typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = typename;
            // fragments is stored without a check, but equals and hashCode dereference it, so it
            // must not be null in practice.
            this.fragments = fragments;
        }

        @Override
        public final boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof MyReferralBannerData) {
                final MyReferralBannerData myReferralBannerData = (MyReferralBannerData)obj;
                return this.__typename.equals(myReferralBannerData.__typename) && this.fragments.equals(myReferralBannerData.fragments);
            }
            return false;
        }

        public transient volatile int hashCode;
        public transient volatile boolean hashCodeMemoized;

        @Override
        public final int hashCode() {
            if (!this.hashCodeMemoized) {
                // Two-field hash: ((1000003 ^ typeHash) * 1000003) ^ fragmentsHash.
                this.hashCode = (1000003 ^ this.__typename.hashCode()) * 1000003 ^ this.fragments.hashCode();
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }

        public transient volatile String toString;

        @Override
        public final String toString() {
            if (this.toString == null) {
                final StringBuilder sb = new StringBuilder();
                sb.append("GetMyReferralBannerData{");
                sb.append("__typename=");
                sb.append(this.__typename);
                sb.append(", ");
                sb.append("fragments=");
                sb.append(this.fragments);
                sb.append("}");
                this.toString = sb.toString();
            }
            return this.toString;
        }

        public static final class MyReferralBannerDataMapper implements j2.l_2<MyReferralBannerData> {
            public final Fragments.Mapper fragmentsFieldMapper;

            public MyReferralBannerDataMapper() {
                this.fragmentsFieldMapper = new Fragments.Mapper();
            }

            @Override
            public final Object a(final x2.a_2 fieldValueReader) {
                // __typename is read first, then the fragment is read from the same reader through
                // the fragments mapper.
                return new MyReferralBannerData(fieldValueReader.c(MyReferralBannerData.fields[0]), (Fragments) this.fragmentsFieldMapper.a(fieldValueReader));
            }
        }

        public static final class Fragments {
            public final UserReferralBannerDataFragment userReferralBannerDataFragment;

            public Fragments(final UserReferralBannerDataFragment userReferralBannerDataFragment) {
                // initializes the helper class
                int checksLoaded = j2.o_2.a;
                // The fragment is required; if the reader yields null, building the banner stops
                // here.
                if (userReferralBannerDataFragment == null) {
                    throw new NullPointerException("userReferralBannerDataFragment == null");
                }
                this.userReferralBannerDataFragment = userReferralBannerDataFragment;
            }

            @Override
            public final boolean equals(final Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof Fragments) {
                    return this.userReferralBannerDataFragment.equals(((Fragments)obj).userReferralBannerDataFragment);
                }
                return false;
            }

            public transient volatile int hashCode;
            public transient volatile boolean hashCodeMemoized;

            @Override
            public final int hashCode() {
                if (!this.hashCodeMemoized) {
                    this.hashCode = (1000003 ^ this.userReferralBannerDataFragment.hashCode());
                    this.hashCodeMemoized = true;
                }
                return this.hashCode;
            }

            public transient volatile String toString;

            @Override
            public final String toString() {
                if (this.toString == null) {
                    final StringBuilder sb = new StringBuilder();
                    sb.append("Fragments{");
                    sb.append("userReferralBannerDataFragment=");
                    sb.append(this.userReferralBannerDataFragment);
                    sb.append("}");
                    this.toString = sb.toString();
                }
                return this.toString;
            }

            public static final class Mapper implements j2.l_2<Fragments> {

                public static final h2.q_2[] fields;

                static {
                    // A fragment entry with no conditions, so the fragment is always read and
                    // never depends on the type.
                    fields = new h2.q_2[] {
                            h2.q_2.d(Collections.emptyList())
                    };
                }

                public final UserReferralBannerDataFragment.UserReferralBannerDataFragmentMapper userReferralBannerDataFragmentFieldMapper;

                public Mapper() {
                    this.userReferralBannerDataFragmentFieldMapper = new UserReferralBannerDataFragment.UserReferralBannerDataFragmentMapper();
                }

                @Override
                public final Object a(final x2.a_2 fieldValueReader) {
                    // Fragment fields are read with a reader tied to this mapper, which holds the
                    // fragment's own mapper.
                    final UserReferralBannerDataFragment userReferralBannerDataFragment = (UserReferralBannerDataFragment)fieldValueReader.d(Mapper.fields[0], new ReferralBannerFragmentReader(this));
                    return new Fragments(userReferralBannerDataFragment);
                }
            }
        }
    }
}
