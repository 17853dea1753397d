// Stand-in for the bug-reporting SDK's user consent model (the
// SDK is not served by any registry): a consent's key (a), description (b), whether it is mandatory
// (c) and checked (d), and its action type (e). a(consent, key, description, mask) is the copy the
// callers make: a set mask bit keeps the consent's own value (bit 0 key, bit 1 description, higher
// bits the other fields, which the callers always keep).
package com.instabug.bug.userConsent;

public final class UserConsent {
    public final String a;
    public final String b;
    public final boolean c;
    public boolean d;
    public final String e;

    public UserConsent(String key, String description, boolean mandatory, boolean checked, String actionType) {
        this.a = key;
        this.b = description;
        this.c = mandatory;
        this.d = checked;
        this.e = actionType;
    }

    public static UserConsent a(UserConsent consent, String key, String description, int mask) {
        return new UserConsent((mask & 1) != 0 ? consent.a : key, (mask & 2) != 0 ? consent.b : description,
                consent.c, consent.d, consent.e);
    }
}
