/*
 * Callback interface that receives one screenshot attachment per event.
 */
package sessionreplay;

import app.attachments.ScreenshotAttachment;

public interface EventListener {

    void onEvent(ScreenshotAttachment attachment);
}
