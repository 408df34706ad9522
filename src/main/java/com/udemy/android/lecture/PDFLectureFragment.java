package com.udemy.android.lecture;

import unnamed.PdfLectureClickListener;

public class PDFLectureFragment extends LectureFragment {
    {
        clickListener = new PdfLectureClickListener(this);
    }
}
