/*
 * Pager adapter for the chat history screen that keeps a reference to its owning activity and
 * leaves all page creation to ConsultPagerAdapter.
 */
package com.prilerix.edtpatient.section.chat.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.ViewGroup;

import com.prilerix.edtpatient.section.chat.fragment.ConsultPagerAdapter;

class ChatHistoryPagerAdapter extends ConsultPagerAdapter {
    final BinderChatHistoryActivity activity;

    ChatHistoryPagerAdapter(BinderChatHistoryActivity binderChatHistoryActivity, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.activity = binderChatHistoryActivity;
    }

    /**
     * This override adds no behaviour, so every position gets its page from the superclass.
     */
    @Override
    public Fragment createItem(ViewGroup viewGroup, int position) {
        return super.createItem(viewGroup, position);
    }
}
