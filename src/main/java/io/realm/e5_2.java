/*
 * Declares getter–setter pairs for a model's String id, name and profileUrl and its
 * forbidEmailChange and forbidNameChange flags.
 */
package io.realm;

public interface e5_2 {

    public void e(String name);
    public String f();

    public void o7(String profileUrl);
    public String n3();

    public void h7(boolean forbidEmailChange);
    public boolean c6();

    public void J3(boolean forbidNameChange);
    public boolean L3();

    public String realmGet$id();
    public void realmSet$id(String id);

}
