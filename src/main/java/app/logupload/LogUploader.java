/*
 * Sends log files to the Instabug SDK log upload endpoint, one POST request per file, through the
 * inherited network manager. Each request carries the file as a multipart part, the app token as a
 * parameter and a Basic Authorization header. Each request also gets its own UploadCallback bound
 * to it.
 */
package app.logupload;

import android.util.Base64;

import com.instabug.library.networkv2.NetworkManager;

import app.dispatch.ValueMapper;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.Iterator;
import java.util.List;

import upload.FilePart;

import app.sdk.api.KeyValuePair;
import app.sdk.api.Request2;

import network.NetworkRequestBase;

import session4.AppRequestManager;

public final class LogUploader extends NetworkRequestBase {

    public static LogUploader instance;
    public AppRequestManager appRequestManager;

    /**
     * Upload log files to Instabug API
     */
    public final void upload(String password, String username,
                             String appToken, List fileList) throws UnsupportedEncodingException {
        Iterator<File> iterator = fileList.iterator();
        while (iterator.hasNext()) {
            File file = iterator.next();

            Request2.RequestBuilder builder = new Request2.RequestBuilder();
            builder.url = "https://api.instabug.com/sdklogs/upload";
            builder.requestType = 2;
            builder.method = "POST";
            builder.responseMapper = new ValueMapper(appToken, 10);
            builder.filePart = new FilePart("log_file", file.getName(), file.getAbsolutePath(),
                    "file");

            builder.addParameter(new KeyValuePair<>("app_token", appToken));
            // Null credentials become the literal text null, so username a with no password
            // encodes a:null.
            String str3 = password != null ? password : "null";
            String s = username != null ? username : "null";
            builder
                    .addHeader(
                            new KeyValuePair<>("Authorization", "Basic ".concat(Base64.encodeToString(s.concat(":").concat(str3).getBytes("UTF-8"), 2))));
            Request2 request = builder.build();
            // The callback holds this request so that a success can report which file was sent.
            super.networkManager.doRequest("CORE", 2, request, new UploadCallback(this, request));
        }
    }

    public LogUploader(NetworkManager networkManager, UploadOwner owner) {
        super(networkManager, owner);
    }
}
