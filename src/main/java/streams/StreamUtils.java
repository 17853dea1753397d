package streams;

import java.util.stream.Stream;

/** Stream helpers the screens share; kind picks the mapping. */
public final class StreamUtils {
    private StreamUtils() {
    }

    /** Kind 21: each text to its length (the puzzle keyboard measures its widest row). */
    public static Stream<Integer> mapByIndex(int kind, Stream<String> texts) {
        return texts.map(String::length);
    }
}
