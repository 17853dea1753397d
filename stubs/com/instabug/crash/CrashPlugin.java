// Stand-in for the monitoring SDK's crash plugin (the SDK's own class is not served by any
// registry): it owns the crash-side features (early crashes, ANRs, background ANRs, fatal hangs,
// exit infos, user terminations) and passes the SDK's lifecycle and core events on to each of them in turn.
package com.instabug.crash;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import anr.BackgroundAnrPlugin;
import app.anr.AnrPluginDelegate;
import app.hangs.FatalHangManager;
import app.earlycrashes.EarlyCrashesHandler;
import commons.AnrPlugin;
import events.Event;
import crashdiagnostics.CrashDiagnosticsModule;

public class CrashPlugin {
    public final List<AnrPlugin> delegates;
    public Context context;

    public CrashPlugin() {
        this(new ArrayList<AnrPlugin>(Arrays.asList(new EarlyCrashesHandler(), new AnrPluginDelegate(),
                new BackgroundAnrPlugin(), new FatalHangManager(), new CrashDiagnosticsModule(),
                new app.termination.TerminationsManager())));
    }

    public CrashPlugin(List<AnrPlugin> delegates) {
        this.delegates = delegates;
    }

    public void init(Context context) {
        this.context = context;
        for (AnrPlugin delegate : delegates) {
            delegate.init(context);
        }
        // The stored ANRs and fatal hangs are sent through the senders registered here.
        app.crashes.IncidentSender.register();
    }

    public void start(Context context) {
        for (AnrPlugin delegate : delegates) {
            delegate.start(context);
        }
    }

    public void wake() {
        for (AnrPlugin delegate : delegates) {
            delegate.wake();
        }
    }

    public void sleep() {
        for (AnrPlugin delegate : delegates) {
            delegate.sleep();
        }
    }

    public void stop() {
        for (AnrPlugin delegate : delegates) {
            delegate.stop();
        }
    }

    public void handleSdkCoreEvent(Event event) {
        for (AnrPlugin delegate : delegates) {
            delegate.handleSdkCoreEvent(event);
        }
    }
}
