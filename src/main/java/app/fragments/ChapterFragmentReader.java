/*
 * Adapts an ActionFragment reward fragments mapper to Apollo's ObjectReader callback. read uses
 * getClass() to throw NullPointerException if the field mapper is null, then parses through
 * RewardFragment.Mapper.read.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class ChapterFragmentReader implements ResponseReader.ObjectReader {
    public final ActionFragment.Reward.Fragments.RewardFragmentsMapper fragment;

    public ChapterFragmentReader(ActionFragment.Reward.Fragments.RewardFragmentsMapper rewardFragmentsMapper) {
        this.fragment = rewardFragmentsMapper;
    }

    @Override  // ResponseReader$ObjectReader
    public final Object read(ResponseReader reader) {
        this.fragment.rewardFragmentFieldMapper.getClass();
        return RewardFragment.Mapper.read(reader);
    }
}
