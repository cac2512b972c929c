/*
 * Supplies the consult pager with one fragment per title: position 0 gets a PersonConsultFragment,
 * 1 a VipConsultFragment, and any later position a TeamConsultFragment. Each fragment gets the
 * adapter's code as its "code" argument, and the page count follows the title list, which starts
 * empty.
 */
package com.prilerix.edtpatient.section.chat.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.ViewGroup;

import com.prilerix.edtpatient.core.widget.CustomFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ConsultPagerAdapter extends CustomFragmentPagerAdapter {

    private List<String> titles = new ArrayList<>();
    /**
     * Copied into each fragment when it is created, so it must be set before pages are built;
     * RecordNewFragment sets it before attaching the adapter.
     */
    int code;

    public ConsultPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setTitles(List<String> titles) {
        // A null or empty list is ignored, so the previous titles stay and no change is reported.
        if (titles != null && titles.size() > 0) {
            this.titles = titles;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {

        return titles.get(position);
    }

    @Override
    protected Fragment createItem(ViewGroup container, int position) {
        Fragment fragment;
        if (position == 0) {
            fragment = new PersonConsultFragment();
        } else if (position == 1) {
            fragment = new VipConsultFragment();

        } else {
            fragment = new TeamConsultFragment();
        }

        Bundle args = new Bundle();
        args.putInt("code", code);
        fragment.setArguments(args);
        return fragment;
    }

}
