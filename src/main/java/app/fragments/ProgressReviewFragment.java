/*
 * Holds one review-progress record parsed from an Apollo GraphQL response: an id, an endorsement
 * status, an optional assessment score and pass flag, and two lists of nested review and reviewer
 * objects. ProgressReviewFragmentMapper drives parsing: it reads the seven top-level fields in
 * FRAGMENT order, reading each list item through ReviewMapper or ReviewerMapper. Those read the
 * item's __typename and then pass the same reader to a fragments mapper, which pulls one spread
 * fragment. The value classes have only final data fields and lazily cache their toString text and
 * hash code in volatile fields.
 */
package app.fragments;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

import app.course.CustomType;
import app.course.EndorsementStatus;
import java.util.Collections;
import java.util.List;

public final class ProgressReviewFragment {
    /**
     * Field descriptors for the seven response keys. The mapper indexes this array by position, so
     * reordering entries changes which key each read targets. Only assessmentScore and
     * assessmentPassed are marked optional (the boolean argument is true).
     */
    public static final ResponseField[] FRAGMENT = new ResponseField[] {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
            ResponseField.forString("status", "status", null, false, Collections.emptyList()),
            ResponseField.forDouble("assessmentScore", "assessmentScore", null, true, Collections.emptyList()),
            ResponseField.forBoolean("assessmentPassed", "assessmentPassed", null, true, Collections.emptyList()),
            ResponseField.forList("reviews", "reviews", null, false, Collections.emptyList()),
            ResponseField.forList("reviewers", "reviewers", null, false, Collections.emptyList())
    };

    public final String typename;

    public final String id;

    /**
     * Converted from the response string by EndorsementStatus.fromValue in the mapper; the
     * constructor rejects null.
     */
    public final EndorsementStatus status;

    /**
     * Null when the response gives no score; equals treats two nulls as equal, and hashCode folds
     * null in as 0.
     */
    public final Double assessmentScore;

    public final Boolean assessmentPassed;

    /**
     * The constructor stores the caller's list reference as is, so equals and hashCode use the
     * list's own element-by-element rules.
     */
    public final List<Review> reviews;

    public final List<Reviewer2> reviewers;

    /**
     * Filled on the first toString call. Transient keeps it out of Java serialization, and
     * volatile lets other threads see the finished string.
     */
    public transient volatile String cachedToString;

    /**
     * Zero is a possible hash value, so hashCodeComputed, not a zero check, marks whether this
     * holds a result.
     */
    public transient volatile int cachedHashCode;

    /**
     * Written after cachedHashCode. Both fields are volatile, so a thread that reads true here
     * also sees the stored hash.
     */
    public transient volatile boolean hashCodeComputed;

    /**
     * Throws NullPointerException naming the field for a null typename, id, status, reviews or
     * reviewers; the score and pass flag may be null. Checks run in parameter order, so when
     * several are null the message names the earliest, e.g. __typename before id.
     */
    public ProgressReviewFragment(String typename, String id, EndorsementStatus status, Double assessmentScore, Boolean assessmentPassed, List<Review> reviews, List<Reviewer2> reviewers) {
        if (typename == null) {
            throw new NullPointerException("__typename == null");
        }
        this.typename = typename;
        if (id == null) {
            throw new NullPointerException("id == null");
        }
        this.id = id;
        if (status == null) {
            throw new NullPointerException("status == null");
        }
        this.status = status;
        this.assessmentScore = assessmentScore;
        this.assessmentPassed = assessmentPassed;
        if (reviews == null) {
            throw new NullPointerException("reviews == null");
        }
        this.reviews = reviews;
        if (reviewers == null) {
            throw new NullPointerException("reviewers == null");
        }
        this.reviewers = reviewers;
    }

    public String toString() {
        // Builds the text once. If two threads race here, both build it from the same final
        // fields, and either result may end up cached.
        if (this.cachedToString == null) {
            StringBuilder sb = new StringBuilder();
            sb.append("ProgressReviewFragment{");
            sb.append("__typename=");
            sb.append(this.typename);
            sb.append(", ");
            sb.append("id=");
            sb.append(this.id);
            sb.append(", ");
            sb.append("status=");
            sb.append(this.status);
            sb.append(", ");
            sb.append("assessmentScore=");
            sb.append(this.assessmentScore);
            sb.append(", ");
            sb.append("assessmentPassed=");
            sb.append(this.assessmentPassed);
            sb.append(", ");
            sb.append("reviews=");
            sb.append(this.reviews);
            sb.append(", ");
            sb.append("reviewers=");
            sb.append(this.reviewers);
            sb.append("}");
            this.cachedToString = sb.toString();
        }
        return this.cachedToString;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ProgressReviewFragment) {
            ProgressReviewFragment that = (ProgressReviewFragment) o;
            // Compares all seven fields. The two nullable ones match when both are null or both
            // are equal, e.g. scores null and null match, but null and 0.0 do not.
            return this.typename.equals(that.typename) && this.id.equals(that.id) && this.status.equals(that.status) && (this.assessmentScore == null ? that.assessmentScore == null : this.assessmentScore.equals(that.assessmentScore)) && (this.assessmentPassed == null ? that.assessmentPassed == null : this.assessmentPassed.equals(that.assessmentPassed)) && this.reviews.equals(that.reviews) && this.reviewers.equals(that.reviewers);
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (!this.hashCodeComputed) {
            // Each field is folded in by multiplying by 1000003 and then XOR-ing its hash, with
            // int overflow wrapping silently. The first step gives 1 * 1000003 = 1000003, XOR the
            // typename's hash. Field order matters, so swapping two fields' values changes the
            // result.
            int h = 1;
            h *= 1000003;
            h ^= this.typename.hashCode();
            h *= 1000003;
            h ^= this.id.hashCode();
            h *= 1000003;
            h ^= this.status.hashCode();
            h *= 1000003;
            h ^= (this.assessmentScore == null) ? 0 : this.assessmentScore.hashCode();
            h *= 1000003;
            h ^= (this.assessmentPassed == null) ? 0 : this.assessmentPassed.hashCode();
            h *= 1000003;
            h ^= this.reviews.hashCode();
            h *= 1000003;
            h ^= this.reviewers.hashCode();
            this.cachedHashCode = h;
            this.hashCodeComputed = true;
        }
        return this.cachedHashCode;
    }

    /**
     * One element of the reviews list: its __typename plus the ReviewFragment spread that was read
     * from the same response object.
     */
    public static final class Review {
        /**
         * ReviewMapper reads __typename through entry 0.
         */
        public static final ResponseField[] FRAGMENT = new ResponseField[] {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };

        public final String typename;

        public final ReviewFragments fragments;

        public transient volatile String cachedToString;

        public transient volatile int cachedHashCode;

        public transient volatile boolean hashCodeComputed;

        /**
         * Only typename is null-checked; fragments is stored as passed.
         */
        public Review(String typename, ReviewFragments fragments) {
            if (typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.typename = typename;
            this.fragments = fragments;
        }

        public String toString() {
            if (this.cachedToString == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("Review{");
                sb.append("__typename=");
                sb.append(this.typename);
                sb.append(", ");
                sb.append("fragments=");
                sb.append(this.fragments);
                sb.append("}");
                this.cachedToString = sb.toString();
            }
            return this.cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Review) {
                Review that = (Review) o;
                return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Two steps: h becomes 1000003 XOR the typename hash, then is multiplied by
                // 1000003 and XOR-ed with the fragments' hash.
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        /**
         * Wraps the single ReviewFragment spread, which the constructor requires to be non-null.
         */
        public static final class ReviewFragments {
            public final ReviewFragment reviewFragment;

            public transient volatile String cachedToString;

            public transient volatile int cachedHashCode;

            public transient volatile boolean hashCodeComputed;

            public ReviewFragments(ReviewFragment reviewFragment) {
                if (reviewFragment == null) {
                    throw new NullPointerException("reviewFragment == null");
                }
                this.reviewFragment = reviewFragment;
            }

            public String toString() {
                if (this.cachedToString == null) {
                    StringBuilder sb = new StringBuilder();
                    // Labelled Fragments rather than with the class name.
                    sb.append("Fragments{");
                    sb.append("reviewFragment=");
                    sb.append(this.reviewFragment);
                    sb.append("}");
                    this.cachedToString = sb.toString();
                }
                return this.cachedToString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof ReviewFragments) {
                    ReviewFragments that = (ReviewFragments) o;
                    return this.reviewFragment.equals(that.reviewFragment);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    // With one field, the result is just 1000003 XOR the fragment's hash.
                    int h = 1;
                    h *= 1000003;
                    h ^= this.reviewFragment.hashCode();
                    this.cachedHashCode = h;
                    this.hashCodeComputed = true;
                }
                return this.cachedHashCode;
            }

            /**
             * Reads the ReviewFragment spread from the object the reader is already positioned on,
             * not from a nested field.
             */
            public static final class ReviewFragmentsMapper implements ResponseFieldMapper<ReviewFragments> {
                // Fragment spread read from the enclosing object
                public static final ResponseField[] $responseFields = { ResponseField.forFragment("__typename", "__typename", Collections.emptyList()) };

                public final ReviewFragment.ReviewFragmentMapper reviewFragmentMapper = new ReviewFragment.ReviewFragmentMapper();

                public ReviewFragmentsMapper() {
                }

                @Override
                public ReviewFragments map(ResponseReader reader) {
                    // The anonymous reader forwards to the stored reviewFragmentMapper. If the
                    // read yields null, the ReviewFragments constructor throws
                    // NullPointerException.
                    ReviewFragment reviewFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ReviewFragment>() {
                        @Override
                        public ReviewFragment read(ResponseReader reader) {
                            return reviewFragmentMapper.map(reader);
                        }
                    });
                    return new ReviewFragments(reviewFragment);
                }
            }
        }

        /**
         * Reads one Review, typename first and then the fragment spread from the same reader. Each
         * ReviewMapper creates one fragments mapper and reuses it for every item it maps.
         */
        public static final class ReviewMapper implements ResponseFieldMapper<Review> {
            public final ReviewFragments.ReviewFragmentsMapper fragmentsMapper = new ReviewFragments.ReviewFragmentsMapper();

            public ReviewMapper() {
            }

            @Override
            public Review map(ResponseReader reader) {
                String __typename = reader.readString(FRAGMENT[0]);
                ReviewFragments fragments = fragmentsMapper.map(reader);
                return new Review(__typename, fragments);
            }
        }
    }

    /**
     * One element of the reviewers list. It is built the same way as Review, but around a
     * ReviewerFragment spread, and its toString labels it Reviewer.
     */
    public static final class Reviewer2 {
        public static final ResponseField[] FRAGMENT = new ResponseField[] {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };

        public final String typename;

        public final ReviewerFragments fragments;

        public transient volatile String cachedToString;

        public transient volatile int cachedHashCode;

        public transient volatile boolean hashCodeComputed;

        /**
         * Only typename is null-checked; fragments is stored as passed.
         */
        public Reviewer2(String typename, ReviewerFragments fragments) {
            if (typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.typename = typename;
            this.fragments = fragments;
        }

        public String toString() {
            if (this.cachedToString == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("Reviewer{");
                sb.append("__typename=");
                sb.append(this.typename);
                sb.append(", ");
                sb.append("fragments=");
                sb.append(this.fragments);
                sb.append("}");
                this.cachedToString = sb.toString();
            }
            return this.cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Reviewer2) {
                Reviewer2 that = (Reviewer2) o;
                return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                // Same two-step fold as Review: 1000003 XOR the typename hash, times 1000003, XOR
                // the fragments' hash.
                h ^= this.fragments.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        /**
         * Wraps the single ReviewerFragment spread, which the constructor requires to be non-null.
         */
        public static final class ReviewerFragments {
            public final ReviewerFragment reviewerFragment;

            public transient volatile String cachedToString;

            public transient volatile int cachedHashCode;

            public transient volatile boolean hashCodeComputed;

            public ReviewerFragments(ReviewerFragment reviewerFragment) {
                if (reviewerFragment == null) {
                    throw new NullPointerException("reviewerFragment == null");
                }
                this.reviewerFragment = reviewerFragment;
            }

            public String toString() {
                if (this.cachedToString == null) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("Fragments{");
                    sb.append("reviewerFragment=");
                    sb.append(this.reviewerFragment);
                    sb.append("}");
                    this.cachedToString = sb.toString();
                }
                return this.cachedToString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof ReviewerFragments) {
                    ReviewerFragments that = (ReviewerFragments) o;
                    return this.reviewerFragment.equals(that.reviewerFragment);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.reviewerFragment.hashCode();
                    this.cachedHashCode = h;
                    this.hashCodeComputed = true;
                }
                return this.cachedHashCode;
            }

            /**
             * Reads the ReviewerFragment spread from the current object, in the same way
             * ReviewFragmentsMapper does for reviews.
             */
            public static final class ReviewerFragmentsMapper implements ResponseFieldMapper<ReviewerFragments> {
                // Fragment spread read from the enclosing object
                public static final ResponseField[] $responseFields = { ResponseField.forFragment("__typename", "__typename", Collections.emptyList()) };

                public final ReviewerFragment.ReviewerFragmentMapper reviewerFragmentMapper = new ReviewerFragment.ReviewerFragmentMapper();

                public ReviewerFragmentsMapper() {
                }

                @Override
                public ReviewerFragments map(ResponseReader reader) {
                    // A null result from the read would make the ReviewerFragments constructor
                    // throw NullPointerException.
                    ReviewerFragment reviewerFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ReviewerFragment>() {
                        @Override
                        public ReviewerFragment read(ResponseReader reader) {
                            return reviewerFragmentMapper.map(reader);
                        }
                    });
                    return new ReviewerFragments(reviewerFragment);
                }
            }
        }

        /**
         * Reads one reviewer, typename first and then its fragment spread, reusing one fragments
         * mapper across items.
         */
        public static final class ReviewerMapper implements ResponseFieldMapper<Reviewer2> {
            public final ReviewerFragments.ReviewerFragmentsMapper fragmentsMapper = new ReviewerFragments.ReviewerFragmentsMapper();

            public ReviewerMapper() {
            }

            @Override
            public Reviewer2 map(ResponseReader reader) {
                String __typename = reader.readString(FRAGMENT[0]);
                ReviewerFragments fragments = fragmentsMapper.map(reader);
                return new Reviewer2(__typename, fragments);
            }
        }
    }

    /**
     * Top-level parser. One instance holds one ReviewMapper and one ReviewerMapper, which are
     * reused for every list item it reads.
     */
    public static final class ProgressReviewFragmentMapper implements ResponseFieldMapper<ProgressReviewFragment> {
        public final Review.ReviewMapper reviewMapper = new Review.ReviewMapper();

        public final Reviewer2.ReviewerMapper reviewerMapper = new Reviewer2.ReviewerMapper();

        public ProgressReviewFragmentMapper() {
        }

        @Override
        public ProgressReviewFragment map(ResponseReader reader) {
            // Reads go by index into FRAGMENT, so indices 0 to 6 must stay aligned with the
            // array's entry order.
            final ResponseField[] fields = FRAGMENT;

            final String typename = reader.readString(fields[0]);

            // The ID custom-type value is cast to String; a value of any other runtime type fails
            // here with ClassCastException.
            final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) fields[1]);

            // Read as a raw string here and converted to the enum only when the object is
            // constructed.
            final String status = reader.readString(fields[2]);

            final Double assessmentScore = reader.readDouble(fields[3]);

            final Boolean assessmentPassed = reader.readBoolean(fields[4]);

            // Each list element is read as an object and mapped by reviewMapper, and items are
            // returned in the order the reader supplies them.
            final List<Review> reviews = reader.readList(fields[5], new ResponseReader.ListReader<Review>() {
                @Override
                public Review read(ResponseReader.ListItemReader itemSource) {
                    return itemSource.readObject(new ResponseReader.ObjectReader<Review>() {
                        @Override
                        public Review read(ResponseReader reader) {
                            return reviewMapper.map(reader);
                        }
                    });
                }
            });

            // Same pattern as the reviews list, with reviewerMapper producing each Reviewer2.
            final List<Reviewer2> reviewers = reader.readList(fields[6], new ResponseReader.ListReader<Reviewer2>() {
                @Override
                public Reviewer2 read(ResponseReader.ListItemReader itemSource) {
                    return itemSource.readObject(new ResponseReader.ObjectReader<Reviewer2>() {
                        @Override
                        public Reviewer2 read(ResponseReader reader) {
                            return reviewerMapper.map(reader);
                        }
                    });
                }
            });

            // A null status string passes null to the constructor, which then throws
            // NullPointerException for status.
            return new ProgressReviewFragment(typename, id, status == null ? null : EndorsementStatus.fromValue(status), assessmentScore, assessmentPassed, reviews, reviewers);
        }
    }
}
