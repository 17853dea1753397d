/*
 * Describes one GraphQL query that takes a courseId and a userId, and turns its response into
 * immutable value objects. The constructor checks both arguments and stores them in Variables,
 * which supplies them as an ordered map and writes them as strings through a marshaller. To parse
 * a response, responseFieldMapper gives a new Data.Mapper, which reads a required list. Each list
 * item goes to GetOrganizationsOrCmpsAllowedToPublishTo.Mapper, which reads __typename and then
 * passes the same reader to Fragments.Mapper for the OrganizationAllowedToPublishIdsFragment
 * selection. Each value class caches its toString and hashCode once computed, so those results
 * assume the wrapped values do not change after construction.
 */
package app.graphql2;

import app.apollo.GeneratedOperation;
import app.apollo.GeneratedData;

import app.fragments.OrganizationAllowedToPublishIdsFragment;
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
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import okio.ByteString;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Data serves as both the parsed data type and the result type, so wrapData needs no conversion.
 */
public final class OrganizationsPublishIdsQuery extends GeneratedOperation<OrganizationsPublishIdsQuery.Data, OrganizationsPublishIdsQuery.Data, OrganizationsPublishIdsQuery.Variables> implements Query<OrganizationsPublishIdsQuery.Data, OrganizationsPublishIdsQuery.Data, OrganizationsPublishIdsQuery.Variables> {
    /**
     * Set once in the static block and shared by every instance, so name() returns the same object
     * each time.
     */
    public static final OperationName OPERATION_NAME;

    public static final String QUERY_DOCUMENT;

    public final OrganizationsPublishIdsQuery.Variables variables;

    static {
        // The fragment definition sits in the same string as the query because the query's
        // selection spreads it by name; the minifier compacts the whitespace before the string is
        // stored.
        QUERY_DOCUMENT = QueryDocumentMinifier.minify("query GetPublishOrganizationsIdsQuery($courseId: String!, $userId: String!) {\n  getOrganizationsOrCmpsAllowedToPublishTo(courseId :$courseId, userId: $userId) {\n    __typename\n    ...OrganizationAllowedToPublishIdsFragment\n  }\n}\nfragment OrganizationAllowedToPublishIdsFragment on OrganizationAllowPublishTo {\n  __typename\n  organization {\n    __typename\n    id\n    disabled\n  }\n  allowedToPublishToOrg\n  companies {\n    __typename\n    id\n    disabled\n  }\n}");
        OPERATION_NAME = new OperationName() {
            @NotNull
            @Override
            public String name() {
                return "GetPublishOrganizationsIdsQuery";
            }
        };
    }

    public OrganizationsPublishIdsQuery(@NotNull final String courseId, @NotNull final String userId) {
        if (courseId == null) {
            throw new NullPointerException("courseId == null");
        }
        if (userId == null) {
            throw new NullPointerException("userId == null");
        }
        // Fixed for the lifetime of the query, because variables is final and Variables keeps both
        // values in final fields.
        variables = new OrganizationsPublishIdsQuery.Variables(courseId, userId);
    }

    @NotNull
    @Override
    public String operationId() {
        // Returns a constant that does not depend on the variables, so every instance of this
        // query reports the same id.
        return "30da3e6f5d608394255fabf7a5759096a591255e12edaba0af542450ca92243d";
    }

    @NotNull
    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @NotNull
    @Override
    public OrganizationsPublishIdsQuery.Data wrapData(@Nullable final OrganizationsPublishIdsQuery.Data data) {
        // The parsed data is returned unchanged, including null, because the data and result type
        // parameters are the same class.
        return data;
    }

    @NotNull
    @Override
    public ResponseFieldMapper<OrganizationsPublishIdsQuery.Data> responseFieldMapper() {
        // Each call makes a new Data.Mapper, and with it a new tree of child mappers, so no parser
        // state is shared between calls.
        return new OrganizationsPublishIdsQuery.Data.Mapper();
    }

    @NotNull
    @Override
    public ByteString composeRequestBody(final boolean autoPersistQueries, final boolean withQueryDocument,
            @NotNull final ScalarTypeAdapters scalarTypeAdapters) {
        // Passes both flags and the scalar adapters through unchanged; the composer reads the
        // document, id and variables back from this object.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @NotNull
    @Override
    public OrganizationsPublishIdsQuery.Variables variables() {
        return variables;
    }

    @NotNull
    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Holds the two query arguments in two forms: as fields for the marshaller, and as a
     * name-to-value map for valueMap.
     */
    public static final class Variables extends Operation.Variables {
        public final String courseId;

        public final String userId;

        /**
         * A LinkedHashMap keeps insertion order, so valueMap always lists courseId before userId;
         * transient leaves it out of Java serialization.
         */
        public final transient LinkedHashMap<String, Object> valueMap = new LinkedHashMap<>();

        public Variables(@NotNull final String courseId,
            @NotNull final String userId) {
            this.courseId = courseId;
            this.userId = userId;
            // The keys must match the $courseId and $userId variable names in QUERY_DOCUMENT and
            // the variableName entries in Data.FIELDS.
            valueMap.put("courseId", courseId);
            valueMap.put("userId", userId);
        }

        @NotNull
        @Override
        public Map<String, Object> valueMap() {
            // Callers get a read-only view, so they cannot add or remove entries in the map behind
            // it.
            return Collections.unmodifiableMap(valueMap);
        }

        @NotNull
        @Override
        public InputFieldMarshaller marshaller() {
            // Writes the same two values, under the same names and in the same order as valueMap,
            // both as strings to match the String! types in the document.
            return new InputFieldMarshaller() {
                @Override
                public void marshal(@NotNull InputFieldWriter writer) throws IOException {
                    writer.writeString("courseId", courseId);
                    writer.writeString("userId", userId);
                }
            };
        }
    }

    /**
     * One element of the returned list: the object's __typename together with the fragment data
     * read from the same JSON object.
     */
    public static final class GetOrganizationsOrCmpsAllowedToPublishTo {
        /**
         * Mapper reads only FIELDS[0], the __typename string, which is marked non-optional by the
         * false argument.
         */
        @NotNull
        public static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())};

        @NotNull
        public final String __typename;

        @NotNull
        public final OrganizationsPublishIdsQuery.GetOrganizationsOrCmpsAllowedToPublishTo.Fragments fragments;

        /**
         * Cached display string. It stays null until the first toString call, and later calls
         * reuse it.
         */
        public transient volatile String $toString;

        public transient volatile int $hashCode;

        /**
         * Set only after $hashCode is written. Because both are volatile, a thread that sees true
         * also sees the stored value; two threads that race just compute the same number twice.
         */
        public transient volatile boolean $hashCodeMemoized;

        public GetOrganizationsOrCmpsAllowedToPublishTo(
            @NotNull final String __typename,
            @NotNull final OrganizationsPublishIdsQuery.GetOrganizationsOrCmpsAllowedToPublishTo.Fragments fragments) {
            if (__typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = __typename;
            this.fragments = fragments;
        }

        @Override
        public String toString() {
            // The string is built once, so later changes inside fragments would not appear in it.
            if ($toString == null) {
                $toString = "GetOrganizationsOrCmpsAllowedToPublishTo{"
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
            if (o instanceof OrganizationsPublishIdsQuery.GetOrganizationsOrCmpsAllowedToPublishTo) {
                OrganizationsPublishIdsQuery.GetOrganizationsOrCmpsAllowedToPublishTo that = (OrganizationsPublishIdsQuery.GetOrganizationsOrCmpsAllowedToPublishTo) o;
                // Two elements are equal only when both the typename and the fragment data are
                // equal.
                return this.__typename.equals(that.__typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Worked example: h = ((1 * 1000003) ^ typenameHash) * 1000003 ^ fragmentsHash. Int
            // overflow wraps silently, so large products are expected and harmless.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                $hashCode = h;
                // The flag is written last, so no reader that sees it set can get a half-computed
                // hash.
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Turns the current JSON object into an element. One instance is reused for every element
         * of the list by Data.Mapper.
         */
        public static final class Mapper implements ResponseFieldMapper<OrganizationsPublishIdsQuery.GetOrganizationsOrCmpsAllowedToPublishTo> {
            /**
             * Created once per Mapper and shared by every map call, so it must hold no per-element
             * state.
             */
            public final OrganizationsPublishIdsQuery.GetOrganizationsOrCmpsAllowedToPublishTo.Fragments.Mapper fragmentsFieldMapper = new OrganizationsPublishIdsQuery.GetOrganizationsOrCmpsAllowedToPublishTo.Fragments.Mapper();

            @Override
            public OrganizationsPublishIdsQuery.GetOrganizationsOrCmpsAllowedToPublishTo map(
                ResponseReader reader) {
                // The typename comes first. The fragment mapper below reads other fields of this
                // same object, not a nested one.
                final String __typename = reader.readString(FIELDS[0]);
                // The reader is passed on unchanged because the fragment's fields are spread into
                // this selection in the document.
                final OrganizationsPublishIdsQuery.GetOrganizationsOrCmpsAllowedToPublishTo.Fragments fragments = fragmentsFieldMapper.map(reader);
                return new OrganizationsPublishIdsQuery.GetOrganizationsOrCmpsAllowedToPublishTo(__typename, fragments);
            }
        }

        /**
         * Groups the fragment selections spread into a list element. Here there is only
         * OrganizationAllowedToPublishIdsFragment, and it is required.
         */
        public static final class Fragments {
            @NotNull
            public final OrganizationAllowedToPublishIdsFragment organizationAllowedToPublishIdsFragment;

            public transient volatile String $toString;

            public transient volatile int $hashCode;

            public transient volatile boolean $hashCodeMemoized;

            public Fragments(
                @NotNull final OrganizationAllowedToPublishIdsFragment organizationAllowedToPublishIdsFragment) {
                // Unlike the element class, this constructor rejects a null fragment, so a
                // response without fragment data fails here with a named NullPointerException.
                if (organizationAllowedToPublishIdsFragment == null) {
                    throw new NullPointerException("organizationAllowedToPublishIdsFragment == null");
                }
                this.organizationAllowedToPublishIdsFragment = organizationAllowedToPublishIdsFragment;
            }

            @Override
            public String toString() {
                if ($toString == null) {
                    $toString = "Fragments{"
                            + "organizationAllowedToPublishIdsFragment=" + organizationAllowedToPublishIdsFragment
                            + "}";
                }
                return $toString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof OrganizationsPublishIdsQuery.GetOrganizationsOrCmpsAllowedToPublishTo.Fragments) {
                    OrganizationsPublishIdsQuery.GetOrganizationsOrCmpsAllowedToPublishTo.Fragments that = (OrganizationsPublishIdsQuery.GetOrganizationsOrCmpsAllowedToPublishTo.Fragments) o;
                    // Equality depends entirely on the one fragment object, so its own equals
                    // decides.
                    return this.organizationAllowedToPublishIdsFragment.equals(that.organizationAllowedToPublishIdsFragment);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    // With one field, the cached value is 1000003 ^ fragmentHash; for a fragment
                    // hash of 0 it would be 1000003.
                    h ^= organizationAllowedToPublishIdsFragment.hashCode();
                    $hashCode = h;
                    $hashCodeMemoized = true;
                }
                return $hashCode;
            }

            public static final class Mapper implements ResponseFieldMapper<OrganizationsPublishIdsQuery.GetOrganizationsOrCmpsAllowedToPublishTo.Fragments> {
                /**
                 * A fragment field keyed on __typename with no type condition, so the fragment is
                 * read whatever the object's type is.
                 */
                @NotNull
                public static final ResponseField[] FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())};

                /**
                 * Created once and reused for each element this mapper handles.
                 */
                public final OrganizationAllowedToPublishIdsFragment.OrganizationAllowedToPublishIdsFragmentMapper organizationAllowedToPublishIdsFragmentFieldMapper = new OrganizationAllowedToPublishIdsFragment.OrganizationAllowedToPublishIdsFragmentMapper();

                @Override
                public OrganizationsPublishIdsQuery.GetOrganizationsOrCmpsAllowedToPublishTo.Fragments map(
                    ResponseReader reader) {
                    // readFragment passes the reader positioned on the current object to the
                    // callback, which hands it to the fragment's own mapper.
                    OrganizationAllowedToPublishIdsFragment organizationAllowedToPublishIdsFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<OrganizationAllowedToPublishIdsFragment>() {
                        @Override
                        public OrganizationAllowedToPublishIdsFragment read(ResponseReader reader) {
                            return organizationAllowedToPublishIdsFragmentFieldMapper.map(reader);
                        }
                    });
                    return new OrganizationsPublishIdsQuery.GetOrganizationsOrCmpsAllowedToPublishTo.Fragments(organizationAllowedToPublishIdsFragment);
                }
            }
        }
    }

    public static final class Data extends GeneratedData {
        /**
         * The arguments map tells the reader that courseId and userId are query variables, not
         * literals; the false argument marks the list itself as required.
         */
        @NotNull
        public static final ResponseField[] FIELDS = {ResponseField.forList("getOrganizationsOrCmpsAllowedToPublishTo", "getOrganizationsOrCmpsAllowedToPublishTo", new UnmodifiableMapBuilder<String, Object>(2).put("courseId", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "courseId").build()).put("userId", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "userId").build()).build(), false, Collections.<ResponseField.Condition>emptyList())};

        /**
         * The list is stored as given, with no copy, and elements are in the order the reader
         * returned them.
         */
        @NotNull
        public final List<GetOrganizationsOrCmpsAllowedToPublishTo> getOrganizationsOrCmpsAllowedToPublishTo;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        public Data(
            @NotNull final List<GetOrganizationsOrCmpsAllowedToPublishTo> getOrganizationsOrCmpsAllowedToPublishTo) {
            // A missing or null list fails here. An empty list is accepted.
            if (getOrganizationsOrCmpsAllowedToPublishTo == null) {
                throw new NullPointerException("getOrganizationsOrCmpsAllowedToPublishTo == null");
            }
            this.getOrganizationsOrCmpsAllowedToPublishTo = getOrganizationsOrCmpsAllowedToPublishTo;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Data{"
                        + "getOrganizationsOrCmpsAllowedToPublishTo=" + getOrganizationsOrCmpsAllowedToPublishTo
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof OrganizationsPublishIdsQuery.Data) {
                OrganizationsPublishIdsQuery.Data that = (OrganizationsPublishIdsQuery.Data) o;
                return this.getOrganizationsOrCmpsAllowedToPublishTo.equals(that.getOrganizationsOrCmpsAllowedToPublishTo);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Worked example: an empty list has hashCode 1 under the List contract, so this caches
            // 1000003 ^ 1 = 1000002.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= getOrganizationsOrCmpsAllowedToPublishTo.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Root of the parsing chain: the list field, then one object per item, then each item's
         * typename and fragments.
         */
        public static final class Mapper implements ResponseFieldMapper<OrganizationsPublishIdsQuery.Data> {
            public final OrganizationsPublishIdsQuery.GetOrganizationsOrCmpsAllowedToPublishTo.Mapper getOrganizationsOrCmpsAllowedToPublishToFieldMapper = new OrganizationsPublishIdsQuery.GetOrganizationsOrCmpsAllowedToPublishTo.Mapper();

            @Override
            public OrganizationsPublishIdsQuery.Data map(ResponseReader reader) {
                // readList calls this ListReader once per array entry and collects the results.
                final List<GetOrganizationsOrCmpsAllowedToPublishTo> getOrganizationsOrCmpsAllowedToPublishTo = reader.readList(FIELDS[0], new ResponseReader.ListReader<GetOrganizationsOrCmpsAllowedToPublishTo>() {
                    @Override
                    public GetOrganizationsOrCmpsAllowedToPublishTo read(
                            ResponseReader.ListItemReader listItemReader) {
                        // Each entry is read as a nested object, and the shared element mapper
                        // fills it from that object's reader.
                        return listItemReader.readObject(new ResponseReader.ObjectReader<GetOrganizationsOrCmpsAllowedToPublishTo>() {
                            @Override
                            public GetOrganizationsOrCmpsAllowedToPublishTo read(
                                    ResponseReader reader) {
                                return getOrganizationsOrCmpsAllowedToPublishToFieldMapper.map(reader);
                            }
                        });
                    }
                });
                // A null list from the reader would be rejected by the Data constructor.
                return new OrganizationsPublishIdsQuery.Data(getOrganizationsOrCmpsAllowedToPublishTo);
            }
        }
    }

    /**
     * A mutable holder for the two arguments. Unlike the query constructor, it lets both values be
     * null.
     */
    public static final class Builder {
        @Nullable
        public String courseId;

        @Nullable
        public String userId;
    }
}
