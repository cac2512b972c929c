/*
 * Hosts the three consult lists in a tabbed pager under a title bar. onCreateView binds the views,
 * reads "requestCode", wires the back button, and builds the ConsultPagerAdapter. The adapter
 * hands the request code to every tab fragment as "code". Each onResume also starts a thread that
 * renders a bundled drawable as a bitmap and saves it as the "default" image.
 */
package com.prilerix.edtpatient.section.chat.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.prilerix.edtpatient.core.base.AppBaseFragment;
import com.prilerix.edtpatient.core.widget.CustomFragmentPagerAdapter;
import com.prilerix.edtpatient.core.widget.LazyViewPager;
import com.prilerix.framework_common.util.TabLayoutUtils;
import com.prilerix.framework_common.view.CommonTitleView;
import com.prilerix.framework_model.patient.chat.ImageUtils;
import com.dalrelio.patient.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

public class RecordNewFragment extends AppBaseFragment implements CommonTitleView.OnBackClickListener, CustomFragmentPagerAdapter.CardClickListener {

    @InjectView(com.prilerix.edtpatient.R.id.tl_consult)
    TabLayout mTlConsult;
    @InjectView(com.prilerix.edtpatient.R.id.vp_consult)
    LazyViewPager mVpConsult;
    @InjectView(R.id.ctv_title)
    CommonTitleView mCtvTitle;


    /**
     * Holds the "requestCode" argument, which is 0 when absent.
     */
    private int requestCode;
    private ConsultPagerAdapter pagerAdapter;

    /**
     * 在后台线程生成默认图片
     */
    private void loadDefaultImage() {
        // Glide's get() blocks until the bitmap is ready, so it runs off the main thread. If it
        // throws, the exception is printed and saveBitmap still runs with a null bitmap.
        new Thread(() -> {
            Bitmap bitmap = null;
            try {
                // Integer.MIN_VALUE for both sizes asks Glide for the drawable at its original
                // size.
                bitmap = (Bitmap) com.bumptech.glide.Glide.with(getActivity())
                        .load(Integer.valueOf(com.prilerix.edtpatient.R.drawable.ease_default_image))
                        .asBitmap().into(Integer.MIN_VALUE, Integer.MIN_VALUE)
                        .get();
            } catch (InterruptedException e) {
                e.printStackTrace();
            } catch (ExecutionException e) {
                e.printStackTrace();
            }
            ImageUtils.saveBitmap("default", bitmap, new DefaultImageCallback(this));
        }).start();
    }


    private void initConsultTabs() {
        List<String> tabs = new ArrayList<>();
        // The tab order matches ConsultPagerAdapter.createItem: position 0 is person, 1 is VIP and
        // 2 is team.
        tabs.add("普通咨询");
        tabs.add("VIP咨询");
        tabs.add("团队咨询");
        pagerAdapter.setTitles(tabs);
        TabLayoutUtils.setTabMargins(getActivity(), mTlConsult, 5, 5);
        setupTabs(tabs);

    }

    private void setupTabs(List<String> tabs) {
        mTlConsult.setTabMode(TabLayout.MODE_FIXED);
        for (int i = 0; i < tabs.size(); i++) {
            mTlConsult.addTab(mTlConsult.newTab().setText(tabs.get(i)));
        }
        // Links the tabs to the pager so that selecting a tab and swiping a page stay in step.
        mTlConsult.setupWithViewPager(mVpConsult);
    }

    private void initArgument() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            requestCode = arguments.getInt("requestCode", 0);
        }
    }

    private void initData() {
        pagerAdapter = new ConsultPagerAdapter(getChildFragmentManager());
        // Must be set before setAdapter, so that pages created on attach already receive the code.
        pagerAdapter.code = requestCode;
        mVpConsult.setAdapter(pagerAdapter);
        initConsultTabs();

    }

    private void initListener() {
        mCtvTitle.setOnBackClickListener(this);
    }

    private void initView() {
        // A limit of 3 is at least the three tabs built in initConsultTabs.
        mVpConsult.setOffscreenPageLimit(3);
    }

    @Override
    public void onBackClick(View view) {
        mContext.onBackPressed();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = View.inflate(container.getContext(), com.prilerix.edtpatient.R.layout.fragment_record_new, null);
        // The views must be injected before the init steps touch them, and initArgument must run
        // before initData copies requestCode into the adapter.
        ButterKnife.inject(this, view);
        initArgument();
        initView();
        initListener();
        initData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so each return to this fragment starts a new thread that renders
        // and saves the image again.
        loadDefaultImage();
    }
}
