package hangs;

import diagnosticevent.DiagnosticEvent;

/**
 * Callback contract for a detected hang; receives the diagnostics event.
 */
public interface HangListener {

    void onHang(DiagnosticEvent fatalHang);

}
