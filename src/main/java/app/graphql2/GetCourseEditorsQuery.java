/*
 * Defines a GraphQL query that fetches, for a required courseId and an optional organizationId,
 * two lists tied to a course, users and invitedUsers, and maps the JSON response into immutable
 * value objects. The constructor checks its arguments and builds Variables, which leaves
 * organizationId out of both the value map and the request body unless its Input is defined. On
 * the response, DataMapper reads the getCourseEditors object and CourseEditorsMapper reads both
 * lists, passing each element to UserMapper or InvitedUserMapper. UserMapper in turn reads the
 * nested profile with ProfileMapper. Every value class builds its toString and hashCode once, on
 * first use, and caches the result.
 */
package app.graphql2;

import app.apollo.GeneratedOperation;
import app.apollo.GeneratedData;

import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import app.course.CustomType;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import okio.ByteString;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GetCourseEditorsQuery extends GeneratedOperation<GetCourseEditorsQuery.Data, GetCourseEditorsQuery.Data, GetCourseEditorsQuery.Variables> implements Query<GetCourseEditorsQuery.Data, GetCourseEditorsQuery.Data, GetCourseEditorsQuery.Variables> {
  /**
   * Fixed id returned by operationId(); composeRequestBody can send it so the server can identify
   * the operation without receiving the full document text.
   */
  public static final String OPERATION_ID = "02612b1b9b7fd18a2e6021cbf59c4c7c60a7b20faea95ee533143b4c09aa9eee";

  /**
   * Minified once, when the class loads. organizationId is declared without '!', so the server
   * accepts it when it is missing or null, while courseId is required.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetCourseEditors($organizationId: String, $courseId: String!) {\n"
        + "  getCourseEditors(organizationId: $organizationId, courseId: $courseId) {\n"
        + "    __typename\n"
        + "    users {\n"
        + "      __typename\n"
        + "      id\n"
        + "      email\n"
        + "      profile {\n"
        + "        __typename\n"
        + "        fullName\n"
        + "      }\n"
        + "    }\n"
        + "    invitedUsers {\n"
        + "      __typename\n"
        + "      email\n"
        + "      firstName\n"
        + "      lastName\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * Name the runtime uses to label this operation; it matches the operation name declared in
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetCourseEditors";
    }
  };

  private final Variables variables;

  /**
   * Only the Input wrapper for organizationId has to be non-null; its value may still be null. To
   * leave the variable out, pass Input.absent(). courseId itself must be a non-null string.
   */
  public GetCourseEditorsQuery(Input<String> organizationId, @NotNull String courseId) {
    Utils.checkNotNull(organizationId, "organizationId == null");
    Utils.checkNotNull(courseId, "courseId == null");
    // Variables is built once and returned by every variables() call, so valueMap and the
    // marshaller stay consistent with each other.
    variables = new Variables(organizationId, courseId);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Data already serves as the public result type, so the parsed data is handed back as is.
   */
  @Override
  public Data wrapData(Data data) {
    return data;
  }

  /**
   * Returns a fresh DataMapper on each call. Each mapper builds its nested mappers once, as
   * fields, and reuses them for every element.
   */
  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.DataMapper();
  }

  /**
   * Delegates to the Apollo composer. The two flags decide whether the operation id, the document
   * text or both go into the body, and scalarTypeAdapters serialise the variables.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Plain field holder. organizationId starts as absent, so unless a caller replaces it the
   * variable stays out of the request. courseId starts unset, as null.
   */
  public static final class Builder {
    public Input<String> organizationId = Input.absent();

    public @NotNull String courseId;
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Kept as an Input so that three cases stay distinct: absent, defined with a value, and
     * defined as null.
     */
    public final Input<String> organizationId;

    public final @NotNull String courseId;

    /**
     * Insertion-ordered map filled once in the constructor: organizationId first when it is
     * defined, then courseId. It is transient, so Java serialisation leaves it out.
     */
    public final transient LinkedHashMap<String, Object> valueMap = new LinkedHashMap<String, Object>();

    public Variables(Input<String> organizationId, @NotNull String courseId) {
      this.organizationId = organizationId;
      this.courseId = courseId;
      // Absent and defined behave differently here. An absent Input adds no key at all, while a
      // defined Input adds its key even when its value is null.
      if (organizationId.defined) {
        this.valueMap.put("organizationId", organizationId.value);
      }
      // courseId is always added. A query built with an absent organizationId therefore has a map
      // with just the one entry, courseId.
      this.valueMap.put("courseId", courseId);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so they cannot change the variables the request is sent
      // with.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Follows the same rule as the constructor. Only a defined organizationId is written, so
          // an absent one leaves the variable out of the body entirely, while a defined one is
          // written even when its value is null.
          if (Variables.this.organizationId.defined) {
            writer.writeString("organizationId", Variables.this.organizationId.value);
          }
          // Written under the name the document declares as $courseId; the server binds the value
          // by that name.
          writer.writeString("courseId", Variables.this.courseId);
        }
      };
    }
  }

  public static final class Data extends GeneratedData {
    /**
     * Describes the one root field, a non-optional object. Both of its arguments are references to
     * the operation variables of the same names, not literals, so the runtime takes their values
     * from Variables when it needs them, for example to build cache keys.
     */
    public static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forObject("getCourseEditors", "getCourseEditors", new UnmodifiableMapBuilder<String, Object>(2)
        .put("organizationId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "organizationId")
          .build())
        .put("courseId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "courseId")
          .build())
        .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Required. The constructor rejects null, so mapping fails if the response carries no
     * getCourseEditors object.
     */
    public final @NotNull CourseEditors getCourseEditors;

    /**
     * Built on the first toString() call and reused after that. Threads that race on the first
     * call build the same string from final fields, so either result can be kept.
     */
    public volatile transient String toStringCache;

    /**
     * hashCodeComputed is set only after hashCode has been stored. Both fields are volatile, so a
     * thread that sees the flag also sees the value.
     */
    public volatile transient int hashCode;
    public volatile transient boolean hashCodeComputed;

    public Data(@NotNull CourseEditors getCourseEditors) {
      this.getCourseEditors = Utils.checkNotNull(getCourseEditors, "getCourseEditors == null");
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "Data{"
            + "getCourseEditors=" + getCourseEditors
            + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.getCourseEditors.equals(that.getCourseEditors);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With one field the hash is (1 * 1000003) ^ getCourseEditors.hashCode(). If the nested hash
      // were 0, the result would be 1000003.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= getCourseEditors.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      public final CourseEditors.CourseEditorsMapper courseEditorsFieldMapper = new CourseEditors.CourseEditorsMapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject steps into the nested JSON object and hands its reader to
        // CourseEditorsMapper. That mapper's reads are therefore resolved inside getCourseEditors,
        // not at the root.
        final CourseEditors getCourseEditors = reader.readObject(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<CourseEditors>() {
          @Override
          public CourseEditors read(ResponseReader reader) {
            return courseEditorsFieldMapper.map(reader);
          }
        });
        return new Data(getCourseEditors);
      }
    }
  }

  public static final class CourseEditors {
    /**
     * Both lists are declared non-optional, so the response has to carry them, though they may be
     * empty.
     */
    public static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("users", "users", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("invitedUsers", "invitedUsers", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    public final @NotNull List<User2> users;

    public final @NotNull List<InvitedUser> invitedUsers;

    public volatile transient String toStringCache;

    public volatile transient int hashCode;
    public volatile transient boolean hashCodeComputed;

    /**
     * All three fields are required. An empty list passes the check; a null list or a null
     * __typename throws.
     */
    public CourseEditors(@NotNull String __typename, @NotNull List<User2> users,
        @NotNull List<InvitedUser> invitedUsers) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.users = Utils.checkNotNull(users, "users == null");
      this.invitedUsers = Utils.checkNotNull(invitedUsers, "invitedUsers == null");
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        // The printed label is GetCourseEditors, the field name, not the class name, which matters
        // when searching logs.
        toStringCache = "GetCourseEditors{"
            + "__typename=" + __typename + ", "
            + "users=" + users + ", "
            + "invitedUsers=" + invitedUsers
            + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CourseEditors) {
        CourseEditors that = (CourseEditors) o;
        // Lists compare element by element in order, so the same users in a different order make
        // two values unequal.
        return this.__typename.equals(that.__typename)
            && this.users.equals(that.users)
            && this.invitedUsers.equals(that.invitedUsers);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each field is folded in as h = (h * 1000003) ^ fieldHash, so order matters. With both
      // lists empty (hash 1 each) and a __typename hash of t, the result is ((((1000003 ^ t) *
      // 1000003) ^ 1) * 1000003) ^ 1, with int overflow wrapping.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= users.hashCode();
        h *= 1000003;
        h ^= invitedUsers.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    public static final class CourseEditorsMapper implements ResponseFieldMapper<CourseEditors> {
      /**
       * Both element mappers are built once per CourseEditorsMapper and reused for every element
       * of their lists.
       */
      public final User2.UserMapper userFieldMapper = new User2.UserMapper();

      public final InvitedUser.InvitedUserMapper invitedUserFieldMapper = new InvitedUser.InvitedUserMapper();

      @Override
      public CourseEditors map(ResponseReader reader) {
        final String __typename = reader.readString(RESPONSE_FIELDS[0]);
        // Each element of users is read as an object and mapped by the shared UserMapper; the list
        // keeps the order of the response.
        final List<User2> users = reader.readList(RESPONSE_FIELDS[1], new ResponseReader.ListReader<User2>() {
          @Override
          public User2 read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<User2>() {
              @Override
              public User2 read(ResponseReader reader) {
                return userFieldMapper.map(reader);
              }
            });
          }
        });
        // invitedUsers is read the same way, through InvitedUserMapper; the cast matches the
        // reader's declared type and does nothing at run time.
        final List<InvitedUser> invitedUsers = reader.readList(RESPONSE_FIELDS[2], new ResponseReader.ListReader<InvitedUser>() {
          @Override
          public InvitedUser read(ResponseReader.ListItemReader listItemReader) {
            return (InvitedUser) listItemReader.readObject(new ResponseReader.ObjectReader<InvitedUser>() {
              @Override
              public InvitedUser read(ResponseReader reader) {
                return invitedUserFieldMapper.map(reader);
              }
            });
          }
        });
        return new CourseEditors(__typename, users, invitedUsers);
      }
    }
  }

  /**
   * One entry of users: its __typename, an id decoded through the ID custom scalar, an email and a
   * required profile object.
   */
  public static final class User2 {
    /**
     * id is declared as a custom-type field, so its JSON value goes through the adapter registered
     * for CustomType.ID and is not read as a plain string.
     */
    public static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("email", "email", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("profile", "profile", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    public final @NotNull String id;

    public final @NotNull String email;

    public final @NotNull Profile profile;

    public volatile transient String toStringCache;

    public volatile transient int hashCode;
    public volatile transient boolean hashCodeComputed;

    /**
     * All four fields are required; a null in any of them throws, including a missing profile.
     */
    public User2(@NotNull String __typename, @NotNull String id, @NotNull String email,
        @NotNull Profile profile) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.email = Utils.checkNotNull(email, "email == null");
      this.profile = Utils.checkNotNull(profile, "profile == null");
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        // The printed label is User, not the class name User2.
        toStringCache = "User{"
            + "__typename=" + __typename + ", "
            + "id=" + id + ", "
            + "email=" + email + ", "
            + "profile=" + profile
            + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof User2) {
        User2 that = (User2) o;
        // Equality includes the whole profile, so two entries with the same id but different
        // profile data are not equal.
        return this.__typename.equals(that.__typename)
            && this.id.equals(that.id)
            && this.email.equals(that.email)
            && this.profile.equals(that.profile);
      }
      return false;
    }

    /**
     * The four fields are folded in order as h = (h * 1000003) ^ fieldHash, so swapping two field
     * values would usually change the hash.
     */
    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= email.hashCode();
        h *= 1000003;
        h ^= profile.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    public static final class UserMapper implements ResponseFieldMapper<User2> {
      /**
       * Built once per UserMapper and reused for every user's profile.
       */
      public final Profile.ProfileMapper profileFieldMapper = new Profile.ProfileMapper();

      @Override
      public User2 map(ResponseReader reader) {
        final String __typename = reader.readString(RESPONSE_FIELDS[0]);
        // The cast holds because RESPONSE_FIELDS[1] was built with forCustomType. The scalar
        // adapter for ID produces the String stored in id.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) RESPONSE_FIELDS[1]);
        final String email = reader.readString(RESPONSE_FIELDS[2]);
        // profile is a nested object. Its reader is scoped to that object, so ProfileMapper reads
        // __typename and fullName from inside it.
        final Profile profile = reader.readObject(RESPONSE_FIELDS[3], new ResponseReader.ObjectReader<Profile>() {
          @Override
          public Profile read(ResponseReader reader) {
            return profileFieldMapper.map(reader);
          }
        });
        return new User2(__typename, id, email, profile);
      }
    }
  }

  /**
   * Nested profile of a user. Only fullName is fetched, and the schema allows it to be null, while
   * __typename is still required.
   */
  public static final class Profile {
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("fullName", "fullName", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    public final @Nullable String fullName;

    public volatile transient String toStringCache;

    public volatile transient int hashCode;
    public volatile transient boolean hashCodeComputed;

    /**
     * fullName is not checked, so null is stored as given.
     */
    public Profile(@NotNull String __typename, @Nullable String fullName) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fullName = fullName;
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "Profile{"
            + "__typename=" + __typename + ", "
            + "fullName=" + fullName
            + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Profile) {
        Profile that = (Profile) o;
        // Null-aware comparison: two null fullName values count as equal, and null against a
        // non-null value is unequal.
        return this.__typename.equals(that.__typename)
            && ((this.fullName == null) ? (that.fullName == null) : this.fullName.equals(that.fullName));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // A null fullName adds 0 to the hash, which matches the null-aware equality, so equal
        // profiles get equal hashes.
        h ^= (fullName == null) ? 0 : fullName.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    public static final class ProfileMapper implements ResponseFieldMapper<Profile> {
      @Override
      public Profile map(ResponseReader reader) {
        // The optional flag on FIELDS[1] lets readString return null for fullName without failing.
        final String __typename = reader.readString(FIELDS[0]);
        final String fullName = reader.readString(FIELDS[1]);
        return new Profile(__typename, fullName);
      }
    }
  }

  /**
   * One entry of invitedUsers: a required email plus first and last names, either of which may be
   * null.
   */
  public static final class InvitedUser {
    public static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("email", "email", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("firstName", "firstName", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("lastName", "lastName", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    public final @NotNull String email;

    public final @Nullable String firstName;

    public final @Nullable String lastName;

    public volatile transient String toStringCache;

    public volatile transient int hashCode;
    public volatile transient boolean hashCodeComputed;

    /**
     * __typename and email are checked against null; firstName and lastName are stored as given.
     */
    public InvitedUser(@NotNull String __typename, @NotNull String email,
        @Nullable String firstName, @Nullable String lastName) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.email = Utils.checkNotNull(email, "email == null");
      this.firstName = firstName;
      this.lastName = lastName;
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "InvitedUser{"
            + "__typename=" + __typename + ", "
            + "email=" + email + ", "
            + "firstName=" + firstName + ", "
            + "lastName=" + lastName
            + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof InvitedUser) {
        InvitedUser that = (InvitedUser) o;
        // Both optional names are compared with null-awareness, so an entry with both names null
        // equals another that has the same email and no names.
        return this.__typename.equals(that.__typename)
            && this.email.equals(that.email)
            && ((this.firstName == null) ? (that.firstName == null) : this.firstName.equals(that.firstName))
            && ((this.lastName == null) ? (that.lastName == null) : this.lastName.equals(that.lastName));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= email.hashCode();
        h *= 1000003;
        // Null names add 0 to the hash, which keeps the hash consistent with the null-aware equals
        // above.
        h ^= (firstName == null) ? 0 : firstName.hashCode();
        h *= 1000003;
        h ^= (lastName == null) ? 0 : lastName.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    public static final class InvitedUserMapper implements ResponseFieldMapper<InvitedUser> {
      /**
       * A static reader, so the mapping can run without a mapper instance; map() only forwards to
       * it. __typename and email must be present, while firstName and lastName come back as null
       * when the response has them as null.
       */
      public static InvitedUser readInvitedUser(ResponseReader reader) {
        final String __typename = reader.readString(RESPONSE_FIELDS[0]);
        final String email = reader.readString(RESPONSE_FIELDS[1]);
        final String firstName = reader.readString(RESPONSE_FIELDS[2]);
        final String lastName = reader.readString(RESPONSE_FIELDS[3]);
        return new InvitedUser(__typename, email, firstName, lastName);
      }

      @Override
      public InvitedUser map(ResponseReader reader) {
        return readInvitedUser(reader);
      }
    }
  }
}
