/*
 * Exposes the injected RewardApi through one public final field and adds no behaviour.
 */
package app.di2;

import com.mivetor.app.repository.api.RewardApi;

import javax.inject.Inject;

public final class RewardRepository {
    public final RewardApi api;

    @Inject
    public RewardRepository(RewardApi rewardApi) {
        this.api = rewardApi;
    }
}
