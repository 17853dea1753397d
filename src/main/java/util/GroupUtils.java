package util;

/** {@link app.util.GroupUtils} under this package's name. */
public final class GroupUtils extends app.util.GroupUtils {

    private GroupUtils() {
    }
}
