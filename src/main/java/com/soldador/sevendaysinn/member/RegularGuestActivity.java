/*
 * Lists the member's regular guests, up to 100. From the menu the member can add and edit guests;
 * when the screen is opened to pick one, the tapped guest goes back to the caller. ARG_ENTER_MODE
 * selects the behaviour: 1 for the menu, 2 for picking. The list loads from the server in
 * onCreate, and again whenever the add form (request 1) or the edit form (request 2) returns
 * RESULT_OK. Each load replaces the contents of guests, which the adapter reads directly.
 */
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
import android.widget.BaseAdapter;
import android.widget.TextView;
import com.soldador.sevendaysinn.model.thrift.ISevenDaysService$Client;
import com.soldador.sevendaysinn.widget.NavigationListener;
import org.apache.thrift.TException;

public class RegularGuestActivity extends Activity {
    private NavigationBar navBar;
    
    private LinearLayout newGuestButton;
    private ListView guestList;
    GuestListAdapter adapter;
    /**
     * Despite its name, this holds the click listener for existing guests; the adapter attaches it
     * to every row view.
     */
    View.OnClickListener newGuestClickListener;
    GuestPickerView guestPicker;
    
    /**
     * GuestsRequest fills this list in place, so the same list object stays bound to the adapter.
     */
    List<OftenLivePeople> guests;
    private ViewGroup.LayoutParams itemLayoutParams;
    /**
     * 1 when opened from the menu, 2 when picking a guest. Other values leave the default title
     * and behave like 1 on taps.
     */
    int enterMode;
    
    /* 从服务器加载常用客人 */
    private void loadGuests() {
        UIUitls.loading(this);
        // One task instance is created on first use and queued again on every reload.
        if(guestsCallback == null) {
            guestsCallback = new GuestsRequest(this);
        }
        SevenDaysClient.instance().enqueueTask(guestsCallback);
    }
    
    /* 返回时刷新常用客人信息 */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
    	// Any result other than RESULT_OK, such as a cancelled form, leaves the list as it is.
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

        // The starting intent must carry extras; otherwise getExtras() returns null and this line
        // throws.
        enterMode = getIntent().getExtras().getInt("ARG_ENTER_MODE");

        // Created before the first load, so the request's onComplete always has a list to fill.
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
        // INVISIBLE hides the text button but keeps its space in the bar.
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

    /** Loads the member's regular guests into the list. */
    static class GuestsRequest extends SevenDaysClient.Task<List<OftenLivePeople>> {
        private final RegularGuestActivity activity;

        GuestsRequest(RegularGuestActivity activity) {
            this.activity = activity;
        }

        @Override
        public List<OftenLivePeople> perform(ISevenDaysService$Client client) throws TException {
            OftenLivePeople query = new OftenLivePeople();
            query.setPageIndex(1);
            // Only the first page is requested, with at most 100 guests.
            query.setPageSize(100);
            return client.getOftenLivePeoples(query);
        }

        @Override
        public void onComplete() {
            UIUitls.dismissLoading();
            // On failure the current list stays and a toast is shown.
            if (result == null) {
                UIUitls.toast(R.string.sd_load_failed);
                return;
            }
            // The list is cleared and refilled rather than replaced, so the adapter keeps reading
            // the same object.
            activity.guests.clear();
            activity.guests.addAll(result);
            activity.adapter.notifyDataSetChanged();
        }
    }

    static class RegularGuestNavListener implements NavigationListener {
        private final RegularGuestActivity activity;

        RegularGuestNavListener(RegularGuestActivity activity) {
            this.activity = activity;
        }

        @Override
        public void rightBtnTapped() {
            activity.finish();
        }

        @Override
        public void leftBtnTapped() {
            // The title is plain (mode 1) here; a tap on it closes the screen like back.
            activity.finish();
        }

        @Override
        public void textBtnTapped() {
            // The text button is hidden on this screen; a tap on it closes the screen like back.
            activity.finish();
        }
    }

    /** Opens the add form (request 1). */
    static class NewGuestClickListener implements View.OnClickListener {
        private final RegularGuestActivity activity;

        NewGuestClickListener(RegularGuestActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            Intent intent = new Intent(activity, GuestModifyActivity.class);
            // MODE 2 opens the form for adding a guest; editing uses MODE 1.
            intent.putExtra("MODE", 2);
            activity.startActivityForResult(intent, 1);
        }
    }

    /** One row per guest: name and phone; the row's tag is its position. */
    static class GuestListAdapter extends BaseAdapter {
        private final RegularGuestActivity activity;

        GuestListAdapter(RegularGuestActivity activity) {
            this.activity = activity;
        }

        @Override
        public int getCount() {
            return activity.guests.size();
        }

        @Override
        public Object getItem(int position) {
            return activity.guests.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView;
            if (view == null) {
                // A given convertView is reused; otherwise the platform two-line layout is
                // inflated.
                view = activity.getLayoutInflater().inflate(android.R.layout.simple_list_item_2, parent, false);
            }
            OftenLivePeople guest = activity.guests.get(position);
            ((TextView) view.findViewById(android.R.id.text1)).setText(guest.getName());
            ((TextView) view.findViewById(android.R.id.text2)).setText(guest.getPhone());
            // The tag is set again on each bind, so a recycled row always points at the guest it
            // currently shows.
            view.setTag(position);
            // Clicks are handled on each row view itself rather than through the ListView's item
            // click.
            view.setOnClickListener(activity.newGuestClickListener);
            return view;
        }
    }

    /**
     * A tapped guest is handed back (ARG_GUEST) when the list was opened to pick one (mode 2);
     * from the menu (mode 1) it opens the edit form (request 2).
     */
    static class GuestItemClickListener implements View.OnClickListener {
        private final RegularGuestActivity activity;

        GuestItemClickListener(RegularGuestActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            // The tag is the Integer position in guests that the adapter set.
            OftenLivePeople guest = activity.guests.get((Integer) v.getTag());
            if (activity.enterMode == 2) {
                Intent data = new Intent();
                data.putExtra("ARG_GUEST", guest);
                activity.setResult(RESULT_OK, data);
                activity.finish();
            } else {
                Intent intent = new Intent(activity, GuestModifyActivity.class);
                // Opens the edit form with the guest attached; its RESULT_OK reloads the list
                // through request 2.
                intent.putExtra("MODE", 1);
                intent.putExtra("ARG_GUEST", guest);
                activity.startActivityForResult(intent, 2);
            }
        }
    }
}
