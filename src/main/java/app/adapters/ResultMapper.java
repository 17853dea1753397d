/*
 * Bundles many small RxJava callbacks into one class whose integer kind, fixed at construction,
 * picks the branch each interface method runs. The single-argument apply mostly unwraps the second
 * element of a Pair into one field of a GraphQL response, sometimes converting a list through
 * ModelConverter. The predicates filter holders, flags and subscription data, and the two-argument
 * apply combines two values into view parameters or pairs. The list comparison checks element-wise
 * equality. The same kind number means unrelated things in different methods, so a caller must
 * pick the number for the method its operator will call.
 */
package app.adapters;

import com.mivetor.app.models.other.ExploreBundlesData;
import com.mivetor.app.models.realm.Chapter;
import com.mivetor.app.models.realm.OtherUser;
import com.mivetor.app.models.realm.User;
import com.mivetor.app.models.realm.UserEngagement;
import com.mivetor.app.models.realm.UserSubscriptionData;
import com.mivetor.app.models.viewmodels.ActionModel;

import io.reactivex.functions.Action;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import io.reactivex.functions.BiPredicate;
import com.google.android.exoplayer2.util.ListenerSet;

import io.reactivex.functions.BiFunction;

import app.subscriptions.AuthChangesQuery;
import app.subscriptions.ListenUserEmailConfirmationSubscription;
import app.subscriptions.PostsChangesSubscription;

import app.course.ContentSource;

import app.feed.ModelConverter;
import app.feed.RewardStore;
import app.feed.TimerManager;
import app.feed.RewardTracker;

import app.events.SelectionSignal;
import app.fragments.UserLoggedOutFragment;
import app.graphql.GetScormLaunchLinkMutation;
import app.graphql.ImportPptCourseMutation;
import app.graphql.JoinGroupMutation;
import app.graphql.SendCourseReportMutation;
import app.graphql.SyncScormDataMutation;
import app.graphql.UpdateUserCourseNotificationsMutation;
import app.graphql2.AssetsQuery;
import app.graphql2.BundleIdAndFreeTrialAllowedQuery;
import app.graphql2.CompanyUsersBasicQuery;
import app.graphql2.CompanyUsersCompletionQuery;
import app.graphql2.CourseCategoriesQuery;
import app.graphql2.CourseTemplatesQuery;
import app.graphql2.CourseTemplatesScormQuery;
import app.graphql2.GetCourseEditorsQuery;
import app.graphql2.GetUsersLinkedToOrganizationsQuery;
import app.graphql2.JoinCompanyEmployeeIdRequiredQuery;
import app.graphql2.JoinCompanyInfoQuery;
import app.graphql2.PostLikesQuery;
import app.mentions.SessionPresenter;
import app.model.Row;
import app.reactive.ValueHolder;

import content.Block;
import content.TemplateBlock;


import com.google.android.exoplayer2.Player;

import counters.Counter;

import x8.JourneySyncPresenter;

import io.reactivex.Observable;


import java.util.stream.Collectors;
import java.util.stream.Stream;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import android.util.Pair;

/**
 * Which interface method runs depends on the operator the instance is handed to; inside each
 * method only kind chooses the branch.
 */
public final class ResultMapper implements Function, Predicate, Consumer, BiConsumer, ListenerSet.Event, BiPredicate, BiFunction
{
	/**
	 * Selects the branch in every multi-branch method, and is itself the value passed on by
	 * accept(Object) and invoke. For example, kind 14 makes apply(Object) return the SCORM launch
	 * link, but makes apply(Object, Object) build a ProgressUpdate.
	 */
	public final int kind;

	public ResultMapper( int kind )
	{
		this.kind = kind;
	}

	/**
	 * Here kind is data rather than a selector: it is pushed as the value into the given
	 * Counter.Sink.
	 */
	@Override
	public void accept( Object input )
	{
		((Counter.Sink) input).setValue( kind );
	}

	/**
	 * Every kind except the default expects an android Pair whose second element is the named
	 * response data, and the first element is never read. A kind used on the wrong stream fails
	 * with ClassCastException.
	 */
	@Override
	public Object apply( Object input )
	{
		switch( kind )
		{
			case 0:
			{
				Pair pair = (Pair) input;
				return ((AssetsQuery.Data) pair.second).getAssets;
			}
			case 1:
			{
				Pair pair = (Pair) input;
				// Kinds 1, 9, 10, 16, 20 and 21 ignore the response and emit a fresh Object, so
				// downstream only learns that a result arrived.
				return new Object();
			}
			case 2:
			{
				Pair pair = (Pair) input;
				// Emits the required flag and employeeIdName together as one Pair, both read from
				// the same nested result.
				return new Pair<>( ((JoinCompanyEmployeeIdRequiredQuery.Data) pair.second).joinCompanyEmployeeIdRequired2.required, ((JoinCompanyEmployeeIdRequiredQuery.Data) pair.second).joinCompanyEmployeeIdRequired2.employeeIdName );
			}
			case 3:
			{
				Pair pair = (Pair) input;
				return ((GetUsersLinkedToOrganizationsQuery.Data) pair.second).getUsersLinkedToOrganizations;
			}
			case 4:
			{
				Pair pair = (Pair) input;
				return ((CourseTemplatesQuery.Data) pair.second).getCourseTemplates2;
			}
			case 5:
			{
				Pair pair = (Pair) input;
				// Each course editor user is converted with ModelConverter(26) into a new list;
				// kind 6 does the same for categories with ModelConverter(25).
				return (List) (((GetCourseEditorsQuery.Data) pair.second).getCourseEditors.users).stream().map(new ModelConverter(26)).collect(Collectors.toList());
			}
			case 6:
			{
				Pair pair = (Pair) input;
				return (List) (((CourseCategoriesQuery.CourseCategoriesData) pair.second).courseCategories).stream().map(new ModelConverter(25)).collect(Collectors.toList());
			}
			case 7:
			{
				Pair pair = (Pair) input;
				return ((SyncScormDataMutation.Data) pair.second).syncScormRegistrationData.completed;
			}
			case 8:
			{
				Pair pair = (Pair) input;
				BundleIdAndFreeTrialAllowedQuery.GetExplorescreenData2 explorescreen;
				// The assignment inside the constructor call reads getExplorescreenData2 once and
				// reuses it for both the default bundle id and the bundle list.
				return new ExploreBundlesData((explorescreen = ((BundleIdAndFreeTrialAllowedQuery.Data) pair.second).getExplorescreenData2).defaultBundleId, explorescreen.bundles);
			}
			case 9:
			{
				Pair pair = (Pair) input;
				return new Object();
			}
			case 10:
			{
				Pair pair = (Pair) input;
				return new Object();
			}
			case 11:
			{
				Pair pair = (Pair) input;
				return ((ListenUserEmailConfirmationSubscription.Data) pair.second).listenUserEmailConfirmation;
			}
			case 12:
			{
				Pair pair = (Pair) input;
				return ((CourseTemplatesScormQuery.Data) pair.second).getCourseTemplates2.canCreateScormCourse;
			}
			case 13:
			{
				Pair pair = (Pair) input;
				JoinCompanyInfoQuery.JoinCompanyInfo joinCompanyInfo;
				// Follows the same pattern as kind 8: joinCompanyInfo is read once, and its
				// company and course fragments form the returned Pair, company first.
				return new Pair<>( (joinCompanyInfo = ((JoinCompanyInfoQuery.Data) pair.second).joinCompanyInfo).company.fragments.companyFragment, joinCompanyInfo.course.fragments.courseFragment );
			}
			case 14:
			{
				Pair pair = (Pair) input;
				return ((GetScormLaunchLinkMutation.Data) pair.second).getScormLaunchLink;
			}
			case 15:
			{
				Pair pair = (Pair) input;
				return ((PostLikesQuery.PostLikesData) pair.second).postLikes;
			}
			case 16:
			{
				Pair pair = (Pair) input;
				return new Object();
			}
			case 17:
			{
				Pair pair = (Pair) input;
				return ((CompanyUsersBasicQuery.Data) pair.second).getCompanyUsersBasic;
			}
			case 18:
			{
				Pair pair = (Pair) input;
				return ((SendCourseReportMutation.Data) pair.second).sendCourseSizeReport;
			}
			case 19:
			{
				Pair pair = (Pair) input;
				return ((PostsChangesSubscription.Data) pair.second).listenPostsForSubscriptionChanges;
			}
			case 20:
			{
				Pair pair = (Pair) input;
				return new Object();
			}
			case 21:
			{
				Pair pair = (Pair) input;
				return new Object();
			}
			case 22:
			{
				Pair pair = (Pair) input;
				return ((CompanyUsersCompletionQuery.Data) pair.second).companyUsers;
			}
			case 23:
			{
				Pair pair = (Pair) input;
				return ((UpdateUserCourseNotificationsMutation.Data) pair.second).updateUserCourseNotifications;
			}
			case 24:
			{
				Pair pair = (Pair) input;
				// When this fragment is null no selection signal is sent, but a value is still
				// emitted below.
				UserLoggedOutFragment logout = ((AuthChangesQuery.AuthChangesData) pair.second).listenToAuthChanges.fragments.userLoggedOutFragment;
				Object result;
				if( logout != null )
				{
					// Reason code 1 is a logout caused by inactivity
					if( logout.reasonCode == 1 )
					{
						SelectionSignal.emitSelection( com.mivetor.app.R.string.user_logout_reason_inactivity );
					}
					else
					{
						SelectionSignal.emitNull();
					}
					result = new Object();
				}
				else
				{
					result = new Object();
				}
				// Unlike the other kinds, this returns an Observable of one value rather than the
				// value itself. Both branches emit, so every auth event produces one result.
				return Observable.just( result );
			}
			case 25:
			{
				Pair pair = (Pair) input;
				return ((JoinGroupMutation.Data) pair.second).joinCompany;
			}
			case 26:
			{
				Pair pair = (Pair) input;
				return ((ImportPptCourseMutation.ImportPptCourse) pair.second).importPptCourse;
			}
			case 27:
			{
				Pair pair = (Pair) input;
				// Reads the same field as kind 19.
				return ((PostsChangesSubscription.Data) pair.second).listenPostsForSubscriptionChanges;
			}
			case 28:
			{
				Pair pair = (Pair) input;
				return ((GetCourseEditorsQuery.Data) pair.second).getCourseEditors;
			}
			default:
			{
				// The default kind takes a CourseEditors object directly, not a Pair; that is
				// exactly what kind 28 returns.
				GetCourseEditorsQuery.CourseEditors editors = (GetCourseEditorsQuery.CourseEditors) input;
				// Registered users come first, converted by ModelConverter(27), then invited users
				// by ModelConverter(28). For example, 2 users and 1 invitee give a 3-element list
				// in that order.
				return (List) Stream.concat( editors.users.stream().map( new ModelConverter( 27 ) ), editors.invitedUsers.stream().map( new ModelConverter( 28 ) ) ).collect( Collectors.toList() );
			}
		}
	}

	/**
	 * Compares two lists element by element. Different sizes give false at once, the first unequal
	 * pair gives false, and two empty lists count as equal. Kind 9 instead delegates to
	 * SessionParams.equals.
	 */
	@Override
	public boolean test( Object first, Object second )
	{
		int kind = this.kind;
		boolean equal = false;
		switch( kind )
		{
			case 1:
			{
				List left = (List) first;
				List right = (List) second;
				if( left.size() == right.size() )
				{
					for( int index = 0; index < left.size(); index++ )
					{
						// Kind 1 casts each left element to Row, so a list holding anything else
						// throws ClassCastException.
						if( !((Row) left.get( index )).equals( right.get( index ) ) )
						{
							return equal;
						}
					}
					return true;
				}
				return equal;
			}
			case 9:
			{
				return ((SessionPresenter.SessionParams) first).equals( (SessionPresenter.SessionParams) second );
			}
			default:
			{
				List left = (List) first;
				List right = (List) second;
				if( left.size() == right.size() )
				{
					for( int index = 0; index < left.size(); index++ )
					{
						// Uses each left element's own equals, so a null element in the left list
						// throws NullPointerException.
						if( !left.get( index ).equals( right.get( index ) ) )
						{
							return equal;
						}
					}
					return true;
				}
				return equal;
			}
		}
	}

	/**
	 * Here kind is the repeat mode handed to every listener that the ListenerSet notifies.
	 */
	@Override
	public void invoke( Object input )
	{
		((Player.Listener) input).onRepeatModeChanged( kind );
	}

	/**
	 * Many kinds keep a ValueHolder only when its value is non-null. Kinds 2, 3 and 18 pass a
	 * Boolean through unchanged, and a null Boolean throws NullPointerException on unboxing.
	 */
	@Override
	public boolean test( Object input )
	{
		int kind = this.kind;
		boolean matched = false;
		switch( kind )
		{
			case 0:
			{
				return ((ValueHolder) input).value != null ? true : matched;
			}
			case 2:
			{
				return (Boolean) input;
			}
			case 3:
			{
				return (Boolean) input;
			}
			case 4:
			{
				return ((ValueHolder) input).value != null ? true : matched;
			}
			case 5:
			{
				UserSubscriptionData data;
				// Passes when createdAt exceeds updatedAt for either the plain pair or the Tree
				// pair of review timestamps. For example, created 200 and updated 150 passes,
				// while equal values fail because the comparison is strict.
				return ((data = (UserSubscriptionData) input).getReviewCreatedAt() > data.getReviewUpdatedAt()) || ((data = (UserSubscriptionData) input).getReviewCreatedAtTree() > data.getReviewUpdatedAtTree()) ? true : matched;
			}
			case 6:
			{
				return (Chapter) input != null ? true : matched;
			}
			case 7:
			{
				return ((ValueHolder) input).value != null ? true : matched;
			}
			case 8:
			{
				// Passes only the tick whose remainingSeconds is exactly 0.
				return ((TimerManager.Tick) input).remainingSeconds == 0L ? true : matched;
			}
			case 10:
			{
				return ((ValueHolder) input).value != null ? true : matched;
			}
			case 11:
			{
				Object tmp = ((ValueHolder) input).value;
				// A null value fails before the cast; otherwise the course type must map to
				// ContentSource.SCORM.
				return tmp != null && ContentSource.fromValue( ((UserSubscriptionData) tmp).getCourseType() ) == ContentSource.SCORM ? true : matched;
			}
			case 12:
			{
				return ((ValueHolder) input).value != null ? true : matched;
			}
			case 15:
			{
				return ((ValueHolder) input).value != null ? true : matched;
			}
			case 17:
			{
				ArrayList tmp = (ArrayList) input;
				// An empty list fails without reading index 0, and only the first element is
				// checked for TemplateBlock.
				return tmp.size() > 0 && (tmp.get( 0 ) instanceof TemplateBlock) ? true : matched;
			}
			case 18:
			{
				return (Boolean) input;
			}
			case 19:
			{
				return ((ValueHolder) input).value != null ? true : matched;
			}
			case 21:
			{
				return ((ValueHolder) input).value != null ? true : matched;
			}
			case 23:
			{
				return ((ValueHolder) input).value != null ? true : matched;
			}
			case 24:
			{
				Object tmp = ((ValueHolder) input).value;
				return tmp != null && ((UserSubscriptionData) tmp).isExpired() ? true : matched;
			}
			default:
			{
				Object tmp = ((ValueHolder) input).value;
				// Keeps a held UserSubscriptionData only when isAssessmentsCompleted is true; kind
				// 24 above does the same with isExpired.
				return tmp != null && ((UserSubscriptionData) tmp).isAssessmentsCompleted() ? true : matched;
			}
		}
	}

	/**
	 * Adds the second argument to the ArrayList given first; a non-Block argument throws
	 * ClassCastException.
	 */
	@Override
	public void accept( Object first, Object second )
	{
		((ArrayList) first).add( (Block) second );
	}

	/**
	 * Combines two values into one. Kinds 14 and 28 run identical code.
	 */
	@Override
	public Object apply( Object input, Object other )
	{
		int kind = this.kind;
		long defaultSeconds = 0L;
		switch( kind )
		{
			case 14:
			{
				ValueHolder valueHolder = (ValueHolder) input;
				ValueHolder valueHolder2 = (ValueHolder) other;
				Chapter chapter = (Chapter) valueHolder.value;
				UserEngagement engagement = (UserEngagement) valueHolder2.value;
				// Seconds left are the chapter time limit minus the time since lastSeenAt, or the
				// full limit when there is no engagement or lastSeenAt is 0. For example, a 600000
				// ms limit last seen 120000 ms ago gives 480. Once more than the limit has passed,
				// the value turns negative. With no chapter it is 0.
				long elapsedSeconds = chapter != null ? (engagement != null && engagement.getLastSeenAt() > 0L ? TimeUnit.MILLISECONDS.toSeconds( chapter.getTimeLimit() - (System.currentTimeMillis() - engagement.getLastSeenAt()) ) : TimeUnit.MILLISECONDS.toSeconds( chapter.getTimeLimit() )) : 0L;
				// hasLimit is false when there is no chapter or the limit is not positive.
				// totalSeconds is the whole limit in seconds (600 in the example), or 0 without a
				// chapter.
				boolean hasLimit = chapter != null && chapter.getTimeLimit() > 0L;
				long totalSeconds = chapter != null ? TimeUnit.MILLISECONDS.toSeconds( chapter.getTimeLimit() ) : defaultSeconds;
				return new SessionPresenter.ProgressUpdate( totalSeconds, elapsedSeconds, hasLimit );
			}
			case 20:
			{
				// The second holder must hold a non-null UserSubscriptionData. Its organization
				// and company ids are checked against the user, and the Boolean result is emitted.
				return ((User) input).hasOrganizationAccess( ((UserSubscriptionData) ((ValueHolder) other).value).getOrganizationId(), ((UserSubscriptionData) ((ValueHolder) other).value).realmGet$companyId() );
			}
			case 22:
			{
				// The second holder must hold UserSubscriptionData; its title and wall-disabled
				// flag complete the view params.
				ValueHolder valueHolder = (ValueHolder) input;
				ValueHolder valueHolder2 = (ValueHolder) other;
				Object user = valueHolder.value;
				// The held user's full name heads the screen; "User" when no other user is held.
				return new JourneySyncPresenter.ViewParams( user != null ? ((OtherUser) user).getTitle() : "User", ((UserSubscriptionData) valueHolder2.value).getTitle(), ((UserSubscriptionData) valueHolder2.value).isWallDisabledOrFalse() );
			}
			case 25:
			{
				((ActionModel) input).setNotes( (List) other );
				// Sets the notes on the given ActionModel and returns that same instance, not a
				// new one.
				return (ActionModel) input;
			}
			case 26:
			{
				return new Pair<>( (Boolean) input, (Boolean) other );
			}
			case 28:
			{
				ValueHolder valueHolder = (ValueHolder) input;
				ValueHolder valueHolder2 = (ValueHolder) other;
				Chapter chapter = (Chapter) valueHolder.value;
				UserEngagement engagement = (UserEngagement) valueHolder2.value;
				long elapsedSeconds = chapter != null ? (engagement != null && engagement.getLastSeenAt() > 0L ? TimeUnit.MILLISECONDS.toSeconds( chapter.getTimeLimit() - (System.currentTimeMillis() - engagement.getLastSeenAt()) ) : TimeUnit.MILLISECONDS.toSeconds( chapter.getTimeLimit() )) : 0L;
				boolean hasLimit = chapter != null && chapter.getTimeLimit() > 0L;
				long totalSeconds = chapter != null ? TimeUnit.MILLISECONDS.toSeconds( chapter.getTimeLimit() ) : defaultSeconds;
				return new SessionPresenter.ProgressUpdate( totalSeconds, elapsedSeconds, hasLimit );
			}
			default:
			{
				// The default kind pairs a reward entry with a tracker status, entry first.
				return new Pair<>( (RewardStore.Entry) input, (RewardTracker.Status) other );
			}
		}
	}
}
