package validation;

/**
 * A user attribute is kept only with a key and a value that are not blank.
 */
public final class AttributeValidator {
    private AttributeValidator() {
    }

    public static boolean isValid(String key, String value) {
        return key != null && !key.trim().isEmpty() && value != null && !value.trim().isEmpty();
    }
}
