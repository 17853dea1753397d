/*
 * Console messages get the default WebChromeClient handling; this override adds no behaviour of
 * its own.
 */
package com.mivetor.app.view.ellazo.curators.actions;

import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;

public final class EditTextChromeClient extends WebChromeClient {
    @Override
    public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        return super.onConsoleMessage(consoleMessage);
    }
}
