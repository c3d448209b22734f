/*
 * A number stepper. It inflates a layout that holds minus and plus buttons, a number field and a
 * unit label, adds that layout as a child, and keeps the current value in the float num. The
 * buttons change num by base and write the result back into the field. The text watcher parses
 * every change into num and notifies the OnNumChange listener, or restores the last accepted value
 * when parsing fails. Only the five-argument constructor sets value, unit and step; the other
 * constructors keep 1, an empty unit and 1.
 */
package com.melnevik.botao.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.gardavik.heloandroid.R;
import com.melnevik.botao.utils.StringUtil;

public class AddAndSub extends LinearLayout {

	private Button subButton;
	private Button addButton;
	private EditText editText;
	private TextView textView;
	private OnNumChange change;
	/**
	 * Field initializers run before constructor bodies, so this default of 1 also holds for the
	 * XML constructor.
	 */
	private float num = 1;
	private String unit = "";
	private Context context;
	private int layout;
	private float base = 1;

	public AddAndSub(Context context, int layout) {
		super(context);
		this.context = context;
		this.layout = layout;
		initView(context, layout);
	}

	public AddAndSub(Context context, int layout, float num, String unit,
			float base) {
		super(context);
		this.context = context;
		this.layout = layout;
		this.num = num;
		this.unit = unit;
		this.base = base;
		initView(context, layout);
	}

	public AddAndSub(Context context, AttributeSet attr) {
		super(context, attr);
		TypedArray typedArray = context.obtainStyledAttributes(attr,
				R.styleable.addAndSub);
		// Falls back to the addandsub2 layout when the XML tag has no layout attribute.
		this.layout = typedArray.getResourceId(R.styleable.addAndSub_layout, R.layout.addandsub2);
		this.context = context;
		initView(context, this.layout);
		typedArray.recycle();
	}

	public void setOnNumChangeLis(OnNumChange listener) {
		this.change = listener;
	}

	private void initView(final Context context, int layoutId) {

		View view = View.inflate(context, layoutId, null);
		this.subButton = ((Button) view.findViewById(R.id.button_sub));
		this.addButton = ((Button) view.findViewById(R.id.button_add));
		this.editText = ((EditText) view.findViewById(R.id.text));
		this.textView = ((TextView) view.findViewById(R.id.textView));

		this.editText.setText(StringUtil.subZeroAndDot((this.num) + ""));
		this.editText.addTextChangedListener(new TextWatcher() {
			public void onTextChanged(CharSequence s,
					int start, int before, int count) {
			}

			public void beforeTextChanged(CharSequence s,
					int start, int count, int after) {
			}

			public void afterTextChanged(Editable editable) {
				String str = editText.getText().toString();
				// If parsing fails, num in the catch block is the field, because the parsed local
				// is out of scope there. The text is reset to the last accepted value, and that
				// setText runs this watcher again. An emptied field also takes this path, since an
				// empty string does not parse.
				try {
					float num = Float.parseFloat(str);
					// Storing the value before notifying keeps getNum() consistent inside the
					// listener callback.
					AddAndSub.this.num = num;
					if (change != null)
						change.onNumChange(num);
				} catch (Exception e) {
					// restore the last valid number
					editText.setText(StringUtil.subZeroAndDot((num + "")));
					Toast.makeText(context,
							getResources().getString(R.string.order_toast),
							Toast.LENGTH_SHORT).show();
				}
			}
		});

		if (change != null)
			change.onNumChange(getNum());
		textView.setText(unit + "");

		OnClickListener stepListener = new OnClickListener() {
			public void onClick(View v) {
				switch (v.getId()) {
				case R.id.button_sub:
					// Refuses a step below zero: with num 0.5 and base 1 the result -0.5 is
					// rejected, while num 1 steps to exactly 0.
					if (AddAndSub.this.num - base < 0) {
						Toast.makeText(
								context,
								getResources().getString(
										R.string.order_but_least),
								Toast.LENGTH_SHORT).show();
						return;
					}
					AddAndSub.this.num = (AddAndSub.this.num - base);
					// num here is the already updated field; setText fires the watcher, which
					// parses the text back into num and notifies the listener.
					editText.setText(StringUtil
							.subZeroAndDot((num + "")));
					break;
				case R.id.button_add:
					// Adding has no upper bound.
					AddAndSub.this.num = (AddAndSub.this.num + base);
					editText.setText(StringUtil
							.subZeroAndDot((num + "")));
					break;
				}
			}
		};
		this.subButton.setOnClickListener(stepListener);
		this.addButton.setOnClickListener(stepListener);
		this.addView(view);
	}

	public float getNum() {
		return this.num;
	}

	public int getNumInt() {
		// The cast truncates toward zero, so 2.7 gives 2.
		return (int) this.num;
	}

	interface OnNumChange {
		void onNumChange(float f);
	}
}
