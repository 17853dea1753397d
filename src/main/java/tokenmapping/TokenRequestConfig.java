/*
 * Member-less singleton touched by the fetcher before building each request.
 */
package tokenmapping;

public final class TokenRequestConfig {
    public static final TokenRequestConfig INSTANCE = new TokenRequestConfig();

    private TokenRequestConfig() {
    }
}
