/*
 * Adds, edits or deletes one frequent guest (OftenLivePeople). The MODE extra picks the form: 1
 * edits the ARG_GUEST guest and shows delete, and 2, the default, adds a new one. The three
 * buttons share one listener, which tells them apart by identity. Each request is stored in
 * pendingRequest and queued on SevenDaysClient, and each ends in onGuestSaved. On a true result
 * that closes the screen with RESULT_OK; otherwise it shows a failure toast.
 */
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
import com.soldador.sevendaysinn.util.InputValidator;
import com.soldador.sevendaysinn.model.thrift.ISevenDaysService$Client;
import org.apache.thrift.TException;

public class GuestModifyActivity extends Activity {

	private TextView titleText;
	ImageButton cancelButton;
	Button confirmButton, deleteButton;
	EditText nameEdit, phoneEdit;
	int mode;
	OftenLivePeople guest;
	private View.OnClickListener clickListener;
	/**
	 * Holds the request in flight; onGuestSaved clears it.
	 */
	SevenDaysClient.Task<Boolean> pendingRequest;

	static void addGuest(GuestModifyActivity activity, String name, String phone) {
		UIUitls.loading(activity);
		activity.pendingRequest = new AddGuestCallback(activity, name, phone);
		SevenDaysClient.instance().enqueueTask(activity.pendingRequest);
	}

	static void modifyGuest(GuestModifyActivity activity) {
		UIUitls.loading(activity);
		activity.pendingRequest = new ModifyGuestCallback(activity);
		SevenDaysClient.instance().enqueueTask(activity.pendingRequest);
	}

	static void deleteGuest(GuestModifyActivity activity) {
		UIUitls.loading(activity);
		activity.pendingRequest = new DeleteGuestCallback(activity);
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

		// A mode other than 1 or 2 sets no title or button text, and confirm then adds a new
		// guest.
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

	/**
	 * Adds a guest with the name and phone it was made with; on success the screen closes with
	 * RESULT_OK so the list reloads.
	 */
	static class AddGuestCallback extends SevenDaysClient.Task<Boolean> {
		final GuestModifyActivity activity;
		private final String name;
		private final String phone;

		AddGuestCallback(GuestModifyActivity activity, String name, String phone) {
			this.activity = activity;
			this.name = name;
			this.phone = phone;
		}

		@Override
		public Boolean perform(ISevenDaysService$Client client) throws TException {
			OftenLivePeople people = new OftenLivePeople();
			people.setName(name);
			people.setPhone(phone);
			return client.addOftenLivePeople(people);
		}

		@Override
		public void onComplete() {
			onGuestSaved(activity, result);
		}
	}

	/** Saves the edited name and phone of the guest being edited. */
	static class ModifyGuestCallback extends SevenDaysClient.Task<Boolean> {
		final GuestModifyActivity activity;
		private final OftenLivePeople people;

		ModifyGuestCallback(GuestModifyActivity activity) {
			this.activity = activity;
			// Name and phone are read and trimmed here, when the task is built, so they match the
			// values confirm just checked.
			people = new OftenLivePeople(activity.guest);
			people.setName(activity.nameEdit.getText().toString().trim());
			people.setPhone(activity.phoneEdit.getText().toString().trim());
		}

		@Override
		public Boolean perform(ISevenDaysService$Client client) throws TException {
			return client.updateOftenLivePeople(people);
		}

		@Override
		public void onComplete() {
			onGuestSaved(activity, result);
		}
	}

	static class DeleteGuestCallback extends SevenDaysClient.Task<Boolean> {
		final GuestModifyActivity activity;
		private final OftenLivePeople people;

		DeleteGuestCallback(GuestModifyActivity activity) {
			this.activity = activity;
			// Deletes the guest object passed in with ARG_GUEST. No confirmation or validation
			// runs first.
			people = activity.guest;
		}

		@Override
		public Boolean perform(ISevenDaysService$Client client) throws TException {
			return client.delOftenLivePeople(people);
		}

		@Override
		public void onComplete() {
			onGuestSaved(activity, result);
		}
	}

	/**
	 * Shared end of all three requests. A null or false result leaves the screen open with its
	 * input for another try.
	 */
	static void onGuestSaved(GuestModifyActivity activity, Boolean result) {
		UIUitls.dismissLoading();
		activity.pendingRequest = null;
		if (result != null && result) {
			activity.setResult(Activity.RESULT_OK);
			activity.finish();
		} else {
			UIUitls.toast(R.string.sd_guest_save_failed);
		}
	}

	/**
	 * Cancel closes; confirm checks the name (2 to 12 characters) and phone as the sign-up form
	 * does and adds or saves the guest; delete removes it.
	 */
	static class GuestButtonClickListener implements View.OnClickListener {
		private final GuestModifyActivity activity;

		GuestButtonClickListener(GuestModifyActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onClick(View v) {
			if (v == activity.cancelButton) {
				activity.finish();
			} else if (v == activity.confirmButton) {
				String name = activity.nameEdit.getText().toString().trim();
				String phone = activity.phoneEdit.getText().toString().trim();
				// Messages are joined into one toast: a one-letter name and a bad phone give the
				// length message followed by the phone message.
				String error = "";
				if (!InputValidator.isLengthBetween(name, 2, 12)) {
					error += activity.getString(R.string.regex_name_2_12);
				}
				if (!InputValidator.hasNoStrangeChars(name)) {
					error += activity.getString(R.string.regex_strange_char);
				}
				if (!InputValidator.isPhone(phone)) {
					error += activity.getString(R.string.regex_phone_error);
				}
				if (error.length() > 0) {
					UIUitls.toast(error.trim());
				} else if (activity.mode == 1) {
					modifyGuest(activity);
				} else {
					addGuest(activity, name, phone);
				}
			} else if (v == activity.deleteButton) {
				deleteGuest(activity);
			}
		}
	}
}
