/*
 * Defines the EngagementChanges GraphQL subscription for the Apollo client: it holds the query
 * text, the request variables and the mappers that turn each pushed event into typed objects.
 * Callers fill a Builder, whose build() runs the constructor's null checks and freezes the values
 * into Variables. Both the variable map and the marshaller read from those Variables. When an
 * event arrives, Data.DataMapper reads the single listenEngagementsForSubscriptionChanges object
 * through ListenEngagementsReader, which takes the __typename and then asks FragmentsMapper to
 * fill whichever of the three engagement fragments matches. Data, ListenEngagements and Fragments
 * are immutable and cache their hash code and string form after first use.
 */
package app.subscriptions;

import app.apollo.GeneratedOperation;
import app.apollo.GeneratedData;

import com.apollographql.apollo.api.Input;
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

import app.course.ContentUtils;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import app.fragments.EngagementReviewTimestampsUpdatedFragment;
import app.fragments.EngagementTimestampsUpdatedFragment;
import app.fragments.EngagementUpdatedFragment;

/**
 * Implements Subscription, so the Apollo client treats it as a long-lived stream of Data events
 * rather than a one-shot request.
 */
public final class EngagementChangesQuery extends GeneratedOperation implements Subscription {
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Minified once at class load. The selection spreads three fragments over the result field,
     * and the two timestamp fragments both nest TimestampsUpdateFragment, so its definition
     * appears once at the end.
     */
    public static final String OPERATION_DOCUMENT = QueryDocumentMinifier.minify("subscription EngagementChanges($version: Float, $courseId: String!, $companyId: String!, $userId: String!) {\n  listenEngagementsForSubscriptionChanges(version: $version, courseId: $courseId, companyId: $companyId, userId: $userId) {\n    __typename\n    ...EngagementTimestampsUpdatedFragment\n    ...EngagementUpdatedFragment\n    ...EngagementReviewTimestampsUpdatedFragment\n  }\n}\nfragment EngagementTimestampsUpdatedFragment on EngagementTimestampsUpdated {\n  __typename\n  id\n  companyId\n  courseId\n  chapterId\n  timestamps {\n    __typename\n    ...TimestampsUpdateFragment\n  }\n}\nfragment EngagementUpdatedFragment on EngagementUpdated {\n  __typename\n  id\n  companyId\n  courseId\n  chapterId\n  engagement\n  assessmentsStartedAt\n}\nfragment EngagementReviewTimestampsUpdatedFragment on EngagementReviewTimestampsUpdated {\n  __typename\n  id\n  companyId\n  courseId\n  chapterId\n  timestamps {\n    __typename\n    ...TimestampsUpdateFragment\n  }\n}\nfragment TimestampsUpdateFragment on TimestampsUpdate {\n  __typename\n  createdAt\n  createdAtTree\n  updatedAt\n  updatedAtTree\n}");
    public final Variables variables;
    public static final OperationName OPERATION_NAME = new OperationName() {
        public String name() {
            return "EngagementChanges";
        }
    };

    /**
     * Each argument must be non-null, and a missing one throws NullPointerException naming it.
     * version is an Input, absent or present, never a null reference; that is how an optional
     * variable left out is told apart from one sent as null.
     */
    public EngagementChangesQuery(Input<Double> version, String courseId, String companyId, String userId) {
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
        variables = new EngagementChangesQuery.Variables(version, courseId, companyId, userId);
    }

    @Override
    public String operationId() {
        // Returned unchanged for every instance; the request composer can send it in place of the
        // document text when persisted queries are on.
        return "2b9577a68db965692c6c5ff3f5a2527c5e0246f77a1df6df6f82bb522c887432";
    }

    @Override
    public ResponseFieldMapper<EngagementChangesQuery.Data> responseFieldMapper() {
        // A fresh DataMapper per call, and each one creates its own chain of nested mappers.
        return new EngagementChangesQuery.Data.DataMapper();
    }

    @Override
    public String queryDocument() {
        return OPERATION_DOCUMENT;
    }

    @Override
    public Object wrapData(Operation.Data data) {
        // Exposes the parsed Data unchanged; anything other than EngagementChangesQuery.Data here
        // throws ClassCastException.
        return (EngagementChangesQuery.Data) data;
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        // Delegates the JSON body to Apollo: the flags decide whether the document text and the
        // persisted-query hash are written, and scalarTypeAdapters serialises the variables.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public Operation.Variables variables() {
        return variables;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Keeps the request arguments twice, as fields read by the marshaller and as an
     * insertion-ordered map for valueMap(); both leave version out when it is absent.
     */
    public static final class Variables extends Operation.Variables {
        public final Input<Double> version;
        public final String courseId;
        public final String companyId;
        public final String userId;
        public final transient LinkedHashMap valueMap = new LinkedHashMap();

        public Variables(Input<Double> version, String courseId, String companyId, String userId) {
            this.version = version;
            this.courseId = courseId;
            this.companyId = companyId;
            this.userId = userId;
            // An absent version is left out of the map entirely, while a present null is stored as
            // a null entry. For example, Builder.version(null) gives {version=null, courseId=...,
            // companyId=..., userId=...}, but never calling version gives a map starting at
            // courseId.
            if (version.defined) {
                this.valueMap.put("version", version.value);
            }

            this.valueMap.put("courseId", courseId);
            this.valueMap.put("companyId", companyId);
            this.valueMap.put("userId", userId);
        }

        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                // Writes the same keys in the same order as valueMap, so the JSON variables and
                // the map agree.
                public void marshal(InputFieldWriter writer) throws IOException {
                    if (version.defined) {
                        writer.writeDouble("version", version.value);
                    }

                    writer.writeString("courseId", courseId);
                    writer.writeString("companyId", companyId);
                    writer.writeString("userId", userId);
                }
            };
        }

        public Map<String, Object> valueMap() {
            // Read-only view; the map is only filled in the constructor, so callers cannot change
            // the sent variables through it.
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    /**
     * Collects arguments through setters that return this for chaining; the fields are public and
     * can also be assigned directly. version starts absent and the three ids start null, so
     * build() throws unless courseId, companyId and userId are all set.
     */
    public static final class Builder {
        public Input<Double> version = Input.absent();
        public String courseId;
        public String companyId;
        public String userId;


        public Builder version(Double version) {

            // fromNullable marks version as given even when it is null, so it is then sent as an
            // explicit null rather than left out.
            this.version = Input.fromNullable(version);

            return this;

        }


        public Builder courseId(String courseId) {

            this.courseId = courseId;

            return this;

        }


        public Builder companyId(String companyId) {

            this.companyId = companyId;

            return this;

        }


        public Builder userId(String userId) {

            this.userId = userId;

            return this;

        }


        public EngagementChangesQuery build() {

            return new EngagementChangesQuery(version, courseId, companyId, userId);

        }

    }

    /**
     * Root of one received event; it wraps exactly one listenEngagementsForSubscriptionChanges
     * object, which may not be null.
     */
    public static final class Data extends GeneratedData {
        public static final ResponseField[] RESPONSE_FIELDS;
        public final EngagementChangesQuery.ListenEngagements listenEngagementsForSubscriptionChanges;
        /**
         * Lazily filled caches, volatile so a value written by one thread is seen by others; the
         * separate flag lets a hash of 0 still count as computed.
         */
        public transient volatile String cachedToString;
        public transient volatile int cachedHashCode;
        public transient volatile boolean hashCodeComputed;

        static {
            ResponseField[] fields = new ResponseField[1];
            // Every argument of the subscription field is bound to the operation variable of the same name.
            LinkedHashMap argumentsBuilder = new LinkedHashMap<>(4);
            // Each argument map holds kind Variable plus the variable name, marking the value as a
            // reference resolved from the operation's variables rather than a literal string.
            Map versionArgument = new LinkedHashMap<>(2);
            versionArgument.put("kind", "Variable");
            versionArgument.put("variableName", "version");
            Map versionMap = Collections.unmodifiableMap(versionArgument);
            LinkedHashMap arguments = argumentsBuilder;
            arguments.put("version", versionMap); LinkedHashMap courseIdArgument = new LinkedHashMap<>(2);
            courseIdArgument.put("kind", "Variable");
            courseIdArgument.put("variableName", "courseId");
            arguments.put("courseId", Collections.unmodifiableMap(courseIdArgument)); LinkedHashMap companyIdArgument = new LinkedHashMap<>(2);
            companyIdArgument.put("kind", "Variable");
            companyIdArgument.put("variableName", "companyId");
            arguments.put("companyId", Collections.unmodifiableMap(companyIdArgument)); LinkedHashMap userIdArgument = new LinkedHashMap<>(2);
            userIdArgument.put("kind", "Variable");
            userIdArgument.put("variableName", "userId");
            // The userId argument map, the argument map and the key go to
            // ContentUtils.putAndUnmodifiable, and its result becomes the field's argument map;
            // the false flag declares the field non-optional, with no conditions.
            fields[0] = ResponseField.forObject("listenEngagementsForSubscriptionChanges", "listenEngagementsForSubscriptionChanges",
                    ContentUtils.putAndUnmodifiable(userIdArgument, arguments, "userId", arguments), false, Collections.emptyList());
            RESPONSE_FIELDS = fields;
        }

        /**
         * Rejects a null event object, so equals, hashCode and toString can dereference it without
         * checks.
         */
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
                // Example: an inner hash of 5 gives 1000003 ^ 5 = 1000006. 1000003 is 0xF4243, and
                // its low nibble 0011 xor 0101 is 0110.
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

        /**
         * Reads the top-level field as an object and hands the nested reader to a
         * ListenEngagementsReader that points back at this mapper's listenEngagementsMapper, so
         * the nested mappers are created once per DataMapper.
         */
        public static final class DataMapper implements ResponseFieldMapper<Data> {
            public final EngagementChangesQuery.ListenEngagements.ListenEngagementsMapper listenEngagementsMapper = new EngagementChangesQuery.ListenEngagements.ListenEngagementsMapper();

            @Override
            public Data map(ResponseReader reader) {
                // A null result here makes the Data constructor throw NullPointerException.
                EngagementChangesQuery.ListenEngagements listenEngagements = (EngagementChangesQuery.ListenEngagements)reader.readObject(RESPONSE_FIELDS[0], new ListenEngagementsReader(this));
                return new EngagementChangesQuery.Data(listenEngagements);
            }
        }
    }

    /**
     * One event object: its __typename plus the fragment views built from it. typename is
     * required, and fragments is stored as given.
     */
    public static final class ListenEngagements {
        public static final ResponseField[] RESPONSE_FIELDS;
        public final String typename;
        public final EngagementChangesQuery.ListenEngagements.Fragments fragments;
        public transient volatile String cachedToString;
        public transient volatile int cachedHashCode;
        public transient volatile boolean hashCodeComputed;

        public ListenEngagements(String typename, EngagementChangesQuery.ListenEngagements.Fragments fragments) {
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
                // Mixes in the typename hash first and the fragments hash last; the int
                // multiplication wraps on overflow.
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

        public static final class ListenEngagementsMapper implements ResponseFieldMapper<EngagementChangesQuery.ListenEngagements> {
            public final EngagementChangesQuery.ListenEngagements.Fragments.FragmentsMapper fragmentsMapper = new EngagementChangesQuery.ListenEngagements.Fragments.FragmentsMapper();

            public ListenEngagementsMapper() {}

            @Override
            public EngagementChangesQuery.ListenEngagements map(ResponseReader reader) {
                // Reads __typename first, then passes the same reader to FragmentsMapper, which
                // reads each type-conditioned fragment from this object.
                String typename = reader.readString(EngagementChangesQuery.ListenEngagements.RESPONSE_FIELDS[0]);
                EngagementChangesQuery.ListenEngagements.Fragments fragments = this.fragmentsMapper.map(reader);
                return new EngagementChangesQuery.ListenEngagements(typename, fragments);
            }
        }
        static {
            RESPONSE_FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        }

        /**
         * Holds one slot per fragment type, and a slot is null when the event is not of that type.
         * So equals treats two null slots as equal, and hashCode counts a null slot as 0.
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
                    return (this.engagementTimestampsUpdatedFragment == null ? that.engagementTimestampsUpdatedFragment == null : this.engagementTimestampsUpdatedFragment.equals(that.engagementTimestampsUpdatedFragment)) && (this.engagementUpdatedFragment == null ? that.engagementUpdatedFragment == null : this.engagementUpdatedFragment.equals(that.engagementUpdatedFragment)) && (this.engagementReviewTimestampsUpdatedFragment == null ? that.engagementReviewTimestampsUpdatedFragment == null : this.engagementReviewTimestampsUpdatedFragment.equals(that.engagementReviewTimestampsUpdatedFragment));
                } else {
                    return false;
                }
            }

            public int hashCode() {
                if (!this.hashCodeComputed) {
                    // Folds the three slots in declaration order: start from 1000003 ^ h1,
                    // multiply by 1000003, xor h2, multiply again, then xor h3. With all three
                    // slots null the result is 1000003 cubed, wrapped to 32 bits.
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

            public static final class FragmentsMapper implements ResponseFieldMapper<EngagementChangesQuery.ListenEngagements.Fragments> {
                public static final ResponseField[] POSSIBLE_TYPES;
                public final EngagementTimestampsUpdatedFragment.EngagementTimestampsUpdatedFragmentMapper engagementTimestampsUpdatedFragmentMapper = new EngagementTimestampsUpdatedFragment.EngagementTimestampsUpdatedFragmentMapper();
                public final EngagementUpdatedFragment.EngagementUpdatedFragmentMapper engagementUpdatedFragmentMapper = new EngagementUpdatedFragment.EngagementUpdatedFragmentMapper();
                public final EngagementReviewTimestampsUpdatedFragment.EngagementReviewTimestampsUpdatedFragmentMapper engagementReviewTimestampsUpdatedFragmentMapper = new EngagementReviewTimestampsUpdatedFragment.EngagementReviewTimestampsUpdatedFragmentMapper();

                public FragmentsMapper() {}

                @Override
                public EngagementChangesQuery.ListenEngagements.Fragments map(ResponseReader reader) {
                    // readFragment only calls the ObjectReader when the object's __typename
                    // matches the type condition in POSSIBLE_TYPES, and otherwise yields null.
                    // Since the three type names differ, at most one of these three variables is
                    // non-null for a given event.
                    EngagementTimestampsUpdatedFragment engagementTimestampsUpdatedFragment = (EngagementTimestampsUpdatedFragment) reader.readFragment(POSSIBLE_TYPES[0], new ResponseReader.ObjectReader() {
                        @Override
                        public Object read(ResponseReader reader) {
                            return engagementTimestampsUpdatedFragmentMapper.map(reader);
                        }
                    });
                    EngagementUpdatedFragment engagementUpdatedFragment = (EngagementUpdatedFragment) reader.readFragment(POSSIBLE_TYPES[1], new ResponseReader.ObjectReader() {
                        @Override
                        public Object read(ResponseReader reader) {
                            return EngagementUpdatedFragment.EngagementUpdatedFragmentMapper.read(reader);
                        }
                    });
                    EngagementReviewTimestampsUpdatedFragment engagementReviewTimestampsUpdatedFragment = (EngagementReviewTimestampsUpdatedFragment) reader.readFragment(POSSIBLE_TYPES[2], new ResponseReader.ObjectReader() {
                        @Override
                        public Object read(ResponseReader reader) {
                            return engagementReviewTimestampsUpdatedFragmentMapper.map(reader);
                        }
                    });
                    return new EngagementChangesQuery.ListenEngagements.Fragments(engagementTimestampsUpdatedFragment, engagementUpdatedFragment, engagementReviewTimestampsUpdatedFragment);
                }

                static {
                    // Index order matters: 0 is EngagementTimestampsUpdated, 1 is
                    // EngagementUpdated and 2 is EngagementReviewTimestampsUpdated, matching the
                    // order map reads them in. Each entry is keyed on __typename, which
                    // readFragment checks against its type condition.
                    POSSIBLE_TYPES = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"EngagementTimestampsUpdated"})})), ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"EngagementUpdated"})})), ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"EngagementReviewTimestampsUpdated"})}))};
                }
            }
        }
    }
}
