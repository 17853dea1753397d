package app.util;

import java.util.regex.Pattern;

/** Checks that a text looks like an e-mail address: name@domain.tld, without spaces. */
public final class EmailValidator {

    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+'-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$");

    private EmailValidator() {
    }

    public static boolean isValid(CharSequence text) {
        return text != null && EMAIL.matcher(text.toString().trim()).matches();
    }
}
