/*
 * Creates one instance on the first getInstance call and returns that same instance on later
 * calls; the private constructor blocks any other creation.
 */
package bug.reporting;

public final class ReportingStateHolder {

    public static ReportingStateHolder instance;

    public static ReportingStateHolder getInstance() {
        if (instance == null) {
            instance = new ReportingStateHolder();
        }
        return instance;
    }

    private ReportingStateHolder() {

    }


}
