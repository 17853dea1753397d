/*
 * Loads home-screen content through one class with three roles chosen by kind. Kind 0 turns a list
 * of strings into landing-page streams, kind 1 fetches landing pages for a single string, and any
 * other kind builds the categorized course result from a Triple. Kind 0 creates kind 1 instances
 * that share the same parent.
 */
package app.feed;

import com.mivetor.app.models.realm.HomeScreenData;
import com.mivetor.app.models.realm.UserReferralData;

import app.di2.IntegrationsStore;
import app.ellazo.rx.ActionMapper;
import app.model.StatRow;

import java.util.stream.Collectors;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class HomeScreenLoader implements Function {
  public final int kind;
  public final CourseListMapper parent;

  public HomeScreenLoader(CourseListMapper courseListMapper, int i) {
    this.kind = i;
    this.parent = courseListMapper;
  }

  @Override
  public final Object apply(Object obj) {
    int i = this.kind;
    CourseListMapper courseListMapper = this.parent;
    switch (i) {
      case 0:
        List list = (List) obj;
        // concatMap subscribes to each string's stream only after the previous one completes, so
        // results follow list order.
        return Flowable.fromIterable(list).concatMap(new HomeScreenLoader(courseListMapper, 1));
      case 1:
        String str = (String) obj;
        IntegrationsStore integrationsStore = courseListMapper.planner;
        // The request is subscribed on the io scheduler and turned into a Flowable that keeps only
        // the latest item under backpressure.
        return integrationsStore.api.getLandingPages(str).switchMap(new ActionMapper(integrationsStore, 10, str)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).toFlowable(BackpressureStrategy.LATEST);
      default:
        kotlin.Triple tuple3 = (kotlin.Triple) obj;
        HomeScreenData homeScreenData = (HomeScreenData) tuple3.getFirst();
        CourseListMapper.MappingContext mappingContext = (CourseListMapper.MappingContext) tuple3.getSecond();
        UserReferralData userReferralData = (UserReferralData) tuple3.getThird();
        // Without referral data the stat list is empty. Courses are filtered by CategoryFilter2
        // and then mapped, while items are mapped without filtering.
        return new CourseListMapper.CategorizedCourses(userReferralData != null ? Collections.singletonList(new StatRow((int) userReferralData.getReferralCount(), (int) userReferralData.getRewardCount(), userReferralData.getReferralCode())) : new ArrayList(), (List) homeScreenData.getCourses().stream().filter(new CategoryFilter2(mappingContext, 0)).map(new ModelMapper(courseListMapper, mappingContext, 0)).collect(Collectors.toList()), (List) homeScreenData.getItems().stream().map(new ModelMapper(courseListMapper, mappingContext, 1)).collect(Collectors.toList()));
    }
  }
}
