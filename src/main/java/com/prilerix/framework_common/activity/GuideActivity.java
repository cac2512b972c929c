/*
 * Base screen for a paged introduction. A subclass supplies imageIds and descriptions, and
 * onCreate builds one page per image plus a matching row of indicator dots. initView computes the
 * page sizes and margins from the screen size before initPages reads them, so the call order in
 * onCreate matters. Dot taps and ViewPager page changes both move currentPoint, and the selected
 * dot is the one shown disabled. The guide ends through onGuideFinish, reached from the skip
 * button, the button on the last page, or a leftward swipe while the last dot is selected.
 */
package com.prilerix.framework_common.activity;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prilerix.framework_common.R;
import com.prilerix.framework_common.util.DensityUtils;
import com.prilerix.framework_common.util.ScreenMetrics;

import java.util.ArrayList;

public abstract class GuideActivity extends AppCompatActivity implements View.OnClickListener,ViewPager.OnPageChangeListener,View.OnTouchListener {

    ViewPager pager;
    LinearLayout pointContainer;
    Button skipButton;
    private Button browseButton;
    private GuidePagerAdapter pagerAdapter;
    private LayoutInflater inflater;
    private ImageView pointView, imageView;
    /**
     * One dot per image, indexed like the pages; the dot at currentPoint is the only one kept
     * disabled.
     */
    private ImageView[] points;
    private View itemView;
    public ArrayList<View> pages;
    public int[] imageIds;
    public String[] descriptions;
    /**
     * Index of the selected dot and so of the current page; onTouch also reads it to tell whether
     * the last page is showing.
     */
    private int currentPoint;
    private TextView descView;
    // 声明屏幕的宽高
    private int screenWidth, screenHeight, pointTop;
    // 图片的宽高
    private int imageWidth, imageHeight;
    // 用来检测滑动事件的触屏位置信息
    private int downX;
    /**
     * Set after a swipe on the last page calls onGuideFinish, so later move events in that gesture
     * or in later ones do not call it again.
     */
    private boolean guideFinished;
    // 定义上下边距（图片内容）
    private int verticalMargin;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.guide);
        // From KitKat on, the status and navigation bars are made translucent so the guide layout
        // can draw behind them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        // initView must run first: it creates pages and inflater, finds the views, and computes
        // the sizes that initPages reads; initListener needs skipButton from it.
        initView();
        initListener();
        initPages();
    }

    /**
     * 初始化各图片内容
     */
    private void initPages() {
        // Expects imageIds and descriptions to be set before onCreate, with descriptions at least
        // as long as imageIds; an empty imageIds leaves the pager empty and makes initPoints throw
        // when it selects dot 0.
        for (int i = 0; i < imageIds.length; i++) {
            itemView = inflater.inflate(R.layout.guide_image_item, null);
            // 设置上边距
            LinearLayout layout = (LinearLayout) itemView.findViewById(R.id.ll_img);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layout.getLayoutParams();
            // Only the top margin is set, so the image block starts verticalMargin below the top
            // of the page.
            params.setMargins(0, verticalMargin, 0, 0);

            // 如果到了最终的一页,显示开始体验的按钮
            // 否则隐藏该按钮
            browseButton = (Button) itemView.findViewById(R.id.btn_browse);
            // browseButton is reassigned on each pass, so after the loop it holds the last page's
            // button, which is the one onClick compares ids against.
            browseButton.setVisibility(View.GONE);
            // On the last page the button is shown and wired, and its bottom margin matches the
            // image's top margin.
            if (i == imageIds.length - 1) {
                browseButton.setVisibility(View.VISIBLE);
                browseButton.setOnClickListener(this);
                // 设置查看按钮的下边距
                params = (RelativeLayout.LayoutParams) browseButton.getLayoutParams();
                params.setMargins(0, 0, 0, verticalMargin);
            }

            // 设置图片的宽高
            imageView = (ImageView) itemView.findViewById(R.id.guide_image);
            // The image gets the fixed width and height computed in initView, whatever the size of
            // the drawable itself.
            LinearLayout.LayoutParams rp = (LinearLayout.LayoutParams) imageView.getLayoutParams();
            rp.width = imageWidth;
            rp.height = imageHeight;
            imageView.setImageResource(imageIds[i]);
            // 设置文本描述
            descView = (TextView) itemView.findViewById(R.id.tv_content);
            descView.setText(descriptions[i]);
            // Only logs the pager and screen heights once this page has been laid out; it changes
            // no state.
            itemView.post(new Runnable(){
                @Override
                public void run() {
                    Log.e("guide", "layout.height = " + pager.getHeight() + " mScreenHeight = " + screenHeight);
                }
            });
            pages.add(itemView);
        }
        // The adapter is given the pages list itself, not a copy, and getCount reads its size.
        pagerAdapter = new GuidePagerAdapter(pages);
        pager.setAdapter(pagerAdapter);
        pager.addOnPageChangeListener(this);
        // The touch listener only watches the gesture; onTouch returns false, so the ViewPager
        // still pages normally.
        pager.setOnTouchListener(this);
        initPoints();
    }

    /**
     * 初始化各个指示灯
     */
    private void initPoints() {
        // R.id.ll is the same view initView stored in pointContainer and positioned from the top.
        LinearLayout point_container = (LinearLayout) findViewById(R.id.ll);
        points = new ImageView[imageIds.length];
        for (int i = 0; i < imageIds.length; i++) {
            itemView = inflater.inflate(R.layout.guide_point_item, null);
            pointView = (ImageView) itemView.findViewById(R.id.guide_point);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) pointView.getLayoutParams();
            // 5 dp on each side gives 10 dp between neighbouring dots.
            params.setMargins(DensityUtils.dpToPx(this, 5.0F), 0, DensityUtils.dpToPx(this, 5.0F), 0);
            points[i] = pointView;
            points[i].setEnabled(true);
            points[i].setOnClickListener(this);
            // The tag holds the dot's index, which onClick reads back to jump to that page.
            points[i].setTag(i);
            point_container.addView(itemView);
        }
        // 默认选中第一个
        currentPoint = 0;
        // The disabled state marks the selected dot, so selectPoint flips enabled on the new and
        // the old dot.
        points[currentPoint].setEnabled(false);
    }

    /**
     * 初始化当前视图的相关事件侦听
     */
    public void initListener() {
        skipButton.setOnClickListener(this);
    }

    /**
     * 初始化视图
     */
    public void initView() {
        pages = new ArrayList<>();
        inflater = LayoutInflater.from(this);
        pager = (ViewPager) findViewById(R.id.viewpager);
        pointContainer = (LinearLayout) findViewById(R.id.ll);
        skipButton = (Button) findViewById(R.id.btn_skip);
        // 图片的宽为手机屏幕宽度的 5/6，高为图片宽度的 8/9
        screenWidth = ScreenMetrics.getInstance(this).getScreenWidth();
        screenHeight = ScreenMetrics.getInstance(this).getScreenHeight();
        // Worked example on a 1080 x 1920 screen at density 3: imageWidth = 900 and imageHeight =
        // 800; 50 dp = 150 px, so verticalMargin = (1920 - 800 - 150) / 3 = 323 after integer
        // division; 70 dp = 210 px, so pointTop = 323 + 800 + 210 = 1333.
        imageWidth = screenWidth * 5 / 6;
        imageHeight = imageWidth * 8 / 9;
        // 根据图片宽高定义上下边距
        verticalMargin = (screenHeight - imageHeight - DensityUtils.dpToPx(this, 50.0F)) / 3;
        // 设置指示灯相对于顶部的边距
        pointTop = verticalMargin + imageHeight + DensityUtils.dpToPx(this, 70.0F);
        // The dot row's top margin is set here, before any page exists, from the computed sizes
        // alone.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) pointContainer.getLayoutParams();
        params.setMargins(0, pointTop, 0, 0);
    }

    /**
     * 切换当前显示的图片
     */
    private void setCurrentPage(int position) {
        // Out-of-range positions are ignored, so the pager only moves to an existing page.
        if (position < 0 || position >= imageIds.length) {
            return;
        }
        pager.setCurrentItem(position);
    }

    /**
     * 当前的指示灯
     */
    private void selectPoint(int position) {
        // Returns early for a position out of range or already selected, so the dot being disabled
        // and the dot being re-enabled are never the same one.
        if (position < 0 || position > imageIds.length - 1 || currentPoint == position) {
            return;
        }
        points[position].setEnabled(false);
        points[currentPoint].setEnabled(true);
        currentPoint = position;
    }

    /**
     * 点击事件的侦听
     */
    @Override
    public void onClick(View v) {
        // Compared by view id: the skip button and the last page's button finish the guide, and
        // any other clicked view is taken to be a dot whose tag holds its index as an Integer.
        if (browseButton.getId() == v.getId() || v.getId() == skipButton.getId()) {
            onGuideFinish();
        } else {
            int position = (int) v.getTag();
            setCurrentPage(position);
            selectPoint(position);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Keeps the dots in step with swipes; after a dot tap, whichever of this and onClick calls
        // selectPoint second returns early because currentPoint already matches.
        selectPoint(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * 滑动ViewPager的时候
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) event.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                // A leftward move of more than 100 px from the down point counts, e.g. down at x =
                // 600 and move at x = 480 gives 120; it finishes only while the last dot is
                // selected and only once.
                if (downX - event.getX() > 100) {
                    if (currentPoint == pages.size() - 1 && !guideFinished) {
                        onGuideFinish();
                        guideFinished = true;
                    }
                }
                break;
            default:
                break;
        }
        // Returning false leaves the event to the ViewPager, so the swipe still pages.
        return false;
    }

    /**
     * Called by the skip button, the last page's button or a swipe on the last page; only the
     * swipe path sets guideFinished, and the subclass decides what finishing does.
     */
    protected abstract void onGuideFinish();

}
