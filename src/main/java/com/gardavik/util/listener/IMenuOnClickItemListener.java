package com.gardavik.util.listener;

import android.view.View;

/**
 * Click on an item of the options menu view.
 */
public interface IMenuOnClickItemListener {

	void onClick(View v);
}
