package com.udemy.android.lecture;

import unnamed.VideoMashupClickListener;

public class VideoMashupLectureFragment extends VideoLectureFragment {
    {
        clickListener = new VideoMashupClickListener(this);
    }
}
