package app.loaders;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Request headers fixed when built (what Glide calls LazyHeaders): the Builder collects them and
 * the adapter hands them out read-only.
 */
public final class DistributeAdapter implements HeadersProvider {
    public final Map<String, String> headers;

    public DistributeAdapter(Map<String, String> headers) {
        this.headers = Collections.unmodifiableMap(new HashMap<>(headers));
    }

    @Override
    public Map<String, String> getHeaders() {
        return headers;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DistributeAdapter && headers.equals(((DistributeAdapter) o).headers);
    }

    @Override
    public int hashCode() {
        return headers.hashCode();
    }

    public static final class Builder {
        public final Map<String, String> map = new HashMap<>();

        public Builder addHeader(String key, String value) {
            map.put(key, value);
            return this;
        }
    }
}
