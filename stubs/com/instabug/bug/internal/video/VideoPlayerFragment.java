// Stand-in for the bug-reporting SDK's video player screen (the SDK is not served by any
// registry). It plays the recorded video whose path comes in the "video.uri" argument.
package com.instabug.bug.internal.video;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;

public class VideoPlayerFragment extends Fragment {
    /** The view playing the video; null until the view is created. */
    public VideoView player;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        VideoView videoView = new VideoView(inflater.getContext());
        player = videoView;
        Bundle arguments = getArguments();
        String path = arguments != null ? arguments.getString("video.uri") : null;
        if (path != null) {
            videoView.setVideoURI(Uri.parse(path));
            videoView.start();
        }
        return videoView;
    }
}
