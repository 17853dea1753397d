/*
 * Base fragment that ties a layout, an optional presenter and localized string lookup to the
 * fragment lifecycle. Subclasses supply the layout id and a ready callback. onCreateView inflates
 * the layout, attaches the presenter, then hands the view to onViewReady. onDestroyView drops the
 * cached root view, so findView returns null after that.
 */
package app.base;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import features.FeatureFlags;
import app.support.RealmSchema;

import java.util.Locale;

public abstract class BaseFragment<P extends Presenter> extends Fragment implements ViewContract {
    /**
     * Must be assigned before onCreateView runs, or onAttach is skipped for that view.
     */
    public P presenter;
    public View rootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment manager adds the returned view to
        // the container itself.
        rootView = inflater.inflate(getLayoutId(), container, false);

        if (presenter != null) {
            presenter.onAttach();
        }

        // Runs after the presenter attach, so subclasses can already use the presenter here.
        onViewReady(rootView, savedInstanceState);
        return rootView;
    }

    public abstract int getLayoutId();

    public abstract void onViewReady(View rootView, Bundle savedInstanceState);

    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
    }

    public void onBackPressed2() {
        finish2();
    }

    /**
     * The generic return lets callers assign without a cast, and it is null before inflation or
     * after onDestroyView.
     */
    @SuppressLint("ERADICATE_RETURN_NOT_NULLABLE")
    public final <T extends View> T findView(int id) {
        return rootView == null ? null : rootView.findViewById(id);
    }

    public String getLocalizedString(int stringResId) {
        final Locale locale = FeatureFlags.getLocale(getContext());
        // Null arguments localize the string without formatting, while localizeFormat passes its
        // varargs instead.
        return RealmSchema.localize(stringResId, getContext(), locale, null);
    }

    public String localizeFormat(int stringResId, Object... args) {
        final Locale locale = FeatureFlags.getLocale(getContext());
        return RealmSchema.localize(stringResId, getContext(), locale, args);
    }

    @Override
    public void onDestroyView() {
        rootView = null;
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public final void finish2() {
        // A detached fragment has no activity, so the call then does nothing.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public final Object getOwner() {
        return this;
    }

}
