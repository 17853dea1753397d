/*
 * Shows the sort choices as a bottom sheet over a host that must implement ExploreSortListener.
 * onAttach takes the host as the listener and throws RuntimeException otherwise; onDetach drops
 * it, so the listener is set only while the sheet is attached. ExploreSortByAdapter fills the
 * options list, and cancel dismisses the sheet without making a choice.
 */
package com.mivetor.app.view.explore.search;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.mivetor.app.view.activity.ActionDispatcher;
import butterknife.ButterKnife;

import com.mivetor.app.R;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class ExploreSortByDialogFragment extends BottomSheetDialogFragment {
	public static final int DEFAULT_INDEX = 0;

	@BindView(R.id.cancel)
	protected TextView cancel;

	@BindView(R.id.recyclerView)
	protected RecyclerView recyclerView;


	public ExploreSortListener listener;

	public ExploreSortByDialogFragment() {
	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		// Checking at attach time means a host of the wrong type fails as soon as the sheet is
		// shown, not when an option is tapped.
		if (context instanceof ExploreSortListener) {
			listener = (ExploreSortListener) context;
		} else {
			throw new RuntimeException("OnExploreSortByListener not implemented");
		}
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// setStyle has to run before the dialog is created, which is why it is called in onCreate.
		setStyle(androidx.fragment.app.DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialog);
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.dialog_change_action_type, container, false);
		// Binding has to come before cancel and recyclerView are used on the next lines.
		ButterKnife.bind(this, view);

		cancel.setOnClickListener(v -> dismiss());

		// A row click reaches this sheet through the dispatcher's target (OptionsClickListener code 9),
		// which reports the option to the listener and dismisses. No ActionDispatcher case reads the
		// kind; 8 is one no other caller uses.
		ExploreSortByAdapter adapter = new ExploreSortByAdapter(new ActionDispatcher(8, this));

		recyclerView.setAdapter(adapter);
		return view;
	}

	@Override
	public final void onDetach() {
		super.onDetach();
		// Cleared so that a detached sheet keeps no reference to its former host.
		listener = null;
	}

	public interface SortByListener {
	}
}
