/*
 * Maps a GraphQL response object with an id, course id, shortcode, optional description and a list
 * of file entries into immutable value objects. The outer mapper reads the scalar fields by FIELDS
 * position, then reads the files list one item at a time. It hands each item to a
 * GoodiebagFileMapper, which reads the item's __typename and asks a FileFragmentsMapper to read
 * the embedded fragment through GoodiebagFileFragment.Mapper. The result is a tree in which
 * GoodiebagFragment holds GoodiebagFile2 items, and each item holds a Fragments wrapper around one
 * GoodiebagFileFragment. Each class caches its toString and hashCode after the first call.
 */
package app.fragments;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

import app.course.CustomType;
import java.util.Collections;
import java.util.List;

public final class GoodiebagFragment {
  /**
   * Only description is nullable. files is a list field, and the mapper reads it through readList
   * with a per-item reader.
   */
  public static final ResponseField[] FIELDS = new ResponseField[] {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
    ResponseField.forString("courseId", "courseId", null, false, Collections.emptyList()),
    ResponseField.forString("shortcode", "shortcode", null, false, Collections.emptyList()),
    ResponseField.forString("description", "description", null, true, Collections.emptyList()),
    ResponseField.forList("files", "files", null, false, Collections.emptyList())
  };

  public final String typename;

  public final String id;

  public final String courseId;

  public final String shortcode;

  public final String description;

  /**
   * Holds the list exactly as the mapper produced it. The constructor stores the reference without
   * copying.
   */
  public final List<GoodiebagFile2> files;

  public transient volatile String cachedToString;

  public transient volatile int cachedHashCode;

  public transient volatile boolean hashCodeComputed;

  public GoodiebagFragment(String typename, String id, String courseId,
      String shortcode, String description, List<GoodiebagFile2> files) {
    if (typename == null) {
      throw new NullPointerException("__typename == null");
    }
    this.typename = typename;
    if (id == null) {
      throw new NullPointerException("id == null");
    }
    this.id = id;
    if (courseId == null) {
      throw new NullPointerException("courseId == null");
    }
    this.courseId = courseId;
    if (shortcode == null) {
      throw new NullPointerException("shortcode == null");
    }
    this.shortcode = shortcode;
    // description is the only field stored without a null check.
    this.description = description;
    if (files == null) {
      throw new NullPointerException("files == null");
    }
    this.files = files;
  }

  @Override
  public String toString() {
    if (cachedToString == null) {
      // StringBuilder writes a null description as "null", and files is rendered with the list's
      // own toString.
      cachedToString = new StringBuilder()
        .append("GoodiebagFragment{")
        .append("__typename=").append(typename).append(", ")
        .append("id=").append(id).append(", ")
        .append("courseId=").append(courseId).append(", ")
        .append("shortcode=").append(shortcode).append(", ")
        .append("description=").append(description).append(", ")
        .append("files=").append(files)
        .append("}")
        .toString();
    }
    return cachedToString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GoodiebagFragment) {
      GoodiebagFragment that = (GoodiebagFragment) o;
      // List equality compares elements in order using GoodiebagFile2.equals, so two fragments
      // with the same files in a different order are not equal.
      return (this.typename.equals(that.typename))
       && (this.id.equals(that.id))
       && (this.courseId.equals(that.courseId))
       && (this.shortcode.equals(that.shortcode))
       && ((this.description == null) ? (that.description == null) : this.description.equals(that.description))
       && (this.files.equals(that.files));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // This uses the same multiply-by-1000003 and XOR chain as the other classes. files.hashCode
    // combines the element hashes, each of which is cached in its GoodiebagFile2.
    if (!hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= courseId.hashCode();
      h *= 1000003;
      h ^= shortcode.hashCode();
      h *= 1000003;
      h ^= (description == null) ? 0 : description.hashCode();
      h *= 1000003;
      h ^= files.hashCode();
      // The hash is written before the volatile flag, so any thread that sees the flag also sees
      // the value.
      cachedHashCode = h;
      hashCodeComputed = true;
    }
    return cachedHashCode;
  }

  public static final class GoodiebagFragmentMapper implements ResponseFieldMapper<GoodiebagFragment> {
    /**
     * Created once per outer mapper and reused for every element of the files list.
     */
    public final GoodiebagFile2.GoodiebagFileMapper goodiebagFileMapper = new GoodiebagFile2.GoodiebagFileMapper();

    @Override
    public final GoodiebagFragment map(ResponseReader reader) {
      final String typename = reader.readString(FIELDS[0]);
      final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
      final String courseId = reader.readString(FIELDS[2]);
      final String shortcode = reader.readString(FIELDS[3]);
      final String description = reader.readString(FIELDS[4]);
      // The anonymous ListReader runs once per list element. Each element is read as an object and
      // passed to goodiebagFileMapper, so the resulting list keeps the response order.
      final List<GoodiebagFile2> files = reader.readList(FIELDS[5], new ResponseReader.ListReader<GoodiebagFile2>() {
        @Override
        public final GoodiebagFile2 read(ResponseReader.ListItemReader listItemReader) {
          return (GoodiebagFile2) listItemReader.readObject((ResponseReader.ObjectReader) itemReader -> goodiebagFileMapper.map(itemReader));
        }
      });
      return new GoodiebagFragment(typename, id, courseId, shortcode, description, files);
    }
  }

  /**
   * One element of files: its __typename plus the fragment data read from the same object.
   */
  public static final class GoodiebagFile2 {
    /**
     * The mapper reads only the first entry.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    public final String typename;

    public final GoodiebagFile2.Fragments fragments;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeComputed;

    public GoodiebagFile2(String typename, GoodiebagFile2.Fragments fragments) {
      if (typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.typename = typename;
      // fragments is stored without a null check, unlike typename.
      this.fragments = fragments;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        // The output is labelled File{...}, not with the class name.
        cachedToString = "File{"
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
      if (o instanceof GoodiebagFile2) {
        GoodiebagFile2 that = (GoodiebagFile2) o;
        return (this.typename.equals(that.typename))
         && (this.fragments.equals(that.fragments));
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

    public static final class GoodiebagFileMapper implements ResponseFieldMapper<GoodiebagFile2> {
      /**
       * Created once and reused for every file item this mapper handles.
       */
      public final GoodiebagFile2.Fragments.FileFragmentsMapper fileFragmentsMapper = new GoodiebagFile2.Fragments.FileFragmentsMapper();

      @Override
      public final GoodiebagFile2 map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // The fragment mapper reads from the same reader, so the fragment's fields come from this
        // list item's own object.
        final GoodiebagFile2.Fragments fragments = fileFragmentsMapper.map(reader);
        return new GoodiebagFile2(typename, fragments);
      }
    }

    /**
     * Wraps the single fragment an item carries. Its constructor requires that fragment to be
     * present.
     */
    public static final class Fragments {
      public final GoodiebagFileFragment goodiebagFileFragment;

      public transient volatile String cachedToString;

      public transient volatile int cachedHashCode;

      public transient volatile boolean hashCodeComputed;

      public Fragments(GoodiebagFileFragment goodiebagFileFragment) {
        if (goodiebagFileFragment == null) {
          throw new NullPointerException("goodiebagFileFragment == null");
        }
        this.goodiebagFileFragment = goodiebagFileFragment;
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "goodiebagFileFragment=" + goodiebagFileFragment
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
          return (this.goodiebagFileFragment.equals(that.goodiebagFileFragment));
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= goodiebagFileFragment.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      public static final class FileFragmentsMapper implements ResponseFieldMapper<GoodiebagFile2.Fragments> {
        /**
         * The only entry is a fragment field with no conditions, and it is passed to readFragment
         * below.
         */
        public static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Created with the FileFragmentsMapper and reused for each fragment it reads.
         */
        public final GoodiebagFileFragment.Mapper goodiebagFileFragmentMapper = new GoodiebagFileFragment.Mapper();

        public FileFragmentsMapper() {
        }

        @Override
        public final GoodiebagFile2.Fragments map(ResponseReader reader) {
          // The result of readFragment is cast to GoodiebagFileFragment. If it is null, the
          // Fragments constructor throws NullPointerException.
          final GoodiebagFileFragment goodiebagFileFragment = (GoodiebagFileFragment) reader.readFragment(FIELDS[0],
              (ResponseReader.ObjectReader) fragmentReader -> goodiebagFileFragmentMapper.map(fragmentReader));
          return new GoodiebagFile2.Fragments(goodiebagFileFragment);
        }
      }
    }
  }
}
