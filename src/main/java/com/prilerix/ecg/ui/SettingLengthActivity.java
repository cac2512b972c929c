/*
 * Screen for picking a collection length from a fixed list of 30, 60, 120, 180, 240 and 300:
 * initView builds the list and adapter, initData marks the stored choice, and a tap saves the
 * choice, broadcasts it as a formatted duration and closes.
 */
package com.prilerix.ecg.ui;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.prilerix.ecg.R;
import com.prilerix.ecg.adapter.LengthAdapter;
import com.prilerix.ecg.b.Payload;
import com.prilerix.ecg.c.ItemClickListener;
import com.prilerix.ecg.entiy.CodeFlag;
import com.prilerix.ecg.f.PrefsUtil;
import com.prilerix.ecg.f.TimeFormatUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class  SettingLengthActivity extends BaseActivity implements ItemClickListener {

    RecyclerView recyclerView;

    View backButton;

    private LengthAdapter adapter;
    private List<CodeFlag> lengthItems=new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting_length;
    }


    @Override
    public void initData() {
        lengthItems.clear();
        // Defaults to 30 when nothing is stored; a stored value not in the list leaves every item
        // unselected.
        int length = PrefsUtil.getInt(activity, "length", 30);

        lengthItems.add(new CodeFlag(30, length == 30));
        lengthItems.add(new CodeFlag(60, length == 60));
        lengthItems.add(new CodeFlag(120, length == 120));
        lengthItems.add(new CodeFlag(180, length == 180));
        lengthItems.add(new CodeFlag(240, length == 240));
        lengthItems.add(new CodeFlag(300, length == 300));

        // BaseActivity runs initView before initData, so the adapter already exists and holds this
        // same list.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void initListener() {
        backButton.setOnClickListener(new CloseClickListener(this));

    }

    @Override
    public void initView() {
        recyclerView = (RecyclerView) findViewById(R.id.recylerview);
        backButton = findViewById(R.id.back);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        adapter = new LengthAdapter(this, lengthItems, this);
        recyclerView.setAdapter(adapter);
    }



    @Override
    public void onItemClick(int position) {
        // A negative position saves nothing but still closes the screen.
        if (position >= 0) {
            PrefsUtil.saveInt(activity, "length", lengthItems.get(position).getCode());
            // Subscribers receive the length as formatted by TimeFormatUtil.formatDuration, not
            // the raw code.
            EventBus.getDefault().post(new Payload(TimeFormatUtil.formatDuration(lengthItems.get(position).getCode())));
        }

        finish();
    }
}
