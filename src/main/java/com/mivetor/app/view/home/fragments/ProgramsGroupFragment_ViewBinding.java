/*
 * Adds the two create-group views of ProgramsGroupFragment to the shared binding. The base
 * constructor binds the common fields first, then this constructor binds createGroupBtnParent and
 * createGroupText. unbind clears these two before delegating, so the base guard and fields are
 * cleared last.
 */
package com.mivetor.app.view.home.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.mivetor.app.R;

public class ProgramsGroupFragment_ViewBinding extends ProgramsFragment_ViewBinding {

      /**
       * Kept separate from the base target so this level has its own already-cleared guard.
       */
      public ProgramsGroupFragment target40;

      @UiThread
      public ProgramsGroupFragment_ViewBinding(ProgramsGroupFragment target40, View source) {
            super(target40, source);

            this.target40 = target40;

            // Fails like the base lookups if either id is absent or has the wrong view type.
            target40.createGroupBtnParent = Utils.findRequiredViewAsType(source, R.id.createGroupBtnParent, "field 'createGroupBtnParent'", LinearLayout.class);
            target40.createGroupText = Utils.findRequiredViewAsType(source, R.id.createGroupText, "field 'createGroupText'", TextView.class);
      }

      @Override
      public final void unbind() {
            ProgramsGroupFragment target40 = this.target40;
            if (target40 == null) throw new IllegalStateException("Bindings already cleared.");
            this.target40 = null;

            target40.createGroupBtnParent = null;
            target40.createGroupText = null;

            // Called after this level's fields are nulled. A second unbind never gets this far,
            // because the guard above throws first.
            super.unbind();
      }

}
