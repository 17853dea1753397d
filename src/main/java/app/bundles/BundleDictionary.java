package app.bundles;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * A model's weights, read from its downloaded weights file: each named tensor with its values.
 */
public final class BundleDictionary {

    public final Map<String, float[]> weights;

    public BundleDictionary(Map<String, float[]> weights) {
        this.weights = Collections.unmodifiableMap(new HashMap<>(weights));
    }
}
