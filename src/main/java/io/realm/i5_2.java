/*
 * Accessor contract with realmGet$ and realmSet$ for userId plus short-named methods. Fifteen
 * getters return RealmList<String> and fifteen setters take one. Lists of UserPolicy,
 * UserAnonymitySetting, UserPurchase, UserDisabledNotification, UserProvider and a course
 * notifications type each have one getter and one setter. UserProfile, UserMetadata and
 * UserOnboardingCourse are single linked objects, each with its own getter and setter. The
 * remaining methods are String, boolean and long accessors.
 */
package io.realm;

import com.mivetor.app.models.realm.MivetorUserCourseNotifications;
import com.mivetor.app.models.realm.UserAnonymitySetting;
import com.mivetor.app.models.realm.UserDisabledNotification;
import com.mivetor.app.models.realm.UserMetadata;
import com.mivetor.app.models.realm.UserOnboardingCourse;
import com.mivetor.app.models.realm.UserPolicy;
import com.mivetor.app.models.realm.UserProfile;
import com.mivetor.app.models.realm.UserProvider;
import com.mivetor.app.models.realm.UserPurchase;

public interface i5_2 {
    void B5(RealmList<String> value);

    UserOnboardingCourse Ca();

    RealmList<String> D3();

    void D7(RealmList<UserPolicy> value);

    void D9(String value);

    void E2(UserMetadata value);

    RealmList<String> F5();

    void F9(RealmList<String> value);

    void G3(RealmList<UserAnonymitySetting> value);

    RealmList<String> I6();

    RealmList<String> I9();

    RealmList<String> J2();

    RealmList<String> J5();

    void M1(RealmList<String> value);

    void N8(boolean value);

    void P9(RealmList<String> value);

    void R3(RealmList<String> value);

    void S0(String value);

    void S4(RealmList<String> value);

    RealmList<String> T3();

    boolean T5();

    RealmList<String> Ta();

    UserProfile U7();

    String V();

    void V7(RealmList<UserPurchase> value);

    String W();

    void W0(String value);

    void Wa(RealmList<MivetorUserCourseNotifications> value);

    String Z6();

    RealmList<UserPolicy> d7();

    void e5(RealmList<String> value);

    long g();

    void h(long value);

    void h1(UserProfile value);

    RealmList<MivetorUserCourseNotifications> h3();

    void i9(RealmList<String> value);

    RealmList<String> j2();

    RealmList<String> j4();

    UserMetadata k9();

    void l4(RealmList<String> value);

    void m2(String value);

    void n8(RealmList<String> value);

    void o2(UserOnboardingCourse value);

    RealmList<String> o3();

    RealmList<UserDisabledNotification> o6();

    RealmList<UserPurchase> p4();

    void p6(RealmList<UserDisabledNotification> value);

    RealmList<UserProvider> q3();

    String r6();

    String realmGet$userId();

    void realmSet$userId(String value);

    RealmList<String> s8();

    void t5(RealmList<String> value);

    RealmList<UserAnonymitySetting> ta();

    RealmList<String> u5();

    void v9(RealmList<String> value);

    RealmList<String> w3();

    void w6(RealmList<String> value);

    void x1(RealmList<UserProvider> value);

    RealmList<String> x5();

    void y6(RealmList<String> value);

    void y8(RealmList<String> value);
}
