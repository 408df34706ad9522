/*
 * On a tap in the PDF lecture, shows the landscape lecture title again when the saved orientation
 * is landscape and the action bar background is GONE; otherwise the tap does nothing.
 */
package com.udemy.android.lecture;

import android.content.res.Configuration;
import android.view.View;

public class PdfLectureClickListener implements View.OnClickListener {
    final PDFLectureFragment fragment;

    public PdfLectureClickListener(PDFLectureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // An unset orientation counts as portrait.
        if (fragment.getUserSharedPreferences().getInt("com.udemy.android.sa.whiteboardSeo.user.lecture_orientation", Configuration.ORIENTATION_PORTRAIT) == Configuration.ORIENTATION_LANDSCAPE) {
            if (fragment.mLectureActionBarBg.getVisibility() == View.GONE) {
                fragment.showLandscapeLectureTitle();
            }
        }
    }
}
