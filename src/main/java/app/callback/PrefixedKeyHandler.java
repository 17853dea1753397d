/*
 * Error handler that logs each exception, using its class's simple name as the message, and also
 * builds prefixed keys from alphanumeric values. The kind field chooses how toString renders the
 * handler.
 */
package app.callback;

import app.support.InstabugLogger;

import util.StringUtils;

public final class PrefixedKeyHandler implements ErrorHandler {

    public final int kind;
    public final String prefix;

    /**
     * Appends an underscore and sets kind 1, so category "user" gives prefix "user_".
     */
    public PrefixedKeyHandler(String category) {
        super();
        kind = 1;
        prefix = category.concat("_");
    }

    public PrefixedKeyHandler(String prefix, int kind) {
        this.kind = kind;
        this.prefix = prefix;
    }

    @Override
    public final void onError(Exception error) {
        InstabugLogger.logErrorWithThrowable("IBG-Core", error.getClass().getSimpleName(), error);
    }

    @Override
    public final String toString() {
        // Kind 2 renders as the prefix in angle brackets, for example "<user_>". Every other kind
        // falls back to Object.toString.
        switch (kind) {
            case 2:
                return StringUtils.append(new StringBuilder("<"), prefix, '>');
            default:
                return super.toString();
        }
    }

    /**
     * With prefix "user_", key 42 gives "user_42", while "a-b" or an empty string throws
     * IllegalArgumentException.
     */
    public final String prefixedKey(Object obj) {
        String str = obj.toString();
        // Only non-empty keys made of letters and digits are accepted
        if (str != null && str.length() != 0 && str.codePoints().allMatch(Character::isLetterOrDigit)) {
            return prefix + obj;
        }
        throw new IllegalArgumentException(StringUtils.concat("Invalid key: ", str));
    }
}
