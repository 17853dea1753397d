/*
 * java.util.function.Function that maps each UserOrganization to whatever the static
 * SessionHolder.mapOrganization returns for the stored user and key. All three variants make the
 * same call, and andThen and compose defer to the interface defaults.
 */
package app.feed;

import com.mivetor.app.models.realm.User;
import com.mivetor.app.models.realm.UserOrganization;

import java.util.function.Function;

public final class OrganizationMapper implements Function {
    public final int variant;
    public final SessionHolder sessionHolder;
    public final User user;
    public final String key;

    public OrganizationMapper(SessionHolder sessionHolder, User user, String key, int variant) {
        this.variant = variant;
        this.sessionHolder = sessionHolder;
        this.user = user;
        this.key = key;
    }

    @Override
    public final Function andThen(Function function) {
        int variant = this.variant;
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object object) {
        int variant = this.variant;
        String key = this.key;
        User user = this.user;
        SessionHolder sessionHolder = this.sessionHolder;
        // The variant changes nothing: every branch casts to UserOrganization and makes the same
        // call.
        switch (variant) {
            case 0: {
                UserOrganization organization = (UserOrganization) object;
                // getClass() throws NullPointerException for a null sessionHolder, even though the
                // static call does not need the instance.
                sessionHolder.getClass();
                return SessionHolder.mapOrganization(user, organization, key);
            }
            case 1: {
                UserOrganization organization = (UserOrganization) object;
                sessionHolder.getClass();
                return SessionHolder.mapOrganization(user, organization, key);
            }
            default: {
                UserOrganization organization = (UserOrganization) object;
                sessionHolder.getClass();
                return SessionHolder.mapOrganization(user, organization, key);
            }
        }
    }

    @Override
    public final Function compose(Function function) {
        int variant = this.variant;
        return Function.super.compose(function);
    }
}
