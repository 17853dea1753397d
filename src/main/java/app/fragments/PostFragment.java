/*
 * Models one post read from a GraphQL response as immutable value objects, with nested types for
 * its user (and that user's profile), its chapter and its action. Each type pairs a static
 * $responseFields table with a mapper. The mapper reads each field through ResponseReader using
 * the table entry at a fixed index, then passes the values to a constructor that rejects null for
 * required references. toString and hashCode are computed on the first call and cached in volatile
 * transient fields, and equals compares every field. The top-level Mapper hands the three nested
 * objects to UserMapper or to the static parse methods of the chapter and action mappers.
 */
package app.fragments;

import app.course.CustomType;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import java.util.Collections;

public final class PostFragment {
  /**
   * Field descriptors, listed in the order Mapper.map reads them by index, so inserting or
   * reordering an entry shifts every later index used in the mapper. The fourth argument marks a
   * field optional. Only lastCommentAt, commentsLastSeenAt, user, chapter2 and action2 pass true,
   * which matches the fields the constructor lets be null. The id entry is built with
   * forCustomType, so it is read through readCustomType rather than readString.
   */
  public static final ResponseField[] $responseFields =
      {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
          ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
          ResponseField.forString("userId", "userId", null, false, Collections.emptyList()),
          ResponseField.forString("companyId", "companyId", null, false, Collections.emptyList()),
          ResponseField.forString("courseId", "courseId", null, false, Collections.emptyList()),
          ResponseField.forString("chapterId", "chapterId", null, false, Collections.emptyList()),
          ResponseField.forString("actionId", "actionId", null, false, Collections.emptyList()),
          ResponseField.forString("contentType", "contentType", null, false, Collections.emptyList()),
          ResponseField.forString("title", "title", null, false, Collections.emptyList()),
          ResponseField.forString("answer", "answer", null, false, Collections.emptyList()),
          ResponseField.forString("comment", "comment", null, false, Collections.emptyList()),
          ResponseField.forString("thumbnail", "thumbnail", null, false, Collections.emptyList()),
          ResponseField.forInt("commentsCount", "commentsCount", null, false, Collections.emptyList()),
          ResponseField.forInt("likesCount", "likesCount", null, false, Collections.emptyList()),
          ResponseField.forBoolean("likedByMe", "likedByMe", null, false, Collections.emptyList()),
          ResponseField.forDouble("createdAt", "createdAt", null, false, Collections.emptyList()),
          ResponseField.forDouble("lastCommentAt", "lastCommentAt", null, true, Collections.emptyList()),
          ResponseField.forDouble("commentsLastSeenAt", "commentsLastSeenAt", null, true, Collections.emptyList()),
          ResponseField.forDouble("secondsUsed", "secondsUsed", null, false, Collections.emptyList()),
          ResponseField.forObject("user", "user", null, true, Collections.emptyList()),
          ResponseField.forObject("chapter2", "chapter2", null, true, Collections.emptyList()),
          ResponseField.forObject("action2", "action2", null, true, Collections.emptyList())};

  /**
   * Type name reported in the response. It is required and takes part in equals, so two posts with
   * identical data but different type names are unequal.
   */
  public final String __typename;

  /**
   * Read through the CustomType.ID descriptor and held as a String.
   */
  public final String id;

  public final String userId;

  public final String companyId;

  public final String courseId;

  public final String chapterId;

  public final String actionId;

  public final String contentType;

  public final String title;

  public final String answer;

  public final String comment;

  public final String thumbnail;

  /**
   * Primitive because its schema entry is required, so there is no null case to handle in equals
   * or hashCode.
   */
  public final int commentsCount;

  public final int likesCount;

  public final boolean likedByMe;

  /**
   * Primitive required timestamp, compared by bit pattern in equals.
   */
  public final double createdAt;

  /**
   * Boxed because the response field is optional; null means the value was absent, and equals and
   * hashCode check for that case explicitly.
   */
  public final Double lastCommentAt;

  public final Double commentsLastSeenAt;

  public final double secondsUsed;

  /**
   * Optional nested object; null when the response carries no user.
   */
  public final User user;

  /**
   * Filled from the response field named chapter2, and toString labels it chapter2 as well.
   */
  public final Chapter2 chapter;

  public final Action2 action;

  /**
   * toString cache, null until the first call. transient keeps it out of Java serialization, and
   * volatile makes a built string visible to other threads.
   */
  public transient volatile String $toString;

  /**
   * Cached hash, meaningful only once $hashCodeMemoized is true. The separate flag is needed
   * because 0 is a legal hash value and cannot serve as an "unset" marker.
   */
  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  /**
   * Checks the twelve String references in declaration order and throws NullPointerException
   * naming the first null one. The Double and nested-object arguments are stored without checks
   * because their response fields are optional. There are no range checks, so a negative count or
   * a NaN timestamp is accepted as given.
   */
  public PostFragment(final String __typename, final String id, final String userId,
      final String companyId, final String courseId, final String chapterId,
      final String actionId, final String contentType, final String title, final String answer,
      final String comment, final String thumbnail, final int commentsCount, final int likesCount,
      final boolean likedByMe, final double createdAt, final Double lastCommentAt,
      final Double commentsLastSeenAt, final double secondsUsed, final User user,
      final Chapter2 chapter, final Action2 action) {
    // Each check runs before its own assignment. For example, if both title and answer are null,
    // the exception message names title, because title is checked first.
    if (__typename == null) {
      throw new NullPointerException("__typename == null");
    }
    this.__typename = __typename;
    if (id == null) {
      throw new NullPointerException("id == null");
    }
    this.id = id;
    if (userId == null) {
      throw new NullPointerException("userId == null");
    }
    this.userId = userId;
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
    if (title == null) {
      throw new NullPointerException("title == null");
    }
    this.title = title;
    if (answer == null) {
      throw new NullPointerException("answer == null");
    }
    this.answer = answer;
    if (comment == null) {
      throw new NullPointerException("comment == null");
    }
    this.comment = comment;
    if (thumbnail == null) {
      throw new NullPointerException("thumbnail == null");
    }
    this.thumbnail = thumbnail;
    // Primitives cannot be null, and the optional boxed and object values are stored as they
    // arrive, including null.
    this.commentsCount = commentsCount;
    this.likesCount = likesCount;
    this.likedByMe = likedByMe;
    this.createdAt = createdAt;
    this.lastCommentAt = lastCommentAt;
    this.commentsLastSeenAt = commentsLastSeenAt;
    this.secondsUsed = secondsUsed;
    this.user = user;
    this.chapter = chapter;
    this.action = action;
  }

  /**
   * Builds the string once from all 22 fields, with nested objects rendered through their own
   * cached toString, and returns the cached copy after that. Racing first calls may each build an
   * equal string; the last write wins, with no other effect.
   */
  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "PostFragment{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "userId=" + userId + ", "
          + "companyId=" + companyId + ", "
          + "courseId=" + courseId + ", "
          + "chapterId=" + chapterId + ", "
          + "actionId=" + actionId + ", "
          + "contentType=" + contentType + ", "
          + "title=" + title + ", "
          + "answer=" + answer + ", "
          + "comment=" + comment + ", "
          + "thumbnail=" + thumbnail + ", "
          + "commentsCount=" + commentsCount + ", "
          + "likesCount=" + likesCount + ", "
          + "likedByMe=" + likedByMe + ", "
          + "createdAt=" + createdAt + ", "
          + "lastCommentAt=" + lastCommentAt + ", "
          + "commentsLastSeenAt=" + commentsLastSeenAt + ", "
          + "secondsUsed=" + secondsUsed + ", "
          + "user=" + user + ", "
          + "chapter2=" + chapter + ", "
          + "action2=" + action
          + "}";
    }
    return $toString;
  }

  /**
   * Compares all 22 fields. Required Strings call equals directly because the constructor never
   * lets them be null, and optional fields count null as equal only to null.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // instanceof is false for null, so a null argument falls through to return false.
    if (o instanceof PostFragment) {
      PostFragment that = (PostFragment) o;
      // The primitive doubles are compared through doubleToLongBits, so two NaN createdAt values
      // count as equal while 0.0 and -0.0 do not. Double.equals on the boxed fields follows the
      // same bit rule, which keeps equals consistent with the hash built from Double.hashCode.
      return this.__typename.equals(that.__typename)
          && this.id.equals(that.id)
          && this.userId.equals(that.userId)
          && this.companyId.equals(that.companyId)
          && this.courseId.equals(that.courseId)
          && this.chapterId.equals(that.chapterId)
          && this.actionId.equals(that.actionId)
          && this.contentType.equals(that.contentType)
          && this.title.equals(that.title)
          && this.answer.equals(that.answer)
          && this.comment.equals(that.comment)
          && this.thumbnail.equals(that.thumbnail)
          && this.commentsCount == that.commentsCount
          && this.likesCount == that.likesCount
          && this.likedByMe == that.likedByMe
          && Double.doubleToLongBits(this.createdAt) == Double.doubleToLongBits(that.createdAt)
          && (this.lastCommentAt == null ? that.lastCommentAt == null : this.lastCommentAt
          .equals(that.lastCommentAt))
          && (this.commentsLastSeenAt == null ? that.commentsLastSeenAt == null
          : this.commentsLastSeenAt.equals(that.commentsLastSeenAt))
          && Double.doubleToLongBits(this.secondsUsed) == Double.doubleToLongBits(that.secondsUsed)
          && (this.user == null ? that.user == null : this.user.equals(that.user))
          && (this.chapter == null ? that.chapter == null : this.chapter.equals(that.chapter))
          && (this.action == null ? that.action == null : this.action.equals(that.action));
    }
    return false;
  }

  /**
   * Folds the fields in declaration order as h = (h * 1000003) ^ fieldHash, letting int overflow
   * wrap, then caches the result. Starting from h = 1, the first step gives 1000003 before the
   * type name's hash is mixed in. Each null optional field contributes 0.
   */
  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= userId.hashCode();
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
      h ^= title.hashCode();
      h *= 1000003;
      h ^= answer.hashCode();
      h *= 1000003;
      h ^= comment.hashCode();
      h *= 1000003;
      h ^= thumbnail.hashCode();
      h *= 1000003;
      // The int counts are mixed in as their own values. For example, commentsCount 5 XORs 5 into
      // the low bits after the multiply.
      h ^= commentsCount;
      h *= 1000003;
      h ^= likesCount;
      h *= 1000003;
      // Boolean.hashCode is 1231 for true and 1237 for false, so likedByMe always changes h by a
      // nonzero amount.
      h ^= Boolean.valueOf(likedByMe).hashCode();
      h *= 1000003;
      // Double.hashCode folds the 64-bit pattern into 32 bits as bits ^ (bits >>> 32). This is the
      // same bit view equals uses, so values that equals treats as equal also hash alike.
      h ^= Double.valueOf(createdAt).hashCode();
      h *= 1000003;
      h ^= (lastCommentAt == null) ? 0 : lastCommentAt.hashCode();
      h *= 1000003;
      h ^= (commentsLastSeenAt == null) ? 0 : commentsLastSeenAt.hashCode();
      h *= 1000003;
      h ^= Double.valueOf(secondsUsed).hashCode();
      h *= 1000003;
      h ^= (user == null) ? 0 : user.hashCode();
      h *= 1000003;
      h ^= (chapter == null) ? 0 : chapter.hashCode();
      h *= 1000003;
      h ^= (action == null) ? 0 : action.hashCode();
      // The hash is written before the flag. Because both fields are volatile, a thread that reads
      // the flag as true also sees the stored hash, and concurrent first calls only recompute the
      // same value.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Display data for a user. Only the type name is required; fullName and imageUrl may each be
   * null.
   */
  public static final class Profile {
    public static final ResponseField[] $responseFields =
        {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forString("fullName", "fullName", null, true, Collections.emptyList()),
            ResponseField.forString("imageUrl", "imageUrl", null, true, Collections.emptyList())};

    public final String __typename;

    public final String fullName;

    public final String imageUrl;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Checks only __typename; both display fields may legitimately be absent.
     */
    public Profile(final String __typename, final String fullName,
        final String imageUrl) {
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.__typename = __typename;
      this.fullName = fullName;
      this.imageUrl = imageUrl;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Profile{"
            + "__typename=" + __typename + ", "
            + "fullName=" + fullName + ", "
            + "imageUrl=" + imageUrl
            + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Profile) {
        Profile that = (Profile) o;
        // Null-safe comparison for the two optional strings: null equals only null.
        return this.__typename.equals(that.__typename)
            && (this.fullName == null ? that.fullName == null : this.fullName.equals(that.fullName))
            && (this.imageUrl == null ? that.imageUrl == null : this.imageUrl.equals(that.imageUrl));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same multiply-then-XOR scheme as the post, with 0 standing in for a null name or image
      // URL.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (fullName == null) ? 0 : fullName.hashCode();
        h *= 1000003;
        h ^= (imageUrl == null) ? 0 : imageUrl.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the three Profile fields by index from the same table and builds a Profile. A null
     * type name from the reader makes the constructor throw.
     */
    public static final class ProfileMapper implements ResponseFieldMapper<Profile> {
      @Override
      public Profile map(final ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String fullName = reader.readString($responseFields[1]);
        final String imageUrl = reader.readString($responseFields[2]);
        return new Profile(__typename, fullName, imageUrl);
      }
    }
  }

  /**
   * Action attached to a post. Title and userAction are required and description is optional,
   * matching the optional flags in its table.
   */
  public static final class Action2 {
    public static final ResponseField[] $responseFields =
        {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forString("title", "title", null, false, Collections.emptyList()),
            ResponseField.forString("description", "description", null, true, Collections.emptyList()),
            ResponseField.forString("userAction", "userAction", null, false, Collections.emptyList())};

    public final String __typename;

    public final String title;

    public final String description;

    public final String userAction;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Checks __typename, title and userAction in that order; description is stored unchecked.
     */
    public Action2(final String __typename, final String title, final String description,
        final String userAction) {
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.__typename = __typename;
      if (title == null) {
        throw new NullPointerException("title == null");
      }
      this.title = title;
      this.description = description;
      if (userAction == null) {
        throw new NullPointerException("userAction == null");
      }
      this.userAction = userAction;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Action2{"
            + "__typename=" + __typename + ", "
            + "title=" + title + ", "
            + "description=" + description + ", "
            + "userAction=" + userAction
            + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Action2) {
        Action2 that = (Action2) o;
        // description is the only field compared null-safely; the other three are non-null by
        // construction.
        return this.__typename.equals(that.__typename)
            && this.title.equals(that.title)
            && (this.description == null ? that.description == null : this.description.equals(that.description))
            && this.userAction.equals(that.userAction);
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
        h ^= title.hashCode();
        h *= 1000003;
        h ^= (description == null) ? 0 : description.hashCode();
        h *= 1000003;
        h ^= userAction.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * parse is static so PostFragment.Mapper can call it without an instance, and map simply
     * forwards to it, so both paths build identical objects.
     */
    public static final class ActionMapper implements ResponseFieldMapper<Action2> {
      public static Action2 parse(final ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String title = reader.readString($responseFields[1]);
        final String description = reader.readString($responseFields[2]);
        final String userAction = reader.readString($responseFields[3]);
        return new Action2(__typename, title, description, userAction);
      }

      @Override
      public Action2 map(final ResponseReader reader) {
        return parse(reader);
      }
    }
  }

  /**
   * Chapter attached to a post, with a required integer order and a required title.
   */
  public static final class Chapter2 {
    public static final ResponseField[] $responseFields =
        {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forInt("order", "order", null, false, Collections.emptyList()),
            ResponseField.forString("title", "title", null, false, Collections.emptyList())};

    public final String __typename;

    /**
     * Primitive, read with readInt and assigned to an int.
     */
    public final int order;

    public final String title;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Chapter2(final String __typename, final int order, final String title) {
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.__typename = __typename;
      this.order = order;
      if (title == null) {
        throw new NullPointerException("title == null");
      }
      this.title = title;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Chapter2{"
            + "__typename=" + __typename + ", "
            + "order=" + order + ", "
            + "title=" + title
            + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Chapter2) {
        Chapter2 that = (Chapter2) o;
        return this.__typename.equals(that.__typename)
            && this.order == that.order
            && this.title.equals(that.title);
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
        // order is mixed in as its raw int value, the same way the post's counts are.
        h ^= order;
        h *= 1000003;
        h ^= title.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * The same split as ActionMapper: a static parse that does the work, and map forwarding to it.
     */
    public static final class ChapterMapper implements ResponseFieldMapper<Chapter2> {
      public static Chapter2 parse(final ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final int order = reader.readInt($responseFields[1]);
        final String title = reader.readString($responseFields[2]);
        return new Chapter2(__typename, order, title);
      }

      @Override
      public Chapter2 map(final ResponseReader reader) {
        return parse(reader);
      }
    }
  }

  /**
   * User attached to a post. Its id uses the CustomType.ID descriptor, and its profile is
   * required, unlike the optional user field on the post itself.
   */
  public static final class User {
    public static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
            ResponseField.forObject("profile", "profile", null, false, Collections.emptyList())
        };

    public final String __typename;

    public final String id;

    public final Profile profile;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * All three references are required. A response whose user has no profile therefore fails here
     * rather than producing a partial User.
     */
    public User(final String __typename, final String id, final Profile profile) {
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.__typename = __typename;
      if (id == null) {
        throw new NullPointerException("id == null");
      }
      this.id = id;
      if (profile == null) {
        throw new NullPointerException("profile == null");
      }
      this.profile = profile;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "User{"
            + "__typename=" + __typename + ", "
            + "id=" + id + ", "
            + "profile=" + profile
            + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof User) {
        User that = (User) o;
        // profile is compared with Profile.equals, so two users match only if their type name,
        // full name and image URL also match.
        return this.__typename.equals(that.__typename)
            && this.id.equals(that.id)
            && this.profile.equals(that.profile);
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
        // Profile.hashCode is itself cached, so repeated User hashing does not recompute it.
        h ^= profile.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class UserMapper implements ResponseFieldMapper<User> {
      public final Profile.ProfileMapper profileFieldMapper =
          new Profile.ProfileMapper();

      @Override
      public User map(final ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The id descriptor was created by forCustomType, so the cast to CustomTypeField matches
        // the table entry, and the decoded value is assigned as a String.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final Profile profile = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Profile>() {
              @Override
              public Profile read(final ResponseReader reader) {
                final String __typename = reader.readString(Profile.$responseFields[0]);
                final String fullName = reader.readString(Profile.$responseFields[1]);
                final String imageUrl = reader.readString(Profile.$responseFields[2]);
                return new Profile(__typename, fullName, imageUrl);
              }
            });
        return new User(__typename, id, profile);
      }
    }
  }

  /**
   * Top-level mapper. It reads the 22 fields of a post in table order and builds one PostFragment
   * per call.
   */
  public static final class Mapper implements ResponseFieldMapper<PostFragment> {
    /**
     * Created once per Mapper and reused on every map call for the nested user.
     */
    public final User.UserMapper userFieldMapper = new User.UserMapper();

    public final Chapter2.ChapterMapper chapterFieldMapper = new Chapter2.ChapterMapper();

    public final Action2.ActionMapper actionFieldMapper = new Action2.ActionMapper();

    /**
     * Reads the scalar fields first, then the three nested objects. Each readObject call runs its
     * inline reader on the nested value. For the optional user, chapter2 and action2, a missing
     * value yields null, which the constructor accepts.
     */
    @Override
    public PostFragment map(final ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      // Decoded through the custom ID type, like the id field in User.
      final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      final String userId = reader.readString($responseFields[2]);
      final String companyId = reader.readString($responseFields[3]);
      final String courseId = reader.readString($responseFields[4]);
      final String chapterId = reader.readString($responseFields[5]);
      final String actionId = reader.readString($responseFields[6]);
      final String contentType = reader.readString($responseFields[7]);
      final String title = reader.readString($responseFields[8]);
      final String answer = reader.readString($responseFields[9]);
      final String comment = reader.readString($responseFields[10]);
      final String thumbnail = reader.readString($responseFields[11]);
      // Assigned to an int, so the reader's value is unboxed here.
      final int commentsCount = reader.readInt($responseFields[12]);
      final int likesCount = reader.readInt($responseFields[13]);
      final boolean likedByMe = reader.readBoolean($responseFields[14]);
      final double createdAt = reader.readDouble($responseFields[15]);
      // These two optional timestamps stay boxed, so a missing value is kept as null instead of
      // being unboxed.
      final Double lastCommentAt = reader.readDouble($responseFields[16]);
      final Double commentsLastSeenAt = reader.readDouble($responseFields[17]);
      final double secondsUsed = reader.readDouble($responseFields[18]);
      // The inline reader forwards to userFieldMapper, so the User and its Profile are built, and
      // null-checked, by UserMapper.
      final User user = reader.readObject($responseFields[19], new ResponseReader.ObjectReader<User>() {
            @Override
            public User read(final ResponseReader reader) {
              return userFieldMapper.map(reader);
            }
          });
      final Chapter2 chapter = reader.readObject($responseFields[20], new ResponseReader.ObjectReader<Chapter2>() {
            @Override
            public Chapter2 read(final ResponseReader reader) {
              return Chapter2.ChapterMapper.parse(reader);
            }
          });
      final Action2 action = reader.readObject($responseFields[21], new ResponseReader.ObjectReader<Action2>() {
            @Override
            public Action2 read(final ResponseReader reader) {
              return Action2.ActionMapper.parse(reader);
            }
          });
      // A null among the twelve required Strings surfaces here as a NullPointerException naming
      // that field.
      return new PostFragment(__typename, id, userId, companyId, courseId, chapterId,
          actionId, contentType, title, answer, comment, thumbnail, commentsCount, likesCount,
          likedByMe, createdAt, lastCommentAt, commentsLastSeenAt, secondsUsed, user, chapter,
          action);
    }
  }
}
