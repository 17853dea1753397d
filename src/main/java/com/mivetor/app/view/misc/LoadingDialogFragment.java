/*
 * Dialog fragment that shows the loading progress layout with an optional title taken from its
 * arguments. The title view is hidden when no title was passed. When the fragment starts, its
 * dialog window is widened to full width.
 */
package com.mivetor.app.view.misc;

import android.app.Dialog;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.internal.Intrinsics;

import com.mivetor.app.R;

public final class LoadingDialogFragment extends DialogFragment {

	public static final Companion companion = new Companion(0);

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		String title;
		TextView titleView;
		// A null inflater fails at once with a NullPointerException.
		Intrinsics.checkNotNullParameter(inflater, "inflater");
		View view = inflater.inflate(R.layout.view_loading_progress_dialog, container, false);
		BaseBundle arguments = this.getArguments();
		if (arguments != null) {
			// Without arguments, or without this key, title stays null and the title view is
			// hidden below.
			title = arguments.getString("PROGRESS_DIALOG_TITLE");
		} else {
			title = null;
		}

		if (view != null) {
			titleView = (TextView) view.findViewById(R.id.progress_dialog_title);
		} else {
			titleView = null;
		}

		if (titleView != null) {
			boolean noTitle = title == null;
			byte visibility;
			// 8 is View.GONE and 0 is View.VISIBLE, so a missing title takes up no space in the
			// layout.
			if (noTitle) {
				visibility = 8;
			} else {
				visibility = 0;
			}

			titleView.setVisibility(visibility);
		}

		if (titleView != null) {
			titleView.setText((CharSequence) title);
		}

		return view;
	}

	@Override
	public final void onStart() {
		super.onStart();
		Dialog dialog = this.getDialog();
		if (dialog != null) {
			Window window = dialog.getWindow();
			if (window != null) {
				// -1 is MATCH_PARENT width and -2 is WRAP_CONTENT height; the checks above skip
				// this when there is no dialog or no window.
				window.setLayout(-1, -2);
			}
		}
	}

	/**
	 * Holds no state; the int constructor only calls the private one.
	 */
	public static final class Companion {
		private Companion() {
		}

		public Companion(int constructorMarker) {
			this();
		}
	}
}
