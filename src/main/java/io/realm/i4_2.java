/*
 * Accessor contract with realmGet$ and realmSet$ pairs for seven String properties and a long
 * timestamp, plus short-named methods over String, int, Integer, long, boolean and Boolean values.
 * The String properties it shares with i1_2 use the same signatures there.
 */
package io.realm;

public interface i4_2 {

    String A4();

    boolean A8();

    /**
     * Returns Integer rather than int, so callers must allow for a null result before unboxing; Y5
     * likewise accepts null.
     */
    Integer B();

    void B0(String realmValue);

    String D();

    void H7(String realmValue);

    void I3(String realmValue);

    String K0();

    int L2();

    void L4(int realmValue);

    void L7(String realmValue);

    void N(String realmValue);

    boolean P1();

    void P2(boolean realmValue);

    String U();

    void U1(long realmValue);

    void X(String realmValue);

    void Y2(String realmValue);

    void Y5(Integer realmValue);

    String Z1();

    int Z7();

    void a(String realmValue);

    void a0(String realmValue);

    String b();

    void b8(String realmValue);

    String ba();

    String c();

    void d(String realmValue);

    /**
     * Returns Boolean rather than boolean, so the result can be null and unboxing it directly
     * would throw NullPointerException; s5 likewise accepts null.
     */
    Boolean e0();

    void g6(String realmValue);

    void g7(boolean realmValue);

    String h4();

    long i2();

    void i7(String realmValue);

    int ia();

    void l(String realmValue);

    String l0();

    String l1();

    void m4(int realmValue);

    String n0();

    String n1();

    String o();

    boolean q8();

    void ra(int realmValue);

    String realmGet$actionId();

    String realmGet$chapterId();

    String realmGet$companyId();

    String realmGet$courseId();

    long realmGet$timestamp();

    String realmGet$type();

    String realmGet$urn();

    String realmGet$userId();

    void realmSet$actionId(String realmValue);

    void realmSet$chapterId(String realmValue);

    void realmSet$companyId(String realmValue);

    void realmSet$courseId(String realmValue);

    void realmSet$timestamp(long realmValue);

    void realmSet$type(String realmValue);

    void realmSet$urn(String realmValue);

    void realmSet$userId(String realmValue);

    void s5(Boolean realmValue);

    String s6();

    void u7(String realmValue);

    void v0(String realmValue);

    void x9(boolean realmValue);

    String ya();
}
