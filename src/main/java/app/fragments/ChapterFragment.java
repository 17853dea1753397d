/*
 * Holds one chapter object decoded from a GraphQL response and builds it from an Apollo
 * ResponseReader. ChapterFragment.Mapper reads the twenty-one descriptors in FIELDS by index,
 * decodes the nested fromPPT, actions, timestamps and assessmentMode objects through inline
 * readers or helper readers, and passes everything to the constructor, which rejects null for
 * every required reference field. Each nested type pairs its __typename with either plain values
 * or a Fragments wrapper holding exactly one fragment read through readFragment. Every value class
 * caches its toString text and hash code lazily in transient volatile fields, and equals compares
 * all data fields, with null-safe checks on optional ones.
 */
package app.fragments;

import app.apollo.FieldReaders;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

import java.util.Collections;
import java.util.List;

/**
 * Every data field is final and assigned only in the constructor, while the three cache fields are
 * filled later by toString and hashCode. Instances normally come from Mapper.map, which matches
 * the FIELDS array entry for entry.
 */
public final class ChapterFragment {
    /**
     * Value of the response's __typename field; required, so the constructor throws if it is null.
     */
    public final String typename;

    /**
     * Read through readCustomType as the ID custom type and cast to String in Mapper.map, so the
     * adapter for that type must produce a String or the cast fails with ClassCastException.
     */
    public final String id;

    public final String courseId;

    /**
     * Primitive int, so it cannot record an absent value; FIELDS marks order as required, and
     * Mapper.map assigns readInt's result straight into an int.
     */
    public final int order;

    public final String title;

    public final String description;

    public final String imageUrl;

    public final String imageUrlAlt;

    public final String videoUrl;

    /**
     * Filled from the response field named videoUrl_720p; toString also prints it under that name.
     */
    public final String videoUrl720p;

    public final String videoUrlThumbnail;

    public final String videoUrlAlt;

    /**
     * Primitive, so Mapper.map assigns readBoolean's result straight into it, and the field is
     * marked required in FIELDS.
     */
    public final boolean isSequential;

    public final String tagline;

    /**
     * Boxed Integer, unlike order, so a missing value in the response stays null instead of being
     * unboxed; equals and hashCode handle that null.
     */
    public final Integer disabledUntilDay;

    public final String morningPush;

    public final String morningEmail;

    /**
     * Read from the optional response field fromPPT; may be null.
     */
    public final FromPpt fromPpt;

    /**
     * Required list, stored as the same list object the constructor receives; equals and hashCode
     * delegate to the list's own methods, so under the List contract two chapters match only when
     * their actions are equal in the same order.
     */
    public final List<Action2> actions;

    /**
     * Required nested object; the constructor throws if it is null.
     */
    public final Timestamps timestamps;

    /**
     * Optional nested object read from the assessmentMode field; may be null.
     */
    public final AssessmentMode assessmentMode;

    /**
     * Text built by the first toString call; null means not built yet. transient keeps it out of
     * Java serialization, and volatile makes a string written by one thread visible to others.
     */
    public transient volatile String cachedToString;

    /**
     * Hash cached by the first hashCode call; meaningful only once hashCodeComputed is true.
     */
    public transient volatile int cachedHashCode;

    /**
     * Separate flag because 0 is a legitimate hash value and could not double as the not-computed
     * marker.
     */
    public transient volatile boolean hashCodeComputed;

    /**
     * Descriptors for the chapter's response fields, in the order Mapper.map reads them: index 0
     * is __typename and index 20 is assessmentMode. The mapper refers to entries by position, so
     * inserting or reordering an entry must be matched there. The fifth argument is the optional
     * flag; the reference fields marked false line up with the null checks in the constructor,
     * while order and isSequential are primitives.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forCustomType("id", "id", null, false, app.course.CustomType.ID, Collections.emptyList()),
        ResponseField.forString("courseId", "courseId", null, false, Collections.emptyList()),
        ResponseField.forInt("order", "order", null, false, Collections.emptyList()),
        ResponseField.forString("title", "title", null, false, Collections.emptyList()),
        ResponseField.forString("description", "description", null, true, Collections.emptyList()),
        ResponseField.forString("imageUrl", "imageUrl", null, true, Collections.emptyList()),
        ResponseField.forString("imageUrlAlt", "imageUrlAlt", null, true, Collections.emptyList()),
        ResponseField.forString("videoUrl", "videoUrl", null, true, Collections.emptyList()),
        ResponseField.forString("videoUrl_720p", "videoUrl_720p", null, true, Collections.emptyList()),
        ResponseField.forString("videoUrlThumbnail", "videoUrlThumbnail", null, true, Collections.emptyList()),
        ResponseField.forString("videoUrlAlt", "videoUrlAlt", null, true, Collections.emptyList()),
        ResponseField.forBoolean("isSequential", "isSequential", null, false, Collections.emptyList()),
        ResponseField.forString("tagline", "tagline", null, true, Collections.emptyList()),
        ResponseField.forInt("disabledUntilDay", "disabledUntilDay", null, true, Collections.emptyList()),
        ResponseField.forString("morningPush", "morningPush", null, false, Collections.emptyList()),
        ResponseField.forString("morningEmail", "morningEmail", null, false, Collections.emptyList()),
        ResponseField.forObject("fromPPT", "fromPPT", null, true, Collections.emptyList()),
        ResponseField.forList("actions", "actions", null, false, Collections.emptyList()),
        ResponseField.forObject("timestamps", "timestamps", null, false, Collections.emptyList()),
        ResponseField.forObject("assessmentMode", "assessmentMode", null, true, Collections.emptyList())
    };

    /**
     * Checks each required reference argument and throws NullPointerException naming the first
     * null one it meets, in parameter order; optional arguments are stored without checks. A
     * failed check ends the constructor, so no partly built chapter is returned.
     */
    public ChapterFragment(String __typename, String id, String courseId, int order, String title,
                           String description, String imageUrl, String imageUrlAlt, String videoUrl,
                           String videoUrl720p, String videoUrlThumbnail, String videoUrlAlt,
                           boolean isSequential, String tagline, Integer disabledUntilDay,
                           String morningPush, String morningEmail, FromPpt fromPpt,
                           List<Action2> actions, Timestamps timestamps, AssessmentMode assessmentMode) {
        if (__typename == null) {
            throw new NullPointerException("__typename == null");
        }
        this.typename = __typename;
        if (id == null) {
            throw new NullPointerException("id == null");
        }
        this.id = id;
        if (courseId == null) {
            throw new NullPointerException("courseId == null");
        }
        this.courseId = courseId;
        // No check needed: an int cannot be null.
        this.order = order;
        if (title == null) {
            throw new NullPointerException("title == null");
        }
        this.title = title;
        // The optional strings from here on may be null; equals and hashCode test for that.
        this.description = description;
        this.imageUrl = imageUrl;
        this.imageUrlAlt = imageUrlAlt;
        this.videoUrl = videoUrl;
        this.videoUrl720p = videoUrl720p;
        this.videoUrlThumbnail = videoUrlThumbnail;
        this.videoUrlAlt = videoUrlAlt;
        this.isSequential = isSequential;
        this.tagline = tagline;
        this.disabledUntilDay = disabledUntilDay;
        if (morningPush == null) {
            throw new NullPointerException("morningPush == null");
        }
        this.morningPush = morningPush;
        if (morningEmail == null) {
            throw new NullPointerException("morningEmail == null");
        }
        this.morningEmail = morningEmail;
        // fromPpt here and assessmentMode at the end are optional objects and may be null.
        this.fromPpt = fromPpt;
        if (actions == null) {
            throw new NullPointerException("actions == null");
        }
        this.actions = actions;
        if (timestamps == null) {
            throw new NullPointerException("timestamps == null");
        }
        this.timestamps = timestamps;
        this.assessmentMode = assessmentMode;
    }

    /**
     * Builds the text on the first call and returns the same string afterwards. Labels use the
     * response names (videoUrl_720p, fromPPT) rather than the Java field names, and nested objects
     * contribute their own cached toString output.
     */
    @Override
    public final String toString() {
        // Two threads may both find the cache empty and each build the string; either result is
        // complete, and the later write simply replaces the earlier one.
        if (this.cachedToString == null) {
            this.cachedToString = "ChapterFragment{"
                                  + "__typename=" + typename + ", "
                                  + "id=" + id + ", "
                                  + "courseId=" + courseId + ", "
                                  + "order=" + order + ", "
                                  + "title=" + title + ", "
                                  + "description=" + description + ", "
                                  + "imageUrl=" + imageUrl + ", "
                                  + "imageUrlAlt=" + imageUrlAlt + ", "
                                  + "videoUrl=" + videoUrl + ", "
                                  + "videoUrl_720p=" + videoUrl720p + ", "
                                  + "videoUrlThumbnail=" + videoUrlThumbnail + ", "
                                  + "videoUrlAlt=" + videoUrlAlt + ", "
                                  + "isSequential=" + isSequential + ", "
                                  + "tagline=" + tagline + ", "
                                  + "disabledUntilDay=" + disabledUntilDay + ", "
                                  + "morningPush=" + morningPush + ", "
                                  + "morningEmail=" + morningEmail + ", "
                                  + "fromPPT=" + fromPpt + ", "
                                  + "actions=" + actions + ", "
                                  + "timestamps=" + timestamps + ", "
                                  + "assessmentMode=" + assessmentMode
                                  + "}";
        }
        return this.cachedToString;
    }

    /**
     * Compares every data field of the two chapters; the cache fields play no part in equality.
     */
    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // instanceof also rejects null; since the class is final, no subclass can make the
        // comparison asymmetric.
        if (o instanceof ChapterFragment) {
            ChapterFragment that = (ChapterFragment) o;
            // Required fields are compared directly because the constructor guarantees they are
            // non-null; optional ones use a ternary so two nulls count as equal and a null never
            // equals a value. order and isSequential are primitives and use ==. The && chain stops
            // at the first mismatch.
            return this.typename.equals(that.typename)
                   && this.id.equals(that.id)
                   && this.courseId.equals(that.courseId)
                   && this.order == that.order
                   && this.title.equals(that.title)
                   && (this.description == null ? that.description == null : this.description.equals(that.description))
                   && (this.imageUrl == null ? that.imageUrl == null : this.imageUrl.equals(that.imageUrl))
                   && (this.imageUrlAlt == null ? that.imageUrlAlt == null : this.imageUrlAlt.equals(that.imageUrlAlt))
                   && (this.videoUrl == null ? that.videoUrl == null : this.videoUrl.equals(that.videoUrl))
                   && (this.videoUrl720p == null ? that.videoUrl720p == null : this.videoUrl720p.equals(that.videoUrl720p))
                   && (this.videoUrlThumbnail == null ? that.videoUrlThumbnail == null : this.videoUrlThumbnail.equals(that.videoUrlThumbnail))
                   && (this.videoUrlAlt == null ? that.videoUrlAlt == null : this.videoUrlAlt.equals(that.videoUrlAlt))
                   && this.isSequential == that.isSequential
                   && (this.tagline == null ? that.tagline == null : this.tagline.equals(that.tagline))
                   && (this.disabledUntilDay == null ? that.disabledUntilDay == null : this.disabledUntilDay.equals(that.disabledUntilDay))
                   && this.morningPush.equals(that.morningPush)
                   && this.morningEmail.equals(that.morningEmail)
                   && (this.fromPpt == null ? that.fromPpt == null : this.fromPpt.equals(that.fromPpt))
                   && this.actions.equals(that.actions)
                   && this.timestamps.equals(that.timestamps)
                   && (this.assessmentMode == null ? that.assessmentMode == null : this.assessmentMode.equals(that.assessmentMode));
        }
        return false;
    }

    /**
     * Computes the hash on the first call and caches it; it mixes exactly the fields equals
     * compares, so equal chapters get equal hashes.
     */
    @Override
    public final int hashCode() {
        if (!this.hashCodeComputed) {
            // Starts at 1 and, for each field in declaration order, multiplies by 1000003 and then
            // XORs in that field's hash. The first step gives 1 × 1000003 = 1000003 before
            // typename's hash is mixed in; later multiplications can exceed int range and wrap
            // modulo 2^32, as Java int arithmetic does.
            int h = 1;
            h *= 1000003;
            h ^= this.typename.hashCode();
            h *= 1000003;
            h ^= this.id.hashCode();
            h *= 1000003;
            h ^= this.courseId.hashCode();
            h *= 1000003;
            // order is already an int, so its value is XORed in directly.
            h ^= this.order;
            h *= 1000003;
            h ^= this.title.hashCode();
            h *= 1000003;
            // A null optional field contributes 0, and XOR with 0 leaves h unchanged, so only the
            // multiplication records that field's position.
            h ^= this.description == null ? 0 : this.description.hashCode();
            h *= 1000003;
            h ^= this.imageUrl == null ? 0 : this.imageUrl.hashCode();
            h *= 1000003;
            h ^= this.imageUrlAlt == null ? 0 : this.imageUrlAlt.hashCode();
            h *= 1000003;
            h ^= this.videoUrl == null ? 0 : this.videoUrl.hashCode();
            h *= 1000003;
            h ^= this.videoUrl720p == null ? 0 : this.videoUrl720p.hashCode();
            h *= 1000003;
            h ^= this.videoUrlThumbnail == null ? 0 : this.videoUrlThumbnail.hashCode();
            h *= 1000003;
            h ^= this.videoUrlAlt == null ? 0 : this.videoUrlAlt.hashCode();
            h *= 1000003;
            // Boolean.hashCode gives 1231 for true and 1237 for false.
            h ^= Boolean.valueOf(this.isSequential).hashCode();
            h *= 1000003;
            h ^= this.tagline == null ? 0 : this.tagline.hashCode();
            h *= 1000003;
            h ^= this.disabledUntilDay == null ? 0 : this.disabledUntilDay.hashCode();
            h *= 1000003;
            h ^= this.morningPush.hashCode();
            h *= 1000003;
            h ^= this.morningEmail.hashCode();
            h *= 1000003;
            h ^= this.fromPpt == null ? 0 : this.fromPpt.hashCode();
            h *= 1000003;
            h ^= this.actions.hashCode();
            h *= 1000003;
            h ^= this.timestamps.hashCode();
            h *= 1000003;
            h ^= this.assessmentMode == null ? 0 : this.assessmentMode.hashCode();
            // The hash is stored before the flag is set; because both fields are volatile, a
            // thread that reads hashCodeComputed as true is guaranteed to read this hash rather
            // than the default 0.
            this.cachedHashCode = h;
            this.hashCodeComputed = true;
        }
        return this.cachedHashCode;
    }

    /**
     * Reads a chapter from a ResponseReader positioned on the chapter object. The four sub-mappers
     * are created once per Mapper instance and reused for every chapter it maps; map uses
     * timestampsFieldMapper and assessmentModeFieldMapper to reach their fragment mappers.
     */
    public static final class Mapper implements ResponseFieldMapper<ChapterFragment> {
        public final FromPpt.Mapper fromPptFieldMapper = new FromPpt.Mapper();

        public final Action2.Mapper actionFieldMapper = new Action2.Mapper();

        public final Timestamps.Mapper timestampsFieldMapper = new Timestamps.Mapper();

        public final AssessmentMode.Mapper assessmentModeFieldMapper = new AssessmentMode.Mapper();

        @Override
        public final ChapterFragment map(ResponseReader reader) {
            // Fields are read in FIELDS order, each by its index; a descriptor at the wrong index
            // would read a different response key into this variable.
            final String __typename = reader.readString(FIELDS[0]);
            // id is declared as the ID custom type, so it goes through readCustomType with the
            // descriptor cast to CustomTypeField, and the returned object is cast to String.
            final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
            final String courseId = reader.readString(FIELDS[2]);
            // Assigned straight into an int; order is required in FIELDS, and a null here would
            // throw NullPointerException while unboxing.
            final int order = reader.readInt(FIELDS[3]);
            final String title = reader.readString(FIELDS[4]);
            final String description = reader.readString(FIELDS[5]);
            final String imageUrl = reader.readString(FIELDS[6]);
            final String imageUrlAlt = reader.readString(FIELDS[7]);
            final String videoUrl = reader.readString(FIELDS[8]);
            final String videoUrl720p = reader.readString(FIELDS[9]);
            final String videoUrlThumbnail = reader.readString(FIELDS[10]);
            final String videoUrlAlt = reader.readString(FIELDS[11]);
            final boolean isSequential = reader.readBoolean(FIELDS[12]);
            final String tagline = reader.readString(FIELDS[13]);
            // Kept as Integer, so a null for the optional disabledUntilDay passes straight
            // through.
            final Integer disabledUntilDay = reader.readInt(FIELDS[14]);
            final String morningPush = reader.readString(FIELDS[15]);
            final String morningEmail = reader.readString(FIELDS[16]);
            // fromPPT is read with an inline reader that repeats what FromPpt.Mapper.map does:
            // __typename, then fileName. A change to FromPpt's fields therefore has to be made
            // here as well.
            final FromPpt fromPpt = reader.readObject(FIELDS[17], new ResponseReader.ObjectReader<FromPpt>() {
                @Override
                public FromPpt read(ResponseReader reader) {
                    // This reader is positioned on the fromPPT object, so indices into
                    // FromPpt.FIELDS apply here, not ChapterFragment.FIELDS.
                    final String __typename = reader.readString(FromPpt.FIELDS[0]);
                    final String fileName = reader.readString(FromPpt.FIELDS[1]);
                    return new FromPpt(__typename, fileName);
                }
            });
            // Reads the required actions list; the ListReader is called once per list element and
            // returns that element's Action2.
            final List<Action2> actions = reader.readList(FIELDS[18], new ResponseReader.ListReader<Action2>() {
                @Override
                public Action2 read(ResponseReader.ListItemReader listItemSource) {
                    // Each element is read as an object by a new ProfileReader2 constructed with
                    // the enclosing Mapper instance (Mapper.this, not the anonymous ListReader).
                    return listItemSource.readObject(new ProfileReader2(Mapper.this));
                }
            });
            // Inline equivalent of Timestamps.Mapper.map: reads __typename, then reads the single
            // timestamps fragment from the same reader, so the fragment's data sits in the
            // timestamps object beside __typename.
            final Timestamps timestamps = reader.readObject(FIELDS[19], new ResponseReader.ObjectReader<Timestamps>() {
                @Override
                public Timestamps read(ResponseReader reader) {
                    // Used only to reach the fragment mapper created along with this Mapper.
                    Timestamps.Mapper mapper = timestampsFieldMapper;
                    final String __typename = reader.readString(Timestamps.FIELDS[0]);
                    Timestamps.TimestampsFragments.Mapper fragmentsMapper = mapper.timestampsFragmentsFieldMapper;
                    // FieldReaders.of turns the fragment mapper into the object reader that
                    // readFragment takes; the TimestampsFragments constructor then throws if the
                    // fragment came back null.
                    final TimestampsFragment timestampsFragment = reader.readFragment(
                            Timestamps.TimestampsFragments.Mapper.FIELDS[0], FieldReaders.of(fragmentsMapper.timestampsFragmentFieldMapper));
                    Timestamps.TimestampsFragments fragments = new Timestamps.TimestampsFragments(timestampsFragment);
                    return new Timestamps(__typename, fragments);
                }
            });
            // Same steps as the timestamps reader, for the optional assessmentMode object. The
            // fragment is read through FieldReaders.of here, whereas
            // AssessmentModeFragments.Mapper.map reads it through a GoodiebagFileReader, so both
            // routes need attention when changing how that fragment is read.
            final AssessmentMode assessmentMode = reader.readObject(FIELDS[20], new ResponseReader.ObjectReader<AssessmentMode>() {
                @Override
                public AssessmentMode read(ResponseReader reader) {
                    AssessmentMode.Mapper mapper = assessmentModeFieldMapper;
                    final String __typename = reader.readString(AssessmentMode.FIELDS[0]);
                    AssessmentMode.AssessmentModeFragments.Mapper fragmentsMapper = mapper.assessmentModeFragmentsFieldMapper;
                    final AssessmentModeFragment assessmentModeFragment = reader.readFragment(
                            AssessmentMode.AssessmentModeFragments.Mapper.FIELDS[0], FieldReaders.of(fragmentsMapper.assessmentModeFragmentFieldMapper));
                    AssessmentMode.AssessmentModeFragments fragments = new AssessmentMode.AssessmentModeFragments(assessmentModeFragment);
                    return new AssessmentMode(__typename, fragments);
                }
            });
            // The constructor performs the null checks, so a missing required value surfaces here
            // as a NullPointerException naming the field.
            return new ChapterFragment(__typename, id, courseId, order, title, description, imageUrl, imageUrlAlt, videoUrl, videoUrl720p, videoUrlThumbnail, videoUrlAlt, isSequential, tagline, disabledUntilDay, morningPush, morningEmail, fromPpt, actions, timestamps, assessmentMode);
        }
    }

    /**
     * One element of the actions list: its __typename plus a wrapper holding the action fragment
     * read from the same object.
     */
    public static final class Action2 {
        public final String typename;

        public final ActionFragments fragments;

        public transient volatile String cachedToString;

        public transient volatile int cachedHashCode;

        public transient volatile boolean hashCodeComputed;

        /**
         * Both entries describe __typename; Action2.Mapper reads index 0.
         */
        public static final ResponseField[] FIELDS = new ResponseField[] {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };

        /**
         * Only __typename is checked for null; fragments is stored as given.
         */
        public Action2(String __typename, ActionFragments fragments) {
            if (__typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.typename = __typename;
            this.fragments = fragments;
        }

        @Override
        public final String toString() {
            if (this.cachedToString == null) {
                // Labelled Action rather than Action2.
                this.cachedToString = "Action{"
                                      + "__typename=" + typename + ", "
                                      + "fragments=" + fragments
                                      + "}";
            }
            return this.cachedToString;
        }

        @Override
        public final boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Action2) {
                Action2 that = (Action2) o;
                // Equal when both __typename and the fragment wrapper are equal; the wrapper in
                // turn compares its single fragment.
                return this.typename.equals(that.typename)
                       && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public final int hashCode() {
            // Same multiply-then-XOR scheme as ChapterFragment.hashCode, over two fields.
            if (!this.hashCodeComputed) {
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
         * Reads __typename, then hands the same reader to the fragments mapper, so the fragment is
         * read from the action object itself rather than from a nested field.
         */
        public static final class Mapper implements ResponseFieldMapper<Action2> {
            public final ActionFragments.Mapper actionFragmentsFieldMapper = new ActionFragments.Mapper();

            @Override
            public final Action2 map(ResponseReader reader) {
                final String __typename = reader.readString(FIELDS[0]);
                final ActionFragments fragments = actionFragmentsFieldMapper.map(reader);
                return new Action2(__typename, fragments);
            }
        }

        /**
         * Wraps the single fragment that describes an action.
         */
        public static final class ActionFragments {
            public final ActionFragment actionFragment;

            public transient volatile String cachedToString;

            public transient volatile int cachedHashCode;

            public transient volatile boolean hashCodeComputed;

            /**
             * Throws with the argument's name so a missing fragment is reported at construction
             * time.
             */
            public ActionFragments(ActionFragment actionFragment) {
                if (actionFragment == null) {
                    throw new NullPointerException("actionFragment == null");
                }
                this.actionFragment = actionFragment;
            }

            @Override
            public final String toString() {
                if (this.cachedToString == null) {
                    this.cachedToString = "Fragments{"
                                          + "actionFragment=" + actionFragment
                                          + "}";
                }
                return this.cachedToString;
            }

            @Override
            public final boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof ActionFragments) {
                    ActionFragments that = (ActionFragments) o;
                    // Wrappers are equal exactly when their fragments are equal.
                    return this.actionFragment.equals(that.actionFragment);
                }
                return false;
            }

            @Override
            public final int hashCode() {
                if (!this.hashCodeComputed) {
                    // With one field the hash is 1000003 XOR the fragment's hash; for a fragment
                    // hash of 5 that is 1000003 ^ 5 = 1000006, since the low three bits 011 XOR
                    // 101 give 110.
                    int h = 1;
                    h *= 1000003;
                    h ^= this.actionFragment.hashCode();
                    this.cachedHashCode = h;
                    this.hashCodeComputed = true;
                }
                return this.cachedHashCode;
            }

            /**
             * Reads the action fragment from the reader it is given, using its only descriptor, a
             * fragment field built with forFragment and keyed on __typename.
             */
            public static final class Mapper implements ResponseFieldMapper<ActionFragments> {
                public static final ResponseField[] FIELDS = new ResponseField[] {
                    ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
                };

                /**
                 * Created once per Mapper and wrapped by FieldReaders.of on every map call.
                 */
                public final ActionFragment.ActionFragmentMapper actionFragmentFieldMapper = new ActionFragment.ActionFragmentMapper();

                @Override
                public final ActionFragments map(ResponseReader reader) {
                    final ActionFragment actionFragment = reader.readFragment(FIELDS[0], FieldReaders.of(actionFragmentFieldMapper));
                    return new ActionFragments(actionFragment);
                }
            }
        }
    }

    /**
     * The optional fromPPT object: a required __typename and an optional fileName.
     */
    public static final class FromPpt {
        public final String __typename;

        public final String fileName;

        public transient volatile String cachedToString;

        public transient volatile int cachedHashCode;

        public transient volatile boolean hashCodeComputed;

        public static final ResponseField[] FIELDS = new ResponseField[] {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forString("fileName", "fileName", null, true, Collections.emptyList())
        };

        /**
         * Rejects a null __typename; fileName may be null.
         */
        public FromPpt(String __typename, String fileName) {
            if (__typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = __typename;
            this.fileName = fileName;
        }

        @Override
        public final String toString() {
            if (this.cachedToString == null) {
                // Labelled FromPPT, the response field's name.
                this.cachedToString = "FromPPT{"
                                      + "__typename=" + __typename + ", "
                                      + "fileName=" + fileName
                                      + "}";
            }
            return this.cachedToString;
        }

        @Override
        public final boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof FromPpt) {
                FromPpt that = (FromPpt) o;
                // fileName is compared null-safely, matching its optional flag in FIELDS.
                return this.__typename.equals(that.__typename)
                       && (this.fileName == null ? that.fileName == null : this.fileName.equals(that.fileName));
            }
            return false;
        }

        @Override
        public final int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                // A null fileName contributes 0, leaving only the multiplication.
                h ^= this.fileName == null ? 0 : this.fileName.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        /**
         * Reads the same two fields, in the same order, as the inline reader in
         * ChapterFragment.Mapper.
         */
        public static final class Mapper implements ResponseFieldMapper<FromPpt> {
            @Override
            public final FromPpt map(ResponseReader reader) {
                final String __typename = reader.readString(FIELDS[0]);
                final String fileName = reader.readString(FIELDS[1]);
                return new FromPpt(__typename, fileName);
            }
        }
    }

    /**
     * The required timestamps object: __typename plus a wrapper around one timestamps fragment.
     */
    public static final class Timestamps {
        public final String typename;

        public final TimestampsFragments fragments;

        public transient volatile String cachedToString;

        public transient volatile int cachedHashCode;

        public transient volatile boolean hashCodeComputed;

        /**
         * As in Action2, both entries describe __typename, and Timestamps.Mapper reads index 0.
         */
        public static final ResponseField[] FIELDS = new ResponseField[] {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };

        /**
         * Rejects a null __typename; fragments is stored as given.
         */
        public Timestamps(String __typename, TimestampsFragments fragments) {
            if (__typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.typename = __typename;
            this.fragments = fragments;
        }

        @Override
        public final String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "Timestamps{"
                                      + "__typename=" + typename + ", "
                                      + "fragments=" + fragments
                                      + "}";
            }
            return this.cachedToString;
        }

        @Override
        public final boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Timestamps) {
                Timestamps that = (Timestamps) o;
                return this.typename.equals(that.typename)
                       && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public final int hashCode() {
            if (!this.hashCodeComputed) {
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
         * Same two steps as the inline reader in ChapterFragment.Mapper: __typename, then the
         * fragment from the same reader.
         */
        public static final class Mapper implements ResponseFieldMapper<Timestamps> {
            public final TimestampsFragments.Mapper timestampsFragmentsFieldMapper = new TimestampsFragments.Mapper();

            @Override
            public final Timestamps map(ResponseReader reader) {
                final String __typename = reader.readString(FIELDS[0]);
                final TimestampsFragments fragments = timestampsFragmentsFieldMapper.map(reader);
                return new Timestamps(__typename, fragments);
            }
        }

        /**
         * Wraps the single timestamps fragment; the constructor rejects null.
         */
        public static final class TimestampsFragments {
            public final TimestampsFragment timestampsFragment;

            public transient volatile String cachedToString;

            public transient volatile int cachedHashCode;

            public transient volatile boolean hashCodeComputed;

            public TimestampsFragments(TimestampsFragment timestampsFragment) {
                if (timestampsFragment == null) {
                    throw new NullPointerException("timestampsFragment == null");
                }
                this.timestampsFragment = timestampsFragment;
            }

            @Override
            public final String toString() {
                if (this.cachedToString == null) {
                    this.cachedToString = "Fragments{"
                                          + "timestampsFragment=" + timestampsFragment
                                          + "}";
                }
                return this.cachedToString;
            }

            @Override
            public final boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof TimestampsFragments) {
                    TimestampsFragments that = (TimestampsFragments) o;
                    return this.timestampsFragment.equals(that.timestampsFragment);
                }
                return false;
            }

            @Override
            public final int hashCode() {
                if (!this.hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.timestampsFragment.hashCode();
                    this.cachedHashCode = h;
                    this.hashCodeComputed = true;
                }
                return this.cachedHashCode;
            }

            /**
             * Its FIELDS[0] is also the descriptor ChapterFragment.Mapper passes to readFragment
             * for timestamps, and its timestampsFragmentFieldMapper is the one that inline reader
             * wraps.
             */
            public static final class Mapper implements ResponseFieldMapper<TimestampsFragments> {
                public static final ResponseField[] FIELDS = new ResponseField[] {
                    ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
                };

                public final TimestampsFragment.Mapper timestampsFragmentFieldMapper = new TimestampsFragment.Mapper();

                @Override
                public final TimestampsFragments map(ResponseReader reader) {
                    // FieldReaders.of turns the fragment mapper into the object reader
                    // readFragment expects.
                    final TimestampsFragment timestampsFragment = reader.readFragment(FIELDS[0], FieldReaders.of(timestampsFragmentFieldMapper));
                    return new TimestampsFragments(timestampsFragment);
                }
            }
        }
    }

    /**
     * The optional assessmentMode object: __typename plus a wrapper around one assessment-mode
     * fragment.
     */
    public static final class AssessmentMode {
        public final String typename;

        public final AssessmentModeFragments fragments;

        public transient volatile String cachedToString;

        public transient volatile int cachedHashCode;

        public transient volatile boolean hashCodeComputed;

        /**
         * Again two __typename entries; AssessmentMode.Mapper reads index 0.
         */
        public static final ResponseField[] FIELDS = new ResponseField[] {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };

        /**
         * Rejects a null __typename; fragments is stored as given.
         */
        public AssessmentMode(String __typename, AssessmentModeFragments fragments) {
            if (__typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.typename = __typename;
            this.fragments = fragments;
        }

        @Override
        public final String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "AssessmentMode{"
                                      + "__typename=" + typename + ", "
                                      + "fragments=" + fragments
                                      + "}";
            }
            return this.cachedToString;
        }

        @Override
        public final boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof AssessmentMode) {
                AssessmentMode that = (AssessmentMode) o;
                return this.typename.equals(that.typename)
                       && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public final int hashCode() {
            if (!this.hashCodeComputed) {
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
         * Reads __typename, then lets the fragments mapper read from the same object.
         */
        public static final class Mapper implements ResponseFieldMapper<AssessmentMode> {
            public final AssessmentModeFragments.Mapper assessmentModeFragmentsFieldMapper = new AssessmentModeFragments.Mapper();

            @Override
            public final AssessmentMode map(ResponseReader reader) {
                final String __typename = reader.readString(FIELDS[0]);
                final AssessmentModeFragments fragments = assessmentModeFragmentsFieldMapper.map(reader);
                return new AssessmentMode(__typename, fragments);
            }
        }

        /**
         * Wraps the single assessment-mode fragment; the constructor rejects null.
         */
        public static final class AssessmentModeFragments {
            public final AssessmentModeFragment assessmentModeFragment;

            public transient volatile String cachedToString;

            public transient volatile int cachedHashCode;

            public transient volatile boolean hashCodeComputed;

            public AssessmentModeFragments(AssessmentModeFragment assessmentModeFragment) {
                if (assessmentModeFragment == null) {
                    throw new NullPointerException("assessmentModeFragment == null");
                }
                this.assessmentModeFragment = assessmentModeFragment;
            }

            @Override
            public final String toString() {
                if (this.cachedToString == null) {
                    this.cachedToString = "Fragments{"
                                          + "assessmentModeFragment=" + assessmentModeFragment
                                          + "}";
                }
                return this.cachedToString;
            }

            @Override
            public final boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof AssessmentModeFragments) {
                    AssessmentModeFragments that = (AssessmentModeFragments) o;
                    return this.assessmentModeFragment.equals(that.assessmentModeFragment);
                }
                return false;
            }

            @Override
            public final int hashCode() {
                if (!this.hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.assessmentModeFragment.hashCode();
                    this.cachedHashCode = h;
                    this.hashCodeComputed = true;
                }
                return this.cachedHashCode;
            }

            /**
             * Shares FIELDS[0] and assessmentModeFragmentFieldMapper with the inline reader in
             * ChapterFragment.Mapper, but its own map reads through a GoodiebagFileReader instead.
             */
            public static final class Mapper implements ResponseFieldMapper<AssessmentModeFragments> {
                public static final ResponseField[] FIELDS = new ResponseField[] {
                    ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
                };

                public final AssessmentModeFragment.AssessmentModeFragmentMapper assessmentModeFragmentFieldMapper = new AssessmentModeFragment.AssessmentModeFragmentMapper();

                @Override
                public final AssessmentModeFragments map(ResponseReader reader) {
                    // The fragment is read by a GoodiebagFileReader constructed with this mapper
                    // instance; a null result makes the wrapper constructor throw.
                    final AssessmentModeFragment assessmentModeFragment = reader.readFragment(FIELDS[0], new GoodiebagFileReader(this));
                    return new AssessmentModeFragments(assessmentModeFragment);
                }
            }
        }
    }
}
