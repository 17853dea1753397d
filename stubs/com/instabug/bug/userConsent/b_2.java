// Stand-in for the bug-reporting SDK's user consent model (R8 name b_2 as the callers use it; the
// SDK is not served by any registry): a consent's key (a), description (b), whether it is mandatory
// (c) and checked (d), and its action type (e). a(consent, key, description, mask) is the copy the
// callers make: a set mask bit keeps the consent's own value (bit 0 key, bit 1 description, higher
// bits the other fields, which the callers always keep).
package com.instabug.bug.userConsent;

public final class b_2 {
    public final String a;
    public final String b;
    public final boolean c;
    public boolean d;
    public final String e;

    public b_2(String key, String description, boolean mandatory, boolean checked, String actionType) {
        this.a = key;
        this.b = description;
        this.c = mandatory;
        this.d = checked;
        this.e = actionType;
    }

    public static b_2 a(b_2 consent, String key, String description, int mask) {
        return new b_2((mask & 1) != 0 ? consent.a : key, (mask & 2) != 0 ? consent.b : description,
                consent.c, consent.d, consent.e);
    }
}
