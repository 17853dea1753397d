/*
 * Sends a workspace analytics event through MainPresenter's tracker for the id fixed at
 * construction, and ignores the value it is given. Id 0 sends "Workspace Created" and any other id
 * sends "Workspace Changed". Both events carry the "left_pane" screen and the stored id under
 * changedToWorkspaceId. MainConsumer id 15 uses id 0.
 */
package app.home;

import io.reactivex.functions.Consumer;

import java.util.HashMap;

// Tracks a workspace analytics event for the workspace id it was created with.
public final class WorkspaceEventConsumer implements Consumer {
    public final int switching_field;
    public final MainPresenter presenter;
    public final String workspaceId;

    public WorkspaceEventConsumer(MainPresenter presenter, String workspaceId, int switching_field) {
        this.switching_field = switching_field;
        this.presenter = presenter;
        this.workspaceId = workspaceId;
    }

    @Override
    public final void accept(Object t) {
        int i = this.switching_field;
        String str = this.workspaceId;
        MainPresenter mainPresenter = this.presenter;
        switch (i) {
            case 0:
                {
                    // A new map is built on each call, so events never share a trait map.
                    HashMap<String, Object> traits = new HashMap<>();
                    traits.put("onScreen", "left_pane");
                    traits.put("changedToWorkspaceId", str);
                    mainPresenter.tracker.trackWithProperties("Workspace Created", traits);
                    return;
                }
            default:
                {
                    HashMap<String, Object> traits = new HashMap<>();
                    traits.put("onScreen", "left_pane");
                    traits.put("changedToWorkspaceId", str);
                    mainPresenter.tracker.trackWithProperties("Workspace Changed", traits);
                    return;
                }
        }
    }
}
