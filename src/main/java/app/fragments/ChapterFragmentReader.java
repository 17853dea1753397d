package app.fragments;

import j2.ResponseReader;

/**
 * Reads a reward fragment, going through the reward fragments mapper it is given.
 */
public final class ChapterFragmentReader implements ResponseReader.ObjectReader {
    public final ActionFragment.Reward.RewardFragments.Mapper fragment;

    public ChapterFragmentReader(ActionFragment.Reward.RewardFragments.Mapper rewardFragmentsMapper) {
        this.fragment = rewardFragmentsMapper;
    }

    @Override  // j2.ResponseReader$ObjectReader
    public final Object read(ResponseReader reader) {
        // Only checks the mapper is present; the parse itself uses the static RewardFragment map.
        this.fragment.rewardFragmentMapper.getClass();
        return RewardFragment.Mapper.map(reader);
    }
}
