/*
 * Holds one parsed GraphQL fragment that names a course, a chapter and an action, together with a
 * nested timestamps object, and rebuilds it from a response reader.
 * ActionTimestampsUpdatedFragment.Mapper reads the four scalar fields in FIELDS order and then
 * reads the timestamps object. Inside that object it reads the typename first and then a single
 * fragment, using TimestampsFragments.Mapper.$responseFields and a
 * TimestampsUpdateFragment.Mapper. Constructors reject null required values, so each built object
 * holds its required fields. equals, hashCode and toString cover every field, and the last two
 * cache their first result in volatile fields.
 */
package app.fragments;

import app.apollo.FieldReaders;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import java.util.Collections;

public final class ActionTimestampsUpdatedFragment {
  /**
   * Mapper reads these by array index, so reordering entries changes which field each read gets.
   * The fourth argument marks a field optional, and all five here are false, which matches the
   * constructor's null checks.
   */
  public static final ResponseField[] FIELDS = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forString("courseId", "courseId", null, false, Collections.emptyList()),
    ResponseField.forString("chapterId", "chapterId", null, false, Collections.emptyList()),
    ResponseField.forString("actionId", "actionId", null, false, Collections.emptyList()),
    ResponseField.forObject("timestamps", "timestamps", null, false, Collections.emptyList())
  };

  public final String typename;

  /**
   * The timestamps object: its required __typename plus the fragment read from the same object.
   */
  public static final class Timestamps {
    /**
     * Both mapping paths read only index 0 of this array.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    public final String typename;

    public final TimestampsFragments fragments;

    /**
     * typename is required and rejected with a NullPointerException naming the field; fragments is
     * stored as given.
     */
    public Timestamps(final String typename,
        final TimestampsFragments fragments) {
      if (typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.typename = typename;
      this.fragments = fragments;
    }

    /**
     * Caches for toString and hashCode. volatile makes a value stored by one thread visible to
     * others, and transient keeps these caches out of any serialized form.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a legal hash value; without it, an object hashing to
     * 0 would be recomputed on every call.
     */
    public transient volatile boolean $hashCodeMemoized;

    @Override
    public final boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Timestamps) {
        Timestamps that = (Timestamps) o;
        // typename can use plain equals because the constructor never lets it be null.
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public final int hashCode() {
      if (!$hashCodeMemoized) {
        // Each field folds in as h = (h * 1000003) ^ field.hashCode() in int arithmetic that wraps
        // on overflow. The order of the fields matters: swapping the two folds gives a different
        // hash for the same object.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        // The hash is stored before the flag is set, so a thread that reads the volatile flag as
        // true also sees the stored hash.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public final String toString() {
      if ($toString == null) {
        StringBuilder sb = new StringBuilder("Timestamps{");
        sb.append("__typename=").append(typename).append(", ");
        sb.append("fragments=").append(fragments);
        sb.append("}");
        $toString = sb.toString();
      }
      return $toString;
    }

    /**
     * Standalone mapper for one timestamps object; the outer Mapper inlines the same reads through
     * this mapper's nested instances.
     */
    public static final class Mapper implements ResponseFieldMapper<Timestamps> {
      public final TimestampsFragments.Mapper fragmentsFieldMapper = new TimestampsFragments.Mapper();

      @Override
      public final Timestamps map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // Reads from the same reader as the typename, because the fragment's fields belong to this
        // same object.
        final TimestampsFragments fragments = fragmentsFieldMapper.map(reader);
        return new Timestamps(typename, fragments);
      }
    }

    /**
     * Holds the one fragment read on the timestamps object, which is required and non-null after
     * construction.
     */
    public final static class TimestampsFragments {
      public final TimestampsUpdateFragment timestampsUpdateFragment;

      public TimestampsFragments(
          TimestampsUpdateFragment timestampsUpdateFragment) {
        if (timestampsUpdateFragment == null) {
          throw new NullPointerException("timestampsUpdateFragment == null");
        }
        this.timestampsUpdateFragment = timestampsUpdateFragment;
      }

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      @Override
      public final boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof TimestampsFragments) {
          TimestampsFragments that = (TimestampsFragments) o;
          return this.timestampsUpdateFragment.equals(that.timestampsUpdateFragment);
        }
        return false;
      }

      @Override
      public final int hashCode() {
        if (!$hashCodeMemoized) {
          // With one field the hash is 1000003 ^ timestampsUpdateFragment.hashCode(); for example,
          // a fragment hash of 5 gives 1000003 ^ 5 = 1000006.
          int h = 1;
          h *= 1000003;
          h ^= timestampsUpdateFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      @Override
      public final String toString() {
        if ($toString == null) {
          StringBuilder sb = new StringBuilder("Fragments{");
          sb.append("timestampsUpdateFragment=").append(timestampsUpdateFragment);
          sb.append("}");
          $toString = sb.toString();
        }
        return $toString;
      }

      public static final class Mapper implements ResponseFieldMapper<TimestampsFragments> {
        /**
         * The single fragment entry, keyed on __typename and passed to readFragment. Both this
         * Mapper and the outer inline reader use index 0.
         */
        public static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        public final TimestampsUpdateFragment.Mapper timestampsUpdateFragmentFieldMapper = new TimestampsUpdateFragment.Mapper();

        @Override
        public final TimestampsFragments map(ResponseReader reader) {
          // FieldReaders.of wraps the fragment mapper for readFragment; a null result makes the
          // constructor below throw.
          final TimestampsUpdateFragment timestampsUpdateFragment = reader.readFragment($responseFields[0], FieldReaders.of(timestampsUpdateFragmentFieldMapper));
          return new TimestampsFragments(timestampsUpdateFragment);
        }
      }
    }
  }

  public final String courseId;

  public final String chapterId;

  public final String actionId;

  public final Timestamps timestamps;

  /**
   * Each required value is checked in parameter order, so the first null one names the
   * NullPointerException, and no object is built.
   */
  public ActionTimestampsUpdatedFragment(final String typename,
      final String courseId, final String chapterId,
      final String actionId, final Timestamps timestamps) {
    if (typename == null) {
      throw new NullPointerException("__typename == null");
    }
    this.typename = typename;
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
    if (timestamps == null) {
      throw new NullPointerException("timestamps == null");
    }
    this.timestamps = timestamps;
  }

  public transient volatile String $toString;

  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ActionTimestampsUpdatedFragment) {
      ActionTimestampsUpdatedFragment that = (ActionTimestampsUpdatedFragment) o;
      // Plain equals on every field is valid because the constructor forbids null in all of them.
      return this.typename.equals(that.typename)
       && this.courseId.equals(that.courseId)
       && this.chapterId.equals(that.chapterId)
       && this.actionId.equals(that.actionId)
       && this.timestamps.equals(that.timestamps);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    if (!$hashCodeMemoized) {
      // Uses the same multiply-then-xor fold as Timestamps, applied in order over typename,
      // courseId, chapterId, actionId and timestamps.
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= courseId.hashCode();
      h *= 1000003;
      h ^= chapterId.hashCode();
      h *= 1000003;
      h ^= actionId.hashCode();
      h *= 1000003;
      h ^= timestamps.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public final String toString() {
    if ($toString == null) {
      StringBuilder sb = new StringBuilder("ActionTimestampsUpdatedFragment{");
      sb.append("__typename=").append(typename).append(", ");
      sb.append("courseId=").append(courseId).append(", ");
      sb.append("chapterId=").append(chapterId).append(", ");
      sb.append("actionId=").append(actionId).append(", ");
      // The nested Timestamps prints through its own cached toString.
      sb.append("timestamps=").append(timestamps);
      sb.append("}");
      $toString = sb.toString();
    }
    return $toString;
  }

  public static final class Mapper implements ResponseFieldMapper<ActionTimestampsUpdatedFragment> {
    /**
     * One instance per outer mapper; the inline reader below reaches into its nested mappers
     * instead of calling its map.
     */
    public final Timestamps.Mapper timestampsFieldMapper = new Timestamps.Mapper();

    @Override
    public final ActionTimestampsUpdatedFragment map(ResponseReader reader) {
      // The reads follow FIELDS order and index. If the reader returns null for a required field,
      // the constructor throws rather than this method.
      final String typename = reader.readString(FIELDS[0]);
      final String courseId = reader.readString(FIELDS[1]);
      final String chapterId = reader.readString(FIELDS[2]);
      final String actionId = reader.readString(FIELDS[3]);
      // Inlines Timestamps.Mapper.map with the same field and the same mapper instances, giving
      // the same result; a change to one path must be mirrored in the other.
      final Timestamps timestamps = reader.readObject(FIELDS[4], new ResponseReader.ObjectReader<Timestamps>() {
        @Override
        public Timestamps read(ResponseReader reader) {
          Timestamps.Mapper timestampsMapper = timestampsFieldMapper;
          final String typename = reader.readString(Timestamps.FIELDS[0]);
          Timestamps.TimestampsFragments.Mapper fragmentsMapper = timestampsMapper.fragmentsFieldMapper;
          final TimestampsUpdateFragment timestampsUpdateFragment = reader.readFragment(Timestamps.TimestampsFragments.Mapper.$responseFields[0], FieldReaders.of(fragmentsMapper.timestampsUpdateFragmentFieldMapper));
          final Timestamps.TimestampsFragments fragments = new Timestamps.TimestampsFragments(timestampsUpdateFragment);
          return new Timestamps(typename, fragments);
        }
      });
      return new ActionTimestampsUpdatedFragment(typename, courseId, chapterId, actionId, timestamps);
    }
  }
}
