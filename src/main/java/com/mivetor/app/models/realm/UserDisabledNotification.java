/*
 * Pairs a notification type string with a disabled flag as a Realm model; equality and hashing use
 * both fields, and the plain accessors go through the realmGet$/realmSet$ pairs.
 */
package com.mivetor.app.models.realm;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_mivetor_app_models_realm_UserDisabledNotificationRealmProxyInterface;

import java.util.Objects;

public class UserDisabledNotification extends RealmObject  implements com_mivetor_app_models_realm_UserDisabledNotificationRealmProxyInterface {
    private String type;
    private boolean disabled;

    /**
     * No defaults are set, so type starts null and disabled starts false.
     */
    public UserDisabledNotification(){
        super();
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    // Creates an instance without injecting the Realm object context.
    public UserDisabledNotification(int i) {}

    /**
     * Compares the flag before the type; the getClass test keeps a subclass instance from equaling
     * a plain one.
     */
    @Override
    public final boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final UserDisabledNotification that = (UserDisabledNotification) o;

        if (realmGet$disabled() != that.realmGet$disabled()) return false;
        return Objects.equals(realmGet$type(), that.realmGet$type());
    }

    /**
     * Example: type null and disabled true give 0, then 31 × 0 + 1 = 1.
     */
    @Override
    public final int hashCode() {
        int result = realmGet$type() != null ? realmGet$type().hashCode() : 0;
        result = 31 * result + (realmGet$disabled() ? 1 : 0);
        return result;
    }

    @Override
    public String realmGet$type(){
        return type;
    }
    @Override
    public void realmSet$type(String type){this.type = type;}

    @Override
    public boolean realmGet$disabled(){return disabled;}
    @Override
    public void realmSet$disabled(final boolean disabled){this.disabled = disabled;}

    public void setDisabled(boolean value) {
        realmSet$disabled(value);
    }

    public boolean isDisabled() {
        return realmGet$disabled();
    }
}
