package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * Reads one McStatFragment.Answer through the answerMapper reached from the AnswersReader's outer
 * object.
 */
public class NestedFragmentReader4 implements ResponseReader.ObjectReader<McStatFragment.Answer> {
  public final McStatFragment.AnswersReader answersReader;

  public NestedFragmentReader4(McStatFragment.AnswersReader answersReader) {
    this.answersReader = answersReader;
  }

  @Override public McStatFragment.Answer read(ResponseReader reader) {
    // The mapper is looked up on each call, so a replaced answerMapper is picked up.
    McStatFragment.Answer cacheValue = this.answersReader.outer.answerMapper.map(reader);
    return cacheValue;
  }
}
