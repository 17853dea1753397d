/*
 * Builds the RxJava streams for two course operations: kind chooses which one, and payload
 * supplies the object that owns the needed repository. Kind 0 turns a held key string into a
 * SubmitCourseForReviewMutation, sends it through the Apollo client and follows its result with a
 * PairActionHandler. The other kind runs EditDataTask kind 3 on the local data store, keyed by
 * courseId and email. The constructor only stores values, so all work happens when apply is
 * called.
 */
package app.course.enroll;

import app.adapters.CourseRepository;
import app.adapters.PairActionHandler;
import app.config.RealmModelMapper;
import app.config.RealmQueryHelper;
import app.course.UserInfo;
import app.course.edit.EditDataTask;
import app.dispatch.ObservableUtils;
import app.graphql.SubmitCourseForReviewMutation;
import app.reactive.ValueHolder;
import app.util.StringUtils;


import io.reactivex.functions.Function;

import com.apollographql.apollo.api.internal.Utils;


import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import com.apollographql.apollo.api.Input;

public final class EnrollmentMapper implements Function
{
	public final int kind;
	public final Object payload;
	public final String courseId;
	public final String email;
	public final boolean flag;

	public EnrollmentMapper( int kind, Object payload, String courseId, String email, boolean flag )
	{
		this.kind = kind;
		this.payload = payload;
		this.courseId = courseId;
		this.email = email;
		this.flag = flag;
	}

	@Override
	public final Object apply( Object input )
	{
		int kind = this.kind;
		boolean flag = this.flag;
		String email = this.email;
		String courseId = this.courseId;
		Object payload = this.payload;
		switch( kind )
		{
			case 0:
			{
				CoursePresenter presenter = (CoursePresenter) payload;
				ValueHolder value = (ValueHolder) input;
				presenter.getClass();
				// The held string carries both keys: StringUtils splits it into a prefix used as
				// companyId and a suffix used as courseId.
				String companyKey = StringUtils.prefixOf( (String) value.value );
				String courseKey = StringUtils.suffixOf( (String) value.value );
				String userId = presenter.appRepository.getUserId();
				CourseRepository repository = presenter.enrollUseCase;
				repository.getClass();
				String documentString = SubmitCourseForReviewMutation.DOCUMENT;
				SubmitCourseForReviewMutation.Builder builder0 = new SubmitCourseForReviewMutation.Builder();
				builder0.companyId = companyKey;
				builder0.courseId = courseKey;
				builder0.userId = userId;
				UserInfo userInfo;
				// When the flag is set the mutation is sent without user details
				if ( flag )
				{
					userInfo = null;
				}
				else
				{
					UserInfo.UserInfoBuilder builder1 = new UserInfo.UserInfoBuilder();
					// The endorser name is taken from the courseId field, the role is fixed at 1
					// and the id is an empty string.
					builder1.name = Input.fromNullable( courseId );
					builder1.email = email;
					builder1.role = 1;
					builder1.id = "";
					int marker = 0;
					ObservableUtils.requireValid( 1, "role == null" );
					// Apollo's checkNotNull throws NullPointerException with the given message, so
					// a null email fails here before any request is sent.
					Utils.checkNotNull( builder1.email, "email == null" );
					userInfo = new UserInfo( builder1.id, builder1.role, builder1.email, builder1.name, builder1.emailSentAt );
				}
				builder0.endorser = Input.fromNullable( userInfo );
				// The same checks cover the mutation's required ids, so a missing key or user id
				// also fails before the network call.
				Utils.checkNotNull( builder0.courseId, "courseId == null" );
				Utils.checkNotNull( builder0.companyId, "companyId == null" );
				Utils.checkNotNull( builder0.userId, "userId == null" );
				SubmitCourseForReviewMutation mutation = new SubmitCourseForReviewMutation( builder0.endorser, builder0.courseId, builder0.companyId, builder0.userId );
				// The mutation response is flattened into a PairActionHandler for the same company
				// and course keys. The whole chain subscribes on the repository's executor.
				Observable observable = com.apollographql.apollo.rx2.Rx2Apollo.from( repository.apiClient.mutate( mutation ) ).flatMap( new PairActionHandler( repository, companyKey, courseKey, 5 ) );
				Scheduler scheduler = Schedulers.io();
				return observable.subscribeOn( io.reactivex.schedulers.Schedulers.from( repository.executor ) );
			}
			default:
			{
				// The default kind ignores its input. payload is the CourseRepository, and the
				// joined courseId/email key plus flag go to EditDataTask kind 3, run by
				// RealmQueryHelper.fromRealmOnIo.
				CourseRepository repository = (CourseRepository) payload;
				int poolSize = CourseRepository.poolSize;
				repository.getClass();
				String key = StringUtils.joinKeys( courseId, email );
				RealmModelMapper dataStore = repository.dataStore;
				dataStore.getClass();
				return RealmQueryHelper.fromRealmOnIo( new EditDataTask( 3, dataStore, key, flag ) );
			}
		}
	}
}
