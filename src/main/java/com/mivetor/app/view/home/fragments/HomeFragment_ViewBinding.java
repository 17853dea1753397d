/*
 * Binds the five @BindView fields of a HomeFragment to views found in its inflated layout, and
 * clears them again on unbind.
 */
package com.mivetor.app.view.home.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;
import com.zl.reik.dilatingdotsprogressbar.DilatingDotsProgressBar;

public class HomeFragment_ViewBinding implements Unbinder
{
	public HomeFragment target;

	public HomeFragment_ViewBinding(HomeFragment target, View source)
	{
		this.target = target;

		// findRequiredViewAsType throws IllegalStateException when an id is missing from the
		// layout, so binding fails at once if any of these five views is absent.
		target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", DilatingDotsProgressBar.class);
		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
		target.createNewProgram = Utils.findRequiredViewAsType(source, R.id.createNewProgram, "field 'createNewProgram'", LinearLayout.class);
		target.createProgramText = Utils.findRequiredViewAsType(source, R.id.create_program_text, "field 'createProgramText'", TextView.class);
		target.loaderSyncLayout = Utils.findRequiredViewAsType(source, R.id.program_drawer_sync_layout, "field 'loaderSyncLayout'", RelativeLayout.class);
	}

	@Override
	public final void unbind()
	{
		HomeFragment target = this.target;
		// A second unbind throws, because the first call clears target.
		if(target == null)
			throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.progress = null;
		target.recyclerView = null;
		target.createNewProgram = null;
		target.createProgramText = null;
		target.loaderSyncLayout = null;
	}
}
