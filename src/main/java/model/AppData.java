/*
 * Holds the app and device values of a stored session, fixed at construction; SessionRecord reads
 * its os and appVersion to answer the Session getters.
 */
package model;

/**
 * The app and device a stored session ran on.
 */
public final class AppData {
    public final String os;
    public final String device;
    public final String appVersion;
    public final String sdkVersion;
    public final String appToken;
    public final String locale;
    public final String screenSize;

    /**
     * Every argument is stored as given and in this order, with no checks, so a null stays null.
     */
    public AppData(String os, String device, String appVersion, String sdkVersion, String appToken, String locale, String screenSize) {
        this.os = os;
        this.device = device;
        this.appVersion = appVersion;
        this.sdkVersion = sdkVersion;
        this.appToken = appToken;
        this.locale = locale;
        this.screenSize = screenSize;
    }
}
