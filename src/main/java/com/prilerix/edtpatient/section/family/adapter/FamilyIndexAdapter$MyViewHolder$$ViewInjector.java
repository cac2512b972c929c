/*
 * Binds the six views of one family list row onto a MyViewHolder and clears them again.
 * MyViewHolder's constructor reaches inject through ButterKnife.inject, and bind relies on every
 * field being set.
 */
package com.prilerix.edtpatient.section.family.adapter;

import android.widget.TextView;

import butterknife.ButterKnife;

import com.prilerix.edtpatient.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class FamilyIndexAdapter$MyViewHolder$$ViewInjector
{
    /**
     * Each lookup throws if item_family_index lacks that id, so a missing view fails when the
     * holder is created rather than inside bind.
     */
    public static void inject(ButterKnife.Finder finder, final FamilyIndexAdapter.MyViewHolder target, Object source)
    {
        target.mRivIcon = (RoundedImageView)finder.findRequiredView(source, R.id.riv_icon, "field 'mRivIcon'");
        target.mTvName = (TextView)finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
        target.mTvAssociate = (TextView)finder.findRequiredView(source, R.id.tv_associate, "field 'mTvAssociate'");
        target.mTvPhone = (TextView)finder.findRequiredView(source, R.id.tv_phone, "field 'mTvPhone'");
        target.mTvDate = (TextView)finder.findRequiredView(source, R.id.tv_date, "field 'mTvDate'");
        target.mTvStatus = (TextView)finder.findRequiredView(source, R.id.tv_status, "field 'mTvStatus'");
    }

    /**
     * After reset every field is null, so a later bind on this holder would throw.
     */
    public static void reset(FamilyIndexAdapter.MyViewHolder target)
    {
        target.mRivIcon = null;
        target.mTvName = null;
        target.mTvAssociate = null;
        target.mTvPhone = null;
        target.mTvDate = null;
        target.mTvStatus = null;
    }
}
