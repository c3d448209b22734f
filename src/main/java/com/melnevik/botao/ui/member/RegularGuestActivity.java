/*
 * Shows the member's frequent guests in a list and, depending on the enter mode in the launching
 * intent, either returns a tapped guest to the caller or opens GuestModifyActivity to edit it.
 * init builds the views and starts an asynchronous fetch. The success callback replaces guestList
 * and notifies the adapter, which reads guestList on every call. An add or edit that comes back
 * with RESULT_OK triggers a fresh fetch, and one shared click listener on every row decides what a
 * tap does from mEnterMode.
 */
package com.melnevik.botao.ui.member;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.gardavik.heloandroid.R;
import com.melnevik.botao.TrackingHelper;
import com.melnevik.botao.model.ModelManager;
import com.melnevik.botao.model.entity.OftenLivePeople;
import com.melnevik.botao.model.entity.OftenLivePeopleEntityWrapper;
import com.melnevik.botao.model.face.IMember;
import com.melnevik.botao.model.provider.Response;
import com.melnevik.botao.ui.view.GuestItemView;
import com.melnevik.botao.ui.view.NavigationBar;
import com.melnevik.botao.ui.view.WaitProgressDialog;

import java.util.ArrayList;
import java.util.List;

public class RegularGuestActivity extends Activity {

    private View.OnClickListener listener;
    /**
     * Starts empty so the adapter reports zero rows until the first response. Each response
     * replaces the reference, so the adapter must be notified afterwards.
     */
    private List<OftenLivePeople> guestList;
    private WaitProgressDialog waitDialog;
    private ListView mGuestList;
    private LinearLayout mAddGuest;
    private NavigationBar nav;
    private ViewGroup.LayoutParams params;
    /**
     * Shared field that holds only the row most recently bound by getView, not any particular
     * position.
     */
    private GuestItemView mGuestItem;
    private GuestListAdapter adapter;
    private IMember member;
    /**
     * Request codes matched in onActivityResult. Both lead to the same refetch.
     */
    static public final int REQUEST_CODE_MODIFY_GUEST = 1;
    static public final int REQUEST_CODE_ADD_NEW_GUEST = 2;
    /**
     * Read once from the intent. A value other than ENTER_MODE_EDIT or ENTER_MODE_PICK leaves the
     * title unset and makes row taps do nothing.
     */
    private int mEnterMode;
    
    public static final String ARG_ENTER_MODE = "ARG_ENTER_MODE";

    /**
     * Request guest list
     */
    private static final String TAG_GET_GUEST_LIST = "TAG_GET_GUEST_LIST";
    /**
     * Available enter mode
     */
    public static final int ENTER_MODE_EDIT = 1;
    public static final int ENTER_MODE_PICK = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    private void init() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_regular_guest);
        member = ModelManager.getInstance().getMember();
        // Callers must put ARG_ENTER_MODE in the extras, since getExtras() returns null when the
        // intent carries none.
        mEnterMode = getIntent().getExtras().getInt(ARG_ENTER_MODE);

        //get guests list
        guestList = new ArrayList<OftenLivePeople>();
        retrieveGuestList();
        params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 30);
        nav = (NavigationBar) findViewById(R.id.regular_guest_nav);
        if (mEnterMode == ENTER_MODE_EDIT) {
            nav.titleView.setText(getString(R.string.title_regular_guest));
        } else if (mEnterMode == ENTER_MODE_PICK) {
            nav.titleView.setText("选择常住人");
        }
        nav.setListener(new NavigationBar.Listener() {
            @Override
            public void onButtonClick(int button) {
                if (button == NavigationBar.LEFT_VIEW){
                    finish();
                }
            }
        });
        mAddGuest = (LinearLayout) findViewById(R.id.regular_guest_new_guest);
        mAddGuest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RegularGuestActivity.this,GuestModifyActivity.class);
                //enter modify guest page in add guest mode
                intent.putExtra("MODE",2);
                RegularGuestActivity.this.startActivityForResult(intent,REQUEST_CODE_ADD_NEW_GUEST);
            }
        });

        mGuestList = (ListView) findViewById(R.id.regular_guest_guest_list);
        adapter = new GuestListAdapter();
        mGuestList.setAdapter(adapter);
        //listener for each guest item view
        listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mEnterMode == ENTER_MODE_PICK) {
                    Intent intent = new Intent();
                    GuestItemView g = (GuestItemView)v;
                    // The tag was set in getView to the guest bound at that position, so it
                    // identifies the tapped guest without an index lookup.
                    OftenLivePeople olp = (OftenLivePeople) g.getTag();
                    intent.putExtra("ARG_GUEST", olp);
                    // Hands the picked guest back to the caller under ARG_GUEST and closes the
                    // list.
                    setResult(RESULT_OK, intent);
                    finish();
                } else if (mEnterMode == ENTER_MODE_EDIT) {
                    Intent intent = new Intent(RegularGuestActivity.this,GuestModifyActivity.class);
                    GuestItemView g = (GuestItemView)v;
                    intent.putExtra("GUEST_NAME", g.getName());
                    intent.putExtra("GUEST_PHONE", g.getPhoneNum());
                    OftenLivePeople olp = (OftenLivePeople) g.getTag();
                    intent.putExtra("ARG_GUEST", olp);
                    intent.putExtra("MODE",1);//enter modify guest page in edit mode

                    RegularGuestActivity.this.startActivityForResult(intent,REQUEST_CODE_MODIFY_GUEST);
                }

            }
        };
    }

    private void retrieveGuestList() {
        // The modal dialog is dismissed in both the success and the error callback, so it never
        // outlives the request.
        this.waitDialog = WaitProgressDialog.show(this, "加载中，请稍后...", true, 0, null);
        member.getOftenLivePeoples(1, 200, new com.melnevik.botao.model.provider.Response.Listener<OftenLivePeopleEntityWrapper>() {
            @Override
            public void onResponse(OftenLivePeopleEntityWrapper response) {
                waitDialog.dismiss();
                // Replacing the list rather than appending to it means a refetch after an add or
                // edit shows the returned list without duplicated rows.
                guestList = response.getResult();
                adapter.notifyDataSetChanged();

            }
        }, new com.melnevik.botao.model.provider.Response.ErrorListener() {
            @Override
            public void onErrorResponse(String errorStr) {
                waitDialog.dismiss();
                //Error
                Toast.makeText(RegularGuestActivity.this, errorStr , Toast.LENGTH_SHORT).show();
            }
        }, TAG_GET_GUEST_LIST);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled editor returns another result code, so the list is refetched only when a
        // guest was actually saved.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_ADD_NEW_GUEST) {
                retrieveGuestList();
            } else if (requestCode == REQUEST_CODE_MODIFY_GUEST) {
                retrieveGuestList();
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void finish() {
        super.finish();
        // Applied after super.finish(), so every exit plays the right-push animation. This
        // includes the back button, a pick and the navigation bar's left button.
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
    }

    @Override
    protected void onResume() {
        // Copies the navigation bar text chosen in init into the activity title each time the
        // screen resumes.
        setTitle(nav.titleView.getText());
        TrackingHelper.startActivity(this);
        super.onResume();
    }

    @Override
    protected void onPause() {
        TrackingHelper.stopActivity(this);
        super.onPause();
    }

    /**
     * Reads the outer guestList directly instead of keeping a copy, so it reflects whichever list
     * the latest response installed.
     */
    private class GuestListAdapter extends BaseAdapter{

        @Override
        public int getCount() {
            return guestList.size();
        }

        @Override
        public Object getItem(int i) {
            return guestList.get(i);
        }

        @Override
        public long getItemId(int i) {
            // Every row reports id 0, so item ids cannot tell rows apart.
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            //hold the view object, include a name and a phone
            if (view != null) {
                // Recycled views can be cast safely because this method only ever returns
                // GuestItemView instances.
                mGuestItem = (GuestItemView) view;
            }else {
                mGuestItem = new GuestItemView(getBaseContext());
            }

            // Rebinding the tag, text and listener on every call keeps a recycled view from
            // showing the previous position's guest.
            mGuestItem.setTag(guestList.get(i));
            mGuestItem.setName(guestList.get(i).getName());
            mGuestItem.setPhoneNum(guestList.get(i).getPhone());
            mGuestItem.setOnClickListener(listener);

            return mGuestItem;
        }
    }
}
