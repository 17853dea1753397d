/*
 * Immutable value for a user's subscription record read from a GraphQL response. Mapper.map reads
 * the scalar fields and a string list by index from FIELDS, then reads the company, course and
 * progress objects, each through an anonymous ObjectReader that forwards to a child mapper created
 * once per Mapper. Each nested type stores its __typename plus a Fragments wrapper whose mapper
 * reads exactly one fragment through readFragment and FieldReaders.of. Every type here builds its
 * toString and hashCode once and caches them in volatile fields, relying on all data fields being
 * final.
 */
package app.fragments;

import app.apollo.FieldReaders;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import java.util.Collections;
import java.util.List;

public final class UserSubscription {
  /**
   * Mapper.map reads FIELDS[0] to FIELDS[10] by position, so the order here must match it. The
   * first six are required; mivetorLearnAvailableAt, mivetorLearnBundleIds and the three objects
   * are marked nullable.
   */
  public static final ResponseField[] FIELDS = new ResponseField[] {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forString("companyId", "companyId", null, false, Collections.emptyList()),
    ResponseField.forString("courseId", "courseId", null, false, Collections.emptyList()),
    ResponseField.forBoolean("isArchived", "isArchived", null, false, Collections.emptyList()),
    ResponseField.forBoolean("isMivetorLearn", "isMivetorLearn", null, false, Collections.emptyList()),
    ResponseField.forBoolean("isLocked", "isLocked", null, false, Collections.emptyList()),
    ResponseField.forDouble("mivetorLearnAvailableAt", "mivetorLearnAvailableAt", null, true, Collections.emptyList()),
    ResponseField.forList("mivetorLearnBundleIds", "mivetorLearnBundleIds", null, true, Collections.emptyList()),
    ResponseField.forObject("company", "company", null, true, Collections.emptyList()),
    ResponseField.forObject("course", "course", null, true, Collections.emptyList()),
    ResponseField.forObject("progress", "progress", null, true, Collections.emptyList())
  };

  public final String typename;

  public final String companyId;

  public final String courseId;

  /**
   * Primitive booleans: map unboxes the Boolean returned by readBoolean, so an absent value throws
   * NullPointerException there; isMivetorLearn and isLocked are read the same way.
   */
  public final boolean isArchived;

  /**
   * Read from the isMivetorLearn response field, even though toString prints it as isZentroLearn.
   */
  public final boolean isMivetorLearn;

  public final boolean isLocked;

  /**
   * Boxed Double so a missing value stays null.
   */
  public final Double mivetorLearnAvailableAt;

  /**
   * Each item is read as a string by LearnBundleIdReader; may be null and is stored by reference,
   * not copied.
   */
  public final List<String> mivetorLearnBundleIds;

  /**
   * company, course and progress may each be null; equals and hashCode handle null for all three.
   */
  public final Company2 company;

  public final Course course;

  public final Progress progress;

  /**
   * Filled on first toString; the same lazy pattern appears in every nested class below.
   */
  public transient volatile String toStringCache;

  public transient volatile int hashCodeCache;

  /**
   * Set only after hashCodeCache is written, so a thread seeing true through this volatile also
   * sees the stored hash.
   */
  public transient volatile boolean hashCodeCalculated;

  /**
   * Parameters isLearn, learnAvailableAt and learnBundleIds fill the mivetorLearn-prefixed fields;
   * only typename, companyId and courseId are null-checked.
   */
  public UserSubscription(String typename, String companyId, String courseId, boolean isArchived,
      boolean isLearn, boolean isLocked, Double learnAvailableAt,
      List<String> learnBundleIds, Company2 company, Course course, Progress progress) {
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
    // The remaining values are stored as passed, including null for the optional ones.
    this.isArchived = isArchived;
    this.isMivetorLearn = isLearn;
    this.isLocked = isLocked;
    this.mivetorLearnAvailableAt = learnAvailableAt;
    this.mivetorLearnBundleIds = learnBundleIds;
    this.company = company;
    this.course = course;
    this.progress = progress;
  }

  @Override
  public String toString() {
    if (this.toStringCache == null) {
      // The labels zentroLearnAvailableAt and zentroLearnBundleIds print the mivetorLearn fields;
      // nested objects contribute their own cached toString.
      this.toStringCache = "UserSubscriptionFragment{"
        + "__typename=" + this.typename + ", "
        + "companyId=" + this.companyId + ", "
        + "courseId=" + this.courseId + ", "
        + "isArchived=" + this.isArchived + ", "
        + "isZentroLearn=" + this.isMivetorLearn + ", "
        + "isLocked=" + this.isLocked + ", "
        + "zentroLearnAvailableAt=" + this.mivetorLearnAvailableAt + ", "
        + "zentroLearnBundleIds=" + this.mivetorLearnBundleIds + ", "
        + "company=" + this.company + ", "
        + "course=" + this.course + ", "
        + "progress=" + this.progress
        + "}";
    }
    return this.toStringCache;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Anything that is not a UserSubscription, including null, yields false.
    if (o instanceof UserSubscription) {
      UserSubscription that = (UserSubscription) o;
      // Required strings call equals directly because the constructor guarantees they are
      // non-null; optional fields and nested objects fall back to a null-to-null match.
      return this.typename.equals(that.typename)
       && this.companyId.equals(that.companyId)
       && this.courseId.equals(that.courseId)
       && this.isArchived == that.isArchived
       && this.isMivetorLearn == that.isMivetorLearn
       && this.isLocked == that.isLocked
       && (this.mivetorLearnAvailableAt == null ? that.mivetorLearnAvailableAt == null : this.mivetorLearnAvailableAt.equals(that.mivetorLearnAvailableAt))
       && (this.mivetorLearnBundleIds == null ? that.mivetorLearnBundleIds == null : this.mivetorLearnBundleIds.equals(that.mivetorLearnBundleIds))
       && (this.company == null ? that.company == null : this.company.equals(that.company))
       && (this.course == null ? that.course == null : this.course.equals(that.course))
       && (this.progress == null ? that.progress == null : this.progress.equals(that.progress));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Same mixing as elsewhere: h = (h * 1000003) ^ fieldHash for each field in declaration order,
    // with null fields adding 0.
    if (!this.hashCodeCalculated) {
      int h = 1;
      h *= 1000003;
      h ^= this.typename.hashCode();
      h *= 1000003;
      h ^= this.companyId.hashCode();
      h *= 1000003;
      h ^= this.courseId.hashCode();
      h *= 1000003;
      // Boolean.hashCode is 1231 for true and 1237 for false, so isArchived = true XORs 1231 into
      // h.
      h ^= Boolean.valueOf(this.isArchived).hashCode();
      h *= 1000003;
      h ^= Boolean.valueOf(this.isMivetorLearn).hashCode();
      h *= 1000003;
      h ^= Boolean.valueOf(this.isLocked).hashCode();
      h *= 1000003;
      h ^= (this.mivetorLearnAvailableAt == null) ? 0 : this.mivetorLearnAvailableAt.hashCode();
      h *= 1000003;
      // List.hashCode depends on every element and its position, so the same ids in a different
      // order hash, and compare, differently.
      h ^= (this.mivetorLearnBundleIds == null) ? 0 : this.mivetorLearnBundleIds.hashCode();
      h *= 1000003;
      h ^= (this.company == null) ? 0 : this.company.hashCode();
      h *= 1000003;
      h ^= (this.course == null) ? 0 : this.course.hashCode();
      h *= 1000003;
      h ^= (this.progress == null) ? 0 : this.progress.hashCode();
      this.hashCodeCache = h;
      this.hashCodeCalculated = true;
    }
    return this.hashCodeCache;
  }

  /**
   * Child mappers are created once with this Mapper and reused by every map call.
   */
  public static final class Mapper implements ResponseFieldMapper<UserSubscription> {
    public final Company2.Mapper company2FieldMapper = new Company2.Mapper();

    public final Course.Mapper courseFieldMapper = new Course.Mapper();

    public final Progress.Mapper progressFieldMapper = new Progress.Mapper();

    @Override
    public UserSubscription map(ResponseReader reader) {
      // Reads proceed in FIELDS order; the constructor at the end throws NullPointerException if
      // __typename, companyId or courseId came back null.
      final String __typename = reader.readString(FIELDS[0]);
      final String companyId = reader.readString(FIELDS[1]);
      final String courseId = reader.readString(FIELDS[2]);
      final boolean isArchived = reader.readBoolean(FIELDS[3]);
      final boolean isLearn = reader.readBoolean(FIELDS[4]);
      final boolean isLocked = reader.readBoolean(FIELDS[5]);
      final Double learnAvailableAt = reader.readDouble(FIELDS[6]);
      // A fresh LearnBundleIdReader per call turns each list item into a String.
      final List<String> learnBundleIds = reader.readList(FIELDS[7], new LearnBundleIdReader());
      // The anonymous reader receives the nested object's reader and forwards it to
      // company2FieldMapper; course and progress below follow the same pattern.
      final Company2 company = reader.readObject(FIELDS[8], new ResponseReader.ObjectReader<Company2>() {
        @Override
        public Company2 read(ResponseReader reader) {
          return company2FieldMapper.map(reader);
        }
      });
      final Course course = reader.readObject(FIELDS[9], new ResponseReader.ObjectReader<Course>() {
        @Override
        public Course read(ResponseReader reader) {
          return courseFieldMapper.map(reader);
        }
      });
      final Progress progress = reader.readObject(FIELDS[10], new ResponseReader.ObjectReader<Progress>() {
        @Override
        public Progress read(ResponseReader reader) {
          return progressFieldMapper.map(reader);
        }
      });
      return new UserSubscription(__typename, companyId, courseId, isArchived, isLearn, isLocked, learnAvailableAt, learnBundleIds, company, course, progress);
    }
  }

  /**
   * Nested company object: its __typename plus a CompanyFragments holding the fragment parsed from
   * the same object.
   */
  public static final class Company2 {
    /**
     * Mapper.map reads __typename from FIELDS[0].
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    public final String typename;

    /**
     * Not null-checked, but equals and hashCode call it directly, so it is expected to be
     * non-null; Mapper supplies a new CompanyFragments or throws.
     */
    public final CompanyFragments fragments;

    public transient volatile String toStringCache;

    public transient volatile int hashCodeCache;

    public transient volatile boolean hashCodeCalculated;

    public Company2(String __typename, CompanyFragments fragments) {
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.typename = __typename;
      this.fragments = fragments;
    }

    @Override
    public String toString() {
      if (this.toStringCache == null) {
        this.toStringCache = "Company{"
          + "__typename=" + this.typename + ", "
          + "fragments=" + this.fragments
          + "}";
      }
      return this.toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Company2) {
        Company2 that = (Company2) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two steps of the shared mix: h = (((1 * 1000003) ^ typename.hashCode()) * 1000003) ^
      // fragments.hashCode().
      if (!this.hashCodeCalculated) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.hashCodeCache = h;
        this.hashCodeCalculated = true;
      }
      return this.hashCodeCache;
    }

    public static final class Mapper implements ResponseFieldMapper<Company2> {
      public final CompanyFragments.Mapper companyFragmentsFieldMapper = new CompanyFragments.Mapper();

      @Override
      public Company2 map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final CompanyFragments fragments = companyFragmentsFieldMapper.map(reader);
        return new Company2(__typename, fragments);
      }
    }

    /**
     * Holds the single fragment read for a company object; the constructor rejects null, so a null
     * result from readFragment fails here.
     */
    public static final class CompanyFragments {
      public final CompanyFragment companyFragment;

      public transient volatile String toStringCache;

      public transient volatile int hashCodeCache;

      public transient volatile boolean hashCodeCalculated;

      public CompanyFragments(CompanyFragment companyFragment) {
        if (companyFragment == null) {
          throw new NullPointerException("companyFragment == null");
        }
        this.companyFragment = companyFragment;
      }

      @Override
      public String toString() {
        if (this.toStringCache == null) {
          // Printed as Fragments{...}; CourseFragments and ProgressFragments use the same label.
          this.toStringCache = "Fragments{"
            + "companyFragment=" + this.companyFragment
            + "}";
        }
        return this.toStringCache;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        // Equality reduces to the wrapped fragment's equals; null or other types give false.
        if (o instanceof CompanyFragments) {
          CompanyFragments that = (CompanyFragments) o;
          return this.companyFragment.equals(that.companyFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!this.hashCodeCalculated) {
          int h = 1;
          h *= 1000003;
          h ^= this.companyFragment.hashCode();
          this.hashCodeCache = h;
          this.hashCodeCalculated = true;
        }
        return this.hashCodeCache;
      }

      public static final class Mapper implements ResponseFieldMapper<CompanyFragments> {
        /**
         * One fragment field named __typename, passed to readFragment in map.
         */
        public static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        public final CompanyFragment.Mapper companyFragmentFieldMapper = new CompanyFragment.Mapper();

        @Override
        public CompanyFragments map(ResponseReader reader) {
          ResponseField field = FIELDS[0];
          // companyFragmentFieldMapper is wrapped with FieldReaders.of for readFragment; a null
          // result makes the CompanyFragments constructor throw NullPointerException.
          CompanyFragment companyFragment = reader.readFragment(field, FieldReaders.of(companyFragmentFieldMapper));
          return new CompanyFragments(companyFragment);
        }
      }
    }
  }

  /**
   * Nested course object, built and parsed like Company2 but holding CourseFragments.
   */
  public static final class Course {
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    public final String typename;

    public final CourseFragments fragments;

    public transient volatile String toStringCache;

    public transient volatile int hashCodeCache;

    public transient volatile boolean hashCodeCalculated;

    /**
     * Only __typename is checked; fragments comes from CourseFragments.Mapper, which returns a new
     * instance or throws.
     */
    public Course(String __typename, CourseFragments fragments) {
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.typename = __typename;
      this.fragments = fragments;
    }

    @Override
    public String toString() {
      if (this.toStringCache == null) {
        this.toStringCache = "Course{"
          + "__typename=" + this.typename + ", "
          + "fragments=" + this.fragments
          + "}";
      }
      return this.toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Course) {
        Course that = (Course) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same two-step mix as Company2.hashCode, over typename and then fragments.
      if (!this.hashCodeCalculated) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.hashCodeCache = h;
        this.hashCodeCalculated = true;
      }
      return this.hashCodeCache;
    }

    public static final class Mapper implements ResponseFieldMapper<Course> {
      public final CourseFragments.Mapper courseFragmentsFieldMapper = new CourseFragments.Mapper();

      @Override
      public Course map(ResponseReader reader) {
        // Reads __typename before handing the reader to the fragments mapper, matching
        // Company2.Mapper.
        final String __typename = reader.readString(FIELDS[0]);
        final CourseFragments fragments = courseFragmentsFieldMapper.map(reader);
        return new Course(__typename, fragments);
      }
    }

    /**
     * Wraps one CourseFragment; a null fragment is rejected in the constructor.
     */
    public static final class CourseFragments {
      public final CourseFragment courseFragment;

      public transient volatile String toStringCache;

      public transient volatile int hashCodeCache;

      public transient volatile boolean hashCodeCalculated;

      public CourseFragments(CourseFragment courseFragment) {
        if (courseFragment == null) {
          throw new NullPointerException("courseFragment == null");
        }
        this.courseFragment = courseFragment;
      }

      @Override
      public String toString() {
        if (this.toStringCache == null) {
          this.toStringCache = "Fragments{"
            + "courseFragment=" + this.courseFragment
            + "}";
        }
        return this.toStringCache;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof CourseFragments) {
          CourseFragments that = (CourseFragments) o;
          return this.courseFragment.equals(that.courseFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!this.hashCodeCalculated) {
          int h = 1;
          h *= 1000003;
          h ^= this.courseFragment.hashCode();
          this.hashCodeCache = h;
          this.hashCodeCalculated = true;
        }
        return this.hashCodeCache;
      }

      public static final class Mapper implements ResponseFieldMapper<CourseFragments> {
        public static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Typed as CourseFragment.CourseFragmentMapper, unlike the Mapper-named classes used for
         * company and progress.
         */
        public final CourseFragment.CourseFragmentMapper courseFragmentFieldMapper = new CourseFragment.CourseFragmentMapper();

        @Override
        public CourseFragments map(ResponseReader reader) {
          ResponseField field = FIELDS[0];
          // The fragment is parsed through readFragment with the wrapped mapper; null would make
          // the constructor below throw.
          CourseFragment courseFragment = reader.readFragment(field, FieldReaders.of(courseFragmentFieldMapper));
          return new CourseFragments(courseFragment);
        }
      }
    }
  }

  /**
   * Nested progress object with the same typename-plus-fragments shape and parsing order as
   * Company2 and Course.
   */
  public static final class Progress {
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    public final String typename;

    public final ProgressFragments fragments;

    public transient volatile String toStringCache;

    public transient volatile int hashCodeCache;

    public transient volatile boolean hashCodeCalculated;

    public Progress(String __typename, ProgressFragments fragments) {
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.typename = __typename;
      this.fragments = fragments;
    }

    @Override
    public String toString() {
      if (this.toStringCache == null) {
        this.toStringCache = "Progress{"
          + "__typename=" + this.typename + ", "
          + "fragments=" + this.fragments
          + "}";
      }
      return this.toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Progress) {
        Progress that = (Progress) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Hash mixes typename then fragments; fragments must be non-null here, as in Company2.
      if (!this.hashCodeCalculated) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.hashCodeCache = h;
        this.hashCodeCalculated = true;
      }
      return this.hashCodeCache;
    }

    public static final class Mapper implements ResponseFieldMapper<Progress> {
      public final ProgressFragments.Mapper progressFragmentsFieldMapper = new ProgressFragments.Mapper();

      @Override
      public Progress map(ResponseReader reader) {
        // typename first, then the fragments mapper reads the progress fragment from the same
        // reader.
        final String __typename = reader.readString(FIELDS[0]);
        final ProgressFragments fragments = progressFragmentsFieldMapper.map(reader);
        return new Progress(__typename, fragments);
      }
    }

    /**
     * Holds the one ProgressFragment; null is rejected, so equals, hashCode and toString can use
     * it directly.
     */
    public static final class ProgressFragments {
      public final ProgressFragment progressFragment;

      public transient volatile String toStringCache;

      public transient volatile int hashCodeCache;

      public transient volatile boolean hashCodeCalculated;

      public ProgressFragments(ProgressFragment progressFragment) {
        if (progressFragment == null) {
          throw new NullPointerException("progressFragment == null");
        }
        this.progressFragment = progressFragment;
      }

      @Override
      public String toString() {
        if (this.toStringCache == null) {
          this.toStringCache = "Fragments{"
            + "progressFragment=" + this.progressFragment
            + "}";
        }
        return this.toStringCache;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        // Equal exactly when the wrapped fragments are equal.
        if (o instanceof ProgressFragments) {
          ProgressFragments that = (ProgressFragments) o;
          return this.progressFragment.equals(that.progressFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!this.hashCodeCalculated) {
          int h = 1;
          h *= 1000003;
          // With one field the hash is (1 * 1000003) ^ progressFragment.hashCode(), the same form
          // CompanyFragments and CourseFragments use.
          h ^= this.progressFragment.hashCode();
          this.hashCodeCache = h;
          this.hashCodeCalculated = true;
        }
        return this.hashCodeCache;
      }

      public static final class Mapper implements ResponseFieldMapper<ProgressFragments> {
        public static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        public final ProgressFragment.Mapper progressFragmentFieldMapper = new ProgressFragment.Mapper();

        @Override
        public ProgressFragments map(ResponseReader reader) {
          ResponseField field = FIELDS[0];
          // readFragment receives the mapper wrapped by FieldReaders.of; the parsed
          // ProgressFragment goes straight to the constructor, which throws NullPointerException
          // on null.
          ProgressFragment progressFragment = reader.readFragment(field, FieldReaders.of(progressFragmentFieldMapper));
          return new ProgressFragments(progressFragment);
        }
      }
    }
  }
}
