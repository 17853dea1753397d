package upload;

import app.sdk.api.Request2;

/**
 * The listener an upload request reports to; NetworkRequestBase keeps it as the request callback.
 */
public interface UploadCallback extends Request2.RequestCallback {
}
