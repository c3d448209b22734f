/*
 * Shows an order form with a title bar whose left button closes the screen, a quantity stepper, a
 * list of sample goods, a switch that shows or hides a section, and contact name and number
 * fields. onCreate injects the @V views, then initWindow wires the listeners and initData fills
 * the list. Tapping the contact icon opens the system contact picker with request code 1.
 * onActivityResult then passes the picked contact to getContactPhone, which looks up its phone
 * rows and fills both contact fields.
 */
package com.melnevik.botao.ui.hotel.reservation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.gardavik.heloandroid.R;
import com.melnevik.botao.SuperAdapter;
import com.melnevik.botao.annotation.Injector;
import com.melnevik.botao.annotation.V;
import com.melnevik.botao.model.entity.order.OrderGoods;
import com.melnevik.botao.ui.view.AddAndSub;
import com.melnevik.botao.ui.view.MyListView;
import com.melnevik.botao.ui.view.NavigationBar;
import com.melnevik.botao.ui.view.WiperSwitch;

import java.util.ArrayList;
import java.util.List;

/**
 * 填写订单界面
 */
public class FillOrderActivity extends Activity implements WiperSwitch.OnChangedListener, View.OnClickListener{

    @V
    private NavigationBar nav;

    private AddAndSub addAndSub1;
    @V
    private LinearLayout layout_add1;
    @V
    private MyListView listView;
    private GoodsAdapter goodsAdapter;
    /**
     * The adapter is built over this same list instance, so it starts empty and holds the rows
     * initData adds.
     */
    private List<OrderGoods> goods = new ArrayList<>();
    @V
    private WiperSwitch wiperSwitch;
    @V
    private ImageView contact;

    @V
    private LinearLayout id4;
    private View view;
    @V
    private EditText contact_name;
    @V
    private EditText contact_num;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or the call throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_fill_order);
        // Must run before initWindow and initData, because they use the @V fields without ever
        // assigning them.
        Injector.getInstance().inject(this);
        initWindow();
        initData();
    }

    private void initData() {
        OrderGoods g1 = new OrderGoods();
        g1.setName("ttt1");
        g1.setOriginalPrice(10.0f);
        g1.setPresentPrice(20f);
        g1.setNum(1);
        OrderGoods g2 = new OrderGoods();
        g2.setName("ttt2");
        g2.setOriginalPrice(10.0f);
        g2.setPresentPrice(20f);
        g2.setNum(1);
        // The list ends with three rows: g2, then g1 twice. The two g1 rows share one object, so
        // changing either one changes both.
        goods.add(g2);
        goods.add(g1);
        goods.add(g1);

        goodsAdapter = new GoodsAdapter(FillOrderActivity.this, goods, R.layout.item_list_goods);
        listView.setAdapter(goodsAdapter);
    }

    private void initWindow() {
        nav.setTitle(R.string.order_title);
        nav.setListener(new NavigationBar.Listener() {
            @Override
            public void onButtonClick(int button) {
                switch (button) {
                    case NavigationBar.LEFT_VIEW:
                        finish();
                        break;
                }

            }
        });


        // The stepper is built in code and added to layout_add1, so it has no @V field.
        addAndSub1 = new AddAndSub(FillOrderActivity.this, R.layout.addandsub, 1.0f, getResources().getString(R.string.order_unit),1.0f);
        layout_add1.addView(addAndSub1);


        // The switch starts checked, which matches id4 being shown.
        wiperSwitch.setChecked(true);
        wiperSwitch.setOnChangedListener(this);

        contact.setOnClickListener(this);
    }




    @Override
    public void OnChanged(WiperSwitch wiperSwitch, boolean checkState) {
        // GONE rather than INVISIBLE, so the hidden section also gives up its space in the layout.
        if (!checkState) {
            id4.setVisibility(View.GONE);
        } else {
            id4.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.contact:{
                Intent i = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                // Request code 1 is the value onActivityResult matches to handle the picked
                // contact.
                startActivityForResult(i, 1);
            }
            break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick returns a result other than RESULT_OK, so the fields keep their text.
        if(resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1: {
                    Uri contactData = data.getData();
                    Cursor c = managedQuery(contactData, null, null, null, null);
                    c.moveToFirst();
                    // getContactPhone runs once per field, and each call queries the phone table
                    // again. Index 1 holds the name and index 0 holds the number.
                    contact_name.setText(getContactPhone(c)[1]);
                    contact_num.setText(getContactPhone(c)[0]);
                    break;
                }
            }
        }
    }

    private String[] getContactPhone(Cursor cursor) {
        int phoneColumn = cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER);
        int phoneNum = cursor.getInt(phoneColumn);
        String result[] = new String[2];
        // When HAS_PHONE_NUMBER is 0, no lookup runs and both array entries stay null.
        if (phoneNum > 0) {
            // 获得联系人的ID号
            int idColumn = cursor.getColumnIndex(ContactsContract.Contacts._ID);
            String contactId = cursor.getString(idColumn);
            // 获得联系人电话的cursor
            Cursor phone = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=?", new String[]{contactId}, null);
            if (phone.moveToFirst()) {
                // Each pass overwrites both entries, so a contact with numbers A then B ends with
                // B. The name is read from the outer contact cursor, so it is the same on every
                // pass.
                for (; !phone.isAfterLast(); phone.moveToNext()) {
                    int index = phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                    int typeindex = phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE);
                    phone.getInt(typeindex);
                    String phoneNumber = phone.getString(index);
                    result[0] = phoneNumber;
                    // 获取联系人姓名
                    int nameIndex = cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME);
                    String contact = cursor.getString(nameIndex);
                    result[1] = contact;
                }
                if(!phone.isClosed())
                    phone.close();
            }
        }
         return result;
    }


    private class GoodsAdapter extends SuperAdapter<OrderGoods> {

        AddAndSub addAndSub;

        public GoodsAdapter(Context context, List<OrderGoods> data, int layoutRes) {
            super(context, data, layoutRes);
        }

        @Override
        protected void setData(int pos, View convertView, OrderGoods data) {

        }
    }

}
