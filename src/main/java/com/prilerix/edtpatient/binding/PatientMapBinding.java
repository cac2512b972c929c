/*
 * Binds an AddressSelectionViewModel to an address-selection map screen, setting drawables,
 * visibilities and texts from the model's current POI, selected POI, display title and confirmed
 * flag. setViewModel registers the model as observed field 0 and sets dirty bit 0, a change the
 * model reports for field id 0 sets the same bit through onFieldChange, and invalidateAll sets bit
 * 3. executeBindings takes and clears those bits under the lock and, when bit 0 or bit 3 was set,
 * recomputes and writes every bound view in one pass. Views come from a 24-slot array filled by
 * mapBindings, with slots 10 to 23 found by view id.
 */
package com.prilerix.edtpatient.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.maps2d.MapView;
import com.amap.api.services.core.PoiItem;
import com.prilerix.edtpatient.section.enmergency.AddressSelectionViewModel;

public class PatientMapBinding extends AbstractEmergencyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps layout view ids to slots 10 to 23 of the array mapBindings fills; slots 0 to 9, the
     * views this class writes or clears tags on, are not located through this map.
     */
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with 8 (bit 3).
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mRootLayout;
    @NonNull
    private final TextView mTvPrompt;

    static {
        VIEWS_WITH_IDS.put(com.prilerix.edtpatient.R.id.toolbar_patient_detail, 10);
        VIEWS_WITH_IDS.put(com.prilerix.edtpatient.R.id.tv_ecg_patient_detail, 11);
        VIEWS_WITH_IDS.put(com.prilerix.edtpatient.R.id.bt_p_edittag_save, 12);
        VIEWS_WITH_IDS.put(com.prilerix.edtpatient.R.id.ll_map, 13);
        VIEWS_WITH_IDS.put(com.prilerix.edtpatient.R.id.map, 14);
        VIEWS_WITH_IDS.put(com.prilerix.edtpatient.R.id.ll_address, 15);
        VIEWS_WITH_IDS.put(com.prilerix.edtpatient.R.id.ll_map_current, 16);
        VIEWS_WITH_IDS.put(com.prilerix.edtpatient.R.id.ll_top120, 17);
        VIEWS_WITH_IDS.put(com.prilerix.edtpatient.R.id.ll_map_120current, 18);
        VIEWS_WITH_IDS.put(com.prilerix.edtpatient.R.id.lv_map_list, 19);
        VIEWS_WITH_IDS.put(com.prilerix.edtpatient.R.id.ll_map_icon, 20);
        VIEWS_WITH_IDS.put(com.prilerix.edtpatient.R.id.iv_map_message, 21);
        VIEWS_WITH_IDS.put(com.prilerix.edtpatient.R.id.iv_map_tel, 22);
        VIEWS_WITH_IDS.put(com.prilerix.edtpatient.R.id.linearLayout2, 23);
    }

    public PatientMapBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the slot count, one more than the highest index mapped in VIEWS_WITH_IDS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    public void setViewModel(@Nullable AddressSelectionViewModel viewModel) {
        // Registering the model at local field 0 is what lets onFieldChange case 0 later receive
        // this model's change events.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0 is OR-ed in, so a pending bit 3 from invalidateAll is kept and the next pass
            // still runs.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 7 is the id setViewModel notifies.
        if (variableId != 7) {
            return false;
        }
        // The cast lets null through but throws ClassCastException for an object of another type.
        setViewModel((AddressSelectionViewModel) variable);
        return true;
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlagsen;
        // The snapshot and clear happen together under the lock, so a bit another thread sets
        // after this point schedules a later pass instead of being lost.
        synchronized (this) {
            mDirtyFlagsen = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AddressSelectionViewModel model = mViewModel;
        // bit 0: view model changed, bit 3: full rebind
        long dirtyFlags = mDirtyFlagsen & 9L;
        String currentPoiSnippet = null;
        String chkText = null;
        String chkSnippet = null;
        int cmChkMapList = 0;
        int mapLayoutVisibility = 0;
        Drawable imgPositionSelected = null;
        Drawable icAmbulance = null;
        int cmPrompt = 0;
        boolean chkPoiInfo_null = false;
        boolean isConfirm = false;
        Drawable imgPosition = null;
        PoiItem currentPoi = null;
        String title110 = null;
        PoiItem chkPoiInfo_title = null;
        // With a null model every getter result stays at its default: isConfirm is false and
        // currentPoi is null. rlMap is then GONE, ivLocate shows patient_aid_down, ivCall
        // patient_aid_add and ivBack patient_aid_select. mTvPrompt and tvLabelFive are GONE, while
        // tvLabelTwo and tvLabelThree are VISIBLE with null text.
        if (dirtyFlags != 0) {
            if (model != null) {
                currentPoi = model.getCurrentPoi();
                title110 = model.getDisplayTitle();
                chkPoiInfo_title = model.getSelectedPoi();
                isConfirm = model.isConfirmed();
            }
            if (dirtyFlags != 0) {
                // These higher bits only record in the local copy which branch was taken; every
                // later test in this method masks with 9.
                mDirtyFlagsen |= isConfirm ? 512L : 256L;
                mDirtyFlagsen |= isConfirm ? 32768L : 16384L;
            }
            chkPoiInfo_null = currentPoi == null;
            // 0 and 8 are View.VISIBLE and View.GONE, so the map layout shows only once the
            // selection is confirmed.
            mapLayoutVisibility = isConfirm ? 0 : 8;
            imgPositionSelected = isConfirm
                    ? getDrawableFromResource(ivLocate, com.prilerix.edtpatient.R.drawable.patient_aid_up)
                    : getDrawableFromResource(ivLocate, com.prilerix.edtpatient.R.drawable.patient_aid_down);
            if ((mDirtyFlagsen & 9L) != 0) {
                mDirtyFlagsen |= chkPoiInfo_null ? (32L | 128L | 2048L) : (16L | 64L | 1024L);
                mDirtyFlagsen |= chkPoiInfo_null ? 8192L : 4096L;
            }
            // The current POI switches the panel. With one, mTvPrompt and tvLabelFive (showing its
            // snippet) are visible and the selected-POI labels tvLabelTwo and tvLabelThree are
            // hidden; without one it is the reverse.
            cmPrompt = chkPoiInfo_null ? 8 : 0;
            currentPoiSnippet = currentPoi != null ? currentPoi.getSnippet() : null;
            // A null selected POI leaves both label texts null.
            if (chkPoiInfo_title != null) {
                chkSnippet = chkPoiInfo_title.getSnippet();
                chkText = chkPoiInfo_title.getTitle();
            }
            cmChkMapList = chkPoiInfo_null ? 0 : 8;
            imgPosition = chkPoiInfo_null ?
                    getDrawableFromResource(ivCall, com.prilerix.edtpatient.R.drawable.patient_aid_add) :
                    getDrawableFromResource(ivCall, com.prilerix.edtpatient.R.drawable.patient_aid_select);
            icAmbulance = chkPoiInfo_null ?
                    getDrawableFromResource(ivBack, com.prilerix.edtpatient.R.drawable.patient_aid_select) :
                    getDrawableFromResource(ivBack, com.prilerix.edtpatient.R.drawable.near_icon);
        }

        // The views are written only when bit 0 or bit 3 was in the snapshot; otherwise they keep
        // what the previous pass wrote.
        if ((mDirtyFlagsen & 9L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(ivLocate, imgPositionSelected);
            ImageViewBindingAdapter.setImageDrawable(ivCall, imgPosition);
            ImageViewBindingAdapter.setImageDrawable(ivBack, icAmbulance);
            rlMap.setVisibility(mapLayoutVisibility);
            mTvPrompt.setVisibility(cmPrompt);
            TextViewBindingAdapter.setText(tvLabelTwo, chkSnippet);
            tvLabelTwo.setVisibility(cmChkMapList);
            TextViewBindingAdapter.setText(tvLabelThree, chkText);
            tvLabelThree.setVisibility(cmChkMapList);
            TextViewBindingAdapter.setText(tvLabelFour, title110);
            TextViewBindingAdapter.setText(tvLabelFive, currentPoiSnippet);
            tvLabelFive.setVisibility(cmPrompt);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending; there are no included bindings to check.
            if (mDirtyFlags != 0L) return true;
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so earlier pending bits are dropped; that changes
            // nothing because bit 3 alone already makes executeBindings recompute everything.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    private PatientMapBinding(DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        // localFieldCount is 1, matching the single observable slot that setViewModel registers at
        // index 0.
        super(bindingComponent, root, 1, (TextView) bindings[12], (ImageView) bindings[8], (ImageView) bindings[1],
                (ImageView) bindings[21], (ImageView) bindings[5], (ImageView) bindings[22],
                (LinearLayout) bindings[23], (LinearLayout) bindings[15], (RelativeLayout) bindings[9],
                (LinearLayout) bindings[13], (LinearLayout) bindings[18], (LinearLayout) bindings[16],
                (LinearLayout) bindings[20], (LinearLayout) bindings[17], (ListView) bindings[19],
                (MapView) bindings[14], (Toolbar) bindings[10], (TextView) bindings[11], (TextView) bindings[4],
                (TextView) bindings[2], (TextView) bindings[6], (TextView) bindings[7]);
        // Tags on the bound views are cleared once mapBindings has read them; setRootTag then
        // stores this binding on the root view so it can be found from that view.
        this.ivLocate.setTag(null);
        this.ivCall.setTag(null);
        this.ivBack.setTag(null);
        this.rlMap.setTag(null);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mTvPrompt = (TextView) bindings[3];
        this.mTvPrompt.setTag(null);
        this.tvLabelTwo.setTag(null);
        this.tvLabelThree.setTag(null);
        this.tvLabelFour.setTag(null);
        this.tvLabelFive.setTag(null);
        setRootTag(root);
        // Runs last, so the first executeBindings does a full pass with every view field already
        // assigned.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only local field 0, the view model, is ever registered, so any other id returns
                // false and causes no rebind.
                return onChangeLocation((AddressSelectionViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLocation(AddressSelectionViewModel location, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks bit 0 and returns true; changes reported with any other field
            // id are ignored and schedule nothing.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }
}
