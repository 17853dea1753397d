/*
 * Writes a GroupSettings object's fields into an Apollo InputFieldWriter, each under a key spelled
 * the same as the field. Each block checks the Input's defined flag, so absent settings are left
 * out entirely while a defined null is written as null. Strings and booleans pass straight
 * through, enums are written as their label, and tags are streamed as a list of strings.
 */
package app.course;

import java.io.IOException;

public final class GroupSettingsWriter implements com.apollographql.apollo.api.internal.InputFieldMarshaller {
  public final GroupSettings settings;

  public GroupSettingsWriter(GroupSettings settings) {
    this.settings = settings;
  }

  @Override public final void marshal(com.apollographql.apollo.api.internal.InputFieldWriter writer) throws IOException {
    // No field here is required, so a GroupSettings with every Input absent writes nothing.
    if (settings.name.defined) {
      writer.writeString("name", settings.name.value);
    }
    if (settings.groupName.defined) {
      writer.writeString("groupName", settings.groupName.value);
    }
    if (settings.contact.defined) {
      writer.writeString("contact", settings.contact.value);
    }
    if (settings.contactEmail.defined) {
      writer.writeString("contactEmail", settings.contactEmail.value);
    }
    if (settings.certificateSigner.defined) {
      writer.writeString("certificateSigner", settings.certificateSigner.value);
    }
    if (settings.tags.defined) {
      // The anonymous ListWriter reads settings.tags.value only when write is called; a null list
      // is written as null, and null elements are handed to writeString as they are.
      writer.writeList("tags", settings.tags.value != null ? new com.apollographql.apollo.api.internal.InputFieldWriter.ListWriter() {
        @Override public final void write(com.apollographql.apollo.api.internal.InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
          for (java.lang.String e : GroupSettingsWriter.this.settings.tags.value) {
            listItemWriter.writeString(e);
          }
        }
      } : null);
    }
    if (settings.language.defined) {
      writer.writeString("language", settings.language.value);
    }
    if (settings.greetingsDisabled.defined) {
      writer.writeBoolean("greetingsDisabled", settings.greetingsDisabled.value);
    }
    if (settings.membersListEnabled.defined) {
      writer.writeBoolean("membersListEnabled", settings.membersListEnabled.value);
    }
    if (settings.wallDisabled.defined) {
      writer.writeBoolean("wallDisabled", settings.wallDisabled.value);
    }
    if (settings.userManageMode.defined) {
      // A defined null enum becomes a null string; otherwise its label is sent, so
      // PeerInvitationMode.APPROVAL below goes out as "approval".
      writer.writeString("userManageMode", settings.userManageMode.value != null ? settings.userManageMode.value.label : null);
    }
    if (settings.peerInvitationMode.defined) {
      writer.writeString("peerInvitationMode", settings.peerInvitationMode.value != null ? settings.peerInvitationMode.value.label : null);
    }
    if (settings.employeeIdRequired.defined) {
      writer.writeBoolean("employeeIdRequired", settings.employeeIdRequired.value);
    }
    if (settings.weeklyScoresEmailDisabled.defined) {
      writer.writeBoolean("weeklyScoresEmailDisabled", settings.weeklyScoresEmailDisabled.value);
    }
    if (settings.disabled.defined) {
      writer.writeBoolean("disabled", settings.disabled.value);
    }
  }
}
