package tokenmapping;

/**
 * Token mapping: whether it is on, and the app token requests are made with.
 */
public interface TokenMappingSettings {
    /** The mapped app token while mapping is on and one is stored, else the app token. */
    String getMappedAppToken2();

    boolean isTokenMappingEnabled2();
}
