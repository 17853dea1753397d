package app.course;

@SuppressWarnings("all")
public final class GroupSettings implements h2.k_2 {
  public final h2.j_2<String> name;

  public final h2.j_2<String> groupName;

  public final h2.j_2<String> contact;

  public final h2.j_2<String> contactEmail;

  public final h2.j_2<String> certificateSigner;

  public final h2.j_2<java.util.List<java.lang.String>> tags;

  public final h2.j_2<String> language;

  public final h2.j_2<Boolean> greetingsDisabled;

  public final h2.j_2<Boolean> membersListEnabled;

  public final h2.j_2<Boolean> wallDisabled;

  public final h2.j_2<UserManageMode> userManageMode;

  public final h2.j_2<PeerInvitationMode> peerInvitationMode;

  public final h2.j_2<Boolean> employeeIdRequired;

  public final h2.j_2<Boolean> weeklyScoresEmailDisabled;

  public final h2.j_2<Boolean> disabled;

  public transient volatile boolean hashComputed;

  public transient volatile int cachedHash;

  /**
   * Arguments are stored as given, with no null checks or copying. The tags list is shared with
   * the caller.
   */
  public GroupSettings(h2.j_2<String> name, h2.j_2<String> groupName, h2.j_2<String> contact,
      h2.j_2<String> contactEmail, h2.j_2<String> certificateSigner,
      h2.j_2<java.util.List<java.lang.String>> tags, h2.j_2<String> language,
      h2.j_2<Boolean> greetingsDisabled, h2.j_2<Boolean> membersListEnabled,
      h2.j_2<Boolean> wallDisabled, h2.j_2<UserManageMode> userManageMode,
      h2.j_2<PeerInvitationMode> peerInvitationMode, h2.j_2<Boolean> employeeIdRequired,
      h2.j_2<Boolean> weeklyScoresEmailDisabled, h2.j_2<Boolean> disabled) {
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

  @Override public final boolean equals(Object o) {
    if (o == this) return true;
    if (o instanceof GroupSettings) {
      GroupSettings that = (GroupSettings) o;
      // Every field takes part in equality. The fields are never null after construction only if
      // callers pass non-null values; a null one throws here.
      return this.name.equals(that.name) && this.groupName.equals(that.groupName) && this.contact.equals(that.contact) && this.contactEmail.equals(that.contactEmail) && this.certificateSigner.equals(that.certificateSigner) && this.tags.equals(that.tags) && this.language.equals(that.language) && this.greetingsDisabled.equals(that.greetingsDisabled) && this.membersListEnabled.equals(that.membersListEnabled) && this.wallDisabled.equals(that.wallDisabled) && this.userManageMode.equals(that.userManageMode) && this.peerInvitationMode.equals(that.peerInvitationMode) && this.employeeIdRequired.equals(that.employeeIdRequired) && this.weeklyScoresEmailDisabled.equals(that.weeklyScoresEmailDisabled) && this.disabled.equals(that.disabled);
    }
    return false;
  }

  @Override public final int hashCode() {
    // This may be computed more than once under contention. All fields are final, so every
    // computation agrees.
    int h = hashComputed ? cachedHash : computeHashCode();
    return h;
  }

  // Computed once and cached in the transient fields.
  private int computeHashCode() {
    // Each step XORs one field's hash and then multiplies by 1000003, with overflow wrapping. This
    // makes the field order affect the result: swapping two equal-typed fields usually changes the
    // hash. Adding a field means adding it here and in equals, in the same order.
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
    h ^= disabled.hashCode();
    // hashComputed is set after cachedHash. Since both are volatile, a reader that sees true also
    // sees the stored hash.
    cachedHash = h;
    hashComputed = true;
    return h;
  }

  @SuppressWarnings("all")
  public static final class Builder {
    public final h2.j_2<String> name;

    public final h2.j_2<String> groupName;

    public final h2.j_2<String> contact;

    public final h2.j_2<String> contactEmail;

    public final h2.j_2<java.util.List<java.lang.String>> tags;

    public final h2.j_2<String> language;

    public final h2.j_2<Boolean> greetingsDisabled;

    public final h2.j_2<Boolean> membersListEnabled;

    public final h2.j_2<Boolean> wallDisabled;

    public final h2.j_2<UserManageMode> userManageMode;

    public final h2.j_2<PeerInvitationMode> peerInvitationMode;

    public final h2.j_2<Boolean> employeeIdRequired;

    public final h2.j_2<Boolean> weeklyScoresEmailDisabled;

    public final h2.j_2<Boolean> disabled;

    {
      // Result is not stored.
      h2.j_2.a();
      name = h2.j_2.a();
      groupName = h2.j_2.a();
      contact = h2.j_2.a();
      contactEmail = h2.j_2.a();
      tags = h2.j_2.a();
      language = h2.j_2.a();
      greetingsDisabled = h2.j_2.a();
      membersListEnabled = h2.j_2.a();
      wallDisabled = h2.j_2.a();
      userManageMode = h2.j_2.a();
      peerInvitationMode = h2.j_2.a();
      employeeIdRequired = h2.j_2.a();
      weeklyScoresEmailDisabled = h2.j_2.a();
      disabled = h2.j_2.a();
    }

  }
}
