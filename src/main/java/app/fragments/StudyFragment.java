/*
 * Turns one GraphQL response object, read through an Apollo ResponseReader, into a StudyFragment
 * holding 29 final values, four of them nested objects. Mapper.map drives the whole read. It
 * fetches each field by its index in $responseFields, hands nested objects to the per-type mappers
 * it owns, and passes the results to the constructor, which rejects nulls in required reference
 * fields. Timestamps, Review and ReviewTimestamps read only __typename themselves and pass the
 * same reader on to a Fragments mapper that reads a shared fragment type. Every class caches its
 * toString text and hash code lazily in transient volatile fields, and equals compares all fields.
 */
package app.fragments;

import app.apollo.FieldReaders;
import app.course.CustomType;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import java.util.Collections;
import java.util.List;

/**
 * Value type whose fields are all final and set once by the constructor, which is what lets
 * toString and hashCode cache their results after the first call.
 */
public final class StudyFragment {
  /**
   * Field descriptors in the exact order Mapper.map reads them: entry i here is the i-th read
   * there, so inserting or moving an entry shifts every later index and misreads fields. The
   * fourth argument marks a field optional. Each entry passed false is either null-checked by the
   * constructor or stored in a primitive, and each entry passed true is held in a nullable
   * reference.
   */
  public static final ResponseField[] $responseFields =
      {
          ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
          ResponseField.forString("companyId", "companyId", null, false, Collections.emptyList()),
          ResponseField.forString("courseId", "courseId", null, false, Collections.emptyList()),
          ResponseField.forString("chapterId", "chapterId", null, false, Collections.emptyList()),
          ResponseField.forString("actionId", "actionId", null, false, Collections.emptyList()),
          ResponseField.forString("contentType", "contentType", null, false, Collections.emptyList()),
          ResponseField.forInt("viewed", "viewed", null, false, Collections.emptyList()),
          ResponseField.forString("answer", "answer", null, true, Collections.emptyList()),
          ResponseField.forDouble("answeredAt", "answeredAt", null, true, Collections.emptyList()),
          ResponseField.forDouble("completedAt", "completedAt", null, true, Collections.emptyList()),
          ResponseField.forDouble("sharedAt", "sharedAt", null, true, Collections.emptyList()),
          ResponseField.forBoolean("isAssessmentCorrect", "isAssessmentCorrect", null, true, Collections.emptyList()),
          ResponseField.forString("thumbnail", "thumbnail", null, true, Collections.emptyList()),
          ResponseField.forString("comment", "comment", null, true, Collections.emptyList()),
          ResponseField.forInt("secondsSpent", "secondsSpent", null, true, Collections.emptyList()),
          ResponseField.forList("rewardsSeen", "rewardsSeen", null, false, Collections.emptyList()),
          ResponseField.forObject("reminder", "reminder", null, true, Collections.emptyList()),
          ResponseField.forObject("timestamps", "timestamps", null, false, Collections.emptyList()),
          ResponseField.forInt("commentsCount", "commentsCount", null, false, Collections.emptyList()),
          ResponseField.forInt("likesCount", "likesCount", null, false, Collections.emptyList()),
          ResponseField.forBoolean("likedByMe", "likedByMe", null, false, Collections.emptyList()),
          ResponseField.forDouble("lastCommentAt", "lastCommentAt", null, true, Collections.emptyList()),
          ResponseField.forDouble("commentsLastSeenAt", "commentsLastSeenAt", null, true, Collections.emptyList()),
          ResponseField.forDouble("tries", "tries", null, false, Collections.emptyList()),
          ResponseField.forDouble("secondsUsed", "secondsUsed", null, false, Collections.emptyList()),
          ResponseField.forDouble("viewedAtFirst", "viewedAtFirst", null, false, Collections.emptyList()),
          ResponseField.forBoolean("retriesBlocked", "retriesBlocked", null, false, Collections.emptyList()),
          ResponseField.forObject("review", "review", null, true, Collections.emptyList()),
          ResponseField.forObject("reviewTimestamps", "reviewTimestamps", null, false, Collections.emptyList())};

  public final String __typename;

  public final String companyId;

  public final String courseId;

  public final String chapterId;

  public final String actionId;

  public final String contentType;

  /**
   * Required in the response, so it is held as a primitive int, which Mapper.map fills by unboxing
   * the reader's Integer.
   */
  public final int viewed;

  /**
   * Optional in the response and null when absent; equals and hashCode treat null as a distinct
   * value rather than skipping the field.
   */
  public final String answer;

  /**
   * Boxed Double so that a missing value stays null instead of collapsing to 0.0.
   */
  public final Double answeredAt;

  public final Double completedAt;

  public final Double sharedAt;

  public final Boolean isAssessmentCorrect;

  public final String thumbnail;

  public final String comment;

  public final Integer secondsSpent;

  /**
   * Required list of strings; the constructor rejects a null list, but an empty list is accepted.
   */
  public final List<String> rewardsSeen;

  /**
   * Nullable nested object; StudyFragment accepts a null reminder, while the Reminder class itself
   * requires its own fields.
   */
  public final Reminder reminder;

  /**
   * Never null after construction because the constructor checks it.
   */
  public final Timestamps timestamps;

  public final int commentsCount;

  public final int likesCount;

  public final boolean likedByMe;

  public final Double lastCommentAt;

  public final Double commentsLastSeenAt;

  /**
   * Primitive double, so equals compares it by raw bits rather than with ==.
   */
  public final double tries;

  public final double secondsUsed;

  public final double viewedAtFirst;

  public final boolean retriesBlocked;

  public final Review review;

  /**
   * Required nested object, null-checked like timestamps.
   */
  public final ReviewTimestamps reviewTimestamps;

  /**
   * Lazily built text for toString; volatile makes the built string visible to other threads, and
   * transient excludes it from Java serialization.
   */
  public transient volatile String $toString;

  /**
   * Cached hash, valid only once $hashCodeMemoized is true; 0 is a legitimate hash result, so a
   * separate flag is needed instead of testing this field for 0.
   */
  public transient volatile int $hashCode;

  /**
   * Set only after $hashCode has been written; because both fields are volatile, a thread that
   * reads true here also sees the stored hash.
   */
  public transient volatile boolean $hashCodeMemoized;

  /**
   * Checks each required reference argument in parameter order and throws NullPointerException
   * naming the first null one; optional references and primitives are stored unchecked. Argument
   * order must match Mapper.map's call, since many neighbouring parameters share a type and a swap
   * would still compile.
   */
  public StudyFragment(String __typename, String companyId,
      String courseId, String chapterId, String actionId,
      String contentType, int viewed, String answer,
      Double answeredAt, Double completedAt, Double sharedAt,
      Boolean isAssessmentCorrect, String thumbnail, String comment,
      Integer secondsSpent, List<String> rewardsSeen, Reminder reminder,
      Timestamps timestamps, int commentsCount, int likesCount, boolean likedByMe,
      Double lastCommentAt, Double commentsLastSeenAt, double tries,
      double secondsUsed, double viewedAtFirst, boolean retriesBlocked, Review review,
      ReviewTimestamps reviewTimestamps) {
    if (__typename == null) {
      throw new NullPointerException("__typename == null");
    }
    this.__typename = __typename;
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
    if (contentType == null) {
      throw new NullPointerException("contentType == null");
    }
    this.contentType = contentType;
    this.viewed = viewed;
    this.answer = answer;
    this.answeredAt = answeredAt;
    this.completedAt = completedAt;
    this.sharedAt = sharedAt;
    this.isAssessmentCorrect = isAssessmentCorrect;
    this.thumbnail = thumbnail;
    this.comment = comment;
    this.secondsSpent = secondsSpent;
    if (rewardsSeen == null) {
      throw new NullPointerException("rewardsSeen == null");
    }
    // The list is kept as the same reference that was passed in, so the cached hash and text
    // reflect its contents at the time of their first use.
    this.rewardsSeen = rewardsSeen;
    this.reminder = reminder;
    if (timestamps == null) {
      throw new NullPointerException("timestamps == null");
    }
    this.timestamps = timestamps;
    this.commentsCount = commentsCount;
    this.likesCount = likesCount;
    this.likedByMe = likedByMe;
    this.lastCommentAt = lastCommentAt;
    this.commentsLastSeenAt = commentsLastSeenAt;
    this.tries = tries;
    this.secondsUsed = secondsUsed;
    this.viewedAtFirst = viewedAtFirst;
    this.retriesBlocked = retriesBlocked;
    this.review = review;
    if (reviewTimestamps == null) {
      throw new NullPointerException("reviewTimestamps == null");
    }
    this.reviewTimestamps = reviewTimestamps;
  }

  /**
   * Builds the text once and returns the cached string afterwards; two threads may both build it
   * on first use, which only repeats work because both build from the same final fields.
   */
  @Override
  public String toString() {
    if ($toString == null) {
      // Nested objects print through their own cached toString, so reminder appears as
      // Reminder{__typename=..., id=..., at=...}, or as null when absent.
      $toString = "StudyFragment{"
        + "__typename=" + __typename + ", "
        + "companyId=" + companyId + ", "
        + "courseId=" + courseId + ", "
        + "chapterId=" + chapterId + ", "
        + "actionId=" + actionId + ", "
        + "contentType=" + contentType + ", "
        + "viewed=" + viewed + ", "
        + "answer=" + answer + ", "
        + "answeredAt=" + answeredAt + ", "
        + "completedAt=" + completedAt + ", "
        + "sharedAt=" + sharedAt + ", "
        + "isAssessmentCorrect=" + isAssessmentCorrect + ", "
        + "thumbnail=" + thumbnail + ", "
        + "comment=" + comment + ", "
        + "secondsSpent=" + secondsSpent + ", "
        + "rewardsSeen=" + rewardsSeen + ", "
        + "reminder=" + reminder + ", "
        + "timestamps=" + timestamps + ", "
        + "commentsCount=" + commentsCount + ", "
        + "likesCount=" + likesCount + ", "
        + "likedByMe=" + likedByMe + ", "
        + "lastCommentAt=" + lastCommentAt + ", "
        + "commentsLastSeenAt=" + commentsLastSeenAt + ", "
        + "tries=" + tries + ", "
        + "secondsUsed=" + secondsUsed + ", "
        + "viewedAtFirst=" + viewedAtFirst + ", "
        + "retriesBlocked=" + retriesBlocked + ", "
        + "review=" + review + ", "
        + "reviewTimestamps=" + reviewTimestamps
        + "}";
    }
    return $toString;
  }

  /**
   * Compares every field. Required references call equals directly because the constructor
   * guarantees they are non-null; optional ones go through a null test first, so two nulls count
   * as equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The class is final, so this instanceof test admits only genuine StudyFragment instances and
    // keeps equals symmetric.
    if (o instanceof StudyFragment) {
      StudyFragment that = (StudyFragment) o;
      // The primitive doubles further down are compared by their raw bits, as Double.equals does,
      // so NaN matches NaN while 0.0 and -0.0 differ, which keeps equals consistent with the
      // Double hash codes used in hashCode.
      return this.__typename.equals(that.__typename)
       && this.companyId.equals(that.companyId)
       && this.courseId.equals(that.courseId)
       && this.chapterId.equals(that.chapterId)
       && this.actionId.equals(that.actionId)
       && this.contentType.equals(that.contentType)
       && this.viewed == that.viewed
       && (this.answer == null ? that.answer == null : this.answer.equals(that.answer))
       && (this.answeredAt == null ? that.answeredAt == null : this.answeredAt.equals(that.answeredAt))
       && (this.completedAt == null ? that.completedAt == null : this.completedAt.equals(that.completedAt))
       && (this.sharedAt == null ? that.sharedAt == null : this.sharedAt.equals(that.sharedAt))
       && (this.isAssessmentCorrect == null ? that.isAssessmentCorrect == null : this.isAssessmentCorrect.equals(that.isAssessmentCorrect))
       && (this.thumbnail == null ? that.thumbnail == null : this.thumbnail.equals(that.thumbnail))
       && (this.comment == null ? that.comment == null : this.comment.equals(that.comment))
       && (this.secondsSpent == null ? that.secondsSpent == null : this.secondsSpent.equals(that.secondsSpent))
       && this.rewardsSeen.equals(that.rewardsSeen)
       && (this.reminder == null ? that.reminder == null : this.reminder.equals(that.reminder))
       && this.timestamps.equals(that.timestamps)
       && this.commentsCount == that.commentsCount
       && this.likesCount == that.likesCount
       && this.likedByMe == that.likedByMe
       && (this.lastCommentAt == null ? that.lastCommentAt == null : this.lastCommentAt.equals(that.lastCommentAt))
       && (this.commentsLastSeenAt == null ? that.commentsLastSeenAt == null : this.commentsLastSeenAt.equals(that.commentsLastSeenAt))
       && Double.doubleToLongBits(this.tries) == Double.doubleToLongBits(that.tries)
       && Double.doubleToLongBits(this.secondsUsed) == Double.doubleToLongBits(that.secondsUsed)
       && Double.doubleToLongBits(this.viewedAtFirst) == Double.doubleToLongBits(that.viewedAtFirst)
       && this.retriesBlocked == that.retriesBlocked
       && (this.review == null ? that.review == null : this.review.equals(that.review))
       && this.reviewTimestamps.equals(that.reviewTimestamps);
    }
    return false;
  }

  /**
   * Folds each field in the same order equals checks them: multiply the running value by 1000003,
   * then XOR in the field's hash, using 0 for a null optional field, and memoize the result.
   */
  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Starting at 1, the first step gives 1 * 1000003 = 1000003, which is then XORed with the
      // hash of __typename; later multiplications overflow int and wrap around, which is expected
      // here.
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= companyId.hashCode();
      h *= 1000003;
      h ^= courseId.hashCode();
      h *= 1000003;
      h ^= chapterId.hashCode();
      h *= 1000003;
      h ^= actionId.hashCode();
      h *= 1000003;
      h ^= contentType.hashCode();
      h *= 1000003;
      h ^= viewed;
      h *= 1000003;
      h ^= (answer == null) ? 0 : answer.hashCode();
      h *= 1000003;
      h ^= (answeredAt == null) ? 0 : answeredAt.hashCode();
      h *= 1000003;
      h ^= (completedAt == null) ? 0 : completedAt.hashCode();
      h *= 1000003;
      h ^= (sharedAt == null) ? 0 : sharedAt.hashCode();
      h *= 1000003;
      h ^= (isAssessmentCorrect == null) ? 0 : isAssessmentCorrect.hashCode();
      h *= 1000003;
      h ^= (thumbnail == null) ? 0 : thumbnail.hashCode();
      h *= 1000003;
      h ^= (comment == null) ? 0 : comment.hashCode();
      h *= 1000003;
      h ^= (secondsSpent == null) ? 0 : secondsSpent.hashCode();
      h *= 1000003;
      h ^= rewardsSeen.hashCode();
      h *= 1000003;
      h ^= (reminder == null) ? 0 : reminder.hashCode();
      h *= 1000003;
      h ^= timestamps.hashCode();
      h *= 1000003;
      h ^= commentsCount;
      h *= 1000003;
      h ^= likesCount;
      h *= 1000003;
      // Boolean hashes to 1231 for true and 1237 for false, so likedByMe contributes one of those
      // two values.
      h ^= Boolean.valueOf(likedByMe).hashCode();
      h *= 1000003;
      h ^= (lastCommentAt == null) ? 0 : lastCommentAt.hashCode();
      h *= 1000003;
      h ^= (commentsLastSeenAt == null) ? 0 : commentsLastSeenAt.hashCode();
      h *= 1000003;
      // Double.hashCode XORs the high and low halves of the value's bit pattern, matching the
      // bit-level comparison in equals.
      h ^= Double.valueOf(tries).hashCode();
      h *= 1000003;
      h ^= Double.valueOf(secondsUsed).hashCode();
      h *= 1000003;
      h ^= Double.valueOf(viewedAtFirst).hashCode();
      h *= 1000003;
      h ^= Boolean.valueOf(retriesBlocked).hashCode();
      h *= 1000003;
      h ^= (review == null) ? 0 : review.hashCode();
      h *= 1000003;
      h ^= reviewTimestamps.hashCode();
      // Stores the hash before raising the flag; reversing these two writes would let another
      // thread see the flag set while $hashCode still reads 0.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Nested value for the optional reminder object, with a type name, an identifier declared with
   * the ID custom type, and a required double named at.
   */
  public static final class Reminder {
    /**
     * ReminderMapper reads these entries by index 0, 1 and 2. Entry 1 is a custom-type field, so
     * its value comes through readCustomType rather than readString.
     */
    public static final ResponseField[] $responseFields =
        {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
            ResponseField.forDouble("at", "at", null, false, Collections.emptyList())};

    public final String __typename;

    public final String id;

    public final double at;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Takes at as its first argument, unlike the descriptor order above; readReminder passes
     * arguments in this constructor order, so a caller must not follow the descriptor order.
     */
    public Reminder(double at, String __typename, String id) {
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.__typename = __typename;
      if (id == null) {
        throw new NullPointerException("id == null");
      }
      this.id = id;
      this.at = at;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Reminder{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "at=" + at
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Reminder) {
        Reminder that = (Reminder) o;
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && Double.doubleToLongBits(this.at) == Double.doubleToLongBits(that.at);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= Double.valueOf(at).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds no state; readReminder is static so it can be called without a mapper instance, and
     * map only delegates to it.
     */
    public static final class ReminderMapper implements ResponseFieldMapper<Reminder> {
      public static Reminder readReminder(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readCustomType returns Object, so this cast throws ClassCastException if the value read
        // is not a String.
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        // readDouble returns a boxed Double that is unboxed into a primitive here, so a null value
        // throws NullPointerException before the constructor runs.
        final double at = reader.readDouble($responseFields[2]);
        return new Reminder(at, __typename, id);
      }

      @Override
      public Reminder map(ResponseReader reader) {
        return readReminder(reader);
      }
    }
  }

  /**
   * Wrapper for the required timestamps object. It keeps that object's type name and, under
   * Fragments, the TimestampsFragment parsed from the same object.
   */
  public static final class Timestamps {
    public static final ResponseField[] $responseFields =
        {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

    public final String __typename;

    public final Fragments fragments;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is null-checked here; fragments is stored as passed, and equals and hashCode
     * call methods on it directly.
     */
    public Timestamps(String __typename, Fragments fragments) {
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.__typename = __typename;
      this.fragments = fragments;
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
     * Equality delegates to Fragments.equals, which in turn compares the two TimestampsFragment
     * values.
     */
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
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Groups the fragment read from the enclosing object; its constructor requires the fragment,
     * so a missing fragment fails when the Fragments object is built.
     */
    public static final class Fragments {
      public final TimestampsFragment timestampsFragment;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      public Fragments(TimestampsFragment timestampsFragment) {
        if (timestampsFragment == null) {
          throw new NullPointerException("timestampsFragment == null");
        }
        this.timestampsFragment = timestampsFragment;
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
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= timestampsFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Reads the fragment through the single forFragment descriptor below, passing its
       * TimestampsFragment.Mapper to readFragment wrapped by FieldReaders.of.
       */
      public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
        public static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

        /**
         * Created once per FragmentsMapper and reused for every map call.
         */
        public final TimestampsFragment.Mapper timestampsFragmentFieldMapper = new TimestampsFragment.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The fragment is read from the same object as the enclosing type.
          final TimestampsFragment timestampsFragment =
              reader.readFragment($responseFields[0], FieldReaders.of(timestampsFragmentFieldMapper));
          // If readFragment yields null, the Fragments constructor throws NullPointerException
          // here.
          return new Fragments(timestampsFragment);
        }
      }
    }

    /**
     * Reads the type name first, then hands the unchanged reader to fragmentsFieldMapper.
     * StudyFragment.Mapper's readObject call has already positioned that reader inside the
     * timestamps object, so both reads target that object.
     */
    public static final class TimestampsMapper implements ResponseFieldMapper<Timestamps> {
      public final Fragments.FragmentsMapper fragmentsFieldMapper = new Fragments.FragmentsMapper();

      @Override
      public Timestamps map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Timestamps(__typename, fragments);
      }
    }
  }

  /**
   * Wrapper for the optional review object, built the same way as Timestamps except that its
   * fragment is a StudyReviewFragment.
   */
  public static final class Review {
    public static final ResponseField[] $responseFields =
        {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

    public final String __typename;

    public final Fragments fragments;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * A null Review as a whole is allowed by StudyFragment; once a Review exists, only its
     * __typename is required by this constructor.
     */
    public Review(String __typename, Fragments fragments) {
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.__typename = __typename;
      this.fragments = fragments;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Review{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Review) {
        Review that = (Review) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds the StudyReviewFragment read from the review object and rejects null in its
     * constructor.
     */
    public static final class Fragments {
      public final StudyReviewFragment studyReviewFragment;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      public Fragments(StudyReviewFragment studyReviewFragment) {
        if (studyReviewFragment == null) {
          throw new NullPointerException("studyReviewFragment == null");
        }
        this.studyReviewFragment = studyReviewFragment;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "studyReviewFragment=" + studyReviewFragment
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.studyReviewFragment.equals(that.studyReviewFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= studyReviewFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Same read as the Timestamps fragment mapper, but it uses a
       * StudyReviewFragment.StudyReviewFragmentMapper created once per instance.
       */
      public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
        public static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

        public final StudyReviewFragment.StudyReviewFragmentMapper studyReviewFragmentFieldMapper = new StudyReviewFragment.StudyReviewFragmentMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          final StudyReviewFragment studyReviewFragment =
              reader.readFragment($responseFields[0], FieldReaders.of(studyReviewFragmentFieldMapper));
          return new Fragments(studyReviewFragment);
        }
      }
    }

    /**
     * StudyFragment.Mapper calls this from the readObject callback for index 27, with the reader
     * already inside the review object.
     */
    public static final class ReviewMapper implements ResponseFieldMapper<Review> {
      public final Fragments.FragmentsMapper fragmentsFieldMapper = new Fragments.FragmentsMapper();

      @Override
      public Review map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Review(__typename, fragments);
      }
    }
  }

  /**
   * Required wrapper around a TimestampsFragment, built like Timestamps but for the
   * reviewTimestamps field, so both classes hold the same fragment type taken from different
   * response objects.
   */
  public static final class ReviewTimestamps {
    public static final ResponseField[] $responseFields =
        {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

    public final String __typename;

    public final Fragments fragments;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * As in Timestamps, only the type name is checked here.
     */
    public ReviewTimestamps(String __typename,
        Fragments fragments) {
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.__typename = __typename;
      this.fragments = fragments;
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
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Fragments {
      public final TimestampsFragment timestampsFragment;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      public Fragments(TimestampsFragment timestampsFragment) {
        if (timestampsFragment == null) {
          throw new NullPointerException("timestampsFragment == null");
        }
        this.timestampsFragment = timestampsFragment;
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
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= timestampsFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Uses its own TimestampsFragment.Mapper instance, separate from the one owned by the
       * Timestamps fragment mapper.
       */
      public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
        public static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

        public final TimestampsFragment.Mapper timestampsFragmentFieldMapper = new TimestampsFragment.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          final TimestampsFragment timestampsFragment =
              reader.readFragment($responseFields[0], FieldReaders.of(timestampsFragmentFieldMapper));
          return new Fragments(timestampsFragment);
        }
      }
    }

    /**
     * Produces the value for index 28 of the parent: the type name first, then the fragment read
     * from the same nested reader.
     */
    public static final class ReviewTimestampsMapper implements ResponseFieldMapper<ReviewTimestamps> {
      public final Fragments.FragmentsMapper fragmentsFieldMapper = new Fragments.FragmentsMapper();

      @Override
      public ReviewTimestamps map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new ReviewTimestamps(__typename, fragments);
      }
    }
  }

  /**
   * Entry point for reading a StudyFragment. Each nested mapper is created once per Mapper
   * instance and reused on every map call.
   */
  public static final class Mapper implements ResponseFieldMapper<StudyFragment> {
    public final Reminder.ReminderMapper reminderFieldMapper = new Reminder.ReminderMapper();

    public final Timestamps.TimestampsMapper timestampsFieldMapper = new Timestamps.TimestampsMapper();

    public final Review.ReviewMapper reviewFieldMapper = new Review.ReviewMapper();

    public final ReviewTimestamps.ReviewTimestampsMapper reviewTimestampsFieldMapper =
        new ReviewTimestamps.ReviewTimestampsMapper();

    @Override
    public StudyFragment map(ResponseReader reader) {
      // Reads run strictly in $responseFields index order, and each index must name the descriptor
      // for the variable it fills; for example, index 6 is viewed, read with readInt to match its
      // forInt descriptor.
      final String __typename = reader.readString($responseFields[0]);
      final String companyId = reader.readString($responseFields[1]);
      final String courseId = reader.readString($responseFields[2]);
      final String chapterId = reader.readString($responseFields[3]);
      final String actionId = reader.readString($responseFields[4]);
      final String contentType = reader.readString($responseFields[5]);
      // Unboxing into int means that a null viewed throws NullPointerException here, before the
      // constructor's own checks run.
      final int viewed = reader.readInt($responseFields[6]);
      final String answer = reader.readString($responseFields[7]);
      // Optional doubles stay boxed, so an absent value arrives as null instead of 0.0.
      final Double answeredAt = reader.readDouble($responseFields[8]);
      final Double completedAt = reader.readDouble($responseFields[9]);
      final Double sharedAt = reader.readDouble($responseFields[10]);
      final Boolean isAssessmentCorrect = reader.readBoolean($responseFields[11]);
      final String thumbnail = reader.readString($responseFields[12]);
      final String comment = reader.readString($responseFields[13]);
      // Kept as Integer because secondsSpent is declared optional, unlike viewed.
      final Integer secondsSpent = reader.readInt($responseFields[14]);
      // The anonymous ListReader reads each list item as a string; the constructor later rejects a
      // null list but does not inspect the items.
      final List<String> rewardsSeen = reader.readList($responseFields[15], new ResponseReader.ListReader<String>() {
        @Override
        public String read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readString();
        }
      });
      final Reminder reminder = reader.readObject($responseFields[16], new ResponseReader.ObjectReader<Reminder>() {
        @Override
        public Reminder read(ResponseReader reader) {
          return reminderFieldMapper.map(reader);
        }
      });
      // Same readObject pattern for the required timestamps object; TimestampsMapper then reads
      // both the type name and the fragment from the nested reader.
      final Timestamps timestamps = reader.readObject($responseFields[17], new ResponseReader.ObjectReader<Timestamps>() {
        @Override
        public Timestamps read(ResponseReader reader) {
          return timestampsFieldMapper.map(reader);
        }
      });
      // commentsCount, likesCount and likedByMe are also unboxed into primitives, so a null in any
      // of them fails at its read.
      final int commentsCount = reader.readInt($responseFields[18]);
      final int likesCount = reader.readInt($responseFields[19]);
      final boolean likedByMe = reader.readBoolean($responseFields[20]);
      final Double lastCommentAt = reader.readDouble($responseFields[21]);
      final Double commentsLastSeenAt = reader.readDouble($responseFields[22]);
      // tries, secondsUsed and viewedAtFirst are required forDouble fields, so each lands in a
      // primitive double through unboxing.
      final double tries = reader.readDouble($responseFields[23]);
      final double secondsUsed = reader.readDouble($responseFields[24]);
      final double viewedAtFirst = reader.readDouble($responseFields[25]);
      final boolean retriesBlocked = reader.readBoolean($responseFields[26]);
      final Review review = reader.readObject($responseFields[27], new ResponseReader.ObjectReader<Review>() {
        @Override
        public Review read(ResponseReader reader) {
          return reviewFieldMapper.map(reader);
        }
      });
      // The last read; index 28 is the final entry of $responseFields.
      final ReviewTimestamps reviewTimestamps = reader.readObject($responseFields[28], new ResponseReader.ObjectReader<ReviewTimestamps>() {
        @Override
        public ReviewTimestamps read(ResponseReader reader) {
          return reviewTimestampsFieldMapper.map(reader);
        }
      });
      // Arguments follow the constructor's parameter order, which matches the read order above.
      // Several adjacent parameters share a type (answeredAt, completedAt and sharedAt are all
      // Double), so a reordering here would compile and silently swap values.
      return new StudyFragment(__typename, companyId, courseId, chapterId, actionId, contentType, viewed, answer, answeredAt, completedAt, sharedAt, isAssessmentCorrect, thumbnail, comment, secondsSpent, rewardsSeen, reminder, timestamps, commentsCount, likesCount, likedByMe, lastCommentAt, commentsLastSeenAt, tries, secondsUsed, viewedAtFirst, retriesBlocked, review, reviewTimestamps);
    }
  }
}
