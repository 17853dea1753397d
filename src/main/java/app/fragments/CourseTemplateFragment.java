/*
 * Holds the basic, immutable fields of a course parsed from a GraphQL response, together with the
 * mapper that builds it. CourseTemplateFragmentMapper.read pulls each value from the
 * ResponseReader by its position in FIELDS. Along the way it reads id as a custom type and turns
 * the difficulty string into a CourseLevel, then hands everything to the constructor. The
 * constructor rejects a null typename, id or title. toString and hashCode are computed once and
 * cached in transient volatile fields.
 */
package app.fragments;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

import app.course.CourseLevel;
import app.course.CustomType;
import java.util.Collections;

/**
 * Basic information of a course
 */
public final class CourseTemplateFragment   {
  /**
   * The mapper indexes these descriptors by position. Entry 1 is the ID custom type and is cast to
   * ResponseField.CustomTypeField when read, so it must stay a b(...) entry.
   */
  public static final ResponseField[] FIELDS = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
    ResponseField.forString("title", "title", null, false, Collections.emptyList()),
    ResponseField.forString("titleEnglish", "titleEnglish", null, true, Collections.emptyList()),
    ResponseField.forString("language", "language", null, true, Collections.emptyList()),
    ResponseField.forString("category", "category", null, true, Collections.emptyList()),
    ResponseField.forString("categoryText", "categoryText", null, true, Collections.emptyList()),
    ResponseField.forString("difficulty", "difficulty", null, true, Collections.emptyList())
  };

  public final String typename;

  public final String id;

  public final String title;

  public final String titleEnglish;

  public final String language;

  public final String category;

  public final String categoryText;

  /**
   * Held as a CourseLevel although FIELDS describes difficulty as a string; the mapper converts
   * through CourseLevel.fromLabel and leaves it null when the response has no difficulty.
   */
  public final CourseLevel difficulty;

  public transient volatile String $toString;

  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  /**
   * Only typename, id and title, the three non-optional entries in FIELDS, are checked; a null in
   * any of them throws NullPointerException, so no instance exists without all three.
   */
  public CourseTemplateFragment(String typename, String id, String title, String titleEnglish, String language, String category, String categoryText, CourseLevel difficulty) {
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
    this.titleEnglish = titleEnglish;
    this.language = language;
    this.category = category;
    this.categoryText = categoryText;
    this.difficulty = difficulty;
  }

  @Override
  public final String toString() {
    // Built from final fields, so a race between threads only repeats the work, and later calls
    // return the cached text.
    if ($toString == null) {
      $toString = "CourseTemplateFragment{"
        + "__typename=" + typename + ", "
        + "id=" + id + ", "
        + "title=" + title + ", "
        + "titleEnglish=" + titleEnglish + ", "
        + "language=" + language + ", "
        + "category=" + category + ", "
        + "categoryText=" + categoryText + ", "
        + "difficulty=" + difficulty
        + "}";
    }
    return $toString;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CourseTemplateFragment) {
      CourseTemplateFragment that = (CourseTemplateFragment) o;
      // Required fields are compared directly; each optional field matches only if both are null
      // or equals holds, and difficulty relies on CourseLevel's equals.
      return this.typename.equals(that.typename)
       && this.id.equals(that.id)
       && this.title.equals(that.title)
       && ((this.titleEnglish == null) ? (that.titleEnglish == null) : this.titleEnglish.equals(that.titleEnglish))
       && ((this.language == null) ? (that.language == null) : this.language.equals(that.language))
       && ((this.category == null) ? (that.category == null) : this.category.equals(that.category))
       && ((this.categoryText == null) ? (that.categoryText == null) : this.categoryText.equals(that.categoryText))
       && ((this.difficulty == null) ? (that.difficulty == null) : this.difficulty.equals(that.difficulty));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    if (!$hashCodeMemoized) {
      // Same multiply-by-1000003-then-XOR fold as the chat fragments, over all eight fields in
      // declaration order. When every optional field is null, the last five steps only multiply h
      // by 1000003, with int wraparound.
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= title.hashCode();
      h *= 1000003;
      h ^= (titleEnglish == null) ? 0 : titleEnglish.hashCode();
      h *= 1000003;
      h ^= (language == null) ? 0 : language.hashCode();
      h *= 1000003;
      h ^= (category == null) ? 0 : category.hashCode();
      h *= 1000003;
      h ^= (categoryText == null) ? 0 : categoryText.hashCode();
      h *= 1000003;
      h ^= (difficulty == null) ? 0 : difficulty.hashCode();
      // Hash written before the flag, so a thread that sees the flag set also sees the stored
      // hash.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class CourseTemplateFragmentMapper implements ResponseFieldMapper<CourseTemplateFragment> {
    /**
     * Shared by the interface method below, so the mapping can also be called directly with any
     * ResponseReader reader.
     */
    public static CourseTemplateFragment read(ResponseReader reader) {
      final String typename = reader.readString(FIELDS[0]);
      // readCustomType is generic, and assigning its result to String inserts a cast, so the ID
      // mapping must yield a String at runtime or a ClassCastException is thrown here.
      final String id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
      final String title = reader.readString(FIELDS[2]);
      final String titleEnglish = reader.readString(FIELDS[3]);
      final String language = reader.readString(FIELDS[4]);
      final String category = reader.readString(FIELDS[5]);
      final String categoryText = reader.readString(FIELDS[6]);
      // Kept as a raw string until construction, where a null skips fromLabel and becomes a null
      // difficulty.
      final String difficultyStr = reader.readString(FIELDS[7]);
      return new CourseTemplateFragment(
        typename,
        id,
        title,
        titleEnglish,
        language,
        category,
        categoryText,
        difficultyStr != null ? CourseLevel.fromLabel(difficultyStr) : null
      );
    }

    @Override
    public final CourseTemplateFragment map(ResponseReader reader) {
      // Delegates to the static read, so the interface path and a direct call give identical
      // results.
      return read(reader);
    }
  }
}
