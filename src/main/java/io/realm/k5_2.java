/*
 * Setters K7, M9 and q6 take daysLeftToJoin, discountPercent and referrerName; G5, N9 and W7
 * return String, double and double.
 */
package io.realm;

public interface k5_2 {
    public String G5();

    public void K7(double daysLeftToJoin);

    public void M9(double discountPercent);

    public double N9();

    public double W7();

    public void q6(String referrerName);
}
