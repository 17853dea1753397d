/*
 * Shows one archived program as a grid cell. bindProgram casts the row to ProgramRow, decides from
 * the first lesson's availability and the network state whether the cell is dimmed, loads the
 * image with Glide and sets the caption. setClickListeners then installs
 * ArchivedProgramClickListener instances that carry this holder and an integer code, so the click
 * handling can reach program and listener through the holder.
 */
package com.mivetor.app.view.main.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.mivetor.app.R;
import com.mivetor.app.view.main.ArchivedProgramListener;
import com.mivetor.app.view.misc.SquareImageView;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import app.model.ProgramRow;
import app.model.Row;

import app.util.NetworkUtils;

import app.view.listeners.ArchivedProgramClickListener;

import com.codewaves.stickyheadergrid.StickyHeaderGridAdapter;


public class ArchivedProgramViewHolder extends StickyHeaderGridAdapter.ItemViewHolder {

    public static final int DEFAULT_INDEX = 0;

    @BindView(R.id.programImage) SquareImageView programImage;
    @BindView(R.id.sessionDrawerButton) TextView button;
    @BindView(R.id.sessionDrawerCourseTitle) TextView title;

    public ProgramRow program;
    public final ArchivedProgramListener listener;

    public ArchivedProgramViewHolder(View view, ArchivedProgramListener listener) {
        super(view);
        // Binding happens before anything else in the constructor, so the annotated view fields
        // are non-null once construction returns.
        ButterKnife.bind(this, view);
        this.listener = listener;
    }

    public final void bindProgram(Row row) {
        program = (ProgramRow) row;
        // Only the lesson at DEFAULT_INDEX (0) is read, so the row must hold at least one lesson.
        boolean archivedProgram = program.lessons.get(DEFAULT_INDEX).available;

        boolean isNetworkConnectedorAvailableDownloadLesson = archivedProgram;
        // The cell is dimmed only when both hold: the first lesson is unavailable and no network
        // is reported. For example, available=false while offline gives alpha 0.3 and code 2, and
        // available=true while offline gives alpha 1 with codes 0 and 1. Both branches set alpha
        // and listeners, so a reused holder never keeps the previous row's look.
        if(!isNetworkConnectedorAvailableDownloadLesson &&  !NetworkUtils.isNetworkAvailable(itemView.getContext()) ){
            itemView.setAlpha(0.3f);
            setClickListeners(false);
        } else {
            itemView.setAlpha(1f);
            setClickListeners(true);
        }

        // The request is sized 300×300 and its corners are rounded by the card_radius dimension,
        // cast to whole pixels. The placeholder shows until the load finishes, and disk caching is
        // off, so each bind fetches the image again.
        Glide.with(itemView.getContext())
                .load(program.title)
                .placeholder(R.drawable.rounded_button_light_gray)
                .override(300, 300)
                .transform(new RoundedCorners((int) itemView.getContext().getResources().getDimension(R.dimen.card_radius)))
                .dontAnimate()
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                .into(programImage);

        title.setText(program.subtitle);
    }

    /**
     * When enabled, the cell and the button get separate listeners with codes 0 and 1. When
     * disabled, one shared listener with code 2 covers both, so a tap acts the same wherever it
     * lands.
     */
    public final void setClickListeners(boolean enabled) {
        if (enabled) {
            itemView.setOnClickListener(new ArchivedProgramClickListener(this, 0));
            button.setOnClickListener(new ArchivedProgramClickListener(this, 1));
        } else {
            ArchivedProgramClickListener listener = new ArchivedProgramClickListener(this, 2);
            button.setOnClickListener(listener);
            itemView.setOnClickListener(listener);
        }
    }
}
