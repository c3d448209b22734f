/*
 * Loads the bank list from the server and returns the bank the user picks. onCreate hides the
 * title bar, sets the layout and binds the navigation bar, then posts to /pay/getDirectBanks. Gson
 * parses the reply, and each bank becomes one inflated row in the container. Tapping a row returns
 * that BankEntity to the caller with RESULT_OK and finishes. The left navigation button finishes
 * without setting a result.
 */
package com.melnevik.botao.ui.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.gardavik.heloandroid.R;
import com.google.gson.Gson;
import com.melnevik.botao.TrackingHelper;
import com.melnevik.botao.http.HttpRequest;
import com.melnevik.botao.http.RequestCallback;
import com.melnevik.botao.model.entity.BankEntity;
import com.melnevik.botao.model.entity.BankEntityWrapper;
import com.melnevik.botao.model.provider.Response;
import com.melnevik.botao.ui.view.NavigationBar;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 选择银行Activity
 *
 */
public class SelectBankActivity extends Activity {
  /**
   * Only LEFT_VIEW is handled; every other button does nothing.
   */
  NavigationBar.Listener navListener = new NavigationBar.Listener() {
    @Override
    public void onButtonClick(int button) {
      // 1: 左侧返回按钮
      if (button == NavigationBar.LEFT_VIEW) {
        finish();
      }
    }
  };
  
  private NavigationBar nav;
  
  private LinearLayout container;
  
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    
    // Android requires window features to be requested before setContentView, which initWindow
    // calls next.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    
    initWindow();
    initData();
  }
  
  private void initData(){
    retriveBank();
  }
  
  private void initWindow() {
    setContentView(R.layout.activity_select_bank);
    nav = (NavigationBar) findViewById(R.id.nav);
    nav.hideView(NavigationBar.RIGHT_VIEW);
    nav.titleView.setText(getString(R.string.select_bank_title));
    nav.setListener(navListener);
    // Row container; the response handler appends one view per bank to it.
    container = (LinearLayout) findViewById(R.id.container);
    
  }
  private void retriveBank() {
    HashMap<String, Object> map = new HashMap<String, Object>();
    // The request body always holds a fixed id of 1.
    map.put("id", 1);
    
    HttpRequest<BankEntityWrapper> request = new HttpRequest<BankEntityWrapper>(this);
    request.post("/pay/getDirectBanks", 
        map, 
        new RequestCallback<BankEntityWrapper>() {
          @Override
          public BankEntityWrapper returnt(String json) {
            BankEntityWrapper returnt = new Gson()
                .fromJson(json, BankEntityWrapper.class);
            return returnt;
          }

        }, new Response.Listener<BankEntityWrapper>() {
          @Override
          public void onResponse(BankEntityWrapper response) {
            final ArrayList<BankEntity> data = response.getResult().getData();

            // Only msgCode 100 builds rows; any other code leaves the list empty with no message.
            if (response.getMsgCode() == 100) {
              for (final BankEntity bank : data) {
                // Inflated with a null parent, so the row is attached only when it is added to the
                // container below.
                View view = getLayoutInflater().inflate(R.layout.item_select_bank, null);
                
                TextView txt = (TextView) view.findViewById(R.id.bank);
                txt.setText(bank.getName());
                
                view.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                    Intent intent = getIntent();
                    // The launching intent itself is returned as the result data, with the tapped
                    // bank added under "BankEntity".
                    setResult(RESULT_OK, intent);
                    intent.putExtra("BankEntity", bank);
                    
                    finish();
                  }
                });
                
                // Rows are appended in the order the server returns the banks.
                container.addView(view);
              }
            }
          }
        }, new Response.ErrorListener() {
          @Override
          public void onErrorResponse(String errorStr) {
              Toast.makeText(SelectBankActivity.this, errorStr, Toast.LENGTH_SHORT).show();
          }
        }, "SubmitOrder", true);
  }

  @Override
  protected void onResume() {
    // Tracking starts before super.onResume and stops after super.onPause, so the two calls
    // bracket the visible period.
    TrackingHelper.startActivity(this);
    // Copies the navigation bar's title into the activity title.
    setTitle(nav.titleView.getText());
    super.onResume();
  }

  @Override
  protected void onPause() {
    super.onPause();
    TrackingHelper.stopActivity(this);
  }
}
