/*
 * Binds and unbinds the five view fields that ProgramsFragment shares with its subclasses. The
 * constructor looks up each view by id in the given root view and assigns it to the target. unbind
 * nulls those fields and drops the target reference. Both subclass bindings shown here call this
 * constructor first and this unbind last.
 */
package com.mivetor.app.view.home.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;
import com.zl.reik.dilatingdotsprogressbar.DilatingDotsProgressBar;

public class ProgramsFragment_ViewBinding implements Unbinder {

      /**
       * Holds the fragment from construction until the first unbind. Once it is set to null, it
       * marks the binding as cleared.
       */
      public ProgramsFragment target;

      @UiThread
      public ProgramsFragment_ViewBinding(ProgramsFragment target, View source) {
            this.target = target;

            // findRequiredViewAsType fails, with an error naming the quoted field, when the id is
            // absent from the source view or the view is not of the requested class.
            target.programsRecyclerView = Utils.findRequiredViewAsType(source, R.id.programsRecyclerView, "field 'programsRecyclerView'", RecyclerView.class);
            target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", DilatingDotsProgressBar.class);
            target.leftDrawerLoading = Utils.findRequiredViewAsType(source, R.id.program_drawer_sync_layout, "field 'leftDrawerLoading'", RelativeLayout.class);
            target.currentSort = Utils.findRequiredViewAsType(source, R.id.currentSort, "field 'currentSort'", TextView.class);
            target.currentSortDirection = Utils.findRequiredViewAsType(source, R.id.currentSortDirection, "field 'currentSortDirection'", ImageView.class);
      }

      @Override
      @CallSuper
      public void unbind() {
            ProgramsFragment target = this.target;
            // A second call to unbind throws instead of nulling the fields again.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            // The target reference is cleared before the fields are, so any later call hits the
            // guard above.
            this.target = null;

            target.programsRecyclerView = null;
            target.progress = null;
            target.leftDrawerLoading = null;
            target.currentSort = null;
            target.currentSortDirection = null;
      }
}
