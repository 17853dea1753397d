package norlavo;

import app.attachments.ScreenshotAttachment;

/**
 * Receives screenshot events.
 */
public interface EventListener {

    void onEvent(ScreenshotAttachment attachment);
}
