package com.prilerix.framework_common.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.prilerix.framework_common.R;
import com.prilerix.framework_common.adapter.BaseRecyclerAdapter;
import com.prilerix.framework_common.view.CommonTitleView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

// The base screen needs no part of the app's Application (EhcPatientApplication).
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseScreenTest {

    private BaseActivity openScreen() {
        return Robolectric.buildActivity(BaseActivity.class).setup().get();
    }

    private static ImageButton navigationButton(Toolbar toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                return (ImageButton) toolbar.getChildAt(i);
            }
        }
        throw new AssertionError("the title bar has no back button");
    }

    @Test
    public void titleBarShowsItsTitleAndBackClosesTheScreen() {
        BaseActivity activity = openScreen();
        CommonTitleView titleView = new CommonTitleView(activity);
        activity.setContentView(titleView);
        titleView.setTitleText("心电记录");
        titleView.setDisplayHomeAsUpEnabled(true);

        assertEquals("心电记录", ((TextView) titleView.findViewById(R.id.tv_title)).getText().toString());

        navigationButton(titleView.getToolbar()).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backGoesToTheScreensOwnListenerWhenItSetOne() {
        BaseActivity activity = openScreen();
        CommonTitleView titleView = new CommonTitleView(activity);
        activity.setContentView(titleView);
        titleView.setDisplayHomeAsUpEnabled(true);
        final List<View> backs = new ArrayList<>();
        titleView.setOnBackClickListener(backs::add);

        navigationButton(titleView.getToolbar()).performClick();

        assertEquals(1, backs.size());
        assertFalse(activity.isFinishing());
    }

    static class NameAdapter extends BaseRecyclerAdapter<String> {
        NameAdapter(BaseActivity context) {
            super(context);
        }

        @Override
        public RecyclerViewHolder createViewHolder(ViewGroup parent) {
            return new RecyclerViewHolder(new TextView(parent.getContext())) {
                @Override
                public void bind(String item, int position) {
                    ((TextView) itemView).setText(item);
                }
            };
        }
    }

    private static RecyclerView showList(BaseActivity activity, NameAdapter adapter) {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list;
    }

    @Test
    public void emptyListShowsThePlaceholderRowAndItemsReplaceIt() {
        BaseActivity activity = openScreen();
        NameAdapter adapter = new NameAdapter(activity);
        adapter.setItems(new ArrayList<String>());
        RecyclerView list = showList(activity, adapter);

        assertEquals(1, list.getChildCount());
        assertEquals(activity.getString(R.string.layout_default_no_data_text),
                ((TextView) list.getChildAt(0)).getText().toString());

        adapter.setItems(new ArrayList<>(Arrays.asList("张三", "李四")));
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        assertEquals(2, list.getChildCount());
        assertEquals("李四", ((TextView) list.getChildAt(1)).getText().toString());
    }

    @Test
    public void nullListShowsNoRowAtAll() {
        BaseActivity activity = openScreen();
        NameAdapter adapter = new NameAdapter(activity);
        adapter.setItems(null);
        assertEquals(0, adapter.getItemCount());
    }

    @Test
    public void toastMessageShowsOnALiveScreenOnly() {
        BaseActivity activity = openScreen();
        activity.showToastMessage("保存成功");
        ShadowLooper.idleMainLooper();
        TextView text = ShadowToast.getLatestToast().getView().findViewById(R.id.toast_beautiful_tv);
        assertEquals("保存成功", text.getText().toString());

        activity.finish();
        activity.showToastMessage("已关闭");
        ShadowLooper.idleMainLooper();
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void tipsDialogShowsItsTextAndConfirmClosesIt() {
        BaseActivity activity = openScreen();
        com.prilerix.framework_common.util.UiHelper.showTipsDialog(activity, "提示", "请先绑定设备");
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();

        assertEquals("提示", ((TextView) dialog.findViewById(R.id.tv_dialog_tips_title)).getText().toString());
        assertEquals("请先绑定设备", ((TextView) dialog.findViewById(R.id.tv_dialog_tips_content)).getText().toString());
        dialog.findViewById(R.id.tv_dialog_tips_confirm).performClick();
        assertFalse(dialog.isShowing());
    }
}
