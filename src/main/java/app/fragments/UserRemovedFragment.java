/*
 * Holds a removed user's identity read from a GraphQL response: a type name and a custom-typed id,
 * both required. Mapper reads the two values from a ResponseReader and the constructor rejects
 * nulls. toString and hashCode compute their result once and cache it, since both fields are
 * final.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import app.course.CustomType;
import java.util.Collections;

public final class UserRemovedFragment {

  public static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList())
  };

  // Lazily filled caches for toString() and hashCode().
  public transient volatile String $toString;

  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  public final String __typename;

  public final String id;

  public UserRemovedFragment(String __typename, String id) {
    if (__typename == null) {
      throw new NullPointerException("__typename == null");
    }
    this.__typename = __typename;
    if (id == null) {
      throw new NullPointerException("id == null");
    }
    this.id = id;
  }

  @Override
  public final String toString() {
    if ($toString == null) {
      $toString = "UserRemovedFragment{"
        + "__typename=" + __typename + ", "
        + "id=" + id
        + "}";
    }
    return $toString;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UserRemovedFragment) {
      UserRemovedFragment that = (UserRemovedFragment) o;
      return this.__typename.equals(that.__typename)
       && this.id.equals(that.id);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // With t and i the hashes of the type name and id, the result is ((1000003 ^ t) * 1000003) ^
    // i, wrapping on int overflow.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Mapper implements ResponseFieldMapper<UserRemovedFragment> {
    /**
     * There is no static read here, so callers need a Mapper instance to build this fragment.
     */
    @Override
    public final UserRemovedFragment map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      // The custom-type value is cast to String; a non-String result throws ClassCastException,
      // and a null one makes the constructor throw.
      final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      return new UserRemovedFragment(__typename, id);
    }
  }
}
