/*
 * Represents statistics for one multiple-choice action from a GraphQL response: identifying keys,
 * a total user count and a list of per-answer counts. McStatFragmentMapper reads the scalar fields
 * in array order and then reads the answers list item by item. Each item is parsed through
 * NestedFragmentReader4 wrapping an AnswerMapper. McStatFragment and Answer are both immutable and
 * cache their hash and text after first use; every object field and the list must be non-null.
 */
package app.fragments;

import app.apollo.FieldReaders;
import app.course.ContentUtils;
import app.course.CustomType;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class McStatFragment {
  /**
   * Eight descriptors, indexed 0 to 7 in the order the mapper reads them; index 1 is the
   * CustomType.ID scalar and index 7 the answers list. All are non-optional.
   */
  public static final ResponseField[] fields = new ResponseField[] {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()), ResponseField.forString("companyId", "companyId", null, false, Collections.emptyList()), ResponseField.forString("courseId", "courseId", null, false, Collections.emptyList()), ResponseField.forString("chapterId", "chapterId", null, false, Collections.emptyList()), ResponseField.forString("actionId", "actionId", null, false, Collections.emptyList()), ResponseField.forDouble("totalUsers", "totalUsers", null, false, Collections.emptyList()), ResponseField.forList("answers", "answers", null, false, Collections.emptyList())};

  public final String typename;

  public final String id;

  public final String companyId;

  public final String courseId;

  public final String chapterId;

  public final String actionId;

  public final double totalUsers;

  public final List<Answer> answers;

  public transient volatile String $toString;

  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  public McStatFragment(String typename, String id, String companyId, String courseId,
      String chapterId, String actionId, double totalUsers, List<Answer> answers) {
    this.typename = Objects.requireNonNull(typename, "__typename == null");
    this.id = Objects.requireNonNull(id, "id == null");
    this.companyId = Objects.requireNonNull(companyId, "companyId == null");
    this.courseId = Objects.requireNonNull(courseId, "courseId == null");
    this.chapterId = Objects.requireNonNull(chapterId, "chapterId == null");
    this.actionId = Objects.requireNonNull(actionId, "actionId == null");
    this.totalUsers = totalUsers;
    // Answers may be an empty list; only null is rejected.
    this.answers = Objects.requireNonNull(answers, "answers == null");
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof McStatFragment) {
      McStatFragment that = (McStatFragment) o;
      // totalUsers is compared through doubleToLongBits, the same test Double.equals uses. So NaN
      // equals NaN and 0.0 differs from -0.0, which keeps equals consistent with the Double-based
      // hash below. The answers list is compared element by element in order, so the same answers
      // in another order are unequal.
      return this.typename.equals(that.typename)
       && this.id.equals(that.id)
       && this.companyId.equals(that.companyId)
       && this.courseId.equals(that.courseId)
       && this.chapterId.equals(that.chapterId)
       && this.actionId.equals(that.actionId)
       && Double.doubleToLongBits(this.totalUsers) == Double.doubleToLongBits(that.totalUsers)
       && this.answers.equals(that.answers);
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
      h ^= id.hashCode();
      h *= 1000003;
      h ^= companyId.hashCode();
      h *= 1000003;
      h ^= courseId.hashCode();
      h *= 1000003;
      h ^= chapterId.hashCode();
      h *= 1000003;
      h ^= actionId.hashCode();
      h *= 1000003;
      // Boxing the double reuses Double.hashCode, the XOR of the high and low 32 bits of its bit
      // pattern; 0.0 hashes to 0.
      h ^= Double.valueOf(totalUsers).hashCode();
      h *= 1000003;
      h ^= answers.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public String toString() {
    if ($toString == null) {
      // The builder holds everything up to answers=. ContentUtils.appendListAndToString then
      // receives it along with the list and the closing brace, and returns the cached text.
      $toString = ContentUtils.appendListAndToString(new StringBuilder("McStatFragment{")
        .append("__typename=").append(typename).append(", ")
        .append("id=").append(id).append(", ")
        .append("companyId=").append(companyId).append(", ")
        .append("courseId=").append(courseId).append(", ")
        .append("chapterId=").append(chapterId).append(", ")
        .append("actionId=").append(actionId).append(", ")
        .append("totalUsers=").append(totalUsers).append(", ")
        .append("answers="), answers, "}");
    }
    return $toString;
  }

  /**
   * One list entry: a type name, an answer id and a numeric count.
   */
  public static final class Answer {
    public static final ResponseField[] fields = new ResponseField[] {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("answerId", "answerId", null, false, Collections.emptyList()), ResponseField.forDouble("numOfAnswers", "numOfAnswers", null, false, Collections.emptyList())};

    public final String typename;

    public final String answerId;

    public final double numOfAnswers;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * The count comes first here, unlike the order in fields. Because typename and answerId are
     * both String, swapping them at a call site compiles and silently mixes the values.
     */
    public Answer(double numOfAnswers, String typename, String answerId) {
      this.typename = Objects.requireNonNull(typename, "__typename == null");
      this.answerId = Objects.requireNonNull(answerId, "answerId == null");
      this.numOfAnswers = numOfAnswers;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Answer) {
        Answer that = (Answer) o;
        // Same rules as the outer equals: the double is compared by bit pattern so that it matches
        // its Double-based hash.
        return this.typename.equals(that.typename)
         && this.answerId.equals(that.answerId)
         && Double.doubleToLongBits(this.numOfAnswers) == Double.doubleToLongBits(that.numOfAnswers);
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
        h ^= answerId.hashCode();
        h *= 1000003;
        h ^= Double.valueOf(numOfAnswers).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Answer{"
          + "__typename=" + typename + ", "
          + "answerId=" + answerId + ", "
          + "numOfAnswers=" + numOfAnswers
          + "}";
      }
      return $toString;
    }

    public static final class AnswerMapper implements ResponseFieldMapper<Answer> {
      @Override
      public Answer map(ResponseReader reader) {
        final String __typename = reader.readString(fields[0]);
        final String answerId = reader.readString(fields[1]);
        final double numOfAnswers = reader.readDouble(fields[2]);
        // Arguments are reordered to match the constructor, with the count first.
        return new Answer(numOfAnswers, __typename, answerId);
      }
    }
  }

  public static final class McStatFragmentMapper implements ResponseFieldMapper<McStatFragment> {
    public final McStatFragment.Answer.AnswerMapper answerFieldMapper = new McStatFragment.Answer.AnswerMapper();

    @Override
    public McStatFragment map(ResponseReader reader) {
      final String __typename = reader.readString(fields[0]);
      final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) fields[1]);
      final String companyId = reader.readString(fields[2]);
      final String courseId = reader.readString(fields[3]);
      final String chapterId = reader.readString(fields[4]);
      final String actionId = reader.readString(fields[5]);
      // Assigning the Double from readDouble to a primitive unboxes it, so a null value here
      // throws NullPointerException before the constructor runs.
      final double totalUsers = reader.readDouble(fields[6]);
      // readList calls the anonymous ListReader once per element. Each call reads the element as
      // an object through NestedFragmentReader4 around the shared answerFieldMapper and casts the
      // result to Answer, so a different result type raises ClassCastException.
      final List<Answer> answers = reader.readList(fields[7], new ResponseReader.ListReader<Answer>() {
        @Override
        public Answer read(ResponseReader.ListItemReader listItemReader) {
          return (Answer) listItemReader.readObject(new NestedFragmentReader4(answerFieldMapper));
        }
      });
      // A null list from readList makes the constructor throw NullPointerException.
      return new McStatFragment(__typename, id, companyId, courseId, chapterId, actionId, totalUsers, answers);
    }
  }
}
