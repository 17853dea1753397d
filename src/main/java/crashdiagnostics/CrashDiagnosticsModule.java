/*
 * Turns operating-system exit records into diagnostic events for the hang listener when the plugin
 * wakes, and passes fetched feature configuration on to the repro config listener. wake reads
 * records between the stored baseline and now. It maps each record to its internal reason code and
 * then to a CalibrationDiagnosticEvent, all through lazy sequences. The other lifecycle methods do
 * nothing.
 */
package crashdiagnostics;

import android.content.Context;

import commons.AnrPlugin;
import exitinfo.ExitInfoProvider;

import app.process.ApiLevelUtils;
import app.injection.ServiceLocator;
import app.repro.ReproConfigListener;
import app.control.ContextProvider;

import kotlin.Lazy;

import kotlin.collections.CollectionsKt;

import diagnosticevent.DiagnosticEvent;

import events.Event;

import hangs.HangListener;

import java.util.Iterator;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class CrashDiagnosticsModule implements AnrPlugin {
    @Override
    public void wake() {
        Context context = ContextProvider.getApplicationContext();
        // Without an application context nothing can be read, so wake ends silently; it also ends
        // below the R API level.
        if (context == null) {
            return;
        }
        if (!ApiLevelUtils.isAndroidROrLater()) {
            return;
        }
        new ExitInfoProvider();
        DiagnosticsFlags diagnosticsFlags = DiagnosticsFlags.instance;
        diagnosticsFlags.getClass();

        // Both maps are lazy: each record is converted only when the loop below pulls it, so the
        // listener gets events one at a time in record order. The read window runs from the stored
        // baseline to the current time.
        Sequence diagnostics = SequencesKt.map(SequencesKt.map(CollectionsKt.asSequence(
                ExitInfoProvider.readExitInfos(context, DiagnosticsFlags.getOsExitInfoTimeBaseline(), System.currentTimeMillis()).infos), InternalReasonAccessor.instance), ExitReasonMapperConstructor.instance);
        HangListener hangListener = ServiceLocator.getService();
        Iterator iterator = diagnostics.iterator();
        while (iterator.hasNext()) {
            hangListener.onHang((DiagnosticEvent) iterator.next());
        }
    }

    @Override
    public void sleep() {
    }

    @Override
    public void init(Context context) {
    }

    @Override
    public void handleSdkCoreEvent(Event sdkCoreEvent) {
        // Other event types are ignored; only a features-fetched event carries a response to
        // apply.
        if (sdkCoreEvent instanceof Event.FeaturesFetchedEvent) {
            ReproConfigListener reproConfigListener = (ReproConfigListener) app.crashes.CrashesServiceLocator.reproConfigListener.getValue();
            Event.FeaturesFetchedEvent event = (Event.FeaturesFetchedEvent) sdkCoreEvent;
            reproConfigListener.applyConfigurations(event.response);
        }
    }

    @Override
    public void start(Context context) {
    }

    @Override
    public void stop() {
    }
}
