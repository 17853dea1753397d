/*
 * Binds the create-group sheet's views. inflate creates the layout and attaches it if asked. bind
 * then finds the five child views by id and hands them, with the root, to the constructor.
 */
package ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.mivetor.app.R;

/**
 * The views of the create-group sheet (layout create_company) that CreateCompanyDialogFragment and
 * its click listener read.
 */
public final class CreateCompanyBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView backArrow;
    public final TextView stepPreview;
    public final EditText companyNameInput;
    public final CheckBox addCreatorAsLearner;
    public final Button createGroupBtn;

    public CreateCompanyBinding(LinearLayout rootView, ImageView backArrow, TextView stepPreview,
            EditText companyNameInput, CheckBox addCreatorAsLearner, Button createGroupBtn) {
        this.rootView = rootView;
        this.backArrow = backArrow;
        this.stepPreview = stepPreview;
        this.companyNameInput = companyNameInput;
        this.addCreatorAsLearner = addCreatorAsLearner;
        this.createGroupBtn = createGroupBtn;
    }

    public static CreateCompanyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false gives the root layout parameters for that
        // parent and leaves attaching to the next step. A true attachToParent needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.create_company, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CreateCompanyBinding bind(View root) {
        // The root must be a LinearLayout or the cast throws. A lookup that misses returns null,
        // which is stored. bind can also wrap a view inflated elsewhere, as long as that view has
        // these ids.
        return new CreateCompanyBinding((LinearLayout) root, root.findViewById(R.id.backArrow),
                root.findViewById(R.id.stepPreview), root.findViewById(R.id.companyNameInput),
                root.findViewById(R.id.addCreatorAsLearner), root.findViewById(R.id.createGroupBtn));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
