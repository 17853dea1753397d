package util;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Action content types the session screen treats alike: media that need a content or audio url,
 * and links that open outside the app.
 */
public final class ContentTypes {
    public static final Set<String> MEDIA_TYPES = new HashSet<>(Arrays.asList("video", "audio", "image"));
    public static final Set<String> LINK_TYPES = new HashSet<>(Arrays.asList("link", "external", "auth_web_link"));

    private ContentTypes() {
    }
}
