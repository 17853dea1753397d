/*
 * Captures the app and device facts attached to a session: the app token, platform and device
 * details, versions, locale and screen size. Companion.create gathers them from SupportInfo,
 * SdkInfo, ContextProvider and TokenMappingConfig when it is called. The result is a value object
 * whose equals, hashCode and toString cover all seven fields in the same order.
 */
package session2;

import android.content.Context;
import app.control.ContextProvider;
import app.dispatch.ObservableUtils;
import app.session.sync.AppDataProvider;
import app.support.SupportInfo;

import kotlin.jvm.internal.Intrinsics;
import sdk.SdkInfo;
import tokenmapping.TokenMappingConfig;
import tokenmapping.TokenRequestConfig;

public final class SessionAppData {
    public static final Companion Companion = new Companion(0);
    public final String appToken;
    public final String os;
    public final String device;
    public final String appVersion;
    public final String sdkVersion;
    public final String locale;
    public final String screenSize;

    /**
     * Only device is checked for null. Every other field may be null, and equals and hashCode
     * treat null as an ordinary value.
     */
    public SessionAppData(String appToken, String os, String device, String appVersion, String sdkVersion, String locale, String screenSize) {
        Intrinsics.checkNotNullParameter(device, "device");
        this.appToken = appToken;
        this.os = os;
        this.device = device;
        this.appVersion = appVersion;
        this.sdkVersion = sdkVersion;
        this.locale = locale;
        this.screenSize = screenSize;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionAppData)) {
            return false;
        }
        SessionAppData sessionAppData = (SessionAppData) obj;
        if (!Intrinsics.areEqual(this.appToken, sessionAppData.appToken) || !Intrinsics.areEqual(this.os, sessionAppData.os) || !Intrinsics.areEqual(this.device, sessionAppData.device) || !Intrinsics.areEqual(this.appVersion, sessionAppData.appVersion) || !Intrinsics.areEqual(this.sdkVersion, sessionAppData.sdkVersion) || !Intrinsics.areEqual(this.locale, sessionAppData.locale) || !Intrinsics.areEqual(this.screenSize, sessionAppData.screenSize)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.appToken;
        // Fields feed the hash in declaration order. appToken (null counts as 0) is multiplied by
        // 31, then os and device pass through combineHash. After that appVersion, sdkVersion,
        // locale and screenSize are each added with null as 0, and each sum except the last is
        // multiplied by 31.
        int combineHash = ObservableUtils.combineHash(this.device, ObservableUtils.combineHash(this.os, (str == null ? 0 : str.hashCode()) * 31, 31), 31);
        String str2 = this.appVersion;
        int hashCode = (combineHash + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.sdkVersion;
        int hashCode2 = (hashCode + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.locale;
        int hashCode3 = (hashCode2 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.screenSize;
        return hashCode3 + (str5 != null ? str5.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SessionAppData(appToken=");
        sb.append(this.appToken);
        sb.append(", os=");
        sb.append(this.os);
        sb.append(", device=");
        sb.append(this.device);
        sb.append(", appVersion=");
        sb.append(this.appVersion);
        sb.append(", sdkVersion=");
        sb.append(this.sdkVersion);
        sb.append(", locale=");
        sb.append(this.locale);
        sb.append(", screenSize=");
        return sb.append(this.screenSize).append(')').toString();
    }

    public static final class Companion {
        public Companion(int marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Reads each value fresh on every call, so two calls can give different results if the
         * context, locale or token mapping has changed in between.
         */
        public static SessionAppData create(AppDataProvider appDataProvider) {
            String os = SupportInfo.getOs();
            Intrinsics.checkNotNullExpressionValue(os, "getOS()");
            Context context = ContextProvider.getContext();
            // Without a context the app version is left null rather than failing.
            String version = context != null ? SupportInfo.getAppVersion(context) : null;
            String deviceType;
            // On an emulator the device label is prefixed, so a device type of Pixel becomes
            // Emulator - Pixel.
            if (SdkInfo.isEmulator()) {
                deviceType = "Emulator - " + SdkInfo.getDeviceType();
            } else {
                deviceType = SdkInfo.getDeviceType();
                Intrinsics.checkNotNullExpressionValue(deviceType, "getDeviceType()");
            }
            TokenRequestConfig tokenRequestConfig = TokenRequestConfig.INSTANCE;
            // The app token comes from TokenMappingConfig's mapped value.
            String mappedAppToken2 = TokenMappingConfig.INSTANCE.getMappedAppToken2();
            String locale = SupportInfo.getLocale(ContextProvider.getContext());
            String screenSize = SupportInfo.getScreenSize(ContextProvider.getContext());
            // The SDK version is a fixed literal, not read at runtime.
            return new SessionAppData(mappedAppToken2, os, deviceType, version, "14.2.0", locale, screenSize);
        }
    }
}
