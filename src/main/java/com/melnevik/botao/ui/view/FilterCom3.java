/*
 * A filter made of plain text rows built from a list of SearchEntity. Tapping a row passes that
 * row's entity to the listener, and no selection state is kept. The first row is remembered so
 * setUnlimitGone() can hide it, which requires setList() to have run.
 */
package com.melnevik.botao.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gardavik.heloandroid.R;
import com.melnevik.botao.model.entity.SearchEntity;

import java.util.List;

/***
 * 通用的筛选
 */
public class FilterCom3 extends LinearLayout {

    // ======================= 控件变量 =======================//
    private LinearLayout layout, container;
    /**
     * Stays null until setList() runs with a non-empty list.
     */
    private View firstCom;
    private CheckedChangeListener listener;
    // ======================= 外部变量 =======================//
    private List<SearchEntity> list; // 外部传入的list

    // ======================= 辅助变量 =======================//
    private Context context;
    private boolean flag = true;
    private boolean hasButton = true;

    public FilterCom3(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public FilterCom3(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public void setListener(CheckedChangeListener listener) {
        this.listener = listener;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public void setHasButton(boolean hasButton) {
        this.hasButton = hasButton;
    }

    public List<SearchEntity> getList() {
        return list;
    }

    /**
     * 隐藏第一个选项
     */
    public void setUnlimitGone() {
        firstCom.setVisibility(View.GONE);
    }

    /**
     * Each call adds rows after those from earlier calls.
     */
    public void setList(List<SearchEntity> list) {
        this.list = list;
        setData();
    }

    private void init() {
        layout = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.view_filter_com, this, true);
        container = (LinearLayout) layout.findViewById(R.id.container);
    }

    private void setData() {
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                // Inflated with a null parent, so the row's root layout parameters take effect
                // only when added to container.
                View view = LayoutInflater.from(getContext()).inflate(R.layout.item_select_filter3, null);

                TextView cb = (TextView) view.findViewById(R.id.item);
                if (i == 0) {
                    firstCom = view;
                }
                cb.setText(list.get(i).getName());
                // The tag carries the entity to the click handler, which reads it back from the
                // tapped view.
                cb.setTag(list.get(i));
                cb.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(listener != null){
                            // With no listener set, a tap does nothing.
                            listener.checkedChange((SearchEntity)v.getTag());
                        }
                    }
                });
                container.addView(view);
            }
        }
    }

    public interface CheckedChangeListener {
        public void checkedChange(SearchEntity  searchEntity);
    }
}
