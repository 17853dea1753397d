/*
 * Module that owns one NetworkManager and has a static field for a shared instance.
 */
package app.sessions;

import com.instabug.library.networkv2.NetworkManager;

import app.annotations.SdkModule;

public final class NetworkComponent extends SdkModule {

    public final NetworkManager networkManager = new NetworkManager();
    public static NetworkComponent instance;

}
