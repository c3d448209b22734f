package com.gardavik.util.string;

import android.view.View;

/**
 * Told when a link that StringUtils.setKeywordColor marked in a text is clicked.
 */
public interface ILinkOnClickListener {

	void onLinkClick(View widget, String listenerTag);
}
