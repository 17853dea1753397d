/*
 * Declares accessors over String, boolean, int and long values; imageUrl is the one property with
 * realmGet$ and realmSet$ accessors, and the rest use short codes.
 */
package io.realm;

public interface k2_2 {
    public long K();
    public void M(long value);
    public void Ma(boolean value);
    public void Na(String value);
    public void a(String value);
    public String b();
    public void e(String value);
    public String f();
    public int g0();
    public void g3(String value);
    public String g5();
    public String k3();
    public String realmGet$imageUrl();
    public void realmSet$imageUrl(String imageUrl);
    public boolean sa();
    public void y9(int value);

}
