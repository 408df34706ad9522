/*
 * Video lecture that, once the base view is built, inserts a VideoView as the root's first child
 * and attaches a MediaController to it; controller stays null until then.
 */
package com.udemy.android.lecture;

import android.os.Bundle;
import android.view.*;
import android.widget.*;

public class VideoLectureFragment extends LectureFragment {
    public MediaController controller;

    {
        clickListener = new VideoLectureClickListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        VideoView video = new VideoView(getActivity());
        ((ViewGroup) view).addView(video, 0);
        controller = new MediaController(getActivity());
        controller.setMediaPlayer(video);
        controller.setAnchorView(video);
    }
}
