package model;

/**
 * The network diagnostics kept: today's and those of the last day the app was active before it.
 */
public final class NetworkDiagnosticsWrapper {
    public final DayDiagnostics today;
    public final DayDiagnostics lastActiveDay;

    public NetworkDiagnosticsWrapper(DayDiagnostics today, DayDiagnostics lastActiveDay) {
        this.today = today;
        this.lastActiveDay = lastActiveDay;
    }

    /** A copy with today replaced; the last active day is kept. */
    public static NetworkDiagnosticsWrapper copy$default(NetworkDiagnosticsWrapper wrapper, DayDiagnostics today) {
        return new NetworkDiagnosticsWrapper(today, wrapper.lastActiveDay);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NetworkDiagnosticsWrapper)) {
            return false;
        }
        NetworkDiagnosticsWrapper wrapper = (NetworkDiagnosticsWrapper) other;
        return today.equals(wrapper.today) && lastActiveDay.equals(wrapper.lastActiveDay);
    }

    @Override
    public int hashCode() {
        return today.hashCode() * 31 + lastActiveDay.hashCode();
    }

    @Override
    public String toString() {
        return "NetworkDiagnosticsWrapper(today=" + today + ", lastActiveDay=" + lastActiveDay + ')';
    }
}
