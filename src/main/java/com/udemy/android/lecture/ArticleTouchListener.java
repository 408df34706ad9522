/*
 * On finger lift in the article view, shows the landscape lecture title again when the saved
 * lecture orientation is landscape and the action bar background is GONE.
 */
package com.udemy.android.lecture;

import android.content.res.Configuration;
import android.view.MotionEvent;
import android.view.View;

public class ArticleTouchListener implements View.OnTouchListener {
    final ArticleLectureFragment fragment;

    public ArticleTouchListener(ArticleLectureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        final int action = event.getAction();
        if (action == MotionEvent.ACTION_UP) {
            // An unset orientation counts as portrait, so nothing happens until landscape is
            // saved.
            if (fragment.getUserSharedPreferences().getInt("com.udemy.android.sa.whiteboardSeo.user.lecture_orientation", Configuration.ORIENTATION_PORTRAIT) == Configuration.ORIENTATION_LANDSCAPE) {
                if (fragment.mLectureActionBarBg.getVisibility() == View.GONE) {
                    fragment.showLandscapeLectureTitle();
                }
            }
        }
        // Returning false leaves the event unconsumed, so the view still handles it.
        return false;
    }
}
