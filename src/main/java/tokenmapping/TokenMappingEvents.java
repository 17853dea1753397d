/*
 * Member-less singleton; the fetcher touches its instance before publishing a token change.
 */
package tokenmapping;

public final class TokenMappingEvents {
    public static final TokenMappingEvents INSTANCE = new TokenMappingEvents();

    private TokenMappingEvents() {
    }
}
