/*
 * Downloads the file attached to an action and passes its local location to the view. subscribe
 * listens on the shared UriSignal stream for file locations and, separately, on the deferred
 * action stream, reporting each through DownloadResultConsumer modes 0 and 1. downloadFile either
 * republishes an existing internal copy on UriSignal or queues a DownloadManager request. Queued
 * ids are tracked per target path in the shared DownloadHolder, the same holder the completion
 * receiver is built with. actionModel must already be loaded before downloadFile runs, since its
 * course and action ids name the files.
 */
package app.presenter.action;

import android.app.DownloadManager;
import android.content.Context;
import android.content.IntentFilter;
import android.net.Uri;

import com.mivetor.app.models.viewmodels.ActionModel;
import com.mivetor.app.presentation.base.BaseView;
import com.mivetor.app.view.actions.BaseActionActivity;

import app.chapter.UserSearch;
import app.config.RealmRepository;
import app.events.UriSignal;
import app.forms.LocalStore;
import app.forms.NotesRenderer;
import app.download.DeviceInfoProvider;
import app.download.DownloadCompleteReceiver;
import app.download.DownloadHolder;
import app.tasks.SwitchCallable;
import app.util.FileUtils;
import app.util.StringUtils;
import com.mivetor.app.repository.app.AnalyticsTracker;
import com.mivetor.app.view.ellazo.curators.session.SessionStateManager;

import java.io.File;
import java.io.IOException;

import javax.inject.Inject;

public final class DownloadActionPresenter extends BaseActionPresenter<DownloadActionPresenter.DownloadActionView> {

    /**
     * Shared download bookkeeping: the system DownloadManager, the completion receiver, and a map
     * from target file path to the set of queued download ids.
     */
    public final DownloadHolder downloadState;
    public DownloadActionView view;

    public interface DownloadActionView extends BaseActionView {
        void showDownloadedAction(ActionModel actionModel);

        void showDownloadedFile(Uri uri);
    }

    @Inject
    public DownloadActionPresenter(DeviceInfoProvider deviceProvider, LocalStore localStore, NotesRenderer notesRenderer,
                                   SessionStateManager sessionStateManager, UserSearch userSearch, DownloadHolder downloadState,
                                   RealmRepository realm, AnalyticsTracker analytics, io.reactivex.disposables.CompositeDisposable disposables,
                                   io.reactivex.Scheduler scheduler) {
        super(deviceProvider, localStore, notesRenderer, sessionStateManager, userSearch, analytics, realm, disposables, scheduler);
        this.downloadState = downloadState;
    }

    @Override
    public final void subscribe() {
        // Every URI published on UriSignal is shown with mode 0. downloadFile publishes to it
        // directly when an internal copy exists.
        disposables.add(UriSignal.signal.subscribe(new DownloadResultConsumer(this, 0), errorHandler));
        // The action stream is logged through loadActionHandler before it is deferred.
        io.reactivex.Flowable actionLoader = loadActionObservable().doOnNext(loadActionHandler);
        // defer creates the stream only when it is subscribed. Each emission then shows the
        // presenter's current action through mode 1.
        disposables.add(io.reactivex.Flowable.fromPublisher(io.reactivex.Flowable.defer(new SwitchCallable(actionLoader, 7, scheduler)))
                .subscribe(new DownloadResultConsumer(this, 1), errorHandler));
    }

    public final void downloadFile(Context context, String downloadUrl) {
        String courseId = actionModel.getCourseId();
        String actionId = actionModel.getActionId();
        DownloadHolder state = downloadState;
        // The DownloadManager and receiver are created and registered only on the first call for
        // this holder. Later calls reuse them, so the receiver is registered once per holder.
        if (state.receiver == null) {
            state.downloadManager = (DownloadManager) context.getSystemService("download");
            state.receiver = new DownloadCompleteReceiver(state);
            context.registerReceiver(state.receiver, new IntentFilter("android.intent.action.DOWNLOAD_COMPLETE"));
        }
        // Both files use the same key built from the course and action ids. For example, course c1
        // and action a1 give buildKey("download-action", "c1", "a1") for both, so each action maps
        // to one Downloads target and one internal copy.
        File downloadedFile = FileUtils.getDownloadsFile(context, StringUtils.buildKey("download-action", courseId, actionId));
        File normalizedFile = FileUtils.getInternalFile(context, StringUtils.buildKey("download-action", courseId, actionId));
        try {
            // If the internal copy exists, the download is skipped and the internal path is
            // emitted. If the download target already exists and a download for it is queued,
            // nothing more is done. A leftover Downloads file with no internal copy is downloaded
            // again.
            if (normalizedFile.exists()) {
                Uri uri = Uri.parse(normalizedFile.getAbsolutePath());
                UriSignal.signal.onNext(uri);
            } else if (!downloadedFile.createNewFile() && state.pending.containsKey(downloadedFile.getAbsolutePath())) {
                // The queued download publishes its result when it completes.
            } else {
                // This branch is also reached when createNewFile has just created the empty
                // target, because it returns true in that case and the pending check is skipped.
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downloadUrl));
                request.setDestinationUri(Uri.fromFile(downloadedFile));
                request.setVisibleInDownloadsUi(false);
                request.setNotificationVisibility(2);
                // enqueue returns the new download's id, which is stored under the target path.
                // Several ids can collect under one path when the target file had to be created
                // again.
                long post = state.downloadManager.enqueue(request);
                state.pending.computeIfAbsent(downloadedFile.getAbsolutePath(), path -> new java.util.HashSet<>()).add(post);
            }
        } catch (IOException e) {
            // A failure from createNewFile is only printed. No URI is published and nothing is
            // queued.
            e.printStackTrace();
        }
    }

    @Override
    public final void attachActivity(BaseActionActivity activity) {
        // All three view fields hold the same activity, which must implement DownloadActionView.
        this.view = (DownloadActionView) activity;
        this.actionView = (DownloadActionView) activity;
        super.view = (DownloadActionView) activity;
    }

    @Override
    public final void attachView(BaseView view) {
        this.view = (DownloadActionView) view;
        this.actionView = (DownloadActionView) view;
        super.view = (DownloadActionView) view;
    }

}
