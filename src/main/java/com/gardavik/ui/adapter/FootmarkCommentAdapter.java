/*
 * Shows one row per comment, each with the nick followed by a full-width colon above the content,
 * whose smiley codes become spans through SmileyParser. setData replaces the list and addData
 * appends a further page to it. Neither of them notifies the list, so the caller must call
 * notifyDataSetChanged afterwards.
 */
package com.gardavik.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.gardavik.R;
import com.gardavik.model.MessageComment;
import com.gardavik.ui.widget.SmileyParser;
import com.gardavik.util.image.DownloadImage;

import java.util.ArrayList;

/**
 * The comments of one footmark: the commenter's nick and the comment with its smileys marked.
 */
public class FootmarkCommentAdapter extends BaseAdapter {

	private final Activity mContext;
	private final ArrayList<MessageComment> data = new ArrayList<MessageComment>();

	public FootmarkCommentAdapter(Activity context, DownloadImage downloadImage) {
		mContext = context;
	}

	public void setData(ArrayList<MessageComment> comments) {
		data.clear();
		addData(comments);
	}

	/** 加载更多的评论 */
	public void addData(ArrayList<MessageComment> comments) {
		// A null page adds nothing, so setData(null) just empties the list.
		if (comments != null) {
			data.addAll(comments);
		}
	}

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public Object getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		if (view == null) {
			// Inflated against the parent for its layout params without being attached to it;
			// recycled rows are reused as they are.
			view = LayoutInflater.from(mContext).inflate(R.layout.footprint_comment, parent, false);
		}
		MessageComment comment = data.get(position);
		((TextView) view.findViewById(R.id.comment_nickname)).setText(comment.getMemberNick() + "：");
		((TextView) view.findViewById(R.id.comment_content)).setText(
				SmileyParser.getInstance(mContext).addSmileySpans(comment.getContent()));
		return view;
	}
}
