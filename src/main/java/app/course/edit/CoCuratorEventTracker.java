/*
 * Sends a co-curator analytics event each time an invite or removal emits an item; the item itself
 * is not read. The presenter supplies the acting user's id (from userSession) and the analytics
 * tracker, while the target email and program id are fixed at construction.
 */
package app.course.edit;

import androidx.annotation.NonNull;

import java.util.HashMap;

import app.mapper.ProgramListStore;
import io.reactivex.functions.Consumer;

public final class CoCuratorEventTracker implements Consumer<ProgramListStore.Item> {
    /**
     * 0 selects the removal event; every other value selects the invite event, including the 1
     * that inviteCoCurator passes.
     */
    public final int eventType;
    @SuppressWarnings("NullableProblems")
    @NonNull public final CoCuratorPresenter presenter;
    public final String email;
    public final String programId;

    public CoCuratorEventTracker(@NonNull final CoCuratorPresenter p, final String email,
                                 final String programId,
                                 final int eventType) {
        this.eventType = eventType;
        this.presenter = p;
        this.email = email;
        this.programId = programId;
    }

    @Override public final void accept(@NonNull final ProgramListStore.Item result) {
        switch (this.eventType) {
                case 0 : {
                    // Both branches send the same four properties: acting user id, target email,
                    // programId, and an action of remove or add, with key and event names that
                    // match the action.
                    final HashMap<String, Object> properties = new HashMap<>();
                    properties.put("removedById", this.presenter.userSession.getUserId());
                    properties.put("removedUserEmail", this.email);
                    properties.put("programId", this.programId);
                    properties.put("action", "remove");
                    this.presenter.analyticsTracker.trackWithProperties("Co-curator Removed", properties);
                    return;
                }
                default: {
                    final HashMap<String, Object> properties = new HashMap<>();
                    properties.put("invitedById", this.presenter.userSession.getUserId());
                    properties.put("invitedUserEmail", this.email);
                    properties.put("programId", this.programId);
                    properties.put("action", "add");
                    this.presenter.analyticsTracker.trackWithProperties("Co-curator Invited", properties);
                    return;
                }
        }
    }
}
