/*
 * Shows a hotel's guest comments. onCreate reads the hotel id, name and good-comment rate from the
 * launching intent and fills the header. It then adds a footer row, shows a loading indicator and
 * asks SevenDaysClient for the hotel's comments asynchronously. When the listener gets a non-empty
 * list, it wraps the list in CommentListAdapter and sets it on the ListView; a null or empty
 * result only dismisses the loading indicator.
 */
package com.soldador.sevendaysinn.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.soldador.sevendaysinn.DateUtil;
import com.soldador.sevendaysinn.utils.UIUitls;
import com.soldador.sevendaysinn.model.SevenDaysClient;
import com.soldador.sevendaysinn.model.thrift.HotelComment;
import com.soldador.sevendaysinn.widget.NavigationBar;
import com.gardavik.heloandroid.R;

import java.util.List;

public class HotelCommentsActivity extends Activity {
    private NavigationBar navBar;
    private TextView hotelNameView;
    private TextView goodRateView;
    private String hotelName;
    int hotelId;
    private double goodCommentRate;
    ListView commentsList;
    List<HotelComment> comments;
    CommentListAdapter commentAdapter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Missing extras fall back to id 0 and a rate of 0.0.
        hotelId = intent.getIntExtra("hotelId", 0);
        hotelName = intent.getStringExtra("hotelName");
        goodCommentRate = intent.getDoubleExtra("goodCommentRate", 0.00);
        this.setContentView(R.layout.hotel_comments_activity);
        navBar = (NavigationBar) this.findViewById(R.id.book_hotel_comments_nav);
        navBar.hideTextButton();
        navBar.titleView.setText(R.string.hotel_detail_comment);
        // The left button closes the screen.
        navBar.leftButton
                .setOnClickListener(new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
        hotelNameView = (TextView) this.findViewById(R.id.tv_hotel_name);
        goodRateView = (TextView) this
                .findViewById(R.id.tv_good_comment_rate);
        commentsList = (ListView) this.findViewById(R.id.lv_comments);
        hotelNameView.setText(hotelName);
        // String.valueOf on a double always prints a fraction, so a rate of 95 shows as "95.0%".
        goodRateView.setText(getResources().getString(
                R.string.hotel_detail_comment_point)
                + ": " + String.valueOf(goodCommentRate) + "%");
        LinearLayout moreView = (LinearLayout) this.getLayoutInflater()
                .inflate(R.layout.hotel_comments_more, null);
        // The footer is added before any adapter is set, which ListView requires on older platform
        // versions.
        commentsList.addFooterView(moreView);
        // Shown here and dismissed at the start of the response callback, whatever the result.
        UIUitls.loading(this);
        SevenDaysClient.AsyncResponseListener<List<HotelComment>> mListener = new SevenDaysClient.AsyncResponseListener<List<HotelComment>>() {

            @Override
            public void response(List<HotelComment> result) {
                UIUitls.dismissLoading();
                // An adapter is created only for a non-empty result; otherwise the list is left
                // without one.
                if (result != null) {
                    if (result.size() > 0) {
                        comments = result;
                        commentAdapter = new CommentListAdapter(
                                HotelCommentsActivity.this, comments);
                        commentsList.setAdapter(commentAdapter);
                    }
                }
            }
        };
        // The request starts only after the views and the listener are ready.
        SevenDaysClient.instance().fetchHotelComments(hotelId, mListener);

    }

    /** One row per comment: rate, author, text and date, and the hotel's reply when there is one. */
    static class CommentListAdapter extends BaseAdapter {
        private final Context context;
        private final List<HotelComment> comments;

        CommentListAdapter(Context context, List<HotelComment> comments) {
            this.context = context;
            this.comments = comments;
        }

        @Override
        public int getCount() {
            return comments.size();
        }

        @Override
        public Object getItem(int position) {
            return comments.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.hotel_comments_item, parent, false);
            }
            // The rate is shown as its String.valueOf text, and the author goes into
            // tv_guest_phone.
            HotelComment comment = comments.get(position);
            ((TextView) convertView.findViewById(R.id.tv_good)).setText(String.valueOf(comment.getRate()));
            ((TextView) convertView.findViewById(R.id.tv_guest_phone)).setText(comment.getAuthor());
            ((TextView) convertView.findViewById(R.id.tv_comment)).setText(comment.getContent());
            // The second comment view is hidden on every row.
            convertView.findViewById(R.id.tv_comment2).setVisibility(View.GONE);
            ((TextView) convertView.findViewById(R.id.tv_comment_date)).setText(DateUtil.formatDate(comment.getCreateTime()));
            TextView replyView = (TextView) convertView.findViewById(R.id.tv_reply);
            TextView replyDateView = (TextView) convertView.findViewById(R.id.tv_reply_date);
            // Both reply views are set visible or gone on every bind because rows are recycled.
            // Without this, a row reused from a comment that had a reply would keep showing the
            // old reply.
            if (TextUtils.isEmpty(comment.getReply())) {
                replyView.setVisibility(View.GONE);
                replyDateView.setVisibility(View.GONE);
            } else {
                replyView.setVisibility(View.VISIBLE);
                replyDateView.setVisibility(View.VISIBLE);
                replyView.setText(comment.getReply());
                replyDateView.setText(DateUtil.formatDate(comment.getReplyTime()));
            }
            return convertView;
        }
    }
}
