/*
 * Shows movement entries under two tabs, online and upcoming, in one ListView whose single
 * PrivilegeAdapter has its list swapped per tab. onActivityCreated wires the views, installs the
 * tab strip once layout is known, creates the adapter and fetches the online list once. Each tab
 * keeps its own cached list and a load flag, where STATE_ONLINE means loaded and 3 means failed.
 * Switching to a loaded tab reuses its list, while an unloaded or failed tab is requested again.
 * An item click either sends the user to login or opens the entry's web page and records a
 * tracking event.
 */
package com.melnevik.botao.ui.movement;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.gardavik.heloandroid.R;
import com.melnevik.botao.TrackingHelper;
import com.melnevik.botao.model.DataManager;
import com.melnevik.botao.model.ModelManager;
import com.melnevik.botao.model.entity.MemberEntity;
import com.melnevik.botao.model.entity.MovementEntity;
import com.melnevik.botao.model.entity.MovementEntityWrapper;
import com.melnevik.botao.model.face.IMovement;
import com.melnevik.botao.model.provider.Response;
import com.melnevik.botao.model.request.ClientInfo;
import com.melnevik.botao.model.request.Paging;
import com.melnevik.botao.ui.member.LoginActivity;
import com.melnevik.botao.ui.view.WaitProgressDialog;
import com.melnevik.botao.utils.StringUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class PrivilegePageFragment extends Fragment {
    /**
     * Also used as the request tag for the online list request.
     */
    public static final String TAG = "PrivilegePageFragment";

    /**
     * Passed to the login activity; onActivityResult takes no action when this code comes back.
     */
    private static final int REQUEST_LOGIN = 1;

    private WaitProgressDialog waitDialog;
    private IMovement movement;
    private PrivilegeAdapter mAdpater;
    private View.OnClickListener tabListener;

    /**
     * STATE_ONLINE serves two roles: it is the value of state when the online tab is active, and
     * it is the value of mOnlineState or mUpcomingState once that tab's list has loaded.
     */
    private static final int STATE_ONLINE = 1;
    private static final int STATE_UPCOMING = 2;
    /**
     * Request tag for the upcoming list, kept apart from TAG so the two requests are tagged
     * separately.
     */
    private static final String TAG_UPCOMING = "TAG_UPCOMING";
    private static final int AD_TYPE_ONLINE = 1;
    private static final int AD_TYPE_UPCOMING = 2;

    private TextView mOnlineTabView;
    private TextView mUpcomingTabView;
    private ImageView mStripView;
    private FrameLayout mStripLayout;

    /**
     * The active tab. The retry view and the tab listener read it to decide which request to send
     * or whether a click changes anything.
     */
    private int state = STATE_ONLINE;
    /**
     * Load flags start at 0, meaning never loaded, so the first switch to a tab triggers its
     * request.
     */
    private int mOnlineState;
    private int mUpcomingState;
    private boolean isMeasured;

    private ListView mListView;

    private Activity mActivity;
    private Paging paging;
    private List<MovementEntity> mDatas;
    /**
     * Both lists start empty, so the adapter built in obtainData has a non-null list before any
     * response arrives.
     */
    private List<MovementEntity> mOnlineList = new ArrayList<MovementEntity>();
    private List<MovementEntity> mUpcomingList = new ArrayList<MovementEntity>();
    private int mDataStatus;

    /**
     * Keeps the online request to a single run per fragment instance. If onActivityCreated runs
     * again on the same instance, obtainData rebuilds the adapter around the cached mOnlineList
     * without refetching it.
     */
    private boolean isFirstTime = true;

    private View mView;
    private View loadingErrorView;
    private View item_list_empty;

    public static PrivilegePageFragment newInstance() {

        PrivilegePageFragment fragment = new PrivilegePageFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initViews finds every child through getView(), so it depends on this returned root.
        View rootView = inflater.inflate(R.layout.fragment_privilegepage, container, false);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The order matters. initViews sets mStripLayout, mListView and mActivity, which initTab
        // and obtainData use. obtainData creates mAdpater, which the tab listener and the request
        // callbacks use.
        initViews();
        initTab();
        Log.i(getClass().getName() + "---------------------->", "onActivityCreated");

        obtainData();
    }

    @Override
    public void onResume() {
        // Sets the title on every resume and starts tracking, which onStop ends.
        getActivity().setTitle("优惠");
        TrackingHelper.startActivity(getActivity());
        super.onResume();
    }

    @Override
    public void onStop() {
        TrackingHelper.stopActivity(getActivity());
        super.onStop();
    }

    private void initViews() {
        mView = getView();
        mActivity = getActivity();
        mStripLayout = (FrameLayout) mView.findViewById(R.id.privilege_strip_layout);
        mOnlineTabView = (TextView) mView.findViewById(R.id.privilege_tab_online);
        mUpcomingTabView = (TextView) mView.findViewById(R.id.privilege_tab_upcoming);
        mListView = (ListView) mView.findViewById(R.id.v_listview);

        loadingErrorView = mView.findViewById(R.id.newwork_error);
        item_list_empty = mView.findViewById(R.id.item_list_empty);
        loadingErrorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The retry goes to the list of the tab that is currently active.
                if (state == STATE_ONLINE) {
                    requestNewestMovement();
                } else if (state == STATE_UPCOMING) {
                    requestUpcomingMovement();
                }
            }
        });

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The entity comes from the tag PrivilegeAdapter.getView puts on the image view,
                // not from the adapter position.
                View tagView = view.findViewById(R.id.item_privilege_iv);
                if (tagView!=null){
                    MovementEntity entity = (MovementEntity)tagView.getTag();
                    // When needLogin is 1 and no member is logged in, the login screen opens for a
                    // result and the page is not opened.
                    if (entity.getNeedLogin()==1){
                        if (!DataManager.getInstance().isLoggedIn()){
                            com.melnevik.botao.ui.member.LoginActivity.enterActivity4Result(new WeakReference<Activity>(mActivity),REQUEST_LOGIN);
                            return;
                        }
                    }
                    if (entity.getWapURL() != null) {
                        Intent intent = new Intent(getActivity(), NewWebActivity.class);
                        // The entity is modified in place, so the parameter is appended on the
                        // first click only; later clicks already find "source=" in the URL.
                        if (!entity.getWapURL().contains("source=")) {
                            entity.setWapURL(StringUtil.addParam(entity.getWapURL(), "source=android_b"));
                        }

                        entity.setAppSource("android_b");
                        intent.putExtra("ARG_AD_OBJECT", entity);
                        intent.putExtra("ARG_RIGHT_BTN", NewWebActivity.RIGHT_BTN_SHARE);
                        startActivity(intent);

                        ClientInfo clientInfo = DataManager.getInstance().getClientInfo();
                        MemberEntity memberEntity = DataManager.getInstance().getMemberEntity();
                        // The tracking event is sent only when both the client info and the member
                        // entity exist; otherwise the page still opens without it.
                        if (clientInfo != null && memberEntity != null) {
                            TrackingHelper.trkCampaignInfo(entity.getName(), clientInfo.getDeviceId(), memberEntity.getMemberId() + "", memberEntity.getMemberType() + "", entity.getAdvertisementId() + "", entity.getStartDate() + "");
                        }
                    }
                }
            }
        });
    }

    private void initTab() {
        isMeasured = false;
        ViewTreeObserver vto = mStripLayout.getViewTreeObserver();
        // Widths are zero until layout, so the strip and tab listeners are built in the first
        // pre-draw. isMeasured keeps this to one run per view. Returning true lets every draw proceed. Tab
        // clicks do nothing before the first draw.
        vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                if (!isMeasured) {

                    mStripView = new ImageView(mActivity);
                    // The strip covers half the layout, one half per tab. With a 720 px layout the
                    // strip is 360 px, and switching to upcoming animates it from 0 to 360.
                    final int width = mStripLayout.getWidth() / 2;
                    ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.FILL_PARENT);
                    mStripView.setLayoutParams(params);
                    mStripView.setBackgroundColor(getResources().getColor(R.color.blue));
                    mStripLayout.addView(mStripView);
                    tabListener = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A click on the tab that is already active does nothing, because each
                            // branch first checks that the other tab is the current one.
                            if (v == mOnlineTabView) {
                                if (state == STATE_UPCOMING) {
                                    mUpcomingTabView.setTextColor(getResources().getColor(R.color.grey_5c));
                                    mOnlineTabView.setTextColor(getResources().getColor(R.color.blue));
                                    mStripView.startAnimation(createAnim(width, 0));
                                    // A loaded tab shows its cached list at once; otherwise the
                                    // request runs and fills the list in its callback.
                                    if (mOnlineState == STATE_ONLINE) {
                                        mAdpater.setmDatas(mOnlineList);
                                        mAdpater.notifyDataSetChanged();
                                        loadingErrorView.setVisibility(View.GONE);
                                        mListView.setVisibility(View.VISIBLE);
                                        item_list_empty.setVisibility(View.GONE);
                                    } else {
                                        requestNewestMovement();
                                    }
                                    // state changes as soon as the tab is tapped, before any
                                    // response arrives, so a retry from the error view goes to the
                                    // newly chosen tab.
                                    state = STATE_ONLINE;
                                }
                            } else if (v == mUpcomingTabView) {
                                if (state == STATE_ONLINE) {
                                    mUpcomingTabView.setTextColor(getResources().getColor(R.color.blue));
                                    mOnlineTabView.setTextColor(getResources().getColor(R.color.grey_5c));
                                    mStripView.startAnimation(createAnim(0, width));
                                    if (mUpcomingState == STATE_ONLINE) {
                                        mAdpater.setmDatas(mUpcomingList);
                                        mAdpater.notifyDataSetChanged();
                                        loadingErrorView.setVisibility(View.GONE);
                                        mListView.setVisibility(View.VISIBLE);
                                        item_list_empty.setVisibility(View.GONE);
                                    } else {
                                        requestUpcomingMovement();
                                    }
                                    state = STATE_UPCOMING;
                                }
                            }
                        }
                    };
                    mOnlineTabView.setOnClickListener(tabListener);
                    mUpcomingTabView.setOnClickListener(tabListener);
                    isMeasured = true;
                }
                return true;
            }
        });
    }

    private TranslateAnimation createAnim(int from, int to) {
        // The strip's layout position stays at the left edge, and setFillAfter keeps it drawn at
        // the end offset. Both directions are therefore given as absolute offsets: 0 to width, or
        // width to 0.
        TranslateAnimation anim = new TranslateAnimation(from, to, 0, 0);
        anim.setDuration(200);
        anim.setFillAfter(true);
        return anim;
    }

    // 获取最新活动
    public void requestNewestMovement() {
        // waitDialog is overwritten on each call; each callback dismisses the one stored there.
        waitDialog = WaitProgressDialog.show(getActivity(), "正在加载，请稍候...", true, 0, null);
        paging = new Paging();
        paging.setPageSize(200);
        movement.getNewestMovement(paging, new Response.Listener<MovementEntityWrapper>() {
            @Override
            public void onResponse(MovementEntityWrapper response) {
                waitDialog.dismiss();
                mOnlineList = response.getResult().getData();
                mAdpater.setmDatas(mOnlineList);
                mAdpater.notifyDataSetChanged();
                loadingErrorView.setVisibility(View.GONE);
                mListView.setVisibility(View.VISIBLE);
                item_list_empty.setVisibility(View.GONE);
                mOnlineState = STATE_ONLINE;
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(String errorStr) {
                waitDialog.dismiss();
                Toast.makeText(mActivity, errorStr, Toast.LENGTH_SHORT).show();
                loadingErrorView.setVisibility(View.VISIBLE);
                mListView.setVisibility(View.GONE);
                item_list_empty.setVisibility(View.GONE);
                mOnlineState = 3;

            }
        }, TAG);
    }

    // 获取即将开始的活动
    private void requestUpcomingMovement() {
        movement.getUpcomingMovement(1, 200, new Response.Listener<MovementEntityWrapper>() {
            @Override
            public void onResponse(MovementEntityWrapper response) {
                mUpcomingList = response.getResult().getData();
                mAdpater.setmDatas(mUpcomingList);
                mAdpater.notifyDataSetChanged();
                loadingErrorView.setVisibility(View.GONE);
                mListView.setVisibility(View.VISIBLE);
                item_list_empty.setVisibility(View.GONE);
                mUpcomingState = STATE_ONLINE;
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(String errorStr) {
                Toast.makeText(mActivity, errorStr, Toast.LENGTH_SHORT).show();
                loadingErrorView.setVisibility(View.VISIBLE);
                mListView.setVisibility(View.GONE);
                item_list_empty.setVisibility(View.GONE);
                mUpcomingState = 3;
            }
        }, TAG_UPCOMING);
    }

    /**
     * Must run before any request, because both request methods call movement. It resets the
     * active tab to online and attaches a new adapter over the cached online list.
     */
    private void obtainData() {
        movement = ModelManager.getInstance().getMovement();
        state = STATE_ONLINE;
        mAdpater = new PrivilegeAdapter(mActivity, mOnlineList);
        mListView.setAdapter(mAdpater);

        if (isFirstTime) {
            requestNewestMovement();
            isFirstTime = false;
        }

    }

    /**
     * Status 1 means data arrived. A non-empty list gets a new adapter built on the application
     * context, while an empty list shows the empty view. Status 3 shows the error view. Any other
     * status only stores the arguments. Because mAdpater is replaced here, later tab switches call
     * setmDatas on this new adapter. datas must be non-null when the status is 1.
     */
    public void updateUI(List<MovementEntity> datas, int dataStatus) {
        mDatas = datas;
        mDataStatus = dataStatus;
        if (mDataStatus == 1) {
            if (datas.size() != 0) {
                mAdpater = new PrivilegeAdapter(mActivity.getApplicationContext(), mDatas);
                mListView.setAdapter(mAdpater);
                loadingErrorView.setVisibility(View.GONE);
                mListView.setVisibility(View.VISIBLE);
                item_list_empty.setVisibility(View.GONE);
            } else {
                loadingErrorView.setVisibility(View.GONE);
                mListView.setVisibility(View.GONE);
                item_list_empty.setVisibility(View.VISIBLE);
            }
        } else if (mDataStatus == 3) {
            loadingErrorView.setVisibility(View.VISIBLE);
            mListView.setVisibility(View.GONE);
            item_list_empty.setVisibility(View.GONE);
        }
    }

    @SuppressWarnings("unused")
    private void updateUI(int advertiseType) {
        if (advertiseType == AD_TYPE_ONLINE) {
            if (mOnlineState == STATE_ONLINE) {

            }
        } else if (advertiseType == AD_TYPE_UPCOMING) {
            if (mUpcomingState == STATE_ONLINE) {

            }
        }
    }


    /**
     * The view_data_empty layout must inflate to a TextView. It gets a refresh icon above its text
     * and the string resource res, and it replaces every child of contentView.
     */
    public void createNetWorkErrorView(ViewGroup contentView, int res) {
        TextView emptyDataView = (TextView) LayoutInflater.from(mActivity).inflate(R.layout.view_data_empty, null);
        emptyDataView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.common_refresh, 0, 0);
        emptyDataView.setText(res);

        contentView.removeAllViews();
        contentView.addView(emptyDataView);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // After returning from login nothing reloads or reopens, so the user has to click the item
        // again.
        switch (requestCode) {
            case REQUEST_LOGIN:
                break;
            default:
                break;
        }
    }


}
