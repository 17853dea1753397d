/*
 * Object reader that produces an ActionFragment.Reward by passing the nested reader to the
 * rewardFieldMapper of the owning ActionFragmentMapper.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class MessageReader implements ResponseReader.ObjectReader<ActionFragment.Reward> {
  public final ActionFragment.ActionFragmentMapper owner;

  public MessageReader(ActionFragment.ActionFragmentMapper owner) {
    this.owner = owner;
  }

  @Override
  public ActionFragment.Reward read(ResponseReader reader) {
    return owner.rewardFieldMapper.map(reader);
  }
}
