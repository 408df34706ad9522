/*
 * On a tap in the mashup video lecture, shows the landscape title again when the saved orientation
 * is landscape and the action bar background is GONE, then shows the player controls.
 */
package com.udemy.android.lecture;

import android.content.res.Configuration;
import android.view.View;

public class VideoMashupClickListener implements View.OnClickListener {
    final VideoMashupLectureFragment fragment;

    public VideoMashupClickListener(VideoMashupLectureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.getUserSharedPreferences().getInt("com.udemy.android.sa.whiteboardSeo.user.lecture_orientation",
                Configuration.ORIENTATION_PORTRAIT) == Configuration.ORIENTATION_LANDSCAPE) {
            if (fragment.mLectureActionBarBg.getVisibility() == View.GONE) {
                fragment.showLandscapeLectureTitle();
            }
        }
        // The controls are shown in either orientation, only when a controller exists.
        if (fragment.controller != null) {
            fragment.controller.show();
        }
    }
}
