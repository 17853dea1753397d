/*
 * Models an update to study timestamps, scoped by company, course, chapter and action identifiers,
 * with a required nested TimestampsUpdated whose content comes from a TimestampsUpdateFragment.
 * Mapper.map reads the five strings from FIELDS in index order, then hands the nested object to
 * TimestampsUpdated.Mapper. That mapper reads its __typename and passes the same reader to
 * Fragments.Mapper, which reads the fragment from that object. Each level is immutable and rejects
 * null for its required values. Each level also caches toString and hashCode once computed, and
 * equals and hashCode recurse through all levels.
 */
package app.fragments;

import java.util.Collections;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

public final class StudyTimestampsUpdatedFragment {
  /**
   * Entries 0 to 5 map to the constructor's arguments in order. Entry 5 uses response name
   * timestampsUpdated for schema field timestamps, so the response carries the object under the
   * key timestampsUpdated. Every entry is required.
   */
  public static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("companyId", "companyId", null, false, Collections.emptyList()), ResponseField.forString("courseId", "courseId", null, false, Collections.emptyList()), ResponseField.forString("chapterId", "chapterId", null, false, Collections.emptyList()), ResponseField.forString("actionId", "actionId", null, false, Collections.emptyList()), ResponseField.forObject("timestampsUpdated", "timestamps", null, false, Collections.emptyList())};

  public final String __typename;

  public final String companyId;

  public final String courseId;

  public final String chapterId;

  public final String actionId;

  /**
   * Never null after construction, so hashCode, equals and toString use it without checks.
   */
  public final TimestampsUpdated timestampsUpdated;

  public transient volatile String $toString;

  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  public StudyTimestampsUpdatedFragment(String __typename, String companyId,
      String courseId, String chapterId, String actionId,
      TimestampsUpdated timestampsUpdated) {
    // The checks run in parameter order, so the exception names the first null value. For example,
    // if both companyId and actionId are null, the message reports companyId.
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
    if (timestampsUpdated == null) {
      throw new NullPointerException("timestampsUpdated == null");
    }
    this.timestampsUpdated = timestampsUpdated;
  }

  @Override
  public String toString() {
    if (this.$toString == null) {
      this.$toString = "StudyTimestampsUpdatedFragment{__typename=" + this.__typename + ", " + "companyId=" + this.companyId + ", " + "courseId=" + this.courseId + ", " + "chapterId=" + this.chapterId + ", " + "actionId=" + this.actionId + ", " + "timestampsUpdated=" + this.timestampsUpdated + "}";
    }
    return this.$toString;
  }

  @Override
  public int hashCode() {
    if (!this.$hashCodeMemoized) {
      // Each of the six field hashes enters after a multiply by 1000003, so the position of a
      // value matters. Swapping the courseId and chapterId values therefore changes the product
      // path and usually the result.
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= this.companyId.hashCode();
      h *= 1000003;
      h ^= this.courseId.hashCode();
      h *= 1000003;
      h ^= this.chapterId.hashCode();
      h *= 1000003;
      h ^= this.actionId.hashCode();
      h *= 1000003;
      h ^= this.timestampsUpdated.hashCode();
      this.$hashCode = h;
      this.$hashCodeMemoized = true;
    }
    return this.$hashCode;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof StudyTimestampsUpdatedFragment) {
      StudyTimestampsUpdatedFragment that = (StudyTimestampsUpdatedFragment)o;
      // && stops at the first differing value. The nested timestampsUpdated, compared last,
      // recurses into TimestampsUpdated.equals and then Fragments.equals.
      return (this.__typename.equals(that.__typename) && this.companyId.equals(that.companyId) && this.courseId.equals(that.courseId) && this.chapterId.equals(that.chapterId) && this.actionId.equals(that.actionId) && this.timestampsUpdated.equals(that.timestampsUpdated));
    }
    return false;
  }

  public static final class Mapper implements ResponseFieldMapper<StudyTimestampsUpdatedFragment> {
    /**
     * Created once per outer Mapper and reused for every nested object it reads.
     */
    public final StudyTimestampsUpdatedFragment.TimestampsUpdated.Mapper timestampsUpdatedFieldMapper = new StudyTimestampsUpdatedFragment.TimestampsUpdated.Mapper();

    @Override
    public StudyTimestampsUpdatedFragment map(ResponseReader reader) {
      // readObject calls the anonymous reader with a reader positioned on the nested object, and
      // the callback forwards it to timestampsUpdatedFieldMapper. A null result makes the
      // constructor throw NullPointerException.
      return new StudyTimestampsUpdatedFragment(reader.readString(StudyTimestampsUpdatedFragment.FIELDS[0]), reader.readString(StudyTimestampsUpdatedFragment.FIELDS[1]), reader.readString(StudyTimestampsUpdatedFragment.FIELDS[2]), reader.readString(StudyTimestampsUpdatedFragment.FIELDS[3]), reader.readString(StudyTimestampsUpdatedFragment.FIELDS[4]), (StudyTimestampsUpdatedFragment.TimestampsUpdated)reader.readObject(StudyTimestampsUpdatedFragment.FIELDS[5], new ResponseReader.ObjectReader<StudyTimestampsUpdatedFragment.TimestampsUpdated>() {
            @Override
            public StudyTimestampsUpdatedFragment.TimestampsUpdated read(ResponseReader reader) {
              return StudyTimestampsUpdatedFragment.Mapper.this.timestampsUpdatedFieldMapper.map(reader);
            }
          }));
    }
  }

  public static final class TimestampsUpdated {
    /**
     * TimestampsUpdated.Mapper reads entry 0 for __typename. The fragment content is read through
     * the $responseFields of Fragments.Mapper instead of through this array.
     */
    public static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

    public final String __typename;

    public final StudyTimestampsUpdatedFragment.TimestampsUpdated.Fragments fragments;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public TimestampsUpdated(String __typename,
        StudyTimestampsUpdatedFragment.TimestampsUpdated.Fragments fragments) {
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.__typename = __typename;
      // Unlike __typename, fragments has no null check here. hashCode and equals call methods on
      // it, and TimestampsUpdated.Mapper always passes one built by Fragments.Mapper.
      this.fragments = fragments;
    }

    @Override
    public String toString() {
      if (this.$toString == null) {
        this.$toString = "TimestampsUpdated{__typename=" + this.__typename + ", " + "fragments=" + this.fragments + "}";
      }
      return this.$toString;
    }

    @Override
    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        // Works out to ((1000003 ^ typename hash) * 1000003) ^ fragments hash, wrapping on int
        // overflow.
        h ^= this.fragments.hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof TimestampsUpdated) {
        StudyTimestampsUpdatedFragment.TimestampsUpdated that = (StudyTimestampsUpdatedFragment.TimestampsUpdated)o;
        return (this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments));
      }
      return false;
    }

    public static final class Mapper implements ResponseFieldMapper<StudyTimestampsUpdatedFragment.TimestampsUpdated> {
      public final StudyTimestampsUpdatedFragment.TimestampsUpdated.Fragments.Mapper fragmentsFieldMapper = new StudyTimestampsUpdatedFragment.TimestampsUpdated.Fragments.Mapper();

      @Override
      public StudyTimestampsUpdatedFragment.TimestampsUpdated map(ResponseReader reader) {
        // The same reader is handed on without entering a child object, so the fragment's fields
        // come from this nested object alongside __typename.
        return new StudyTimestampsUpdatedFragment.TimestampsUpdated(reader.readString(StudyTimestampsUpdatedFragment.TimestampsUpdated.FIELDS[0]), this.fragmentsFieldMapper.map(reader));
      }
    }

    /**
     * Wraps the single fragment read from the nested timestamps object. The constructor requires
     * the TimestampsUpdateFragment to be present.
     */
    public static class Fragments {
      public final TimestampsUpdateFragment timestampsUpdateFragment;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      public Fragments(TimestampsUpdateFragment timestampsUpdateFragment) {
        if (timestampsUpdateFragment == null) {
          throw new NullPointerException("timestampsUpdateFragment == null");
        }
        this.timestampsUpdateFragment = timestampsUpdateFragment;
      }

      @Override
      public String toString() {
        if (this.$toString == null) {
          this.$toString = "Fragments{" + "timestampsUpdateFragment=" + this.timestampsUpdateFragment + "}";
        }
        return this.$toString;
      }

      @Override
      public int hashCode() {
        if (!this.$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // With one field the result is 1000003 XOR the fragment's hash. For example, a fragment
          // hash of 1 gives 1000002.
          h ^= this.timestampsUpdateFragment.hashCode();
          this.$hashCode = h;
          this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          StudyTimestampsUpdatedFragment.TimestampsUpdated.Fragments that = (StudyTimestampsUpdatedFragment.TimestampsUpdated.Fragments)o;
          return this.timestampsUpdateFragment.equals(that.timestampsUpdateFragment);
        }
        return false;
      }

      public static final class Mapper implements ResponseFieldMapper<StudyTimestampsUpdatedFragment.TimestampsUpdated.Fragments> {
        /**
         * This single entry is given to readFragment, which runs the ObjectReader below on the
         * current object.
         */
        public static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

        public final TimestampsUpdateFragment.Mapper timestampsUpdateFragmentFieldMapper = new TimestampsUpdateFragment.Mapper();

        @Override
        public StudyTimestampsUpdatedFragment.TimestampsUpdated.Fragments map(ResponseReader reader) {
          // The anonymous reader reaches the enclosing Mapper's
          // timestampsUpdateFragmentFieldMapper through Mapper.this and returns what it builds.
          TimestampsUpdateFragment timestampsUpdateFragment = (TimestampsUpdateFragment)reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<TimestampsUpdateFragment>() {
                @Override
                public TimestampsUpdateFragment read(ResponseReader reader) {
                  return StudyTimestampsUpdatedFragment.TimestampsUpdated.Fragments.Mapper.this.timestampsUpdateFragmentFieldMapper.map(reader);
                }
              });
          // If readFragment yields null, this constructor throws NullPointerException and the
          // whole event fails to parse.
          return new StudyTimestampsUpdatedFragment.TimestampsUpdated.Fragments(timestampsUpdateFragment);
        }
      }
    }
  }
}
