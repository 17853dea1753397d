package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * Reads an ActionFragment.Reward through the reward mapper of the owning ActionFragment mapper.
 */
public final class MessageReader implements ResponseReader.ObjectReader<ActionFragment.Reward> {
  public final ActionFragment.ActionFragmentMapper.RewardReader owner;

  public MessageReader(ActionFragment.ActionFragmentMapper.RewardReader owner) {
    this.owner = owner;
  }

  @Override
  public ActionFragment.Reward read(ResponseReader reader) {
    // Reaches the mapper through owner.outer.
    return owner.outer.rewardMapper.map(reader);
  }
}
