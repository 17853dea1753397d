/*
 * Wraps one string, general, as a Realm model; getGeneral and getJson both return it, and equality
 * and hashing depend on that string alone.
 */
package com.mivetor.app.models.realm;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_mivetor_app_models_realm_UserMetadataRealmProxyInterface;

import java.util.Objects;

public class UserMetadata extends RealmObject  implements com_mivetor_app_models_realm_UserMetadataRealmProxyInterface {
    private String general;
	public UserMetadata(){
		super();
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) return true;
		// Uses instanceof, unlike the getClass test of the other user models, so a subclass
		// instance such as a proxy can equal a plain UserMetadata holding the same string.
		if (!(o instanceof UserMetadata)) return false;
		UserMetadata that = (UserMetadata) o;
		return Objects.equals(realmGet$general(), that.realmGet$general());
	}

	@Override
	public final int hashCode() {
		// Objects.hash of one value gives 31 plus that value's hash; a null general gives 31.
		return Objects.hash(realmGet$general());
	}

	@Override
    public String realmGet$general(){return general;}
	@Override
	public void realmSet$general(final String general){this.general = general;}

    public void setGeneral(String value) {
        realmSet$general(value);
    }

    public String getGeneral() {
        return realmGet$general();
    }

    public String getJson() {
        return realmGet$general();
    }
}
