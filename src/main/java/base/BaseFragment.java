package base;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.base.Presenter;

import com.instabug.bug.R;

/**
 * An SDK screen with a toolbar: its title goes to the host activity, the toolbar's right button
 * runs onRightButtonClicked, the left one closes the screen, and then the screen sets up its own
 * views (initViews).
 */
public abstract class BaseFragment<P extends Presenter> extends app.base.BaseFragment<P> {

    public abstract String getTitle();

    public abstract void onRightButtonClicked();

    public abstract void initViews(View view);

    /** Prepares what the screen needs before its views exist; nothing by default. */
    public void initComponents() {
    }

    @Override
    public void onViewReady(View rootView, Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.setTitle(getTitle());
        }
        View right = rootView.findViewById(R.id.instabug_btn_toolbar_right);
        if (right != null) {
            right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onRightButtonClicked();
                }
            });
        }
        View left = rootView.findViewById(R.id.instabug_btn_toolbar_left);
        if (left != null) {
            left.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FragmentActivity host = getActivity();
                    if (host != null) {
                        host.onBackPressed();
                    }
                }
            });
        }
        initViews(rootView);
    }
}
