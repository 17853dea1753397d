/*
 * Writes one UserInfo as GraphQL input fields. The id, role and email are always written, with the
 * role turned into a string by ObservableUtils.roleName. The name and emailSentAt are written only
 * when their Input is defined.
 */
package app.course;

import app.dispatch.ObservableUtils;
import java.io.IOException;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

public final class UserInfoWriter implements InputFieldMarshaller {
    public final UserInfo userInfo;

    public UserInfoWriter(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    @Override
    public final void marshal(InputFieldWriter writer) throws IOException {
        UserInfo userInfo = this.userInfo;
        writer.writeString("id", userInfo.id);
        // The int role is never written as a number; only the string that ObservableUtils.roleName
        // returns for it is sent.
        writer.writeString("role", ObservableUtils.roleName(userInfo.role));
        writer.writeString("email", userInfo.email);
        // Optional fields are written only when defined.
        if (userInfo.name.defined) {
            writer.writeString("name", userInfo.name.value);
        }

        if (userInfo.emailSentAt.defined) {
            writer.writeDouble("emailSentAt", userInfo.emailSentAt.value);
        }

    }
}
