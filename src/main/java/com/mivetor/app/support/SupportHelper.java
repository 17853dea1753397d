package com.mivetor.app.support;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.webkit.WebView;

/**
 * What the WebView trace session is built on (app.course.edit.CourseGrouper supplies it): the
 * WebView package the device uses, or null when there is none or the system cannot tell (below API 26).
 */
public final class SupportHelper {
    private SupportHelper() {}

    public static PackageInfo getSupportInfo(Context context) {
        if (Build.VERSION.SDK_INT < 26) {
            return null;
        }
        return WebView.getCurrentWebViewPackage();
    }
}
