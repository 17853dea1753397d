/*
 * Turns a small internal failure code into a session replay exception that carries a fixed code
 * string and message. Codes 1 through 5 each have their own pair. Every other value, including 0
 * or a negative number, falls back to the default pair. For example, code 3 gives "553" with
 * "Failed to store SR screenshot.", and code 9 gives "554".
 */
package app.monitoring;

public final class MonitoringException extends SessionReplayException {

    public MonitoringException(int code, Throwable cause) {
        super(errorCode(code), errorMessage(code), cause);
    }

    private static String errorCode(int code) {
        switch (code) {
            case 1:
                return "552";
            case 2:
                return "571";
            case 3:
                return "553";
            case 4:
                return "551";
            case 5:
                return "555";
            default:
                return "554";
        }
    }

    private static String errorMessage(int code) {
        switch (code) {
            case 1:
                return "Failed to compress screenshot";
            case 2:
                return "Failed to finalized old SR sessions";
            case 3:
                return "Failed to store SR screenshot.";
            case 4:
                return "Failed to write SR log.";
            case 5:
                return "Failed to zip screenshots";
            default:
                return "Failed to compress logs file";
        }
    }
}
