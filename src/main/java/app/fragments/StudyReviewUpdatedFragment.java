/*
 * Turns a GraphQL event about changed reviews into an immutable value: five required string
 * identifiers plus three optional lists of added, updated and removed reviews.
 * StudyReviewUpdatedFragmentMapper reads the eight fields from an Apollo ResponseReader in FIELDS
 * order. It sends each added or updated item to AddedReviewMapper or UpdatedReviewMapper, and each
 * of those reads a __typename and then a ReviewFragment through its own FragmentsMapper. Removed
 * items are read as plain strings. Every class here computes its hashCode and toString from final
 * fields on first call and caches them in volatile fields.
 */
package app.fragments;

import app.apollo.FieldReaders;
import app.course.ContentUtils;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import java.util.Collections;
import java.util.List;

public final class StudyReviewUpdatedFragment {
    /**
     * Indexes 0 to 4 are required strings and indexes 5 to 7 are lists flagged optional, matching
     * the constructor. map reads the entries by position, so reordering this array changes which
     * value lands in which field.
     */
    public static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("companyId", "companyId", null, false, Collections.emptyList()), ResponseField.forString("courseId", "courseId", null, false, Collections.emptyList()), ResponseField.forString("chapterId", "chapterId", null, false, Collections.emptyList()), ResponseField.forString("actionId", "actionId", null, false, Collections.emptyList()), ResponseField.forList("addedReviews", "addedReviews", null, true, Collections.emptyList()), ResponseField.forList("updatedReviews", "updatedReviews", null, true, Collections.emptyList()), ResponseField.forList("removedReviews", "removedReviews", null, true, Collections.emptyList())};
    public final String actionId;
    public final List<AddedReview> addedReviews;
    public final String chapterId;
    public final String companyId;
    public final String courseId;
    // Memoized toString and hashCode values.
    public volatile transient String $toString;
    public volatile transient int sh;
    /**
     * True once sh holds the computed hash; until then, hashCode computes it.
     */
    public volatile transient boolean shouldHash;
    /**
     * Each entry is read as a bare string rather than as a nested object, unlike the added and
     * updated lists.
     */
    public final List<String> removedReviews;
    public final String typename;
    public final List<UpdatedReview> updatedReviews;

    /**
     * Only the five identifiers are checked, in parameter order, so the exception names the first
     * null among them. The three lists may be null and are stored as given.
     */
    public StudyReviewUpdatedFragment(String typename, String companyId, String courseId, String chapterId, String actionId, List<AddedReview> addedReviews, List<UpdatedReview> updatedReviews, List<String> removedReviews) {
        if (typename == null) {
            throw new NullPointerException("__typename == null");
        }
        this.typename = typename;
        if (companyId == null) {
            throw new NullPointerException("companyId == null");
        }
        this.companyId = companyId;
        if (courseId == null) {
            throw new NullPointerException("courseId == null");
        }
        this.courseId = courseId;
        if (chapterId == null) {
            throw new NullPointerException("chapterId == null");
        }
        this.chapterId = chapterId;
        if (actionId == null) {
            throw new NullPointerException("actionId == null");
        }
        this.actionId = actionId;
        this.addedReviews = addedReviews;
        this.updatedReviews = updatedReviews;
        this.removedReviews = removedReviews;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof StudyReviewUpdatedFragment) {
            StudyReviewUpdatedFragment studyReviewUpdatedFragment = (StudyReviewUpdatedFragment) obj;
            if (this.typename.equals(studyReviewUpdatedFragment.typename) && this.companyId.equals(studyReviewUpdatedFragment.companyId) && this.courseId.equals(studyReviewUpdatedFragment.courseId) && this.chapterId.equals(studyReviewUpdatedFragment.chapterId) && this.actionId.equals(studyReviewUpdatedFragment.actionId)) {
                // Each list comparison treats two nulls as equal and a null against a non-null as
                // unequal. Non-null lists use List.equals, so order counts: [a, b] does not equal
                // [b, a].
                List<AddedReview> added = this.addedReviews;
                List<AddedReview> otherAdded = studyReviewUpdatedFragment.addedReviews;
                if (added != null ? added.equals(otherAdded) : otherAdded == null) {
                    List<UpdatedReview> updated = this.updatedReviews;
                    List<UpdatedReview> otherUpdated = studyReviewUpdatedFragment.updatedReviews;
                    if (updated != null ? updated.equals(otherUpdated) : otherUpdated == null) {
                        List<String> removed = this.removedReviews;
                        List<String> otherRemoved = studyReviewUpdatedFragment.removedReviews;
                        // Returns true only when both removed lists are null or both are equal.
                        // Every other path falls through to the false below.
                        if (removed == null) {
                            if (otherRemoved == null) {
                                return true;
                            }
                        } else if (removed.equals(otherRemoved)) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (!this.shouldHash) {
            // Same fold as the other fragments: each field's hash is XORed in and the running
            // total is multiplied by 1000003, with int overflow wrapping silently.
            int hashCode = (((((((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.companyId.hashCode()) * 1000003) ^ this.courseId.hashCode()) * 1000003) ^ this.chapterId.hashCode()) * 1000003) ^ this.actionId.hashCode()) * 1000003;
            List<AddedReview> added = this.addedReviews;
            // A null list contributes 0, while an empty list hashes to 1 under the List contract.
            // So null and empty hash differently, which is consistent with equals treating them as
            // unequal.
            int hashCode2 = (hashCode ^ (added == null ? 0 : added.hashCode())) * 1000003;
            List<UpdatedReview> updated = this.updatedReviews;
            int hashCode3 = (hashCode2 ^ (updated == null ? 0 : updated.hashCode())) * 1000003;
            List<String> removed = this.removedReviews;
            this.sh = hashCode3 ^ (removed != null ? removed.hashCode() : 0);
            this.shouldHash = true;
        }
        return this.sh;
    }

    @Override
    public final String toString() {
        if (this.$toString == null) {
            StringBuilder sb = new StringBuilder("StudyReviewUpdatedFragment{__typename=");
            sb.append(this.typename);
            sb.append(", companyId=");
            sb.append(this.companyId);
            sb.append(", courseId=");
            sb.append(this.courseId);
            sb.append(", chapterId=");
            sb.append(this.chapterId);
            sb.append(", actionId=");
            sb.append(this.actionId);
            sb.append(", addedReviews=");
            sb.append(this.addedReviews);
            sb.append(", updatedReviews=");
            sb.append(this.updatedReviews);
            sb.append(", removedReviews=");
            // The helper receives the builder, the removed list and the closing brace, and the
            // string it returns becomes the cached value.
            this.$toString = ContentUtils.appendListAndToString(sb, this.removedReviews, "}");
        }
        return this.$toString;
    }

    public static final class StudyReviewUpdatedFragmentMapper implements ResponseFieldMapper<StudyReviewUpdatedFragment> {
        /**
         * One mapper per list type is created along with the outer mapper and is reused for every
         * item that list holds.
         */
        public final AddedReview.AddedReviewMapper addedReviewMapper = new AddedReview.AddedReviewMapper();
        public final UpdatedReview.UpdatedReviewMapper updatedReviewMapper = new UpdatedReview.UpdatedReviewMapper();

        @Override
        public final StudyReviewUpdatedFragment map(ResponseReader reader) {
            ResponseField[] fields = StudyReviewUpdatedFragment.FIELDS;
            // The five identifiers are read first, in FIELDS order. A missing one reaches the
            // constructor as null and throws there.
            return new StudyReviewUpdatedFragment(reader.readString(fields[0]), reader.readString(fields[1]), reader.readString(fields[2]), reader.readString(fields[3]), reader.readString(fields[4]), reader.readList(fields[5], new ResponseReader.ListReader<AddedReview>() {
                @Override
                public final AddedReview read(ResponseReader.ListItemReader itemReader) {
                    // Each list item is an object. The shared AddedReviewMapper is passed through
                    // FieldReaders.of to readObject, which applies it to that item.
                    return itemReader.readObject(FieldReaders.of(addedReviewMapper));
                }
            }), reader.readList(fields[6], new ResponseReader.ListReader<UpdatedReview>() {
                @Override
                public final UpdatedReview read(ResponseReader.ListItemReader itemReader) {
                    return itemReader.readObject(FieldReaders.of(updatedReviewMapper));
                }
            }), reader.readList(fields[7], new ScalarStringReader()));
        }

        /**
         * Reads each item of the removedReviews list as a plain string. It keeps no state, so
         * creating a new instance per map call costs nothing beyond the allocation.
         */
        public static final class ScalarStringReader implements ResponseReader.ListReader<String> {
            @Override
            public final String read(ResponseReader.ListItemReader itemReader) {
                return itemReader.readString();
            }
        }
    }

    public static final class UpdatedReview {
        /**
         * Only the first entry is read, by UpdatedReviewMapper.
         */
        public static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        public final Fragments fragments;
        public volatile transient String $toString;
        public volatile transient int sh;
        public volatile transient boolean shouldHash;
        public final String typename;

        public static final class Fragments {
            public final ReviewFragment reviewFragment;
            public volatile transient String $toString;
            public volatile transient int sh;
            public volatile transient boolean shouldHash;

            public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
                /**
                 * A fragment field under __typename, which readFragment uses to hand the same
                 * object to ReviewFragmentMapper.
                 */
                public static final ResponseField[] FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                public final ReviewFragment.ReviewFragmentMapper mapper = new ReviewFragment.ReviewFragmentMapper();

                @Override
                public final Fragments map(ResponseReader reader) {
                    // If readFragment gives null, the Fragments constructor throws
                    // NullPointerException.
                    return new Fragments(reader.readFragment(FIELDS[0], FieldReaders.of(mapper)));
                }
            }

            public Fragments(ReviewFragment reviewFragment) {
                if (reviewFragment == null) {
                    throw new NullPointerException("reviewFragment == null");
                }
                this.reviewFragment = reviewFragment;
            }

            @Override
            public final boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof Fragments) {
                    return this.reviewFragment.equals(((Fragments) obj).reviewFragment);
                }
                return false;
            }

            @Override
            public final int hashCode() {
                if (!this.shouldHash) {
                    // Example: a reviewFragment hash of 5 gives 5 ^ 1000003 = 1000006, because
                    // only the low bits differ.
                    this.sh = this.reviewFragment.hashCode() ^ 1000003;
                    this.shouldHash = true;
                }
                return this.sh;
            }

            @Override
            public final String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{reviewFragment=" + this.reviewFragment + "}";
                }
                return this.$toString;
            }
        }

        public static final class UpdatedReviewMapper implements ResponseFieldMapper<UpdatedReview> {
            public final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

            @Override
            public final UpdatedReview map(ResponseReader reader) {
                // typename and the fragment are read from the same reader, so the ReviewFragment
                // fields sit beside __typename in the item rather than under a nested key.
                return new UpdatedReview(reader.readString(UpdatedReview.FIELDS[0]), this.fragmentsMapper.map(reader));
            }
        }

        public UpdatedReview(String typename, Fragments fragments) {
            if (typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.typename = typename;
            this.fragments = fragments;
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof UpdatedReview) {
                UpdatedReview updatedReview = (UpdatedReview) obj;
                // Two updates are equal only when both typename and the wrapped ReviewFragment are
                // equal.
                return this.typename.equals(updatedReview.typename) && this.fragments.equals(updatedReview.fragments);
            }
            return false;
        }

        @Override
        public final int hashCode() {
            if (!this.shouldHash) {
                // Mixes the typename hash with the Fragments hash using the same 1000003
                // multiplier, so equal updates always yield equal hashes.
                this.sh = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.shouldHash = true;
            }
            return this.sh;
        }

        @Override
        public final String toString() {
            if (this.$toString == null) {
                this.$toString = "UpdatedReview{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }
    }

    public static final class AddedReview {
        /**
         * Same layout as UpdatedReview.FIELDS: only index 0 is read, by AddedReviewMapper.
         */
        public static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        public final Fragments fragments;
        public volatile transient String $toString;
        public volatile transient int sh;
        public volatile transient boolean shouldHash;
        public final String typename;

        /**
         * Same shape as UpdatedReview.Fragments, but a separate type, so the instanceof check
         * keeps an AddedReview.Fragments from ever equaling an UpdatedReview.Fragments, even when
         * both hold the same ReviewFragment.
         */
        public static final class Fragments {
            public final ReviewFragment reviewFragment;
            public volatile transient String $toString;
            public volatile transient int sh;
            public volatile transient boolean shouldHash;

            public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
                public static final ResponseField[] FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                public final ReviewFragment.ReviewFragmentMapper mapper = new ReviewFragment.ReviewFragmentMapper();

                @Override
                public final Fragments map(ResponseReader reader) {
                    return new Fragments(reader.readFragment(FIELDS[0], FieldReaders.of(mapper)));
                }
            }

            public Fragments(ReviewFragment reviewFragment) {
                if (reviewFragment == null) {
                    throw new NullPointerException("reviewFragment == null");
                }
                this.reviewFragment = reviewFragment;
            }

            @Override
            public final boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof Fragments) {
                    return this.reviewFragment.equals(((Fragments) obj).reviewFragment);
                }
                return false;
            }

            @Override
            public final int hashCode() {
                if (!this.shouldHash) {
                    this.sh = this.reviewFragment.hashCode() ^ 1000003;
                    this.shouldHash = true;
                }
                return this.sh;
            }

            @Override
            public final String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{reviewFragment=" + this.reviewFragment + "}";
                }
                return this.$toString;
            }
        }

        public static final class AddedReviewMapper implements ResponseFieldMapper<AddedReview> {
            public final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

            @Override
            public final AddedReview map(ResponseReader reader) {
                // Mirrors UpdatedReviewMapper.map: __typename first, then the ReviewFragment read
                // from the same reader.
                return new AddedReview(reader.readString(AddedReview.FIELDS[0]), this.fragmentsMapper.map(reader));
            }
        }

        public AddedReview(String typename, Fragments fragments) {
            if (typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.typename = typename;
            this.fragments = fragments;
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            // An UpdatedReview with identical values fails this instanceof check, so an added
            // entry and an updated entry never compare equal.
            if (obj instanceof AddedReview) {
                AddedReview addedReview = (AddedReview) obj;
                return this.typename.equals(addedReview.typename) && this.fragments.equals(addedReview.fragments);
            }
            return false;
        }

        @Override
        public final int hashCode() {
            if (!this.shouldHash) {
                this.sh = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.shouldHash = true;
            }
            return this.sh;
        }

        @Override
        public final String toString() {
            if (this.$toString == null) {
                this.$toString = "AddedReview{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }
    }
}
