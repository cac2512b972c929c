/*
 * Binds one patient detail object to the patient card views. setPatientDetail or invalidateAll
 * sets a bit in mDirtyFlags under the instance lock and asks for a rebind. executeBindings then
 * takes and clears those bits, reads name, sex, ID number, ICE account, expiry and update time
 * from the detail, and writes text, drawables and visibilities to the views. The ICE availability
 * result decides whether the plain card frame or the detailed info views are shown. No observable
 * fields are tracked, so only explicit sets or invalidation trigger a rebind.
 */
package com.prilerix.edtpatient.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilerix.edtpatient.R;
import com.prilerix.framework_model.patient.bean.EhPatientDetail;

/**
 * Adds the root layout and two label views, which the abstract base does not expose, as private
 * fields.
 */
public class PatientCardBindingImpl extends AbstractPatientCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.fl_card, 11);
        sViewsWithIds.put(R.id.tv_call_history, 12);
        sViewsWithIds.put(R.id.lv_card, 13);
        sViewsWithIds.put(R.id.btn_no_card_go, 14);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView tvLabelTop;
    @NonNull
    private final TextView tvLabelBottom;

    public PatientCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns an array of 15 views indexed by the
        // positions used below, and the private constructor picks from that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private PatientCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The index given for each view must match the slot mapBindings used for it. For example,
        // slot 10 is the card frame and slot 9 is the info layout, and swapping these would make
        // the visibility rules act on the wrong views.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[14]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ListView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        // Clears each bound view's tag once mapBindings has placed it in the array.
        this.flCardFrame.setTag(null);
        this.ivAidCard.setTag(null);
        this.llCardInfo.setTag(null);
        // Slot 0 is the root LinearLayout, which only this class keeps.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvLabelTop = (android.widget.TextView) bindings[5];
        this.tvLabelTop.setTag(null);
        this.tvLabelBottom = (android.widget.TextView) bindings[7];
        this.tvLabelBottom.setTag(null);
        this.tvServiceDate.setTag(null);
        this.tvIdNumber.setTag(null);
        this.tvName.setTag(null);
        this.tvIceAccount.setTag(null);
        this.tvSex.setTag(null);
        // Attaches this binding to the root view so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // Forces the first bind, so the views are filled even if setPatientDetail is never called.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: it replaces the all-ones starting value with
                // just the invalidate bit, which still falls within the 0x3 mask that
                // executeBindings checks.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set, including bits set but not yet consumed
     * by executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 15 is the id setPatientDetail notifies.
        if (variableId != 15) {
            // Any other variable id is declined, and returning false lets the caller know this
            // layout does not use it.
            return false;
        }
        // A non-null variable that is not an EhPatientDetail throws ClassCastException here.
        setPatientDetail((EhPatientDetail) variable);
        return true;
    }

    /**
     * The binding registers zero local fields, so there is never an observed field whose change
     * needs handling.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }
    @Override
    public void setPatientDetail(@Nullable EhPatientDetail patientDetail) {
        this.mPatientDetail = patientDetail;
        synchronized(this) {
            // Bit 0x1 marks the patient detail as changed, and the OR keeps any invalidate bit
            // that is already pending.
            mDirtyFlags |= 0x1L;
        }
        // Listeners for property id 15 hear of the change before the views themselves are rebound.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * Recomputes every displayed value from mPatientDetail and writes it to the views. It runs
     * only when bit 0x1 or bit 0x2 was pending, so a call with no dirty bits leaves the views
     * untouched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a set that arrives while views are
        // being written marks the binding dirty again instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once into a local so that one pass uses a single detail object even if
        // setPatientDetail runs on another thread in the meantime.
        com.prilerix.framework_model.patient.bean.EhPatientDetail patientDetail = mPatientDetail;
        boolean isIceServiceAvalible = false;
        boolean isMaleString = false;
        android.graphics.drawable.Drawable headImgUrl = null;
        java.lang.String sexString = null;
        java.lang.String timeString = null;
        java.lang.String idCardDisplayNumber = null;
        java.lang.String service_time = null;
        java.lang.String name = null;
        java.lang.String service_completeString = null;
        java.lang.String ice_account = null;
        int iceLayoutViewVISIBLE = 0;
        int isLogin = 0;

        java.lang.String patientDetailSex = null;

        // 0x3 combines the patient detail bit and the invalidate bit, so either a new detail or
        // invalidateAll recomputes everything.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null detail every value read here stays null, which leads below to the
                // female sex text, the black card image, the frame shown and the info views
                // hidden.
                if (patientDetail != null) {
                    // read patientDetail.id_secret_number
                    idCardDisplayNumber = patientDetail.getId_secret_number();
                    // read patientDetail.sex
                    patientDetailSex = patientDetail.getSex();
                    // read patientDetail.name
                    name = patientDetail.getName();
                    // read patientDetail.ice_expire
                    service_time = patientDetail.getIce_expire();
                    // read patientDetail.ice_account
                    ice_account = patientDetail.getIce_account();
                    // read patientDetail.update_time
                    timeString = patientDetail.getUpdate_time();
                }


                // A sex of null, or any value other than exactly "M", counts as not male, so
                // lowercase "m" selects the female string.
                if (patientDetailSex != null) {
                    // read patientDetail.sex.equals("M")
                    isMaleString = patientDetailSex.equals("M");
                }
            // These branch bits are set only in the local copy and are not read again in this
            // method.
            if((dirtyFlags & 0x3L) != 0) {
                if(isMaleString) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // ICE availability is checked only when a detail exists and otherwise stays false.
                if (patientDetail != null) {
                    // read patientDetail.isIceServiceAvalible(patientDetail.ice_account, patientDetail.ice_expire)
                    isIceServiceAvalible = patientDetail.isIceServiceAvalible(ice_account, service_time);
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(isIceServiceAvalible) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
                // update_time must be at least 10 characters long, or substring throws
                // StringIndexOutOfBoundsException. A 19-character value, for example, keeps its
                // first 10 characters.
                if (timeString != null) {
                    // read patientDetail.update_time.substring(0, 10)
                    timeString = timeString.substring(0, 10);
                }

                // Both branches resolve the same conditional, picking the male or female string
                // from tvSex's resources.
                if(isMaleString) {
                    // read patientDetail.sex.equals("M") ? @string/sex_male : @string/sex_female
                    sexString = tvSex.getResources().getString(isMaleString ? R.string.sex_male : R.string.sex_female);
                } else {
                    // read patientDetail.sex.equals("M") ? @string/sex_male : @string/sex_female
                    sexString = tvSex.getResources().getString(isMaleString ? R.string.sex_male : R.string.sex_female);
                }

                // An available ICE service shows the aid_card drawable, and any other case,
                // including a null detail, shows aid_card_black.
                if(isIceServiceAvalible) {
                    // read isIceServiceAvalible ? @drawable/aid_card : @drawable/aid_card_black
                    headImgUrl = getDrawableFromResource(ivAidCard, isIceServiceAvalible ? R.drawable.aid_card : R.drawable.aid_card_black);
                } else {
                    // read isIceServiceAvalible ? @drawable/aid_card : @drawable/aid_card_black
                    headImgUrl = getDrawableFromResource(ivAidCard, isIceServiceAvalible ? R.drawable.aid_card : R.drawable.aid_card_black);
                }
                // The frame is hidden when ICE is available and shown otherwise, the opposite of
                // the info views below.
                if(isIceServiceAvalible) {
                    // read isIceServiceAvalible ? View.GONE : View.VISIBLE
                    iceLayoutViewVISIBLE = isIceServiceAvalible ? View.GONE : View.VISIBLE;
                } else {
                    // read isIceServiceAvalible ? View.GONE : View.VISIBLE
                    iceLayoutViewVISIBLE = isIceServiceAvalible ? View.GONE : View.VISIBLE;
                }
                // Despite its name, isLogin only carries the ICE availability as a visibility:
                // VISIBLE when available, GONE otherwise.
                if(isIceServiceAvalible) {
                    // read isIceServiceAvalible ? View.VISIBLE : View.GONE
                    isLogin = isIceServiceAvalible ? View.VISIBLE : View.GONE;
                } else {
                    // read isIceServiceAvalible ? View.VISIBLE : View.GONE
                    isLogin = isIceServiceAvalible ? View.VISIBLE : View.GONE;
                }
                // read timeString + tvServiceDate.getResources().getString(R.string.blank)
                timeString = timeString + tvServiceDate.getResources().getString(R.string.blank);
                // read (timeString + tvServiceDate.getResources().getString(R.string.blank)) + service_time
                service_completeString = timeString + service_time;
        }
        // Views are written only under the same mask, so a pass with no relevant bits changes
        // nothing on screen.
        if ((dirtyFlags & 0x3L) != 0) {

            // If ICE is available the frame is set to GONE and the eleven info views to VISIBLE.
            // Otherwise each flips, so exactly one group is on screen.
            this.flCardFrame.setVisibility(iceLayoutViewVISIBLE);
            ImageViewBindingAdapter.setImageDrawable(this.ivAidCard, headImgUrl);
            this.llCardInfo.setVisibility(isLogin);
            this.tvLabelTop.setVisibility(isLogin);
            this.tvLabelBottom.setVisibility(isLogin);
            this.tvServiceDate.setVisibility(isLogin);
            // The service date text is set directly on the view, while the other texts go through
            // TextViewBindingAdapter.
            this.tvServiceDate.setText(service_completeString);
            this.tvIdNumber.setVisibility(isLogin);
            TextViewBindingAdapter.setText(this.tvIdNumber, idCardDisplayNumber);
            this.tvName.setVisibility(isLogin);
            TextViewBindingAdapter.setText(this.tvName, name);
            this.tvIceAccount.setVisibility(isLogin);
            TextViewBindingAdapter.setText(this.tvIceAccount, ice_account);
            this.tvSex.setVisibility(isLogin);
            TextViewBindingAdapter.setText(this.tvSex, sexString);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): patientDetail
        flag 1 (0x2L): invalidateAll
        flag 2 (0x4L): sex is not "M"
        flag 3 (0x8L): sex is "M"
        flags 4, 6, 8 (0x10L, 0x40L, 0x100L): ICE service not available
        flags 5, 7, 9 (0x20L, 0x80L, 0x200L): ICE service available
    flag mapping end*/
}
