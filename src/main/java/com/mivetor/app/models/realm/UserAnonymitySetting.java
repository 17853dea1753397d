/*
 * Stores one company's anonymity choices as a Realm model: anonymities holds AnonymitySettings
 * constant names joined by dashes, and the two visibility checks split that text and look for one
 * name each. Equality and hashing cover companyId and anonymities.
 */
package com.mivetor.app.models.realm;

import android.text.TextUtils;

import com.mivetor.app.models.other.AnonymitySettings;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_mivetor_app_models_realm_UserAnonymitySettingRealmProxyInterface;

import java.util.Arrays;
import java.util.Objects;

public class UserAnonymitySetting extends RealmObject  implements com_mivetor_app_models_realm_UserAnonymitySettingRealmProxyInterface {
    private String companyId;
    private String anonymities;

    public UserAnonymitySetting(){
        super();
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    // Creates an instance without injecting the Realm object context.
    public UserAnonymitySetting(int i) {}

    /**
     * Visible only when anonymities is non-null and none of its dash-separated parts is
     * GROUP_LEADERBOARDS, so a null string hides the leaderboards. Example: GROUP_MEMBERS_LIST
     * gives true, GROUP_LEADERBOARDS-GROUP_MEMBERS_LIST gives false.
     */
    public final boolean isLeaderboardsVisible(){
        return realmGet$anonymities() != null && !Arrays.asList(TextUtils.split(realmGet$anonymities(), "-")).contains(AnonymitySettings.GROUP_LEADERBOARDS.name());
    }
    /**
     * Same rule for GROUP_MEMBERS_LIST: a null string hides the list, and so does a part equal to
     * that name.
     */
    public final boolean isMembersListVisible(){
        return realmGet$anonymities() != null && !Arrays.asList(TextUtils.split(realmGet$anonymities(), "-")).contains(AnonymitySettings.GROUP_MEMBERS_LIST.name());
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final UserAnonymitySetting that = (UserAnonymitySetting) o;

        if (!Objects.equals(realmGet$companyId(), that.realmGet$companyId())) return false;
        return Objects.equals(realmGet$anonymities(), that.realmGet$anonymities());
    }

    /**
     * Hashes anonymities before companyId, the reverse of the equals order; both fields feed each,
     * so equal settings still hash the same.
     */
    @Override
    public final int hashCode() {
        int result = realmGet$anonymities() != null ? realmGet$anonymities().hashCode() : 0;
        result = 31 * result + (realmGet$companyId() != null ? realmGet$companyId().hashCode() : 0);
        return result;
    }

    @Override
    public String realmGet$companyId(){
        return companyId;
    }
    @Override
    public void realmSet$companyId(String companyId){
        this.companyId = companyId;
    }

    @Override
    public String realmGet$anonymities(){return anonymities;}
    @Override
    public void realmSet$anonymities(final String anonymities){this.anonymities = anonymities;}

    public String getAnonymities() {
        return realmGet$anonymities();
    }

    public void setAnonymities(String value) {
        realmSet$anonymities(value);
    }
}
