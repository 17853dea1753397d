/*
 * Turns a GraphQL course response into an immutable CourseFragment object and the nested objects
 * it holds: timestamps, test company, owner with its user, profile and organization, and SCORM
 * settings. Each type declares its expected response fields in a FIELDS array. Its mapper reads
 * those fields by index through Apollo's ResponseReader, turns raw strings into enum constants or
 * int codes, and passes the results to a constructor. Each constructor throws NullPointerException
 * when a required value is missing. Every value type compares all of its data fields in equals,
 * and builds hashCode and toString only once, caching them in volatile fields that are not part of
 * equality.
 */
package app.fragments;

import app.apollo.FieldReaders;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.Utils;

import app.course.AchievementType;
import app.course.ContentSource;
import app.course.ContentUtils;
import app.course.CourseLevel;
import app.course.CustomType;
import app.dispatch.ObservableUtils;
import java.util.Collections;
import java.util.List;

/**
 * Immutable course record. CourseFragmentMapper fills it from a response, or a caller builds it
 * through the constructor, which rejects nulls in the required fields. Every data field takes part
 * in equals and hashCode. The three transient cache fields do not.
 */
public final class CourseFragment {
    /**
     * The order of this array is a contract. CourseFragmentMapper reads entries by position, from
     * 0 (__typename) to 38 (manualReviews). Inserting or moving an entry shifts every later index
     * and makes the mapper read the wrong field. The fourth argument is Apollo's optional flag:
     * false marks a field the schema declares non-null, true marks a nullable one. id uses the
     * custom ID scalar. timestamps, testCompany, owner and scormSettings are nested objects, each
     * read by its own reader.
     */
    public static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()), ResponseField.forString("title", "title", null, false, Collections.emptyList()), ResponseField.forString("description", "description", null, true, Collections.emptyList()), ResponseField.forString("titleEnglish", "titleEnglish", null, true, Collections.emptyList()), ResponseField.forString("tagline", "tagline", null, true, Collections.emptyList()), ResponseField.forString("type", "type", null, false, Collections.emptyList()), ResponseField.forDouble("createdAt", "createdAt", null, false, Collections.emptyList()), ResponseField.forInt("chaptersCount", "chaptersCount", null, false, Collections.emptyList()), ResponseField.forString("chaptersUnlocked", "chaptersUnlocked", null, false, Collections.emptyList()), ResponseField.forString("curatorName", "curatorName", null, true, Collections.emptyList()), ResponseField.forString("curatorTitle", "curatorTitle", null, true, Collections.emptyList()), ResponseField.forString("curatorBio", "curatorBio", null, true, Collections.emptyList()), ResponseField.forString("curatorPhotoUrl", "curatorPhotoUrl", null, true, Collections.emptyList()), ResponseField.forBoolean("curatorSignatureDisabled", "curatorSignatureDisabled", null, false, Collections.emptyList()), ResponseField.forBoolean("curatorChatEnabled", "curatorChatEnabled", null, false, Collections.emptyList()), ResponseField.forString("curatorCompany", "curatorCompany", null, true, Collections.emptyList()), ResponseField.forInt("passingGrade", "passingGrade", null, false, Collections.emptyList()), ResponseField.forString("imageUrl", "imageUrl", null, true, Collections.emptyList()), ResponseField.forInt("actionsCount", "actionsCount", null, false, Collections.emptyList()), ResponseField.forInt("interactionTime", "interactionTime", null, false, Collections.emptyList()), ResponseField.forBoolean("canRetakeActionAssessments", "canRetakeActionAssessments", null, false, Collections.emptyList()), ResponseField.forInt("maxActionAssessmentsRetakes", "maxActionAssessmentsRetakes", null, false, Collections.emptyList()), ResponseField.forBoolean("showActionAssessmentsResultsPerAction", "showActionAssessmentsResultsPerAction", null, false, Collections.emptyList()), ResponseField.forBoolean("denyContentCopy", "denyContentCopy", null, false, Collections.emptyList()), ResponseField.forBoolean("workbookDisabled", "workbookDisabled", null, false, Collections.emptyList()), ResponseField.forBoolean("allowMediaDownload", "allowMediaDownload", null, false, Collections.emptyList()), ResponseField.forString("language", "language", null, true, Collections.emptyList()), ResponseField.forString("category", "category", null, true, Collections.emptyList()), ResponseField.forString("categoryText", "categoryText", null, true, Collections.emptyList()), ResponseField.forString("difficulty", "difficulty", null, true, Collections.emptyList()), ResponseField.forList("skills", "skills", null, true, Collections.emptyList()), ResponseField.forDouble("cpeHours", "cpeHours", null, true, Collections.emptyList()), ResponseField.forInt("graduationGrade", "graduationGrade", null, false, Collections.emptyList()), ResponseField.forObject("timestamps", "timestamps", null, false, Collections.emptyList()), ResponseField.forObject("testCompany", "testCompany", null, true, Collections.emptyList()), ResponseField.forObject("owner", "owner", null, true, Collections.emptyList()), ResponseField.forObject("scormSettings", "scormSettings", null, true, Collections.emptyList()), ResponseField.forBoolean("manualReviews", "manualReviews", null, false, Collections.emptyList())};

    public final String typename;
    public final String id;
    public final String title;
    public final String description;
    public final String titleEnglish;
    public final String tagline;
    /**
     * Enum produced by ContentSource.fromValue from the raw "type" string. It is required, so a
     * missing value stops construction.
     */
    public final ContentSource type;
    /**
     * Primitive double, so it has no null state. equals compares it by bit pattern, not with ==.
     */
    public final double createdAt;
    public final int chaptersCount;
    /**
     * Resolved by matching AchievementType.rawValue against the response string. An unmatched
     * string becomes $UNKNOWN, so this is never null once the object exists.
     */
    public final AchievementType chaptersUnlocked;
    public final String curatorName;
    public final String curatorTitle;
    public final String curatorBio;
    public final String curatorPhotoUrl;
    public final boolean curatorSignatureDisabled;
    public final boolean curatorChatEnabled;
    public final String curatorCompany;
    public final int passingGrade;
    public final String imageUrl;
    public final int actionsCount;
    public final int interactionTime;
    public final boolean canRetakeActionAssessments;
    public final int maxActionAssessmentsRetakes;
    public final boolean showActionAssessmentsResultsPerAction;
    public final boolean denyContentCopy;
    public final boolean workbookDisabled;
    public final boolean allowMediaDownload;
    public final String language;
    public final String category;
    public final String categoryText;
    /**
     * Produced by CourseLevel.fromLabel when the response has a value. It stays null when the
     * field is absent, and the constructor allows that.
     */
    public final CourseLevel difficulty;
    public final List<String> skills;
    /**
     * Boxed, unlike createdAt, so an absent cpeHours is kept as null instead of being forced to a
     * number.
     */
    public final Double cpeHours;
    public final int graduationGrade;
    public final Timestamps timestamps;
    public final TestCompany testCompany;
    public final Owner owner;
    public final ScormSettings scormSettings;
    public final boolean manualReviews;
    /**
     * Lazy hash cache. It uses a separate flag instead of testing for 0, so a hash that really
     * equals 0 is still computed only once.
     */
    public transient volatile int hashCode;
    public transient volatile boolean hashCodeComputed;
    /**
     * Null until toString first runs, then holds the built string.
     */
    public transient volatile String toString;

    /**
     * Organization named under an Owner. Both of its fields are required.
     */
    public static final class Organization {
        /**
         * Index 0 is __typename and index 1 is name. OrganizationMapper and the inline reader in
         * OwnerMapper both depend on this order.
         */
        public static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("name", "name", null, false, Collections.emptyList())};
        public transient volatile int hashCode;
        public transient volatile boolean hashCodeComputed;
        public transient volatile String toString;
        public final String typename;
        public final String name;

        /**
         * Reads the two fields in FIELDS order. If the response has no name, the constructor
         * throws NullPointerException instead of building a partial object.
         */
        public static final class OrganizationMapper implements ResponseFieldMapper<Organization> {
            @Override
            public final Organization map(ResponseReader reader) {
                ResponseField[] fields = Organization.FIELDS;
                String typename = reader.readString(fields[0]);
                String name = reader.readString(fields[1]);
                return new Organization(typename, name);
            }
        }

        /**
         * Rejects a null typename before a null name, so when both are missing the message names
         * __typename.
         */
        public Organization(String typename, String name) {
            Object ignored = Utils.INSTANCE;
            if (typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.typename = typename;
            if (name == null) {
                throw new NullPointerException("name == null");
            }
            this.name = name;
        }

        /**
         * The constructor guarantees both fields are non-null, so they are compared with plain
         * equals and no null guards.
         */
        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Organization)) {
                return false;
            }
            Organization organization = (Organization) obj;
            return this.typename.equals(organization.typename) && this.name.equals(organization.name);
        }

        /**
         * Folds typename and name with the multiplier 1000003, the same scheme every type here
         * uses, and caches the result after the first call.
         */
        @Override
        public final int hashCode() {
            if (!this.hashCodeComputed) {
                this.hashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.name.hashCode();
                this.hashCodeComputed = true;
            }
            return this.hashCode;
        }

        /**
         * Builds the string once and returns the cached copy on later calls.
         */
        @Override
        public final String toString() {
            if (this.toString == null) {
                StringBuilder b = new StringBuilder("Organization{__typename=");
                b.append(this.typename);
                b.append(", name=");
                b.append(this.name);
                b.append("}");
                this.toString = b.toString();
            }
            return this.toString;
        }
    }

    /**
     * User profile. __typename is required and fullName is optional.
     */
    public static final class Profile {
        public static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("fullName", "fullName", null, true, Collections.emptyList())};
        public transient volatile int hashCode;
        public transient volatile boolean hashCodeComputed;
        public transient volatile String toString;
        public final String typename;
        public final String fullName;

        /**
         * Reads __typename, then fullName. A null fullName passes through to the constructor
         * unchanged.
         */
        public static final class ProfileMapper implements ResponseFieldMapper<Profile> {
            @Override
            public final Profile map(ResponseReader reader) {
                ResponseField[] fields = Profile.FIELDS;
                String typename = reader.readString(fields[0]);
                String fullName = reader.readString(fields[1]);
                return new Profile(typename, fullName);
            }
        }

        /**
         * Only typename is checked. fullName may be null.
         */
        public Profile(String typename, String fullName) {
            Object ignored = Utils.INSTANCE;
            if (typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.typename = typename;
            this.fullName = fullName;
        }

        /**
         * fullName is compared null-aware. Two profiles with the same typename are equal when both
         * fullNames are null or when the strings are equal.
         */
        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Profile)) {
                return false;
            }
            Profile profile = (Profile) obj;
            if (!this.typename.equals(profile.typename)) {
                return false;
            }
            String str = this.fullName;
            String str2 = profile.fullName;
            if (str != null) {
                if (str.equals(str2)) {
                    return true;
                }
                return false;
            } else if (str2 == null) {
                return true;
            } else {
                return false;
            }
        }

        /**
         * A null fullName adds 0, so the hash is then just (typename.hashCode() ^ 1000003) *
         * 1000003.
         */
        @Override
        public final int hashCode() {
            if (!this.hashCodeComputed) {
                int hashCode2 = (this.typename.hashCode() ^ 1000003) * 1000003;
                String str = this.fullName;
                this.hashCode = str == null ? hashCode2 ^ 0 : str.hashCode() ^ hashCode2;
                this.hashCodeComputed = true;
            }
            return this.hashCode;
        }

        @Override
        public final String toString() {
            if (this.toString == null) {
                StringBuilder b = new StringBuilder("Profile{__typename=");
                b.append(this.typename);
                b.append(", fullName=");
                b.append(this.fullName);
                b.append("}");
                this.toString = b.toString();
            }
            return this.toString;
        }
    }

    /**
     * Builds a CourseFragment by reading all 39 entries of CourseFragment.FIELDS in order. It
     * creates one child mapper per nested object, once per CourseFragmentMapper instance. Some of
     * the anonymous readers below reach into those child mappers instead of calling their map
     * methods.
     */
    public static final class CourseFragmentMapper implements ResponseFieldMapper<CourseFragment> {
        /**
         * Its fragmentsMapper, and through that the TimestampsFragment mapper, is used by the
         * inline Timestamps reader in map.
         */
        public final Timestamps.TimestampsMapper timestampsMapper = new Timestamps.TimestampsMapper();
        public final TestCompany.TestCompanyMapper testCompanyMapper = new TestCompany.TestCompanyMapper();
        public final Owner.OwnerMapper ownerMapper = new Owner.OwnerMapper();
        public final ScormSettings.ScormSettingsMapper scormSettingsMapper = new ScormSettings.ScormSettingsMapper();

        @Override
        public final CourseFragment map(ResponseReader reader) {
            ResponseField[] fields = CourseFragment.FIELDS;
            String typename = reader.readString(fields[0]);
            // The ID custom scalar comes back as Object and is cast to String. A null id passes
            // through here and is rejected in the constructor.
            String id = (String) reader.readCustomType((ResponseField.CustomTypeField) fields[1]);
            String title = reader.readString(fields[2]);
            String description = reader.readString(fields[3]);
            String titleEnglish = reader.readString(fields[4]);
            String tagline = reader.readString(fields[5]);
            String typeValue = reader.readString(fields[6]);
            // A missing type stays null here, so the constructor throws with the message "type ==
            // null".
            ContentSource type = typeValue != null ? ContentSource.fromValue(typeValue) : null;
            // The boxed value from the reader is unboxed into a primitive. This relies on FIELDS
            // marking createdAt and the other primitive fields as non-optional.
            double createdAt = reader.readDouble(fields[7]);
            int chaptersCount = reader.readInt(fields[8]);
            String chaptersUnlockedValue = reader.readString(fields[9]);
            // Stays null only when the response has no value. In that case the constructor throws
            // "chaptersUnlocked == null".
            AchievementType chaptersUnlocked = null;
            if (chaptersUnlockedValue != null) {
                AchievementType[] values = AchievementType.values();
                int length = values.length;
                int i = 0;
                // Linear search over every AchievementType constant, stopping at the first whose
                // rawValue equals the response string. If the loop finishes with no match, for
                // example on a value added to the schema later, the result is $UNKNOWN instead of
                // an exception.
                while (true) {
                    if (i < length) {
                        AchievementType candidate = values[i];
                        if (candidate.rawValue.equals(chaptersUnlockedValue)) {
                            chaptersUnlocked = candidate;
                            break;
                        }
                        i++;
                    } else {
                        chaptersUnlocked = AchievementType.$UNKNOWN;
                        break;
                    }
                }
            }
            // The same array as fields under another name. Indexing continues at 10 (curatorName)
            // and runs through 38.
            ResponseField[] fields2 = CourseFragment.FIELDS;
            String curatorName = reader.readString(fields2[10]);
            String curatorTitle = reader.readString(fields2[11]);
            String curatorBio = reader.readString(fields2[12]);
            String curatorPhotoUrl = reader.readString(fields2[13]);
            boolean curatorSignatureDisabled = reader.readBoolean(fields2[14]);
            boolean curatorChatEnabled = reader.readBoolean(fields2[15]);
            String curatorCompany = reader.readString(fields2[16]);
            int passingGrade = reader.readInt(fields2[17]);
            String imageUrl = reader.readString(fields2[18]);
            int actionsCount = reader.readInt(fields2[19]);
            int interactionTime = reader.readInt(fields2[20]);
            boolean canRetakeActionAssessments = reader.readBoolean(fields2[21]);
            int maxActionAssessmentsRetakes = reader.readInt(fields2[22]);
            boolean showActionAssessmentsResultsPerAction = reader.readBoolean(fields2[23]);
            boolean denyContentCopy = reader.readBoolean(fields2[24]);
            boolean workbookDisabled = reader.readBoolean(fields2[25]);
            boolean allowMediaDownload = reader.readBoolean(fields2[26]);
            String language = reader.readString(fields2[27]);
            String category = reader.readString(fields2[28]);
            String categoryText = reader.readString(fields2[29]);
            String difficultyValue = reader.readString(fields2[30]);
            // Conversion runs only for a present label. A null difficulty is stored as null.
            CourseLevel difficulty = difficultyValue != null ? CourseLevel.fromLabel(difficultyValue) : null;
            // Each list item is read as a plain string. The constructor stores the resulting list
            // by reference.
            List<String> skills = reader.readList(fields2[31], new ResponseReader.ListReader<String>() {
                @Override
                public final String read(ResponseReader.ListItemReader item) {
                    return item.readString();
                }
            });
            // Kept boxed, so an absent cpeHours stays null.
            Double cpeHours = reader.readDouble(fields2[32]);
            int graduationGrade = reader.readInt(fields2[33]);
            // Does the same work as TimestampsMapper.map, done inline. It reads __typename from
            // Timestamps.FIELDS[0], then reads the TimestampsFragment through FragmentsMapper's
            // single fragment field with the mapper owned by timestampsMapper. It wraps the
            // fragment in a Fragments holder.
            Timestamps timestamps = reader.readObject(fields2[34], new ResponseReader.ObjectReader<Timestamps>() {
                @Override
                public final Timestamps read(ResponseReader objectReader) {
                    Timestamps.TimestampsMapper mapper = CourseFragmentMapper.this.timestampsMapper;
                    String timestampsTypename = objectReader.readString(Timestamps.FIELDS[0]);
                    Timestamps.Fragments.FragmentsMapper fragmentsMapper = mapper.fragmentsMapper;
                    TimestampsFragment timestampsFragment = objectReader.readFragment(Timestamps.Fragments.FragmentsMapper.FIELDS[0], FieldReaders.of(fragmentsMapper.timestampsFragmentMapper));
                    Timestamps.Fragments fragments = new Timestamps.Fragments(timestampsFragment);
                    return new Timestamps(timestampsTypename, fragments);
                }
            });
            // Delegates to the static TestCompanyMapper.read, which needs no mapper state.
            TestCompany testCompany = reader.readObject(fields2[35], new ResponseReader.ObjectReader<TestCompany>() {
                @Override
                public final TestCompany read(ResponseReader objectReader) {
                    return TestCompany.TestCompanyMapper.read(objectReader);
                }
            });
            // Delegates to ownerMapper, which holds the readers for the nested user and
            // organization.
            Owner owner = reader.readObject(fields2[36], new ResponseReader.ObjectReader<Owner>() {
                @Override
                public final Owner read(ResponseReader objectReader) {
                    return CourseFragmentMapper.this.ownerMapper.map(objectReader);
                }
            });
            // Does the same work as ScormSettingsMapper.map, done inline. When uploadStatus is
            // absent the code becomes 0 and workStateFromName is not called.
            ScormSettings scormSettings = reader.readObject(fields2[37], new ResponseReader.ObjectReader<ScormSettings>() {
                @Override
                public final ScormSettings read(ResponseReader objectReader) {
                    ResponseField[] scormFields = ScormSettings.FIELDS;
                    String scormTypename = objectReader.readString(scormFields[0]);
                    String uploadStatusValue = objectReader.readString(scormFields[1]);
                    int uploadStatus = uploadStatusValue != null ? ContentUtils.workStateFromName(uploadStatusValue) : 0;
                    return new ScormSettings(scormTypename, uploadStatus);
                }
            });
            // The last entry, index 38, read after all nested objects.
            boolean manualReviews = reader.readBoolean(fields2[38]);
            // Arguments follow the constructor's parameter order exactly. Many neighbouring
            // parameters share a type (String, int, boolean), so swapping two of them still
            // compiles and silently stores values in the wrong fields.
            return new CourseFragment(typename, id, title, description, titleEnglish, tagline, type, createdAt, chaptersCount, chaptersUnlocked, curatorName, curatorTitle, curatorBio, curatorPhotoUrl, curatorSignatureDisabled, curatorChatEnabled, curatorCompany, passingGrade, imageUrl, actionsCount, interactionTime, canRetakeActionAssessments, maxActionAssessmentsRetakes, showActionAssessmentsResultsPerAction, denyContentCopy, workbookDisabled, allowMediaDownload, language, category, categoryText, difficulty, skills, cpeHours, graduationGrade, timestamps, testCompany, owner, scormSettings, manualReviews);
        }
    }

    /**
     * Null-checks six references in assignment order: typename, id, title, type, chaptersUnlocked
     * and timestamps. The first missing one throws NullPointerException naming that field. Every
     * other reference, including skills and the nested objects, is stored as passed, and null is
     * allowed.
     */
    public CourseFragment(String typename, String id, String title, String description, String titleEnglish, String tagline, ContentSource type, double createdAt, int chaptersCount, AchievementType chaptersUnlocked, String curatorName, String curatorTitle, String curatorBio, String curatorPhotoUrl, boolean curatorSignatureDisabled, boolean curatorChatEnabled, String curatorCompany, int passingGrade, String imageUrl, int actionsCount, int interactionTime, boolean canRetakeActionAssessments, int maxActionAssessmentsRetakes, boolean showActionAssessmentsResultsPerAction, boolean denyContentCopy, boolean workbookDisabled, boolean allowMediaDownload, String language, String category, String categoryText, CourseLevel difficulty, List<String> skills, Double cpeHours, int graduationGrade, Timestamps timestamps, TestCompany testCompany, Owner owner, ScormSettings scormSettings, boolean manualReviews) {
        Object ignored = Utils.INSTANCE;
        if (typename == null) {
            throw new NullPointerException("__typename == null");
        }
        this.typename = typename;
        if (id == null) {
            throw new NullPointerException("id == null");
        }
        this.id = id;
        if (title == null) {
            throw new NullPointerException("title == null");
        }
        this.title = title;
        this.description = description;
        this.titleEnglish = titleEnglish;
        this.tagline = tagline;
        if (type == null) {
            throw new NullPointerException("type == null");
        }
        this.type = type;
        this.createdAt = createdAt;
        this.chaptersCount = chaptersCount;
        if (chaptersUnlocked == null) {
            throw new NullPointerException("chaptersUnlocked == null");
        }
        this.chaptersUnlocked = chaptersUnlocked;
        this.curatorName = curatorName;
        this.curatorTitle = curatorTitle;
        this.curatorBio = curatorBio;
        this.curatorPhotoUrl = curatorPhotoUrl;
        this.curatorSignatureDisabled = curatorSignatureDisabled;
        this.curatorChatEnabled = curatorChatEnabled;
        this.curatorCompany = curatorCompany;
        this.passingGrade = passingGrade;
        this.imageUrl = imageUrl;
        this.actionsCount = actionsCount;
        this.interactionTime = interactionTime;
        this.canRetakeActionAssessments = canRetakeActionAssessments;
        this.maxActionAssessmentsRetakes = maxActionAssessmentsRetakes;
        this.showActionAssessmentsResultsPerAction = showActionAssessmentsResultsPerAction;
        this.denyContentCopy = denyContentCopy;
        this.workbookDisabled = workbookDisabled;
        this.allowMediaDownload = allowMediaDownload;
        this.language = language;
        this.category = category;
        this.categoryText = categoryText;
        this.difficulty = difficulty;
        this.skills = skills;
        this.cpeHours = cpeHours;
        this.graduationGrade = graduationGrade;
        if (timestamps == null) {
            throw new NullPointerException("timestamps == null");
        }
        this.timestamps = timestamps;
        this.testCompany = testCompany;
        this.owner = owner;
        this.scormSettings = scormSettings;
        this.manualReviews = manualReviews;
    }

    /**
     * Compares field by field, stopping at the first difference. Fields that can be null use a
     * null-aware test, where two nulls count as equal. createdAt is compared through
     * doubleToLongBits, so NaN equals NaN while 0.0 and -0.0 differ, which matches Double.equals.
     * Nested objects use their own equals.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CourseFragment)) {
            return false;
        }
        CourseFragment courseFragment = (CourseFragment) obj;
        return this.typename.equals(courseFragment.typename) && this.id.equals(courseFragment.id) && this.title.equals(courseFragment.title)
                && (this.description == null ? courseFragment.description == null : this.description.equals(courseFragment.description))
                && (this.titleEnglish == null ? courseFragment.titleEnglish == null : this.titleEnglish.equals(courseFragment.titleEnglish))
                && (this.tagline == null ? courseFragment.tagline == null : this.tagline.equals(courseFragment.tagline))
                && this.type.equals(courseFragment.type)
                && Double.doubleToLongBits(this.createdAt) == Double.doubleToLongBits(courseFragment.createdAt)
                && this.chaptersCount == courseFragment.chaptersCount
                && this.chaptersUnlocked.equals(courseFragment.chaptersUnlocked)
                && (this.curatorName == null ? courseFragment.curatorName == null : this.curatorName.equals(courseFragment.curatorName))
                && (this.curatorTitle == null ? courseFragment.curatorTitle == null : this.curatorTitle.equals(courseFragment.curatorTitle))
                && (this.curatorBio == null ? courseFragment.curatorBio == null : this.curatorBio.equals(courseFragment.curatorBio))
                && (this.curatorPhotoUrl == null ? courseFragment.curatorPhotoUrl == null : this.curatorPhotoUrl.equals(courseFragment.curatorPhotoUrl))
                && this.curatorSignatureDisabled == courseFragment.curatorSignatureDisabled
                && this.curatorChatEnabled == courseFragment.curatorChatEnabled
                && (this.curatorCompany == null ? courseFragment.curatorCompany == null : this.curatorCompany.equals(courseFragment.curatorCompany))
                && this.passingGrade == courseFragment.passingGrade
                && (this.imageUrl == null ? courseFragment.imageUrl == null : this.imageUrl.equals(courseFragment.imageUrl))
                && this.actionsCount == courseFragment.actionsCount
                && this.interactionTime == courseFragment.interactionTime
                && this.canRetakeActionAssessments == courseFragment.canRetakeActionAssessments
                && this.maxActionAssessmentsRetakes == courseFragment.maxActionAssessmentsRetakes
                && this.showActionAssessmentsResultsPerAction == courseFragment.showActionAssessmentsResultsPerAction
                && this.denyContentCopy == courseFragment.denyContentCopy
                && this.workbookDisabled == courseFragment.workbookDisabled
                && this.allowMediaDownload == courseFragment.allowMediaDownload
                && (this.language == null ? courseFragment.language == null : this.language.equals(courseFragment.language))
                && (this.category == null ? courseFragment.category == null : this.category.equals(courseFragment.category))
                && (this.categoryText == null ? courseFragment.categoryText == null : this.categoryText.equals(courseFragment.categoryText))
                && (this.difficulty == null ? courseFragment.difficulty == null : this.difficulty.equals(courseFragment.difficulty))
                && (this.skills == null ? courseFragment.skills == null : this.skills.equals(courseFragment.skills))
                && (this.cpeHours == null ? courseFragment.cpeHours == null : this.cpeHours.equals(courseFragment.cpeHours))
                && this.graduationGrade == courseFragment.graduationGrade
                && this.timestamps.equals(courseFragment.timestamps)
                && (this.testCompany == null ? courseFragment.testCompany == null : this.testCompany.equals(courseFragment.testCompany))
                && (this.owner == null ? courseFragment.owner == null : this.owner.equals(courseFragment.owner))
                && (this.scormSettings == null ? courseFragment.scormSettings == null : this.scormSettings.equals(courseFragment.scormSettings))
                && this.manualReviews == courseFragment.manualReviews;
    }

    /**
     * Cached hash. For each field in declaration order it computes result = (result ^ fieldHash) *
     * 1000003, with 0 for a null field. Ints are used directly. Booleans contribute 1231 for true
     * and 1237 for false. Every input is a final field, so two threads that compute it at the same
     * time store the same value.
     */
    @Override
    public final int hashCode() {
        if (!this.hashCodeComputed) {
            // typename, id and title are used without null checks because the constructor
            // guarantees they are set.
            int result = (((this.typename.hashCode() ^ 1000003) * 1000003 ^ this.id.hashCode()) * 1000003 ^ this.title.hashCode()) * 1000003;
            result = (result ^ (this.description == null ? 0 : this.description.hashCode())) * 1000003;
            result = (result ^ (this.titleEnglish == null ? 0 : this.titleEnglish.hashCode())) * 1000003;
            result = (result ^ (this.tagline == null ? 0 : this.tagline.hashCode())) * 1000003;
            result = (result ^ this.type.hashCode()) * 1000003;
            // Double.hashCode folds the 64-bit pattern as bits ^ (bits >>> 32), consistent with
            // the bitwise comparison in equals.
            result = (result ^ Double.valueOf(this.createdAt).hashCode()) * 1000003;
            result = (result ^ this.chaptersCount) * 1000003;
            result = (result ^ this.chaptersUnlocked.hashCode()) * 1000003;
            result = (result ^ (this.curatorName == null ? 0 : this.curatorName.hashCode())) * 1000003;
            result = (result ^ (this.curatorTitle == null ? 0 : this.curatorTitle.hashCode())) * 1000003;
            result = (result ^ (this.curatorBio == null ? 0 : this.curatorBio.hashCode())) * 1000003;
            result = (result ^ (this.curatorPhotoUrl == null ? 0 : this.curatorPhotoUrl.hashCode())) * 1000003;
            result = (result ^ Boolean.valueOf(this.curatorSignatureDisabled).hashCode()) * 1000003;
            result = (result ^ Boolean.valueOf(this.curatorChatEnabled).hashCode()) * 1000003;
            result = (result ^ (this.curatorCompany == null ? 0 : this.curatorCompany.hashCode())) * 1000003;
            result = (result ^ this.passingGrade) * 1000003;
            result = (result ^ (this.imageUrl == null ? 0 : this.imageUrl.hashCode())) * 1000003;
            result = (result ^ this.actionsCount) * 1000003;
            result = (result ^ this.interactionTime) * 1000003;
            result = (result ^ Boolean.valueOf(this.canRetakeActionAssessments).hashCode()) * 1000003;
            result = (result ^ this.maxActionAssessmentsRetakes) * 1000003;
            result = (result ^ Boolean.valueOf(this.showActionAssessmentsResultsPerAction).hashCode()) * 1000003;
            result = (result ^ Boolean.valueOf(this.denyContentCopy).hashCode()) * 1000003;
            result = (result ^ Boolean.valueOf(this.workbookDisabled).hashCode()) * 1000003;
            result = (result ^ Boolean.valueOf(this.allowMediaDownload).hashCode()) * 1000003;
            result = (result ^ (this.language == null ? 0 : this.language.hashCode())) * 1000003;
            result = (result ^ (this.category == null ? 0 : this.category.hashCode())) * 1000003;
            result = (result ^ (this.categoryText == null ? 0 : this.categoryText.hashCode())) * 1000003;
            result = (result ^ (this.difficulty == null ? 0 : this.difficulty.hashCode())) * 1000003;
            result = (result ^ (this.skills == null ? 0 : this.skills.hashCode())) * 1000003;
            result = (result ^ (this.cpeHours == null ? 0 : this.cpeHours.hashCode())) * 1000003;
            result = (result ^ this.graduationGrade) * 1000003;
            result = (result ^ this.timestamps.hashCode()) * 1000003;
            result = (result ^ (this.testCompany == null ? 0 : this.testCompany.hashCode())) * 1000003;
            result = (result ^ (this.owner == null ? 0 : this.owner.hashCode())) * 1000003;
            result = (result ^ (this.scormSettings == null ? 0 : this.scormSettings.hashCode())) * 1000003;
            // The final field is XORed in without the trailing multiply, closing the fold.
            this.hashCode = result ^ Boolean.valueOf(this.manualReviews).hashCode();
            this.hashCodeComputed = true;
        }
        return this.hashCode;
    }

    /**
     * Lists every field in declaration order and is built only once. Nested objects appear through
     * their own cached toString.
     */
    @Override
    public final String toString() {
        if (this.toString == null) {
            StringBuilder b = new StringBuilder("CourseFragment{__typename=");
            b.append(this.typename);
            b.append(", id=");
            b.append(this.id);
            b.append(", title=");
            b.append(this.title);
            b.append(", description=");
            b.append(this.description);
            b.append(", titleEnglish=");
            b.append(this.titleEnglish);
            b.append(", tagline=");
            b.append(this.tagline);
            b.append(", type=");
            b.append(this.type);
            b.append(", createdAt=");
            b.append(this.createdAt);
            b.append(", chaptersCount=");
            b.append(this.chaptersCount);
            b.append(", chaptersUnlocked=");
            b.append(this.chaptersUnlocked);
            b.append(", curatorName=");
            b.append(this.curatorName);
            b.append(", curatorTitle=");
            b.append(this.curatorTitle);
            b.append(", curatorBio=");
            b.append(this.curatorBio);
            b.append(", curatorPhotoUrl=");
            b.append(this.curatorPhotoUrl);
            b.append(", curatorSignatureDisabled=");
            b.append(this.curatorSignatureDisabled);
            b.append(", curatorChatEnabled=");
            b.append(this.curatorChatEnabled);
            b.append(", curatorCompany=");
            b.append(this.curatorCompany);
            b.append(", passingGrade=");
            b.append(this.passingGrade);
            b.append(", imageUrl=");
            b.append(this.imageUrl);
            b.append(", actionsCount=");
            b.append(this.actionsCount);
            b.append(", interactionTime=");
            b.append(this.interactionTime);
            b.append(", canRetakeActionAssessments=");
            b.append(this.canRetakeActionAssessments);
            b.append(", maxActionAssessmentsRetakes=");
            b.append(this.maxActionAssessmentsRetakes);
            b.append(", showActionAssessmentsResultsPerAction=");
            b.append(this.showActionAssessmentsResultsPerAction);
            b.append(", denyContentCopy=");
            b.append(this.denyContentCopy);
            b.append(", workbookDisabled=");
            b.append(this.workbookDisabled);
            b.append(", allowMediaDownload=");
            b.append(this.allowMediaDownload);
            b.append(", language=");
            b.append(this.language);
            b.append(", category=");
            b.append(this.category);
            b.append(", categoryText=");
            b.append(this.categoryText);
            b.append(", difficulty=");
            b.append(this.difficulty);
            b.append(", skills=");
            b.append(this.skills);
            b.append(", cpeHours=");
            b.append(this.cpeHours);
            b.append(", graduationGrade=");
            b.append(this.graduationGrade);
            b.append(", timestamps=");
            b.append(this.timestamps);
            b.append(", testCompany=");
            b.append(this.testCompany);
            b.append(", owner=");
            b.append(this.owner);
            b.append(", scormSettings=");
            b.append(this.scormSettings);
            b.append(", manualReviews=");
            b.append(this.manualReviews);
            b.append("}");
            this.toString = b.toString();
        }
        return this.toString;
    }

    /**
     * User under an Owner. Both its typename and its profile are required.
     */
    public static final class User {
        /**
         * Index 1 is the nested profile object. It is marked non-optional, which matches the
         * constructor check.
         */
        public static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forObject("profile", "profile", null, false, Collections.emptyList())};
        public transient volatile int hashCode;
        public transient volatile boolean hashCodeComputed;
        public transient volatile String toString;
        public final String typename;
        public final Profile profile;

        /**
         * Reads a User. The profile is read through an IdPairReader built around this mapper. The
         * inline User reader in OwnerMapper uses FieldReaders.of(profileMapper) instead.
         */
        public static final class UserReader implements ResponseFieldMapper<User> {
            public final Profile.ProfileMapper profileMapper = new Profile.ProfileMapper();

            @Override
            public final User map(ResponseReader reader) {
                ResponseField[] fields = User.FIELDS;
                String typename = reader.readString(fields[0]);
                // The cast narrows the reader's result to Profile. A null profile is passed on and
                // rejected by the constructor.
                Profile profile = (Profile) reader.readObject(fields[1], new IdPairReader(this));
                return new User(typename, profile);
            }
        }

        /**
         * Checks typename and then profile. Either one being null throws NullPointerException.
         */
        public User(String typename, Profile profile) {
            Object ignored = Utils.INSTANCE;
            if (typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.typename = typename;
            if (profile == null) {
                throw new NullPointerException("profile == null");
            }
            this.profile = profile;
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof User)) {
                return false;
            }
            User user = (User) obj;
            return this.typename.equals(user.typename) && this.profile.equals(user.profile);
        }

        /**
         * Reuses the profile's own cached hash as the second term.
         */
        @Override
        public final int hashCode() {
            if (!this.hashCodeComputed) {
                this.hashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.profile.hashCode();
                this.hashCodeComputed = true;
            }
            return this.hashCode;
        }

        @Override
        public final String toString() {
            if (this.toString == null) {
                StringBuilder b = new StringBuilder("User{__typename=");
                b.append(this.typename);
                b.append(", profile=");
                b.append(this.profile);
                b.append("}");
                this.toString = b.toString();
            }
            return this.toString;
        }
    }

    /**
     * Test company attached to a course. __typename and id are required and accessCodes may be
     * null.
     */
    public static final class TestCompany {
        /**
         * The FIELDS order is typename, accessCodes, id. The constructor takes typename, id,
         * accessCodes, so code reading by index must not follow the parameter order.
         */
        public static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forList("accessCodes", "accessCodes", null, true, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList())};
        public transient volatile String toString;
        public transient volatile int hashCode;
        public transient volatile boolean hashCodeComputed;
        public final String typename;
        public final List<String> accessCodes;
        public final String id;

        public static final class TestCompanyMapper implements ResponseFieldMapper<TestCompany> {
            /**
             * Static, so the anonymous reader in CourseFragmentMapper can call it without a mapper
             * instance. It reads in FIELDS order, then passes id before accessCodes to the
             * constructor.
             */
            public static TestCompany read(ResponseReader reader) {
                ResponseField[] fields = TestCompany.FIELDS;
                String typename = reader.readString(fields[0]);
                List<String> accessCodes = reader.readList(fields[1], new ResponseReader.ListReader<String>() {
                    @Override
                    public final String read(ResponseReader.ListItemReader item) {
                        return item.readString();
                    }
                });
                String id = (String) reader.readCustomType((ResponseField.CustomTypeField) fields[2]);
                return new TestCompany(typename, id, accessCodes);
            }

            /**
             * Instance entry point for the ResponseFieldMapper interface. It does the same as
             * read.
             */
            @Override
            public final TestCompany map(ResponseReader reader) {
                return read(reader);
            }
        }

        /**
         * Stores accessCodes without a check or copy. It rejects a null typename or id.
         */
        public TestCompany(String typename, String id, List<String> accessCodes) {
            Object ignored = Utils.INSTANCE;
            if (typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.typename = typename;
            this.accessCodes = accessCodes;
            if (id == null) {
                throw new NullPointerException("id == null");
            }
            this.id = id;
        }

        /**
         * accessCodes is compared null-aware. List.equals compares elements in order, so the same
         * codes in a different order are not equal.
         */
        @Override
        public final boolean equals(Object obj) {
            List<String> list;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof TestCompany)) {
                return false;
            }
            TestCompany testCompany = (TestCompany) obj;
            return this.typename.equals(testCompany.typename) && ((list = this.accessCodes) != null ? list.equals(testCompany.accessCodes) : testCompany.accessCodes == null) && this.id.equals(testCompany.id);
        }

        /**
         * Folds in FIELDS order: typename, then accessCodes (0 if null), then id.
         */
        @Override
        public final int hashCode() {
            if (!this.hashCodeComputed) {
                int hashCode2 = (this.typename.hashCode() ^ 1000003) * 1000003;
                List<String> list = this.accessCodes;
                this.hashCode = ((hashCode2 ^ (list == null ? 0 : list.hashCode())) * 1000003) ^ this.id.hashCode();
                this.hashCodeComputed = true;
            }
            return this.hashCode;
        }

        /**
         * Builds the string once and caches it.
         */
        @Override
        public final String toString() {
            if (this.toString == null) {
                StringBuilder b = new StringBuilder("TestCompany{__typename=");
                b.append(this.typename);
                b.append(", accessCodes=");
                b.append(this.accessCodes);
                b.append(", id=");
                b.append(this.id);
                b.append("}");
                this.toString = b.toString();
            }
            return this.toString;
        }
    }

    /**
     * Timestamps wrapper pairing its __typename with a Fragments holder that carries the
     * TimestampsFragment.
     */
    public static final class Timestamps {
        /**
         * Both entries describe __typename. TimestampsMapper and the inline reader in
         * CourseFragmentMapper read only index 0. The fragment is read through
         * Fragments.FragmentsMapper.FIELDS.
         */
        public static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        public transient volatile String toString;
        public transient volatile int hashCode;
        public transient volatile boolean hashCodeComputed;
        public final String typename;
        public final Fragments fragments;

        /**
         * Holds the single TimestampsFragment found in the timestamps object.
         */
        public static final class Fragments {
            public transient volatile String toString;
            public transient volatile int hashCode;
            public transient volatile boolean hashCodeComputed;
            public final TimestampsFragment timestampsFragment;

            public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
                /**
                 * One fragment field, keyed on __typename, passed to readFragment.
                 */
                public static final ResponseField[] FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                /**
                 * Shared by FragmentsMapper.map, TimestampsMapper.map and the inline Timestamps
                 * reader in CourseFragmentMapper.
                 */
                public final TimestampsFragment.Mapper timestampsFragmentMapper = new TimestampsFragment.Mapper();

                @Override
                public final Fragments map(ResponseReader reader) {
                    // Reads the fragment and wraps it. A null fragment makes the constructor
                    // throw.
                    TimestampsFragment timestampsFragment = reader.readFragment(FIELDS[0], FieldReaders.of(timestampsFragmentMapper));
                    return new Fragments(timestampsFragment);
                }
            }

            /**
             * The fragment is required and its absence throws NullPointerException.
             */
            public Fragments(TimestampsFragment timestampsFragment) {
                Object ignored = Utils.INSTANCE;
                if (timestampsFragment == null) {
                    throw new NullPointerException("timestampsFragment == null");
                }
                this.timestampsFragment = timestampsFragment;
            }

            @Override
            public final boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof Fragments)) {
                    return false;
                }
                return this.timestampsFragment.equals(((Fragments) obj).timestampsFragment);
            }

            /**
             * XORs the fragment's hash with 1000003. For example, a fragment hash of 3 gives
             * 1000003 ^ 3 = 1000000.
             */
            @Override
            public final int hashCode() {
                if (!this.hashCodeComputed) {
                    this.hashCode = this.timestampsFragment.hashCode() ^ 1000003;
                    this.hashCodeComputed = true;
                }
                return this.hashCode;
            }

            @Override
            public final String toString() {
                if (this.toString == null) {
                    StringBuilder b = new StringBuilder("Fragments{timestampsFragment=");
                    b.append(this.timestampsFragment);
                    b.append("}");
                    this.toString = b.toString();
                }
                return this.toString;
            }
        }

        /**
         * Reads __typename, then the fragment through its own fragmentsMapper, and builds the
         * Timestamps.
         */
        public static final class TimestampsMapper implements ResponseFieldMapper<Timestamps> {
            public final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

            @Override
            public final Timestamps map(ResponseReader reader) {
                String typename = reader.readString(Timestamps.FIELDS[0]);
                Fragments.FragmentsMapper mapper = this.fragmentsMapper;
                TimestampsFragment timestampsFragment = reader.readFragment(Fragments.FragmentsMapper.FIELDS[0], FieldReaders.of(mapper.timestampsFragmentMapper));
                Fragments fragments = new Fragments(timestampsFragment);
                return new Timestamps(typename, fragments);
            }
        }

        /**
         * Only typename is checked. fragments is stored as passed.
         */
        public Timestamps(String typename, Fragments fragments) {
            Object ignored = Utils.INSTANCE;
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
            if (!(obj instanceof Timestamps)) {
                return false;
            }
            Timestamps timestamps = (Timestamps) obj;
            return this.typename.equals(timestamps.typename) && this.fragments.equals(timestamps.fragments);
        }

        /**
         * Combines typename with the cached hash of fragments.
         */
        @Override
        public final int hashCode() {
            if (!this.hashCodeComputed) {
                this.hashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeComputed = true;
            }
            return this.hashCode;
        }

        @Override
        public final String toString() {
            if (this.toString == null) {
                StringBuilder b = new StringBuilder("Timestamps{__typename=");
                b.append(this.typename);
                b.append(", fragments=");
                b.append(this.fragments);
                b.append("}");
                this.toString = b.toString();
            }
            return this.toString;
        }
    }

    /**
     * SCORM settings. uploadStatus is an int code from ContentUtils.workStateFromName, and 0 when
     * the response has no value.
     */
    public static final class ScormSettings {
        public static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("uploadStatus", "uploadStatus", null, true, Collections.emptyList())};
        public transient volatile String toString;
        public transient volatile int hashCode;
        public transient volatile boolean hashCodeComputed;
        public final String typename;
        public final int uploadStatus;

        /**
         * Reads __typename and the raw uploadStatus string, and converts the string only when it
         * is present.
         */
        public static final class ScormSettingsMapper implements ResponseFieldMapper<ScormSettings> {
            @Override
            public final ScormSettings map(ResponseReader reader) {
                ResponseField[] fields = ScormSettings.FIELDS;
                String typename = reader.readString(fields[0]);
                String uploadStatusValue = reader.readString(fields[1]);
                // A null status maps to 0 without calling workStateFromName.
                int uploadStatus = uploadStatusValue != null ? ContentUtils.workStateFromName(uploadStatusValue) : 0;
                return new ScormSettings(typename, uploadStatus);
            }
        }

        public ScormSettings(String typename, int uploadStatus) {
            Object ignored = Utils.INSTANCE;
            if (typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.typename = typename;
            this.uploadStatus = uploadStatus;
        }

        /**
         * The branches on uploadStatus reduce to checking that the two codes are equal: a non-zero
         * code must match, and 0 matches only 0.
         */
        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof ScormSettings)) {
                return false;
            }
            ScormSettings scormSettings = (ScormSettings) obj;
            if (!this.typename.equals(scormSettings.typename)) {
                return false;
            }
            int i = this.uploadStatus;
            int i2 = scormSettings.uploadStatus;
            if (i != 0) {
                return (i == i2);
            }
            if (i2 == 0) {
                return true;
            }
            return false;
        }

        /**
         * (i == 0 ? 0 : i) is just i, so the hash is uploadStatus ^ ((typename.hashCode() ^
         * 1000003) * 1000003). With a status of 0 only the typename part remains.
         */
        @Override
        public final int hashCode() {
            if (!this.hashCodeComputed) {
                int hashCode2 = (this.typename.hashCode() ^ 1000003) * 1000003;
                int i = this.uploadStatus;
                this.hashCode = (i == 0 ? 0 : i) ^ hashCode2;
                this.hashCodeComputed = true;
            }
            return this.hashCode;
        }

        /**
         * Shows uploadStatus as the name returned by ContentUtils.workStateName instead of the raw
         * int.
         */
        @Override
        public final String toString() {
            if (this.toString == null) {
                StringBuilder b = new StringBuilder("ScormSettings{__typename=");
                b.append(this.typename);
                b.append(", uploadStatus=");
                b.append(ContentUtils.workStateName(this.uploadStatus));
                b.append("}");
                this.toString = b.toString();
            }
            return this.toString;
        }
    }

    /**
     * Owner of a course: __typename, an int type code and an id are required, and the user and
     * organization are optional nested objects.
     */
    public static final class Owner {
        /**
         * Index 2, id, is read as a plain string here, unlike the custom ID scalar in
         * CourseFragment and TestCompany. Index 3 is user and index 4 is organization.
         */
        public static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("type", "type", null, false, Collections.emptyList()), ResponseField.forString("id", "id", null, false, Collections.emptyList()), ResponseField.forObject("user", "user", null, true, Collections.emptyList()), ResponseField.forObject("organization", "organization", null, true, Collections.emptyList())};
        public transient volatile String toString;
        public transient volatile int hashCode;
        public transient volatile boolean hashCodeComputed;
        public final String typename;
        /**
         * Type code: 0 when the response has no label, 1, 2 or 3 for a matched label, and 3 when
         * no label matches.
         */
        public final int type;
        public final String id;
        public final User user;
        public final Organization organization;

        /**
         * Reads an Owner. It turns the type label into a code, then reads the nested user and
         * organization through anonymous readers.
         */
        public static final class OwnerMapper implements ResponseFieldMapper<Owner> {
            public final User.UserReader userReader = new User.UserReader();
            public final Organization.OrganizationMapper organizationMapper = new Organization.OrganizationMapper();

            @Override
            public final Owner map(ResponseReader reader) {
                ResponseField[] fields = Owner.FIELDS;
                // Loop cursor into the candidate codes. It is declared here and advanced only
                // inside the matching loop.
                int index = 0;
                String typename = reader.readString(fields[0]);
                String typeLabel = reader.readString(fields[1]);
                int type;
                // Tries codes 1, 2 and 3 in order, comparing ObservableUtils.typeLabel(code) with
                // the response label. The first match wins. For example, a label equal to
                // typeLabel(2) stops at index 1 with type 2. A label that matches none leaves the
                // loop at index 3 with type 3, so afterwards it cannot be told apart from a real
                // match of code 3.
                if (typeLabel != null) {
                    int[] typeValues = new int[]{1, 2, 3};
                    int length = typeValues.length;
                    while (true) {
                        if (index >= length) {
                            // no known label matched
                            type = 3;
                            break;
                        }
                        type = typeValues[index];
                        if (ObservableUtils.typeLabel(type).equals(typeLabel)) {
                            break;
                        }
                        index++;
                    }
                } else {
                    // A missing label becomes 0, which is outside the candidate codes 1 to 3.
                    type = 0;
                }
                String id = reader.readString(fields[2]);
                // Does the same work as UserReader.map, done inline. The profile is read with
                // FieldReaders.of(profileMapper) instead of IdPairReader, and a null profile still
                // makes the User constructor throw.
                User user = reader.readObject(fields[3], new ResponseReader.ObjectReader<User>() {
                    @Override
                    public final User read(ResponseReader objectReader) {
                        User.UserReader mapper = OwnerMapper.this.userReader;
                        ResponseField[] userFields = User.FIELDS;
                        String userTypename = objectReader.readString(userFields[0]);
                        Profile profile = objectReader.readObject(userFields[1], FieldReaders.of(mapper.profileMapper));
                        return new User(userTypename, profile);
                    }
                });
                // Does the same work as OrganizationMapper.map, done inline: it reads __typename
                // and name in FIELDS order.
                Organization organization = reader.readObject(fields[4], new ResponseReader.ObjectReader<Organization>() {
                    @Override
                    public final Organization read(ResponseReader objectReader) {
                        ResponseField[] organizationFields = Organization.FIELDS;
                        String organizationTypename = objectReader.readString(organizationFields[0]);
                        String name = objectReader.readString(organizationFields[1]);
                        return new Organization(organizationTypename, name);
                    }
                });
                // user and organization may be null here, and the constructor accepts that.
                return new Owner(typename, type, id, user, organization);
            }
        }

        /**
         * typename and id throw NullPointerException when null. The int type is handed to
         * ObservableUtils.checkNotNull with the message "type == null". user and organization are
         * stored as passed.
         */
        public Owner(String typename, int type, String id, User user, Organization organization) {
            Object ignored = Utils.INSTANCE;
            if (typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.typename = typename;
            ObservableUtils.checkNotNull(type, "type == null");
            this.type = type;
            if (id == null) {
                throw new NullPointerException("id == null");
            }
            this.id = id;
            this.user = user;
            this.organization = organization;
        }

        /**
         * type is compared as an int. user and organization are compared null-aware, so two owners
         * without a user or organization can still be equal.
         */
        @Override
        public final boolean equals(Object obj) {
            Organization organization;
            User user;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Owner)) {
                return false;
            }
            Owner owner = (Owner) obj;
            return this.typename.equals(owner.typename) && (this.type == owner.type) && this.id.equals(owner.id) && ((user = this.user) != null ? user.equals(owner.user) : owner.user == null) && ((organization = this.organization) != null ? organization.equals(owner.organization) : owner.organization == null);
        }

        /**
         * Folds typename, type, id, user and organization in that order. A missing user or
         * organization adds 0.
         */
        @Override
        public final int hashCode() {
            if (!this.hashCodeComputed) {
                int hashCode2 = (((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.type) * 1000003) ^ this.id.hashCode()) * 1000003;
                User user = this.user;
                int i = 0;
                int hashCode3 = (hashCode2 ^ (user == null ? 0 : user.hashCode())) * 1000003;
                Organization organization = this.organization;
                if (organization != null) {
                    i = organization.hashCode();
                }
                this.hashCode = hashCode3 ^ i;
                this.hashCodeComputed = true;
            }
            return this.hashCode;
        }

        /**
         * Renders type through ObservableUtils.typeName instead of the raw code, and caches the
         * whole string after the first call.
         */
        @Override
        public final String toString() {
            if (this.toString == null) {
                StringBuilder b = new StringBuilder("Owner{__typename=");
                b.append(this.typename);
                b.append(", type=");
                b.append(ObservableUtils.typeName(this.type));
                b.append(", id=");
                b.append(this.id);
                b.append(", user=");
                b.append(this.user);
                b.append(", organization=");
                b.append(this.organization);
                b.append("}");
                this.toString = b.toString();
            }
            return this.toString;
        }
    }
}
