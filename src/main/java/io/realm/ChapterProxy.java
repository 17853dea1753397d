/*
 * Declares numbered accessors with no bodies: getLong1 to getLong9 and setLong1 to setLong9, one
 * String pair and one int pair, plus realmGet$ and realmSet$ accessors for chapterId and id.
 */
package io.realm;

public interface ChapterProxy {

    long getLong1();
    long getLong2();
    void setLong1(long l);
    void setLong2(long l);
    void setLong3(long l);
    void setLong4(long l);
    String getString1();
    int getInt1();
    void setString1(String s);
    long getLong3();
    void setLong5(long l);
    void setLong6(long l);
    void setLong7(long l);
    long getLong4();

    long getLong5();
    long getLong6();
    void setInt1(int i);
    /**
     * Only chapterId and id are reached under field names; every other member here is numbered.
     */
    String realmGet$chapterId();

    String realmGet$id();

    void realmSet$chapterId(String value);

    void realmSet$id(String value);

    long getLong7();
    void setLong8(long l);

    void setLong9(long l);
    long getLong8();
    long getLong9();
}
