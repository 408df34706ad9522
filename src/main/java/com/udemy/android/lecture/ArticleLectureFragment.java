package com.udemy.android.lecture;

import unnamed.ArticleTouchListener;

public class ArticleLectureFragment extends LectureFragment {
    {
        touchListener = new ArticleTouchListener(this);
    }
}
