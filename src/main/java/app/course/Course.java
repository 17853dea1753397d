/*
 * Holds the optional fields of a course as Apollo Input values, each either absent or defined with
 * a value that may be null, and hands them to CourseWriter through marshaller() to be written as
 * GraphQL input. CourseBuilder starts every field absent, and build() copies the fields into the
 * constructor in declaration order. equals and hashCode compare and mix all fifteen fields. The
 * hash is computed on first use and cached in two transient volatile fields.
 */
package app.course;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;

import java.util.List;

public final class Course implements InputType {
    /**
     * Every Input field must be non-null, because equals and hashCode call methods on each one;
     * absence is expressed by Input.absent(), not by null.
     */
    public final Input<String> title;
    public final Input<String> titleEnglish;
    public final Input<String> curatorName;
    public final Input<String> curatorTitle;
    public final Input<String> curatorCompany;
    public final Input<String> curatorBio;
    public final Input<String> curatorPhotoUrl;
    public final Input<Boolean> curatorChatEnabled;
    public final Input<String> certSealUrl;
    public final Input<String> category;
    public final Input<String> categoryText;
    public final Input<AchievementType> chaptersUnlocked;
    public final Input<List<String>> skills;
    public final Input<CourseLevel> difficulty;
    public final Input<String> language;
    /**
     * Set only after cachedHash is written. Both are volatile, so a thread that reads true here
     * also sees the finished hash. Being transient keeps the cache out of any serialized form.
     */
    public transient volatile boolean hashComputed;
    public transient volatile int cachedHash;

    /**
     * Arguments follow field order. Swapping two of the same-typed String inputs still compiles
     * but sends each value under the wrong key.
     */
    public Course(Input<String> title, Input<String> titleEnglish, Input<String> curatorName, Input<String> curatorTitle, Input<String> curatorCompany, Input<String> curatorBio, Input<String> curatorPhotoUrl, Input<Boolean> curatorChatEnabled, Input<String> certSealUrl, Input<String> category, Input<String> categoryText, Input<AchievementType> chaptersUnlocked, Input<List<String>> skills, Input<CourseLevel> difficulty, Input<String> language) {
        this.title = title;
        this.titleEnglish = titleEnglish;
        this.curatorName = curatorName;
        this.curatorTitle = curatorTitle;
        this.curatorCompany = curatorCompany;
        this.curatorBio = curatorBio;
        this.curatorPhotoUrl = curatorPhotoUrl;
        this.curatorChatEnabled = curatorChatEnabled;
        this.certSealUrl = certSealUrl;
        this.category = category;
        this.categoryText = categoryText;
        this.chaptersUnlocked = chaptersUnlocked;
        this.skills = skills;
        this.difficulty = difficulty;
        this.language = language;
    }

    @Override
    public boolean equals(Object o) {
        // The identity check first avoids comparing all fifteen fields when an object is compared
        // with itself.
        if (o == this) {
            return true;
        } else if (!(o instanceof Course)) {
            return false;
        } else {
            Course other = (Course)o;
            // Fields are compared in declaration order and the chain stops at the first mismatch;
            // two courses are equal only when all fifteen Inputs are equal.
            return this.title.equals(other.title) && this.titleEnglish.equals(other.titleEnglish) && this.curatorName.equals(other.curatorName) && this.curatorTitle.equals(other.curatorTitle) && this.curatorCompany.equals(other.curatorCompany) && this.curatorBio.equals(other.curatorBio) && this.curatorPhotoUrl.equals(other.curatorPhotoUrl) && this.curatorChatEnabled.equals(other.curatorChatEnabled) && this.certSealUrl.equals(other.certSealUrl) && this.category.equals(other.category) && this.categoryText.equals(other.categoryText) && this.chaptersUnlocked.equals(other.chaptersUnlocked) && this.skills.equals(other.skills) && this.difficulty.equals(other.difficulty) && this.language.equals(other.language);
        }
    }

    @Override
    public int hashCode() {
        // Computed once per object, so the cache assumes the field values do not change
        // afterwards. If two threads get here at the same time, both compute and store the same
        // value.
        if (!this.hashComputed) {
            // Each step XORs in the next field's hash and multiplies by 1000003, wrapping on int
            // overflow. For example, a title hash of 5 gives 5 ^ 1000003 = 1000006 before the
            // first multiply.
            this.cachedHash = ((((((((((((((this.title.hashCode() ^ 1000003) * 1000003 ^ this.titleEnglish.hashCode()) * 1000003 ^ this.curatorName.hashCode()) * 1000003 ^ this.curatorTitle.hashCode()) * 1000003 ^ this.curatorCompany.hashCode()) * 1000003 ^ this.curatorBio.hashCode()) * 1000003 ^ this.curatorPhotoUrl.hashCode()) * 1000003 ^ this.curatorChatEnabled.hashCode()) * 1000003 ^ this.certSealUrl.hashCode()) * 1000003 ^ this.category.hashCode()) * 1000003 ^ this.categoryText.hashCode()) * 1000003 ^ this.chaptersUnlocked.hashCode()) * 1000003 ^ this.skills.hashCode()) * 1000003 ^ this.difficulty.hashCode()) * 1000003 ^ this.language.hashCode();
            // Written after cachedHash, so the flag never announces a hash that is not yet stored.
            this.hashComputed = true;
        }

        return this.cachedHash;
    }

    public static final class CourseBuilder {
        public Input<String>title;
        public final Input<String> titleEnglish;
        public final Input<String> curatorName;
        public final Input<String> curatorTitle;
        public final Input<String> curatorCompany;
        public final Input<String> curatorBio;
        public final Input<String> curatorPhotoUrl;
        public final Input<Boolean> curatorChatEnabled;
        public final Input<String> certSealUrl;
        public Input<String> category;
        public Input<String> categoryText;
        public final Input<AchievementType> chaptersUnlocked;
        public final Input<List<String>> skills;
        public Input<CourseLevel> difficulty;
        public Input<String> language;

        public CourseBuilder() {
            // Every field starts absent, so build() with nothing set yields a course whose writer
            // outputs no fields at all.
            this.title = Input.absent();
            this.titleEnglish = Input.absent();
            this.curatorName = Input.absent();
            this.curatorTitle = Input.absent();
            this.curatorCompany = Input.absent();
            this.curatorBio = Input.absent();
            this.curatorPhotoUrl = Input.absent();
            this.curatorChatEnabled = Input.absent();
            this.certSealUrl = Input.absent();
            this.category = Input.absent();
            this.categoryText = Input.absent();
            this.chaptersUnlocked = Input.absent();
            this.skills = Input.absent();
            this.difficulty = Input.absent();
            this.language = Input.absent();
        }

        public final Course build() {
            // Copies the builder's current fields in constructor order; each call makes a new
            // Course, and the builder can be used again.
            return new Course(this.title, this.titleEnglish, this.curatorName, this.curatorTitle, this.curatorCompany, this.curatorBio, this.curatorPhotoUrl, this.curatorChatEnabled, this.certSealUrl, this.category, this.categoryText, this.chaptersUnlocked, this.skills, this.difficulty, this.language);
        }

    }

    @Override
    public com.apollographql.apollo.api.internal.InputFieldMarshaller marshaller() {
        // Returns a new CourseWriter bound to this course; the writer reads the fields only when
        // marshal runs.
        return new CourseWriter(this);
    }
}
