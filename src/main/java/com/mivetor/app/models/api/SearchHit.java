package com.mivetor.app.models.api;

/**
 * One search hit with index, id, type, source and payload; only source, payload and type have
 * getters.
 */
public class SearchHit {
    private String index;
    private String id;
    private String type;
    private SearchSource source;
    private SearchPayload payload;

    public final SearchSource getSource() {
        return source;
    }

    public final SearchPayload getPayload() {
        return payload;
    }

    public final String getType() {
        return type;
    }

}
