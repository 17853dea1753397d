package consent;

/**
 * Limits for the user consents a report may carry: key and description lengths (longer ones are
 * trimmed) and how many consents are kept.
 */
public final class DefaultConsentConfigs {
    public static final int maxKeyLength = 100;
    public static final int maxDescriptionLength = 150;
    public static final int maxConsents = 5;

    public int getMaxConsents() {
        return maxConsents;
    }
}
