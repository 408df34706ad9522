/*
 * Lecture fragment with a PdfLectureClickListener on its root; the initializer runs before
 * onCreateView installs the listener.
 */
package com.udemy.android.lecture;

public class PDFLectureFragment extends LectureFragment {
    {
        clickListener = new PdfLectureClickListener(this);
    }
}
