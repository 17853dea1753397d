/*
 * Maps values in two separate streams, chosen by the constructor used. The LeftPanelPresenter
 * constructor sets type 0, and the HtmlTextView one sets type 1 and leaves the subscription id
 * null. Type 0 turns an enabled flag into the left panel's ascending program stream for the
 * subscription's program. Type 1 turns a string into spanned HTML using the three permission
 * flags.
 */
package com.mivetor.app.presentation.main;

import app.dispatch.LambdaDispatcher;
import app.util.StringUtils;

import com.mivetor.app.utils.html.HtmlTextView;

import io.realm.Sort;

/*
 * This class specifies a lambda implementation.
 */
public final class ProgramTextMapper implements io.reactivex.functions.Function {

	public final int type;
	public final Object target;
	public final String subscriptionId;
	public final boolean ableToManageCompanyMembers;
	public final boolean isCompanyAdmin;
	public final boolean isTeacher;

	public ProgramTextMapper(LeftPanelPresenter leftPanelPresenter, String subscriptionId, boolean ableToManageCompanyMembers, boolean isCompanyAdmin, boolean isTeacher) {
		this.type = 0;
		this.target = leftPanelPresenter;
		this.subscriptionId = subscriptionId;
		this.ableToManageCompanyMembers = ableToManageCompanyMembers;
		this.isCompanyAdmin = isCompanyAdmin;
		this.isTeacher = isTeacher;
	}

	/** @noinspection NullableProblems */
	@Override
	public final Object apply(Object input) {
		switch (this.type) {
			case 0:
				LeftPanelPresenter leftPanelPresenter = (LeftPanelPresenter) this.target;
				Boolean enabled = (Boolean) input;
				// Only the program part of the subscription id selects the programs. The full id
				// and the enabled flag go to LambdaDispatcher case 6 on each emission, before
				// ChapterMapper maps it with the permission flags.
				String programId = StringUtils.getProgramId(this.subscriptionId);
				Sort sort = Sort.ASCENDING;
				io.reactivex.Scheduler scheduler = leftPanelPresenter.scheduler;
				io.reactivex.Flowable programs = leftPanelPresenter.groupRepo.observeGroupPrograms(programId, sort, scheduler).doOnNext(new LambdaDispatcher(6, leftPanelPresenter, this.subscriptionId, enabled));
				return programs.map(new ChapterMapper(leftPanelPresenter, this.ableToManageCompanyMembers, this.isCompanyAdmin, this.isTeacher));
			default:
				// The subscription id is always null on this path, since only the HtmlTextView
				// constructor sets type 1.
				return ((HtmlTextView) this.target).buildSpannedHtml((String) input, this.subscriptionId, this.ableToManageCompanyMembers, this.isCompanyAdmin, this.isTeacher);
		}
	}

	public ProgramTextMapper(HtmlTextView process, boolean ableToManageCompanyMembers, boolean isCompanyAdmin, boolean isTeacher) {
		this.type = 1;
		this.target = process;
		this.ableToManageCompanyMembers = ableToManageCompanyMembers;
		this.isCompanyAdmin = isCompanyAdmin;
		this.isTeacher = isTeacher;
		this.subscriptionId = null;
	}
}
