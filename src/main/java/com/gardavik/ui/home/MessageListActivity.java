/*
 * Shows a paged list of comments on the user's messages and lets the user open, remove or clear
 * them. getMessageData requests the next page under tag 191, and bindData receives a DXPage whose
 * items are DXMessage objects. NoticeAdapter flattens each message's comments into list rows and
 * keeps the messages to look up thumbnails. If the response is not a page and nothing is shown
 * yet, rows come from the IMCacheUtils cache instead. Tapping a row opens FootmarkDetailActivity
 * for a result that either removes that message and its comments or stores an updated message.
 * When the screen was opened from FriendsCircleActivity, leaving it returns that stored message as
 * the result.
 */
package com.gardavik.ui.home;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.gardavik.R;
import com.gardavik.constants.PeripheryConstants;
import com.gardavik.http.task.HomeNetWorkTask;
import com.gardavik.im.util.IMCacheUtils;
import com.gardavik.model.DXMember;
import com.gardavik.model.DXMessage;
import com.gardavik.model.ImageUrl;
import com.gardavik.model.MessageComment;
import com.gardavik.model.page.DXPage;
import com.gardavik.model.page.IPageList;
import com.gardavik.ui.DXActivity;
import com.gardavik.ui.DXImagePreview;
import com.gardavik.ui.periphery.FootmarkDetailActivity;
import com.gardavik.ui.widget.PullToRefreshListView;
import com.gardavik.util.date.DateUtils;
import com.gardavik.util.image.DownloadImage;
import com.gardavik.util.string.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 消息列表
 */
public class MessageListActivity extends DXActivity {

    /**
     * Request code for FootmarkDetailActivity; onActivityResult only reacts when this value comes
     * back.
     */
    private final int request_code_footmark = 100;//请求码

    /**
     * Page number, pre-incremented before each request, so the first request asks for page 1 and
     * each "more" tap asks for the next one.
     */
    int index = 0;
    PullToRefreshListView notice_list_listview = null;
    /**
     * Compared with the adapter's row count in bindData to decide whether the footer offers more
     * rows.
     */
    int total = 0;//评论总数
    /**
     * Page size sent with each request; when the extra is empty, getMessageData sends 10 instead.
     */
    String size = "";//评论显示数目
    String tag = "";
    /**
     * Last removed or updated message from FootmarkDetailActivity, handed back to the caller by
     * back and onKeyDown.
     */
    private DXMessage message = null;//这里供修改回调传值时用
    NoticeAdapter noticeAdapter;//评论适配器
    private ArrayList<IPageList> iPageLists = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mIsBackable = true;
        setTopTitle("\u6d88\u606f");
        changeBackImage(R.drawable.search_arrow_left);
        //清空
        setNextBtnText("\u6e05\u7a7a");
        size = getIntent().getStringExtra("nocommentCount");
        tag = getIntent().getStringExtra("from");
        notice_list_listview = (PullToRefreshListView) findViewById(R.id.notice_list_listview);
        // The footer is added before the adapter is set, which ListView required on older platform
        // versions.
        notice_list_listview.addFooterView(progressView);
        notice_list_listview.setFooterDividersEnabled(true);
        if (noticeAdapter == null) {
            noticeAdapter = new NoticeAdapter(this, getDownloadImage());
            notice_list_listview.setAdapter(noticeAdapter);
        }
        //评论的点击事件
        notice_list_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The item is read through the parent so header and footer positions are mapped;
                // the footer row yields null and the null check ignores taps on it.
                MessageComment comment = (MessageComment) parent.getItemAtPosition(position);
                if (comment != null) {
                    startActivityForResult(new Intent(MessageListActivity.this, FootmarkDetailActivity.class).putExtra(
                            "messageID", comment.getMessageID()), request_code_footmark);
                }
            }
        });

        if (iPageLists == null) {
            iPageLists = new ArrayList<IPageList>();
        }
        getMessageData();
    }

    @Override
    public void bindData(int tag, Object object) {
        if (!super.hasDetroy()) {
            super.bindData(tag, object);
            // 191 is the request id that getMessageData passes to HomeNetWorkTask.
            if (tag == 191) {
                if (object != null && object instanceof DXPage) {
                    DXPage dxPage = (DXPage) object;
                    total = dxPage.getTotal();
                    // setData appends, so each page is added after the rows already shown, while
                    // the cache is overwritten with only this page's list.
                    iPageLists = dxPage.getList();
                    if (iPageLists != null && iPageLists.size() > 0) {
                        noticeAdapter.setData(iPageLists);
                        noticeAdapter.notifyDataSetChanged();
                        IMCacheUtils.writeFootprintsList(iPageLists);
                    }
                } else {
                    // The cache is used only when nothing is displayed yet; otherwise iPageLists
                    // becomes null and the footer reports no more rows.
                    iPageLists = noticeAdapter.getCount() == 0 ? IMCacheUtils.readFootprintsList() : null;
                    if (iPageLists != null && iPageLists.size() > 0) {
                        noticeAdapter.setData(iPageLists);
                        noticeAdapter.notifyDataSetChanged();
                    } else {
                        showStatusFooterView("\u6ca1\u6709\u66f4\u591a");
                    }
                }
                // This check runs after either branch and replaces the footer chosen above; for
                // example, with 20 rows shown and a total of 25, the footer becomes a button that
                // loads the next page.
                if (noticeAdapter.getCount() < total) {
                    showStatusFooterView("\u66f4\u591a", new BtnMoreOnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLoadingFooterView();
                            getMessageData();
                        }
                    });
                } else {
                    showStatusFooterView("\u6ca1\u6709\u66f4\u591a");

                }
            }

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The cache is cleared for any result that has extras, so the next empty-list fallback
        // cannot show stale rows.
        if (resultCode == RESULT_OK && requestCode == request_code_footmark) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                boolean flag = bundle.getBoolean("boolean");
                IMCacheUtils.deleteFootprints();
                // A true flag means the message was removed: the first matching DXMessage is
                // dropped from items and kept in message, and every comment with that messageID is
                // filtered out.
                if (flag) {
                    String messageId = bundle.getString("messageID");
                    if (!StringUtils.isEmpty(messageId) && null != noticeAdapter
                            && noticeAdapter.getCount() > 0) {
                        if (null != noticeAdapter && null != noticeAdapter.items) {
                            for (int i = 0; i < noticeAdapter.items.size(); i++) {
                                DXMessage m = (DXMessage) noticeAdapter.items.get(i);

                                if (null != m && m.getId().equals(messageId)) {
                                    message = m;
                                    noticeAdapter.items.remove(i);
                                    break;
                                }
                            }
                        }
                        //删除对应的内容

                        ArrayList<MessageComment> comments = noticeAdapter.comments;
                        // A new list is built rather than removing in place; null comments are
                        // dropped along with the matching ones.
                        ArrayList<MessageComment> messageComments = new ArrayList<MessageComment>();
                        if (null != comments) {
                            for (int i = 0; i < comments.size(); i++) {
                                MessageComment comment = comments.get(i);

                                if (null != comment && !comment.getMessageID().equals(messageId)) {
                                    messageComments.add(comment);
                                }
                            }
                        }
                        noticeAdapter.comments = messageComments;
                        noticeAdapter.notifyDataSetChanged();
                    }
                } else {
                    // Otherwise the detail screen returned an updated message under one of two
                    // keys; it is kept only if one of them is present.
                    DXMessage message = (DXMessage) bundle.getSerializable("listMessageComment");
                    if (null == message) {
                        message = (DXMessage) bundle
                                .getSerializable("listmessagecomment_isagainupload");
                    }
                    if (null != message) {
                        this.message = message;
                    }
                }
            }
        }
    }

    @Override
    protected void back() {
        //保证最新数据的同步
        if (!StringUtils.isEmpty(tag) && tag.equals("FriendsCircleActivity")) {
            if (null != message) {
                setResult(RESULT_OK,
                        new Intent().putExtra("listMessageComment", (Serializable) message));
            } else {
                setResult(RESULT_OK);
            }
        }
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Same result handling as back(); the method returns false for every key, including back
        // after finish() has been called.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //保证最新数据的同步
            if (!StringUtils.isEmpty(tag) && tag.equals("FriendsCircleActivity")) {
                if (null != message) {
                    setResult(RESULT_OK,
                            new Intent().putExtra("listMessageComment", (Serializable) message));
                } else {
                    setResult(RESULT_OK);
                }
            }
            finish();
        }
        return false;
    }

    /**
     * 得到评论list
     */
    private void getMessageData() {
        // Without a current member no request is sent and the page number is not incremented.
        final DXMember member = cache.getCurrentDxMember();
        if (member != null) {
            if (!StringUtils.isEmpty(size)) {
                // Arguments in order: activity, request id 191, member id, page number, page size
                // and the handler that delivers the result to bindData.
                new HomeNetWorkTask().execute(this, Integer.valueOf(191), String.valueOf(member.getId()),
                        String.valueOf((++index)), size, dxHandler);
            } else {
                new HomeNetWorkTask().execute(this, Integer.valueOf(191), String.valueOf(member.getId()),
                        String.valueOf((++index)), String.valueOf(10), dxHandler);
            }
        }
    }

    /**
     * 清除所有记录
     */
    @Override
    protected void next() {
        // After confirmation only the comment rows are cleared; the messages in items stay. The
        // footprint cache is deleted as well.
        new AlertDialog.Builder(MessageListActivity.this).setTitle("\u662f\u5426\u786e\u8ba4\u5220\u9664")
                .setPositiveButton(R.string.str_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (null != noticeAdapter && null != noticeAdapter.comments) {
                            noticeAdapter.comments.clear();
                            noticeAdapter.notifyDataSetChanged();
                        }
                        IMCacheUtils.deleteFootprints();
                        dialog.dismiss();
                    }
                }).setNegativeButton(R.string.str_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                    }
                }).create().show();
    }

    @Override
    protected View getCenterView() {
        // Layout that holds notice_list_listview; onCreate looks the list up in it.
        return LayoutInflater.from(this).inflate(R.layout.noticefication_list, null);
    }

    //评论适配器
    class NoticeAdapter extends BaseAdapter {

        private Context context;
        private DownloadImage loadImage;
        private ArrayList<IPageList> items;
        private ArrayList<MessageComment> comments;

        public NoticeAdapter(Context _context, DownloadImage _downloadImage) {
            context = _context;
            loadImage = _downloadImage;
        }

        //追加消息列表及其中的评论
        public void setData(ArrayList<IPageList> _items) {
            // Both lists are created lazily on the first page and appended to afterwards; every
            // page item is cast to DXMessage.
            if (items == null) {
                items = new ArrayList<IPageList>();
            }
            items.addAll(_items);
            if (comments == null) {
                comments = new ArrayList<MessageComment>();
            }
            for (int i = 0; i < _items.size(); i++) {
                DXMessage dxMessage = (DXMessage) _items.get(i);
                if (null != dxMessage) {
                    comments.addAll(dxMessage.getListMessageComment());
                }
            }
        }

        @Override
        public int getCount() {
            // Returns 0 when no comments have been loaded, which bindData uses to decide whether
            // to fall back to the cache.
            return comments != null && comments.size() > 0 ? comments.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            return comments != null && comments.size() > 0 ? comments.get(position) : null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            NoticeViewHolder holder;
            if (convertView == null) {
                // Child views are looked up once per inflated row and kept in a holder stored as
                // the view tag, so recycled rows skip findViewById.
                holder = new NoticeViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.noticefication_item, null);
                holder.ivhead = (ImageView) convertView.findViewById(R.id.ivhead);
                holder.tvName = (TextView) convertView.findViewById(R.id.tvName);
                holder.tvSign = (TextView) convertView.findViewById(R.id.tvSign);
                holder.tvTime = (TextView) convertView.findViewById(R.id.tvTime);
                holder.ivComment = (ImageView) convertView.findViewById(R.id.ivcomment);
                holder.ivarrow = (ImageView) convertView.findViewById(R.id.ivarrow);
                convertView.setTag(holder);
            } else {
                holder = (NoticeViewHolder) convertView.getTag();
            }
            MessageComment comment = comments.get(position);
            if (null != comment) {
                if (!StringUtils.isEmpty(comment.getMemberNick())) {
                    holder.tvName.setText(comment.getMemberNick());
                    holder.tvName.setVisibility(View.VISIBLE);
                } else {
                    holder.tvName.setVisibility(View.GONE);
                }
                if (!StringUtils.isEmpty(comment.getContent())) {
                    holder.tvSign.setVisibility(View.VISIBLE);
                    holder.tvSign.setText(comment.getContent());
                } else {
                    holder.tvSign.setVisibility(View.GONE);
                }
                if (!StringUtils.isEmpty(comment.getCreateDate())) {
                    holder.tvTime.setText(DateUtils.getTimeDisplay(comment.getCreateDate(), context));
                    holder.tvTime.setVisibility(View.VISIBLE);
                } else {
                    holder.tvTime.setVisibility(View.GONE);
                }

                String imageUrl = comment.getMemberImage();
                //用默认图片
                holder.ivhead.setImageResource(R.drawable.img_user);
                if (!StringUtils.isEmpty(imageUrl)) {
                    loadImage.addTask(imageUrl, holder.ivhead);
                }

                //找到评论所属的消息，加载其第一张缩略图
                for (int i = 0; i < items.size(); i++) {
                    DXMessage message = (DXMessage) items.get(i);
                    if (null != message && message.getId().equals(comment.getMessageID())) {
                        ArrayList<ImageUrl> arrayUrls = message.getListImageUrl();
                        if (null != arrayUrls && arrayUrls.size() > 0) {
                            ImageUrl url = arrayUrls.get(0);

                            if (null != url) {
                                String urlString = url.getThumbnail();
                                if (!StringUtils.isEmpty(urlString)) {
                                    holder.ivComment.setVisibility(View.VISIBLE);
                                    loadImage.addTask(urlString, holder.ivComment);
                                    holder.ivComment.setOnClickListener(new FootImageViewListener(arrayUrls));
                                    break;
                                } else {
                                    holder.ivComment.setVisibility(View.GONE);
                                }
                            }
                        }
                    }

                }
                // Starts the downloads queued for this row by addTask.
                loadImage.doTask();
            }

            return convertView;
        }

        class NoticeViewHolder {
            ImageView ivhead;//头像
            ImageView ivComment;//右侧评论图片
            ImageView ivarrow;//评论箭头
            TextView tvName;//名字
            TextView tvSign;//评论内容
            TextView tvTime;//日期
        }

        /**
         * 点击图片打开预览
         */
        class FootImageViewListener implements View.OnClickListener {

            private ArrayList<ImageUrl> mImageUrls = null;

            public FootImageViewListener(ArrayList<ImageUrl> imageUrls) {
                mImageUrls = imageUrls;
            }

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MessageListActivity.this, DXImagePreview.class);
                intent.putExtra(PeripheryConstants.KEY_LIST_IMAGE_URLS, mImageUrls);
                startActivity(intent);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // References are released when the screen is destroyed; the adapter's comment list is left
        // as it is.
        if (null != notice_list_listview) {
            notice_list_listview = null;
        }

        if (null != noticeAdapter) {
            if (null != noticeAdapter.items) {
                if (noticeAdapter.items.size() > 0) {
                    noticeAdapter.items.clear();
                    noticeAdapter.items = null;
                }
            }
            noticeAdapter = null;
        }
        size = "";
        tag = "";
        if (null != iPageLists) {
            iPageLists.clear();
            iPageLists = null;
        }
    }
}
