package app.course;

import java.io.IOException;

public final class GroupSettingsWriter implements j2.e_2 {
  public final GroupSettings settings;

  public GroupSettingsWriter(GroupSettings settings) {
    this.settings = settings;
  }

  /**
   * A key is written only when its field's b flag is set. Unflagged fields are left out of the
   * output entirely, which is different from writing null. Keys are emitted in a fixed order.
   */
  @Override public final void a(j2.f_2 writer) throws IOException {
    if (settings.name.b) {
      writer.a("name", (String) settings.name.a);
    }
    if (settings.groupName.b) {
      writer.a("groupName", (String) settings.groupName.a);
    }
    if (settings.contact.b) {
      writer.a("contact", (String) settings.contact.a);
    }
    if (settings.contactEmail.b) {
      writer.a("contactEmail", (String) settings.contactEmail.a);
    }
    if (settings.certificateSigner.b) {
      writer.a("certificateSigner", (String) settings.certificateSigner.a);
    }
    if (settings.tags.b) {
      // When the flag is set but the list is null, null is passed as the list writer. Otherwise
      // each tag is written as its own item, in list order.
      writer.c("tags", settings.tags.a != null ? new j2.f_2.b_2() {
        @Override public final void a(j2.f_2.a_2 listItemWriter) throws IOException {
          // The list is read through the outer instance when the writer invokes this callback, not
          // when the callback is created.
          for (java.lang.String e : GroupSettingsWriter.this.settings.tags.a) {
            listItemWriter.b(e);
          }
        }
      } : null);
    }
    if (settings.language.b) {
      writer.a("language", (String) settings.language.a);
    }
    if (settings.greetingsDisabled.b) {
      // A Boolean that is null is passed through to the writer as null.
      writer.f("greetingsDisabled", (Boolean) settings.greetingsDisabled.a);
    }
    if (settings.membersListEnabled.b) {
      writer.f("membersListEnabled", (Boolean) settings.membersListEnabled.a);
    }
    if (settings.wallDisabled.b) {
      writer.f("wallDisabled", (Boolean) settings.wallDisabled.a);
    }
    if (settings.userManageMode.b) {
      // Enums are sent by label, with null kept as null. A $UNKNOWN value would be sent as the
      // literal "$UNKNOWN".
      writer.a("userManageMode", settings.userManageMode.a != null ? settings.userManageMode.a.label : null);
    }
    if (settings.peerInvitationMode.b) {
      writer.a("peerInvitationMode", settings.peerInvitationMode.a != null ? settings.peerInvitationMode.a.label : null);
    }
    if (settings.employeeIdRequired.b) {
      writer.f("employeeIdRequired", (Boolean) settings.employeeIdRequired.a);
    }
    if (settings.weeklyScoresEmailDisabled.b) {
      writer.f("weeklyScoresEmailDisabled", (Boolean) settings.weeklyScoresEmailDisabled.a);
    }
    if (settings.disabled.b) {
      writer.f("disabled", (Boolean) settings.disabled.a);
    }
  }
}
