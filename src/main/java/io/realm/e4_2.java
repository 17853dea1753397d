/*
 * Declares String accessors for a model's id, name and role.
 */
package io.realm;

public interface e4_2 {

    public void e(String name);
    public String f();

    public void e3(String role);
    public String H9();

    public String realmGet$id();
    public void realmSet$id(String id);

}
