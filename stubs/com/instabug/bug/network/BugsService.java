// Stand-in for the bug-reporting SDK's upload of a bug report (the SDK is not served by any
// registry). Through the SDK's NetworkManager (whose base URL is the run's setting), a report goes
// to /bugs as JSON (with its repro steps); the server answers with the report's token, and each file then goes to
// /bugs/<token>/attachments as multipart form data.
package com.instabug.bug.network;

import app.sdk.api.KeyValuePair;
import app.sdk.api.Request2;

import attachments.Attachment;

import com.instabug.bug.model.Bug;
import com.instabug.library.networkv2.NetworkManager;
import com.instabug.library.networkv2.RequestResponse;

import java.io.File;

import org.json.JSONObject;

import upload.FilePart;

public final class BugsService {
    private static BugsService instance;

    private final NetworkManager networkManager = NetworkManager.newInstance();

    public static synchronized BugsService getInstance() {
        if (instance == null) {
            instance = new BugsService();
        }
        return instance;
    }

    /** Sends the report and its files on the calling thread; false when any request fails. */
    public boolean send(Bug bug) {
        Request2.Builder builder = new Request2.Builder();
        builder.method = "POST";
        builder.endpoint = "/bugs";
        builder.addParameter(new KeyValuePair<>("title", bug.message));
        builder.addParameter(new KeyValuePair<>("email", bug.email));
        builder.addParameter(new KeyValuePair<>("type", bug.type));
        builder.addParameter(new KeyValuePair<>("attachments_count", bug.getAttachments().size()));
        builder.addParameter(new KeyValuePair<>("repro_steps", bug.reproSteps));
        final String[] token = new String[1];
        networkManager.doRequestOnSameThread(1, builder.build(), new Request2.RequestCallback() {
            @Override
            public void onSucceeded(Object response) throws org.json.JSONException {
                token[0] = new JSONObject((String) ((RequestResponse) response).getResponseBody()).getString("token");
            }

            @Override
            public void onFailed(Object error) {
            }
        });
        if (token[0] == null) {
            return false;
        }
        final boolean[] failed = new boolean[1];
        for (Attachment attachment : bug.getAttachments()) {
            if (attachment.path == null || !new File(attachment.path).exists()) {
                continue;
            }
            Request2.Builder upload = new Request2.Builder();
            upload.method = "POST";
            upload.endpoint = "/bugs/" + token[0] + "/attachments";
            upload.type = 2;
            upload.addParameter(new KeyValuePair<>("metadata[file_type]", String.valueOf(attachment.type)));
            upload.filePart = new FilePart("file", attachment.name != null ? attachment.name : new File(attachment.path).getName(),
                    attachment.path, "application/octet-stream");
            networkManager.doRequestOnSameThread(2, upload.build(), new Request2.RequestCallback() {
                @Override
                public void onSucceeded(Object response) {
                }

                @Override
                public void onFailed(Object error) {
                    failed[0] = true;
                }
            });
            if (failed[0]) {
                return false;
            }
        }
        return true;
    }
}
