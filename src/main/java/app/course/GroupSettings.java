/*
 * Holds the optional settings for a group as immutable Apollo Input wrappers, each either absent
 * or defined with a value that may itself be null. Equality compares all fifteen fields. hashCode
 * computes a multiply-and-XOR hash once and caches it in two volatile transient fields. marshaller
 * hands the object to GroupSettingsWriter, which emits only the defined fields, and the nested
 * Builder starts every field absent.
 */
package app.course;

@SuppressWarnings("all")
public final class GroupSettings implements com.apollographql.apollo.api.InputType {
  /**
   * Every field must be a non-null Input, with Input.absent() used for unset values, because
   * equals, hashCode and the writer call methods on each one without a null check.
   */
  public final com.apollographql.apollo.api.Input<String> name;

  public final com.apollographql.apollo.api.Input<String> groupName;

  public final com.apollographql.apollo.api.Input<String> contact;

  public final com.apollographql.apollo.api.Input<String> contactEmail;

  public final com.apollographql.apollo.api.Input<String> certificateSigner;

  public final com.apollographql.apollo.api.Input<java.util.List<java.lang.String>> tags;

  public final com.apollographql.apollo.api.Input<String> language;

  public final com.apollographql.apollo.api.Input<Boolean> greetingsDisabled;

  public final com.apollographql.apollo.api.Input<Boolean> membersListEnabled;

  public final com.apollographql.apollo.api.Input<Boolean> wallDisabled;

  /**
   * userManageMode and peerInvitationMode carry enums; the writer sends their label string, so an
   * $UNKNOWN value goes out as the text "$UNKNOWN".
   */
  public final com.apollographql.apollo.api.Input<UserManageMode> userManageMode;

  public final com.apollographql.apollo.api.Input<PeerInvitationMode> peerInvitationMode;

  public final com.apollographql.apollo.api.Input<Boolean> employeeIdRequired;

  public final com.apollographql.apollo.api.Input<Boolean> weeklyScoresEmailDisabled;

  public final com.apollographql.apollo.api.Input<Boolean> disabled;

  /**
   * Marks cachedHash as valid. Transient keeps both cache fields out of Java serialization, so a
   * deserialized copy starts as false and recomputes the hash.
   */
  public transient volatile boolean hashComputed;

  /**
   * Holds the hash from computeHashCode; it is meaningful only while hashComputed is true.
   */
  public transient volatile int cachedHash;

  public GroupSettings(com.apollographql.apollo.api.Input<String> name, com.apollographql.apollo.api.Input<String> groupName, com.apollographql.apollo.api.Input<String> contact,
      com.apollographql.apollo.api.Input<String> contactEmail, com.apollographql.apollo.api.Input<String> certificateSigner,
      com.apollographql.apollo.api.Input<java.util.List<java.lang.String>> tags, com.apollographql.apollo.api.Input<String> language,
      com.apollographql.apollo.api.Input<Boolean> greetingsDisabled, com.apollographql.apollo.api.Input<Boolean> membersListEnabled,
      com.apollographql.apollo.api.Input<Boolean> wallDisabled, com.apollographql.apollo.api.Input<UserManageMode> userManageMode,
      com.apollographql.apollo.api.Input<PeerInvitationMode> peerInvitationMode, com.apollographql.apollo.api.Input<Boolean> employeeIdRequired,
      com.apollographql.apollo.api.Input<Boolean> weeklyScoresEmailDisabled, com.apollographql.apollo.api.Input<Boolean> disabled) {
    this.name = name;
    this.groupName = groupName;
    this.contact = contact;
    this.contactEmail = contactEmail;
    this.certificateSigner = certificateSigner;
    this.tags = tags;
    this.language = language;
    this.greetingsDisabled = greetingsDisabled;
    this.membersListEnabled = membersListEnabled;
    this.wallDisabled = wallDisabled;
    this.userManageMode = userManageMode;
    this.peerInvitationMode = peerInvitationMode;
    this.employeeIdRequired = employeeIdRequired;
    this.weeklyScoresEmailDisabled = weeklyScoresEmailDisabled;
    this.disabled = disabled;
  }

  /**
   * Checks identity first. Otherwise another GroupSettings is equal only if each of the fifteen
   * Input fields is equal, checked in declaration order and stopping at the first difference.
   * Anything else, including null, is unequal.
   */
  @Override public final boolean equals(Object o) {
    if (o == this) return true;
    if (o instanceof GroupSettings) {
      GroupSettings that = (GroupSettings) o;
      return this.name.equals(that.name) && this.groupName.equals(that.groupName) && this.contact.equals(that.contact) && this.contactEmail.equals(that.contactEmail) && this.certificateSigner.equals(that.certificateSigner) && this.tags.equals(that.tags) && this.language.equals(that.language) && this.greetingsDisabled.equals(that.greetingsDisabled) && this.membersListEnabled.equals(that.membersListEnabled) && this.wallDisabled.equals(that.wallDisabled) && this.userManageMode.equals(that.userManageMode) && this.peerInvitationMode.equals(that.peerInvitationMode) && this.employeeIdRequired.equals(that.employeeIdRequired) && this.weeklyScoresEmailDisabled.equals(that.weeklyScoresEmailDisabled) && this.disabled.equals(that.disabled);
    }
    return false;
  }

  @Override public final int hashCode() {
    // Concurrent first calls may each run computeHashCode; they store the same number as long as
    // the wrapped values do not change, so the race only costs repeated work.
    int h = hashComputed ? cachedHash : computeHashCode();
    return h;
  }

  // Computed once and cached in the transient fields.
  private int computeHashCode() {
    // Starts at 1000003, XORs in each field's hash and multiplies by 1000003 before the next
    // field, letting int overflow wrap. After name, h is (1000003 ^ name.hashCode()) * 1000003.
    // Field order matters, so swapping two fields whose hashes differ changes the result.
    int h = 1000003;
    h ^= name.hashCode();
    h *= 1000003;
    h ^= groupName.hashCode();
    h *= 1000003;
    h ^= contact.hashCode();
    h *= 1000003;
    h ^= contactEmail.hashCode();
    h *= 1000003;
    h ^= certificateSigner.hashCode();
    h *= 1000003;
    h ^= tags.hashCode();
    h *= 1000003;
    h ^= language.hashCode();
    h *= 1000003;
    h ^= greetingsDisabled.hashCode();
    h *= 1000003;
    h ^= membersListEnabled.hashCode();
    h *= 1000003;
    h ^= wallDisabled.hashCode();
    h *= 1000003;
    h ^= userManageMode.hashCode();
    h *= 1000003;
    h ^= peerInvitationMode.hashCode();
    h *= 1000003;
    h ^= employeeIdRequired.hashCode();
    h *= 1000003;
    h ^= weeklyScoresEmailDisabled.hashCode();
    h *= 1000003;
    // The last field is XORed in without a trailing multiply.
    h ^= disabled.hashCode();
    // The value is stored before the flag, so the volatile write of hashComputed publishes it to
    // any thread that later reads the flag as true.
    cachedHash = h;
    hashComputed = true;
    return h;
  }

  /**
   * Holds public final Input fields for the settings, all set to Input.absent() once at
   * construction and not changeable afterwards.
   */
  @SuppressWarnings("all")
  public static final class Builder {
    public final com.apollographql.apollo.api.Input<String> name;

    public final com.apollographql.apollo.api.Input<String> groupName;

    public final com.apollographql.apollo.api.Input<String> contact;

    public final com.apollographql.apollo.api.Input<String> contactEmail;

    public final com.apollographql.apollo.api.Input<java.util.List<java.lang.String>> tags;

    public final com.apollographql.apollo.api.Input<String> language;

    public final com.apollographql.apollo.api.Input<Boolean> greetingsDisabled;

    public final com.apollographql.apollo.api.Input<Boolean> membersListEnabled;

    public final com.apollographql.apollo.api.Input<Boolean> wallDisabled;

    public final com.apollographql.apollo.api.Input<UserManageMode> userManageMode;

    public final com.apollographql.apollo.api.Input<PeerInvitationMode> peerInvitationMode;

    public final com.apollographql.apollo.api.Input<Boolean> employeeIdRequired;

    public final com.apollographql.apollo.api.Input<Boolean> weeklyScoresEmailDisabled;

    public final com.apollographql.apollo.api.Input<Boolean> disabled;

    {
      // Result is not stored.
      com.apollographql.apollo.api.Input.absent();
      // Using absent rather than null keeps each field usable with GroupSettings' equals, hashCode
      // and writer, which call methods on the Input without null checks.
      name = com.apollographql.apollo.api.Input.absent();
      groupName = com.apollographql.apollo.api.Input.absent();
      contact = com.apollographql.apollo.api.Input.absent();
      contactEmail = com.apollographql.apollo.api.Input.absent();
      tags = com.apollographql.apollo.api.Input.absent();
      language = com.apollographql.apollo.api.Input.absent();
      greetingsDisabled = com.apollographql.apollo.api.Input.absent();
      membersListEnabled = com.apollographql.apollo.api.Input.absent();
      wallDisabled = com.apollographql.apollo.api.Input.absent();
      userManageMode = com.apollographql.apollo.api.Input.absent();
      peerInvitationMode = com.apollographql.apollo.api.Input.absent();
      employeeIdRequired = com.apollographql.apollo.api.Input.absent();
      weeklyScoresEmailDisabled = com.apollographql.apollo.api.Input.absent();
      disabled = com.apollographql.apollo.api.Input.absent();
    }

  }

    /**
     * Returns a new GroupSettingsWriter on each call, bound to this instance; it writes only the
     * fields whose Input is defined.
     */
    @Override
    public com.apollographql.apollo.api.internal.InputFieldMarshaller marshaller() {
        return new GroupSettingsWriter(this);
    }
}
