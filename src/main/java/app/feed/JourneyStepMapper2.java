/*
 * For every input it switches to the parent's subscription stream and flat-maps each subscription
 * emission into a SessionMapper2, which receives this mapper and every captured value.
 */
package app.feed;

import app.reactive.ValueHolder;

import io.reactivex.Scheduler;
import io.reactivex.functions.Function;

import java.util.Map;

public final class JourneyStepMapper2 implements Function {
  public final Scheduler scheduler;
  public final ValueHolder holder;
  public final String courseId;
  public final String chapterId;
  public final String userId;
  public final String scope;
  public final Double progress;
  public final Map extras;

  public JourneyStepMapper2(PostMapper2 postMapper2, Scheduler scheduler, ValueHolder valueHolder, String str, String str2, String str3, String str4, Double d, Map map) {
    this.postMapper = postMapper2;
    this.scheduler = scheduler;
    this.holder = valueHolder;
    this.courseId = str;
    this.chapterId = str2;
    this.userId = str3;
    this.scope = str4;
    this.progress = d;
    this.extras = map;
  }

  @Override // io.reactivex.functions.Function
  public final Object apply(Object obj) throws Exception {
    // The incoming value is unused; each input starts a fresh observeSubscriptions stream on the
    // stored scheduler.
    return this.postMapper.gateway.observeSubscriptions(this.scheduler).flatMap(new SessionMapper2(this, this.holder, this.scheduler, this.courseId, this.chapterId, this.userId, this.scope, this.progress, this.extras));
  }

  /**
   * Gives apply access to the gateway; it is assigned in the constructor along with the other
   * fields.
   */
  public final PostMapper2 postMapper;
}
