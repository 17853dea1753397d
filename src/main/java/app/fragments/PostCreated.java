/*
 * Immutable model of a post-created event: a type name and an optional Post, where Post wraps a
 * single PostFragment through PostFragments. Each level pairs a static FIELDS array with an Apollo
 * mapper. PostCreatedMapper reads __typename, then reads the post object through a
 * CompanyMapperAdapter built on itself, while PostMapper reads the nested __typename and the
 * fragment. Unlike the other levels, post may be null, and equals, hashCode and toString handle
 * that case; the hash and string are memoised in volatile transient fields.
 */
package app.fragments;

import app.apollo.FieldReaders;
import java.util.Collections;

import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;



public final class PostCreated {
    /**
     * Index 0 is __typename and index 1 is the post object; the post entry is marked optional,
     * matching the null the constructor accepts.
     */
    public static final ResponseField[] FIELDS;
    public transient volatile String cachedString;
    public transient volatile int cachedHash;
    public transient volatile boolean hashComputed;
    public final String typename;
    public final Post post;

    static {
        ResponseField field1 = ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList());
        ResponseField field2 = ResponseField.forObject("post", "post", null, true, Collections.emptyList());

        FIELDS = new ResponseField[]{field1, field2};
    }

    public PostCreated(String typename, Post post) {
        if (typename == null) {
            throw new NullPointerException("__typename == null");
        }
        this.typename = typename;
        // post is stored without a null check because the field is optional; typename is still
        // required.
        this.post = post;
    }

    @Override
    public final boolean equals(Object object) {
        boolean result = true;
        if (object == this) {
            return true;
        }
        if (object instanceof PostCreated) {
            PostCreated other = (PostCreated) object;
            if (this.typename.equals(other.typename)) {
                // Two instances with equal type names match when both posts are null or the posts
                // are equal; a null post never equals a non-null one.
                if (this.post == null) {
                    if (other.post == null) {
                        return result;
                    }
                } else if (this.post.equals(other.post)) {
                    return result;
                }
            }
            result = false;
            return result;
        }
        // Any argument that is not a PostCreated, including null, lands here.
        return false;
    }

    @Override
    public final int hashCode() {
        if (!this.hashComputed) {
            int typenameHash = (this.typename.hashCode() ^ 1000003) * 1000003;
            Post post = this.post;
            int base = typenameHash;
            int postHash;
            // A null post contributes 0, so the hash reduces to typenameHash ^ 0, which is
            // typenameHash itself.
            if (post == null) {
                postHash = 0;
            } else {
                postHash = post.hashCode();
            }
            this.cachedHash = base ^ postHash;
            this.hashComputed = true;
        }
        return this.cachedHash;
    }

    @Override
    public final String toString() {
        String toStringVal = this.cachedString;
        if (toStringVal == null) {
            // A null post prints as post=null through string concatenation.
            this.cachedString = "PostCreatedFragment{__typename=" + this.typename + ", post=" + this.post + "}";
            toStringVal = this.cachedString;
        }
        return toStringVal;
    }

    /**
     * Nested object with its own type name and a PostFragments wrapper; PostMapper reads entry 0
     * of its FIELDS for the type name.
     */
    public static final class Post {
        public static final ResponseField[] FIELDS;
        public transient volatile String cachedString;
        public transient volatile int cachedHash;
        public transient volatile boolean hashComputed;
        public final String typename;
        public final PostFragments fragments;

        static {
            ResponseField field1 = ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList());
            ResponseField field2 = ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList());

            FIELDS = new ResponseField[]{field1, field2};
        }

        public Post(String typename, PostFragments fragments) {
            if (typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.typename = typename;
            this.fragments = fragments;
        }

        @Override
        public final boolean equals(Object object) {
            boolean result = true;
            if (object == this) {
                return true;
            }
            if (object instanceof Post) {
                Post other = (Post) object;
                if (this.typename.equals(other.typename) && this.fragments.equals(other.fragments)) {
                    return result;
                }
            }
            result = false;
            return result;
        }

        @Override
        public final int hashCode() {
            if (!this.hashComputed) {
                // Same mixing as the outer class: (typename hash ^ 1000003) * 1000003, then XOR
                // with the fragments hash, in wrapping int arithmetic.
                this.cachedHash = (this.typename.hashCode() ^ 1000003) * 1000003 ^ this.fragments.hashCode();
                this.hashComputed = true;
            }
            return this.cachedHash;
        }

        @Override
        public final String toString() {
            String toStringVal = this.cachedString;
            if (toStringVal == null) {
                this.cachedString = "Post{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
                toStringVal = this.cachedString;
            }
            return toStringVal;
        }

        /**
         * Wrapper for exactly one PostFragment, which is rejected if null so that equals and
         * hashCode can dereference it.
         */
        public static final class PostFragments {
            public transient volatile String cachedString;
            public transient volatile int cachedHash;
            public transient volatile boolean hashComputed;
            public final PostFragment postFragment;

            public PostFragments(PostFragment postFragment) {
                if (postFragment == null) {
                    throw new NullPointerException("postFragment == null");
                }
                this.postFragment = postFragment;
            }

            @Override
            public final boolean equals(Object object) {
                if (object == this) {
                    return true;
                }
                if (object instanceof PostFragments) {
                    PostFragments other = (PostFragments) object;
                    if (this.postFragment.equals(other.postFragment)) {
                        return true;
                    }
                }
                return false;
            }

            @Override
            public final int hashCode() {
                if (!this.hashComputed) {
                    // For example, a fragment hash of 5 gives 5 ^ 1000003 = 1000006.
                    this.cachedHash = this.postFragment.hashCode() ^ 1000003;
                    this.hashComputed = true;
                }
                return this.cachedHash;
            }

            @Override
            public final String toString() {
                String toStringVal = this.cachedString;
                if (toStringVal == null) {
                    this.cachedString = "Fragments{postFragment=" + this.postFragment + "}";
                    toStringVal = this.cachedString;
                }
                return toStringVal;
            }

            /**
             * Mapper for the wrapper alone; its single FIELDS entry is a fragment field keyed on
             * __typename, and it owns the PostFragment mapper that PostMapper borrows.
             */
            public static final class PostFragmentsMapper implements ResponseFieldMapper<PostFragments> {
                public static final ResponseField[] FIELDS;
                public final PostFragment.Mapper postFragmentMapper;

                static {
                    FIELDS = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                }

                public PostFragmentsMapper() {
                    this.postFragmentMapper = new PostFragment.Mapper();
                }

                @Override
                public final PostFragments map(ResponseReader fieldValueReader) {
                    // The value read through a FragmentsReader that wraps this mapper is cast to
                    // PostFragment, so any other type throws ClassCastException.
                    PostFragment postFragment = (PostFragment) fieldValueReader.readFragment(FIELDS[0], new FragmentsReader(this));
                    return new PostFragments(postFragment);
                }
            }
        }

        /**
         * Builds a Post by reading the type name and then the fragment from one reader; its
         * fragments mapper is created once per PostMapper.
         */
        public static final class PostMapper implements ResponseFieldMapper<Post> {
            public final PostFragments.PostFragmentsMapper fragmentsMapper = new PostFragments.PostFragmentsMapper();

            public PostMapper() {}

            @Override
            public final Post map(ResponseReader fieldValueReader) {
                // Unqualified FIELDS resolves here to Post.FIELDS, the enclosing class's array.
                String typename = fieldValueReader.readString(FIELDS[0]);
                // The fragment is read directly with the fragments mapper's field entry and its
                // PostFragment mapper, not through PostFragmentsMapper.map.
                PostFragment postFragment = fieldValueReader.readFragment(PostFragments.PostFragmentsMapper.FIELDS[0], FieldReaders.of(this.fragmentsMapper.postFragmentMapper));
                PostFragments fragments = new PostFragments(postFragment);

                Post result = new Post(typename, fragments);
                return result;
            }
        }
    }

    /**
     * Top-level mapper; its PostMapper is public and created once, and map hands this mapper
     * itself to the post object reader.
     */
    public static final class PostCreatedMapper implements ResponseFieldMapper<PostCreated> {
        public final Post.PostMapper postMapper = new Post.PostMapper();

        public PostCreatedMapper() {
        }

        @Override
        public final PostCreated map(ResponseReader fieldValueReader) {
            ResponseField[] fields = FIELDS;
            // FIELDS here is PostCreated.FIELDS: entry 0 is the type name and entry 1 the post
            // object.
            String typename = fieldValueReader.readString(fields[0]);

            @SuppressWarnings("unchecked") ResponseReader.ObjectReader<Post> postFieldReader = new CompanyMapperAdapter(this);

            // readObject may yield null for the optional post, which the constructor accepts; the
            // cast assumes the adapter returns a Post.
            Post post = (Post) fieldValueReader.readObject(fields[1], postFieldReader);

            return new PostCreated(typename, post);
        }
    }
}
