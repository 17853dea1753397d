/*
 * A Consumer that ignores the value it receives and sends one analytics event for the session id
 * given at construction: case 0 sends "Session Reordered" and any other index "Session Deleted".
 * Both events carry the group id extracted from the presenter's current group id, plus the entries
 * putEncodedEntry adds from that group id and the session id.
 */
package app.curator;

import app.course.ContentUtils;

import app.util.StringUtils;

import java.util.HashMap;

public final class SessionEventTracker implements io.reactivex.functions.Consumer {
    public final int caseIndex;
    public final SessionPresenter owner;
    public final String sessionId;

    public SessionEventTracker(SessionPresenter sessionPresenter, String str, int i) {
        this.caseIndex = i;
        this.owner = sessionPresenter;
        this.sessionId = str;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.caseIndex;
        String str = this.sessionId;
        // The group id is read when the value arrives, not at construction, so a later change to
        // it shows in the event.
        SessionPresenter sessionPresenter = this.owner;
        switch (i) {
            case 0:
                sessionPresenter.getClass();
                HashMap<String, Object> m = new HashMap<>();
                m.put("groupId", StringUtils.extractGroupId(sessionPresenter.groupId));
                ContentUtils.putEncodedEntry(sessionPresenter.groupId, m, "programId", "sessionId", str);
                sessionPresenter.analyticsTracker.trackWithProperties("Session Reordered", m);
                return;
            default:
                sessionPresenter.getClass();
                HashMap<String, Object> m2 = new HashMap<>();
                m2.put("groupId", StringUtils.extractGroupId(sessionPresenter.groupId));
                ContentUtils.putEncodedEntry(sessionPresenter.groupId, m2, "programId", "sessionId", str);
                sessionPresenter.analyticsTracker.trackWithProperties("Session Deleted", m2);
                return;
        }
    }
}
