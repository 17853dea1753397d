/*
 * Accessor contract that pairs realmGet$ and realmSet$ for id and organizationName with
 * short-named methods over String, int and RealmList<String> values.
 */
package io.realm;

public interface i2_2 {
    String G0();
    void N3(int realmValue);
    RealmList<String> Q0();
    String Y();
    void e(String realmValue);
    String f();
    void j0(String realmValue);
    void o0(String realmValue);
    void p(String realmValue);
    void q0(RealmList<String> realmValue);
    String realmGet$id();
    String realmGet$organizationName();
    void realmSet$id(String realmValue);
    void realmSet$organizationName(String realmValue);
    String t();
    int w0();
}
