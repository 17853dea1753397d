/*
 * Declares numbered accessors: String getters and setters 1 to 4, long getters and setters 1 and
 * 2, plus realmGet$ and realmSet$ pairs for urn and userFullName.
 */
package io.realm;

public interface UserIdentityProxy {

    long getLong1();
    void setString1(String s);
    String getString1();
    void setString2(String s);
    void setString3(String s);
    String getString2();
    void setLong1(long l);
    void setLong2(long l);

    long getLong2();
    void setString4(String s);

    String realmGet$urn();
    String realmGet$userFullName();
    void realmSet$urn(String value);
    void realmSet$userFullName(String value);

    String getString3();
    String getString4();
}
