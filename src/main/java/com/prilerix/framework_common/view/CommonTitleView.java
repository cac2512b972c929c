/*
 * Inflates a title-bar layout into itself, makes its Toolbar the support action bar of the hosting
 * AppCompatActivity, and applies XML attributes to the title text, the right-hand text, the
 * right-hand icon and the back arrow. The constructor first inflates the layout, looks up the
 * child views and binds the click listeners, and only then reads attributes, because each
 * attribute step writes to those child views. The context is cast to AppCompatActivity in the
 * constructor, in initViews and in several setters, so the view must be created with that kind of
 * activity. Public setters change text, colors, visibility and listeners after construction.
 */
package com.prilerix.framework_common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prilerix.framework_common.R;
import com.prilerix.framework_common.util.DensityUtils;

/**
 * 为所有Activity提供的统一标题头view
 * 可通过xml设置是否显示返回按钮和右键图标
 */
public class CommonTitleView extends LinearLayout {


    /**
     * These fields are package-private, so classes in this package can read them. Each stays null
     * until its setter below is called.
     */
    OnBackClickListener onBackClickListener;
    OnRightClickListener onRightClickListener;

    private Toolbar toolbar;

    private View layoutView;

    private CharSequence titleAttrText;
    private CharSequence titleRightAttrText;
    private TextView titleText;
    private TextView titleRight;
    private ImageView titleRightIcon;
    /**
     * Holds a pixel size from getDimension, truncated to an int.
     */
    private int titleTextSize;
    private boolean displayHomeAsUpEnabled;
    /**
     * Both visibility fields use their own codes: 0 is VISIBLE, 1 is INVISIBLE and anything else
     * is GONE. They are not the View constants, so passing View.INVISIBLE (4) to a setter results
     * in GONE.
     */
    private int titleRightVisibility;
    private int titleRightIconVisibility;
    private Drawable titleRightImage;
    private int toolbarBackgroundResId;
    private int toolbarBackgroundColor;
    private int titleBackImageHeight;
    private int titleBackImageWidth;

    public CommonTitleView(Context context) {
        this(context, null);
    }

    public CommonTitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater mInflater = LayoutInflater.from(context);
        // attachToRoot is true, so the layout's views become children of this LinearLayout. That
        // is what lets findViewById in initViews find them.
        layoutView = mInflater.inflate(R.layout.layout_common_titile, this, true);
        initViews(context);
        bindClickListeners();

        // With the one-argument constructor, attrs is null, and every getter below then returns
        // its default.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CommonTitleView);
        titleAttrText = ta.getText(R.styleable.CommonTitleView_titleText);
        // Missing or empty text leaves whatever text the layout already set.
        if (!TextUtils.isEmpty(titleAttrText)) {
            titleText.setText(titleAttrText);
        }

        titleRightAttrText = ta.getText(R.styleable.CommonTitleView_titleRightText);
        if (!TextUtils.isEmpty(titleRightAttrText)) {
            titleRight.setText(titleRightAttrText);
        }

        // The default of 15 is a raw pixel value. A size is applied, in pixels, only when it
        // differs from 15. For example, an attribute that resolves to 30px sets 30px, while one
        // that resolves to exactly 15px is treated as unset.
        titleTextSize = (int) (ta.getDimension(R.styleable.CommonTitleView_titleTextSize, 15));
        if (titleTextSize != 15) {
            titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
        }


        displayHomeAsUpEnabled = ta.getBoolean(R.styleable.CommonTitleView_DisplayHomeAsUpEnabled, false);

        // getSupportActionBar is non-null at this point because initViews already installed the
        // toolbar. The flag is written explicitly in both branches.
        if (displayHomeAsUpEnabled) {
            ((AppCompatActivity) context).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } else {
            ((AppCompatActivity) context).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }


        // The default of 1 starts the right-hand text INVISIBLE, so it still takes up its space.
        titleRightVisibility = ta.getInt(R.styleable.CommonTitleView_titleRightVisible, 1);
        if (titleRightVisibility == 0) {
            titleRight.setVisibility(VISIBLE);
        } else if (titleRightVisibility == 1) {
            titleRight.setVisibility(INVISIBLE);
        } else {
            titleRight.setVisibility(GONE);
        }

        titleRightImage = ta.getDrawable(R.styleable.CommonTitleView_titleRightImageResource);
        if (titleRightImage != null) {
            titleRightIcon.setImageDrawable(titleRightImage);
        }

        // The default of 2 keeps the icon GONE unless the attribute asks for it.
        titleRightIconVisibility = ta.getInt(R.styleable.CommonTitleView_titleRightIconVisible, 2);

        if (titleRightIconVisibility == 0) {

            titleRightIcon.setVisibility(VISIBLE);
        } else if (titleRightIconVisibility == 1) {

            titleRightIcon.setVisibility(INVISIBLE);
        } else {

            titleRightIcon.setVisibility(GONE);
        }
        //设置toolbar背景颜色  resourceId
        toolbarBackgroundResId = ta.getResourceId(R.styleable.CommonTitleView_toolbarBackgroundColor, -1);
        // The same attribute is read both as a resource id and as a color. The color is only
        // stored, and the background changes only when a resource id is found.
        toolbarBackgroundColor = ta.getColor(R.styleable.CommonTitleView_toolbarBackgroundColor, getResources().getColor(R.color.color_toolbar_bg));
        // A literal color value has no resource id, so getResourceId returns -1 and the toolbar
        // background is left alone.
        if (toolbarBackgroundResId != -1) {

            toolbar.setBackgroundResource(toolbarBackgroundResId);
        }
        //设置工具栏返回箭头颜色 颜色
        int toolbarBackColor = ta.getResourceId(R.styleable.CommonTitleView_toolbarBackArrowColor, -1);
        // Only a resource id is passed on, because setToolbarCustomColor resolves its argument
        // with ContextCompat.getColor.
        if (toolbarBackColor != -1) {

            setToolbarCustomColor(toolbarBackColor);
        }

        //设置左部标题文字颜色 颜色
        int titleTextColorId = ta.getResourceId(R.styleable.CommonTitleView_titleTextColor, -1);
        // The default of -1 is 0xFFFFFFFF, which is opaque white. When the attribute is unset or
        // is not a resource, the else branch applies this value, so an unset attribute makes both
        // texts white.
        int titleTextColor = ta.getColor(R.styleable.CommonTitleView_titleTextColor, -1);

        //颜色和ResourceId 都设置后者生效
        if (titleTextColorId != -1) {

            // A resource id takes priority and is resolved to a color. The same color goes to the
            // title and to the right-hand text.
            titleText.setTextColor(getResources().getColor(titleTextColorId));
            titleRight.setTextColor(getResources().getColor(titleTextColorId));
        } else {
            titleText.setTextColor(titleTextColor);
            titleRight.setTextColor(titleTextColor);
        }

        //设置最右部按钮布局样式
        applyBackImageLayout(context, ta);
        //设置最右部按钮边距
        applyBackImagePadding(context, ta);
        // The array is recycled only after both helpers have read from it.
        ta.recycle();

    }

    /**
     * The icon defaults to 30dp high and 54dp wide. Its layout params are cast to
     * RelativeLayout.LayoutParams, so the icon's parent in the inflated layout must be a
     * RelativeLayout.
     */
    private void applyBackImageLayout(Context context, TypedArray ta) {
        titleBackImageHeight = ta.getDimensionPixelSize(R.styleable.CommonTitleView_titleBackImageLayout_height, DensityUtils.dp2px(context, 30.0F));
        titleBackImageWidth = ta.getDimensionPixelSize(R.styleable.CommonTitleView_titleBackImageLayout_width, DensityUtils.dp2px(context, 54.0F));

        RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) titleRightIcon.getLayoutParams();
        rlp.height = titleBackImageHeight;
        rlp.width = titleBackImageWidth;

        //设置最右部按钮距离上下左右控件/页面边距
        int margin = ta.getDimensionPixelSize(R.styleable.CommonTitleView_titleBackImage_margin, 0);
        int marginLeft = ta.getDimensionPixelSize(R.styleable.CommonTitleView_titleBackImage_marginLeft, 0);
        int marginRight = ta.getDimensionPixelSize(R.styleable.CommonTitleView_titleBackImage_marginRight, 0);
        int marginTop = ta.getDimensionPixelSize(R.styleable.CommonTitleView_titleBackImage_marginTop, 0);
        int marginBottom = ta.getDimensionPixelSize(R.styleable.CommonTitleView_titleBackImage_marginBottom, 0);
        // A side left at 0 falls back to the shared margin. For example, margin 8px, marginLeft 0
        // and marginRight 4px give left 8 and right 4. An explicit 0 on one side therefore cannot
        // override a non-zero shared margin.
        marginLeft = marginLeft == 0 ? margin : marginLeft;
        marginRight = marginRight == 0 ? margin : marginRight;
        marginTop = marginTop == 0 ? margin : marginTop;
        marginBottom = marginBottom == 0 ? margin : marginBottom;
        rlp.setMargins(marginLeft, marginTop, marginRight, marginBottom);

        // The params are set back on the icon so the new size and margins take effect at the next
        // layout.
        titleRightIcon.setLayoutParams(rlp);

    }
    /**
     * 设置最右部按钮边距
     *
     * @param context 上下文管理器
     */
    private void applyBackImagePadding(Context context, TypedArray ta) {

        //设置最右部按钮内边距
        int padding = ta.getDimensionPixelSize(R.styleable.CommonTitleView_titleBackImage_padding, 0);
        // Left and right default to 12dp, while top and bottom default to -1, which marks them as
        // unset. With no attributes at all, the result is 12dp on left and right and the shared
        // padding, which is 0, on top and bottom.
        int paddingLeft = ta.getDimensionPixelSize(R.styleable.CommonTitleView_titleBackImage_paddingLeft, DensityUtils.dp2px(context, 12.0F));
        int paddingRight = ta.getDimensionPixelSize(R.styleable.CommonTitleView_titleBackImage_paddingRight, DensityUtils.dp2px(context, 12.0F));
        int paddingTop = ta.getDimensionPixelSize(R.styleable.CommonTitleView_titleBackImage_paddingTop, -1);
        int paddingBottom = ta.getDimensionPixelSize(R.styleable.CommonTitleView_titleBackImage_paddingBottom, -1);
        // Each -1 is replaced by the shared padding. Because left and right default to 12dp, the
        // shared padding reaches them only if their attribute itself resolves to -1px.
        paddingLeft = paddingLeft == -1 ? padding : paddingLeft;
        paddingRight = paddingRight == -1 ? padding : paddingRight;
        paddingTop = paddingTop == -1 ? padding : paddingTop;
        paddingBottom = paddingBottom == -1 ? padding : paddingBottom;

        titleRightIcon.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Forces a redraw after every size change.
        invalidate();
    }

    /**
     * Looks up the children inside the inflated layout. It then installs the toolbar as the
     * activity's support action bar and hides the action bar's own title, so only titleText shows
     * the title.
     */
    private void initViews(Context context) {
        toolbar = (Toolbar) findViewById(R.id.toolbar_detail);
        titleText = (TextView) findViewById(R.id.tv_title);
        titleRight = (TextView) findViewById(R.id.title_right);
        titleRightIcon = (ImageView) findViewById(R.id.title_right_icon);
        AppCompatActivity appCompatActivity = (AppCompatActivity) context;

        appCompatActivity.setSupportActionBar(toolbar);
        appCompatActivity.getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    /**
     * 隐藏toolbar中的左箭头
     *
     * @param displayHomeAsUpEnabled true：显示 false：隐藏
     */
    public void setDisplayHomeAsUpEnabled(boolean displayHomeAsUpEnabled) {
        // The flag is stored even when applying it fails. Any exception, such as a
        // non-AppCompatActivity context or a missing action bar, is caught and printed.
        this.displayHomeAsUpEnabled = displayHomeAsUpEnabled;
        try {
            if (this.displayHomeAsUpEnabled) {
                ((AppCompatActivity) getContext()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            } else {
                ((AppCompatActivity) getContext()).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void bindClickListeners() {


        // Each listener receives this view. The navigation listener covers the toolbar's back
        // arrow.
        toolbar.setNavigationOnClickListener(new ToolbarNavigationClickListener(this));
        /**
         * 右侧文字布局
         */
        titleRight.setOnClickListener(new TitleRightClickListener(this));
        /**
         * 右侧更多按钮
         */
        titleRightIcon.setOnClickListener(new TitleRightIconClickListener(this));
    }

    /**
     * Registering a listener also makes the whole view clickable.
     */
    public void setOnBackClickListener(OnBackClickListener onBackClickListener) {
        this.onBackClickListener = onBackClickListener;
        if (!isClickable()) {
            setClickable(true);
        }
    }

    public void setOnRightClickListener(OnRightClickListener onRightClickListener) {
        this.onRightClickListener = onRightClickListener;
        if (!isClickable()) {
            setClickable(true);
        }
    }

    /**
     * A null argument is ignored, while an empty string clears the text.
     */
    public void setTitleText(String string) {
        if (string != null) {
            titleText.setText(string);
        }
    }

    public void setRightTitleText(String string) {
        if (string != null) {
            titleRight.setText(string);
        }
    }

    /**
     * The argument is a color resource id, not an ARGB value. It is resolved for both texts, and
     * -1 skips the change.
     */
    public void setTitleTextColor(int color) {

        if (color != -1) {
            titleText.setTextColor(getResources().getColor(color));
            titleRight.setTextColor(getResources().getColor(color));
        }
    }

    /**
     * Accepts any drawable or color resource id.
     */
    public void setToolbarBackgroundColor(int resId) {

        toolbar.setBackgroundResource(resId);
    }

    /**
     * The argument is a color resource id. The appcompat back-arrow drawable is loaded, mutated
     * and tinted, then set as the home-as-up indicator.
     */
    public void setToolbarCustomColor(int color) {
        //设置颜色需要通过代码进行
        Drawable indicator = ContextCompat.getDrawable(getContext(), R.drawable.abc_ic_ab_back_material);
        if (indicator != null) {
            // mutate gives this drawable its own state, so the color filter does not tint other
            // users of the same resource.
            indicator = indicator.mutate();
            // SRC_ATOP keeps the arrow's alpha shape and replaces its color.
            indicator.setColorFilter(ContextCompat.getColor(getContext(), color), PorterDuff.Mode.SRC_ATOP);
            if (((AppCompatActivity) getContext()).getSupportActionBar() != null) {
                ((AppCompatActivity) getContext()).getSupportActionBar().setHomeAsUpIndicator(indicator);
            }
        }
    }

    public TextView getTitleRight() {
        return titleRight;
    }

    /**
     * Uses the same codes as the XML attribute: 0 is visible, 1 is invisible and anything else is
     * gone.
     */
    public void setTitleRightIconVisibility(int visibility) {
        titleRightIconVisibility = visibility;

        if (titleRightIconVisibility == 0) {

            titleRightIcon.setVisibility(VISIBLE);
        } else if (titleRightIconVisibility == 1) {

            titleRightIcon.setVisibility(INVISIBLE);
        } else {

            titleRightIcon.setVisibility(GONE);
        }

    }

    /**
     * Same code mapping as setTitleRightIconVisibility, applied to the right-hand text.
     */
    public void setTitleRightVisibility(int visibility) {
        titleRightVisibility = visibility;

        if (titleRightVisibility == 0) {
            titleRight.setVisibility(VISIBLE);
        } else if (titleRightVisibility == 1) {
            titleRight.setVisibility(INVISIBLE);
        } else {
            titleRight.setVisibility(GONE);
        }
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    /**
     * 返回按钮回调
     */
    public interface OnBackClickListener {
        void onBackClick(View v);
    }

    /**
     * 右侧按钮回调
     */
    public interface OnRightClickListener {
        void onRightClick(View v);
    }


}
