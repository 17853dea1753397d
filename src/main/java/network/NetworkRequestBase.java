/*
 * Abstract base that holds the NetworkManager and callback for request subclasses; both are set
 * once in the constructor.
 */
package network;

import app.sdk.api.Request2;

import com.instabug.library.networkv2.NetworkManager;

import upload.UploadCallback;

public abstract class NetworkRequestBase {

    public final NetworkManager networkManager;

    public final Request2.RequestCallback listener;



    public NetworkRequestBase(NetworkManager networkManager, UploadCallback listener) {
        this.networkManager = networkManager;
        // The UploadCallback is stored in a Request2.RequestCallback field, so UploadCallback must
        // be of that type.
        this.listener = listener;
    }
}
