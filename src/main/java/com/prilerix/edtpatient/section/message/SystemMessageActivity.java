/*
 * Lists push messages of one category, chosen by the "type" intent extra, and lets a tap act on a
 * message. initView builds the adapter, then initData titles the screen, shows cached messages
 * from DbHelper and asks MessagePresenter for the first page. The presenter answers through the
 * MessageView methods, which end the SmartRefreshLayout's refresh or load-more state and replace
 * or append the adapter's list. A tap parses the message's JSON extras and passes them to
 * PushRouter once storage permission is held.
 */
package com.prilerix.edtpatient.section.message;

import android.Manifest;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.PermissionChecker;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.core.base.EhBase2Activity;
import com.prilerix.edtpatient.core.push.PushRouter;
import com.prilerix.edtpatient.section.message.presenter.MessagePresenter;
import com.prilerix.edtpatient.section.message.presenter.MessageView;
import com.prilerix.framework_common.db.DbHelper;
import com.prilerix.framework_common.bean.common.PushMessageModel;
import com.prilerix.framework_common.bean.patient.push.PushExtrasModel;
import com.prilerix.framework_common.util.ToolbarUtils;
import com.prilerix.framework_common.util.PermissionUtils;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class SystemMessageActivity extends EhBase2Activity implements MessageView {
    @InjectView(R.id.toolbar_addinfo)
    Toolbar toolbarAddinfo;
    @InjectView(R.id.tv_addinfo_title)
    TextView tvAddinfoTitle;
    @InjectView(R.id.rl_addinfo_top)
    RelativeLayout rlAddinfoTop;
    @InjectView(R.id.lv_system_message)
    ListView lvSystemMessage;
    @InjectView(R.id.mrl_message)
    SmartRefreshLayout mMrlMessage;
    /**
     * Created in initData and detached in onPause only when the activity is finishing.
     */
    MessagePresenter presenter;

    private MessageAdapter adapter;

    /**
     * 消息类型
     */
    public String type;
    /**
     * Messages per page, used for both the cached page and the network request.
     */
    int pageSize = 10;
    int page;

    final void loadFirstPage() {
        // page is reset to 0 so this request asks for page 0 regardless of any earlier value.
        page = 0;
        presenter.refreshMessages(type, pageSize, page);
    }

    /**
     * 应用标题风格
     */
    private void applyTitleStyle() {
        tvAddinfoTitle.setTextColor(getResources().getColor(R.color.black_light));
    }

    /**
     * 添加点击事件
     */
    private void setupItemClick() {
        lvSystemMessage.setOnItemClickListener((parent, view, position, id) -> {
            Log.e("test", "click:::");
            // position indexes the adapter's current list; getItemId gives 0 for every row, so the
            // id argument carries nothing.
            PushMessageModel model = adapter.getItem(position);
            String extras = model.getExtras();
            // Without write-storage permission, both storage permissions are requested with code
            // 100 and the tap is dropped; the message is routed only on a later tap once
            // permission is granted.
            if (PermissionChecker.checkSelfPermission(parent.getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PermissionChecker.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 100);
                return;
            }
            // extras is parsed as JSON into PushExtrasModel with a new Gson on each tap.
            PushRouter.route(new Gson().fromJson(extras, PushExtrasModel.class), this, mApiService, true);
        });
    }

    /**
     * 设置toolbar
     */
    private void setupToolbar() {
        ToolbarUtils.setupToolbar(toolbarAddinfo);
        ToolbarUtils.setBackIconColor(mContext, R.color.black_light);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Detaching only when finishing keeps the presenter attached across a pause that is
        // followed by a resume.
        if (mContext.isFinishing()) {
            presenter.detachView();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The result, including request code 100 from the item click, is handed to PermissionUtils
        // with a SystemMessagePermissionCallback bound to this activity.
        PermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults, new SystemMessagePermissionCallback(this));

    }

    @Override
    public void initData() {

        //类型
        type = getIntent().getStringExtra("type");

        // Switching on a String throws NullPointerException when the extra is missing, so callers
        // must supply "type"; a value not listed leaves the title as the layout set it.
        switch (type) {
            case "ECG":
                tvAddinfoTitle.setText("心电报告");
                break;
            case "CHAT":
                tvAddinfoTitle.setText("聊天咨询");
                break;
            case "TRADE":
                tvAddinfoTitle.setText("优惠券");
                break;
            case "GREEN":
                tvAddinfoTitle.setText("名医预约");
                break;
            case "ICE":
                tvAddinfoTitle.setText("120急救");
                break;
            case "SHOP":
                tvAddinfoTitle.setText("在线商城");
                break;
            case "CARE":
                tvAddinfoTitle.setText("亲情关联");
                break;
            case "HEALTH_GUARD":
                tvAddinfoTitle.setText("系统提醒");
                break;
            case "FOLLOW":
                tvAddinfoTitle.setText("专属医生");
                break;
        }

        presenter = new MessagePresenter(mContext, mApiService);
        presenter.attachView(this);
        // Cached messages of the same type, the first pageSize of them, fill the list before the
        // network refresh replaces it.
        showCachedMessages(DbHelper.findPageByField(PushMessageModel.class, "type", type + "", pageSize, 0));
        loadFirstPage();
    }

    @Override
    public void initListener() {
        // One listener object serves both pull-to-refresh and load-more.
        mMrlMessage.setOnRefreshLoadMoreListener(new SystemMessageRefreshListener(this));

    }


    private void showCachedMessages(@NonNull List<PushMessageModel> list) {
        // A null or empty cache leaves the adapter's existing list untouched instead of clearing
        // it.
        if (null == list || list.isEmpty()) {
            return;
        }
        adapter.setMessages(list);
    }

    @Override
    public void initView() {
        super.initView();
        // The adapter must exist before initData runs, since initData may call showCachedMessages
        // into it.
        adapter = new MessageAdapter();
        lvSystemMessage.setAdapter(adapter);
        setupItemClick();
        applyTitleStyle();
        setupToolbar();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_system_message;
    }

    @Override
    public void showMessages(List<PushMessageModel> list) {
        //结束刷新状态
        if (mMrlMessage != null) {
            mMrlMessage.finishRefresh();
        }
        // Replaces the whole list, so a refresh discards pages appended earlier.
        adapter.setMessages(list);

    }

    @Override
    public void showMoreMessages(List<PushMessageModel> list) {
        if (mMrlMessage != null) {
            mMrlMessage.finishLoadMore();
        }
        // Appends into whatever list object the adapter holds, which after setMessages is the list
        // passed in there.
        adapter.appendMessages(list);

    }

    @Override
    public void showError(String error) {
        // Errors only end the refresh state; the rows on screen stay as they were.
        if (mMrlMessage != null) {
            mMrlMessage.finishRefresh();
        }
    }

    @Override
    public void showNoMoreData() {
        // Ends load-more without altering the list.
        if (mMrlMessage != null) {
            mMrlMessage.finishLoadMore();
        }
    }

    @Override
    public void showEmpty() {
        // An empty result ends the refresh but keeps the current rows, including cached ones.
        if (mMrlMessage != null) {
            mMrlMessage.finishRefresh();
        }
    }

    /**
     * The message is shown after finishLoadMore() is called on the refresh layout, the same call the load-more
     * callbacks make.
     */
    @Override
    public void showToast(String message) {
        if (mMrlMessage != null) {
            mMrlMessage.finishLoadMore();
        }
        showToastMessage(message);
    }

    private class MessageAdapter extends BaseAdapter {

        /**
         * Starts as an empty ArrayList; setMessages swaps in the caller's list without copying it.
         */
        private List<PushMessageModel> messages;
        /**
         * Highest position animated so far; starts at 0 and is not reset by setMessages.
         */
        private long lastAnimatedPosition;

        public MessageAdapter() {
            this.messages = new ArrayList<>();
        }


        /**
         * 设置数据
         *
         * @param messages
         */
        public synchronized void setMessages(List<PushMessageModel> messages) {
            this.messages = messages;
            notifyDataSetChanged();
        }

        /**
         * 添加数据
         *
         * @param messages
         */
        public void appendMessages(List<PushMessageModel> messages) {
            this.messages.addAll(messages);
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public PushMessageModel getItem(int position) {
            return messages.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are recycled, so every view property below is set on each call, not only when
            // the row is inflated.
            if (convertView == null) {
                convertView = View.inflate(parent.getContext(), R.layout.item_system_message, null);
            }

            PushMessageModel model = messages.get(position);
            //内容
            int msgCode = model.getCode();
            TextView msgAlert = (TextView) convertView.findViewById(R.id.msg_alert);
            msgAlert.setTextColor(Color.parseColor("#333333"));
            //是否显示跳转到详情
            RelativeLayout rl_skip = (RelativeLayout) convertView.findViewById(R.id.rl_skip);
            //屏蔽code
            if (303 == msgCode || 902 == msgCode || 920 == msgCode) {
                rl_skip.setVisibility(View.GONE);
            } else {
                rl_skip.setVisibility(View.VISIBLE);
            }
            msgAlert.setText(model.getAlert());
            //显示时间
            TextView msgDate = (TextView) convertView.findViewById(R.id.msg_date);
            msgDate.setTextColor(Color.parseColor("#888888"));
            msgDate.setText(model.getCreate_time());
            animateItemIn(convertView, position);
            return convertView;
        }

        private void animateItemIn(View convertView, long position) {
            // Only rows beyond the furthest one animated slide in: with lastAnimatedPosition at 0,
            // row 0 never animates, rows 1 to 5 animate when first shown, and scrolling back to
            // row 3 does not animate it again.
            if (position > lastAnimatedPosition) {
                convertView.startAnimation(AnimationUtils.loadAnimation(convertView.getContext(), R.anim.item_bottom_in));
                lastAnimatedPosition = position;
            }
        }
    }

}
