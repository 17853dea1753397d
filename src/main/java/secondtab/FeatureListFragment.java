/*
 * Shows feature-request titles as one-line rows in a plain ListView and gives the loading to a
 * FeaturePresenter built with this fragment. resetList and showFeatures change the adapter's rows,
 * and both do nothing before onCreateView has made the adapter.
 */
package secondtab;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import java.util.List;

import app.base.Presenter;
import listing.FeaturePresenter;

/**
 * The feature requests the user sent, one title a row.
 */
public class FeatureListFragment extends Fragment {
    public Presenter presenter;
    private ArrayAdapter<String> adapter;

    /** Whether the list holds only the user's own requests. */
    protected boolean mine() {
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView listView = new ListView(inflater.getContext());
        this.adapter = new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1);
        listView.setAdapter(this.adapter);
        // The presenter is built after the adapter, so a call to showFeatures during onAttach
        // finds the adapter in place; each new view gets a new presenter.
        this.presenter = new FeaturePresenter(this, mine());
        this.presenter.onAttach();
        return listView;
    }

    public void resetList() {
        if (this.adapter != null) {
            this.adapter.clear();
        }
    }

    public void showFeatures(List<String> titles) {
        if (this.adapter != null) {
            this.adapter.clear();
            // Clearing first makes this replace the rows rather than append to them.
            this.adapter.addAll(titles);
        }
    }
}
