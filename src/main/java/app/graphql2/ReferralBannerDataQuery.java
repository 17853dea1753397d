/*
 * Defines an Apollo GraphQL query with no variables that fetches getMyReferralBannerData,
 * selecting its fields through UserReferralBannerDataFragment. Apollo builds the request from
 * QUERY_DOCUMENT and the empty variables, then parses the response with Data.DataMapper.
 * DataMapper reads the nullable getMyReferralBannerData object, whose mapper reads __typename and
 * hands the same reader to Fragments.Mapper to build the fragment. Data, MyReferralBannerData and
 * Fragments keep final fields and cache their hash code and string form after the first call.
 */
package app.graphql2;

import app.apollo.GeneratedOperation;
import app.apollo.GeneratedData;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.Utils;
import okio.ByteString;

import app.fragments.UserReferralBannerDataFragment;
import java.io.IOException;
import java.util.Collections;

public final class ReferralBannerDataQuery extends GeneratedOperation implements Query {
    /**
     * The fragment definition is appended after the operation because the selection spreads
     * ...UserReferralBannerDataFragment, and a GraphQL document must define every fragment it
     * spreads.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query ReferralBannerDataQuery {\n"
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
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public final String name() {
            return "ReferralBannerDataQuery";
        }
    };

    /**
     * No inputs: the shared empty variables object, so the request carries no variable values.
     */
    public final Operation.Variables variables = Operation.EMPTY_VARIABLES;

    @Override
    public final String operationId() {
        return "4cf7b04d2c1a684d8476e8bd07d97a8434d4b79ea9c669d1c1c35c28c5c1ff62";
    }

    @Override
    public final String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public final Object wrapData(Operation.Data data) {
        return (Data) data;
    }

    @Override
    public final Operation.Variables variables() {
        return variables;
    }

    @Override
    public final ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.DataMapper();
    }

    @Override
    public final ByteString composeRequestBody(boolean releaseUnknownFields, boolean traverse, ScalarTypeAdapters batcher)
            {
        // The flags and adapters pass unchanged to OperationRequestBodyComposer, which builds the
        // body from this operation object.
        return OperationRequestBodyComposer.compose(
                this, releaseUnknownFields, traverse, batcher);
    }

    @Override
    public final OperationName name() {
        return OPERATION_NAME;
    }

    public static final class Data extends GeneratedData {
        public static final ResponseField[] fields;

        static {
            // The field is declared optional (true), so a null object in the response is allowed
            // and kept as null in Data.
            fields = new ResponseField[] {
                    ResponseField.forObject("getMyReferralBannerData", "getMyReferralBannerData", null, true, Collections.emptyList())
            };
        }

        public final MyReferralBannerData getMyReferralBannerData;

        /**
         * No null check here, to match the optional field; equals and hashCode both handle a null
         * value.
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
                return this.getMyReferralBannerData == null ? (data.getMyReferralBannerData == null) : this.getMyReferralBannerData.equals(data.getMyReferralBannerData);
            }
            return false;
        }

        public transient volatile int hashCode;
        public transient volatile boolean hashCodeMemoized;

        @Override
        public final int hashCode() {
            if (!this.hashCodeMemoized) {
                // Example: with a null object the hash is 1000003 ^ 0 = 1000003.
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

        public static final class DataMapper implements ResponseFieldMapper<Data> {
            /**
             * Kept on the DataMapper so that an object reader given this DataMapper, such as
             * ReferralBannerMapper, can reuse this one instance.
             */
            public final MyReferralBannerData.MyReferralBannerDataMapper myReferralBannerDataMapper;

            public DataMapper() {
                this.myReferralBannerDataMapper = new MyReferralBannerData.MyReferralBannerDataMapper();
            }

            @Override
            public final Data map(final ResponseReader fieldValueReader) {
                // readObject reads the object at fields[0] through a ProfileFragmentReader built
                // around this mapper, and the result is cast back to MyReferralBannerData.
                final MyReferralBannerData myReferralBannerData = (MyReferralBannerData)fieldValueReader.readObject(Data.fields[0], new ProfileFragmentReader(this));
                return new Data(myReferralBannerData);
            }

        }

    }

    /**
     * The builder has no inputs to set; build() returns a new query on each call.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder{

        public ReferralBannerDataQuery build() {
            return new ReferralBannerDataQuery();
        }
    }

    /**
     * The object under getMyReferralBannerData: its __typename plus the fragment data read from
     * the same level of the response.
     */
    public static final class MyReferralBannerData {

        public static final ResponseField[] fields;

        static {
            fields = new ResponseField[] {
                    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
            };
        }

        public final String __typename;

        public final Fragments fragments;

        /**
         * __typename must be non-null; fragments is stored as given.
         */
        public MyReferralBannerData(final String typename, final Fragments fragments) {
            // initializes the helper class
            Object checksLoaded = Utils.INSTANCE;
            if (typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = typename;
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
                // Java evaluates * before ^, so this computes ((1000003 ^ typenameHash) * 1000003)
                // ^ fragmentsHash.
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

        public static final class MyReferralBannerDataMapper implements ResponseFieldMapper<MyReferralBannerData> {
            public final Fragments.Mapper fragmentsFieldMapper;

            public MyReferralBannerDataMapper() {
                this.fragmentsFieldMapper = new Fragments.Mapper();
            }

            @Override
            public final MyReferralBannerData map(final ResponseReader fieldValueReader) {
                // Both values come from the same reader: __typename through fields[0], then the
                // fragment fields, because a fragment spread adds its fields to this object rather
                // than nesting them. Java evaluates arguments left to right, so __typename is read
                // first.
                return new MyReferralBannerData(fieldValueReader.readString(MyReferralBannerData.fields[0]), this.fragmentsFieldMapper.map(fieldValueReader));
            }
        }

        /**
         * Wraps the fragment so it can be compared and hashed as one value; the fragment is
         * required.
         */
        public static final class Fragments {
            public final UserReferralBannerDataFragment userReferralBannerDataFragment;

            public Fragments(final UserReferralBannerDataFragment userReferralBannerDataFragment) {
                // initializes the helper class
                Object checksLoaded = Utils.INSTANCE;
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

            public static final class Mapper implements ResponseFieldMapper<Fragments> {

                public static final ResponseField[] fields;

                static {
                    // forFragment keyed on __typename, so the fragment is read from the current
                    // object and not from a nested field.
                    fields = new ResponseField[] {
                            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
                    };
                }

                public final UserReferralBannerDataFragment.Mapper userReferralBannerDataFragmentFieldMapper;

                public Mapper() {
                    this.userReferralBannerDataFragmentFieldMapper = new UserReferralBannerDataFragment.Mapper();
                }

                @Override
                public final Fragments map(final ResponseReader fieldValueReader) {
                    // If readFragment returns null, the Fragments constructor throws
                    // NullPointerException and the parse fails.
                    final UserReferralBannerDataFragment userReferralBannerDataFragment = (UserReferralBannerDataFragment)fieldValueReader.readFragment(Mapper.fields[0], new ProfileFragmentMapperReader(this));
                    return new Fragments(userReferralBannerDataFragment);
                }
            }
        }
    }
}
