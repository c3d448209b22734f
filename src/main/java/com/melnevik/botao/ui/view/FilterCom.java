/*
 * A filter made of checkbox rows built from a list of SearchEntity. The first entry becomes the
 * "unlimited" box, and the rest go into cbList. Checking the unlimited box clears the others, and
 * checking another box clears the unlimited box. In single-select mode, checking a box also clears
 * its siblings. setList() builds the rows, so clearData(), setUnlimitGone() and the selection
 * methods depend on it having run.
 */
package com.melnevik.botao.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.gardavik.heloandroid.R;
import com.melnevik.botao.model.entity.SearchEntity;

import java.util.ArrayList;
import java.util.List;

/***
 * 通用的筛选
 */
public class FilterCom extends LinearLayout {

    // ======================= 控件变量 =======================//
    private LinearLayout layout, container;
    /**
     * firstCom is the row view of entry 0 and unlimit is its checkbox. Both stay null until
     * setList() runs.
     */
    private View firstCom;
    private CheckBox unlimit;
    /**
     * Holds every checkbox except the first, in list order. It is never cleared, so each setList()
     * call adds to it.
     */
    private ArrayList<CheckBox> cbList;
    private CheckedChangeListener listener;

    // ======================= 外部变量 =======================//
    private List<SearchEntity> list, selectList; // 外部传入的list

    // ======================= 辅助变量 =======================//
    private Context context;
    private boolean multiSelect = true; // true为可多选，false为单选
    private boolean hasButton = true;// true为带有checkbox的选择样式，false为没有checkbox的文字样式

    public FilterCom(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public FilterCom(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public void setListener(CheckedChangeListener listener) {
        this.listener = listener;
    }

    public void setFlag(boolean flag) {
        this.multiSelect = flag;
    }

    public void setHasButton(boolean hasButton) {
        this.hasButton = hasButton;
    }

    public List<SearchEntity> getList() {
        return list;
    }

    public void clearData() {
        // unlimit is used without a null check here, so setList() must have been called with a
        // non-empty list.
        unlimit.setChecked(true);
        for (CheckBox box : cbList) {
            box.setChecked(false);
        }
    }

    /**
     * 隐藏第一个（不限）选项
     */
    public void setUnlimitGone() {
        firstCom.setVisibility(View.GONE);
    }

    /**
     * 获取现在的选择
     * 
     * @return
     */
    public List<SearchEntity> getSelectList() {
        // The result is built from the current box states, so it never includes the unlimited
        // entry and does not read the selectList field.
        List<SearchEntity> selectList = new ArrayList<SearchEntity>();
        for (CheckBox cb : cbList) {
            if (cb.isChecked()) {
                selectList.add((SearchEntity) cb.getTag());
            }
        }
        return selectList;
    }

    /**
     * 设置选中的
     * 
     * @param selectList
     */
    public void setSelectList(List<SearchEntity> selectList) {
        // An empty or null selection only checks the unlimited box and leaves other boxes as they
        // are.
        if (selectList == null || selectList.size() == 0) {
            if (unlimit != null) {
                unlimit.setChecked(true);
            }
        } else {
            if (unlimit != null) {
                unlimit.setChecked(true);
                for (CheckBox cb : cbList) {
                    SearchEntity mSearchEntity = (SearchEntity) cb.getTag();
                    String name = mSearchEntity.getName();
                    int id = mSearchEntity.getId();
                    for (SearchEntity searchEntity : selectList) {
                        // A box matches on an equal name or an equal id, so an entry can match by
                        // id alone even if its name differs.
                        if (name.equals(searchEntity.getName())
                                || id == searchEntity.getId()) {
                            cb.setChecked(true);
                            // Because of the listeners on the boxes, each setChecked call here can
                            // also run their code and fire checkedChange.
                            unlimit.setChecked(false);
                        }
                    }
                }
            }
        }
        this.selectList = selectList;
    }

    public void setList(List<SearchEntity> list) {
        this.list = list;
        setData();
    }

    private void init() {
        cbList = new ArrayList<CheckBox>();
        // With attachToRoot true, inflate returns this view itself, so layout refers to the
        // filter.
        layout = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.view_filter_com, this, true);
        container = (LinearLayout) layout.findViewById(R.id.container);
    }

    private void setData() {
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                View view = null;
                // hasButton is read only while rows are built, so set it before setList(). multiSelect is
                // read on each tap and can change at any time.
                if(hasButton){
                	// Inflated with a null parent, so the row's root layout parameters from XML
                	// are not applied until addView.
                	view = LayoutInflater.from(getContext()).inflate(R.layout.item_select_filter, null);
                }else{
                	view = LayoutInflater.from(getContext()).inflate(R.layout.item_select_filter_no_button, null);
                }
                
                final CheckBox cb = (CheckBox) view.findViewById(R.id.item);
                cb.setText(list.get(i).getName());
                cb.setTag(list.get(i));
                // pos is kept so each listener knows whether its box is the unlimited entry (0) or
                // a normal one.
                final int pos = i;
                if (i == 0) {
                    firstCom = view;
                    unlimit = cb;
                } else {
                    cbList.add(cb);
                }
                cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // 选中一个
                        if (pos == 0) {
                            // When the unlimited box is tapped, every other box is cleared first
                            // and the tapped box is then set to the new state.
                            for (CheckBox cb : cbList) {
                                // setChecked fires a box's listener only when its state changes,
                                // so clearing a checked box runs that box's branch, which unchecks
                                // unlimited. The final setChecked below then restores the tapped
                                // state.
                                cb.setChecked(false);
                            }
                            cb.setChecked(isChecked);
                        } else {
                            unlimit.setChecked(false);
                            // In single-select mode, all siblings are cleared and the tapped box
                            // is then set again, which leaves at most one box checked.
                            if(!multiSelect){
                                for (CheckBox cb : cbList) {
                                    cb.setChecked(false);
                                }
                            }
                            cb.setChecked(isChecked);
                        }
                        if(listener != null){
                            // Nested setChecked calls also reach this line, so one tap can call
                            // checkedChange more than once.
                            listener.checkedChange();
                        }
                    }
                });
                // Rows are added after any existing ones, and earlier rows are never removed.
                container.addView(view);
            }
        }
    }

    public interface CheckedChangeListener {
        public void checkedChange();
    }
}
