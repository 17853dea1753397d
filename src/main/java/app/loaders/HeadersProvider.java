/*
 * Declares a supplier of a header map. DEFAULT is built once, when the interface is initialised,
 * from the map of a fresh DistributeAdapter.Builder, and both GlideUrl constructors use it.
 */
package app.loaders;

import java.util.Collections;
import java.util.Map;

public interface HeadersProvider {
    Map<String, String> getHeaders();

    DistributeAdapter DEFAULT = createDefault();

    static DistributeAdapter createDefault() {
        new HeadersProvider() {
            @Override
            public final Map<String, String> getHeaders() {
                return Collections.emptyMap();
            }
        };
        DistributeAdapter.Builder builder = new DistributeAdapter.Builder();
        return new DistributeAdapter(builder.map);
    }
}
