package com.soldador.sevendaysinn.member;

import android.app.Activity;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.soldador.sevendaysinn.model.SevenDaysClient;
import com.soldador.sevendaysinn.model.thrift.OftenLivePeople;
import com.soldador.sevendaysinn.utils.UIUitls;
import com.gardavik.heloandroid.R;

/**
 * Adds, edits or deletes a regular guest. MODE 1 edits an existing guest, and MODE 2, the default,
 * adds one.
 */
public class GuestModifyActivity extends Activity {

	private TextView titleText;
	ImageButton cancelButton;
	Button confirmButton, deleteButton;
	EditText nameEdit, phoneEdit;
	int mode;
	OftenLivePeople guest;
	private View.OnClickListener clickListener;
	SevenDaysClient.Task<Boolean> pendingRequest;

	static void addGuest(GuestModifyActivity activity, String name, String phone) {
		UIUitls.loading(activity);
		// an existing pending request is reused
		if (activity.pendingRequest == null) {
			// Once stored, this same callback runs on every later add, modify or delete call, with
			// the name and phone it first captured.
			activity.pendingRequest = new AddGuestCallback(activity, name, phone);
		}
		SevenDaysClient.instance().enqueueTask(activity.pendingRequest);
	}

	static void modifyGuest(GuestModifyActivity activity) {
		UIUitls.loading(activity);
		if (activity.pendingRequest == null) {
			activity.pendingRequest = new ModifyGuestCallback(activity);
		}
		SevenDaysClient.instance().enqueueTask(activity.pendingRequest);
	}

	static void deleteGuest(GuestModifyActivity activity) {
		UIUitls.loading(activity);
		if (activity.pendingRequest == null) {
			activity.pendingRequest = new DeleteGuestCallback(activity);
		}
		SevenDaysClient.instance().enqueueTask(activity.pendingRequest);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.guest_modify_activity);
		clickListener = new GuestButtonClickListener(this);

		titleText = (TextView) findViewById(R.id.modify_title_text);
		cancelButton = (ImageButton) findViewById(R.id.modify_cancel);
		cancelButton.setOnClickListener(clickListener);
		confirmButton = (Button) findViewById(R.id.modify_confirm);
		confirmButton.setOnClickListener(clickListener);
		nameEdit = (EditText) findViewById(R.id.guest_modify_name);
		phoneEdit = (EditText) findViewById(R.id.guest_modify_phone);
		phoneEdit.setInputType(InputType.TYPE_CLASS_PHONE);
		deleteButton = (Button) findViewById(R.id.guest_modify_delete);
		deleteButton.setOnClickListener(clickListener);

		// getExtras() is null when the intent has no extras, so the intent must carry some. Mode 1
		// also needs ARG_GUEST.
		mode = getIntent().getExtras().getInt("MODE", 2);
		if (mode == 1) {
			guest = (OftenLivePeople) getIntent().getExtras().getSerializable("ARG_GUEST");
			nameEdit.setText(guest.getName());
			phoneEdit.setText(guest.getPhone());
			deleteButton.setVisibility(View.VISIBLE);
			titleText.setText(getString(R.string.modify_regular_guest));
			confirmButton.setText("确定");
		} else if (mode == 2) {
			titleText.setText(getString(R.string.add_regular_guest));
			confirmButton.setText("保存");
		}
	}
}
