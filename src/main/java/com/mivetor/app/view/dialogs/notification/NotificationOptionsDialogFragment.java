/*
 * Shows a bottom-sheet dialog of options for a notification. newInstance stores the option list
 * and the notification's id, company, course and seen flag in the arguments Bundle. onCreateView
 * reads them back, packs them with the fragment into a NotificationOptionsCallback for the
 * adapter, and fills the list. The listener is taken in onAttach from the host activity or else
 * the target fragment, and dropped in onDetach.
 */
package com.mivetor.app.view.dialogs.notification;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivetor.app.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

import notificationoptions.NotificationOption;
import notificationoptions.OnNotificationOptionTypeListener;

import org.parceler.Parcels;

public class NotificationOptionsDialogFragment extends BottomSheetDialogFragment {

    @BindView(R.id.title)
    protected TextView title;
    @BindView(R.id.recyclerView)
    protected RecyclerView recyclerView;

    public OnNotificationOptionTypeListener notificationOptionListener;

    public static NotificationOptionsDialogFragment newInstance(String notificationId, String companyId, String courseId, ArrayList<NotificationOption> options, boolean isSeen) {
        NotificationOptionsDialogFragment dialogFragment = new NotificationOptionsDialogFragment();

        Bundle args = new Bundle();
        // The list is wrapped directly by Parcels with no holder class. onCreateView unwraps it as
        // a List of NotificationOption and passes it to addAll, so it must not be null.
        args.putParcelable("OPTION_DATA", Parcels.wrap(options));
        // The title is stored as null every time, so this dialog's title view is hidden.
        args.putString("OPTION_TITLE", null);
        args.putString("OPTION_ID", notificationId);
        args.putString("OPTION_COMPANY_ID", companyId);
        args.putString("OPTION_COURSE_ID", courseId);
        args.putBoolean("OPTION_IS_SEEN", isSeen);
        dialogFragment.setArguments(args);

        return dialogFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Attaching throws if neither the host activity nor the target fragment implements
        // OnNotificationOptionTypeListener.
        if (context instanceof OnNotificationOptionTypeListener)
            notificationOptionListener = (OnNotificationOptionTypeListener) context;
        else if (getTargetFragment() instanceof OnNotificationOptionTypeListener)
            notificationOptionListener = (OnNotificationOptionTypeListener) getTargetFragment();
        else
            throw new RuntimeException("OnNotificationOptionTypeListener not implemented");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is created, hence onCreate.
        setStyle(androidx.fragment.app.DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.custom_option_dialog, container, false);
        // The bound title and recyclerView are used below, so binding comes first.
        ButterKnife.bind(this, view);

        final List<NotificationOption> data = (List<NotificationOption>) Parcels.unwrap(requireArguments().getParcelable("OPTION_DATA"));
        String title = requireArguments().getString("OPTION_TITLE");
        // These values go to the adapter's callback, which the option clicks read.
        String id = requireArguments().getString("OPTION_ID");
        String companyId = requireArguments().getString("OPTION_COMPANY_ID");
        String courseId = requireArguments().getString("OPTION_COURSE_ID");
        boolean isSeen = requireArguments().getBoolean("OPTION_IS_SEEN");

        // The constructor takes the id, seen flag, company and course in that order, unlike
        // newInstance. Swapping the two trailing Strings would still compile but mix up the
        // company and course ids.
        NotificationOptionsAdapter adapter = new NotificationOptionsAdapter(
                new NotificationOptionsCallback(this, id, isSeen, companyId, courseId));

        this.title.setText((title != null) ? title : "");
        this.title.setVisibility((title != null) ? View.VISIBLE : View.GONE);

        ArrayList items = adapter.items;
        // Filling items before setAdapter lets the first layout show every option.
        items.clear();
        items.addAll(data);
        adapter.notifyDataSetChanged();
        recyclerView.setAdapter(adapter);

        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        notificationOptionListener = null;
    }

    /**
     * What an option click needs: the dialog (its listener, and to close it) and the notification
     * the options are for - its id (null for a whole group), whether it is seen, and its company
     * and course.
     */
    public static final class NotificationOptionsCallback {
        public final NotificationOptionsDialogFragment fragment;
        /**
         * Following the constructor's order, val$a is the id, val$b the seen flag, val$c the
         * company id and val$d the course id.
         */
        public final String val$a;
        public final boolean val$b;
        public final String val$c;
        public final String val$d;

        public NotificationOptionsCallback(NotificationOptionsDialogFragment fragment, String id, boolean isSeen,
                                           String companyId, String courseId) {
            this.fragment = fragment;
            this.val$a = id;
            this.val$b = isSeen;
            this.val$c = companyId;
            this.val$d = courseId;
        }
    }
}
