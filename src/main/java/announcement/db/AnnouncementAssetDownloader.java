/*
 * Starts background downloads of an announcement's assets and records the outcome in the survey
 * database. Downloads come only from the first item of the announcement. Each asset with a
 * non-empty URL becomes an Observable backed by AssetResultCallback, and all of these are merged
 * under one observer. Completion marks the in-memory announcement with assets status 1 and
 * persists 1 on the BackgroundExecutor. An error persists status 2 without touching the in-memory
 * field.
 */
package announcement.db;

import models.Announcement;
import models.AnnouncementAsset;
import models.AnnouncementItem;

import app.support.InstabugLogger;

import assets.AssetEntity;

import mv.concurrent.BackgroundExecutor;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.observers.DisposableObserver;

import survey.db.SurveyDbUtils;

import java.util.ArrayList;

public abstract class AnnouncementAssetDownloader {
    public static void downloadAssets(Announcement announcement) {
        InstabugLogger.logVerbose("IBG-Surveys", "downloading announcement assets for: " + announcement.id);
        ArrayList items = announcement.items;
        // Stays null when there is no first item or it has no asset list, and that null ends the
        // method before anything is subscribed.
        ArrayList downloads = null;
        if (items != null && !items.isEmpty()) {
            // A null or empty items list is skipped, so no download is made.
            AnnouncementItem item = (AnnouncementItem) items.get(0);
            ArrayList assets = item.assets;
            if (assets != null) {
                // When the asset list exists but every URL is null or empty, this list stays
                // empty, and merging zero sources completes at once, so the announcement is still
                // marked with status 1.
                downloads = new ArrayList(assets.size());
                for (int index = 0; index < item.assets.size(); index++) {
                    AnnouncementAsset asset = (AnnouncementAsset) item.assets.get(index);
                    String url = asset.url;
                    if (url != null && !url.equals("")) {
                        // The item id, not the announcement id, is what each callback receives.
                        long itemId = item.id;
                        downloads.add(Observable.create(new AssetResultCallback(itemId, asset)));
                    }
                }
            }
        }
        if (downloads == null) {
            return;
        }
        int helperInit = Observable.bufferSize();
        // With merge, the first source that errors ends the whole stream through onError, so
        // onComplete runs only if every asset source completes.
        Observable.merge(downloads).subscribe(new DisposableObserver() {
            @Override
            public final void onComplete() {
                Announcement downloaded = announcement;
                InstabugLogger.logVerbose("IBG-Surveys", "downloading announcement " + downloaded.id + " assets completed");
                downloaded.assetsStatus = 1;
                // The database write is moved off the calling thread, but the in-memory status is
                // set before it, so readers of this object can see 1 before the row is updated.
                BackgroundExecutor.execute(new Runnable() {
                    @Override
                    public final void run() {
                        SurveyDbUtils.updateAnnouncementAssetsStatus(1, announcement.id);
                    }
                });
            }

            @Override
            public final void onError(Throwable throwable) {
                InstabugLogger.logError("IBG-Surveys", "downloading announcement " + announcement.id + " assets failed");
                BackgroundExecutor.execute(new Runnable() {
                    @Override
                    public final void run() {
                        SurveyDbUtils.updateAnnouncementAssetsStatus(2, announcement.id);
                    }
                });
            }

            @Override
            public final void onNext(Object obj) {
                // Each emitted AssetEntity only produces a log line; its value is not used here.
                AssetEntity assetEntity = (AssetEntity) obj;
                InstabugLogger.logVerbose("IBG-Surveys", "downloading announcement " + announcement.id + " asset started");
            }
        });
    }
}
