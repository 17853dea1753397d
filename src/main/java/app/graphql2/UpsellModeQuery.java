/*
 * Describes one GraphQL query that takes a userId and parses its response into immutable value
 * objects. The constructor checks the argument and stores it in Variables, which exposes it as a
 * map and writes it as a string. To parse a response, a new Data.Mapper reads the required
 * getUpsellMode object, and GetUpsellMode.Mapper reads its __typename before passing the same
 * reader to Fragments.Mapper. That fragment is read only under a type condition, so Fragments
 * allows it to be null, and its equals and hashCode handle that case. Each value class caches
 * toString and hashCode after the first call.
 */
package app.graphql2;

import app.apollo.GeneratedOperation;
import app.apollo.GeneratedData;

import app.fragments.UpsellModeManagerKnownFragment;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import okio.ByteString;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Data serves as both the data and the result type, so wrapData returns its input unchanged.
 */
public final class UpsellModeQuery extends GeneratedOperation<UpsellModeQuery.Data, UpsellModeQuery.Data, UpsellModeQuery.Variables> implements Query<UpsellModeQuery.Data, UpsellModeQuery.Data, UpsellModeQuery.Variables> {
    public static final OperationName OPERATION_NAME;

    public static final String QUERY_DOCUMENT;

    public final UpsellModeQuery.Variables variables;

    static {
        // The document carries all three fragment definitions because each is spread by name
        // inside another. This file maps only the outer fragment; the nested selections are left
        // to UpsellModeManagerKnownFragment.Mapper.
        QUERY_DOCUMENT = QueryDocumentMinifier.minify("query UpsellModeQuery($userId: String!) {\n  getUpsellMode(userId:$userId) {\n    __typename\n    ...UpsellModeManagerKnownFragment\n  }\n}\nfragment UpsellModeManagerKnownFragment on UpsellModeManagerKnown {\n  __typename\n  isMe\n  organizationId\n  billingManager {\n    __typename\n    ...UserBasicExtraFragment\n  }\n}\nfragment UserBasicExtraFragment on UserBasicExtra {\n  __typename\n  id\n  email\n  profile {\n    __typename\n    ...ProfileFragment\n  }\n}\nfragment ProfileFragment on UserProfile {\n  __typename\n  firstName\n  lastName\n  fullName\n  imageUrl\n}");
        OPERATION_NAME = new OperationName() {
            @NotNull
            @Override
            public String name() {
                return "UpsellModeQuery";
            }
        };
    }

    /**
     * The annotation is not enforced at run time, so this check makes a null userId fail at
     * construction with a message naming it.
     */
    public UpsellModeQuery(@NotNull final String userId) {
        if (userId == null) {
            throw new NullPointerException("userId == null");
        }
        variables = new UpsellModeQuery.Variables(userId);
    }

    @NotNull
    @Override
    public String operationId() {
        // Returns a constant, the same for every instance whatever userId is given.
        return "2a55015b15d66557e3e5f35a63fb2b34c220bec697d6508db2c40d2012d5b333";
    }

    @NotNull
    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @NotNull
    @Override
    public UpsellModeQuery.Data wrapData(@Nullable final UpsellModeQuery.Data data) {
        // The input is passed back as is, so a null argument also comes back null.
        return data;
    }

    @NotNull
    @Override
    public ResponseFieldMapper<UpsellModeQuery.Data> responseFieldMapper() {
        // Each call returns a new mapper tree, so separate parses share no mapper instances.
        return new UpsellModeQuery.Data.Mapper();
    }

    @NotNull
    @Override
    public ByteString composeRequestBody(final boolean autoPersistQueries, final boolean withQueryDocument,
            @NotNull final ScalarTypeAdapters scalarTypeAdapters) {
        // Delegates entirely; the composer gets the document, id and variables back through this
        // object's other methods.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @NotNull
    @Override
    public UpsellModeQuery.Variables variables() {
        return variables;
    }

    @NotNull
    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Stores the single argument both as a field for the marshaller and in an ordered map for
     * valueMap.
     */
    public static final class Variables extends Operation.Variables {
        public final String userId;

        public final transient LinkedHashMap<String, Object> valueMap = new LinkedHashMap<>();

        public Variables(@NotNull final String userId) {
            this.userId = userId;
            // The key matches $userId in the document and the variableName in Data.FIELDS; a
            // different name here would leave the query variable unbound.
            valueMap.put("userId", userId);
        }

        @NotNull
        @Override
        public Map<String, Object> valueMap() {
            // A read-only view of the map, so callers cannot change the variables sent with the
            // request.
            return Collections.unmodifiableMap(valueMap);
        }

        @NotNull
        @Override
        public InputFieldMarshaller marshaller() {
            // Writes userId as a string, matching its String! declaration in the document.
            return new InputFieldMarshaller() {
                @Override
                public void marshal(@NotNull InputFieldWriter writer) throws IOException {
                    writer.writeString("userId", userId);
                }
            };
        }
    }

    /**
     * The getUpsellMode result object: its __typename and the fragment data read from the same
     * JSON object.
     */
    public static final class GetUpsellMode {
        /**
         * Only FIELDS[0] is read by Mapper; the false argument marks __typename as required.
         */
        @NotNull
        public static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())};

        @NotNull
        public final String __typename;

        @NotNull
        public final UpsellModeQuery.GetUpsellMode.Fragments fragments;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        /**
         * Only the typename is checked for null here; fragments is stored as given.
         */
        public GetUpsellMode(@NotNull final String __typename,
            @NotNull final UpsellModeQuery.GetUpsellMode.Fragments fragments) {
            if (__typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = __typename;
            this.fragments = fragments;
        }

        @Override
        public String toString() {
            // Built on first use and then reused, so later changes in nested objects would not
            // show.
            if ($toString == null) {
                $toString = "GetUpsellMode{"
                        + "__typename=" + __typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof UpsellModeQuery.GetUpsellMode) {
                UpsellModeQuery.GetUpsellMode that = (UpsellModeQuery.GetUpsellMode) o;
                // Equal only when both the typename and the fragment data are equal.
                return this.__typename.equals(that.__typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Worked example: h = ((1 * 1000003) ^ typenameHash) * 1000003 ^ fragmentsHash, with
            // int overflow wrapping. The flag is set last so a thread that sees it set also sees
            // the value.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Builds a GetUpsellMode from the reader positioned on the getUpsellMode object.
         */
        public static final class Mapper implements ResponseFieldMapper<UpsellModeQuery.GetUpsellMode> {
            public final UpsellModeQuery.GetUpsellMode.Fragments.Mapper fragmentsFieldMapper = new UpsellModeQuery.GetUpsellMode.Fragments.Mapper();

            @Override
            public UpsellModeQuery.GetUpsellMode map(ResponseReader reader) {
                // The typename is read before the fragment, from the same object.
                final String __typename = reader.readString(FIELDS[0]);
                // The same reader is passed on because the fragment's fields belong to this
                // object's selection, not to a nested one.
                final UpsellModeQuery.GetUpsellMode.Fragments fragments = fragmentsFieldMapper.map(reader);
                return new UpsellModeQuery.GetUpsellMode(__typename, fragments);
            }
        }

        /**
         * Holds the UpsellModeManagerKnown fragment. It may be null when the object's type does
         * not match the fragment's type condition.
         */
        public static final class Fragments {
            @NotNull
            public final UpsellModeManagerKnownFragment upsellModeManagerKnownFragment;

            public transient volatile String $toString;

            public transient volatile int $hashCode;

            public transient volatile boolean $hashCodeMemoized;

            public Fragments(
                @NotNull final UpsellModeManagerKnownFragment upsellModeManagerKnownFragment) {
                // No null check here, unlike the other constructors, because the conditional
                // fragment read can yield null.
                this.upsellModeManagerKnownFragment = upsellModeManagerKnownFragment;
            }

            @Override
            public String toString() {
                if ($toString == null) {
                    $toString = "Fragments{"
                            + "upsellModeManagerKnownFragment=" + upsellModeManagerKnownFragment
                            + "}";
                }
                return $toString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof UpsellModeQuery.GetUpsellMode.Fragments) {
                    UpsellModeQuery.GetUpsellMode.Fragments that = (UpsellModeQuery.GetUpsellMode.Fragments) o;
                    // Null-safe: two holders without a fragment are equal, and a null fragment
                    // never equals a present one.
                    return (this.upsellModeManagerKnownFragment == null) ? (that.upsellModeManagerKnownFragment == null) : this.upsellModeManagerKnownFragment.equals(that.upsellModeManagerKnownFragment);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    // Worked example: with no fragment the cached hash is 1000003 ^ 0 = 1000003;
                    // otherwise it is 1000003 ^ fragmentHash.
                    h ^= (upsellModeManagerKnownFragment == null) ? 0 : upsellModeManagerKnownFragment.hashCode();
                    $hashCode = h;
                    $hashCodeMemoized = true;
                }
                return $hashCode;
            }

            public static final class Mapper implements ResponseFieldMapper<UpsellModeQuery.GetUpsellMode.Fragments> {
                /**
                 * The type condition limits the fragment to objects whose __typename is
                 * UpsellModeManagerKnown, matching the "on UpsellModeManagerKnown" clause in the
                 * document.
                 */
                @NotNull
                public static final ResponseField[] FIELDS = {ResponseField.forFragment("__typename", "__typename", Arrays.<ResponseField.Condition>asList(ResponseField.Condition.typeCondition(new String[]{"UpsellModeManagerKnown"})))};

                /**
                 * Created once per Fragments.Mapper and reused on each map call.
                 */
                public final UpsellModeManagerKnownFragment.Mapper upsellModeManagerKnownFragmentFieldMapper = new UpsellModeManagerKnownFragment.Mapper();

                @Override
                public UpsellModeQuery.GetUpsellMode.Fragments map(ResponseReader reader) {
                    // The callback receives the reader for the current object and passes it to the
                    // fragment's own mapper, which returns the parsed fragment.
                    UpsellModeManagerKnownFragment upsellModeManagerKnownFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<UpsellModeManagerKnownFragment>() {
                        @Override
                        public UpsellModeManagerKnownFragment read(ResponseReader reader) {
                            return upsellModeManagerKnownFragmentFieldMapper.map(reader);
                        }
                    });
                    return new UpsellModeQuery.GetUpsellMode.Fragments(upsellModeManagerKnownFragment);
                }
            }
        }
    }

    public static final class Data extends GeneratedData {
        /**
         * A single required object field. Its userId argument is marked as a variable reference,
         * so it takes the value of $userId from Variables.
         */
        @NotNull
        public static final ResponseField[] FIELDS = {ResponseField.forObject("getUpsellMode", "getUpsellMode", new UnmodifiableMapBuilder<String, Object>(1).put("userId", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "userId").build()).build(), false, Collections.<ResponseField.Condition>emptyList())};

        @NotNull
        public final UpsellModeQuery.GetUpsellMode getUpsellMode;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        public Data(@NotNull final UpsellModeQuery.GetUpsellMode getUpsellMode) {
            // A null getUpsellMode from the reader fails here with a named exception.
            if (getUpsellMode == null) {
                throw new NullPointerException("getUpsellMode == null");
            }
            this.getUpsellMode = getUpsellMode;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Data{"
                        + "getUpsellMode=" + getUpsellMode
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof UpsellModeQuery.Data) {
                UpsellModeQuery.Data that = (UpsellModeQuery.Data) o;
                return this.getUpsellMode.equals(that.getUpsellMode);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // With one field, the cached value is 1000003 ^ getUpsellMode.hashCode().
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= getUpsellMode.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Root of parsing: it reads getUpsellMode as a nested object and wraps it in Data.
         */
        public static final class Mapper implements ResponseFieldMapper<UpsellModeQuery.Data> {
            public final UpsellModeQuery.GetUpsellMode.Mapper getUpsellModeFieldMapper = new UpsellModeQuery.GetUpsellMode.Mapper();

            @Override
            public UpsellModeQuery.Data map(ResponseReader reader) {
                // readObject gives the callback a reader for the nested object, and the shared
                // GetUpsellMode.Mapper fills it in.
                final UpsellModeQuery.GetUpsellMode getUpsellMode = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<UpsellModeQuery.GetUpsellMode>() {
                    @Override
                    public UpsellModeQuery.GetUpsellMode read(ResponseReader reader) {
                        return getUpsellModeFieldMapper.map(reader);
                    }
                });
                return new UpsellModeQuery.Data(getUpsellMode);
            }
        }
    }

    /**
     * A mutable holder for the argument. Unlike the query constructor, it allows null.
     */
    public static final class Builder {
        @Nullable
        public String userId;
    }
}
