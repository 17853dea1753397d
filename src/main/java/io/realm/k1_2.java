/*
 * Declares accessors over String, boolean, int, long and list values, most of them named by short
 * codes. Only actionId, chapterId and courseId have realmGet$ and realmSet$ accessors. The
 * interface has no fields or default methods, so an implementer supplies every method.
 */
package io.realm;

import com.mivetor.app.models.realm.CourseReward;

public interface k1_2 {
    public String A0();
    public void Da(String value);
    public String E3();
    public void E6(boolean value);
    /**
     * G2 takes and r9 returns a RealmList of CourseReward.
     */
    public void G2(RealmList<CourseReward> rewards);
    public void I2(String value);
    public void L5(String value);
    /**
     * P5 returns and z7 takes a RealmList of String.
     */
    public RealmList<String> P5();
    public int Q6();
    public void U4(String value);
    public void V3(int value);
    public boolean W6();
    public void X1(boolean value);
    public boolean X5();
    public String Z4();
    public void a(String value);
    public String a2();
    public String a7();
    public void a8(String value);
    public String b();
    public String c9();
    public void d4(String value);
    public void d6(boolean value);
    public int f0();
    public long g();
    public void g1(boolean value);
    public String g2();
    public void h(long value);
    public boolean h2();
    public void i(String value);
    public String j();
    public void j3(String value);
    public void j9(int value);
    public void k(int value);
    public void l(String value);
    public String l5();
    public String l8();
    public int m();
    public void n(long value);
    public boolean n5();
    public String o();
    public boolean o4();
    public void o5(boolean value);
    public long q();
    public long r();
    public void r0(String value);
    public RealmList<CourseReward> r9();
    public String realmGet$actionId();
    public String realmGet$chapterId();
    public String realmGet$courseId();
    public void realmSet$actionId(String actionId);
    public void realmSet$chapterId(String chapterId);
    public void realmSet$courseId(String courseId);
    public long s();
    public void u(long value);
    public void v(long value);
    public void v7(String value);
    public void z7(RealmList<String> values);
}
