package hangs;

import diagnostics.SdkEvents;

import diagnosticevent.DiagnosticEvent;

/**
 * Counts each diagnostics event as an SDK event named by its incident type, action and source,
 * e.g. "crash_captured_os".
 */
public final class DefaultHangListener implements HangListener {
    @Override
    public void onHang(DiagnosticEvent event) {
        SdkEvents.logSdkEvent(event.getKey() + "_" + event.getAction() + "_" + event.getSource());
    }
}
