/*
 * Shows member profile rows (name, birthday, ID card, phone, email, sex) inflated in the
 * constructor, which also sets the fixed titles. loadMember refreshes the application's member
 * model with a callback built with this view. bindMember then fills the rows from the credential's
 * member and attaches click handlers to the name row and, depending on phone verification, to the
 * phone row. It reads the app field and the stored click listener, so setApp, and setClickListener
 * if wanted, must come first.
 */
package com.soldador.sevendaysinn.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.soldador.sevendaysinn.MoneyParser;
import com.soldador.sevendaysinn.SevenDaysApplication;
import com.soldador.sevendaysinn.member.InfoItemView;
import com.soldador.sevendaysinn.member.MemberReservationActivity;
import com.soldador.sevendaysinn.model.thrift.Member;
import com.gardavik.heloandroid.R;

public class MemberInfoView extends LinearLayout {

	SevenDaysApplication app;
	
	public InfoItemView nameItem;// 姓名,birthdayItem 生日, idCardItem 身份证号,
	// phoneItem 电话, emailItem 邮箱, sexItem 性别
	public InfoItemView birthdayItem;
	public InfoItemView idCardItem;
	public InfoItemView phoneItem;
	public InfoItemView emailItem;
	public InfoItemView sexItem;
	
	/**
	 * Used only for the phone row once the phone is verified; if it was never set, that row gets a
	 * null listener.
	 */
	private OnClickListener clickListener;
	
	public MemberInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.member_info_view, this, true);
        nameItem = (InfoItemView) findViewById(R.id.member_info_name);
        birthdayItem = (InfoItemView) findViewById(R.id.member_info_birthday);
        idCardItem = (InfoItemView) findViewById(R.id.member_info_member_idcard);
        phoneItem = (InfoItemView) findViewById(R.id.member_info_phone);
        emailItem = (InfoItemView) findViewById(R.id.member_info_email);
        sexItem = (InfoItemView) findViewById(R.id.member_info_sex);
        idCardItem.titleView.setText(R.string.member_info_id_card);
        birthdayItem.titleView.setText(R.string.member_info_birthday);
        phoneItem.titleView.setText(R.string.member_info_phone);
        // The phone hint is visible by default; bindMember hides it once the phone is verified.
        phoneItem.hintView.setVisibility(View.VISIBLE);
        emailItem.titleView.setText(R.string.member_info_email);
        sexItem.titleView.setText(R.string.member_info_sex);
	}

	// Opens the member's reservation list.
	static void startMemberReservation(MemberInfoView view) {
		// Starts the reservation screen and then replaces the transition with the push_up_in and
		// hold animations, which requires the view's context to be an Activity.
		Intent intent = new Intent(view.getContext(), MemberReservationActivity.class);
		view.getContext().startActivity(intent);
		((Activity) view.getContext()).overridePendingTransition(R.anim.push_up_in, R.anim.hold);
	}

	public final void loadMember() {
		SevenDaysApplication.getInstance().getMemberModel().refresh(new MemberLoadCallback(this));
	}

	public final void setClickListener(OnClickListener listener) {
		this.clickListener = listener;
	}
	
	public final void setApp(SevenDaysApplication app) {
		this.app = app;
	}
	
	public final void bindMember() {
		// Assumes the model holds a credential with a member; neither one is checked for null.
		Member member = app.getMemberModel().credential.getMember();
		// Every row is filled only when the member has a name; with an empty name nothing is
		// bound, and any earlier values stay in place.
		if (!TextUtils.isEmpty(member.getName())) {
			nameItem.titleView.setText(R.string.member_info_name);
			nameItem.valueView.setText(MoneyParser.toDisplayText(member.getName()));
			nameItem.hintView.setVisibility(View.VISIBLE);
			nameItem.hintView.setText(R.string.menu_my_order);
			nameItem.indicatorView.setVisibility(View.VISIBLE);
			nameItem
					.setOnClickListener(new MemberNameClickListener(this));
			birthdayItem.valueView.setText(member.getBirthday());
			idCardItem.valueView.setText(MoneyParser.toDisplayText(member.getIdCard()));
			phoneItem.valueView.setText(MoneyParser.toDisplayText(member.getPhone()));
			// The phone row gets a handler only for a non-empty phone. If unverified, it shows the
			// verify hint and indicator with a handler built on this view. If verified, it hides
			// both and uses the caller's listener.
			if (!TextUtils.isEmpty(member.getPhone())) {
				if (!app.getMemberModel().credential.getMember().phoneVerified) {
					phoneItem.hintView.setText(R.string.member_verify_phone);
					phoneItem.hintView.setVisibility(View.VISIBLE);
					phoneItem.indicatorView.setVisibility(View.VISIBLE);
					phoneItem.setOnClickListener(new MemberPhoneClickListener(
							this));
				} else {
					phoneItem.hintView.setVisibility(View.GONE);
					phoneItem.indicatorView.setVisibility(View.GONE);
					phoneItem.setOnClickListener(clickListener);
				}
			}
			emailItem.valueView.setText(MoneyParser.toDisplayText(member.getEmail()));
			// Sex codes start at 1 and select index code minus 1 of the string array, so 2 picks
			// the second entry; 0 or below leaves the value unchanged.
			if (member.getSex() > 0) {
				sexItem.valueView.setText(getResources().getStringArray(
						R.array.member_info_sex)[member.getSex() - 1]);
			}
		}
	}
	
}
