/*
 * Declares numbered getters and setters grouped by value type: String 1 to 29 on both sides,
 * primitive long, boolean and int, boxed Boolean, Integer, Long and Double, three
 * RealmList<String> slots, and one list each of Feedback and Reviewer models. Five fields keep
 * their names through realmGet$ and realmSet$ pairs. Every member is abstract and nothing here
 * holds state, so storage is left to whatever implements it.
 */
package io.realm;

import com.mivetor.app.models.realm.Feedback;
import com.mivetor.app.models.realm.Reviewer;

public interface UserProfileProxy {

    /**
     * Numbering is kept per kind: getLong runs 1 to 5 and then 12 to 23, while setLong runs 1 to
     * 17, so the numbers alone do not pair a getter with a setter.
     */
    long getLong1();

    /**
     * getFlag and setFlag use primitive boolean, numbered 1 to 8 on both sides, and so can never
     * be null, unlike the Boolean accessors.
     */
    void setFlag1(boolean b);

    String getString1();
    void setString1(String s);
    boolean getFlag1();
    String getString2();
    void setString2(String s);
    void setString3(String s);
    /**
     * Boxed Integer returns can be null; getInteger skips 5 and reaches 16, while setInteger runs
     * 1 to 15.
     */
    Integer getInteger1();

    /**
     * getBoolean and setBoolean both run 1 to 14 with boxed Boolean, so callers must handle null
     * before unboxing.
     */
    Boolean getBoolean1();
    void setString4(String s);
    Boolean getBoolean2();
    long getLong2();
    void setString5(String s);
    Boolean getBoolean3();
    void setString6(String s);
    void setLong1(long l);
    void setBoolean1(Boolean b);

    long getLong3();
    /**
     * There are three RealmList<String> slots, with getters and setters numbered 1 to 3.
     */
    RealmList<String> getStringList1();

    void setLong2(long l);
    void setLong3(long l);

    String getString3();
    String getString4();
    Boolean getBoolean4();

    void setString7(String s);
    void setLong4(long l);
    Boolean getBoolean5();

    void setDouble1(Double d);
    String getString5();
    boolean getFlag2();

    void setLong5(long l);
    void setInteger1(Integer i);
    void setString8(String s);
    void setLong6(long l);
    long getLong4();

    String getString6();
    void setInteger2(Integer i);
    void setInteger3(Integer i);
    Integer getInteger2();
    Integer getInteger3();

    void setInteger4(Integer i);
    String getString7();
    void setLong7(long l);
    void setLong8(long l);
    /**
     * Double is boxed, so null is a possible return; getDouble and setDouble each run 1 to 3.
     */
    Double getDouble1();
    long getLong5();

    void setBoolean2(Boolean b);
    void setFlag2(boolean b);
    Double getDouble2();
    String getString8();

    void setBoolean3(Boolean b);
    Boolean getBoolean6();
    String getString9();
    /**
     * The only boxed Long member; it is written through setBoxedLong1.
     */
    Long getBoxedLong1();
    Integer getInteger4();

    Boolean getBoolean7();
    void setLong9(long l);
    void setLong10(long l);
    boolean getFlag3();

    void setBoolean4(Boolean b);
    boolean getFlag4();
    void setString9(String s);
    void setString10(String s);
    String getString10();

    RealmList<String> getStringList2();
    void setString11(String s);
    void setStringList1(RealmList<String> stringList);
    void setFlag3(boolean b);
    String getString11();

    void setLong11(long l);
    Boolean getBoolean8();
    String getString12();
    void setFlag4(boolean b);

    void setStringList2(RealmList<String> stringList);
    Boolean getBoolean9();
    boolean getFlag5();
    Boolean getBoolean10();
    void setString12(String s);

    String getString13();
    long getLong12();
    String getString14();
    void setString13(String s);

    void setLong12(long l);
    void setStringList3(RealmList<String> stringList);
    /**
     * Takes a list of Feedback models; getFeedbackList1 returns the same element type.
     */
    void setFeedbackList1(RealmList<Feedback> feedbackList);
    String getString15();
    void setDouble2(Double d);

    long getLong13();
    String getString16();
    void setFlag5(boolean b);
    void setLong13(long l);
    void setString14(String s);

    void setString15(String s);
    void setFlag6(boolean b);
    void setBoolean5(Boolean b);
    void setLong14(long l);
    String getString17();
    void setInteger5(Integer i);

    String getString18();
    Integer getInteger6();
    Integer getInteger7();
    String getString19();
    void setLong15(long l);
    void setString16(String s);
    Integer getInteger8();

    long getLong14();
    void setBoolean6(Boolean b);
    void setString17(String s);
    /**
     * The only primitive int member, written through setInt1.
     */
    int getInt1();
    void setFlag7(boolean b);
    void setInteger6(Integer i);
    void setString18(String s);
    void setInteger7(Integer i);
    String getString20();
    Integer getInteger9();
    long getLong15();
    boolean getFlag6();
    String getString21();
    Boolean getBoolean11();
    Boolean getBoolean12();
    boolean getFlag7();
    long getLong16();
    Integer getInteger10();
    Integer getInteger11();
    Integer getInteger12();
    void setInteger8(Integer i);
    Integer getInteger13();

    void setLong16(long l);
    String getString22();
    String getString23();
    void setString19(String s);
    void setBoolean7(Boolean b);
    String getString24();
    void setString20(String s);
    Integer getInteger14();
    void setLong17(long l);
    long getLong17();
    void setInteger9(Integer i);
    void setBoolean8(Boolean b);

    void setInt1(int i);
    void setString21(String s);
    void setInteger10(Integer i);
    long getLong18();
    String getString25();
    String getString26();
    void setString22(String s);
    void setString23(String s);
    void setString24(String s);
    void setString25(String s);
    Integer getInteger15();
    void setBoolean9(Boolean b);
    Boolean getBoolean13();
    void setInteger11(Integer i);
    long getLong19();
    void setDouble3(Double d);
    /**
     * Each of the five realmGet$ getters has a realmSet$ setter for the same named field:
     * companyId, courseId, imageUrl, organizationName and userId.
     */
    String realmGet$companyId();
    String realmGet$courseId();
    String realmGet$imageUrl();
    String realmGet$organizationName();
    String realmGet$userId();

    void realmSet$companyId(String value);
    void realmSet$courseId(String value);
    void realmSet$imageUrl(String value);
    void realmSet$organizationName(String value);
    void realmSet$userId(String value);

    String getString27();
    void setInteger12(Integer i);
    boolean getFlag8();
    void setBoolean10(Boolean b);

    void setString26(String s);
    String getString28();
    void setFlag8(boolean b);
    void setString27(String s);
    void setBoolean11(Boolean b);
    void setInteger13(Integer i);
    /**
     * Takes a list of Reviewer models, which is read back through getReviewerList1.
     */
    void setReviewerList1(RealmList<Reviewer> reviewerList);
    RealmList<String> getStringList3();
    long getLong20();
    RealmList<Reviewer> getReviewerList1();
    void setString28(String s);
    Boolean getBoolean14();
    String getString29();
    void setInteger14(Integer i);
    Integer getInteger16();
    void setInteger15(Integer i);
    void setBoxedLong1(Long l);

    RealmList<Feedback> getFeedbackList1();
    long getLong21();
    void setBoolean12(Boolean b);
    void setBoolean13(Boolean b);
    long getLong22();
    long getLong23();
    void setString29(String s);
    Double getDouble3();
    void setBoolean14(Boolean b);

}
