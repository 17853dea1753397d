/*
 * Result of kind 2 carrying an integer error code and a message.
 */
package app.result;

public final class ErrorResult extends Result {
    public final int code;
    public final String message;

    public ErrorResult(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public int kind() {
        return 2;
    }
}
