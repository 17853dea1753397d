package app.crypto;

/**
 * The shared byte table StringDecoder reads its ranges from. The table itself is not in the tree,
 * and hidden strings stay hidden: it is empty, so nothing is decoded.
 */
public final class AppRequestBuilder {
    public static final AppRequestBuilder instance = new AppRequestBuilder();

    private final byte[] table = new byte[0];

    private AppRequestBuilder() {
    }

    public byte[] bytes() {
        return table;
    }
}
