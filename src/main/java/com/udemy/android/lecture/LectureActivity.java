/*
 * Hosts a single lecture fragment whose class is named by the "fragment" extra and passes all
 * intent extras to it as arguments.
 */
package com.udemy.android.lecture;

import android.app.*;
import android.os.Bundle;

public class LectureActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the fragment itself, so adding it again
        // would show two.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().add(android.R.id.content,
                    Fragment.instantiate(this, getIntent().getStringExtra("fragment"), getIntent().getExtras())).commit();
        }
    }
}
