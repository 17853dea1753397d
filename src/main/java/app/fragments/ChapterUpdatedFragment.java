/*
 * Holds the immutable parsed form of a chapter-updated response: a typename plus a Chapter, which
 * wraps a Fragments holder carrying one ChapterFragment. Parsing runs top-down.
 * ChapterUpdatedFragmentMapper reads the typename, then reads the chapter object through
 * ChapterUpdatedChapterReader. That reader uses this mapper's ChapterMapper and its
 * FragmentsMapper to read the chapter's typename and its ChapterFragment. Each level caches its
 * hash code and string form after first use, which relies on every data field being final.
 */
package app.fragments;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.Utils;
import java.util.Collections;
import java.util.Objects;

public final class ChapterUpdatedFragment {
    /**
     * Index 0 is the required __typename string and index 1 the required chapter object. The
     * mapper reads them by position, so reordering the array changes what gets read.
     */
    public static final ResponseField[] fields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forObject("chapter", "chapter", null, false, Collections.emptyList())};
    /**
     * The hash cache is a volatile flag plus a volatile value, and the value is written before the
     * flag. Threads racing on first use each compute the same result, so at worst the work is done
     * twice. Being transient keeps these caches out of Java serialization.
     */
    public transient volatile boolean hashCodeComputed;
    public transient volatile int cachedHashCode;
    public transient volatile String cachedToString;
    public final String typename;
    public final Chapter chapter;

    /**
     * Rejects a null typename or chapter with NullPointerException, so equals and hashCode can
     * dereference both without checks.
     */
    public ChapterUpdatedFragment(String str, Chapter chapter) {
        Object i = Utils.INSTANCE;
        if (str == null) {
            throw new NullPointerException("__typename == null");
        }
        this.typename = str;
        if (chapter == null) {
            throw new NullPointerException("chapter == null");
        }
        this.chapter = chapter;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ChapterUpdatedFragment)) {
            return false;
        }
        ChapterUpdatedFragment chapterUpdatedFragment = (ChapterUpdatedFragment) obj;
        return this.typename.equals(chapterUpdatedFragment.typename) && this.chapter.equals(chapterUpdatedFragment.chapter);
    }

    @Override
    public final int hashCode() {
        if (!this.hashCodeComputed) {
            // Folds the two field hashes together with the 1000003 multiplier over the same fields
            // that equals compares, so equal objects get equal hashes.
            this.cachedHashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.chapter.hashCode();
            this.hashCodeComputed = true;
        }
        return this.cachedHashCode;
    }

    @Override
    public final String toString() {
        // The string is built once and reused; a null cache only means it has not been built yet.
        if (this.cachedToString == null) {
            StringBuilder sb = new StringBuilder();
            sb.append("ChapterUpdatedFragment{__typename=");
            sb.append(this.typename);
            sb.append(", chapter=");
            sb.append(this.chapter);
            sb.append("}");
            this.cachedToString = sb.toString();
        }
        return this.cachedToString;
    }

    public static final class Chapter {
        public static final ResponseField[] fields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        public transient volatile boolean hashCodeComputed;
        public transient volatile int cachedHashCode;
        public transient volatile String cachedToString;
        public final String typename;
        public final Fragments fragments;

        /**
         * Both callers shown build the Fragments argument through the Fragments constructor, which
         * null-checks its ChapterFragment.
         */
        public Chapter(String str, Fragments fragments2) {
            Object i = Utils.INSTANCE;
            if (str == null) {
                throw new NullPointerException("__typename == null");
            }
            this.typename = str;
            this.fragments = fragments2;
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Chapter)) {
                return false;
            }
            Chapter chapter = (Chapter) obj;
            return this.typename.equals(chapter.typename) && this.fragments.equals(chapter.fragments);
        }

        @Override
        public final int hashCode() {
            if (!this.hashCodeComputed) {
                this.cachedHashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public final String toString() {
            if (this.cachedToString == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("Chapter{__typename=");
                sb.append(this.typename);
                sb.append(", fragments=");
                sb.append(this.fragments);
                sb.append("}");
                this.cachedToString = sb.toString();
            }
            return this.cachedToString;
        }

        /**
         * Maps a chapter object by reading its typename and then its ChapterFragment. The fragment
         * read goes to a ProgressReviewNestedReader built on this mapper's FragmentsMapper;
         * ChapterUpdatedChapterReader repeats exactly these steps.
         */
        public static final class ChapterMapper implements ResponseFieldMapper<Chapter> {
            public final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

            @Override
            public final Chapter map(ResponseReader fieldValueReader) {
                String c = fieldValueReader.readString(Chapter.fields[0]);
                Fragments.FragmentsMapper fragmentsMapper2 = this.fragmentsMapper;
                Objects.requireNonNull(fragmentsMapper2);
                Fragments fragments = new Fragments((ChapterFragment) fieldValueReader.readFragment(Fragments.FragmentsMapper.fields[0], new ProgressReviewNestedReader(fragmentsMapper2)));
                return new Chapter(c, fragments);
            }
        }

        public static final class Fragments {
            public transient volatile boolean hashCodeComputed;
            public transient volatile int cachedHashCode;
            public transient volatile String cachedToString;
            public final ChapterFragment chapterFragment;

            /**
             * Reads the chapter fragment against a single fragment field keyed by __typename,
             * handing itself to ProgressReviewNestedReader for that read.
             */
            public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
                public static final ResponseField[] fields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                public final ChapterFragment.Mapper chapterFragmentMapper = new ChapterFragment.Mapper();

                @Override
                public final Fragments map(ResponseReader fieldValueReader) {
                    return new Fragments((ChapterFragment) fieldValueReader.readFragment(fields[0], new ProgressReviewNestedReader(this)));
                }
            }

            /**
             * If readFragment returns null, the parse fails here with NullPointerException.
             */
            public Fragments(ChapterFragment chapterFragment2) {
                Object i = Utils.INSTANCE;
                if (chapterFragment2 == null) {
                    throw new NullPointerException("chapterFragment == null");
                }
                this.chapterFragment = chapterFragment2;
            }

            @Override
            public final boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof Fragments)) {
                    return false;
                }
                return this.chapterFragment.equals(((Fragments) obj).chapterFragment);
            }

            @Override
            public final int hashCode() {
                if (!this.hashCodeComputed) {
                    // With one field, the hash is just the fragment's hash XOR 1000003; a fragment
                    // hashing to 0 gives 1000003.
                    this.cachedHashCode = this.chapterFragment.hashCode() ^ 1000003;
                    this.hashCodeComputed = true;
                }
                return this.cachedHashCode;
            }

            @Override
            public final String toString() {
                if (this.cachedToString == null) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("Fragments{chapterFragment=");
                    sb.append(this.chapterFragment);
                    sb.append("}");
                    this.cachedToString = sb.toString();
                }
                return this.cachedToString;
            }
        }
    }

    /**
     * Entry point for parsing this fragment. It owns the ChapterMapper that
     * ChapterUpdatedChapterReader later reaches through the reference passed to it.
     */
    public static final class ChapterUpdatedFragmentMapper implements ResponseFieldMapper<ChapterUpdatedFragment> {
        public final Chapter.ChapterMapper chapterMapper = new Chapter.ChapterMapper();

        @Override
        public final ChapterUpdatedFragment map(ResponseReader fieldValueReader) {
            ResponseField[] responseFieldArr = ChapterUpdatedFragment.fields;
            // The typename is read before the chapter, matching the field order. The readObject
            // result is cast to Chapter, which holds because ChapterUpdatedChapterReader returns a
            // Chapter.
            return new ChapterUpdatedFragment(fieldValueReader.readString(responseFieldArr[0]), (Chapter) fieldValueReader.readObject(responseFieldArr[1], new ChapterUpdatedChapterReader(this)));
        }
    }
}
