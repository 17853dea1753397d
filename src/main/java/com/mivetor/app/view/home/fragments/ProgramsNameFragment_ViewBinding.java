/*
 * Adds programFilterRv to the shared ProgramsFragment binding. The base constructor binds the
 * common fields, then this constructor looks up the filter list by id. unbind clears it behind its
 * own guard before calling the base unbind.
 */
package com.mivetor.app.view.home.fragments;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.mivetor.app.R;

public class ProgramsNameFragment_ViewBinding extends ProgramsFragment_ViewBinding {

      /**
       * This level's own target reference and guard, separate from the base target field.
       */
      public ProgramsNameFragment target41;

      @UiThread
      public ProgramsNameFragment_ViewBinding(ProgramsNameFragment target41, View source) {
            super(target41, source);

            this.target41 = target41;

            target41.programFilterRv = Utils.findRequiredViewAsType(source, R.id.programFilterRv, "field 'programFilterRv'", RecyclerView.class);
      }

      @Override
      public final void unbind() {
            ProgramsNameFragment target41 = this.target41;
            if (target41 == null) throw new IllegalStateException("Bindings already cleared.");
            this.target41 = null;

            target41.programFilterRv = null;

            // Called last, so the base fields are cleared after programFilterRv.
            super.unbind();
      }

}
