package com.prilerix.edtpatient.section.message;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.prilerix.framework_common.bean.common.PushMessageModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the message tab: one push per row, its title (or type) over its time and text; a row
 * with unread pushes of its type has a red title.
 */
public class MessageAdapter extends BaseAdapter {

    private final List<PushMessageModel> pushMessages = new ArrayList<>();

    public void setPushMessages(List<PushMessageModel> messages) {
        pushMessages.clear();
        if (messages != null) {
            pushMessages.addAll(messages);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return pushMessages.size();
    }

    @Override
    public PushMessageModel getItem(int position) {
        return pushMessages.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
        PushMessageModel model = getItem(position);
        TextView title = view.findViewById(android.R.id.text1);
        TextView text = view.findViewById(android.R.id.text2);
        title.setText(TextUtils.isEmpty(model.getTitle()) ? model.getType() : model.getTitle());
        title.setTextColor(model.displayUnReadIcon ? Color.RED : Color.BLACK);
        text.setText((model.getCreate_time() == null ? "" : model.getCreate_time() + "  ")
                + (model.getAlert() == null ? "" : model.getAlert()));
        return view;
    }
}
