/*
 * Holds one engagement record read from an Apollo GraphQL response as an immutable value, with two
 * nested timestamp objects. The outer Mapper reads the scalar fields by their position in FIELDS,
 * then reads each nested object through readObject with a callback that hands the nested reader to
 * Timestamps.Mapper or ReviewTimestamps.Mapper. Each of those reads its own __typename and passes
 * the same reader on to its Fragments.Mapper, which reads a TimestampsFragment from that same
 * object through readFragment. Every class here caches its hash code and string form on first use;
 * this works because all data fields are final.
 */
package app.fragments;

import app.course.CustomType;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import java.util.Collections;

public final class EngagementFragment {
  /**
   * Mapper.map reads these entries by array index, so the entry at index i must describe the field
   * that the reader call using FIELDS[i] expects. Reordering the entries silently swaps values
   * between fields. Index 1 must stay the custom-type entry, because map casts it to
   * ResponseField.CustomTypeField.
   */
  public static final ResponseField[] FIELDS =
      new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.< ResponseField.Condition>emptyList()),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("companyId", "companyId", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("courseId", "courseId", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("chapterId", "chapterId", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forInt("engagement", "engagement", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forDouble("assessmentsStartedAt", "assessmentsStartedAt", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("timestamps", "timestamps", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("reviewTimestamps", "reviewTimestamps", null, false, Collections.<ResponseField.Condition>emptyList())
      };

  public final String __typename;

  public final String id;

  public final String companyId;

  public final String courseId;

  public final String chapterId;

  public final int engagement;

  public final double assessmentsStartedAt;

  public final Timestamps timestamps;

  public final ReviewTimestamps reviewTimestamps;

  /**
   * Stays null until the first toString call and then holds the built string. Because every data
   * field is final, the cached text never goes stale.
   */
  public transient volatile String $toString;

  /**
   * Only meaningful once hashCodeCalculated is true.
   */
  public transient volatile int $hashCode;

  /**
   * A separate flag is needed because 0 is itself a valid hash. Testing $hashCode against 0
   * instead would recompute the hash every time for such an object.
   */
  public transient volatile boolean hashCodeCalculated;

  /**
   * Every reference argument must be non-null, or a NullPointerException naming that argument is
   * thrown. Each check runs before its field is assigned, so no partly built object is returned.
   * The equals, hashCode and toString methods below rely on this and dereference the fields
   * without checks.
   */
  public EngagementFragment(String __typename, String id, String companyId, String courseId, String chapterId, int engagement, double assessmentsStartedAt, Timestamps timestamps, ReviewTimestamps reviewTimestamps) {
    if (__typename == null) {
      throw new NullPointerException("__typename == null");
    }
    this.__typename = __typename;
    if (id == null) {
      throw new NullPointerException("id == null");
    }
    this.id = id;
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
    // Primitive fields cannot be null and so need no check.
    this.engagement = engagement;
    this.assessmentsStartedAt = assessmentsStartedAt;
    if (timestamps == null) {
      throw new NullPointerException("timestamps == null");
    }
    this.timestamps = timestamps;
    if (reviewTimestamps == null) {
      throw new NullPointerException("reviewTimestamps == null");
    }
    this.reviewTimestamps = reviewTimestamps;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // instanceof is false for null, so equals(null) falls through and returns false.
    if (o instanceof EngagementFragment) {
      EngagementFragment that = (EngagementFragment) o;
      // Doubles are compared by their bit patterns. As a result NaN equals NaN, while 0.0 and -0.0
      // are unequal. This matches Double.hashCode in hashCode, so equal objects always hash alike.
      return this.__typename.equals(that.__typename)
       && this.id.equals(that.id)
       && this.companyId.equals(that.companyId)
       && this.courseId.equals(that.courseId)
       && this.chapterId.equals(that.chapterId)
       && this.engagement == that.engagement
       && Double.doubleToLongBits(this.assessmentsStartedAt) == Double.doubleToLongBits(that.assessmentsStartedAt)
       && this.timestamps.equals(that.timestamps)
       && this.reviewTimestamps.equals(that.reviewTimestamps);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Computed once on the first call and reused after that. Two threads racing here both derive
    // the same value from the final fields.
    if (!hashCodeCalculated) {
      int h = 1;
      // Each step multiplies by 1000003 and then XORs in the next field's hash, with int overflow
      // wrapping. For example, the first step gives 1 * 1000003 = 1000003, which is then XORed
      // with the __typename hash. Because of the repeated multiplication, the same field values
      // listed in a different order give a different hash.
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= companyId.hashCode();
      h *= 1000003;
      h ^= courseId.hashCode();
      h *= 1000003;
      h ^= chapterId.hashCode();
      h *= 1000003;
      h ^= engagement;
      h *= 1000003;
      // Boxing gives Double.hashCode, which folds the 64-bit pattern into an int. This keeps the
      // hash consistent with the doubleToLongBits test in equals.
      h ^= Double.valueOf(assessmentsStartedAt).hashCode();
      h *= 1000003;
      h ^= timestamps.hashCode();
      h *= 1000003;
      h ^= reviewTimestamps.hashCode();
      // The hash is stored before the flag is set. Both fields are volatile, so a thread that
      // reads the flag as true also sees the stored hash.
      $hashCode = h;
      hashCodeCalculated = true;
    }
    return $hashCode;
  }

  @Override
  public String toString() {
    // Concurrent first calls may each build the string. They produce equal text, so whichever
    // write lands last does no harm.
    if ($toString == null) {
      $toString = "EngagementFragment{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "companyId=" + companyId + ", "
        + "courseId=" + courseId + ", "
        + "chapterId=" + chapterId + ", "
        + "engagement=" + engagement + ", "
        + "assessmentsStartedAt=" + assessmentsStartedAt + ", "
        + "timestamps=" + timestamps + ", "
        + "reviewTimestamps=" + reviewTimestamps
        + "}";
    }
    return $toString;
  }

  /**
   * Wraps one nested timestamps object: its __typename plus the fragment data read from that same
   * object. Its Mapper reads only FIELDS[0].
   */
  public static final class Timestamps {
    public static final ResponseField[] FIELDS =
        new ResponseField[] {
          ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
        };

    public final String __typename;

    public final Fragments fragments;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean hashCodeCalculated;

    public Timestamps(String __typename, Fragments fragments) {
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.__typename = __typename;
      this.fragments = fragments;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Timestamps) {
        Timestamps that = (Timestamps) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeCalculated) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        hashCodeCalculated = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Timestamps{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    /**
     * Carries the TimestampsFragment decoded from the same response object as the enclosing
     * Timestamps, not from a deeper one.
     */
    public static final class Fragments {
      public final TimestampsFragment timestampsFragment;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean hashCodeCalculated;

      /**
       * Rejects a null fragment, so a fragment the reader fails to produce surfaces here as a
       * NullPointerException.
       */
      public Fragments(TimestampsFragment timestampsFragment) {
        if (timestampsFragment == null) {
          throw new NullPointerException("timestampsFragment == null");
        }
        this.timestampsFragment = timestampsFragment;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.timestampsFragment.equals(that.timestampsFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeCalculated) {
          int h = 1;
          h *= 1000003;
          h ^= timestampsFragment.hashCode();
          $hashCode = h;
          hashCodeCalculated = true;
        }
        return $hashCode;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "timestampsFragment=" + timestampsFragment
            + "}";
        }
        return $toString;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        public static final ResponseField[] FIELDS =
            new ResponseField[] {
              ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
            };

        /**
         * Created once per Fragments.Mapper and reused by every map call on that instance.
         */
        public final TimestampsFragment.Mapper timestampsFragmentFieldMapper = new TimestampsFragment.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // readFragment takes a fragment field keyed on __typename and calls back with a reader
          // for the fragment data. The callback only delegates to the held
          // TimestampsFragment.Mapper. Its result goes to the constructor, which throws if it is
          // null.
          final TimestampsFragment timestampsFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<TimestampsFragment>() {
            @Override
            public TimestampsFragment read(ResponseReader reader) {
              return timestampsFragmentFieldMapper.map(reader);
            }
          });
          return new Fragments(timestampsFragment);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Timestamps> {
      /**
       * Created once per Timestamps.Mapper, so repeated map calls share one Fragments.Mapper.
       */
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Timestamps map(ResponseReader reader) {
        // __typename is read first, and then the same reader, still on this object, is handed to
        // the fragments mapper. That is why the fragment fields come from the timestamps object
        // itself.
        final String __typename = reader.readString(FIELDS[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Timestamps(__typename, fragments);
      }
    }
  }

  /**
   * Same shape and reading steps as Timestamps, kept as a separate type so the two nested fields
   * of EngagementFragment have distinct Java types.
   */
  public static final class ReviewTimestamps {
    public static final ResponseField[] FIELDS =
        new ResponseField[] {
          ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
        };

    public final String __typename;

    public final Fragments fragments;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean hashCodeCalculated;

    public ReviewTimestamps(String __typename, Fragments fragments) {
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.__typename = __typename;
      this.fragments = fragments;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ReviewTimestamps) {
        ReviewTimestamps that = (ReviewTimestamps) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeCalculated) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        hashCodeCalculated = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ReviewTimestamps{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    /**
     * Holds the TimestampsFragment decoded from the review timestamps object. Its constructor
     * rejects null just as Timestamps.Fragments does.
     */
    public static final class Fragments {
      public final TimestampsFragment timestampsFragment;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean hashCodeCalculated;

      public Fragments(TimestampsFragment timestampsFragment) {
        if (timestampsFragment == null) {
          throw new NullPointerException("timestampsFragment == null");
        }
        this.timestampsFragment = timestampsFragment;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.timestampsFragment.equals(that.timestampsFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeCalculated) {
          int h = 1;
          h *= 1000003;
          h ^= timestampsFragment.hashCode();
          $hashCode = h;
          hashCodeCalculated = true;
        }
        return $hashCode;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "timestampsFragment=" + timestampsFragment
            + "}";
        }
        return $toString;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        public static final ResponseField[] FIELDS =
            new ResponseField[] {
              ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
            };

        /**
         * Created once per Fragments.Mapper and reused on every call.
         */
        public final TimestampsFragment.Mapper timestampsFragmentFieldMapper = new TimestampsFragment.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // Delegates fragment decoding to the held TimestampsFragment.Mapper, and passes the
          // result to the null-checking constructor.
          final TimestampsFragment timestampsFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<TimestampsFragment>() {
            @Override
            public TimestampsFragment read(ResponseReader reader) {
              return timestampsFragmentFieldMapper.map(reader);
            }
          });
          return new Fragments(timestampsFragment);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<ReviewTimestamps> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public ReviewTimestamps map(ResponseReader reader) {
        // Reads __typename, then lets the fragments mapper read from this same reader, exactly as
        // Timestamps.Mapper does.
        final String __typename = reader.readString(FIELDS[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new ReviewTimestamps(__typename, fragments);
      }
    }
  }

  /**
   * Entry point for decoding a whole EngagementFragment. Its two nested mappers are created once
   * per Mapper instance and reused across map calls.
   */
  public static final class Mapper implements ResponseFieldMapper<EngagementFragment> {
    public final Timestamps.Mapper timestampsFieldMapper = new Timestamps.Mapper();

    public final ReviewTimestamps.Mapper reviewTimestampsFieldMapper = new ReviewTimestamps.Mapper();

    @Override
    public EngagementFragment map(ResponseReader reader) {
      final String __typename = reader.readString(FIELDS[0]);
      // The cast succeeds only while FIELDS[1] is the entry built with forCustomType. The value
      // comes back as the type declared for CustomType.ID and is held as a String here.
      final String id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
      final String companyId = reader.readString(FIELDS[2]);
      final String courseId = reader.readString(FIELDS[3]);
      final String chapterId = reader.readString(FIELDS[4]);
      // readInt and readDouble return boxed values, and unboxing them here throws a
      // NullPointerException if the reader yields null. That failure happens before the
      // constructor runs.
      final int engagement = reader.readInt(FIELDS[5]).intValue();
      final double assessmentsStartedAt = reader.readDouble(FIELDS[6]).doubleValue();
      // readObject calls back with a reader positioned on the nested object, and the callback only
      // delegates to the held mapper. A null result is rejected later by the constructor.
      final Timestamps timestamps = reader.readObject(FIELDS[7], new ResponseReader.ObjectReader<Timestamps>() {
        @Override
        public Timestamps read(ResponseReader reader) {
          return timestampsFieldMapper.map(reader);
        }
      });
      final ReviewTimestamps reviewTimestamps = reader.readObject(FIELDS[8], new ResponseReader.ObjectReader<ReviewTimestamps>() {
        @Override
        public ReviewTimestamps read(ResponseReader reader) {
          return reviewTimestampsFieldMapper.map(reader);
        }
      });
      // All values are passed in FIELDS order, and the constructor enforces that no reference
      // value is null.
      return new EngagementFragment(__typename, id, companyId, courseId, chapterId, engagement, assessmentsStartedAt, timestamps, reviewTimestamps);
    }
  }
}
