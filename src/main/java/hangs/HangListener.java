package hangs;

import app.requests.AppRequestManager;

/**
 * Callback contract for a detected hang; receives the hang as an AppRequestManager.
 */
public interface HangListener {

    void onHang(AppRequestManager fatalHang);

}
