/*
 * Runs member-screen stream steps through the RxJava Function and Consumer interfaces, using the
 * repositories, scheduler and view held by the shared CompanyMembersPresenter. The kind given at
 * construction picks the branch in both methods. As a Function, kind 0 turns an id string into an
 * Observable of a settings load combined with a filtered subscription stream, and any other kind
 * returns that id's member stream. As a Consumer, kinds 0, 3 and the default send analytics
 * events, while kinds 1, 2 and 4 update the view. Each branch casts its input, so a value of the
 * wrong type throws ClassCastException.
 */
package app.members.companymembers;

import app.config.ClientDataLoader;

import app.course.ContentUtils;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import app.feed.MappingFunction;

import java.util.HashMap;

import app.util.StringUtils;

// Handles group member actions and analytics; the action is selected by kind
public final class GroupActionHandler implements Consumer, Function {
  /**
   * The same number is read differently by the two methods: apply sends every non-zero kind to the
   * member stream, while accept has distinct cases for 0 through 4 and a default for everything
   * else.
   */
  public final int kind;
  public final CompanyMembersPresenter group;

  public GroupActionHandler(CompanyMembersPresenter group, int kind) {
    this.kind = kind;
    this.group = group;
  }

  @Override
  public Object apply(Object t) {
    switch (kind){
        case 0: {
          String group1 = (String)t;
          String groupId = StringUtils.groupIdOf(group1);
          // combineLatest emits only after both sources have emitted once, then recombines through
          // MappingFunction(13) on each later emission. fromCallable defers the ClientDataLoader
          // work until subscription. The loader gets the derived group id, but
          // fetchUserSubscription gets the full input string.
          return io.reactivex.Observable.combineLatest(
            io.reactivex.Observable.fromCallable(new ClientDataLoader(group.settingsRepo, groupId, 8)),
            ContentUtils.mapWithCode(1, group.settingsRepo.fetchUserSubscription(group1)
              .filter(new MappingFunction(12))),
            new MappingFunction(13));
        }
        default: {
          String membershipId = (String)t;
          return group.memberRepo.observeMembers(group.scheduler, membershipId);
        }
      }
  }

  @Override
  public void accept(Object t) {
    switch (kind){
      case 0: {
        String groupId = (String)t;
        HashMap<String, Object> map = new HashMap<>();
        map.put("groupId", groupId);
        group.membershipRepo.trackWithProperties("Members List Limit Reached", map);
        break;
      }
      case 1: {
        CompanyMembersPresenter.PrivacyFlags privacyFlags = (CompanyMembersPresenter.PrivacyFlags)t;
        group.view2.showPrivacy(privacyFlags);
        break;
      }
      case 2: {
        group.view2.showEmpty();
        break;
      }
      case 3: {
        String membershipId = (String)t;
        HashMap<String, Object> map = new HashMap<>();
        // Both ids are derived from the one membership id string, so the event carries a matching
        // group and program pair.
        map.put("groupId", StringUtils.groupIdOf(membershipId));
        map.put("programId", StringUtils.programIdOf(membershipId));
        group.membershipRepo.trackWithProperties("Group Member Messaged", map);
        break;
      }
      case 4: {
        String membershipId = (String)t;
        String  groupId = StringUtils.groupIdOf(membershipId);
        String  programid = StringUtils.programIdOf(membershipId);
        // The signed-in user's id goes in the user slot of the curator chat (showHeader).
        String language = group.companyRepo.getUserId();
        group.view2.showHeader(groupId,programid,language);
        break;
      }
      default: {
        String membershipId = (String)t;
        HashMap<String, Object> map = new HashMap<>();
        map.put("groupId", StringUtils.groupIdOf(membershipId));
        map.put("programId", StringUtils.programIdOf(membershipId));
        // Same property shape as kind 3 but a different event name; it runs for any kind above 4
        // and for negative kinds.
        group.membershipRepo.trackWithProperties("Group Curator Messaged", map);
        break;
      }
    }
  }
}
