/*
 * Static UI helpers for activity transition animations, null-safe text setting, clipboard copy,
 * opening the dialer, a one-button alert and a bottom sheet of buttons built from LabelItems. It
 * also has toasts that reuse one static Toast with a custom centered layout, and a reflective call
 * to PopupWindow's setTouchModal. Methods that take a WeakReference<Activity> do nothing once the
 * activity has been collected.
 */
package com.melnevik.botao.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.gardavik.heloandroid.R;
import com.melnevik.botao.model.entity.LabelItem;
import com.melnevik.botao.ui.view.InquiryDialog;
import com.melnevik.botao.ui.view.SafeDialog;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.List;

public class UIUitls {


    /**
     * Values for animSwitchActivity's animMode; any other value leaves the default transition.
     */
    public static final int ANIMMODE_PUSH_RIGHT = 1;// 向右推出
    public static final int ANIMMODE_PUSH_LEFT = 4;// 向左推出

    /**
     * Only has an effect when called right after startActivity or finish, since
     * overridePendingTransition applies to the transition that is pending.
     */
    public static void animSwitchActivity(WeakReference<Activity> mReference, int animMode) {
        Activity activity = mReference.get();
        if (activity != null) {
            switch (animMode) {
                case ANIMMODE_PUSH_LEFT:
                    activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                    break;
                case ANIMMODE_PUSH_RIGHT:
                    activity.overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 设置textView的text，如果为null 变为空串
     *
     * @param text
     * @param tv
     */
    public static void setText(String text, TextView tv) {
        if (text != null) {
            tv.setText(text);
        } else {
            tv.setText("");
        }
    }

    /**
     * 复制文字
     *
     * @param context
     * @param string
     */
    public static void copyText(Context context, CharSequence string) {
        ClipboardManager clipboard = (ClipboardManager) context
                .getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setText(string);
    }

    /**
     * 拨打电话
     *
     * @param mReference
     * @param phoneNum
     */
    public static void callPhone(WeakReference<Activity> mReference, String phoneNum) {
        // Returns quietly if the activity has been collected, so no toast or dialer appears.
        Activity mActivity = mReference.get();
        if (null != mActivity) {
            // The literal string "null" is handled like an empty number and gives the empty-number
            // toast.
            if (TextUtils.isEmpty(phoneNum) || phoneNum.equals("null")) {
                Toast.makeText(mActivity, R.string.tip_current_tel_is_empty, Toast.LENGTH_SHORT).show();
                return;
            }
            // ACTION_DIAL opens the dialer with the number filled in; it does not place the call.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"
                    + phoneNum));
            mActivity.startActivity(intent);
        }
    }

    /**
     * 提示框
     *
     * @param title
     */
    public static void alert(Context context, String title) {
        // Builds a title-only dialog, with no content view, whose OK button just dismisses it.
        InquiryDialog alertDialog = new InquiryDialog.Builder(context)
                .setTitle(title)
                .setContentView(null)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create();
        alertDialog.show();
    }

    /**
     * 构建底部的button列表
     *
     * @param datas           数据源
     * @param onClickListener 点击事件
     */
    public static void alertButtonListBottom(Context context, List<LabelItem> datas,
                                             View.OnClickListener onClickListener) {
        // The layout must hold views with ids alert_buttonlist_bottom_cancel and alert_buttonlist,
        // or the findViewById calls return null.
        final SafeDialog buttonListDialog = new SafeDialog(context, R.style.alertButtonList);
        buttonListDialog.setCancelable(true);
        buttonListDialog.setContentView(R.layout.ui_alert_buttonlist_bottom);

        (buttonListDialog.findViewById(R.id.alert_buttonlist_bottom_cancel))
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buttonListDialog.dismiss();
                    }
                });

        // Shared by every generated button: it closes the sheet first and then passes the clicked
        // view to the caller, who can tell buttons apart by v.getId(), set from LabelItem.getId().
        // A null listener just closes the sheet.
        View.OnClickListener mOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buttonListDialog.dismiss();
                if (onClickListener != null) {
                    onClickListener.onClick(v);
                }
            }
        };

        // 添加按钮
        if (datas != null && datas.size() != 0) {
            // With a null or empty list no buttons are added, but the sheet still shows with its
            // cancel view.
            ViewGroup vg = (ViewGroup) buttonListDialog
                    .findViewById(R.id.alert_buttonlist);
            for (int i = 0; i < datas.size(); i++) {
                LabelItem labelItem = datas.get(i);
                // Layout depends on list size: 1 item uses btn_sheet_single, 2 use top and bottom,
                // and 3 or more use top, middle for each inner item, and bottom. With 4 items that
                // is top, middle, middle, bottom.
                if (datas.size() == 1) {
                    Button button = (Button) LayoutInflater.from(context)
                            .inflate(R.layout.btn_sheet_single, vg, false);
                    // A nonzero string resource id takes precedence over the plain label text.
                    if (labelItem.getLabelResId() != 0) {
                        button.setText(labelItem.getLabelResId());
                    } else {
                        button.setText(labelItem.getLabel());
                    }
                    button.setId(labelItem.getId());
                    button.setOnClickListener(mOnClickListener);
                    // Inserting at getChildCount() - 1 puts each button before the container's
                    // last existing child, so buttons keep list order and that child stays at the
                    // end.
                    vg.addView(button, vg.getChildCount() - 1);
                } else if (datas.size() == 2) {
                    Button button = null;
                    if (i == 0) {
                        button = (Button) LayoutInflater.from(context)
                                .inflate(R.layout.btn_sheet_top, vg, false);
                    } else if (i == 1) {
                        button = (Button) LayoutInflater.from(context)
                                .inflate(R.layout.btn_sheet_bottom, vg, false);
                    }
                    if (labelItem.getLabelResId() != 0) {
                        button.setText(labelItem.getLabelResId());
                    } else {
                        button.setText(labelItem.getLabel());
                    }
                    button.setId(labelItem.getId());
                    button.setOnClickListener(mOnClickListener);
                    vg.addView(button, vg.getChildCount() - 1);
                } else {

                    Button button;
                    if (i == 0) {
                        button = (Button) LayoutInflater.from(context)
                                .inflate(R.layout.btn_sheet_top, vg, false);
                    } else if (i == datas.size() - 1) {
                        button = (Button) LayoutInflater.from(context)
                                .inflate(R.layout.btn_sheet_bottom, vg, false);
                    } else {
                        button = (Button) LayoutInflater.from(context)
                                .inflate(R.layout.btn_sheet_middle, vg, false);
                    }
                    if (labelItem.getLabelResId() != 0) {
                        button.setText(labelItem.getLabelResId());
                    } else {
                        button.setText(labelItem.getLabel());
                    }
                    button.setId(labelItem.getId());
                    button.setOnClickListener(mOnClickListener);
                    vg.addView(button, vg.getChildCount() - 1);
                }

            }

        }

        // Stretches the window to full width, wraps its height and pins it to the bottom so the
        // dialog acts as a bottom sheet; this must happen before show().
        Window win = buttonListDialog.getWindow();
        WindowManager.LayoutParams params = win.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
        params.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
        win.setAttributes(params);
        win.setGravity(Gravity.BOTTOM);// 设置窗口在底部
        win.setWindowAnimations(R.style.AlertDialogAnim); // 设置窗口弹出动画
        buttonListDialog.show();
    }


    /**
     * One Toast shared by all toast overloads, so each call replaces the previous toast's view,
     * duration and position instead of stacking a new toast.
     */
    private static Toast toast = null;

    /**
     * 气泡提醒窗口
     */
    public static void toast(Context context, String text) {
        // A null text shows nothing at all, unlike the (Context, String, int) overload, which
        // still shows the empty layout.
        if (text != null) {
            // The application context is used so the static Toast holds no reference to an
            // Activity.
            Context mContext = context.getApplicationContext();
            if (toast == null) {
                toast = Toast.makeText(mContext, "", Toast.LENGTH_LONG);
            }
            // A fresh custom view is inflated on every call and set on the shared Toast.
            View view = LayoutInflater.from(mContext).inflate(R.layout.toast_popup, null);
            if (text != null) {
                TextView textView = (TextView) view.findViewById(R.id.toast_text);
                textView.setText(text);
            }
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setView(view);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }

    /**
     * 气泡提醒窗口
     */
    public static void toast(Context context, int strResId) {
        Context mContext = context.getApplicationContext();
        if (toast == null) {
            toast = Toast.makeText(mContext, "", Toast.LENGTH_LONG);
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.toast_popup, null);
        // A zero resource id leaves the layout's own text in place.
        if (strResId != 0) {
            TextView textView = (TextView) view.findViewById(R.id.toast_text);
            textView.setText(strResId);
        }
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(view);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * 指定显示时长的气泡提醒窗口
     */
    public static void toast(Context context, int strResId, int time) {
        Context mContext = context.getApplicationContext();
        if (toast == null) {
            toast = Toast.makeText(mContext, "", Toast.LENGTH_LONG);
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.toast_popup, null);
        if (strResId != 0) {
            TextView textView = (TextView) view.findViewById(R.id.toast_text);
            textView.setText(strResId);
        }
        // The caller's value is passed straight to setDuration.
        toast.setDuration(time);
        toast.setView(view);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * 指定显示时长的气泡提醒窗口
     */
    public static void toast(Context context, String text, int time) {

        Context mContext = context.getApplicationContext();
        if (toast == null) {
            toast = Toast.makeText(mContext, "", Toast.LENGTH_LONG);
        }

        View view = LayoutInflater.from(mContext).inflate(R.layout.toast_popup, null);
        if (text != null) {
            TextView textView = (TextView) view.findViewById(R.id.toast_text);
            textView.setText(text);
        }
        toast.setDuration(time);
        toast.setView(view);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * 通过反射设置PopupWindow的touchModal
     */
    public static void setPopupWindowTouchModal(PopupWindow popupWindow, boolean touchModal) {
        // A null window is ignored.
        if (null == popupWindow) {
            return;
        }
        Method method = null;
        try {
            // setTouchModal is looked up by reflection and made accessible, since it is not part
            // of PopupWindow's public API.
            method = PopupWindow.class.getDeclaredMethod("setTouchModal", boolean.class);
            method.setAccessible(true);
            method.invoke(popupWindow, touchModal);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
