/*
 * Gatekeeper run before member-only actions: it returns true only when the user is logged in and
 * no account step is pending. Otherwise it opens the screen that resolves the first unmet
 * requirement, checked in order: login, then new-member profile completion, then phone linking for
 * virtual accounts.
 */
package com.melnevik.botao.utils;

import android.app.Activity;
import android.content.Intent;

import com.gardavik.heloandroid.R;
import com.melnevik.botao.model.DataManager;
import com.melnevik.botao.ui.member.CompleteInfoActivity;
import com.melnevik.botao.ui.member.LoginActivity;
import com.melnevik.botao.ui.member.PhoneRelatedActivity;

import java.lang.ref.WeakReference;

public class LoginUtils {

	public static boolean validate(WeakReference<Activity> mReference){
        boolean flag = true;
        Activity activity = mReference.get();
        boolean isLogin =  DataManager.getInstance().isLoggedIn();
        if (!isLogin) {
            flag = false;
            // Request code 0; the result comes back to the referenced activity.
            LoginActivity.enterActivity4Result(new WeakReference<>(activity),0);
        }else{
        	int isNewMember = DataManager.getInstance().getCredentialEntity().getIsNewMember(); 
        	int isVirtual = DataManager.getInstance().getCredentialEntity().getVirtual();
        	// When the activity has been collected, both redirects are skipped and a logged-in
        	// user is let through with true.
        	if(isNewMember == 1 && activity != null){
        		Intent intent = new Intent(activity, CompleteInfoActivity.class);
        		activity.startActivity(intent);
        		activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                flag = false;
        	}else if(isVirtual == 1 && activity != null){
        		Intent intent = new Intent(activity, PhoneRelatedActivity.class);
        		activity.startActivity(intent);
        		activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                flag = false;
        	}
        }
        return flag;
	}
}
