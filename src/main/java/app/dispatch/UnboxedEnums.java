package app.dispatch;

/**
 * The billing period and subscription status enums of the GraphQL schema, kept as ints (0 =
 * none). They use the codes ObservableUtils reads and writes for these enums, so a code parsed here
 * gives the same billing label as BillingPlanLabels reads from it.
 */
public final class UnboxedEnums {
    private UnboxedEnums() {
    }

    /** Code 0 stands for a missing value of a required field. */
    public static void checkNotNull(int code, String message) {
        if (code == 0) {
            throw new NullPointerException(message);
        }
    }

    public static int billingPeriodOf(String rawValue) {
        return ObservableUtils.parseBillingPeriod(rawValue);
    }

    public static String billingPeriodName(int code) {
        return ObservableUtils.billingCycleName(code);
    }

    public static String subscriptionStatusRawValue(int code) {
        return ObservableUtils.rawValueOf(code);
    }

    public static String subscriptionStatusName(int code) {
        return ObservableUtils.statusToString(code);
    }
}
