/*
 * Wraps an injected RewardRepository so callers can reach it through the public field api.
 */
package app.dispatch;

import app.di2.RewardRepository;

import javax.inject.Inject;

public final class ApiHolder {
    public final RewardRepository api;

    @Inject
    public ApiHolder(RewardRepository remoteRepository) {
        this.api = remoteRepository;
    }
}
