/*
 * Shows a share dialog with three rows (sina, QQ, WX) whose checkbox images track a shared list of
 * selected sync ids ("1", "100", "101"). Every constructor runs init, which sets the layout and
 * wires the confirm button; setShareBindData must then be called, because only its initData looks
 * up the row views and attaches their click handlers. A bound row toggles its selection on click.
 * An unbound row starts a bind flow instead and records its id in mBindSyncId. When the host
 * activity calls back, onBindFinish marks that row bound and selected. Confirm hands syncIds to
 * the registered listener and dismisses.
 */
package com.gardavik.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.gardavik.R;
import com.gardavik.http.task.HomeNetWorkTask;
import com.gardavik.model.DXSyncService;
import com.gardavik.navigate.ActivityNavigate;
import com.gardavik.ui.DXActivity;
import com.gardavik.ui.periphery.DXDealerDescribeActivity;
import com.gardavik.ui.periphery.RegistrationActivity;
import com.gardavik.util.DXLogUtil;
import com.gardavik.util.listener.IShareBindOnFinishListener;

import java.util.ArrayList;

/**
 *  分享选项 dialog
 * */
public class ShareListDialog extends Dialog implements IShareBindOnFinishListener{

	/**
	 * Loaded once in init and shared by all three rows as the checked and unchecked images.
	 */
	private Drawable selected;
	private Drawable notSelected;
	private ImageView shareSinaCheckbox;
	private ImageView shareQQCheckbox;
	private ImageView shareWxinCheckbox;
	private Context mContext;
	/**
	 * The isCheck flags are the current selection; the isBind flags below decide whether a click
	 * toggles that selection or starts a bind.
	 */
	private boolean isCheckSina = false;
	private boolean isCheckQQ = false;
	private boolean isCheckWX = false;
	/**
	 * Id of the bind flow most recently started. It stays empty until one starts, so onBindFinish
	 * matches no branch before then.
	 */
	private String mBindSyncId = "";
	private boolean isBindSina;
	private boolean isBindQQ;
	private boolean isBindWX;
	private boolean isWXInstall;

	private Handler handler;
	/**
	 * 新浪微博、腾讯微博绑定管理类
	 */
	private com.gardavik.model.DXSyncService sinaSyncService;
	private com.gardavik.model.DXSyncService qqSyncService;

	public ShareListDialog(Context context) {
		super(context);
		init(context);
	}

	public ShareListDialog(Context context, int theme) {
		super(context, theme);
		init(context);
	}

	public ShareListDialog(Context context, boolean cancelable,
			DialogInterface.OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
		init(context);
	}

	/**
	 * Each check flag is seeded from its bind flag, so accounts that are already bound start
	 * selected and their ids are added to syncIds by initData. The handler must be non-null before
	 * an unbound WX row is clicked.
	 */
	public void setShareBindData(Handler handler,boolean isWXInstall,
			boolean isBindWX,
			DXSyncService sinaSyncService, boolean isBindSina,
			DXSyncService qqSyncService, boolean isBindQQ) {
		this.handler = handler;
		this.isWXInstall = isWXInstall;
		this.isCheckWX = isBindWX;
		this.isBindWX = isBindWX;

		this.sinaSyncService = sinaSyncService;
		this.isCheckSina = isBindSina;
		this.isBindSina = isBindSina;

		this.qqSyncService = qqSyncService;
		this.isCheckQQ = isBindQQ;
		this.isBindQQ = isBindQQ;

		initData();
	}
	
	private void initData() {
		shareSinaCheckbox = (ImageView) findViewById(R.id.share_sina_checkbox);
		// A true argument adds "1" to syncIds as well as setting the image.
		updateSinaItemState(isBindSina); // 同步微博默认选中
		LinearLayout shareSinaItem = (LinearLayout) findViewById(R.id.share_sina_item);
		shareSinaItem.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Only a bound account can be toggled. A click on an unbound one opens the bind
				// screen, or only logs in debug builds when no service object was supplied.
				if (isBindSina) {
					isCheckSina = !isCheckSina;
					updateSinaItemState(isCheckSina);
				} else {
					if (sinaSyncService != null)
						bindMicroBlog(sinaSyncService);
					else if (DXLogUtil.DEBUG)
						DXLogUtil.e("新浪微博同步对象为null");
				}
			}
		});

		shareQQCheckbox = (ImageView) findViewById(R.id.share_qq_checkbox);
		updateQQItemState(isBindQQ);
		LinearLayout shareQQItem = (LinearLayout) findViewById(R.id.share_qq_item);
		shareQQItem.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (isBindQQ) {
					isCheckQQ = !isCheckQQ;
					updateQQItemState(isCheckQQ);
				} else {
					if (qqSyncService != null)
						bindMicroBlog(qqSyncService);
					else if (DXLogUtil.DEBUG)
						DXLogUtil.e("腾讯微博同步对象为null");
				}
			}
		});
		
		// This hides only the outer WX layout; the checkbox and click handler below are still set
		// up.
		if(!isWXInstall){
			LinearLayout wxLayout = (LinearLayout)findViewById(R.id.share_wxin_item_layout);
			wxLayout.setVisibility(View.GONE);
		}
		
		shareWxinCheckbox = (ImageView) findViewById(R.id.share_wxin_checkbox);
		updateWXItemState(isBindWX);
		LinearLayout shareWXItem = (LinearLayout) findViewById(R.id.share_wxin_item);
		shareWXItem.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (isBindWX) {
					isCheckWX = !isCheckWX;
					updateWXItemState(isCheckWX);
				} else {
					// Recorded before the request so that onBindFinish knows the WX row is the one
					// being bound.
					mBindSyncId = "101";
					handler.sendEmptyMessage(6);
					new HomeNetWorkTask()
							.execute(
									mContext,
									135,
									"101",
									"",
									"", handler);
				}
			}
		});
	}
	
	private IShareListOnClickListener onClickListener = null;
	/**
	 * Holds the selected ids in the order they were added. Removal goes by String equality and
	 * drops the first match.
	 */
	private ArrayList<String> syncIds = new ArrayList<String>();
	/**
	 * 跳转绑定微博页面
	 * 
	 * @param mySyncService
	 *            同步微博[新浪微博，腾讯微博]等对象
	 * */
	private void bindMicroBlog(DXSyncService mySyncService) {
		// Builds the title of the bind screen. Ids "1" and "100" fill str_format_bind_account with
		// the matching platform string; any other id uses the service's own name. The cast
		// requires mContext to be a DXActivity, otherwise it throws ClassCastException.
		String syncId = mySyncService.getId();

		this.mBindSyncId = syncId;

		Intent intent = new Intent();
		String bindName = mContext.getString(R.string.str_format_bind_account);
		String name;
		if ("1".equals(syncId)) {
			name = mContext.getString(R.string.str_sina_weibo);
			name = String.format(bindName, name);
		} else if ("100".equals(syncId)) {
			name = mContext.getString(R.string.str_qq_weibo);
			name = String.format(bindName, name);
		} else
			name = mySyncService.getName();
		intent.putExtra("title", name);
		intent.putExtra("syncServiceID", syncId);
		intent.putExtra("actionType", "RegistrationActivity");
		ActivityNavigate.startActivityForResult((DXActivity) mContext,
				"com.gardavik.ui.home.Get3rdPartAccountActivity", intent,
				20);
	}
	
	/**
	 * Runs from every constructor. The content view must be set here, before any findViewById call
	 * in this class.
	 */
	private void init(Context context) {
		this.mContext = context;
		setContentView(R.layout.share_dialog_view);
		selected = mContext.getResources().getDrawable(
				R.drawable.dialog_kuang_xuanzhong);
		notSelected = mContext.getResources().getDrawable(
				R.drawable.dialog_kuang);

		// Centers the dialog and stretches it to full width with content height.
		Window dialogWindow = getWindow();
		dialogWindow.setGravity(Gravity.CENTER);
		dialogWindow.setLayout(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT);
		Button btnDialog = (Button) findViewById(R.id.btn_dialog);
		btnDialog.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// With no listener registered, the dialog still dismisses and the selection is
				// dropped.
				if(onClickListener != null){							
					//回调onClickDialog()方把把数据传递给外部使用
					onClickListener.onClickDialog(syncIds);
				}
				
				ShareListDialog.this.dismiss();
				
			}
		});
		
		// Only these two activity types get this dialog as their bind-finish listener. Under any
		// other context, onBindFinish is not wired up here.
		if(mContext instanceof DXDealerDescribeActivity){
			((DXDealerDescribeActivity)mContext).setShareBindOnFinishListener(this);
		}else if(mContext instanceof RegistrationActivity){
			((RegistrationActivity)mContext).setShareBindOnFinishListener(this);

		}
	}
	
	/**
	 * Each update method keeps the checkbox image and the id's membership in syncIds in step.
	 */
	private void updateSinaItemState(boolean isCheckSina) {
		if (isCheckSina) {
			syncIds.add("1");
			shareSinaCheckbox.setImageDrawable(selected);
		} else {
			syncIds.remove("1");
			shareSinaCheckbox.setImageDrawable(notSelected);
		}
	}

	private void updateQQItemState(boolean isCheckQQ) {
		if (isCheckQQ) {
			syncIds.add("100");
			shareQQCheckbox.setImageDrawable(selected);
		} else {
			syncIds.remove("100");
			shareQQCheckbox.setImageDrawable(notSelected);
		}
	}

	private void updateWXItemState(boolean isCheckWX) {
		if (isCheckWX) {
			syncIds.add("101");
			shareWxinCheckbox.setImageDrawable(selected);
		} else {
			syncIds.remove("101");
			shareWxinCheckbox.setImageDrawable(notSelected);
		}
	}

	public void setShareListOnClickListener(IShareListOnClickListener onClickListener){
		this.onClickListener = onClickListener;
	}
	
	public static interface IShareListOnClickListener{
		/**
		 * @param selectedSyncIds [该ArrayList]中存储的是微博id
		 * */
		public void onClickDialog(ArrayList<String> selectedSyncIds);
	}

	/**
	 * For example, clicking an unbound QQ row sets mBindSyncId to "100". When the bind finishes,
	 * isBindQQ becomes true and the row shows selected. Later clicks on that row then toggle it.
	 */
	@Override
	public void onBindFinish() {
		if (DXLogUtil.DEBUG) {
			DXLogUtil.e("执行完绑定流程的同步id：" + mBindSyncId);
		}
		if ("1".equals(mBindSyncId)) {
			isBindSina = true;
			isCheckSina = true;
			updateSinaItemState(isCheckSina);
		} else if ("100".equals(mBindSyncId)) {
			isBindQQ = true;
			isCheckQQ = true;
			updateQQItemState(isCheckQQ);
		} else if ("101".equals(mBindSyncId)) {
			isBindWX = true;
			isCheckWX = true;
			updateWXItemState(isCheckWX);
		}
	}
}
