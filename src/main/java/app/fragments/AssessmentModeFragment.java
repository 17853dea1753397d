/*
 * Holds one assessment-mode record read from a GraphQL response: two required flags, three
 * nullable settings and the type name. The static fields array describes each response key in the
 * order the nested mapper reads them. The mapper passes those values to the constructor, which
 * rejects only a null type name. Instances are immutable, so equals compares every field, while
 * hashCode and toString compute their result once and cache it in the volatile fields.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import java.util.Collections;
import java.util.Objects;

public final class AssessmentModeFragment {
  /**
   * The mapper relies on this index order: 0 type name, 1 enabled, 2 randomized, 3 limit, 4
   * choicesRandomized, 5 timeLimit. The fourth argument marks a field optional; it is true exactly
   * for the three values held in boxed, nullable types.
   */
  public static final ResponseField[] fields = new ResponseField[] {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forBoolean("enabled", "enabled", null, false, Collections.emptyList()), ResponseField.forBoolean("randomized", "randomized", null, false, Collections.emptyList()), ResponseField.forDouble("limit", "limit", null, true, Collections.emptyList()), ResponseField.forBoolean("choicesRandomized", "choicesRandomized", null, true, Collections.emptyList()), ResponseField.forDouble("timeLimit", "timeLimit", null, true, Collections.emptyList())};

  public final String typename;

  public final boolean enabled;

  public final boolean randomized;

  public final Double limit;

  public final Boolean choicesRandomized;

  public final Double timeLimit;

  public transient volatile String $toString;

  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  public AssessmentModeFragment(String typename, boolean enabled, boolean randomized, Double limit,
      Boolean choicesRandomized, Double timeLimit) {
    this.typename = Objects.requireNonNull(typename, "__typename == null");
    this.enabled = enabled;
    this.randomized = randomized;
    this.limit = limit;
    this.choicesRandomized = choicesRandomized;
    this.timeLimit = timeLimit;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AssessmentModeFragment) {
      AssessmentModeFragment that = (AssessmentModeFragment) o;
      // Nullable fields are compared so that two nulls match. Double.equals compares bit patterns,
      // so two NaN limits are equal while 0.0 and -0.0 are not.
      return this.typename.equals(that.typename)
       && this.enabled == that.enabled
       && this.randomized == that.randomized
       && (this.limit == null ? that.limit == null : this.limit.equals(that.limit))
       && (this.choicesRandomized == null ? that.choicesRandomized == null : this.choicesRandomized.equals(that.choicesRandomized))
       && (this.timeLimit == null ? that.timeLimit == null : this.timeLimit.equals(that.timeLimit));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and XORs in one field's hash, with a null counting as 0; for
    // example, the first step gives 1000003 XOR typename.hashCode(). $hashCode is written before
    // the flag, so a thread that sees the flag set also sees the stored value.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= Boolean.valueOf(enabled).hashCode();
      h *= 1000003;
      h ^= Boolean.valueOf(randomized).hashCode();
      h *= 1000003;
      h ^= (limit == null) ? 0 : limit.hashCode();
      h *= 1000003;
      h ^= (choicesRandomized == null) ? 0 : choicesRandomized.hashCode();
      h *= 1000003;
      h ^= (timeLimit == null) ? 0 : timeLimit.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "AssessmentModeFragment{"
        + "__typename=" + typename + ", "
        + "enabled=" + enabled + ", "
        + "randomized=" + randomized + ", "
        + "limit=" + limit + ", "
        + "choicesRandomized=" + choicesRandomized + ", "
        + "timeLimit=" + timeLimit
        + "}";
    }
    return $toString;
  }

  public static final class AssessmentModeFragmentMapper implements ResponseFieldMapper<AssessmentModeFragment> {
    @Override
    public AssessmentModeFragment map(ResponseReader reader) {
      final String __typename = reader.readString(fields[0]);
      final boolean enabled = reader.readBoolean(fields[1]);
      final boolean randomized = reader.readBoolean(fields[2]);
      final Double limit = reader.readDouble(fields[3]);
      final Boolean choicesRandomized = reader.readBoolean(fields[4]);
      final Double timeLimit = reader.readDouble(fields[5]);
      return new AssessmentModeFragment(__typename, enabled, randomized, limit, choicesRandomized, timeLimit);
    }
  }
}
