/*
 * Declares a single getter and setter for one String value.
 */
package io.realm;

public interface e2_2 {
    public void t7(String value);
    public String c7();
}
