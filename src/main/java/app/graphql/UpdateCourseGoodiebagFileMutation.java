/*
 * Describes the updateCourseGoodiebagFile GraphQL mutation, which sends an updateData input object
 * plus fileShortcode and courseId strings, all required, and gets back one object selected through
 * GoodiebagFileFragment. The constructor checks the three values and stores them in Variables. Its
 * marshaller writes updateData as a nested object through NameValueWriter and the two ids as
 * strings. On reply, Data.Mapper reads the nested object with an UpdateCourseGoodiebagFileMapper,
 * which reads the type name and the fragment and builds UpdateCourseGoodiebagFile. Each value
 * class caches its toString text and hash code after the first call.
 */
package app.graphql;

import app.apollo.GeneratedOperation;
import app.apollo.GeneratedData;

import app.course.NameValue;
import app.course.NameValueWriter;
import app.fragments.GoodiebagFileFragment;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import okio.ByteString;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class UpdateCourseGoodiebagFileMutation extends GeneratedOperation implements Mutation {
    /**
     * The minified string holds the mutation and the GoodiebagFileFragment definition it uses. Its
     * three variable names are the keys Variables writes.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation UpdateCourseGoodiebbagFileMutation($updateData: GoodiebagFileUpdate!, $fileShortcode: String!, $courseId: String!) {\n  updateCourseGoodiebagFile(updateData: $updateData, fileShortcode: $fileShortcode, courseId: $courseId) {\n    __typename\n    ...GoodiebagFileFragment\n  }\n}\nfragment GoodiebagFileFragment on GoodiebagFile {\n  __typename\n  id\n  name\n  url\n  shortcode\n}");
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public final String name() {
            // Identical to the operation name declared in QUERY_DOCUMENT, spelling included,
            // though it differs from the class name.
            return "UpdateCourseGoodiebbagFileMutation";
        }
    };
    public final Variables variables;

    /**
     * The values are checked in the order listed, so with several nulls the message names the
     * first one; Variables does no checks of its own.
     */
    public UpdateCourseGoodiebagFileMutation(NameValue updateData, String fileShortcode, String courseId) {
        if (updateData == null) {
            throw new NullPointerException("updateData == null");
        }
        if (fileShortcode == null) {
            throw new NullPointerException("fileShortcode == null");
        }
        if (courseId == null) {
            throw new NullPointerException("courseId == null");
        }
        this.variables = new Variables(updateData, fileShortcode, courseId);
    }

    @Override
    public final OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public final String operationId() {
        // A fixed identifier, the same for every instance whatever the variables.
        return "bef21919786967ee20c9c6a038587f023990250dfb76d39bb8ae448c5bc5597e";
    }

    @Override
    public final String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public final Object wrapData(Operation.Data data) {
        // The cast is unchecked, so Data from another operation throws ClassCastException.
        return (UpdateCourseGoodiebagFileMutation.Data) data;
    }

    @Override
    public final Operation.Variables variables() {
        return this.variables;
    }

    @Override
    public final ResponseFieldMapper<UpdateCourseGoodiebagFileMutation.Data> responseFieldMapper() {
        // Returns a new Data.Mapper on each call, and each one creates its own nested mappers.
        return new UpdateCourseGoodiebagFileMutation.Data.Mapper();
    }

    @Override
    public final ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        // The flags and adapters go straight to OperationRequestBodyComposer together with this
        // operation.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    public static final class Variables extends Operation.Variables {
        /**
         * Insertion-ordered and transient. updateData goes in as the NameValue object itself; only
         * the marshaller turns it into input fields.
         */
        public final transient LinkedHashMap<String, Object> valueMap = new LinkedHashMap<>();
        public final NameValue updateData;
        public final String fileShortcode;
        public final String courseId;

        public Variables(NameValue updateData, String fileShortcode, String courseId) {
            this.updateData = updateData;
            this.fileShortcode = fileShortcode;
            this.courseId = courseId;
            this.valueMap.put("updateData", updateData);
            this.valueMap.put("fileShortcode", fileShortcode);
            this.valueMap.put("courseId", courseId);
        }

        @Override
        public final Map<String, Object> valueMap() {
            // A read-only view over valueMap, not a copy.
            return Collections.unmodifiableMap(this.valueMap);
        }

        @Override
        public final InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public final void marshal(InputFieldWriter writer) throws IOException {
                    // updateData becomes a nested input object written by NameValueWriter; the
                    // other two values are plain Strings under the names QUERY_DOCUMENT uses.
                    writer.writeObject("updateData", new NameValueWriter(Variables.this.updateData));
                    writer.writeString("fileShortcode", Variables.this.fileShortcode);
                    writer.writeString("courseId", Variables.this.courseId);
                }
            };
        }
    }

    public static final class Builder {
        public NameValue updateData;
        public String fileShortcode;
        public String courseId;

        public Builder() {
        }
    }

    public static final class Data extends GeneratedData {
        public static final ResponseField[] $responseFields;
        /**
         * A non-null result object built by UpdateCourseGoodiebagFileMapper.
         */
        public final UpdateCourseGoodiebagFileMutation.UpdateCourseGoodiebagFile updateCourseGoodiebagFile;
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;

        public Data(UpdateCourseGoodiebagFileMutation.UpdateCourseGoodiebagFile updateCourseGoodiebagFile) {
            // A null object from the reader fails here, so equals, hashCode and toString need no
            // null checks.
            if (updateCourseGoodiebagFile == null) {
                throw new NullPointerException("updateCourseGoodiebagFile == null");
            }
            this.updateCourseGoodiebagFile = updateCourseGoodiebagFile;
        }

        @Override
        public final String toString() {
            if (this.$toString == null) {
                // Null until the first call; concurrent first calls may each build equal strings.
                this.$toString = "Data{updateCourseGoodiebagFile=" + this.updateCourseGoodiebagFile + "}";
            }

            return this.$toString;
        }

        @Override
        public final boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof UpdateCourseGoodiebagFileMutation.Data) {
                    UpdateCourseGoodiebagFileMutation.Data that = (UpdateCourseGoodiebagFileMutation.Data) o;
                    // Equal when the nested UpdateCourseGoodiebagFile values are equal.
                    return this.updateCourseGoodiebagFile.equals(that.updateCourseGoodiebagFile);
                } else {
                    return false;
                }
            }
        }

        @Override
        public final int hashCode() {
            if (!this.$hashCodeMemoized) {
                // With one field the result is (1 * 1000003) ^ h, where h is the nested object's
                // hash; for example, h = 0 gives 1000003. The flag is written after the hash, and
                // both are volatile.
                int hash = 1;
                hash *= 1000003;
                hash ^= this.updateCourseGoodiebagFile.hashCode();
                this.$hashCode = hash;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        static {
            // Declares one non-optional object field. Each of its three arguments is bound to the
            // operation variable of the same name rather than to a literal.
            ResponseField[] fields = new ResponseField[]{ResponseField.forObject("updateCourseGoodiebagFile", "updateCourseGoodiebagFile", new UnmodifiableMapBuilder(3).put("updateData", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "updateData").build()).put("fileShortcode", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "fileShortcode").build()).put("courseId", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "courseId").build()).build(), false, Collections.emptyList())};
            $responseFields = fields;
        }

        public static final class Mapper implements ResponseFieldMapper<UpdateCourseGoodiebagFileMutation.Data> {
            /**
             * Held so that UpdateCourseGoodiebagFileMapper can reach its fragmentsFieldMapper
             * instead of creating a new one.
             */
            public final UpdateCourseGoodiebagFileMutation.UpdateCourseGoodiebagFile.Mapper updateCourseGoodiebagFileFieldMapper = new UpdateCourseGoodiebagFileMutation.UpdateCourseGoodiebagFile.Mapper();

            public Mapper() {
            }

            @Override
            public final UpdateCourseGoodiebagFileMutation.Data map(ResponseReader reader) {
                // readObject supplies a reader for the nested object. The adapter receives this
                // Data.Mapper so it reuses the held mappers, and its result is cast to
                // UpdateCourseGoodiebagFile.
                UpdateCourseGoodiebagFileMutation.UpdateCourseGoodiebagFile updateCourseGoodiebagFile = (UpdateCourseGoodiebagFileMutation.UpdateCourseGoodiebagFile) reader.readObject(Data.$responseFields[0], new UpdateCourseGoodiebagFileMapper(this));
                return new UpdateCourseGoodiebagFileMutation.Data(updateCourseGoodiebagFile);
            }
        }
    }

    /**
     * The returned object: the __typename the server reported, plus the GoodiebagFileFragment read
     * from the same object.
     */
    public static final class UpdateCourseGoodiebagFile {
        public static final ResponseField[] $responseFields;
        public final String __typename;
        public final UpdateCourseGoodiebagFileMutation.UpdateCourseGoodiebagFile.Fragments fragments;
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;

        public UpdateCourseGoodiebagFile(String __typename, UpdateCourseGoodiebagFileMutation.UpdateCourseGoodiebagFile.Fragments fragments) {
            if (__typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = __typename;
            // fragments is not checked for null here; both mapping paths always pass a Fragments,
            // whose constructor rejects a missing fragment.
            this.fragments = fragments;
        }

        @Override
        public final String toString() {
            if (this.$toString == null) {
                // Cached the same way as Data's text; the fragments part comes from
                // Fragments.toString.
                this.$toString = "UpdateCourseGoodiebagFile{__typename=" + this.__typename + ", " + "fragments=" + this.fragments + "}";
            }

            return this.$toString;
        }

        @Override
        public final boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof UpdateCourseGoodiebagFileMutation.UpdateCourseGoodiebagFile) {
                    UpdateCourseGoodiebagFileMutation.UpdateCourseGoodiebagFile that = (UpdateCourseGoodiebagFileMutation.UpdateCourseGoodiebagFile) o;
                    // Equal only when both the type name and the fragments are equal.
                    return this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments);
                } else {
                    return false;
                }
            }
        }

        @Override
        public final int hashCode() {
            if (!this.$hashCodeMemoized) {
                int hash = 1;
                // Two fields chain as ((1000003 ^ t) * 1000003) ^ f, where t and f are the hashes
                // of __typename and fragments; the int multiplication wraps on overflow.
                hash *= 1000003;
                hash ^= this.__typename.hashCode();
                hash *= 1000003;
                hash ^= this.fragments.hashCode();
                this.$hashCode = hash;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        static {
            // Holds two identical __typename String entries, and both mappers read index zero.
            ResponseField[] fields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList())};
            $responseFields = fields;
        }

        public static final class Fragments {
            public final GoodiebagFileFragment goodiebagFileFragment;
            public transient volatile String $toString;
            public transient volatile int $hashCode;
            public transient volatile boolean $hashCodeMemoized;

            public Fragments(GoodiebagFileFragment goodiebagFileFragment) {
                if (goodiebagFileFragment == null) {
                    // A null fragment from the reader fails here with NullPointerException.
                    throw new NullPointerException("goodiebagFileFragment == null");
                }
                this.goodiebagFileFragment = goodiebagFileFragment;
            }

            @Override
            public final String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{goodiebagFileFragment=" + this.goodiebagFileFragment + "}";
                }

                return this.$toString;
            }

            @Override
            public final boolean equals(Object o) {
                if (o == this) {
                    return true;
                } else {
                    UpdateCourseGoodiebagFileMutation.UpdateCourseGoodiebagFile.Fragments other;
                    if (o instanceof UpdateCourseGoodiebagFileMutation.UpdateCourseGoodiebagFile.Fragments) {
                        UpdateCourseGoodiebagFileMutation.UpdateCourseGoodiebagFile.Fragments that = (UpdateCourseGoodiebagFileMutation.UpdateCourseGoodiebagFile.Fragments) o;
                        other = that;
                    } else {
                        other = null;
                    }

                    // other is null when o is not a Fragments, so such objects compare unequal;
                    // otherwise the GoodiebagFileFragment values decide.
                    return other != null && this.goodiebagFileFragment.equals(other.goodiebagFileFragment);
                }
            }

            @Override
            public final int hashCode() {
                if (!this.$hashCodeMemoized) {
                    int hash = 1;
                    // Uses the same single-field scheme: (1 * 1000003) ^ h, where h is the
                    // fragment's hash.
                    hash *= 1000003;
                    hash ^= this.goodiebagFileFragment.hashCode();
                    this.$hashCode = hash;
                    this.$hashCodeMemoized = true;
                }

                return this.$hashCode;
            }

            public static final class Mapper implements ResponseFieldMapper<UpdateCourseGoodiebagFileMutation.UpdateCourseGoodiebagFile.Fragments> {
                public static final ResponseField[] $responseFields;
                /**
                 * GoodiebagFileFragment's own mapper, created once per Fragments.Mapper.
                 */
                public final GoodiebagFileFragment.Mapper goodiebagFileFragmentFieldMapper = new GoodiebagFileFragment.Mapper();

                public Mapper() {
                }

                @Override
                public final UpdateCourseGoodiebagFileMutation.UpdateCourseGoodiebagFile.Fragments map(ResponseReader reader) {
                    // Reads through field zero, the fragment entry declared below, on the same
                    // reader as __typename. A ChapterFragmentsReader receives this mapper, and its
                    // result is cast to GoodiebagFileFragment.
                    GoodiebagFileFragment goodiebagFileFragment = (GoodiebagFileFragment) reader.readFragment(UpdateCourseGoodiebagFileMutation.UpdateCourseGoodiebagFile.Fragments.Mapper.$responseFields[0], new ChapterFragmentsReader(this));
                    return new UpdateCourseGoodiebagFileMutation.UpdateCourseGoodiebagFile.Fragments(goodiebagFileFragment);
                }

                static {
                    // A fragment entry under the __typename names, with an empty condition list.
                    ResponseField[] fields = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                    $responseFields = fields;
                }
            }
        }

        public static final class Mapper implements ResponseFieldMapper<UpdateCourseGoodiebagFileMutation.UpdateCourseGoodiebagFile> {
            /**
             * Also reached from UpdateCourseGoodiebagFileMapper, which takes this Fragments.Mapper
             * for its ChapterFragmentsReader.
             */
            public final UpdateCourseGoodiebagFileMutation.UpdateCourseGoodiebagFile.Fragments.Mapper fragmentsFieldMapper = new UpdateCourseGoodiebagFileMutation.UpdateCourseGoodiebagFile.Fragments.Mapper();

            public Mapper() {
            }

            @Override
            public final UpdateCourseGoodiebagFileMutation.UpdateCourseGoodiebagFile map(ResponseReader reader) {
                // The type name is read first, from UpdateCourseGoodiebagFile's field zero.
                String typename = reader.readString(UpdateCourseGoodiebagFileMutation.UpdateCourseGoodiebagFile.$responseFields[0]);
                // The fragment is read from the same reader, because a fragment spread's fields
                // sit directly on the enclosing object.
                UpdateCourseGoodiebagFileMutation.UpdateCourseGoodiebagFile.Fragments fragments = this.fragmentsFieldMapper.map(reader);
                return new UpdateCourseGoodiebagFileMutation.UpdateCourseGoodiebagFile(typename, fragments);
            }
        }
    }
}
