/*
 * Two-tab selector built by inflating `layout_tab_select` and filling each tab's text from XML,
 * with a single-tab mode that hides the second tab. Clicks and `setSelectPosition` both go through
 * `selectTab`, which restyles both tabs and then notifies the listener. No tab is styled until one
 * of these runs.
 */
package com.prilerix.edtpatient.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilerix.edtpatient.R;

/**
 * 自定义TabLayout
 */
public class TabSelectLayout extends LinearLayout implements View.OnClickListener {
    private String firstText;
    private String secondText;
    private TextView firstTab;
    private TextView secondTab;
    private int firstTextResId;
    private boolean singleTab;
    private int secondTextResId;

    public TabSelectLayout(Context context) {
        this(context, null);
    }

    /**
     * 切换选中的Tab，并通知监听
     */
    public void selectTab(TextView selectTab, TextView anotherTab, int position) {
        // Sets the blue underline drawable as the selected tab's bottom compound drawable and
        // clears all drawables from the other tab.
        selectTab.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                null,
                getResources().getDrawable(R.drawable.shape_solid_line_blue_25_3)
        );
        anotherTab.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
        selectTab.setTextColor(getResources().getColor(R.color.black_light));
        anotherTab.setTextColor(getResources().getColor(R.color.gray_dark));
        if (selectChangeListener != null) {
            // The view reported is chosen by `position`, not by the `selectTab` argument: 0
            // reports the first tab and any other value reports the second.
            selectChangeListener.onTabSelected(position == 0 ? firstTab : secondTab, position);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_first:
                selectTab(firstTab, secondTab, 0);
                break;
            case R.id.tv_second:
                selectTab(secondTab, firstTab, 1);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Triggers a fresh layout pass whenever the view's size changes.
        requestLayout();
    }

    public TabSelectLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabSelectLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TabSelectLayout);
        if (ta != null) {
            singleTab = ta.getBoolean(R.styleable.TabSelectLayout_tsSingleTab, false);
            firstText = ta.getString(R.styleable.TabSelectLayout_tsFirstText);
            // A string given as a resource reference is preferred below; otherwise the literal
            // string is used, which may be null.
            firstTextResId = ta.getResourceId(R.styleable.TabSelectLayout_tsFirstText, -1);
            secondText = ta.getString(R.styleable.TabSelectLayout_tsSecondText);
            secondTextResId = ta.getResourceId(R.styleable.TabSelectLayout_tsSecondText, -1);
            ta.recycle();
        }
        View rootLayout = LayoutInflater.from(context).inflate(R.layout.layout_tab_select, this, true);
        firstTab = (TextView) rootLayout.findViewById(R.id.tv_first);
        secondTab = (TextView) rootLayout.findViewById(R.id.tv_second);
        if (singleTab) {
            // In single-tab mode the second tab is hidden but still gets its text and click
            // listener.
            secondTab.setVisibility(GONE);
        }
        if (firstTextResId != -1) {
            firstTab.setText(firstTextResId);
        } else {
            firstTab.setText(firstText);
        }
        if (secondTextResId != -1) {
            secondTab.setText(secondTextResId);
        } else {
            secondTab.setText(secondText);
        }
        firstTab.setOnClickListener(this);
        secondTab.setOnClickListener(this);
    }

    public void setOnSelectChangeListener(OnSelectChangeListener changeListener) {
        this.selectChangeListener = changeListener;
    }

    private OnSelectChangeListener selectChangeListener;

    public void setSelectPosition(int position) {
        // Only positions 0 and 1 change the selection; any other value does nothing.
        switch (position) {
            case 0:
                selectTab(firstTab, secondTab, 0);
                break;
            case 1:
                selectTab(secondTab, firstTab, 1);
                break;
            default:
                break;
        }
    }

    public interface OnSelectChangeListener {

        void onTabSelected(View view, int position);
    }
}
