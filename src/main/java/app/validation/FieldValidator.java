/*
 * Decides whether a view is a text field whose input falls into one of several categories:
 * password, card number, person name, postal address, phone or email address, the last also
 * matched against the field's text. Every check runs behind CrashShield: a block is skipped while
 * CrashShield.isRetained reports its key, and any throwable is passed to
 * CrashShield.retainAndReport and becomes false instead of propagating. The static entry point
 * uses the shared singleton for the card-number test, and the private constructor keeps that
 * singleton the only instance.
 */
package app.validation;

import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.util.Patterns;
import android.view.View;
import android.widget.TextView;

import app.crash4.CrashShield;
import kotlin.text.Regex;

public final class FieldValidator {
    public static final FieldValidator instance = new FieldValidator();

    /**
     * Returns true at the first matching category, checked in the order password, card number,
     * person name, postal address, phone, email; a view that is not a TextView gives false. The
     * outer guard is keyed on the class, the inner ones on the instance, so one failing check
     * disables all later instance-keyed checks.
     */
    public static boolean isEmailInput(final View view) {
        if (!CrashShield.isRetained(FieldValidator.class)) {
            try {
                if (!(view instanceof TextView)) {
                    return false;
                }

                final TextView textView = (TextView) view;

                // Password field
                if (!CrashShield.isRetained(instance)) {
                    try {
                        if (
                                textView.getInputType() == InputType.TYPE_TEXT_VARIATION_PASSWORD
                                        ||
                                        textView.getTransformationMethod() instanceof PasswordTransformationMethod
                        ) {
                            return true;
                        }
                    } catch (final Throwable _t) {
                        CrashShield.retainAndReport(instance, _t);
                    }
                }

                // The card test carries its own guard on the same instance and returns false
                // rather than throwing.
                if (instance.isCardNumber(textView)) {
                    return true;
                }

                // Person name field
                if (!CrashShield.isRetained(instance)) {
                    try {
                        if (textView.getInputType() == InputType.TYPE_TEXT_VARIATION_PERSON_NAME) {
                            return true;
                        }
                    } catch (final Throwable _t) {
                        CrashShield.retainAndReport(instance, _t);
                    }
                }

                // Postal address field
                if (!CrashShield.isRetained(instance)) {
                    try {
                        if (textView.getInputType() == InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS) {
                            return true;
                        }
                    } catch (final Throwable _t) {
                        CrashShield.retainAndReport(instance, _t);
                    }
                }

                // Phone field
                if (!CrashShield.isRetained(instance)) {
                    try {
                        if (textView.getInputType() == InputType.TYPE_CLASS_PHONE) {
                            return true;
                        }
                    } catch (final Throwable _t) {
                        CrashShield.retainAndReport(instance, _t);
                    }
                }

                // Email field, or text that looks like an email address
                if (CrashShield.isRetained(instance)) {
                    return false;
                }

                try {
                    if (textView.getInputType() == InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS) {
                        return true;
                    }

                    final var value = ViewUtils.getTextOfView(textView);

                    // Null or empty text yields false before the address pattern is applied.
                    return value != null && !value.isEmpty() && Patterns.EMAIL_ADDRESS.matcher(value).matches();
                } catch (final Throwable _t) {
                    CrashShield.retainAndReport(instance, _t);

                    return false;
                }
            } catch (final Throwable _t) {
                CrashShield.retainAndReport(FieldValidator.class, _t);

                return false;
            }
        }

        return false;
    }

    /**
     * Treats the text as a card number when, after all whitespace is removed, it has 12 to 19
     * characters, every one a digit, and the Luhn sum is a multiple of 10. Any non-digit returns
     * false at once.
     */
    public boolean isCardNumber(final TextView instance) {
        if (!CrashShield.isRetained(this)) {
            try {
                final var value = new Regex("\\s").replace(ViewUtils.getTextOfView(instance), "");
                final var valueLength = value.length();

                if (
                        valueLength >= 12
                                &&
                                valueLength <= 19
                ) {
                    // Luhn checksum: every second digit from the right is doubled
                    int sum = 0;
                    boolean doubled = false;

                    // Walks right to left so the rightmost digit is never doubled and doubling
                    // alternates from there.
                    for (int index = valueLength - 1; index >= 0; index--) {
                        final char character = value.charAt(index);

                        if (!Character.isDigit(character)) {
                            return false;
                        }

                        int digit = Character.digit((int) character, 10);

                        if (digit < 0) {
                            throw new IllegalArgumentException("Char " + character + " is not a decimal digit");
                        }

                        if (doubled) {
                            digit *= 2;

                            if (digit > 9) {
                                // For doubled values 10 to 18 this adds the two decimal digits,
                                // e.g. 7 doubled is 14, giving 4 + 1 = 5.
                                digit = digit % 10 + 1;
                            }
                        }

                        sum += digit;
                        doubled = !doubled;
                    }

                    // For "4111 1111 1111 1111": eight undoubled 1s give 8, seven doubled 1s give
                    // 14, the doubled 4 gives 8, so the sum is 30 and the result is true.
                    if (sum % 10 == 0) {
                        return true;
                    }
                }

                return false;
            } catch (final Throwable _t) {
                CrashShield.retainAndReport(this, _t);

                return false;
            }
        }

        return false;
    }

    /**
     * Private, so the static instance is the only one and all CrashShield guards share it as their
     * key.
     */
    private FieldValidator() {
    }

}
