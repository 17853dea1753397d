/*
 * Holds the parsed result of one Apollo GraphQL fragment as immutable, null-checked objects: a
 * user's id, time and progress counts, a nested profile, and a list of completed courses, each of
 * which may carry course details and a company. Each type pairs a FIELDS array that describes the
 * expected response keys with a mapper that reads those keys by array index and passes them to a
 * constructor. OtherUserFragmentMapper drives the read: it pulls the scalars first, then hands the
 * profile object and each list item to nested readers. Every type builds its hash code and string
 * form on first use and caches them in volatile fields, which stays valid because all data fields
 * are final.
 */
package app.fragments;

import app.apollo.FieldReaders;
import app.course.CustomType;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import app.course.ContentUtils;
import java.util.Collections;
import java.util.List;

public final class OtherUserFragment {
    /**
     * Mappers read this array by position, so index 0 is __typename and index 7 is
     * completedCourses, and reordering entries would feed the wrong values to the constructor. The
     * fourth argument marks a field as optional. Only linkedInUrl is optional here, and the
     * constructor rejects null for the required reference fields.
     */
    public static final ResponseField[] FIELDS = new ResponseField[]{
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
            ResponseField.forString("linkedInUrl", "linkedInUrl", null, true, Collections.emptyList()),
            ResponseField.forInt("secondsSpent", "secondsSpent", null, false, Collections.emptyList()),
            ResponseField.forInt("completedChaptersCount", "completedChaptersCount", null, false, Collections.emptyList()),
            ResponseField.forInt("completedActionsCount", "completedActionsCount", null, false, Collections.emptyList()),
            ResponseField.forObject("profile", "profile", null, false, Collections.emptyList()),
            ResponseField.forList("completedCourses", "completedCourses", null, false, Collections.emptyList())
    };
    public final String typename;
    public final String id;
    /**
     * This is the only reference field with no null check, so equals, hashCode and toString each
     * handle a null value explicitly.
     */
    @Deprecated
    public final String linkedInUrl;
    public final int secondsSpent;
    public final int completedChaptersCount;
    public final int completedActionsCount;
    public final Profile profile;
    /**
     * The constructor stores the list reference it receives without copying it. Callers must not
     * change the list after construction, or the cached hash and string would no longer match its
     * contents.
     */
    public final List<CompletedCourse> completedCourses;
    // Lazily computed caches for toString() and hashCode()
    public transient volatile String cachedToString;
    /**
     * cachedHashCode is meaningful only once hashCodeComputed is true. The hash is written before
     * the flag, and both are volatile, so a thread that sees the flag set also sees the stored
     * value. Two threads racing here may both compute the hash, but they store the same number.
     */
    public transient volatile int cachedHashCode;
    public transient volatile boolean hashCodeComputed;

    /**
     * Arguments are checked in field order, and the first null required value throws a
     * NullPointerException that names its GraphQL key, for example "profile == null". The int
     * counts take any value, including negatives.
     */
    public OtherUserFragment(String typename, String id, @Deprecated String linkedInUrl, int secondsSpent, int completedChaptersCount, int completedActionsCount, Profile profile, List<CompletedCourse> completedCourses) {
        if (typename == null) {
            throw new NullPointerException("__typename == null");
        }
        this.typename = typename;
        if (id == null) {
            throw new NullPointerException("id == null");
        }
        this.id = id;
        this.linkedInUrl = linkedInUrl;
        this.secondsSpent = secondsSpent;
        this.completedChaptersCount = completedChaptersCount;
        this.completedActionsCount = completedActionsCount;
        if (profile == null) {
            throw new NullPointerException("profile == null");
        }
        this.profile = profile;
        if (completedCourses == null) {
            throw new NullPointerException("completedCourses == null");
        }
        this.completedCourses = completedCourses;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof OtherUserFragment)) {
            return false;
        } else {
            OtherUserFragment that = (OtherUserFragment)o;
            // Every field takes part in equality. linkedInUrl is compared null-aware, profile uses
            // Profile.equals, and the list uses List.equals, which compares elements pairwise in
            // order.
            if (this.typename.equals(that.typename) && this.id.equals(that.id) && (this.linkedInUrl != null ? this.linkedInUrl.equals(that.linkedInUrl) : that.linkedInUrl == null) && this.secondsSpent == that.secondsSpent && this.completedChaptersCount == that.completedChaptersCount && this.completedActionsCount == that.completedActionsCount && this.profile.equals(that.profile) && this.completedCourses.equals(that.completedCourses)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (!this.hashCodeComputed) {
            // Each field is folded in as result = (result ^ fieldHash) * 1000003, and int overflow
            // wraps. For example, with typename hash 1 and id hash 2: (1 ^ 1000003) = 1000002,
            // times 1000003 wraps to -722379962 as an int, and XOR 2 gives -722379964 before the
            // next multiply.
            int result = ((this.typename.hashCode() ^ 1000003) * 1000003 ^ this.id.hashCode()) * 1000003;
            // The int counts are XORed in directly as their own hash, and a null linkedInUrl
            // contributes 0. This keeps the result consistent with equals, which treats two nulls
            // as equal.
            this.cachedHashCode = (((((result ^ (this.linkedInUrl == null ? 0 : this.linkedInUrl.hashCode())) * 1000003 ^ this.secondsSpent) * 1000003 ^ this.completedChaptersCount) * 1000003 ^ this.completedActionsCount) * 1000003 ^ this.profile.hashCode()) * 1000003 ^ this.completedCourses.hashCode();
            this.hashCodeComputed = true;
        }
        return this.cachedHashCode;
    }

    @Override
    public String toString() {
        // A null cache means the string has not been built yet. Because the fields are final, the
        // first string built stays correct for the object's lifetime.
        if (this.cachedToString == null) {
            StringBuilder builder = new StringBuilder("OtherUserFragment{__typename=");
            builder.append(this.typename);
            builder.append(", id=");
            builder.append(this.id);
            builder.append(", linkedInUrl=");
            builder.append(this.linkedInUrl);
            builder.append(", secondsSpent=");
            builder.append(this.secondsSpent);
            builder.append(", completedChaptersCount=");
            builder.append(this.completedChaptersCount);
            builder.append(", completedActionsCount=");
            builder.append(this.completedActionsCount);
            builder.append(", profile=");
            builder.append(this.profile);
            builder.append(", completedCourses=");
            // The list and the closing brace go to ContentUtils.appendListAndToString, and the
            // string it returns becomes the cached value.
            this.cachedToString = ContentUtils.appendListAndToString(builder, this.completedCourses, "}");
        }
        return this.cachedToString;
    }

    public static final class Profile {
        /**
         * Only __typename is required. The name parts and image URL are optional, and
         * ProfileMapper.read reads all five as strings in this order.
         */
        public static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("firstName", "firstName", null, true, Collections.emptyList()),
                ResponseField.forString("lastName", "lastName", null, true, Collections.emptyList()),
                ResponseField.forString("fullName", "fullName", null, true, Collections.emptyList()),
                ResponseField.forString("imageUrl", "imageUrl", null, true, Collections.emptyList())
        };
        public final String typename;
        public final String firstName;
        public final String lastName;
        public final String fullName;
        public final String imageUrl;
        public transient volatile String cachedToString;
        public transient volatile int cachedHashCode;
        public transient volatile boolean hashCodeComputed;

        /**
         * Only typename is null-checked, so a Profile whose names and image URL are all null is
         * valid.
         */
        public Profile(String typename, String firstName, String lastName, String fullName, String imageUrl) {
            if (typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.typename = typename;
            this.firstName = firstName;
            this.lastName = lastName;
            this.fullName = fullName;
            this.imageUrl = imageUrl;
        }

        @Override
        public final boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof Profile)) {
                return false;
            } else {
                Profile that = (Profile)o;
                // Each of the four optional strings is compared null-aware, so two profiles that
                // both lack a value for a field still match on that field.
                if (this.typename.equals(that.typename) && (this.firstName != null ? this.firstName.equals(that.firstName) : that.firstName == null) && (this.lastName != null ? this.lastName.equals(that.lastName) : that.lastName == null) && (this.fullName != null ? this.fullName.equals(that.fullName) : that.fullName == null) && (this.imageUrl != null ? this.imageUrl.equals(that.imageUrl) : that.imageUrl == null)) {
                    return true;
                } else {
                    return false;
                }
            }
        }

        @Override
        public final int hashCode() {
            if (!this.hashCodeComputed) {
                // The same multiply-and-XOR chain as the outer type runs over the five strings in
                // declaration order. Each null contributes 0, which matches equals treating nulls
                // as equal.
                int result = (this.typename.hashCode() ^ 1000003) * 1000003;
                result = (result ^ (this.firstName == null ? 0 : this.firstName.hashCode())) * 1000003;
                result = (result ^ (this.lastName == null ? 0 : this.lastName.hashCode())) * 1000003;
                result = (result ^ (this.fullName == null ? 0 : this.fullName.hashCode())) * 1000003;
                this.cachedHashCode = result ^ (this.imageUrl == null ? 0 : this.imageUrl.hashCode());
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            // The string is built once and reused; nulls print as "null" through
            // StringBuilder.append.
            if (this.cachedToString == null) {
                StringBuilder builder = new StringBuilder("Profile{__typename=");
                builder.append(this.typename);
                builder.append(", firstName=");
                builder.append(this.firstName);
                builder.append(", lastName=");
                builder.append(this.lastName);
                builder.append(", fullName=");
                builder.append(this.fullName);
                builder.append(", imageUrl=");
                this.cachedToString = builder.append(this.imageUrl).append("}").toString();
            }
            return this.cachedToString;
        }

        public static final class ProfileMapper implements ResponseFieldMapper<Profile> {
            /**
             * Being static, read can be called from an anonymous ObjectReader without a mapper
             * instance. map simply delegates to it.
             */
            public static Profile read(ResponseReader reader) {
                ResponseField[] fields = Profile.FIELDS;
                return new Profile(reader.readString(fields[0]), reader.readString(fields[1]), reader.readString(fields[2]), reader.readString(fields[3]), reader.readString(fields[4]));
            }

            @Override
            public final Profile map(ResponseReader valueReader) {
                return read(valueReader);
            }
        }
    }

    public static final class Course {
        /**
         * title and chaptersCount are required, and imageUrl is optional. The constructor takes
         * chaptersCount before imageUrl, which differs from this array order.
         */
        public static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("title", "title", null, false, Collections.emptyList()),
                ResponseField.forString("imageUrl", "imageUrl", null, true, Collections.emptyList()),
                ResponseField.forInt("chaptersCount", "chaptersCount", null, false, Collections.emptyList())
        };
        public final String typename;
        public final String title;
        public final String imageUrl;
        public final int chaptersCount;
        public transient volatile String cachedToString;
        public transient volatile int cachedHashCode;
        public transient volatile boolean hashCodeComputed;

        /**
         * The parameter order (typename, title, chaptersCount, imageUrl) does not follow FIELDS,
         * so callers must pass arguments by this signature and not by index position.
         */
        public Course(String typename, String title, int chaptersCount, String imageUrl) {
            if (typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.typename = typename;
            if (title == null) {
                throw new NullPointerException("title == null");
            }
            this.title = title;
            this.imageUrl = imageUrl;
            this.chaptersCount = chaptersCount;
        }

        @Override
        public final boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof Course)) {
                return false;
            } else {
                Course that = (Course)o;
                // chaptersCount is compared with ==, and imageUrl is the only field compared
                // null-aware.
                if (this.typename.equals(that.typename) && this.title.equals(that.title) && (this.imageUrl != null ? this.imageUrl.equals(that.imageUrl) : that.imageUrl == null) && this.chaptersCount == that.chaptersCount) {
                    return true;
                } else {
                    return false;
                }
            }
        }

        @Override
        public final int hashCode() {
            if (!this.hashCodeComputed) {
                int result = ((this.typename.hashCode() ^ 1000003) * 1000003 ^ this.title.hashCode()) * 1000003;
                // The final step XORs chaptersCount into the result without another multiply.
                this.cachedHashCode = (result ^ (this.imageUrl == null ? 0 : this.imageUrl.hashCode())) * 1000003 ^ this.chaptersCount;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                StringBuilder builder = new StringBuilder("Course{__typename=");
                builder.append(this.typename);
                builder.append(", title=");
                builder.append(this.title);
                builder.append(", imageUrl=");
                builder.append(this.imageUrl);
                builder.append(", chaptersCount=");
                this.cachedToString = builder.append(this.chaptersCount).append("}").toString();
            }
            return this.cachedToString;
        }

        public static final class CourseMapper implements ResponseFieldMapper<Course> {
            public static Course read(ResponseReader reader) {
                ResponseField[] fields = Course.FIELDS;
                // Reading into named locals keeps the reader calls in FIELDS order (0 to 3) while
                // the constructor receives them in its own order, with chaptersCount third.
                String typename = reader.readString(fields[0]);
                String title = reader.readString(fields[1]);
                String imageUrl = reader.readString(fields[2]);
                int chaptersCount = reader.readInt(fields[3]);
                return new Course(typename, title, chaptersCount, imageUrl);
            }

            @Override
            public final Course map(ResponseReader valueReader) {
                return read(valueReader);
            }
        }
    }

    public static final class Company2 {
        /**
         * Both entries are required, and the constructor enforces this with null checks.
         */
        public static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("name", "name", null, false, Collections.emptyList())};
        public final String typename;
        public final String name;
        public transient volatile String cachedToString;
        public transient volatile int cachedHashCode;
        public transient volatile boolean hashCodeComputed;

        public Company2(String typename, String name) {
            if (typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.typename = typename;
            if (name == null) {
                throw new NullPointerException("name == null");
            }
            this.name = name;
        }

        @Override
        public final boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof Company2)) {
                return false;
            } else {
                Company2 that = (Company2)o;
                if (this.typename.equals(that.typename) && this.name.equals(that.name)) {
                    return true;
                } else {
                    return false;
                }
            }
        }

        @Override
        public final int hashCode() {
            if (!this.hashCodeComputed) {
                // With only two fields, the hash is a single round: (typenameHash ^ 1000003) *
                // 1000003 ^ nameHash.
                this.cachedHashCode = (this.typename.hashCode() ^ 1000003) * 1000003 ^ this.name.hashCode();
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                // The printed label is "Company{" rather than the class name, so log output for
                // this type reads Company{__typename=..., name=...}.
                StringBuilder builder = new StringBuilder("Company{__typename=");
                builder.append(this.typename);
                builder.append(", name=");
                this.cachedToString = builder.append(this.name).append("}").toString();
            }
            return this.cachedToString;
        }

        public static final class CompanyMapper implements ResponseFieldMapper<Company2> {
            @Override
            public final Company2 map(ResponseReader valueReader) {
                // Reads index 0 as __typename and index 1 as name. A missing value from either
                // read makes the constructor throw.
                return new Company2(valueReader.readString(Company2.FIELDS[0]), valueReader.readString(Company2.FIELDS[1]));
            }
        }
    }

    public static final class CompletedCourse {
        /**
         * The three string keys, the completedAt double and the invisible flag are required. The
         * nested course and company objects are optional.
         */
        public static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("companyId", "companyId", null, false, Collections.emptyList()),
                ResponseField.forString("courseId", "courseId", null, false, Collections.emptyList()),
                ResponseField.forDouble("completedAt", "completedAt", null, false, Collections.emptyList()),
                ResponseField.forBoolean("invisible", "invisible", null, false, Collections.emptyList()),
                ResponseField.forObject("course", "course", null, true, Collections.emptyList()),
                ResponseField.forObject("company", "company", null, true, Collections.emptyList())
        };
        public final String typename;
        public final String companyId;
        public final String courseId;
        public final double completedAt;
        public final boolean invisible;
        public final Course course;
        public final Company2 company;
        public transient volatile String cachedToString;
        public transient volatile int cachedHashCode;
        public transient volatile boolean hashCodeComputed;

        /**
         * companyId and courseId are required strings, checked here, while course and company may
         * be null. completedAt and invisible are primitives and are stored as given.
         */
        public CompletedCourse(String typename, String companyId, String courseId, double completedAt, boolean invisible, Course course, Company2 company) {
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
            this.completedAt = completedAt;
            this.invisible = invisible;
            this.course = course;
            this.company = company;
        }

        @Override
        public final boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof CompletedCourse)) {
                return false;
            } else {
                CompletedCourse that = (CompletedCourse)o;
                // completedAt is compared through Double.doubleToLongBits. This makes NaN equal to
                // NaN and 0.0 unequal to -0.0, matching Double.hashCode as used in hashCode.
                if (this.typename.equals(that.typename) && this.companyId.equals(that.companyId) && this.courseId.equals(that.courseId) && Double.doubleToLongBits(this.completedAt) == Double.doubleToLongBits(that.completedAt) && this.invisible == that.invisible && (this.course != null ? this.course.equals(that.course) : that.course == null) && (this.company != null ? this.company.equals(that.company) : that.company == null)) {
                    return true;
                } else {
                    return false;
                }
            }
        }

        @Override
        public final int hashCode() {
            if (!this.hashCodeComputed) {
                // The double and boolean enter through their boxed hashCode: the double's bit
                // pattern folded to an int, and 1231 or 1237 for the boolean. This keeps the hash
                // consistent with equals.
                int result = (((((this.typename.hashCode() ^ 1000003) * 1000003 ^ this.companyId.hashCode()) * 1000003 ^ this.courseId.hashCode()) * 1000003 ^ Double.valueOf(this.completedAt).hashCode()) * 1000003 ^ Boolean.valueOf(this.invisible).hashCode()) * 1000003;
                // A null course contributes 0, the same treatment that equals gives to a pair of
                // null courses.
                result ^= (this.course == null ? 0 : this.course.hashCode());
                int scaled = result * 1000003;
                Company2 company = this.company;
                int companyHash = company != null ? company.hashCode() : 0;
                // company is the last field folded in, and it is not followed by another multiply.
                this.cachedHashCode = scaled ^ companyHash;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                // Nested course and company print through their own cached toString, or as "null"
                // when absent.
                StringBuilder builder = new StringBuilder("CompletedCourse{__typename=");
                builder.append(this.typename);
                builder.append(", companyId=");
                builder.append(this.companyId);
                builder.append(", courseId=");
                builder.append(this.courseId);
                builder.append(", completedAt=");
                builder.append(this.completedAt);
                builder.append(", invisible=");
                builder.append(this.invisible);
                builder.append(", course=");
                builder.append(this.course);
                builder.append(", company=");
                builder.append(this.company);
                builder.append("}");
                this.cachedToString = builder.toString();
            }
            return this.cachedToString;
        }

        public static final class CompletedCourseMapper implements ResponseFieldMapper<CompletedCourse> {
            public final OtherUserFragment.Course.CourseMapper courseMapper = new OtherUserFragment.Course.CourseMapper();
            public final Company2.CompanyMapper companyMapper = new Company2.CompanyMapper();

            @Override
            public final CompletedCourse map(ResponseReader reader) {
                // The seven values are read in FIELDS order and passed straight to the
                // constructor, whose parameters follow that same order.
                ResponseField[] fields = CompletedCourse.FIELDS;
                return new CompletedCourse(reader.readString(fields[0]), reader.readString(fields[1]), reader.readString(fields[2]), reader.readDouble(fields[3]), reader.readBoolean(fields[4]), (Course)reader.readObject(fields[5], new ResponseReader.ObjectReader() {
                    @Override
                    public final Object read(ResponseReader reader) {
                        // Reuses the static Course reader, so nested course data is parsed exactly
                        // as CourseMapper would parse it.
                        return Course.CourseMapper.read(reader);
                    }
                }), (Company2)reader.readObject(fields[6], new ResponseReader.ObjectReader() {
                    @Override
                    public final Object read(ResponseReader reader) {
                        // Builds Company2 inline with the same index-0 and index-1 reads that
                        // CompanyMapper.map performs.
                        ResponseField[] companyFields = Company2.FIELDS;
                        return new Company2(reader.readString(companyFields[0]), reader.readString(companyFields[1]));
                    }
                }));
            }
        }
    }

    public static final class OtherUserFragmentMapper implements ResponseFieldMapper<OtherUserFragment> {
        public final Profile.ProfileMapper profileMapper = new Profile.ProfileMapper();
        public final CompletedCourse.CompletedCourseMapper completedCourseMapper = new CompletedCourse.CompletedCourseMapper();

        @Override
        public final OtherUserFragment map(ResponseReader reader) {
            // Indexes 0 to 7 here must match OtherUserFragment.FIELDS and the constructor's
            // parameter order, which are the same.
            ResponseField[] fields = OtherUserFragment.FIELDS;
            // The id goes through readCustomType, with FIELDS[1] cast to CustomTypeField, and the
            // result is cast to String. This depends on that entry having been created with
            // forCustomType and CustomType.ID.
            return new OtherUserFragment(reader.readString(fields[0]), (String)reader.readCustomType((ResponseField.CustomTypeField)fields[1]), reader.readString(fields[2]), reader.readInt(fields[3]), reader.readInt(fields[4]), reader.readInt(fields[5]), (Profile)reader.readObject(fields[6], new ResponseReader.ObjectReader() {
                @Override
                public final Object read(ResponseReader reader) {
                    // Parses the required profile object with the static Profile reader.
                    return Profile.ProfileMapper.read(reader);
                }
            }), reader.readList(fields[7], new ResponseReader.ListReader<CompletedCourse>() {
                // readList calls this once per element of completedCourses, in list order. The
                // results form the list passed as the constructor's last argument.
                @Override
                public final CompletedCourse read(ResponseReader.ListItemReader itemReader) {
                    return (CompletedCourse) itemReader.readObject(new DelegatingReader(OtherUserFragmentMapper.this));
                }
            }));
        }
    }
}
