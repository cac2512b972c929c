/*
 * Builds the pages of an ECG view pager. The page count and the titles come from titles, and each
 * page's arguments come from the references entry at the same index. Positions 0 and 1 each get an
 * EcgSimpleFragment carrying the ECG's huid, file name and position. Position 2 gets an
 * EcgImageFragment carrying the reference's image key.
 */
package com.prilerix.edtpatient.section.ecg_override.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.prilerix.edtpatient.section.ecg_override.fragment.EcgImageFragment;
import com.prilerix.edtpatient.section.ecg_override.fragment.EcgSimpleFragment;
import com.prilerix.framework_common.bean.ecg.EcgBean;
import com.prilerix.framework_common.bean.ecg.EcgReference;

import java.util.ArrayList;
import java.util.List;

public class EcgPagerAdapter extends FragmentPagerAdapter {

    /**
     * Indexed by page position in getItem, so entry 0, 1 or 2 feeds the page with that position.
     */
    private List<EcgReference> references;
    private List<String> titles;
    private List<String> emptyTitles = new ArrayList<>();

    public EcgPagerAdapter(FragmentManager fm, List<EcgReference> references, List<String> titles) {
        super(fm);
        this.references = references;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        // The count follows titles, not references.
        return titles.size();
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
            case 1: {
                Fragment fragment = new EcgSimpleFragment();
                // With a null or empty reference list, or a null ECG, the fragment is still
                // returned but without arguments.
                if (references != null && !references.isEmpty()) {
                    EcgBean ecg = references.get(position).getEcg();
                    if (ecg != null) {
                        Bundle args = new Bundle();
                        args.putString("huid", ecg.getHuid());
                        // The "type" argument holds the page position, 0 or 1.
                        args.putInt("type", position);
                        args.putString("file_url", ecg.getFile_name());
                        fragment.setArguments(args);
                    }
                }
                return fragment;
            }
            case 2: {
                Fragment fragment = new EcgImageFragment();
                if (references != null && !references.isEmpty()) {
                    // The reference itself, not its ECG, supplies the image key for this page.
                    EcgReference reference = references.get(position);
                    if (reference != null) {
                        Bundle arguments = new Bundle();
                        arguments.putString("image_key", reference.getOss_key());
                        fragment.setArguments(arguments);
                    }
                }
                return fragment;
            }

        }
        return null;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The modulo keeps the index inside titles; with three titles, position 4 reads
        // titles.get(1).
        return titles.get(position % titles.size());
    }
}
