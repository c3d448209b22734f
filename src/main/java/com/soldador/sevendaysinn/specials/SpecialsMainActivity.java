/*
 * Entry screen for specials: each of six buttons starts SpecialsSearchAcitivty with its own market
 * id in ARG_MARKET_ID, sliding in from the left. The navigation bar has no text button, and either
 * side button closes the screen.
 */
package com.soldador.sevendaysinn.specials;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.soldador.sevendaysinn.widget.NavigationBar;
import com.soldador.sevendaysinn.widget.NavigationListener;
import com.gardavik.heloandroid.R;

public class SpecialsMainActivity extends Activity implements View.OnClickListener {

	private NavigationBar navBar;
	/**
	 * Created as a field initializer, so it exists before onCreate hands it to the bar.
	 */
	NavigationListener navListener = new MainNavigationListener(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_specials);
		navBar = (NavigationBar) findViewById(R.id.specials_nav);
		navBar.hideTextButton();
		navBar.titleView.setText(getString(R.string.specials_title));
		navBar.setListener(navListener);

		findViewById(R.id.specials_77).setOnClickListener(this);
		findViewById(R.id.specials_88).setOnClickListener(this);
		findViewById(R.id.specials_99).setOnClickListener(this);
		findViewById(R.id.specials_2000).setOnClickListener(this);
		findViewById(R.id.specials_5000).setOnClickListener(this);
		findViewById(R.id.specials_7000).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// -1 remains only for a view id not listed below, and SpecialsSearchAcitivty treats a
		// negative id as a failed load and closes.
		int marketId = -1;
		switch (v.getId()) {
		case R.id.specials_77:
			marketId = 1;
			break;
		case R.id.specials_88:
			marketId = 76;
			break;
		case R.id.specials_99:
			marketId = 78;
			break;
		case R.id.specials_2000:
			marketId = 5;
			break;
		case R.id.specials_5000:
			marketId = 6;
			break;
		case R.id.specials_7000:
			marketId = 12;
			break;
		}
		Intent intent = new Intent(this, SpecialsSearchAcitivty.class);
		intent.putExtra("ARG_MARKET_ID", marketId);
		startActivity(intent);
		// Called right after startActivity so the new screen uses the left-push animation pair.
		overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
	}

	/** 导航栏返回关闭本页 */
	static class MainNavigationListener implements NavigationListener {
		private final SpecialsMainActivity activity;

		MainNavigationListener(SpecialsMainActivity activity) {
			this.activity = activity;
		}

		@Override
		public void rightBtnTapped() {
			activity.finish();
		}

		@Override
		public void leftBtnTapped() {
			activity.finish();
		}

		/**
		 * Left empty because the text button is hidden in onCreate.
		 */
		@Override
		public void textBtnTapped() {
		}
	}
}
