/*
 * Shows the perfect-data layout without a title bar; initWindow and initData are empty, so
 * onCreate only sets the window feature and the content view. enterActivity starts it from a
 * weakly held caller with a push-up animation, and does nothing once the caller is gone.
 */
package com.melnevik.botao.ui.member;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import com.gardavik.heloandroid.R;

import java.lang.ref.WeakReference;

public class PerfectDataActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_perfect_data);
        initWindow();
        initData();
    }

    private void initWindow() {

    }

    private void initData() {

    }

    public static void enterActivity(WeakReference<Activity> mReference) {
        Activity mActivity = mReference.get();
        if (null != mActivity) {
            Intent intent = new Intent(mActivity, PerfectDataActivity.class);
            mActivity.startActivity(intent);
            mActivity.overridePendingTransition(R.anim.push_up_in, R.anim.hold);
        }
    }

}
