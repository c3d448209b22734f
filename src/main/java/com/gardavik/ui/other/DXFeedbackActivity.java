/*
 * Collects feedback text plus a type chosen in a spinner and sends them with a NetWorkTask tagged
 * 84. TextControl copies the field into sFeedback and shows how many characters remain against
 * MAXLENGTH. next() rejects blank text, and isSending lets only one request run at a time.
 * bindData toasts and finishes on a true Boolean, and on any tag-84 result sends handler message 5
 * and clears isSending, which cancelling the progress dialog also clears.
 */
package com.gardavik.ui.other;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.gardavik.R;
import com.gardavik.http.task.IBindData;
import com.gardavik.http.task.NetWorkTask;
import com.gardavik.ui.DXActivity;
import com.gardavik.util.DXUtils;

/**
 * 意见反馈界面
 */
public class DXFeedbackActivity extends DXActivity implements IBindData {

	/**
	 * Used to compute the remaining-count label: for example, 35 typed characters show "165".
	 */
	public static final int MAXLENGTH = 200;
	private View view;
	private Spinner sp_feedback_type;
	private EditText et_feedback;
	private TextView tv_lines;
	/**
	 * Latest field text copied by TextControl; it is null until the first edit, and next() treats
	 * that like blank input.
	 */
	private String sFeedback;
	/**
	 * Blocks duplicate sends; set in sendFeedback, cleared when a tag-84 result arrives or the
	 * progress dialog is cancelled.
	 */
	private boolean isSending = false;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTopTitle(R.string.str_feedback);
		changeBackImage(R.drawable.search_arrow_left);
		changeNextImage(R.drawable.btn_blue_normal);
		setNextBtnText(R.string.str_send);
		// Cancelling the progress dialog cancels the request, so a send may start again.
		setOnCancelListener(new ICancelProgressDialogListener() {
			@Override
			public void OnCancelListener() {
				isSending = false;
			}
		});
	}

	@Override
	protected void back() {
		finish();
	}

	@Override
	protected void next() {
		// trim makes whitespace-only text count as empty, so "   " shows the input-error toast.
		if(sFeedback == null || TextUtils.isEmpty(sFeedback.trim())){
			DXUtils.showToast(this, R.string.str_feedback_inputerr);
		}else{
			sendFeedback();
		}
	}
	
	private void sendFeedback(){
		if(!isSending){
			isSending = true;
			showDialog(DIALOG_PROGRESS_ID);
			// The type sent is the spinner position plus 4: the default position 1 set in init
			// sends "5". The handler is passed as the last argument.
			new NetWorkTask().execute(this,84,String.valueOf(sp_feedback_type.getSelectedItemPosition() + 4),sFeedback,pref.getPlaceId(),dxHandler);
		}
	}

	@Override
	public void bindData(int tag, Object object) {
		// Results that arrive after the activity is destroyed are ignored, so neither message 5
		// nor the isSending reset happens then.
		if(!super.hasDetroy()){
			switch (tag) {
				case 84:
					// A false, null or non-Boolean result leaves the screen open, so the user can
					// retry once isSending is cleared below.
					if(object instanceof Boolean && (Boolean) object){
						DXUtils.showToast(this, R.string.str_feedback_succeed);
						finish();
					}
					dxHandler.sendEmptyMessage(5);
					isSending = false;
					break;
			}
		}
	}

	private void init() {
		view = inflater.inflate(R.layout.feedback, null);
		sp_feedback_type = (Spinner) view.findViewById(R.id.sp_feedback_type);
		// The default type is the second spinner entry.
		sp_feedback_type.setSelection(1);
		tv_lines = (TextView) view.findViewById(R.id.tv_lines);
		et_feedback = (EditText) view.findViewById(R.id.et_feedback);
		et_feedback.addTextChangedListener(new TextControl());
		TextView desc = (TextView) view.findViewById(R.id.feedback_desc);
		if(DXUtils.isCheck7dayVersion(getPackageName())){
			desc.setText(R.string.str_feedback_description_7day);
		}else{
			desc.setText(R.string.str_feedback_description);
		}
	}
	
	@Override
	protected View getCenterView() {
		init();
		return view;
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if(tv_lines != null){
			tv_lines = null;
		}
		if(et_feedback != null){
			et_feedback = null;
		}
		if(sp_feedback_type != null){
			sp_feedback_type = null;
		}
		if(view != null){
			view = null;
		}
		if(sFeedback != null){
			sFeedback = null;
		}
	}
	
	public class TextControl implements TextWatcher{
			
		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			// Reads the whole field on each change, so sFeedback always matches the box, even
			// after a paste or a deletion.
			sFeedback = et_feedback.getText().toString();
			int currentLength = sFeedback.length();
			tv_lines.setText(MAXLENGTH - currentLength + "");
		}
		
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}
		@Override
		public void afterTextChanged(Editable s) {
		}
		
	}
}
