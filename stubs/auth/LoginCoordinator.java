// Stand-in for the Facebook SDK's login client (a sign-in service, which this build stands in for rather than rebuilds): it keeps the
// pending request and the result it was completed with; no one is ever signed in by it.
package auth;

public final class LoginCoordinator {
    public Request pendingRequest;
    public Result result;

    public void complete(Result result) {
        this.result = result;
        this.pendingRequest = null;
    }

    /** A sign-in request. */
    public static final class Request {
    }

    /** How a request ended: the request and, for a failure, its error type and message. */
    public static final class Result {
        public static final Companion Companion = new Companion();
        public static final Companion COMPANION = Companion;

        public final Request request;
        public final String errorType;
        public final String errorMessage;

        public Result(Request request, String errorType, String errorMessage) {
            this.request = request;
            this.errorType = errorType;
            this.errorMessage = errorMessage;
        }

        public static final class Companion {
            public Result errorResult(Companion companion, Request request, String errorType, String errorMessage) {
                return new Result(request, errorType, errorMessage);
            }
        }
    }
}
