/*
 * Runs the expanded post composer in the journey list. It has a text field with a
 * remaining-character counter, an optional photo or video, and buttons to add media, remove it,
 * shrink the composer and post. bind takes a NoteEntry: a set title means a photo, otherwise a set
 * description means a video path, otherwise there is no media, and done swaps the post button for
 * progress dots. Each text change writes the text into item.note, passes it to updateNote on the
 * listener (cast to JourneyFragment) and recolours the post button from hasContent. item must be
 * set by bind before any text change reaches the watcher.
 */
package com.mivetor.app.view.journey.viewholders;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.journey.ui.JourneyClickListener;
import app.journey.ui.VideoErrorListener;
import app.tasks.EditTextTouchListener;
import app.curators.dialogs.ClickDispatcher;
import app.view.entries.NoteEntry;

import butterknife.BindView;

import com.mivetor.app.R;
import com.mivetor.app.view.actions.TouchListener;
import com.mivetor.app.view.base.BaseViewHolder;
import com.mivetor.app.view.journey.JourneyFragment;
import com.mivetor.app.view.journey.PostClickListener;
import com.zl.reik.dilatingdotsprogressbar.DilatingDotsProgressBar;

import androidx.core.content.ContextCompat;

public class PostBigJourneyViewHolder extends BaseViewHolder {

    public static final int DEFAULT_INDEX = 0;
    @BindView(R.id.buttonRemove)    ImageView           buttonRemove;
    @BindView(R.id.buttonAddPhoto)  ImageView           buttonAddPhoto;
    @BindView(R.id.buttonShrink)    ImageView           buttonShrink;
    @BindView(R.id.textPost)        TextView            textPost;
    @BindView(R.id.textCharachters) TextView            textCharachters;
    @BindView(R.id.editText)        EditText            editText;
    @BindView(R.id.imagePhoto)      ImageView           imagePhoto;
    @BindView(R.id.imageVideo)      VideoView           imageVideo;
    @BindView(R.id.progressPost)    DilatingDotsProgressBar progressPost;

    /**
     * Holds the entry last passed to bind. The text watcher and hasContent read it, and the
     * watcher writes note back into it.
     */
    public NoteEntry item;

    public PostBigJourneyViewHolder(View v, PostClickListener postClickListener) {
        super(v);

        // The cast assumes a StaggeredGridLayoutManager; full span lets the composer take the full
        // width of the grid.
        final StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) v.getLayoutParams();
        layoutParams.setFullSpan(true);

        // The watcher is attached once here, so it also fires for the setText in bind, which
        // writes the same text back into item.note and forwards it to the fragment.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Do nothing
            }

            @Override
            public final void onTextChanged(CharSequence s, int start, int before, int count) {
                // length drives the remaining count; for example, 15 characters show 585.
                final int length = s.length();
                // note is updated before updateNote and before hasContent is checked, so both see
                // the new text.
                item.note = s.toString();
                ((JourneyFragment) postClickListener).updateNote(s.toString());
                // 600 characters allowed per post
                textCharachters.setText(String.valueOf(600 - length));
                // The post button is coral when note, title or description is non-empty, and
                // lavender otherwise.
                textPost.setTextColor(hasContent() ?
                        ContextCompat.getColor(context, R.color.mivetor_coral) :
                        ContextCompat.getColor(context,R.color.lavender));
            }

            @Override
            public final void afterTextChanged(Editable s) {
                // Do nothing
            }
        });
        editText.setOnTouchListener(new EditTextTouchListener(2));

        imagePhoto.setOnClickListener(new ClickDispatcher(8, this));

        imageVideo.setOnTouchListener(new TouchListener(3, this));
        // Playback errors on the video preview go to VideoErrorListener.
        imageVideo.setOnErrorListener(new VideoErrorListener());

        // Add-photo goes straight to the listener. Remove, post and shrink go through
        // PostBigClickListener, which also receives this holder, with codes 0, 1 and 2.
        buttonAddPhoto.setOnClickListener(new JourneyClickListener(postClickListener, 0));
        buttonRemove.setOnClickListener(new PostBigClickListener(this, postClickListener, 0));
        textPost.setOnClickListener(new PostBigClickListener(this, postClickListener, 1));
        buttonShrink.setOnClickListener(new PostBigClickListener(this, postClickListener, 2));
    }

    /**
     * Calls start only when the preview is not already playing.
     */
    public static void restartVideo(PostBigJourneyViewHolder holder) {
        if (!holder.imageVideo.isPlaying()) {
            holder.imageVideo.start();
        }
    }

    /**
     * Resets the progress dots to hidden; bind shows them again only for a done entry.
     */
    @Override
    public final void onPreBind() {
        progressPost.hide(0);
    }

    @Override
    public final void bind(Object bean) {
        item = (NoteEntry) bean;

        // title takes priority: when both title and description are set, only the photo is shown.
        if (item.title != null) {
            buttonRemove.setVisibility(View.VISIBLE);
            buttonAddPhoto.setVisibility(View.GONE);

            imagePhoto.setVisibility(View.VISIBLE);
            // title is used as the photo source and drawn center-cropped into a circle.
            com.bumptech.glide.Glide.with(context)
                    .load(item.title)
                    .centerCrop()
                    .circleCrop()
                    .into(imagePhoto);

            imageVideo.setVisibility(View.GONE);
        } else if (item.description != null) {
            buttonRemove.setVisibility(View.VISIBLE);
            buttonAddPhoto.setVisibility(View.GONE);

            imagePhoto.setVisibility(View.GONE);

            imageVideo.setVisibility(View.VISIBLE);
            // description is used as a video path. seekTo(100) moves to 100 ms without calling
            // start, so the preview stays paused.
            imageVideo.setVideoPath(item.description);
            imageVideo.seekTo(100);
        } else {
            buttonRemove.setVisibility(View.GONE);
            buttonAddPhoto.setVisibility(View.VISIBLE);

            imagePhoto.setVisibility(View.GONE);
            imageVideo.setVisibility(View.GONE);
        }

        // setText fires the watcher, so the counter and colour match the loaded note. requestFocus
        // puts the cursor in the composer on every bind.
        editText.setText(item.note);
        editText.requestFocus();

        // While done is set, the dots replace the post button and remove is hidden, even when
        // media is attached.
        if (item.done) {
            textPost.setVisibility(View.GONE);
            progressPost.setVisibility(View.VISIBLE);
            progressPost.show(0);
            buttonRemove.setVisibility(View.GONE);
        } else {
            textPost.setVisibility(View.VISIBLE);
            progressPost.setVisibility(View.GONE);
            progressPost.hide(0);
        }

        // The post colour is set once more after the media branches and the done state have been
        // applied.
        textPost.setTextColor(hasContent() ?
                ContextCompat.getColor(context, R.color.mivetor_coral) :
                ContextCompat.getColor(context,R.color.lavender));
    }

    /**
     * Returns false while no entry is bound. Otherwise it returns true if any of note, title or
     * description is non-empty; for example, a photo path with an empty note still counts.
     */
    public final boolean hasContent() {
        return item != null && (
                !TextUtils.isEmpty(item.note) ||
                !TextUtils.isEmpty(item.title) ||
                !TextUtils.isEmpty(item.description));
    }
}
