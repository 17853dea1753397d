package app.dispatch;

/** The outlined string-building step: appends a flag and a suffix, then builds the text. */
public final class BuilderStrings {
    private BuilderStrings() {
    }

    public static String appendAndBuild(StringBuilder builder, boolean value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendAndBuild(StringBuilder builder, String value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
