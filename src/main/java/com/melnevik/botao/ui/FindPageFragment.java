/*
 * Builds the discovery tab: it inflates a layout, then, once the host activity exists, it finds
 * three shortcut rows and a grid, sets their click handlers and fills the grid from a fixed list
 * of entries. Each tap either launches another screen directly or opens NewWebActivity with a
 * MovementEntity that carries a title and a page address. Grid taps are routed by the numeric id
 * that FindPageGridAdapter stores on each cell's tag, not by position. A location observer
 * registered at start-up keeps the latest LocData in a field, and TrackingHelper is started in
 * onResume and stopped in onStop.
 */
package com.melnevik.botao.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import com.gardavik.heloandroid.R;
import com.melnevik.botao.TrackingHelper;
import com.melnevik.botao.model.DataManager;
import com.melnevik.botao.model.define.Config;
import com.melnevik.botao.model.entity.LocData;
import com.melnevik.botao.model.entity.MovementEntity;
import com.melnevik.botao.model.provider.LocationService;
import com.melnevik.botao.ui.member.LoginActivity;
import com.melnevik.botao.ui.movement.NewWebActivity;
import com.melnevik.botao.ui.photo.TackPhotoListActivity;
import com.soldador.sevendaysinn.plugin.scan.CaptureActivity;
import com.melnevik.botao.ui.view.MyGridView;
import com.melnevik.botao.utils.LoginUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class FindPageFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_find, container, false);
        return rootView;
    }

    // 最新的位置信息
    private LocData location = null;

    public static FindPageFragment newInstance() {

        FindPageFragment fragment = new FindPageFragment();

        return fragment;
    }

    /**
     * The three rows share one click listener, which tells them apart by comparing the clicked
     * view's identity against these fields.
     */
    private RelativeLayout mGoScan, mGoSnapshot, mGoSignIn;

    private MyGridView mGrid;
    private FindPageGridAdapter mGridAdapter;
    /**
     * The same list object is handed to the adapter, which keeps the reference rather than a copy.
     */
    private ArrayList<FindPageGridAdapter.GridItem> mGridItemList;
    private static int GRID_COLUMNS_NUMBER = 4;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);

        Log.i(getClass().getName() + "---------------------->", "onActivityCreated");

        // Views must be found before initData, because initData attaches listeners and the adapter
        // to them.
        initWindow();

        initData();

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        getActivity().setTitle("发现");
        TrackingHelper.startActivity(getActivity());
    }

    @Override
    public void onStop() {
        TrackingHelper.stopActivity(getActivity());
        super.onStop();
    }

    /**
     * Views are looked up through the activity rather than the inflated root, which works here
     * because onActivityCreated runs after the fragment's layout is part of the activity's
     * hierarchy.
     */
    private void initWindow() {
        mGoScan = (RelativeLayout) getActivity().findViewById(R.id.find_scan);
        mGoSnapshot = (RelativeLayout) getActivity().findViewById(R.id.find_snapshot);
        mGoSignIn = (RelativeLayout) getActivity().findViewById(R.id.find_sign_in);
        mGrid = (MyGridView) getActivity().findViewById(R.id.find_block_grid);

    }

    private void initData() {

        final LocationService locationService = LocationService.instance();

        // The observer is a field initialised at construction, so it already exists when it is
        // registered here.
        locationService.updateLocation(observer, true);

        // Must run before the setters below, which would otherwise receive the still-null listener
        // fields.
        initListener();

        mGrid.setOnItemClickListener(itemListener);

        mGoScan.setOnClickListener(listener);
        mGoSnapshot.setOnClickListener(listener);
        mGoSignIn.setOnClickListener(listener);

        // The list is filled before the adapter is built, so the first layout pass already shows
        // every entry.
        mGridItemList = new ArrayList<FindPageGridAdapter.GridItem>();
        initGridItem();
        mGridAdapter = new FindPageGridAdapter(getActivity(), mGridItemList);
        mGrid.setAdapter(mGridAdapter);

    }

    private LocationService.Observer observer = new LocationService.Observer() {
        @Override
        public void onLocationUpdate(LocData loc) {

            updateAfterLocation(loc);

        }
    };

    private View.OnClickListener listener;

    private AdapterView.OnItemClickListener itemListener;

    private void initListener() {
        listener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (v == mGoScan) {
                	CaptureActivity.launch(new WeakReference<>(getActivity()));
                }
                // 拍照签到
                else if (v == mGoSnapshot) {
                    if (DataManager.getInstance().isLoggedIn()) {
                        // A logged-in user reaches the photo list only if this check also passes;
                        // if it fails, the tap does nothing.
                        if (LoginUtils.validate(new WeakReference<>(getActivity()))) {
                            TackPhotoListActivity.enterActivity(new WeakReference<>(getActivity()));
                        }
                    } else {
                        // A user who is not logged in is sent to the login screen with request
                        // code 0 instead.
                        LoginActivity.enterActivity4Result(new WeakReference<>(getActivity()), 0);
                    }
                }
                else if (v == mGoSignIn) {
                    // The web screen reads its title and address from the MovementEntity stored
                    // under the key ARG_AD_OBJECT.
                    Intent intent = new Intent(getActivity(), NewWebActivity.class);
                    MovementEntity entity = new MovementEntity();
                    entity.setName("签到");
                    entity.setWapURL(Config.SIGN_IN);
                    intent.putExtra("ARG_AD_OBJECT", entity);
                    startActivity(intent);
                }
            }

        };
        itemListener = new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tag is the GridItem id, not the position: tapping the third cell (position
                // 2) yields tag 5 from initGridItem, which takes the branch that opens the
                // ride-hailing page.
                Integer gridItemId = (Integer) view.getTag();
                if (gridItemId == 1) {
                }
                else if (gridItemId == 2) {
                	Intent intent = new Intent(getActivity(), NewWebActivity.class);
                    MovementEntity entity = new MovementEntity();
                    entity.setName("团购券兑换房");
                    entity.setWapURL("http://sales.example/viewRedirect/couponcode.html");
                    intent.putExtra("ARG_AD_OBJECT", entity);
                    startActivity(intent);
                }
                else if (gridItemId == 3) {
                	Intent intent = new Intent(getActivity(), NewWebActivity.class);
                    MovementEntity entity = new MovementEntity();
                    entity.setName("免费房兑换");
                    entity.setWapURL("http://sales.example/viewRedirect/taobaoma.html");
                    intent.putExtra("ARG_AD_OBJECT", entity);
                    startActivity(intent);
                }
                else if (gridItemId == 4) {
                }
                else if (gridItemId == 5) {
                	Intent intent = new Intent(getActivity(), NewWebActivity.class);
                	MovementEntity entity = new MovementEntity();
                	entity.setName("快的打车");
                	entity.setWapURL("http://api.kuaidadi.com:9898/taxi/h5/index.htm?source=YOUR_SOURCE_ID&key=YOUR_API_KEY");
                	intent.putExtra("ARG_AD_OBJECT", entity);
                	// Only this entry also sets ARG_IS_STATIC_PAGE; the other web entries pass
                	// just the entity.
                	intent.putExtra("ARG_IS_STATIC_PAGE", true);
                	startActivity(intent);
                }
                else if (gridItemId == 6) {
                }
                else if (gridItemId == 7) {
                }
                else if (gridItemId == 8) {
                }
            }
        };
    }

    private void initGridItem() {
        // Ids here must match the branches in itemListener; the list order sets the cell order, so
        // ids 2, 3, 5 and 6 fill positions 0 to 3.
        addGridItem(mGridItemList, 2, R.drawable.icon_group_buy, "团购房", true);
        addGridItem(mGridItemList, 3, R.drawable.icon_taobao_code, "免费房兑换", true);
        addGridItem(mGridItemList, 5, R.drawable.icon_car_rental, "快的打车", true);
        addGridItem(mGridItemList, 6, R.drawable.icon_recharge, "充值(未开通)", false);
    }

    /**
     * Each call appends one entry to the end of the list, so the order of calls fixes the order of
     * the cells.
     */
    private void addGridItem(ArrayList<FindPageGridAdapter.GridItem> list, int id, int drawableId, String text, boolean isAvailable) {
        FindPageGridAdapter.GridItem item = new FindPageGridAdapter.GridItem();
        item.id = id;
        item.imageResource = drawableId;
        item.text = text;
        item.isAvailable = isAvailable;
        list.add(item);
    }
    
    // Items loaded from an image URL are not supported yet; does nothing.
    private void addGridItem(ArrayList<FindPageGridAdapter.GridItem> list, String imageURL, String text) {
    }

    /**
     * Called from the location observer; each update replaces the stored location with the newest
     * one.
     */
    private void updateAfterLocation(LocData loc) {
        location = loc;

    }
}
