/*
 * Runnable that, when run for the foreground, rewrites the stored current session, and otherwise
 * clears the stored session data.
 */
package app.lifecycle;

import session.Session;

import sessiondb.SessionDao;

public final class LifecycleUpdateTask implements Runnable {
    public final boolean foreground;

    public LifecycleUpdateTask(boolean foreground) {
        this.foreground = foreground;
    }

    @Override
    public final void run() {
        SessionController controller = this.foreground ? SessionController.instance : null;
        if(controller != null) {
            SessionDao dao = SessionController.getSessionDao();
            if (dao != null) {
                Session session = dao.getCurrentSession();
                if (session != null) {
                    // Writes back a copy whose boolean argument is true only when the session id
                    // is non-empty, then returns without clearing anything.
                    Session updated = Session.copy(session, null, null, 0, false, null, null, 0L, null, !session.getId().isEmpty(), null, 14335);
                    SessionController.instance.getClass();
                    SessionController.getSessionDao().insertSession(updated);
                    return;
                }
            }
        }
        // Reached for background runs, and also when the foreground path finds no dao or no
        // current session.
        SessionController.instance.getClass();
        SessionController.getSessionDao().clearSessionData(null);
    }
}
