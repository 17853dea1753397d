/*
 * Models a chapter-timestamps update read from a GraphQL response: the type name, course and
 * chapter ids, and a nested timestamps object. The top-level mapper reads the three strings, then
 * has the response reader descend into the "timestamps" object and hands that nested reader to
 * TimestampsMapper. TimestampsMapper reads the nested type name, then passes the same reader to
 * TimestampsFragmentsMapper, so the fragment is read from the timestamps object itself rather than
 * from a further child field. Every level is an immutable value with equals, a cached toString and
 * a memoized hashCode built from its fields.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import java.util.Collections;
import java.util.Objects;

public final class ChapterTimestampsUpdatedFragment {
  /**
   * The mapper reads FIELDS[0] to FIELDS[3] by position, so the order here is fixed. The
   * timestamps entry is an object field, not a scalar.
   */
  public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("courseId", "courseId", null, false, Collections.emptyList()),
      ResponseField.forString("chapterId", "chapterId", null, false, Collections.emptyList()),
      ResponseField.forObject("timestamps", "timestamps", null, false, Collections.emptyList())
  };

  public final String __typename;
  public final String courseId;
  public final String chapterId;
  public final ChapterTimestampsUpdatedFragment.Timestamps timestamps;
  /**
   * These cache toString and hashCode. transient keeps them out of serialized form, and volatile
   * makes a value cached by one thread visible to others.
   */
  public transient volatile String $toString;
  public transient volatile int $hashCode;
  public transient volatile boolean $hashCodeMemoized;

  public ChapterTimestampsUpdatedFragment(String __typename, String courseId, String chapterId, ChapterTimestampsUpdatedFragment.Timestamps timestamps) {
    this.__typename = Objects.requireNonNull(__typename, "__typename == null");
    this.courseId = Objects.requireNonNull(courseId, "courseId == null");
    this.chapterId = Objects.requireNonNull(chapterId, "chapterId == null");
    // All four values are required, so a response missing any of them fails here with a
    // NullPointerException naming that field.
    this.timestamps = Objects.requireNonNull(timestamps, "timestamps == null");
  }

  public String toString() {
    if(this.$toString == null) {
      // Built once and cached; it embeds the nested timestamps' own cached toString.
      this.$toString = "ChapterTimestampsUpdatedFragment{__typename=" + this.__typename + ", courseId=" + this.courseId + ", chapterId=" + this.chapterId + ", timestamps=" + this.timestamps + "}";
    }

    return this.$toString;
  }

  public boolean equals(Object o) {
    if(o == this) {
      return true;
    } else if(o instanceof ChapterTimestampsUpdatedFragment) {
      ChapterTimestampsUpdatedFragment that = (ChapterTimestampsUpdatedFragment)o;
      // timestamps is compared with its own equals, which in turn compares the nested fragments
      // holder.
      return this.__typename.equals(that.__typename) && this.courseId.equals(that.courseId) && this.chapterId.equals(that.chapterId) && this.timestamps.equals(that.timestamps);
    } else {
      return false;
    }
  }

  public int hashCode() {
    if(!this.$hashCodeMemoized) {
      // This uses the same multiply-by-1000003-then-XOR rounds as the nested classes. The last
      // round takes the hash that timestamps caches on its own first call.
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= this.courseId.hashCode();
      h *= 1000003;
      h ^= this.chapterId.hashCode();
      h *= 1000003;
      h ^= this.timestamps.hashCode();
      this.$hashCode = h;
      this.$hashCodeMemoized = true;
    }

    return this.$hashCode;
  }

  public static final class ChapterTimestampsUpdatedFragmentMapper implements ResponseFieldMapper<ChapterTimestampsUpdatedFragment> {
    /**
     * Created once per mapper and reused on every map call.
     */
    public final ChapterTimestampsUpdatedFragment.Timestamps.TimestampsMapper timestampsFieldMapper = new ChapterTimestampsUpdatedFragment.Timestamps.TimestampsMapper();

    public ChapterTimestampsUpdatedFragmentMapper() {
    }

    public ChapterTimestampsUpdatedFragment map(ResponseReader reader) {
      String __typename = reader.readString(ChapterTimestampsUpdatedFragment.FIELDS[0]);
      String courseId = reader.readString(ChapterTimestampsUpdatedFragment.FIELDS[1]);
      String chapterId = reader.readString(ChapterTimestampsUpdatedFragment.FIELDS[2]);
      // readObject gives the anonymous ObjectReader a reader for the timestamps object, which it
      // forwards to the shared timestampsFieldMapper.
      ChapterTimestampsUpdatedFragment.Timestamps timestamps = (ChapterTimestampsUpdatedFragment.Timestamps)reader.readObject(ChapterTimestampsUpdatedFragment.FIELDS[3], new ResponseReader.ObjectReader<ChapterTimestampsUpdatedFragment.Timestamps>() {
        public ChapterTimestampsUpdatedFragment.Timestamps read(ResponseReader reader) {
          return ChapterTimestampsUpdatedFragmentMapper.this.timestampsFieldMapper.map(reader);
        }
      });
      return new ChapterTimestampsUpdatedFragment(__typename, courseId, chapterId, timestamps);
    }
  }

  /**
   * Wraps the timestamps object: its type name plus the fragment data carried in that same object.
   */
  public static final class Timestamps {
    public static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    public final String __typename;
    public transient volatile String $toString;
    public transient volatile int $hashCode;
    public transient volatile boolean $hashCodeMemoized;
    public final ChapterTimestampsUpdatedFragment.Timestamps.TimestampsFragments fragments;

    public Timestamps(String __typename, ChapterTimestampsUpdatedFragment.Timestamps.TimestampsFragments fragments) {
      this.__typename = Objects.requireNonNull(__typename, "__typename == null");
      this.fragments = fragments;
    }

    public String toString() {
      if(this.$toString == null) {
        this.$toString = "Timestamps{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
      }

      return this.$toString;
    }

    public boolean equals(Object o) {
      if(o == this) {
        return true;
      } else if(o instanceof ChapterTimestampsUpdatedFragment.Timestamps) {
        ChapterTimestampsUpdatedFragment.Timestamps that = (ChapterTimestampsUpdatedFragment.Timestamps)o;
        return this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments);
      } else {
        return false;
      }
    }

    public int hashCode() {
      if(!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      }

      return this.$hashCode;
    }

    public static final class TimestampsMapper implements ResponseFieldMapper<ChapterTimestampsUpdatedFragment.Timestamps> {
      /**
       * Created once per TimestampsMapper and reused for every map call.
       */
      public final ChapterTimestampsUpdatedFragment.Timestamps.TimestampsFragments.TimestampsFragmentsMapper timestampsFragmentsFieldMapper = new ChapterTimestampsUpdatedFragment.Timestamps.TimestampsFragments.TimestampsFragmentsMapper();

      public TimestampsMapper() {
      }

      public ChapterTimestampsUpdatedFragment.Timestamps map(ResponseReader reader) {
        // Only FIELDS[0] is read by name here. The fragment part is read by the fragments mapper
        // from this same reader, not from a child field.
        String __typename = reader.readString(ChapterTimestampsUpdatedFragment.Timestamps.FIELDS[0]);
        ChapterTimestampsUpdatedFragment.Timestamps.TimestampsFragments fragments = this.timestampsFragmentsFieldMapper.map(reader);
        return new ChapterTimestampsUpdatedFragment.Timestamps(__typename, fragments);
      }
    }

    /**
     * Holds the single fragment spread on the timestamps object. The constructor requires it to be
     * non-null.
     */
    public static final class TimestampsFragments {
      public final TimestampsUpdateFragment timestampsUpdateFragment;
      public transient volatile String $toString;
      public transient volatile int $hashCode;
      public transient volatile boolean $hashCodeMemoized;

      public TimestampsFragments(TimestampsUpdateFragment timestampsUpdateFragment) {
        this.timestampsUpdateFragment = Objects.requireNonNull(timestampsUpdateFragment, "timestampsUpdateFragment == null");
      }

      public String toString() {
        if(this.$toString == null) {
          // The label is "Fragments" rather than the class name, as in the other fragment holders.
          this.$toString = "Fragments{timestampsUpdateFragment=" + this.timestampsUpdateFragment + "}";
        }

        return this.$toString;
      }

      public boolean equals(Object o) {
        if(o == this) {
          return true;
        } else if(o instanceof ChapterTimestampsUpdatedFragment.Timestamps.TimestampsFragments) {
          ChapterTimestampsUpdatedFragment.Timestamps.TimestampsFragments that = (ChapterTimestampsUpdatedFragment.Timestamps.TimestampsFragments)o;
          return this.timestampsUpdateFragment.equals(that.timestampsUpdateFragment);
        } else {
          return false;
        }
      }

      public int hashCode() {
        // With one field, the hash is 1000003 XOR the fragment's hash. A fragment hash of 0 gives
        // 1000003.
        if(!this.$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.timestampsUpdateFragment.hashCode();
          this.$hashCode = h;
          this.$hashCodeMemoized = true;
        }

        return this.$hashCode;
      }

      public static final class TimestampsFragmentsMapper implements ResponseFieldMapper<ChapterTimestampsUpdatedFragment.Timestamps.TimestampsFragments> {
        public static final ResponseField[] fields = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
        public final TimestampsUpdateFragment.Mapper timestampsUpdateFragmentFieldMapper = new TimestampsUpdateFragment.Mapper();

        public TimestampsFragmentsMapper() {
        }

        public ChapterTimestampsUpdatedFragment.Timestamps.TimestampsFragments map(ResponseReader reader) {
          // A new TimestampsUpdateFragmentReader is built around this mapper for each call. The
          // result must be non-null, since the TimestampsFragments constructor rejects null.
          final TimestampsUpdateFragment timestampsUpdateFragment = reader.readFragment(fields[0], new TimestampsUpdateFragmentReader(this));
          return new ChapterTimestampsUpdatedFragment.Timestamps.TimestampsFragments(timestampsUpdateFragment);
        }
      }
    }
  }
}
