/*
 * Holds a parsed GraphQL payload made of a __typename string and a nested chapter object, and the
 * mappers that build it from a ResponseReader. Chapter wraps a ChapterFragments, which wraps one
 * ChapterFragment, so parsing runs from the outside in: the outer mapper reads __typename and then
 * the chapter object, ChapterMapper reads the chapter's __typename and then its fragments, and
 * ChapterFragmentsMapper reads the single fragment. Each of the three value classes stores final
 * fields set in its constructor. Each computes hashCode and toString on the first call and keeps
 * the result in volatile transient fields.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.Utils;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import java.util.Collections;

public final class ChapterCreatedFragment {

    /**
     * Response field descriptors read by ChapterCreatedFragmentMapper by index: index 0 is the
     * required __typename string and index 1 is the required chapter object.
     */
    public static final ResponseField[] FIELDS = {
            ResponseField.forString("__typename", "__typename", null, false,
                    Collections.emptyList()),
            ResponseField.forObject("chapter", "chapter", null, false,
                    Collections.emptyList())};

    public final Chapter chapter;

    public final String typename;

    /**
     * Cache slots filled lazily by toString and hashCode; they can be reused because every field
     * they are built from is final. Being transient, they are left out of Java serialization.
     */
    public volatile transient String cachedToString;

    public volatile transient int cachedHashCode;

    /**
     * Set only after cachedHashCode is written, so a reader that sees true also sees the stored
     * hash; two threads racing here both compute and store the same value.
     */
    public volatile transient boolean hashCodeComputed;

    /**
     * Both arguments are required, and a null throws NullPointerException naming the GraphQL
     * field, so equals, hashCode and toString can dereference them without checks.
     */
    public ChapterCreatedFragment(String typename, Chapter chapter)
    {
        // Reading this static field makes the JVM load and initialize Utils before the argument
        // checks run; the value itself is discarded.
        Object ignored = Utils.INSTANCE;
        if (typename == null)
        {
            throw new NullPointerException("__typename == null");
        }
        this.typename = typename;
        if (chapter == null)
        {
            throw new NullPointerException("chapter == null");
        }
        this.chapter = chapter;
    }

    /**
     * Two fragments are equal when they are the same instance, or when both typename strings and
     * both Chapter values are equal; any other type, or null, gives false.
     */
    @Override
    public final boolean equals(Object obj)
    {
        if (obj == this)
        {
            return true;
        }
        if (obj instanceof ChapterCreatedFragment)
        {
           ChapterCreatedFragment chaptercreatedfragment = (ChapterCreatedFragment)obj;
            return typename.equals(chaptercreatedfragment.typename) && chapter.equals(chaptercreatedfragment.chapter);
        } else
        {
            return false;
        }
    }

    @Override
    public final int hashCode()
    {
        if (!hashCodeComputed)
        {
            // Because * binds tighter than ^, this is ((1000003 ^ typename hash) * 1000003) ^
            // chapter hash, with int overflow wrapping silently; 0xf4243 is 1000003.
            cachedHashCode = (1 * 0xf4243 ^ typename.hashCode()) * 0xf4243 ^ chapter.hashCode();
            hashCodeComputed = true;
        }
        return cachedHashCode;
    }

    @Override
    public final String toString()
    {
        // Built once from typename and Chapter.toString, giving text such as
        // ChapterCreatedFragment{__typename=X, chapter=Chapter{...}}.
        if (cachedToString == null)
        {
            cachedToString = (new StringBuilder("ChapterCreatedFragment{__typename=")).append(typename).append(", chapter=").append(chapter).append("}").toString();
        }
        return cachedToString;
    }

    /**
     * Nested chapter value: a __typename plus the fragment wrapper; it uses the same cached
     * equals, hashCode and toString scheme as the outer class.
     */
    public static final class Chapter
    {

        /**
         * ChapterMapper reads only index 0 of this array, the chapter's __typename.
         */
        public static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false,
                        Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false,
                        Collections.emptyList())};

        public final String typename;

        public final ChapterFragments fragments;

        public volatile transient String cachedToString;

        public volatile transient int cachedHashCode;

        public volatile transient boolean hashCodeComputed;

        /**
         * Only typename is null-checked; callers must pass a non-null ChapterFragments, because
         * equals and hashCode call methods on fragments without a null test.
         */
        public Chapter(String typename, ChapterFragments chapter)
        {
            Object ignored = Utils.INSTANCE;
            if (typename == null)
            {
                throw new NullPointerException("__typename == null");
            }
            this.typename = typename;
            this.fragments = chapter;
        }

        @Override
        public final boolean equals(Object obj)
        {
            if (obj == this)
            {
                return true;
            }
            if (obj instanceof Chapter)
            {
                Chapter chapter2 = (Chapter)obj;
                // Equality needs both the typename and the wrapped fragments to match, so a reused
                // Chapter with a different fragment is a different value.
                return typename.equals(chapter2.typename) && fragments.equals(chapter2.fragments);
            } else
            {
                return false;
            }
        }

        @Override
        public final int hashCode()
        {
            if (!hashCodeComputed)
            {
                cachedHashCode = (1 * 0xf4243 ^ typename.hashCode()) * 0xf4243 ^ fragments.hashCode();
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override
        public final String toString()
        {
            if (cachedToString == null)
            {
                cachedToString = (new StringBuilder("Chapter{__typename=")).append(typename).append(", fragments=").append(fragments).append("}").toString();
            }
            return cachedToString;
        }

        /**
         * Wrapper holding the one ChapterFragment spread into the chapter object; it requires that
         * fragment to be non-null.
         */
        public static final class ChapterFragments
        {

            public final ChapterFragment chapterFragment;

            public volatile transient String cachedToString;

            public volatile transient int cachedHashCode;

            public volatile transient boolean hashCodeComputed;

            public ChapterFragments(ChapterFragment chapterfragment)
            {
                Object ignored = Utils.INSTANCE;
                if (chapterfragment == null)
                {
                    throw new NullPointerException("chapterFragment == null");
                } else
                {
                    chapterFragment = chapterfragment;
                    return;
                }
            }

            @Override
            public final boolean equals(Object obj)
            {
                if (obj == this)
                {
                    return true;
                }
                if (obj instanceof ChapterFragments)
                {
                    ChapterFragments chapter2 = (ChapterFragments)obj;
                    return chapterFragment.equals(chapter2.chapterFragment);
                } else
                {
                    return false;
                }
            }

            @Override
            public final int hashCode()
            {
                if (!hashCodeComputed)
                {
                    // One field only, so the hash is 1000003 ^ fragment hash; for example a
                    // fragment hash of 5 gives 1000003 ^ 5 = 1000006.
                    cachedHashCode = 1 * 0xf4243 ^ chapterFragment.hashCode();
                    hashCodeComputed = true;
                }
                return cachedHashCode;
            }

            @Override
            public final String toString()
            {
                if (cachedToString == null)
                {
                    cachedToString = (new StringBuilder("Fragments{chapterFragment=")).append(chapterFragment).append("}").toString();
                }
                return cachedToString;
            }


            /**
             * Builds ChapterFragments by reading the __typename fragment field and wrapping the
             * object that readFragment returns.
             */
            public static final class ChapterFragmentsMapper
                implements ResponseFieldMapper<ChapterFragments>
            {

                public static final ResponseField FIELDS[] = {
                    ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
                };
                public final ChapterFragment.Mapper mapper = new ChapterFragment.Mapper();

                @Override
                public final ChapterFragments map(ResponseReader fieldvaluereader)
                {
                    // readFragment is handed a ProgressFieldReader built around this mapper, and
                    // its result is cast to ChapterFragment; the constructor then rejects a null
                    // result.
                    return new ChapterFragments((ChapterFragment)fieldvaluereader.readFragment(FIELDS[0], new ProgressFieldReader(this)));
                }
            }
        }

        /**
         * Maps one chapter object: the __typename string first, then the fragments read from the
         * same reader.
         */
        public static final class ChapterMapper
            implements ResponseFieldMapper<Chapter>
        {

            @Override
            public final Chapter map(ResponseReader fieldvaluereader)
            {
                // The arguments evaluate left to right, so __typename is read before
                // fragmentsMapper consumes the reader.
                return new Chapter(fieldvaluereader.readString(Chapter.FIELDS[0]), fragmentsMapper.map(fieldvaluereader));
            }

            public final ChapterFragments.ChapterFragmentsMapper fragmentsMapper = new ChapterFragments.ChapterFragmentsMapper();
        }

    }


    /**
     * Entry point for the whole payload: reads the outer __typename, then the chapter object, and
     * builds the top-level value.
     */
    public static final class ChapterCreatedFragmentMapper implements ResponseFieldMapper<ChapterCreatedFragment>
    {

        @Override
        public final ChapterCreatedFragment map(ResponseReader fieldvaluereader)
        {
            // The chapter object is read through readObject with a
            // NestedOrganizationFragmentReader wrapping this mapper, and the result is cast to
            // Chapter; a null __typename or chapter fails in the constructor.
            return new ChapterCreatedFragment(fieldvaluereader.readString(ChapterCreatedFragment.FIELDS[0]), (Chapter)fieldvaluereader.readObject(ChapterCreatedFragment.FIELDS[1], new NestedOrganizationFragmentReader(this)));
        }

        public final Chapter.ChapterMapper chapterMapper = new Chapter.ChapterMapper();
    }

}
