/*
 * Server answer with a connect URL and a mode string that says how to open the auth flow.
 */
package com.mivetor.app.models.api;

public class ConnectUrlResponse {
    public enum AuthFlowOpenMode {
        INTERNAL("internal"),
        SYSTEM_INTERNAL("systemInternal"),
        SYSTEM("system");

        private final String mode;

        AuthFlowOpenMode(String mode) {
            this.mode = mode;
        }

        /**
         * Static accessor for the private wire string; for example, getMode(SYSTEM_INTERNAL)
         * returns "systemInternal".
         */
        public static String getMode(AuthFlowOpenMode mode) {
            return mode.mode;
        }
    }

    private String authFlowOpenMode;
    private String connectUrl;

    public final String getConnectUrl() {
        return connectUrl;
    }

    /**
     * Calls equals on the enum's string rather than on the response field, so a null
     * authFlowOpenMode gives false instead of throwing. For example, a field of "system" with
     * SYSTEM gives true.
     */
    public static boolean matchesMode(ConnectUrlResponse response, AuthFlowOpenMode authFlowOpenMode) {
        return AuthFlowOpenMode.getMode(authFlowOpenMode).equals(response.authFlowOpenMode);
    }
}
