/*
 * Lecture fragment with an ArticleTouchListener on its root; the initializer runs before
 * onCreateView installs the listener.
 */
package com.udemy.android.lecture;

public class ArticleLectureFragment extends LectureFragment {
    {
        touchListener = new ArticleTouchListener(this);
    }
}
