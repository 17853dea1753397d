/*
 * A full-screen dialog shown when a session is completed. Two boolean arguments choose its message
 * and which of three buttons appear. The close icon and each button get a
 * SessionCompletedClickListener, and the callbacks come from the target fragment between onAttach
 * and onDetach.
 */
package com.mivetor.app.view.session;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseRewardFragment;

public class SessionCompletedDialogFragment extends BaseRewardFragment {
  public static final int DEFAULT_POSITION = 0;
  @BindView(R.id.closeDialog)
  ImageView closeDialog;
  @BindView(R.id.goToNextSession)
  TextView goToNextSession;
  @BindView(R.id.viewGroup)
  TextView viewGroup;
  @BindView(R.id.viewHome)
  TextView viewHome;
  @BindView(R.id.sessionCompletedMessage)
  TextView sessionCompletedMessage;

  public SessionCompletedCallbacks listener;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    // Attaching with a target fragment that is missing, or that does not implement
    // SessionCompletedCallbacks, throws IllegalArgumentException.
    if (!(getTargetFragment() instanceof SessionCompletedCallbacks)) {
      throw new IllegalArgumentException("Target fragment must implement SessionCompletedListener");
    }
    listener = (SessionCompletedCallbacks) getTargetFragment();
  }

  @Override
  public final void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // setStyle must run before the dialog is created, so it belongs here rather than in
    // onCreateView.
    setStyle(androidx.fragment.app.DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogTransparent);
  }

  @Nullable @Override public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_session_completed, container, false);
    unbinder = ButterKnife.bind(this, view);
    // requireArguments throws IllegalStateException if no arguments were set, and absent keys read
    // as false.
    Bundle arguments = requireArguments();
    boolean showNextChapter = arguments.getBoolean("NEXT_CHAPTER");
    boolean wallDisabled = arguments.getBoolean("WALL_DISABLED");
    // With NEXT_CHAPTER true, the locked message and the home button show, the next button hides,
    // and the group button shows unless WALL_DISABLED is set. With it false, only the next button
    // shows.
    sessionCompletedMessage.setText(showNextChapter
        ? R.string.session_completed_dialog_message_locked : R.string.session_completed_dialog_message);
    goToNextSession.setVisibility(showNextChapter ? View.GONE : View.VISIBLE);
    viewGroup.setVisibility(wallDisabled || !showNextChapter ? View.GONE : View.VISIBLE);
    viewHome.setVisibility(showNextChapter ? View.VISIBLE : View.GONE);
    // Each listener gets this fragment and its own code from 0 to 3, one code per view.
    closeDialog.setOnClickListener(new SessionCompletedClickListener(this, 0));
    goToNextSession.setOnClickListener(new SessionCompletedClickListener(this, 1));
    viewGroup.setOnClickListener(new SessionCompletedClickListener(this, 2));
    viewHome.setOnClickListener(new SessionCompletedClickListener(this, 3));
    return view;
  }

  @Override
  public final void onDetach() {
    super.onDetach();
    listener = null;
  }
}
