/*
 * Declares numbered String accessors, getString1 to getString8 and setString1 to setString8, one
 * boolean pair through getFlag1 and setFlag1, and realmGet$ and realmSet$ pairs for courseId,
 * imageUrl and text.
 */
package io.realm;

public interface CourseContentProxy {

    String getString1();
    String getString2();
    boolean getFlag1();
    String getString3();
    String getString4();
    void setFlag1(boolean b);

    void setString1(String s);
    void setString2(String s);
    void setString3(String s);
    void setString4(String s);

    String getString5();
    void setString5(String s);
    String getString6();
    void setString6(String s);
    String getString7();
    String getString8();
    void setString7(String s);
    void setString8(String s);
    /**
     * Each of the three named getters has a matching realmSet$ setter below.
     */
    String realmGet$courseId();
    String realmGet$imageUrl();
    String realmGet$text();

    void realmSet$courseId(String value);
    void realmSet$imageUrl(String value);
    void realmSet$text(String value);

}
