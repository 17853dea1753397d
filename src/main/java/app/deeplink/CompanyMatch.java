package app.deeplink;

/** Whether a user belongs to the company a link or code was meant for. */
public final class CompanyMatch {
    private CompanyMatch() {
    }

    public enum Outcome {
        SAME,
        DIFFERENT
    }
}
