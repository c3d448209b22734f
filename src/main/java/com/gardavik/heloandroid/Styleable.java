package com.gardavik.heloandroid;

/**
 * The attribute sets of the com.soldador.sevendaysinn views (res/values/sd_attrs.xml), each in the
 * index order that its view reads; the ids ascend in that order, as obtainStyledAttributes needs.
 */
public final class Styleable {
    /** 0 title, 1 hint, 2 pad (1: phone keypad). */
    public static final int[] BookInputView = { R.attr.sdBookInput0Title, R.attr.sdBookInput1Hint,
            R.attr.sdBookInput2Pad };
    /** 0 maximum length (0: none), 1 hint. */
    public static final int[] ClearableEditTextStyleable = { R.attr.sdClearable0MaxLength,
            R.attr.sdClearable1Hint };
    /** 0 the layout shown inside the curtain. */
    public static final int[] CurtainViewStyleable = { R.attr.sdCurtain0Content };
    /** 0 amount, 1 style. */
    public static final int[] moneyView = { R.attr.sdMoney0Amount, R.attr.sdMoney1Style };

    private Styleable() {
    }
}
