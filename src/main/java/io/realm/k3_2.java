/*
 * Declares accessors for a list of UserSubscriptionData, which q0 takes and Q0 returns, plus
 * String and int values and an id property.
 */
package io.realm;

import com.mivetor.app.models.realm.UserSubscriptionData;

public interface k3_2 {
    public void J0(String value);

    public RealmList<UserSubscriptionData> Q0();

    public String R0();

    public void a(String value);

    public String b();

    public void k(int value);

    public int m();

    public void q0(RealmList<UserSubscriptionData> subscriptions);

    public String realmGet$id();

    public void realmSet$id(String id);
}
