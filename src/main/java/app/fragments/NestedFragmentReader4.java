/*
 * Adapts McStatFragment.Answer.AnswerMapper to the ObjectReader callback form, so a ResponseReader
 * can build each Answer by passing every read call to that mapper.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;

public class NestedFragmentReader4 implements ResponseReader.ObjectReader<McStatFragment.Answer> {
  public final McStatFragment.Answer.AnswerMapper answersReader;

  public NestedFragmentReader4(McStatFragment.Answer.AnswerMapper answersReader) {
    this.answersReader = answersReader;
  }

  @Override public McStatFragment.Answer read(ResponseReader reader) {
    McStatFragment.Answer cacheValue = this.answersReader.map(reader);
    return cacheValue;
  }
}
