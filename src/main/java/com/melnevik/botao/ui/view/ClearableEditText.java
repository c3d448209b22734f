/*
 * A composite text input: an inner EditText with a clear button, built from an inflated layout and
 * configured from XML attributes. The attribute constructors first copy the attributes into fields
 * in acceptAttrs, then initViews inflates the layout and applies those fields, so this order must
 * stay. One internal watcher on the inner field drives the clear button, reports emptiness to the
 * OnInputListener and forwards each event to the single TextWatcher given through
 * addTextChangedListener. Focus changes also toggle the clear button, and acquireFocus and
 * removeFocus pair focus with the soft keyboard.
 */
package com.melnevik.botao.ui.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.gardavik.heloandroid.R;

/**
 * Custom EditText with clear button
 * 
 * 
 */
public class ClearableEditText extends RelativeLayout {

    /**
     * Just components; represents main EditText
     */
    private EditText mEditText;

    /**
     * Just components; represents clear button
     */
    private ImageButton mBtnClear;

    /**
     * Just components; represents content view
     */
    private View vContent;

    /**
     * Maximum length of input text
     * 
     */
    private int maxLength;

    /**
     * If show magnifier drawable in editview
     * 
     */
    private boolean hasMagnifier;

    /**
     * Hint message of edittext
     * 
     */
    private String hint;

    /**
     * Background drawable of the content view
     * 
     */
    private Drawable bg;

    /**
     * color state list of hint text
     * 
     */
    private ColorStateList textColorHint;

    /**
     * color state list of text
     * 
     */
    private ColorStateList textColor;

    /**
     * text size
     */
    private float textSize;

    /**
     * flag of single line
     */
    private boolean isSingleLine;

    /**
     * input type
     */
    private int inputType;

    /**
     * Line count from android:lines; -1 means the attribute was absent, and setLines is then
     * skipped.
     */
    private int line;

    private Context mContext;

    /**
     * Told after each text change whether the field holds text.
     */
    private OnInputListener mOnInputListener;

    /**
     * The single outside watcher that receives the inner field's events; while it is null nothing
     * is forwarded.
     */
    private TextWatcher mTextWatcher;

    private Listener listener;

    static interface Listener {
        void onComplete();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * sets input listener
     * 
     * @param onInputListener
     *            input listener
     */
    public void setOnInputListener(OnInputListener onInputListener) {
        this.mOnInputListener = onInputListener;
    }

    /**
     * Constructor
     * 
     * @param context
     *            context
     */
    public ClearableEditText(Context context) {
        // Only calls super: without attributes neither acceptAttrs nor initViews runs, so the
        // inner view fields stay null.
        super(context);
    }

    /**
     * sets maximum length of edittext
     * 
     * @param maxLength
     *            maximum length of edittext
     */
    public void setMaxLength(int maxLength) {
        // Replaces every input filter on the inner field with this one length filter; the
        // maxLength field keeps its old value.
        mEditText.setFilters(new InputFilter[] {
            new InputFilter.LengthFilter(maxLength)
        });
    }

    /**
     * sets the text watcher that is forwarded the inner edittext's events
     */
    public void addTextChangedListener(TextWatcher watcher) {
        // Stores rather than adds: a second call replaces the first watcher, which then stops
        // receiving events.
        mTextWatcher = watcher;
    }

    /**
     * init views
     * 
     */
    private void initViews() {
        mContext = getContext();
        // With attachToRoot true, inflate returns this view itself, so the click listener below
        // covers the whole control and moves focus into the inner field.
        View innerView = LayoutInflater.from(this.mContext).inflate(
                R.layout.view_clearable_edittext, this, true);
        vContent = innerView.findViewById(R.id.clearable_content);
        mEditText = (EditText) innerView.findViewById(R.id.real_edittext);
        mBtnClear = (ImageButton) innerView.findViewById(R.id.btn_clear);

        innerView.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                mEditText.requestFocus();
            }
        });

        // Zero, the value when the attribute is absent, leaves the length unlimited.
        if (maxLength != 0) {
            mEditText.setFilters(new InputFilter[] {
                new InputFilter.LengthFilter(maxLength)
            });
        }
        if (hasMagnifier) {
            mEditText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.magnifier, 0, 0, 0);
        }

        if (bg != null) {
            vContent.setBackgroundDrawable(bg);
        }
        mEditText.setHint(hint);
        // Without XML colors, the text falls back to dark gray 51,51,51 and the hint to light gray
        // 170,170,170.
        if (textColor != null) {
            mEditText.setTextColor(textColor);
        } else {
            mEditText.setTextColor(Color.rgb(51, 51, 51));
        }
        if (textColorHint != null) {
            mEditText.setHintTextColor(textColorHint);
        } else {
            mEditText.setHintTextColor(Color.rgb(170, 170, 170));
        }
        // getDimension already returned pixels, so the size is applied in pixel units to avoid
        // scaling it a second time.
        mEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        mEditText.setSingleLine(isSingleLine);
        if (line != -1) {
            mEditText.setLines(line);
        }
        // 0 means no android:inputType was given, so the field keeps the input type from its
        // layout.
        if (inputType != 0) {
            mEditText.setInputType(inputType);
        }
        mEditText.addTextChangedListener(new TextWatcher() {

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (mTextWatcher != null) {
                    mTextWatcher.onTextChanged(s, start, before, count);
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (mTextWatcher != null) {
                    mTextWatcher.beforeTextChanged(s, start, count, after);
                }
            }

            // Runs for typed and programmatic changes alike and does not check focus, so setText
            // from code shows the clear button even on an unfocused field.
            public void afterTextChanged(Editable s) {
                String str = s.toString();
                if (!TextUtils.isEmpty(str)) {
                    mBtnClear.setVisibility(View.VISIBLE);
                    // A new click listener is set on each non-empty change. Clearing sets an empty
                    // text, which runs this method again, hides the button and reports false to
                    // the OnInputListener.
                    mBtnClear.setOnClickListener(new View.OnClickListener() {

                        public void onClick(View v) {
                            mEditText.setText("");
                        }
                    });
                    if (mOnInputListener != null) {
                        mOnInputListener.onHasInput(str, true);
                    }
                } else {
                    mBtnClear.setVisibility(View.INVISIBLE);
                    if (mOnInputListener != null) {
                        mOnInputListener.onHasInput(str, false);
                    }
                }

                // Forwarded last, after the clear button and the OnInputListener have been
                // updated.
                if (mTextWatcher != null) {
                    mTextWatcher.afterTextChanged(s);
                }
            }
        });

        mEditText.setOnFocusChangeListener(new OnFocusChangeListener() {

            // On gaining focus the button shows only if text is present; on losing focus it is
            // hidden.
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    String str = mEditText.getText().toString();
                    if (!TextUtils.isEmpty(str)) {
                        mBtnClear.setVisibility(View.VISIBLE);
                    } else {
                        mBtnClear.setVisibility(View.INVISIBLE);
                    }
                } else {
                    mBtnClear.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    /**
     * gets editable
     * 
     * @return the editable of the real editview
     */
    public Editable getText() {
        return mEditText.getText();
    }

    /**
     * clears text
     */
    public void clearText() {
        mEditText.setText("");
    }

    /**
     * sets text
     * 
     */
    public void setText(CharSequence text) {
        mEditText.setText(text);
    }

    /**
     * Constructor
     * 
     * @param context
     *            context
     * @param attrs
     *            attribute
     * @param defStyle
     *            default style
     */
    public ClearableEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        acceptAttrs(context, attrs);
        initViews();
    }

    /**
     * Constructor
     * 
     * @param context
     *            context
     * @param attrs
     *            attribute
     */
    public ClearableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        acceptAttrs(context, attrs);
        initViews();
    }

    /**
     * accept attrs specified in XML tag
     * 
     * @param context
     *            context
     * @param attrs
     *            attribute
     */
    private void acceptAttrs(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ClearableEditText);
        // Defaults when attributes are absent: no length limit, no magnifier, single line, no
        // input type override and lines -1. The text size falls back to the BasicTextSize
        // dimension.
        this.maxLength = a.getInt(R.styleable.ClearableEditText_clearable_max_length, 0);
        this.hasMagnifier = a.getBoolean(R.styleable.ClearableEditText_clearable_has_magnifier, false);
        this.hint = a.getString(R.styleable.ClearableEditText_android_hint);
        this.bg = a.getDrawable(R.styleable.ClearableEditText_clearable_background);
        this.textColorHint = a.getColorStateList(R.styleable.ClearableEditText_android_textColorHint);
        this.textColor = a.getColorStateList(R.styleable.ClearableEditText_android_textColor);
        this.textSize = a.getDimension(R.styleable.ClearableEditText_android_textSize,
                context.getResources().getDimension(R.dimen.BasicTextSize));// 默认为正常字体
        this.isSingleLine = a.getBoolean(R.styleable.ClearableEditText_android_singleLine, true);
        this.inputType = a.getInt(R.styleable.ClearableEditText_android_inputType, 0);
        this.line = a.getInt(R.styleable.ClearableEditText_android_lines, -1);
        a.recycle();
    }

    public void acquireFocus() {
        mEditText.setFocusable(true);
        mEditText.setFocusableInTouchMode(true);
        mEditText.requestFocus();
        InputMethodManager imm = (InputMethodManager) mContext
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the keyboard state, so it opens the keyboard when hidden but
        // closes it if it is already shown.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public void removeFocus() {
        mEditText.clearFocus();
        InputMethodManager imm = (InputMethodManager) mContext
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard through this control's window token, which exists only while the view
        // is attached to a window.
        imm.hideSoftInputFromWindow(getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public void setInputType(int type) {
        mEditText.setInputType(type);
    }

    public EditText getEditText() {
        return mEditText;
    }

    /**
     * Notified on every text change with the text and whether it is non-empty
     * 
     * 
     */
    public interface OnInputListener {

        void onHasInput(String str, boolean hasContent);
    }

}
