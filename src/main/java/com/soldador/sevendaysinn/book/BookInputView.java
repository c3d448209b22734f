/*
 * A titled row with one text field and a clear button, inflated from book_input_view and set up
 * from XML attributes for title, hint and input mode. BookHotelActivity uses it for both guest and
 * contact rows.
 */
package com.soldador.sevendaysinn.book;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gardavik.heloandroid.R;
import com.gardavik.heloandroid.Styleable;

public class BookInputView extends LinearLayout {

	public EditText valueInput;
	
	public TextView titleView;
	
	public ImageButton clearButton;

	public BookInputView(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(getContext()).inflate(R.layout.book_input_view,
				this, true);
		titleView = (TextView) findViewById(R.id.book_input_title);
		valueInput = (EditText) findViewById(R.id.book_input_value);
		clearButton = (ImageButton) findViewById(R.id.book_input_button);
		clearButton.setOnClickListener(new InputClearClickListener(this));

		TypedArray typedArray = context.obtainStyledAttributes(attrs,
				Styleable.BookInputView);
		// Attribute index 0 is the title, 1 is the hint and 2 is the input mode. A mode of 1
		// selects phone input; any other value keeps the layout's input type.
		String title = typedArray.getString(0);
		titleView.setText(title);
		int pad = typedArray.getInt(2,0);
		if (pad==1) {
			valueInput.setInputType(InputType.TYPE_CLASS_PHONE);
		}
		String hint = typedArray.getString(1);
		valueInput.setHint(hint);
		setOnClickListener(new InputViewClickListener(this));
		// Recycled only after the last read, because a recycled TypedArray must not be read again.
		typedArray.recycle();
	}
	
	public final void showClearButton(){
		clearButton.setVisibility(View.VISIBLE);
	}
}
