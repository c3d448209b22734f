/*
 * Shows the friend-finding screen, where each row opens a search-result or contact-picker screen
 * or starts an account-binding or permission step first. initData must run before initComponent,
 * because the click handler reads the member, sync-service list and bind flags that initData
 * fills. Sina (service id "1") and QQ (id "100") rows check the bind flags. If the account is
 * unbound they open the binding screen for a result, and onActivityResult updates the flags and
 * continues to the picker. The two "seven" rows are gated by member flags; if a flag is off, a
 * dialog starts a UserNetWorkTask whose result comes back through bindData.
 */
package com.gardavik.im.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gardavik.R;
import com.gardavik.http.task.NetWorkTask;
import com.gardavik.http.task.UserNetWorkTask;
import com.gardavik.model.ChangeMemberIsOpenSearch;
import com.gardavik.model.DXMember;
import com.gardavik.model.DXSyncService;
import com.gardavik.navigate.ActivityNavigate;
import com.gardavik.ui.home.FriendSearchResultActivity;
import com.gardavik.util.DXLogUtil;
import com.gardavik.util.DXUtils;

import java.util.ArrayList;

public class FindFriendActivity extends ImTabActivity {

	/**
	 * Stays null when the cache has no current member, and then both "seven" rows ignore clicks.
	 */
	DXMember currentDxMember;
	DXSyncService sinaSyncService;
	DXSyncService qqSyncService;
	ArrayList<DXSyncService> syncServices;
	/**
	 * Set from the cached service list by isBind and set to true by bindSuccessUpdateStatus once
	 * binding returns RESULT_OK.
	 */
	boolean isBindSina = false;
	boolean isBindQQ = false;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		hideNextBtn();
		setTopTitle(R.string.str_find_friends);
		// The "from" extra decides both the back icon here and where back() and the Back key go.
		if ("MenuActivity".equals(getIntent().getStringExtra("from"))) {
			changeBackImage(R.drawable.btn_icon_9grids);
		} else {
			changeBackImage(R.drawable.search_arrow_left);
			mRedPointView = null;
		}
		initData();
		initComponent();
		// Tab flag 17 is passed on to TabMenuView.initTabCheck; this call needs the layout from
		// getCenterView to be inflated already.
		initTabMenu(17);

	}

	/**
	 * With no cache or no current member, every field keeps its default. Sina and QQ clicks then
	 * reach BindThirdAccount, which finds no list and does nothing.
	 */
	public void initData() {
		if (cache != null && cache.getCurrentDxMember() != null) {
			syncServices = cache.getCurrentDxMember().getSyncServices();
			currentDxMember = cache.getCurrentDxMember();
			isBind();
		}

	}

	private void initComponent() {
		RelativeLayout find_cate_daren = (RelativeLayout) findViewById(R.id.find_cate_daren);
		find_cate_daren.setOnClickListener(onClickListener);
		RelativeLayout from_soldador_find_friend = (RelativeLayout) findViewById(R.id.from_soldador_find_friend);
		from_soldador_find_friend.setOnClickListener(onClickListener);
		RelativeLayout from_cellphone_find_friend = (RelativeLayout) findViewById(R.id.from_cellphone_find_friend);
		from_cellphone_find_friend.setOnClickListener(onClickListener);
		RelativeLayout from_sina_find_friend = (RelativeLayout) findViewById(R.id.from_sina_find_friend);
		from_sina_find_friend.setOnClickListener(onClickListener);
		RelativeLayout from_qq_find_friend = (RelativeLayout) findViewById(R.id.from_qq_find_friend);
		from_qq_find_friend.setOnClickListener(onClickListener);
		RelativeLayout from_seven_find_friend = (RelativeLayout) findViewById(R.id.from_seven_find_friend);
		from_seven_find_friend.setOnClickListener(onClickListener);
		RelativeLayout from_seven_city_friend = (RelativeLayout) findViewById(R.id.from_seven_city_friend);
		from_seven_city_friend.setOnClickListener(onClickListener);

		String mainPackgae = getPackageName();
		// Which rows appear depends on the package check. The two "seven" rows show for one kind
		// of build, and the soldador row shows for all others.
		if (DXUtils.isCheck7dayVersion(mainPackgae)) {
			from_seven_find_friend.setVisibility(View.VISIBLE);
			from_seven_city_friend.setVisibility(View.VISIBLE);

		} else {
			from_soldador_find_friend.setVisibility(View.VISIBLE);
		}
	}

	View.OnClickListener onClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.find_cate_daren:
				startActivity(new Intent(FindFriendActivity.this, FriendSearchResultActivity.class).putExtra("from", "daren"));
				DXUtils.addAddRecord(FindFriendActivity.this, "clickFindFoodDaren",null);
				
				break;
			case R.id.from_soldador_find_friend:
				// Each source row runs NetWorkTask code 26 with its own label before it opens the
				// next screen.
				new NetWorkTask().execute(FindFriendActivity.this, 26, "fromSoldadorSearchFriend", null);
				startActivity(new Intent(FindFriendActivity.this, FriendSearchResultActivity.class).putExtra("from", "soldador"));
				break;
			case R.id.from_cellphone_find_friend:
				new NetWorkTask().execute(FindFriendActivity.this, 26, "fromContactAddFriend", null);
				startActivity(new Intent(FindFriendActivity.this, SelectPhoneContacterActivity.class).putExtra("from_tag",
						"FriendActivity"));
				break;
			case R.id.from_sina_find_friend:
				if (isBindSina) {
					new NetWorkTask().execute(FindFriendActivity.this, 26, "fromSinaAddFriend", null);
					startActivity(new Intent(FindFriendActivity.this, SelectPhoneContacterActivity.class).putExtra("from_tag",
							"FromSinaFriend").putExtra("sina_service", sinaSyncService));
				} else {
					// Unbound Sina: BindThirdAccount("1") opens the binding screen with request
					// code 100, and onActivityResult continues to the picker.
					BindThirdAccount("1");
				}
				break;
			case R.id.from_qq_find_friend:
				if (isBindQQ) {
					new NetWorkTask().execute(FindFriendActivity.this, 26, "fromQQAddFriend", null);
					startActivity(new Intent(FindFriendActivity.this, SelectPhoneContacterActivity.class).putExtra("from_tag",
							"FromQQFriend").putExtra("qq_service", qqSyncService));
				} else {
					// Unbound QQ: id "100" gets request code 101 in BindThirdAccount.
					BindThirdAccount("100");
				}

				break;
			case R.id.from_seven_find_friend:
				// Clicks are dropped without a member, which also keeps bindData from reaching a
				// null currentDxMember later.
				if (currentDxMember == null) {
					break;
				}
				// When open search is off, the dialog's OK runs task 202, and bindData opens the
				// results only if that task succeeds.
				if (currentDxMember.isOpenSearch()) {
					startActivity(new Intent(FindFriendActivity.this, FriendSearchResultActivity.class).putExtra("from", "seven"));
				} else {
					if (DXUtils.isCheck7dayVersion(getPackageName())) {
						showDialog(getResources().getString(R.string.str_isOpenSearch_seven_message), 1);
					} else {
						showDialog(getResources().getString(R.string.str_isOpenSearch_soldador_message), 1);
					}
				}

				break;
			case R.id.from_seven_city_friend:
				if (currentDxMember == null) {
					break;
				}
				// When same-city display is off, dialog type 2 runs task 200, and bindData handles
				// its Boolean result.
				if (currentDxMember.isShowSameLive()) {
					startActivity(new Intent(FindFriendActivity.this, FriendSearchResultActivity.class).putExtra("from", "seven_city"));
				} else {
					showDialog(getResources().getString(R.string.str_isInthecityGuest_message), 2);
				}
				break;
			}
		}
	};

	@Override
	protected View getCenterView() {
		return LayoutInflater.from(this).inflate(R.layout.find_friend, null);
	}

	/**
	 * 递返抽象方式传数据
	 */
	@Override
	public void bindData(int tag, Object object) {
		// Only tag 200 with Boolean true or tag 202 with a succeeded ChangeMemberIsOpenSearch has
		// any effect. Each sets the member flag so the next click goes straight through, then
		// opens the matching results screen. Any other tag or object type is ignored.
		if (tag == 200) {
			if (object instanceof Boolean) {
				if ((Boolean) object) {
					currentDxMember.setShowSameLive(true);
					startActivity(new Intent(FindFriendActivity.this, FriendSearchResultActivity.class).putExtra("from", "seven_city"));
				}
			}
		} else if (tag == 202) {
			if (object instanceof ChangeMemberIsOpenSearch) {
				ChangeMemberIsOpenSearch changeMemberIsOpenSearch = (ChangeMemberIsOpenSearch) object;
				if (changeMemberIsOpenSearch.isSucceed()) {
					currentDxMember.setOpenSearch(true);
					startActivity(new Intent(FindFriendActivity.this, FriendSearchResultActivity.class).putExtra("from", "seven"));
				}
			}
		}
	}

	/**
	 * The CLEAR_TOP | SINGLE_TOP intent is only used in the first branch. The second branch passes
	 * null, so those flags do not apply there.
	 */
	public void backToHome() {
		Intent intent = new Intent();
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		if (DXUtils.isCheck7dayVersion(getPackageName())) {
			// The "MainActivityToNotice" extra is added only when both version checks pass.
			if (DXUtils.isCheckNoticeCustomizedVersionFotRepeat()) {
				intent.putExtra("from", "MainActivityToNotice");
			}
			ActivityNavigate.startActivity(FindFriendActivity.this, "com.gardavik.ui.periphery.SevenDaysHomeActivity", intent);
		} else {
			ActivityNavigate.startActivity(FindFriendActivity.this, "com.gardavik.ui.periphery.NSearchActivity", null);
		}

	}

	/**
	 * 返回
	 */
	@Override
	protected void back() {
		if ("MenuActivity".equals(getIntent().getStringExtra("from"))) {
			backToMenu();
		} else {
			backToHome();
		}
	}

	@Override
	protected void next() {

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only Back navigates. Navigation runs first and the default
		// handling still follows.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if ("MenuActivity".equals(getIntent().getStringExtra("from"))) {
				backToMenu();
			} else {
				backToHome();
			}
		}

		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Reads the list from the cache again instead of the field. Each entry with id "1" or "100"
	 * overwrites the matching service field and flag, so with duplicate ids the last one wins.
	 */
	private void isBind() {

		if (cache != null && cache.getCurrentDxMember() != null) {
			ArrayList<DXSyncService> syncServices = cache.getCurrentDxMember().getSyncServices();
			if (syncServices != null) {
				getResources().getDimension(R.dimen.margin_dealer_item);
				int size = syncServices.size();
				for (int i = 0; i < size; i++) {
					DXSyncService syncService = syncServices.get(i);
					if (DXLogUtil.DEBUG) {
						DXLogUtil.e("id = " + syncService.getId());
						DXLogUtil.e("name = " + syncService.getName());
						DXLogUtil.e("isBinded = " + syncService.isBinded());
					}
					String syncServiceID = syncService.getId();
					// Entries with any other id are logged when DEBUG is on but otherwise skipped.
					if ("1".equals(syncServiceID)) {
						sinaSyncService = syncService;
						if (syncService.isBinded()) {
							isBindSina = true;
						} else {
							isBindSina = false;
						}
					} else if ("100".equals(syncServiceID)) {
						qqSyncService = syncService;
						if (syncService.isBinded()) {
							isBindQQ = true;
						} else {
							isBindQQ = false;
						}
					}
				}
			}
		}
	}

	/**
	 * Opens the binding screen only for the first service in the list whose id equals thirdID. If
	 * no service matches, or the list is null or empty, nothing happens.
	 */
	private void BindThirdAccount(String thirdID) {
		DXSyncService dxSyncService = null;
		if (syncServices != null && syncServices.size() > 0) {
			for (int j = 0; j < syncServices.size(); j++) {
				DXSyncService sync = syncServices.get(j);
				if (sync.getId().equals(thirdID)) {
					dxSyncService = sync;
					break;
				}
			}
		}

		if (dxSyncService != null) {
			Intent intent = new Intent();
			String nickName = null;
			String title = getString(R.string.str_format_bind_account);
			// The format title is filled with the Sina or QQ name. Any other id uses the service's
			// own name unchanged.
			if ("1".equals(thirdID)) {
				nickName = getString(R.string.str_sina_weibo);
				nickName = String.format(title, nickName);
			} else if ("100".equals(thirdID)) {
				nickName = getString(R.string.str_qq_weibo);
				nickName = String.format(title, nickName);
			} else {
				nickName = dxSyncService.getName();
			}
			intent.putExtra("title", nickName);
			intent.putExtra("syncServiceID", thirdID);
			intent.putExtra("actionType", "findFriend");
			// Request code 100 for id "1" and 101 for every other id. onActivityResult depends on
			// this split.
			if ("1".equals(thirdID)) {
				ActivityNavigate.startActivityForResult(FindFriendActivity.this, "com.gardavik.ui.home.Get3rdPartAccountActivity", intent,
						100);
			} else {
				ActivityNavigate.startActivityForResult(FindFriendActivity.this, "com.gardavik.ui.home.Get3rdPartAccountActivity", intent,
						101);
			}

		}
	}

	/**
	 * 新消息数量(暂没用)
	 */
	@Override
	protected void onNewMessage(int count) {
	}

	/**
	 * 新签到
	 */
	@Override
	protected void onNewCheckin() {
	}

	/**
	 * 登录完成
	 */
	@Override
	protected void onLoginFinish(boolean isOK) {
	}

	/**
	 * imService 获取完成
	 */
	@Override
	protected void OnServiceConnectedFinish(boolean imService) {
		setTabNewMessage();
	}

	/**
	 * 绑定成功后更新状态
	 * 
	 * @param thirdID
	 */
	private void bindSuccessUpdateStatus(String thirdID) {
		// Marks only the first matching entry as synced and bound. The flag update below still
		// runs when nothing matches.
		if (syncServices != null && syncServices.size() > 0) {
			for (int j = 0; j < syncServices.size(); j++) {
				DXSyncService sync = syncServices.get(j);
				if (sync.getId().equals(thirdID)) {
					sync.setSync(true);
					sync.setBinded(true);
					break;
				}
			}
		}
		if ("1".equals(thirdID)) {
			isBindSina = true;
		} else if ("100".equals(thirdID)) {
			isBindQQ = true;
		}
	}

	/**
	 * 绑定返回后更新状态并进入好友列表
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled or failed binding leaves the flags as they were, so the next click offers
		// binding again.
		switch (resultCode) {
		case RESULT_OK:
			if (requestCode == 100) {
				bindSuccessUpdateStatus("1");
				new NetWorkTask().execute(FindFriendActivity.this, 26, "fromSinaAddFriend", null);
				// Continues to the same picker and runs the same NetWorkTask label as a click on a
				// bound Sina row.
				Intent intent = new Intent(FindFriendActivity.this, SelectPhoneContacterActivity.class).putExtra("from_tag", "FromSinaFriend")
						.putExtra("sina_service", sinaSyncService);
				startActivity(intent);
			} else if (requestCode == 101) {
				bindSuccessUpdateStatus("100");
				new NetWorkTask().execute(FindFriendActivity.this, 26, "fromQQAddFriend", null);
				startActivity(new Intent(FindFriendActivity.this, SelectPhoneContacterActivity.class).putExtra("from_tag", "FromQQFriend")
						.putExtra("qq_service", qqSyncService));
			}
			break;

		default:
			break;
		}
	}

	/**
	 * show is 1 for the open-search prompt (task tag 202) and 2 for the same-city prompt (task tag
	 * 200). These are the tags bindData looks for.
	 */
	public void showDialog(String message, int show) {
		AlertDialog.Builder building = new AlertDialog.Builder(this);
		LinearLayout linearLayout = new LinearLayout(this);
		linearLayout.setOrientation(LinearLayout.VERTICAL);
		TextView pUser = new TextView(this);
		pUser.setTextSize(17);
		pUser.setText(message);
		linearLayout.addView(pUser, layoutParams);
		building.setView(linearLayout);
		// The OK label sits on the negative button and Cancel on the positive one. Only OK starts
		// a task.
		building.setNegativeButton(R.string.str_ok, new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int whichButton) {
				// Any show value other than 1 or 2 makes OK only close the dialog.
				if (show == 1) {
					new UserNetWorkTask().execute(FindFriendActivity.this, 202, true, dxHandler);
				} else if (show == 2) {
					new UserNetWorkTask().execute(FindFriendActivity.this, 200, true, dxHandler);
				}
			}
		});
		building.setPositiveButton(R.string.str_cancel, new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int whichButton) {
				building.create().dismiss();

			}
		});
		building.create().show();
	}
}
