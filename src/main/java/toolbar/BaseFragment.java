/*
 * Base for toolbar screens. Once the view is ready, it sets the host activity's title, rebuilds
 * the list of action buttons (the close action first, then those the subclass adds) and inserts a
 * horizontal row of text buttons at the top of the root layout. Each button is tagged with its
 * label resource id, so findActionButton can look it up later.
 */
package toolbar;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

import app.base.Presenter;

/**
 * A feature-requests screen with a toolbar: its title goes to the host activity, and its close
 * action and action buttons are put in a row at the top of its layout, each a text button found
 * again by its label resource.
 */
public abstract class BaseFragment<P extends Presenter> extends app.base.BaseFragment<P> {
    public final ArrayList<ActionButton> actionButtons = new ArrayList<>();

    public abstract String getTitle();

    public abstract void addActionButtons();

    public abstract ActionButton getCloseAction();

    @Override
    public void onViewReady(View rootView, Bundle savedInstanceState) {
        FragmentActivity activity = getHostActivity();
        if (activity != null) {
            activity.setTitle(getTitle());
        }
        // Clearing first stops buttons piling up when the view is created again for the same
        // fragment instance.
        actionButtons.clear();
        ActionButton close = getCloseAction();
        if (close != null) {
            actionButtons.add(close);
        }
        // Subclasses append to actionButtons here; the row below is built once, so buttons added
        // afterwards are not drawn.
        addActionButtons();
        // A root that is not a ViewGroup gets no row, though the list is still filled.
        if (rootView instanceof ViewGroup) {
            LinearLayout toolbar = new LinearLayout(rootView.getContext());
            toolbar.setOrientation(LinearLayout.HORIZONTAL);
            for (final ActionButton button : actionButtons) {
                TextView view = new TextView(rootView.getContext());
                view.setText(getLocalizedString(button.textRes));
                // The tag is a boxed Integer, and findViewWithTag compares with equals, so the
                // same resource id finds it.
                view.setTag(button.textRes);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        button.listener.onActionClick();
                    }
                });
                toolbar.addView(view);
            }
            ((ViewGroup) rootView).addView(toolbar, 0);
        }
    }

    public FragmentActivity getHostActivity() {
        return getActivity();
    }

    public Resources getAppResources() {
        return getResources();
    }

    public View findActionButton(int textRes) {
        // With two buttons sharing a label resource, the first one found is returned.
        return rootView == null ? null : rootView.findViewWithTag(textRes);
    }
}
