/*
 * Models an engagement-timestamps update read from a GraphQL response: an id, three required
 * string keys and a nested timestamps object whose content comes from a separate fragment.
 * EngagementTimestampsUpdatedFragmentMapper reads the top-level fields in array order and hands
 * the nested object to TimestampsMapper. TimestampsMapper reads its type name and then lets
 * FragmentsMapper read the fragment from the same reader. Every level is immutable, and each
 * caches its hash and text in volatile fields after first use.
 */
package app.fragments;

import app.course.CustomType;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import java.util.Collections;
import java.util.Objects;

public final class EngagementTimestampsUpdatedFragment {
  /**
   * Index 1 is a custom scalar of type CustomType.ID, read with readCustomType; index 5 is an
   * object field whose content is parsed by the nested mapper. All six are marked non-optional,
   * and the constructor enforces non-null for each.
   */
  public static final ResponseField[] fields = new ResponseField[] {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()), ResponseField.forString("companyId", "companyId", null, false, Collections.emptyList()), ResponseField.forString("courseId", "courseId", null, false, Collections.emptyList()), ResponseField.forString("chapterId", "chapterId", null, false, Collections.emptyList()), ResponseField.forObject("timestamps", "timestamps", null, false, Collections.emptyList())};

  public final String typename;

  public final String id;

  public final String companyId;

  public final String courseId;

  public final String chapterId;

  public final Timestamps timestamps;

  public transient volatile String $toString;

  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  public EngagementTimestampsUpdatedFragment(String typename, String id, String companyId,
      String courseId, String chapterId, Timestamps timestamps) {
    this.typename = Objects.requireNonNull(typename, "__typename == null");
    this.id = Objects.requireNonNull(id, "id == null");
    this.companyId = Objects.requireNonNull(companyId, "companyId == null");
    this.courseId = Objects.requireNonNull(courseId, "courseId == null");
    this.chapterId = Objects.requireNonNull(chapterId, "chapterId == null");
    // Every argument is checked, so a null anywhere fails construction with a NullPointerException
    // naming the field.
    this.timestamps = Objects.requireNonNull(timestamps, "timestamps == null");
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof EngagementTimestampsUpdatedFragment) {
      EngagementTimestampsUpdatedFragment that = (EngagementTimestampsUpdatedFragment) o;
      // All fields are non-null after construction, so equals can call equals on each one
      // directly; the timestamps comparison recurses through Timestamps and Fragments.
      return this.typename.equals(that.typename)
       && this.id.equals(that.id)
       && this.companyId.equals(that.companyId)
       && this.courseId.equals(that.courseId)
       && this.chapterId.equals(that.chapterId)
       && this.timestamps.equals(that.timestamps);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Same scheme as the other fragments: multiply by 1000003, then XOR one field hash, in field
    // order. The timestamps hash pulls in the nested memoized hashes.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= companyId.hashCode();
      h *= 1000003;
      h ^= courseId.hashCode();
      h *= 1000003;
      h ^= chapterId.hashCode();
      h *= 1000003;
      h ^= timestamps.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public String toString() {
    // The text is built once and cached. Concurrent first calls may each build it, but the strings
    // are equal because the fields never change.
    if ($toString == null) {
      $toString = "EngagementTimestampsUpdatedFragment{"
        + "__typename=" + typename + ", "
        + "id=" + id + ", "
        + "companyId=" + companyId + ", "
        + "courseId=" + courseId + ", "
        + "chapterId=" + chapterId + ", "
        + "timestamps=" + timestamps
        + "}";
    }
    return $toString;
  }

  /**
   * Wrapper for the nested timestamps object: it carries its own type name plus the fragment data
   * held in Fragments.
   */
  public static final class Timestamps {
    public static final ResponseField[] fields = new ResponseField[] {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

    public final String typename;

    public final Fragments fragments;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Only the type name is checked here; fragments is stored as given.
     */
    public Timestamps(String typename, Fragments fragments) {
      this.typename = Objects.requireNonNull(typename, "__typename == null");
      this.fragments = fragments;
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
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Timestamps{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    /**
     * Holds the fragment parsed from the timestamps object; the constructor requires it to be
     * non-null.
     */
    public static final class Fragments {
      public final TimestampsUpdateFragment timestampsUpdateFragment;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      public Fragments(TimestampsUpdateFragment timestampsUpdateFragment) {
        this.timestampsUpdateFragment = Objects.requireNonNull(timestampsUpdateFragment, "timestampsUpdateFragment == null");
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.timestampsUpdateFragment.equals(that.timestampsUpdateFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= timestampsUpdateFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "timestampsUpdateFragment=" + timestampsUpdateFragment
            + "}";
        }
        return $toString;
      }

      public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
        public final TimestampsUpdateFragment.Mapper timestampsUpdateFragmentFieldMapper = new TimestampsUpdateFragment.Mapper();

        public static final ResponseField[] fields = {
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
          };

        @Override
        public Fragments map(final ResponseReader reader) {
          // readFragment receives the descriptor and a TimestampsUpdateFragmentReader built around
          // this mapper. Its result is cast to TimestampsUpdateFragment, so any other result type
          // raises ClassCastException, and a null result makes the Fragments constructor throw.
          final TimestampsUpdateFragment timestampsUpdateFragment = (TimestampsUpdateFragment) reader.readFragment(fields[0], new TimestampsUpdateFragmentReader(this));
          return new Fragments(timestampsUpdateFragment);
        }
      }
    }

    public static final class TimestampsMapper implements ResponseFieldMapper<Timestamps> {
      public final Fragments.FragmentsMapper fragmentsFieldMapper = new Fragments.FragmentsMapper();

      @Override
      public Timestamps map(final ResponseReader reader) {
        // The type name is read first, and then the same reader is passed on, so the fragment is
        // read from this same timestamps object rather than from a nested one.
        final String __typename = reader.readString(Timestamps.fields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Timestamps(__typename, fragments);
      }
    }
  }

  public static final class EngagementTimestampsUpdatedFragmentMapper implements ResponseFieldMapper<EngagementTimestampsUpdatedFragment> {
    public final Timestamps.TimestampsMapper timestampsFieldMapper = new Timestamps.TimestampsMapper();

    @Override
    public EngagementTimestampsUpdatedFragment map(ResponseReader reader) {
      final String __typename = reader.readString(fields[0]);
      // The ID custom scalar is cast to String, so whatever adapter handles CustomType.ID must
      // yield a String or this cast fails.
      final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) fields[1]);
      final String companyId = reader.readString(fields[2]);
      final String courseId = reader.readString(fields[3]);
      final String chapterId = reader.readString(fields[4]);
      // readObject descends into the timestamps object and calls the anonymous ObjectReader with a
      // reader scoped to it; that reader delegates to the mapper instance held in
      // timestampsFieldMapper.
      final Timestamps timestamps = reader.readObject(fields[5], new ResponseReader.ObjectReader<Timestamps>() {
        @Override
        public Timestamps read(ResponseReader reader) {
          return timestampsFieldMapper.map(reader);
        }
      });
      // Values reach the constructor in declaration order; any null here makes it throw.
      return new EngagementTimestampsUpdatedFragment(__typename, id, companyId, courseId, chapterId, timestamps);
    }
  }
}
