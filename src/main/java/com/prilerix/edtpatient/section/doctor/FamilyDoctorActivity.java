/*
 * Shows the private doctor screen: a toolbar with a fixed title, FamilyDoctorFragment in the
 * frame, and a red dot for unread messages of the "reg" chat type. The dot is set once from
 * ChatHelper's unread count in initData, then kept current by ChatTypeInfo events from EventBus,
 * which initView subscribes to. initListener hooks the toolbar's right area to
 * FamilyDoctorClickListener.
 */
package com.prilerix.edtpatient.section.doctor;

import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.core.base.EhBaseActivity;
import com.prilerix.edtpatient.section.chat.ChatHelper;
import com.prilerix.edtpatient.section.doctor.fragment.FamilyDoctorFragment;
import com.prilerix.framework_model.common.chat.ChatTypeInfo;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.Subscribe;

public class FamilyDoctorActivity extends EhBaseActivity {


    @InjectView(R.id.fl_fragment)
    FrameLayout mFlFragment;
    @InjectView(R.id.toolbar)
    Toolbar mToolbar;
    @InjectView(R.id.tv_toolbar_title)
    TextView mTvToolbarTitle;
    @InjectView(R.id.iv_toolbar_right)
    ImageView mIvToolbarRight;
    /**
     * Red dot shown on the toolbar's right icon when there is an unread "reg" message.
     */
    @InjectView(R.id.civ_chat_unread)
    CircleImageView mCivChatUnread;

    @InjectView(R.id.ll_right)
    LinearLayout mLlRight;

    /**
     * Set in initView; replacing the frame again would put in a new fragment instance.
     */
    FamilyDoctorFragment fragment;


    /**
     * 顶部有接收到的消息就显示这个小红点,没有就隐藏
     */
    private void updateChatUnreadBadge() {
        // Any count above zero shows the dot; zero or less hides it.
        if (ChatHelper.getUnreadCount("reg") > 0) {
            mCivChatUnread.setVisibility(View.VISIBLE);
        } else {
            mCivChatUnread.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
        super.initData();
        updateChatUnreadBadge();
    }


    @Override
    public void initListener() {
        super.initListener();
        // The whole right-hand block, not just the icon, takes the tap.
        mLlRight.setOnClickListener(new FamilyDoctorClickListener(this));
    }

    @Override
    public void initView() {
        super.initView();
        // Registering here lets onEvent receive events from the moment the view is set up.
        registerEventBus();
        initToolBar(mToolbar);
        // The title reads "私人医生" (private doctor).
        mTvToolbarTitle.setText("私人医生");

        fragment = new FamilyDoctorFragment();
        // Replaces whatever is in fl_fragment, so calling this again does not stack fragments.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_fragment, fragment).commit();
    }


    @Subscribe
    public void onEvent(ChatTypeInfo info) {
        // EventBus by default calls @Subscribe methods on the posting thread, so the visibility
        // change is moved onto the UI thread.
        runOnUiThread(() -> {
            // Events with an empty type or a type other than "reg" leave the dot unchanged;
            // info.isEnabled() alone decides between shown and hidden.
            if (!TextUtils.isEmpty(info.type)) {
                if (TextUtils.equals(info.type, "reg")) {
                    if (info.isEnabled()) {
                        mCivChatUnread.setVisibility(View.VISIBLE);
                    } else {
                        mCivChatUnread.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_family_doctor;
    }
}
