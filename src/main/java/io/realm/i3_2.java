/*
 * Accessor contract with realmGet$ and realmSet$ for id, plus short-named methods over String, int
 * and RealmList<Company> values.
 */
package io.realm;

import com.mivetor.app.models.realm.Company;

public interface i3_2 {
    void J0(String realmValue);
    String R0();
    RealmList<Company> Sa();
    void W5(RealmList<Company> realmValue);
    void a(String realmValue);
    String b();
    void k(int realmValue);
    int m();
    String realmGet$id();
    void realmSet$id(String realmValue);
}
