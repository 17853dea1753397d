package announcement.db;

import assets.AssetEntity;

import cache.AssetCache;

import io.reactivex.rxjava3.core.ObservableEmitter;

/**
 * Passes one announcement image's download to the waiting stream: the saved file's path is
 * stored with the asset's row, then the asset is emitted and the stream completes; a failed
 * download ends the stream with the error.
 */
public final class AssetFetchCallback implements AssetCache.Callback {
    public final AssetResultCallback request;
    public final ObservableEmitter emitter;

    public AssetFetchCallback(AssetResultCallback request, ObservableEmitter emitter) {
        this.request = request;
        this.emitter = emitter;
    }

    @Override
    public void onSuccess(AssetEntity entity) {
        SurveyUtils.updateAnnouncementAsset(request.announcementId, request.asset.id, entity.file.getPath());
        emitter.onNext(entity);
        emitter.onComplete();
    }

    @Override
    public void onFailure(Throwable error) {
        emitter.onError(error);
    }
}
