/*
 * Screen that lists shares in a two-column staggered grid. onCreate injects the JourneyPresenter,
 * sets up the recycler, ShareAdapter, toolbar and close button, then calls presenter.setup with
 * this view and the action model from the intent. The JourneyView callbacks update the toolbar
 * titles, the item list, the progress dialog and the error dialogs. The public action methods
 * either pass requests to the presenter or start ChatActivity for a result, and onDestroy releases
 * the presenter.
 */
package com.mivetor.app.view.share;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.mivetor.app.R;
import com.mivetor.app.models.viewmodels.ActionModel;
import com.mivetor.app.view.base.BaseActivity;
import com.mivetor.app.view.chat.ChatActivity;
import com.mivetor.app.view.mivetor.Mivetor;

import app.util.DialogBuilder;

import app.dispatch2.ActionRunnable;

import app.journey.JourneyPresenter;
import app.journey.JourneyPresenter.JourneyView;

import app.items.Item;
import app.items.RecordItem;

import app.view.dialog.ThemedDialog;


import java.util.List;

import javax.inject.Inject;

public class ShareActivity extends BaseActivity implements JourneyView, ShareListener
{
	@Inject
	JourneyPresenter presenter;

	@BindView(R.id.toolbar)
	Toolbar toolbar;

	@BindView(R.id.toolbarJourneyTitle)
	TextView toolbarTitle;

	@BindView(R.id.toolbarJourneyProgramTitle)
	TextView toolbarProgramTitle;

	@BindView(R.id.close)
	ImageView close;

	@BindView(R.id.recycler_view)
	RecyclerView recyclerView;

	/**
	 * Created in onCreate after the intent check; it stays null when onCreate returns early.
	 */
	public ShareAdapter adapter;

	@Override
	public int getLayoutResId()
	{
		return R.layout.activity_share;
	}

	@Override
	public void showCourse(String courseTitle, String programTitle)
	{
		toolbarTitle.setText(courseTitle);
		toolbarProgramTitle.setText(programTitle);
	}

	/**
	 * false calls presenter.expand and true calls presenter.gather.
	 */
	public void setShareEnabled(boolean edit)
	{
		if(!edit)
		{
			presenter.expand();
		} else
		{
			presenter.gather();
		}
	}

	/**
	 * Starts ChatActivity in private mode with request code 456. programId, contextId and type go
	 * into the companyId, courseId and chapterId extras, and the share reference is added.
	 */
	public void openPrivateChat(String programId, String contextId, String type, String shareId, String userId, String shareReference)
	{
		Intent chat = new Intent(this, ChatActivity.class);
		chat.putExtra("type", "private");
		chat.putExtra("insidePost", true);
		chat.putExtra("userId", userId);
		chat.putExtra("companyId", programId);
		chat.putExtra("courseId", contextId);
		chat.putExtra("chapterId", type);
		chat.putExtra("actionId", shareId);
		chat.putExtra("share_reference", shareReference);
		chat.putExtra("notification", true);
		startActivityForResultWithAnimation(chat, 456);
	}

	public void selectShareItem(RecordItem item)
	{
		presenter.contract(item);
	}

	/**
	 * Both branches pass the same identifiers; only the presenter method differs, like for true
	 * and unlike for false.
	 */
	public void toggleLike(String programId, String contextId, String type, String shareId, String userId, boolean like)
	{
		if(like)
		{
			presenter.like(programId, contextId, type, shareId, userId);
		} else
		{
			presenter.unlike(programId, contextId, type, shareId, userId);
		}
	}

	public void removeShare(RecordItem item)
	{
		presenter.removeShare(item);
	}

	/**
	 * like, disable and counter go into the companyId, courseId and chapterId extras in that
	 * order. The type is "share", and unlike openPrivateChat no share_reference extra is added.
	 * The request code is the same, 456.
	 */
	public void openShareChat(String like, String disable, String counter, String shareId, String userId)
	{
		Intent chat = new Intent(this, ChatActivity.class);
		chat.putExtra("insidePost", true);
		chat.putExtra("type", "share");
		chat.putExtra("userId", userId);
		chat.putExtra("companyId", like);
		chat.putExtra("courseId", disable);
		chat.putExtra("chapterId", counter);
		chat.putExtra("actionId", shareId);
		chat.putExtra("notification", true);
		startActivityForResultWithAnimation(chat, 456);
	}

	@Override
	public void showItems(List<Item> items)
	{
		adapter.setItems(items);
	}

	@Override
	public void showLoading(boolean loading)
	{
		if(loading)
		{
			showProgressDialog();
		} else
		{
			dismissProgressDialog();
		}
	}

	@Override
	public void showException(Throwable error, ThemedDialog.DialogStyle style)
	{
		// Showing a dialog on an activity that is finishing can fail, so errors that arrive during
		// teardown are dropped.
		if(!isFinishing())
		{
			DialogBuilder.createOkDialog(this, R.string.error_title_generic, R.string.share_error, new ActionRunnable(19, this),
				style).show();
		}
	}

	@Override
	public void notifyDataChanged()
	{
		// Only scrolls the list back to the top; it does not notify the adapter of any change.
		recyclerView.scrollToPosition(0);
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Inject the presenter through the application component.
		((Mivetor) getApplicationContext()).component.inject(this);

		Intent intent = getIntent();
		if(intent == null)
		{
			// Nothing to do here since we don't have any data.
			return;
		}

		// The recycler and adapter are ready before presenter.setup runs below, so any showItems
		// call during setup finds an adapter in place.
		recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
		adapter = new ShareAdapter(this);
		recyclerView.setAdapter(adapter);

		// The title is blanked and title display turned off, so only the custom TextViews in the
		// toolbar show course and program names.
		toolbar.setTitle("");
		setSupportActionBar(toolbar);
		if (getSupportActionBar() != null)
		{
			getSupportActionBar().setDisplayShowTitleEnabled(false);
		}

		close.setOnClickListener(new com.mivetor.app.view.profile.subscriptions.SubscriptionClickListener(7, this));

		// The action model arrives as a Parceler-wrapped extra under "extra_action_data". It is
		// unwrapped and cast to ActionModel, and the presenter is then set up with this activity
		// as its view.
		presenter.setup(this, (ActionModel) org.parceler.Parcels.unwrap(intent.getParcelableExtra("extra_action_data")));
	}

	@Override
	public void setShareState(String courseName, boolean shareCourseExpired)
	{
		// Only an expired course opens a dialog, with the course name put into the text. Its OK
		// action is null, so dismissing it does nothing more.
		if(shareCourseExpired)
		{
			DialogBuilder.createTextOkDialog(this, getString(R.string.error_title_generic), getString(R.string
				.course_expired_text, courseName), null, ThemedDialog.DialogStyle.REGULAR_DIALOG).show();
		}
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
		// The presenter is released after the activity's own teardown has run.
		presenter.destroy();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		// The Up button closes the screen with the slide-out animation. Other menu items go to the
		// default handling.
		if(item.getItemId() == android.R.id.home)
		{
			finishWithSlideOut();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

}
