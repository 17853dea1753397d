package nonfatals;

import java.util.List;

/** Receives the non-fatal exceptions of one diagnostics sync. */
public interface DiagnosticsHandler {
    void sync(List exceptions);
}
