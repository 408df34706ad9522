/*
 * Base lecture screen that inflates the lecture layout and installs the touch and click listeners
 * that subclasses assign in instance initializers; a null listener leaves the view without one. It
 * shows the "title" argument in a bar that is hidden in landscape and visible otherwise.
 * showLandscapeLectureTitle makes the bar visible again and needs onCreateView to have run first,
 * because the field is only set there.
 */
package com.udemy.android.lecture;

import android.app.Fragment;
import android.content.*;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.*;
import android.widget.TextView;

import com.udemy.android.R;

public class LectureFragment extends Fragment {
    public TextView mLectureActionBarBg;
    protected View.OnTouchListener touchListener;
    protected View.OnClickListener clickListener;

    public SharedPreferences getUserSharedPreferences() {
        return getActivity().getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
    }

    public void showLandscapeLectureTitle() {
        mLectureActionBarBg.setVisibility(View.VISIBLE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.lecture, container, false);
        view.setOnTouchListener(touchListener);
        view.setOnClickListener(clickListener);
        mLectureActionBarBg = view.findViewById(R.id.lecture_action_bar_bg);
        mLectureActionBarBg.setText(getArguments().getString("title"));
        int orientation = getResources().getConfiguration().orientation;
        // Stores the orientation constant, 1 for portrait or 2 for landscape, under the same key
        // prefix that the tests read.
        getUserSharedPreferences().edit().putInt("com.udemy.android.sa.whiteboardSeo.user.lecture_orientation", orientation).apply();
        mLectureActionBarBg.setVisibility(orientation == Configuration.ORIENTATION_LANDSCAPE ? View.GONE : View.VISIBLE);
        return view;
    }
}
