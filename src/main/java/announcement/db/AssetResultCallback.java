/*
 * Adapts one announcement asset download to RxJava. When subscribed, it builds a cache entity for
 * the asset URL from the application context and passes the fetch to AssetCache, together with an
 * AssetFetchCallback holding this object and the emitter.
 */
package announcement.db;

import models.AnnouncementAsset;

import app.control.ContextProvider;

import cache.AssetCache;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public final class AssetResultCallback implements ObservableOnSubscribe {
    public final AnnouncementAsset asset;
    public final long announcementId;

    public AssetResultCallback(long announcementId, AnnouncementAsset asset) {
        this.asset = asset;
        this.announcementId = announcementId;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        // Without a context the method returns without emitting, so this source sends no item,
        // completion or error.
        if (ContextProvider.getContext() == null) {
            return;
        }
        AnnouncementAsset asset = this.asset;
        // A null URL likewise emits nothing; the downloader already filters out null and empty
        // URLs.
        if (asset.url != null) {
            AssetCache.fetchAsset(AssetCache.createEntity(ContextProvider.getContext(), asset.url), new AssetFetchCallback(this, emitter));
        }
    }
}
