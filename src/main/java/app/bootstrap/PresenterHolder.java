package app.bootstrap;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import app.sdk.api.Request2;

import model.FeatureRequest;

/**
 * Waits for a new feature request to be sent and tells the form on the main thread: thanks when
 * the backend took it, an error message otherwise.
 */
public final class PresenterHolder implements Request2.RequestCallback {
    public final SessionStarter starter;
    public final FeatureRequest featureRequest;

    public PresenterHolder(SessionStarter starter, FeatureRequest featureRequest) {
        this.starter = starter;
        this.featureRequest = featureRequest;
    }

    @Override
    public void onSucceeded(Object response) {
        new Handler(Looper.getMainLooper()).post(new ShowSuccessRunnable(this));
    }

    @Override
    public void onFailed(Object error) {
        new Handler(Looper.getMainLooper()).post(new ShowErrorRunnable(this));
    }

    @Override
    public void onConnectionError(IOException error) {
        onFailed(error);
    }
}
