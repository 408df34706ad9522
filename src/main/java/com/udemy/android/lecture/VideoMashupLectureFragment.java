/*
 * This initializer runs after VideoLectureFragment's, so its VideoMashupClickListener replaces the
 * video one.
 */
package com.udemy.android.lecture;

public class VideoMashupLectureFragment extends VideoLectureFragment {
    {
        clickListener = new VideoMashupClickListener(this);
    }
}
