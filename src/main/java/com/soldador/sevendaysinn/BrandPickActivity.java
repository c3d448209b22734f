/*
 * Shows a brand picker over the previous screen and returns the picked brands. A tap on the outer
 * layout, or any touch the child views leave unhandled, closes it without setting a result. The OK
 * button returns BrandPickView's checked states and brand names as RET_VALUE_1 and RET_VALUE_2.
 */
package com.soldador.sevendaysinn;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.soldador.sevendaysinn.widget.BrandPickView;
import com.gardavik.heloandroid.R;

public class BrandPickActivity extends Activity {

	private LinearLayout pickLayout;
	BrandPickView brandPickView;
	private Button okButton;
	
	@Override
	public void finish() {
		super.finish();
		// Replaces the default close transition with the slide-down animation.
		overridePendingTransition(R.anim.hold, R.anim.push_down_out);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.brand_pick_activity);
		pickLayout = (LinearLayout)findViewById(R.id.brand_pick_layout);
		pickLayout.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				BrandPickActivity.this.finish();
			}
		});
		
		brandPickView = (BrandPickView)findViewById(R.id.brand_pick_table);
		brandPickView.setSelectAllMode(1);
		
		okButton = (Button)findViewById(R.id.brand_pick_ok_button);
		okButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The search screen reads the checked state of each brand id and the brand names.
				Intent result = new Intent();
				result.putExtra("RET_VALUE_1", brandPickView.checkedStates);
				result.putExtra("RET_VALUE_2", brandPickView.brandNames);
				setResult(RESULT_OK, result);
				BrandPickActivity.this.finish();
			}
		});
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Every touch that reaches the activity ends it; returning false only reports the event as
		// unconsumed.
		finish();
		return false;
	}
}
