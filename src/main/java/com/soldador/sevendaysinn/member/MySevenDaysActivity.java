package com.soldador.sevendaysinn.member;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.soldador.sevendaysinn.SevenDaysApplication;
import com.soldador.sevendaysinn.model.thrift.BTWEntranceID;
import com.soldador.sevendaysinn.util.EntranceUtil;
import com.soldador.sevendaysinn.widget.MemberAssetView;
import com.soldador.sevendaysinn.widget.MemberInfoView;
import com.soldador.sevendaysinn.widget.NavigationBar;
import com.soldador.sevendaysinn.widget.NavigationListener;
import com.gardavik.heloandroid.R;

/**
 * Member home page showing profile and assets. Tapping the profile opens MemberInfoActivity.
 */
public class MySevenDaysActivity extends Activity implements View.OnClickListener {

    private MemberInfoView infoView;
    private MemberAssetView assetView;
    private NavigationBar navBar;
    
    NavigationListener navListener = new MySevenDaysNavListener(this);
    
    /* 覆盖此方法, 设置关闭动画 */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.hold, R.anim.push_down_out);
    }
    
    @Override
    public void onClick(View v) {
        // The clicked view is not checked, so every view registered with this listener opens
        // member info.
        Intent intent = new Intent(MySevenDaysActivity.this, MemberInfoActivity.class);
        startActivity(intent);
        // Push-up entry pairs with MemberInfoActivity closing by push_down_out.
        overridePendingTransition(R.anim.push_up_in, R.anim.hold);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.member_my_sevendays);
        
        // 顶部导航栏
        navBar = (NavigationBar) findViewById(R.id.member_my_sevendays_nav);
        navBar.hideTextButton();
        navBar.titleView.setText(getString(R.string.main_my_seven_days));
        navBar.setListener(navListener);
        
        // init member info
        infoView = (MemberInfoView) findViewById(R.id.member_info_view);
        infoView.setApp((SevenDaysApplication) getApplication());
        infoView.setOnClickListener(this);
        // Registered twice: as the view's own click listener and through the view's
        // setClickListener.
        infoView.setClickListener(this);
        
        // asset info
        assetView = (MemberAssetView) findViewById(R.id.member_asset_view);
        assetView.setApp((SevenDaysApplication) getApplication());
        
        assetView.showExchange(EntranceUtil.isEnabled(BTWEntranceID.EMyAssetMain));
        
        // 加载数据
        infoView.loadMember();
        assetView.loadAssets();
        
        
        // 绑定UI
        infoView.bindMember();
        // 隐藏生日
        infoView.birthdayItem.setVisibility(View.GONE);
        assetView.bindAssets();
    }
    
    @Override
    protected void onDestroy() {
        // Clear the app-wide current activity only if it still points here.
        Activity currentActivity = SevenDaysApplication.getInstance().getCurrentActivity();
        // activity 被回收时, 检查是否当前 activity 
        if(currentActivity != null && currentActivity.equals(this)) {
            SevenDaysApplication.getInstance().setCurrentActivity(null);
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        SevenDaysApplication.getInstance().setCurrentActivity(this);
    }

}
