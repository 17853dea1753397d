/*
 * Unchecked exception that carries a message together with the cause it wraps.
 */
package app.error2;

public final class AppException extends RuntimeException {
  public AppException(String message, Throwable cause) {
    super(message, cause);
  }
}
