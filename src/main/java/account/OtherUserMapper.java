/*
 * Builds another user's profile for UserSearchPresenter. As a Function, kind 0 turns a loaded user
 * into a flowable of that user's courses, which kind 1 maps to ProfileItems. As a Consumer, kind 0
 * sets presenter.searching, kind 1 shows the user and results, and other kinds log and show an
 * error. Mapping reads presenter.searching, which accept with kind 0 sets.
 */
package account;

import app.reactive.ValueHolder;

import app.view.dialog.ThemedDialog;

import com.mivetor.app.models.realm.CompletedCompanyCourse;

import com.mivetor.app.models.realm.OtherUser;

import events2.Logger2;


import io.realm.RealmResults;

import java.util.ArrayList;

public final class OtherUserMapper
	implements io.reactivex.functions.Function, io.reactivex.functions.Consumer {

	public final UserSearchPresenter presenter;

	public final int kind;

	public OtherUserMapper(UserSearchPresenter userSearchPresenter, int i) {
		presenter = userSearchPresenter;
		kind = i;
	}

	@Override
	public Object apply(Object input) {

		switch (kind) {

			case 0: {

				ValueHolder data = (ValueHolder) input;

				ArrayList<CompletedCompanyCourse> items = new ArrayList<>();
				ArrayList<CompletedCompanyCourse> extras = new ArrayList<>();

				RealmResults completedCourses = ((OtherUser) data.value).getSubCourses().q("time");

				java.util.Iterator iterator = completedCourses.iterator();

				while (iterator.hasNext()) {

					CompletedCompanyCourse courses = (CompletedCompanyCourse) iterator.next();

					// Public courses are always kept, and private ones are kept only when
					// searching is true; private courses go after all public ones, and each group
					// keeps the iteration order of completedCourses.
					if (!(courses.isPrivate())) {
						items.add(courses);
					} else if (presenter.searching) {
						extras.add(courses);
					}

				}

				ArrayList<CompletedCompanyCourse> allCourses = new ArrayList<>(items);

				if (presenter.searching) {
					allCourses.addAll(extras);
				}

				// Each course becomes a ProfileItem, the items are gathered into one list, and
				// that list is passed to an ActionMapper built with the user holder and
				// allCourses.
				return io.reactivex.Observable.fromIterable(allCourses)
					.map(new OtherUserMapper(presenter, 1))
					.toList()
					.toFlowable()
					.map(new ActionMapper(0, presenter, data, allCourses));
			}


			default: {

				CompletedCompanyCourse item = (CompletedCompanyCourse) input;

				return new ProfileItem(item.realmGet$imageUrl(),
					item.getCourseId(),
					item.getTitle(),
					item.getCompanyId(),
					item.getCompanyName(),
					item.isPrivate(),
					item.getCompletedAt(),
					presenter.searching);
			}


		}
	}

	@Override
	public void accept(Object callback) {

		switch (kind) {

			case 0: {

				ValueHolder value = (ValueHolder) callback;

				// searching becomes true only when the repository's user id equals this user's id.
				presenter.searching = presenter.appRepository.getUserId().equals(((OtherUser) value.value).realmGet$userId());

				break;
			}

			case 1: {

				UserSearchPresenter.Result operation = (UserSearchPresenter.Result) callback;

				presenter.view.showUser(operation.user, presenter.searching);
				presenter.view.showResults(operation.items);

				break;

			}

			default: {

				Throwable error = (Throwable) callback;

				if (presenter.view != null) {
					Logger2.log(String.format("Error happened %s", error.getMessage()));
					presenter.view.showException(error, ThemedDialog.DialogStyle.REGULAR_DIALOG);
				}

				break;

			}
		}
	}
}
