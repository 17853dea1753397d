/*
 * Receives either a successful comment result or the failure's throwable.
 */
package feedback;

public interface CommentResultListener {
    void onSuccess(Object result);
    void onError(Throwable throwable);
}
