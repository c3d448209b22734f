/*
 * Edits one profile field (nick, phone or email), chosen by the "personalSettingOption" extra, on
 * one shared layout. initComponents fills the title, label and input from the cached member. The
 * save button runs next, which checks the trimmed text and starts a HomeNetWorkTask with tag 86,
 * 104 or 105. bindData receives the reply; on a true result it shows success and finishes, and
 * otherwise it leaves the screen open for another try.
 */
package com.gardavik.ui.home;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.gardavik.R;
import com.gardavik.http.task.HomeNetWorkTask;
import com.gardavik.http.task.IBindData;
import com.gardavik.model.DXMember;
import com.gardavik.ui.DXActivity;
import com.gardavik.util.DXUtils;
import com.gardavik.util.string.StringUtils;

public class NickModifyActivity extends DXActivity implements IBindData {

    private String type = "";

    private TextView txtSummary;
    private EditText edtInput;
    private TextView txtNote;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initComponents();

    }

    private void initComponents() {
        // If the extra is missing, type is null and none of the equals checks match, so the
        // phone/email branch is taken with only the note shown.
        type = getIntent().getStringExtra("personalSettingOption");
        txtSummary = (TextView) findViewById(R.id.summary);
        edtInput = (EditText) findViewById(R.id.edt_modify);

        if ("user/changeMemberNick".equals(type)) {
            setTitle(getResources().getString(R.string.str_modify_nick));
            txtSummary.setText(R.string.str_nick);

            edtInput.setText(cache.getCurrentDxMember().getNick());
        } else {

            txtNote = (TextView) findViewById(R.id.note);
            txtNote.setVisibility(View.VISIBLE);
            txtNote.setText(R.string.str_phonesetting_note);

            if ("user/changeMemberPhone".equals(type)) {
                setTitle(getResources().getString(R.string.str_phonenum_setting));

                DXMember mem = cache.getCurrentDxMember();
                if (mem != null) {
                    String phone = mem.getPhone();
                    if (!TextUtils.isEmpty(phone)) {
                        edtInput.setText(phone);
                    }
                }

                // Asks the keyboard for phone-number input; the field itself still accepts any
                // text, which saveOpration checks.
                edtInput.setInputType(InputType.TYPE_CLASS_PHONE);
                txtSummary.setText(R.string.str_phone_num);

            } else if ("user/changeMemberEmail".equals(type)) {
                setTitle(getResources().getString(R.string.str_email_setting));

                DXMember mem = cache.getCurrentDxMember();
                if (mem != null) {
                    String email = mem.getEmail();
                    if (!TextUtils.isEmpty(email)) {
                        edtInput.setText(email);
                    }
                }

                txtSummary.setText(R.string.str_email);
            }

        }

        setNextBtnText(getResources().getString(R.string.btn_save));
        changeBackImage(R.drawable.search_arrow_left);

        mIsBackable = true;

    }

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (txtSummary != null) {
            txtSummary = null;
        }
        if (edtInput != null) {
            edtInput = null;
        }
        if (txtNote != null){
            txtNote = null;
        }
        // Reset to empty so that no save branch in saveOpration matches after destroy.
        type = "";
    }

    @Override
    protected View getCenterView() {
        LayoutInflater inflater = LayoutInflater.from(this);
        View centerView = inflater.inflate(R.layout.nick_modify, null);

        return centerView;
    }

    
    @Override
    protected void next() {

        saveOpration();

    }

    private void saveOpration() {

        // Trimmed first, so input made only of spaces counts as empty and gets the not-null toast.
        String content = edtInput.getText().toString().trim();

        if (!"".equals(content)) {
            if ("user/changeMemberNick".equals(type)) {

                // A nickname needs at least two characters after trimming and must pass the
                // special-character check. Only then is the progress dialog shown and request 86
                // started.
                if (content.length() < 2) {
                    DXUtils.showToast(this, R.string.str_nick_limmited);
                    return;
                }
                
                if (StringUtils.checkIsContainsCharacter(content)) {
                    DXUtils.showToast(this, "昵称不能有特殊字符！");
                    return;
                }
                showDialog(1000);
                new HomeNetWorkTask().execute(this, 86, content,
                        dxHandler);

            }

            // This is a separate if rather than an else-if, but type can equal only one of the
            // constants, so at most one request starts per save.
            if ("user/changeMemberPhone".equals(type)) {
                
                // A phone number must be all digits, start with 1 and be 11 long. "12345678901" is
                // sent as request 104, while "2345678901" or "123-456" gets the invalid-phone
                // toast.
                if(StringUtils.patternDigit(content)) {
                    if (content.length() > 0) {
                        if (content.substring(0,1).equals("1") && content.length() == 11) {
                            showDialog(1000);
                            new HomeNetWorkTask().execute(this, 104,
                                    content, dxHandler);
                        } else {
                            DXUtils.showToast(this, R.string.str_input_ok_phone, Toast.LENGTH_LONG);
                        }
                    } else {
                        DXUtils.showToast(this, R.string.str_input_ok_phone, Toast.LENGTH_LONG);
                    }
                    
                } else {
                   DXUtils.showToast(this, R.string.str_input_ok_phone, Toast.LENGTH_LONG);
                }
                

            } else if ("user/changeMemberEmail".equals(type)) {
                // The address must pass StringUtils.checkEmail; otherwise the long invalid-email
                // toast is shown and nothing is sent.
                if (content.length() > 0 && StringUtils.checkEmail(content)) {
                    showDialog(1000);
                    new HomeNetWorkTask().execute(this, 105,
                            content, dxHandler);
                } else {
                    DXUtils.showToast(this, R.string.str_input_ok_email, Toast.LENGTH_LONG);
                }

            }
        } else {
            DXUtils.showToast(this, R.string.str_nick_not_null);
        }

    }

    @Override
    public void bindData(int tag, Object object) {
        // Replies that arrive after destroy are dropped before super.bindData and before the
        // dialog message below.
        if(super.hasDetroy()){
            return;
        }
        super.bindData(tag, object);
        // All three tags act alike: only a Boolean true shows the success toast and finishes,
        // while false, null or any other object keeps the screen open for editing.
        if (tag == 86) {
            if (object instanceof Boolean && (Boolean) object) {
                DXUtils.showToast(this, R.string.str_set_succeed, Toast.LENGTH_LONG);
                finish();
            }
        } else if (tag == 104) {
            if (object instanceof Boolean && (Boolean) object) {
                DXUtils.showToast(this, R.string.str_set_succeed, Toast.LENGTH_LONG);
                finish();
            }
        } else if (tag == 105) {
            if (object instanceof Boolean && (Boolean) object) {
                DXUtils.showToast(this, R.string.str_set_succeed, Toast.LENGTH_LONG);
                finish();
            }
        }
        // 关闭加载对话框
        dxHandler.sendEmptyMessage(5);
    }
}
