package com.soldador.sevendaysinn.member;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.soldador.sevendaysinn.model.SevenDaysClient;
import com.soldador.sevendaysinn.model.thrift.OftenLivePeople;
import com.soldador.sevendaysinn.utils.UIUitls;
import com.soldador.sevendaysinn.widget.GuestPickerView;
import com.soldador.sevendaysinn.widget.NavigationBar;
import com.gardavik.heloandroid.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Regular guest list. enterMode 1 sets the menu title and enterMode 2 sets the selection title.
 * Any other value leaves the title unchanged.
 */
public class RegularGuestActivity extends Activity {
    private NavigationBar navBar;
    
    private LinearLayout newGuestButton;
    private ListView guestList;
    GuestListAdapter adapter;
    View.OnClickListener newGuestClickListener;
    GuestPickerView guestPicker;
    
    List<OftenLivePeople> guests;
    private ViewGroup.LayoutParams itemLayoutParams;
    int enterMode;
    
    /* 从服务器加载常用客人 */
    private void loadGuests() {
        UIUitls.loading(this);
        // The callback is created once and reused for every reload.
        if(guestsCallback == null) {
            guestsCallback = new GuestsRequest(this);
        }
        SevenDaysClient.instance().enqueueTask(guestsCallback);
    }
    
    /* 返回时刷新常用客人信息 */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
    	// A successful return with request code 1 or 2 reloads the list. Any other result leaves
    	// it as it is.
    	if(resultCode == RESULT_OK) {
    		if(requestCode == 2) {
    			loadGuests();
    		}
    		else if(requestCode == 1) {
    			loadGuests();
    		}
    	}
        super.onActivityResult(requestCode, resultCode, intent);
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.regular_guest_activity);

        // The intent must carry extras or this throws. A missing key reads as 0, so no title is
        // set.
        enterMode = getIntent().getExtras().getInt("ARG_ENTER_MODE");

        guests = new ArrayList<OftenLivePeople>();
        loadGuests();
        itemLayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, 30);

        // 顶部导航栏
        navBar = (NavigationBar) findViewById(R.id.regular_guest_nav);
        if (enterMode == 1) {
            navBar.titleView.setText(getString(R.string.menu_regular_guest));
        } else if (enterMode == 2) {
            navBar.titleView.setText("选择常住人");
        }
        // INVISIBLE keeps the button's space in the bar.
        navBar.textButton.setVisibility(View.INVISIBLE);
        navBar.setListener(new RegularGuestNavListener(this));

        newGuestButton = (LinearLayout) findViewById(R.id.regular_guest_new_guest);
        newGuestButton.setOnClickListener(new NewGuestClickListener(this));
        
        guestList = (ListView) findViewById(R.id.regular_guest_guest_list);
        adapter = new GuestListAdapter(this);
        guestList.setAdapter(adapter);
        newGuestClickListener = new GuestItemClickListener(this);
    }
    
    @Override
    protected void onStart() {
		super.onStart();
	}
    /* 常用客人加载回调 */
    SevenDaysClient.Task<List<OftenLivePeople>> guestsCallback;
}
