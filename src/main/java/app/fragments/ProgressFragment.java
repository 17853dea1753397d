/*
 * Models one GraphQL progress object as an immutable value and builds it from an Apollo
 * ResponseReader. The outer Mapper reads eighteen fields in the order of the FIELDS array. The
 * three nested objects go to anonymous ObjectReaders, and each of those reads a __typename and
 * then one fragment through a reused nested mapper. The results pass to the constructor, which
 * rejects a null __typename, timestamps or reviewTimestamps. Timestamps, Review and
 * ReviewTimestamps each wrap a Fragments holder around one fragment object, and every class here
 * uses field-by-field equals with toString and hashCode computed lazily and cached.
 */
package app.fragments;

import app.apollo.FieldReaders;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.Utils;
import java.util.Collections;

/**
 * Every field that holds data is final, so the cached string and hash code below never need to be
 * invalidated once computed.
 */
public final class ProgressFragment {
  /**
   * Schema descriptors in response order. Mapper.map reads index i into the i-th constructor
   * argument, so adding or reordering an entry means updating map's indices and the constructor
   * call together. The boolean argument marks whether a field may be null; it is false for
   * __typename, lastActiveAt, timestamps and reviewTimestamps, exactly the values that the
   * constructor checks or that are held in a primitive.
   */
  public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("currentDay", "currentDay", null, true, Collections.emptyList()),
      ResponseField.forInt("completion", "completion", null, true, Collections.emptyList()),
      ResponseField.forDouble("startedAt", "startedAt", null, true, Collections.emptyList()),
      ResponseField.forDouble("lastActiveAt", "lastActiveAt", null, false, Collections.emptyList()),
      ResponseField.forInt("assessmentsGrade", "assessmentsGrade", null, true, Collections.emptyList()),
      ResponseField.forBoolean("assessmentsCompleted", "assessmentsCompleted", null, true, Collections.emptyList()),
      ResponseField.forInt("assessmentsRetakeNum", "assessmentsRetakeNum", null, true, Collections.emptyList()),
      ResponseField.forBoolean("hasAssessments", "hasAssessments", null, true, Collections.emptyList()),
      ResponseField.forInt("engagement", "engagement", null, true, Collections.emptyList()),
      ResponseField.forString("notes", "notes", null, true, Collections.emptyList()),
      ResponseField.forInt("numOfCompletedChapters", "numOfCompletedChapters", null, true, Collections.emptyList()),
      ResponseField.forInt("numOfActions", "numOfActions", null, true, Collections.emptyList()),
      ResponseField.forInt("numOfCompletedActions", "numOfCompletedActions", null, true, Collections.emptyList()),
      ResponseField.forInt("teamCurrentDay", "teamCurrentDay", null, true, Collections.emptyList()),
      ResponseField.forObject("timestamps", "timestamps", null, false, Collections.emptyList()),
      ResponseField.forObject("review", "review", null, true, Collections.emptyList()),
      ResponseField.forObject("reviewTimestamps", "reviewTimestamps", null, false, Collections.emptyList())
  };

  public final Boolean assessmentsCompleted;

  /**
   * Primitive double, matching its non-optional descriptor, so it can never be null here, and
   * equals and hashCode handle it apart from the boxed fields.
   */
  public final double lastActiveAt;

  /**
   * May be null: its descriptor is optional and the constructor stores it without a check.
   */
  public final ProgressFragment.Review review;

  public final Integer numOfCompletedActions;

  /**
   * Never null after construction, because the constructor throws when it is missing.
   */
  public final Timestamps timestamps;

  public final String notes;

  public final ProgressFragment.ReviewTimestamps reviewTimestamps;

  public final String typename;

  public final Boolean hasAssessments;

  public final Double startedAt;

  public final Integer currentDay;

  public final Integer assessmentsGrade;

  public final Integer numOfActions;

  /**
   * Despite the deprecation marker it is still read from FIELDS index 14, compared, hashed and
   * printed like the other fields, so removing it touches all of those places.
   */
  @Deprecated
  public final Integer teamCurrentDay;

  public final Integer assessmentsRetakeNum;

  public final Integer engagement;

  public final Integer numOfCompletedChapters;

  public final Integer completion;

  /**
   * Filled on the first toString call; null means not yet built. Because the data fields are
   * final, threads racing here build equal strings, so the unsynchronised write only costs
   * duplicate work.
   */
  public transient volatile String cachedToString;

  /**
   * Valid only once hashCodeComputed is true; before that its default 0 cannot be told apart from
   * a real hash of 0.
   */
  public transient volatile int cachedHashCode;

  /**
   * A separate flag rather than a test of cachedHashCode against 0, so a genuine hash of 0 is
   * cached too. hashCode writes cachedHashCode before this volatile flag, so a thread that sees
   * true also sees the stored hash.
   */
  public transient volatile boolean hashCodeComputed;

  /**
   * Parameters follow the FIELDS order, not the declaration order above. Only __typename,
   * timestamps and reviewTimestamps are checked for null; every other reference is stored as
   * given, null included.
   */
  public ProgressFragment(String __typename, Integer currentDay, Integer completion,
      Double startedAt, double lastActiveAt, Integer assessmentsGrade,
      Boolean assessmentsCompleted, Integer assessmentsRetakeNum,
      Boolean hasAssessments, Integer engagement, String notes,
      Integer numOfCompletedChapters, Integer numOfActions,
      Integer numOfCompletedActions, @Deprecated Integer teamCurrentDay,
      Timestamps timestamps, Review review,
      ReviewTimestamps reviewTimestamps) {
    // value is not used
    Object unused = Utils.INSTANCE;
    if (__typename == null) {
      throw new NullPointerException("__typename == null");
    }
    this.typename = __typename;
    this.currentDay = currentDay;
    this.completion = completion;
    this.startedAt = startedAt;
    this.lastActiveAt = lastActiveAt;
    this.assessmentsGrade = assessmentsGrade;
    this.assessmentsCompleted = assessmentsCompleted;
    this.assessmentsRetakeNum = assessmentsRetakeNum;
    this.hasAssessments = hasAssessments;
    this.engagement = engagement;
    this.notes = notes;
    this.numOfCompletedChapters = numOfCompletedChapters;
    this.numOfActions = numOfActions;
    this.numOfCompletedActions = numOfCompletedActions;
    this.teamCurrentDay = teamCurrentDay;
    // This check comes after the scalar assignments, which has no visible effect because a
    // constructor that throws never yields an instance.
    if (timestamps == null) {
      throw new NullPointerException("timestamps == null");
    }
    this.timestamps = timestamps;
    // No null check: review is optional, and equals and hashCode guard it with explicit null
    // tests.
    this.review = review;
    if (reviewTimestamps == null) {
      throw new NullPointerException("reviewTimestamps == null");
    }
    this.reviewTimestamps = reviewTimestamps;
  }

  @Override
  public String toString() {
    // The first call builds the string and later calls return that same instance. Nested wrappers
    // print through their own toString, which caches in the same way.
    if (cachedToString == null) {
      cachedToString = "ProgressFragment{"
          + "__typename=" + typename + ", "
          + "currentDay=" + currentDay + ", "
          + "completion=" + completion + ", "
          + "startedAt=" + startedAt + ", "
          + "lastActiveAt=" + lastActiveAt + ", "
          + "assessmentsGrade=" + assessmentsGrade + ", "
          + "assessmentsCompleted=" + assessmentsCompleted + ", "
          + "assessmentsRetakeNum=" + assessmentsRetakeNum + ", "
          + "hasAssessments=" + hasAssessments + ", "
          + "engagement=" + engagement + ", "
          + "notes=" + notes + ", "
          + "numOfCompletedChapters=" + numOfCompletedChapters + ", "
          + "numOfActions=" + numOfActions + ", "
          + "numOfCompletedActions=" + numOfCompletedActions + ", "
          + "teamCurrentDay=" + teamCurrentDay + ", "
          + "timestamps=" + timestamps + ", "
          + "review=" + review + ", "
          + "reviewTimestamps=" + reviewTimestamps
          + "}";
    }
    return cachedToString;
  }

  @Override
  public boolean equals(Object o) {
    // Identity shortcut that skips all eighteen comparisons when an object is compared with
    // itself.
    if (o == this) {
      return true;
    }
    // instanceof is false for null, so equals(null) falls through to return false.
    if (o instanceof ProgressFragment) {
      ProgressFragment that = (ProgressFragment) o;
      // __typename, timestamps and reviewTimestamps are compared directly because the constructor
      // guarantees they are non-null; the other references treat null as equal only to null and
      // otherwise delegate to equals. lastActiveAt compares raw bit patterns as Double.equals
      // does: two NaN values are equal, while 0.0 and -0.0 are not, which keeps equals consistent
      // with the Double-based hash below.
      return this.typename.equals(that.typename)
          && ((this.currentDay == null) ? (that.currentDay == null) : this.currentDay.equals(that.currentDay))
          && ((this.completion == null) ? (that.completion == null) : this.completion.equals(that.completion))
          && ((this.startedAt == null) ? (that.startedAt == null) : this.startedAt.equals(that.startedAt))
          && (Double.doubleToLongBits(this.lastActiveAt) == Double.doubleToLongBits(that.lastActiveAt))
          && ((this.assessmentsGrade == null) ? (that.assessmentsGrade == null) : this.assessmentsGrade.equals(that.assessmentsGrade))
          && ((this.assessmentsCompleted == null) ? (that.assessmentsCompleted == null) : this.assessmentsCompleted.equals(that.assessmentsCompleted))
          && ((this.assessmentsRetakeNum == null) ? (that.assessmentsRetakeNum == null) : this.assessmentsRetakeNum.equals(that.assessmentsRetakeNum))
          && ((this.hasAssessments == null) ? (that.hasAssessments == null) : this.hasAssessments.equals(that.hasAssessments))
          && ((this.engagement == null) ? (that.engagement == null) : this.engagement.equals(that.engagement))
          && ((this.notes == null) ? (that.notes == null) : this.notes.equals(that.notes))
          && ((this.numOfCompletedChapters == null) ? (that.numOfCompletedChapters == null) : this.numOfCompletedChapters.equals(that.numOfCompletedChapters))
          && ((this.numOfActions == null) ? (that.numOfActions == null) : this.numOfActions.equals(that.numOfActions))
          && ((this.numOfCompletedActions == null) ? (that.numOfCompletedActions == null) : this.numOfCompletedActions.equals(that.numOfCompletedActions))
          && ((this.teamCurrentDay == null) ? (that.teamCurrentDay == null) : this.teamCurrentDay.equals(that.teamCurrentDay))
          && this.timestamps.equals(that.timestamps)
          && ((this.review == null) ? (that.review == null) : this.review.equals(that.review))
          && this.reviewTimestamps.equals(that.reviewTimestamps);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies the running value by 1000003 and XORs in one field's hash, using 0 for
    // null, so field order changes the result. With __typename "A" (hash 65), the first steps give
    // 1 * 1000003 = 1000003, then 1000003 ^ 65 = 999938, before the next multiply; later overflow
    // simply wraps within int.
    if (!hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= (currentDay == null) ? 0 : currentDay.hashCode();
      h *= 1000003;
      h ^= (completion == null) ? 0 : completion.hashCode();
      h *= 1000003;
      h ^= (startedAt == null) ? 0 : startedAt.hashCode();
      h *= 1000003;
      // Double.hashCode folds the same bit pattern that equals compares, so equal values hash
      // alike; 0.0 hashes to 0 and -0.0 to Integer.MIN_VALUE.
      h ^= Double.valueOf(lastActiveAt).hashCode();
      h *= 1000003;
      h ^= (assessmentsGrade == null) ? 0 : assessmentsGrade.hashCode();
      h *= 1000003;
      h ^= (assessmentsCompleted == null) ? 0 : assessmentsCompleted.hashCode();
      h *= 1000003;
      h ^= (assessmentsRetakeNum == null) ? 0 : assessmentsRetakeNum.hashCode();
      h *= 1000003;
      h ^= (hasAssessments == null) ? 0 : hasAssessments.hashCode();
      h *= 1000003;
      h ^= (engagement == null) ? 0 : engagement.hashCode();
      h *= 1000003;
      h ^= (notes == null) ? 0 : notes.hashCode();
      h *= 1000003;
      h ^= (numOfCompletedChapters == null) ? 0 : numOfCompletedChapters.hashCode();
      h *= 1000003;
      h ^= (numOfActions == null) ? 0 : numOfActions.hashCode();
      h *= 1000003;
      h ^= (numOfCompletedActions == null) ? 0 : numOfCompletedActions.hashCode();
      h *= 1000003;
      h ^= (teamCurrentDay == null) ? 0 : teamCurrentDay.hashCode();
      h *= 1000003;
      h ^= timestamps.hashCode();
      h *= 1000003;
      h ^= (review == null) ? 0 : review.hashCode();
      h *= 1000003;
      h ^= reviewTimestamps.hashCode();
      // The hash is stored before the flag is raised; swapping these two lines would let another
      // thread see the flag set and return the default 0.
      cachedHashCode = h;
      hashCodeComputed = true;
    }
    return cachedHashCode;
  }

  /**
   * Wrapper for the required timestamps object: its own __typename plus a Fragments holder
   * carrying the fragment data.
   */
  public static final class Timestamps {
    /**
     * Only index 0 is read, by TimestampsMapper and by the outer Mapper's anonymous reader.
     */
    public static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    public final String typename;

    public final Timestamps.Fragments fragments;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeComputed;

    /**
     * Only __typename is checked here; both mapping paths pass a Fragments they have just built.
     */
    public Timestamps(String __typename, Fragments fragments) {
      // value is not used
      Object unused = Utils.INSTANCE;
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.typename = __typename;
      this.fragments = fragments;
    }

    @Override
    public String toString() {
      // Printing fragments calls Fragments.toString, which caches its own string as well.
      if (cachedToString == null) {
        cachedToString = "Timestamps{"
            + "__typename=" + typename + ", "
            + "fragments=" + fragments
            + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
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
    public int hashCode() {
      // Same multiply-and-XOR scheme and flag ordering as ProgressFragment.hashCode, over two
      // fields.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Fragments {
      public final TimestampsFragment timestampsFragment;

      public transient volatile String cachedToString;

      public transient volatile int cachedHashCode;

      public transient volatile boolean hashCodeComputed;

      /**
       * Rejects a null fragment, so a fragment read that yields null fails here at construction.
       */
      public Fragments(TimestampsFragment timestampsFragment) {
        // value is not used
        Object unused = Utils.INSTANCE;
        if (timestampsFragment == null) {
          throw new NullPointerException("timestampsFragment == null");
        }
        this.timestampsFragment = timestampsFragment;
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
              + "timestampsFragment=" + timestampsFragment
              + "}";
        }
        return cachedToString;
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
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= timestampsFragment.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Single descriptor passed to readFragment both here and in the outer Mapper's anonymous
         * reader, so the two paths read the fragment the same way.
         */
        public static final ResponseField[] FIELDS = {
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Created once per Mapper and reused on every map call; the outer Mapper reaches this same
         * instance through timestampsFieldMapper.fragmentsFieldMapper.
         */
        public final TimestampsFragment.Mapper timestampsFragmentFieldMapper = new TimestampsFragment.Mapper();

        @Override
        public final Fragments map(final ResponseReader reader) {
          // Inside this Mapper, FIELDS resolves to its own one-entry array, not to
          // Timestamps.FIELDS or the outer descriptors.
          final TimestampsFragment timestampsFragment = reader.readFragment(FIELDS[0], FieldReaders.of(timestampsFragmentFieldMapper));
          return new Fragments(timestampsFragment);
        }
      }
    }

    public static final class TimestampsMapper implements ResponseFieldMapper<Timestamps> {
      public final Timestamps.Fragments.Mapper fragmentsFieldMapper = new Timestamps.Fragments.Mapper();

      @Override
      public final Timestamps map(ResponseReader reader) {
        // Inside Timestamps, FIELDS names Timestamps.FIELDS, so index 0 is the nested __typename
        // descriptor rather than the outer one.
        final String __typename = reader.readString(FIELDS[0]);
        // The same reader is passed along, so the fragment is read from the object being mapped
        // here, not from a child object.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Timestamps(__typename, fragments);
      }
    }
  }

  /**
   * Optional review object with the same shape as Timestamps but carrying a
   * ProgressReviewFragment.
   */
  public static final class Review {
    public static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    public final String typename;

    public final Review.Fragments fragments;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeComputed;

    public Review(String __typename, Fragments fragments) {
      // value is not used
      Object unused = Utils.INSTANCE;
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.typename = __typename;
      this.fragments = fragments;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Review{"
            + "__typename=" + typename + ", "
            + "fragments=" + fragments
            + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Review) {
        Review that = (Review) o;
        return this.typename.equals(that.typename)
            && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Fragments {
      public final ProgressReviewFragment progressReviewFragment;

      public transient volatile String cachedToString;

      public transient volatile int cachedHashCode;

      public transient volatile boolean hashCodeComputed;

      /**
       * Rejects a null ProgressReviewFragment, so although review itself may be null, any review
       * that is present always has its fragment.
       */
      public Fragments(ProgressReviewFragment progressReviewFragment) {
        // value is not used
        Object unused = Utils.INSTANCE;
        if (progressReviewFragment == null) {
          throw new NullPointerException("progressReviewFragment == null");
        }
        this.progressReviewFragment = progressReviewFragment;
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
              + "progressReviewFragment=" + progressReviewFragment
              + "}";
        }
        return cachedToString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.progressReviewFragment.equals(that.progressReviewFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= progressReviewFragment.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        public static final ResponseField[] FIELDS = {
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * The outer Mapper reuses this instance through reviewFieldMapper.fragmentsFieldMapper
         * instead of creating a mapper on each read.
         */
        public final ProgressReviewFragment.ProgressReviewFragmentMapper progressReviewFragmentFieldMapper = new ProgressReviewFragment.ProgressReviewFragmentMapper();

        @Override
        public final Fragments map(final ResponseReader reader) {
          final ProgressReviewFragment progressReviewFragment = reader.readFragment(FIELDS[0], FieldReaders.of(progressReviewFragmentFieldMapper));
          return new Fragments(progressReviewFragment);
        }
      }
    }

    public static final class ReviewMapper implements ResponseFieldMapper<Review> {
      public final Review.Fragments.Mapper fragmentsFieldMapper = new Review.Fragments.Mapper();

      @Override
      public final Review map(ResponseReader reader) {
        // FIELDS here is Review.FIELDS, the nested descriptor array.
        final String __typename = reader.readString(FIELDS[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Review(__typename, fragments);
      }
    }
  }

  /**
   * Same structure as Timestamps and also built around a TimestampsFragment, but equals checks
   * instanceof ReviewTimestamps, so it never equals a Timestamps with the same content.
   */
  public static final class ReviewTimestamps {
    public static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    public final String typename;

    public final ReviewTimestamps.Fragments fragments;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeComputed;

    public ReviewTimestamps(String __typename, Fragments fragments) {
      // value is not used
      Object unused = Utils.INSTANCE;
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.typename = __typename;
      this.fragments = fragments;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "ReviewTimestamps{"
            + "__typename=" + typename + ", "
            + "fragments=" + fragments
            + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ReviewTimestamps) {
        ReviewTimestamps that = (ReviewTimestamps) o;
        return this.typename.equals(that.typename)
            && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Holds the same fragment type as Timestamps.Fragments, yet each class's equals checks its own
     * type, so instances of the two never compare equal.
     */
    public static final class Fragments {
      public final TimestampsFragment timestampsFragment;

      public transient volatile String cachedToString;

      public transient volatile int cachedHashCode;

      public transient volatile boolean hashCodeComputed;

      public Fragments(TimestampsFragment timestampsFragment) {
        // value is not used
        Object unused = Utils.INSTANCE;
        if (timestampsFragment == null) {
          throw new NullPointerException("timestampsFragment == null");
        }
        this.timestampsFragment = timestampsFragment;
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
              + "timestampsFragment=" + timestampsFragment
              + "}";
        }
        return cachedToString;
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
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= timestampsFragment.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        public static final ResponseField[] FIELDS = {
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * This instance is separate from the one in Timestamps.Fragments.Mapper, so the two
         * timestamp fields never share a fragment mapper.
         */
        public final TimestampsFragment.Mapper timestampsFragmentFieldMapper = new TimestampsFragment.Mapper();

        /**
         * Uses ReviewTimestampsFragmentReader rather than the Timestamps reader, even though both
         * wrap a TimestampsFragment.
         */
        @Override
        public final Fragments map(final ResponseReader reader) {
          // A null fragment from the reader makes the Fragments constructor below throw.
          final TimestampsFragment timestampsFragment = reader.readFragment(FIELDS[0], FieldReaders.of(timestampsFragmentFieldMapper));
          return new Fragments(timestampsFragment);
        }
      }
    }

    public static final class ReviewTimestampsMapper implements ResponseFieldMapper<ReviewTimestamps> {
      public final ReviewTimestamps.Fragments.Mapper fragmentsFieldMapper = new ReviewTimestamps.Fragments.Mapper();

      @Override
      public final ReviewTimestamps map(ResponseReader reader) {
        // FIELDS resolves to ReviewTimestamps.FIELDS here.
        final String __typename = reader.readString(FIELDS[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new ReviewTimestamps(__typename, fragments);
      }
    }
  }

  /**
   * Builds a ProgressFragment from a response. It holds one mapper per nested object and reuses
   * them across map calls.
   */
  public static final class Mapper implements ResponseFieldMapper<ProgressFragment> {
    public final Timestamps.TimestampsMapper timestampsFieldMapper = new Timestamps.TimestampsMapper();

    public final Review.ReviewMapper reviewFieldMapper = new Review.ReviewMapper();

    public final ReviewTimestamps.ReviewTimestampsMapper reviewTimestampsFieldMapper = new ReviewTimestamps.ReviewTimestampsMapper();

    @Override
    public final ProgressFragment map(ResponseReader reader) {
      // Each read uses the FIELDS entry at the position of the constructor parameter it feeds;
      // FIELDS is the outer ProgressFragment.FIELDS because Mapper declares none of its own.
      final String __typename = reader.readString(FIELDS[0]);
      final Integer currentDay = reader.readInt(FIELDS[1]);
      final Integer completion = reader.readInt(FIELDS[2]);
      final Double startedAt = reader.readDouble(FIELDS[3]);
      // readDouble yields a boxed Double, and assigning it to a primitive unboxes it, so a null
      // lastActiveAt throws NullPointerException here, before the constructor runs.
      final double lastActiveAt = reader.readDouble(FIELDS[4]);
      final Integer assessmentsGrade = reader.readInt(FIELDS[5]);
      final Boolean assessmentsCompleted = reader.readBoolean(FIELDS[6]);
      final Integer assessmentsRetakeNum = reader.readInt(FIELDS[7]);
      final Boolean hasAssessments = reader.readBoolean(FIELDS[8]);
      final Integer engagement = reader.readInt(FIELDS[9]);
      final String notes = reader.readString(FIELDS[10]);
      final Integer numOfCompletedChapters = reader.readInt(FIELDS[11]);
      final Integer numOfActions = reader.readInt(FIELDS[12]);
      final Integer numOfCompletedActions = reader.readInt(FIELDS[13]);
      final Integer teamCurrentDay = reader.readInt(FIELDS[14]);
      // readObject hands the anonymous reader a ResponseReader for the nested timestamps object.
      // The reader repeats TimestampsMapper.map's steps but builds Fragments inline. A null result
      // would be rejected by the constructor.
      final Timestamps timestamps = reader.readObject(FIELDS[15], new ResponseReader.ObjectReader<Timestamps>() {
        @Override
        public Timestamps read(ResponseReader reader) {
          // This reader parameter shadows the outer one, so the typename and fragment are read
          // from inside the timestamps object.
          String typename = reader.readString(Timestamps.FIELDS[0]);
          TimestampsFragment fragment = reader.readFragment(Timestamps.Fragments.Mapper.FIELDS[0],
              FieldReaders.of(timestampsFieldMapper.fragmentsFieldMapper.timestampsFragmentFieldMapper));
          return new Timestamps(typename, new Timestamps.Fragments(fragment));
        }
      });
      // review is optional, so a null from readObject passes to the constructor unchanged.
      final Review review = reader.readObject(FIELDS[16], new ResponseReader.ObjectReader<Review>() {
        @Override
        public Review read(ResponseReader reader) {
          String typename = reader.readString(Review.FIELDS[0]);
          ProgressReviewFragment fragment = reader.readFragment(Review.Fragments.Mapper.FIELDS[0],
              FieldReaders.of(reviewFieldMapper.fragmentsFieldMapper.progressReviewFragmentFieldMapper));
          return new Review(typename, new Review.Fragments(fragment));
        }
      });
      // Mirrors the timestamps read, but through the mapper chain under
      // reviewTimestampsFieldMapper, so each field keeps its own fragment mapper.
      final ReviewTimestamps reviewTimestamps = reader.readObject(FIELDS[17], new ResponseReader.ObjectReader<ReviewTimestamps>() {
        @Override
        public ReviewTimestamps read(ResponseReader reader) {
          String typename = reader.readString(ReviewTimestamps.FIELDS[0]);
          TimestampsFragment fragment = reader.readFragment(ReviewTimestamps.Fragments.Mapper.FIELDS[0],
              FieldReaders.of(reviewTimestampsFieldMapper.fragmentsFieldMapper.timestampsFragmentFieldMapper));
          return new ReviewTimestamps(typename, new ReviewTimestamps.Fragments(fragment));
        }
      });
      // Argument order must match the constructor. Several neighbouring parameters share the type
      // Integer or Boolean, so swapping two of them would still compile and silently put values in
      // the wrong fields.
      return new ProgressFragment(__typename, currentDay, completion, startedAt, lastActiveAt,
          assessmentsGrade, assessmentsCompleted, assessmentsRetakeNum, hasAssessments, engagement,
          notes, numOfCompletedChapters, numOfActions, numOfCompletedActions, teamCurrentDay,
          timestamps, review, reviewTimestamps);
    }
  }
}
