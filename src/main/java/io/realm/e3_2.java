/*
 * Declares String accessors for an id and three further values, grouped as getter–setter pairs.
 */
package io.realm;

public interface e3_2 {

    public void e(String value);
    public String f();

    public String I0();
    public void Z(String value);

    public String b1();
    public void v6(String value);

    public String realmGet$id();
    public void realmSet$id(String id);

}
