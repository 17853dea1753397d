package app.base;

import androidx.fragment.app.Fragment;

/**
 * A fragment with a close and an open button; FragmentClickListener runs these two when they are
 * clicked (the keyboard is already hidden before a close). What opening shows is the subclass's.
 */
public abstract class AssessmentModeFragment extends Fragment {
    public abstract void onCloseClicked();

    public abstract void onOpenClicked();
}
