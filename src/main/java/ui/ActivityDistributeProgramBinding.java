/*
 * Holds direct references to the share-with-groups screen's views, so callers avoid repeated
 * lookups. inflate builds the layout, the constructor finds each view once, and getRoot hands the
 * root back for display.
 */
package ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.mivetor.app.R;
import com.mivetor.app.utils.html.HtmlTextView;

/**
 * The views of the share-with-groups screen (layout activity_distribute_program).
 */
public final class ActivityDistributeProgramBinding implements ViewBinding {
    public final View rootView;
    public final AppBarLayout appbar;
    public final View header;
    public final ImageView backArrow;
    public final HtmlTextView shareGuide;
    public final EditText searchInput;
    public final RecyclerView list;
    public final View createGroupBtnParent;
    public final View distributeProgramChangesParent;
    public final HtmlTextView distributeChangesText;
    public final View resetChanges;
    public final View saveChanges;

    /**
     * Each lookup searches the subtree under rootView by id. An id missing from the layout yields
     * null, which is stored as is, so a field can be null if the layout loses that id.
     */
    public ActivityDistributeProgramBinding(View rootView) {
        this.rootView = rootView;
        this.appbar = rootView.findViewById(R.id.appbar);
        this.header = rootView.findViewById(R.id.header);
        this.backArrow = rootView.findViewById(R.id.backArrow);
        this.shareGuide = rootView.findViewById(R.id.shareGuide);
        this.searchInput = rootView.findViewById(R.id.searchInput);
        this.list = rootView.findViewById(R.id.list);
        this.createGroupBtnParent = rootView.findViewById(R.id.createGroupBtnParent);
        // The changes panel and its text, reset and save views are only looked up here. Nothing in
        // this class shows or hides them.
        this.distributeProgramChangesParent = rootView.findViewById(R.id.distributeProgramChangesParent);
        this.distributeChangesText = rootView.findViewById(R.id.distributeChangesText);
        this.resetChanges = rootView.findViewById(R.id.resetChanges);
        this.saveChanges = rootView.findViewById(R.id.saveChanges);
    }

    public static ActivityDistributeProgramBinding inflate(LayoutInflater inflater) {
        // With a null parent, the layout's root gets no layout parameters derived from a parent
        // until something attaches it, for example setContentView.
        return new ActivityDistributeProgramBinding(inflater.inflate(R.layout.activity_distribute_program, null, false));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
