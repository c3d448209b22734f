package com.soldador.sevendaysinn.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.soldador.sevendaysinn.utils.UIUitls;
import com.soldador.sevendaysinn.model.SevenDaysClient;
import com.soldador.sevendaysinn.model.thrift.HotelComment;
import com.soldador.sevendaysinn.widget.NavigationBar;
import com.gardavik.heloandroid.R;

import java.util.List;

/**
 * Shows the comments for one hotel. It reads "hotelId", "hotelName" and "goodCommentRate" from the
 * starting intent.
 */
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
        // Missing extras fall back to 0 for the id and 0.0 for the rate.
        hotelId = intent.getIntExtra("hotelId", 0);
        hotelName = intent.getStringExtra("hotelName");
        goodCommentRate = intent.getDoubleExtra("goodCommentRate", 0.00);
        this.setContentView(R.layout.hotel_comments_activity);
        navBar = (NavigationBar) this.findViewById(R.id.book_hotel_comments_nav);
        navBar.hideTextButton();
        navBar.titleView.setText(R.string.hotel_detail_comment);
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
        // The rate is shown as passed, with "%" appended and no scaling. For example, 95.0 shows
        // as ": 95.0%".
        goodRateView.setText(getResources().getString(
                R.string.hotel_detail_comment_point)
                + ": " + String.valueOf(goodCommentRate) + "%");
        LinearLayout moreView = (LinearLayout) this.getLayoutInflater()
                .inflate(R.layout.hotel_comments_more, null);
        // The footer is added before any adapter is set, which older ListView versions require.
        commentsList.addFooterView(moreView);
        UIUitls.loading(this);
        SevenDaysClient.AsyncResponseListener<List<HotelComment>> mListener = new SevenDaysClient.AsyncResponseListener<List<HotelComment>>() {

            @Override
            public void response(List<HotelComment> result) {
                // A null or empty result leaves the list without an adapter, and comments stays
                // null.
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
        SevenDaysClient.instance().fetchHotelComments(hotelId, mListener);

    }
}
