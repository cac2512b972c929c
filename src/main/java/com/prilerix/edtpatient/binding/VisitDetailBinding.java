/*
 * Binds a VisitModel to a visit detail screen, turning the model's order-state flags, dates, cost
 * and visitor fields into texts and visibilities. executeBindings takes and clears the dirty bits
 * under the lock and, if either bit was set, reads the model getters. It then derives further
 * local bits that select which optional values to compute: price text, cancel-button state, and
 * expected or planned date. Finally it writes all bound views. The model is stored but never
 * registered as an observable, so only another setModel or invalidateAll call refreshes the views.
 */
package com.prilerix.edtpatient.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilerix.edtpatient.MyFlowLayout;
import com.prilerix.edtpatient.section.doctor.ListViewForScrollView;
import com.prilerix.framework_common.bean.common.VisitModel;

import de.hdodenhof.circleimageview.CircleImageView;

public class VisitDetailBinding extends VisitDetailBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with 2 (bit 1).
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout llRoot;
    @NonNull
    private final TextView tvTxnNo;
    @NonNull
    private final TextView tvPrice;
    @NonNull
    private final TextView tvContent;
    @NonNull
    private final Button btnCancel;
    @NonNull
    private final TextView tvStateText;
    @NonNull
    private final TextView tvVisitorName;
    @NonNull
    private final TextView tvSex;
    @NonNull
    private final TextView tvArea;

    static {
        VIEWS_WITH_IDS.put(com.prilerix.edtpatient.R.id.iv_order, 17);
        VIEWS_WITH_IDS.put(com.prilerix.edtpatient.R.id.tv_title, 18);
        VIEWS_WITH_IDS.put(com.prilerix.edtpatient.R.id.iv_toogle_order, 19);
        VIEWS_WITH_IDS.put(com.prilerix.edtpatient.R.id.lv_order_detail, 20);
        VIEWS_WITH_IDS.put(com.prilerix.edtpatient.R.id.iv_toogle_patient, 21);
        VIEWS_WITH_IDS.put(com.prilerix.edtpatient.R.id.ll_patient_info, 22);
        VIEWS_WITH_IDS.put(com.prilerix.edtpatient.R.id.tv_order_type, 23);
        VIEWS_WITH_IDS.put(com.prilerix.edtpatient.R.id.flow, 24);
        VIEWS_WITH_IDS.put(com.prilerix.edtpatient.R.id.ll_orderdetail_edit, 25);
        VIEWS_WITH_IDS.put(com.prilerix.edtpatient.R.id.tv_orderdetail_cancle, 26);
        VIEWS_WITH_IDS.put(com.prilerix.edtpatient.R.id.tv_orderdetail_save, 27);
        VIEWS_WITH_IDS.put(com.prilerix.edtpatient.R.id.ll_pd_bt, 28);
        VIEWS_WITH_IDS.put(com.prilerix.edtpatient.R.id.iv_toolbar, 29);
        VIEWS_WITH_IDS.put(com.prilerix.edtpatient.R.id.civ_chat_unread, 30);
        VIEWS_WITH_IDS.put(com.prilerix.edtpatient.R.id.bt_p_select_save, 31);
    }

    public VisitDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 slots: slots 0 to 16 hold the views whose tags the constructor clears, and slots 17
        // to 31 come from VIEWS_WITH_IDS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    public void setModel(@Nullable VisitModel model) {
        // Unlike PatientMapBinding there is no updateRegistration here, so later changes inside
        // the model do not trigger a rebind on their own.
        this.model = model;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 23 is the id setModel notifies.
        if (variableId != 23) {
            return false;
        }
        // A null variable is accepted; an object of another type throws ClassCastException.
        setModel((VisitModel) variable);
        return true;
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlagsen;
        synchronized (this) {
            mDirtyFlagsen = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        VisitModel model = this.model;
        // Bit 0 comes from setModel and bit 1 from invalidateAll. Either one triggers a full pass.
        long dirtyFlags = mDirtyFlagsen & 3L;
        String btSaveTxt = null;
        String calltipTxt = null;
        String datetimeTxt = null;
        String demandTxt = null;
        String deptTxt = null;
        String hospTxt = null;
        String priceTxt = null;
        String expertTxt = null;
        String areaTxt = null;
        String txnTxt = null;
        String contentTxt = null;
        String statusTxt = null;
        String sexTxt = null;
        String name = null;
        String s_sex = null;
        boolean b_regDate_null = false;
        boolean b_regDate_redo = false;
        boolean b_regDate_else = false;
        int cmBt = 0;
        int cmOrderState_else = 0;
        int cmOrderStateConfirmed = 0;
        int cmOrderStateCancel = 0, cmBtCancel = 0;
        boolean is_order_state_same = false;
        boolean is_order_cancel = false, is_order_else = false;
        boolean is_sex_female = false;
        // With a null model all flags stay false and all strings null. The pass then shows btnSave
        // GONE with the close_order text and hides btnSelect and btnCancel. It shows tvStateHint,
        // writes green_order_no_price to tvPrice and writes the sex_male string to tvSex.
        if (dirtyFlags != 0) {
            if (model != null) {
                demandTxt = model.getDemand();
                hospTxt = model.getHosp_name();
                deptTxt = model.getDept_name();
                areaTxt = model.getArea();
                b_regDate_null = model.isOnPaidState();
                b_regDate_redo = model.isOnAfterConfirmedState();
                b_regDate_else = model.isPlanDateEmpty();
                expertTxt = model.getExpert_name();
                name = model.getVisitor_name();
                is_order_cancel = model.isOnConfirmedState();
                statusTxt = model.getStateText();
                txnTxt = model.getTxn();
                is_order_state_same = model.isOnAfterConfirmedState();
                contentTxt = model.getContent();
                is_order_else = model.isOnCancelingState();
                s_sex = model.getVisitor_sex();
            }
            if ((dirtyFlags & 3) != 0) {
                // The paid state decides whether the cancel-order block further down runs. Not
                // paid sets 0x10 and 0x40000, the two bits that block tests; paid sets neither of
                // them.
                mDirtyFlagsen |= b_regDate_null ? (32L | 0x80000L) : (16L | 0x40000L);
            }
            if ((dirtyFlags & 3L) != 0) {
                // Bit 0x20000, set only in the after-confirmed state, enables the price text
                // below.
                mDirtyFlagsen |= b_regDate_redo ? (0x20000L) : (0x10000L);
            }
            if ((dirtyFlags & 3L) != 0) {
                // 0x80 selects the expected date and 0x40 the planned date, according to whether
                // the plan date is empty.
                mDirtyFlagsen |= b_regDate_else ? (128L) : (64L);
            }
            if ((dirtyFlags & 3L) != 0) {
                mDirtyFlagsen |= is_order_cancel ? 512L : 256L;
            }
            if ((dirtyFlags & 3L) != 0) {
                mDirtyFlagsen |= is_order_state_same ? 2048L : 1024L;
            }
            if ((dirtyFlags & 3L) != 0) {
                mDirtyFlagsen |= is_order_else ? 8192L : 4096L;
            }
            // 0 is View.VISIBLE and 8 is View.GONE. btnSelect shows only when isOnConfirmedState
            // is true, tvStateHint hides in the after-confirmed state, and btnCancel shows only
            // while canceling.
            cmOrderStateConfirmed = is_order_cancel ? 0 : 8;
            cmBt = is_order_state_same ? 8 : 0;
            cmOrderState_else = is_order_else ? 0 : 8;
            if (s_sex != null) {
                // Only the exact string "F" selects the female label; null, any other code or a
                // null model all give sex_male.
                is_sex_female = s_sex.equals("F");
            }
            if ((dirtyFlags & 3L) != 0) {
                mDirtyFlagsen |= is_sex_female ? (8L) : (4L);
            }
            sexTxt = is_sex_female ? tvSex.getResources().getString(com.prilerix.edtpatient.R.string.sex_female)
                    : tvSex.getResources().getString(com.prilerix.edtpatient.R.string.sex_male);
        }

        if ((mDirtyFlagsen & 0x20000L) != 0) {
            String cost = model != null ? model.getCost() : null;
            // Resource strings wrap the cost: a cost of "50" gives yuan_people + "50" +
            // green_price_suffix. String concatenation writes a null cost as the text "null".
            priceTxt = tvPrice.getResources().getString(com.prilerix.edtpatient.R.string.yuan_people) + cost;
            priceTxt = priceTxt + tvPrice.getResources().getString(com.prilerix.edtpatient.R.string.green_price_suffix);
        }
        // Mask 0x40010 covers both not-paid bits, so this block runs exactly when isOnPaidState
        // returned false, including when the model is null.
        if ((mDirtyFlagsen & 0x40010L) != 0) {
            boolean is_cancel_order = false;
            if (model != null) {
                is_cancel_order = model.isCancelOrderUsable();
            }
            if ((mDirtyFlagsen & 0x40000L) != 0) {
                mDirtyFlagsen |= is_cancel_order ? 32768L : 16384L;
            }
            if ((mDirtyFlagsen & 0x10L) != 0) {
                mDirtyFlagsen |= is_cancel_order ? 2097152L : 1048576L;
            }
            // Outside the paid state the save button is labelled close_order; in the paid state
            // btSaveTxt stays null here and is replaced below.
            if ((mDirtyFlagsen & 0x40000L) != 0) {
                btSaveTxt = btnSave.getResources().getString(com.prilerix.edtpatient.R.string.close_order);
            }
            // btnSave is visible only when cancelling is usable: not paid with isCancelOrderUsable
            // false gives 8, hiding it.
            cmOrderStateCancel = (mDirtyFlagsen & 0x10L) != 0 ? (is_cancel_order ? 0 : 8) : 0;
        }
        if ((mDirtyFlagsen & 0x80L) != 0) {
            datetimeTxt = model != null ? model.getExceptDateTime() : null;
        }
        if ((mDirtyFlagsen & 0x40L) != 0) {
            calltipTxt = model != null ? model.getPlanDateTime() : null;
        }
        String status_tvSaveText = null, calltipTxt_tvPlanDate = null;
        if ((dirtyFlags & 3L) != 0) {
            // The paid state forces btnSave visible; otherwise its visibility comes from the
            // cancel-order block.
            cmBtCancel = b_regDate_null ? 0 : cmOrderStateCancel;
            // An empty plan date shows getExceptDateTime instead of getPlanDateTime; each value
            // was read only in its own branch above.
            calltipTxt_tvPlanDate = b_regDate_else ? datetimeTxt : calltipTxt;
            // tvPrice shows the price text only after confirmation and the green_order_no_price
            // string otherwise.
            status_tvSaveText = b_regDate_redo ? priceTxt 
                : tvPrice.getResources().getString(com.prilerix.edtpatient.R.string.green_order_no_price);
            // Worked case: paid and not after-confirmed gives btnSave VISIBLE with the
            // cancel_order text, and tvPrice with the no-price string.
            btSaveTxt = b_regDate_null ? 
                    btnSave.getResources().getString(com.prilerix.edtpatient.R.string.cancel_order) : btSaveTxt;
        }
      
        // Each bound view is written on every full pass, so a getter that returns null overwrites
        // that view's previous text with null.
        if ((dirtyFlags & 3L) != 0) {
            this.btnSelect.setVisibility(cmOrderStateConfirmed);
            TextViewBindingAdapter.setText(this.btnSave, btSaveTxt);
            this.btnSave.setVisibility(cmBtCancel);
            TextViewBindingAdapter.setText(this.etDemand, demandTxt);
            TextViewBindingAdapter.setText(this.tvTxnNo, txnTxt);
            TextViewBindingAdapter.setText(this.tvPrice, status_tvSaveText);
            TextViewBindingAdapter.setText(this.tvContent, contentTxt);
            this.btnCancel.setVisibility(cmOrderState_else);
            TextViewBindingAdapter.setText(this.tvStateText, statusTxt);
            TextViewBindingAdapter.setText(this.tvVisitorName, name);
            TextViewBindingAdapter.setText(this.tvSex, sexTxt);
            TextViewBindingAdapter.setText(this.tvArea, areaTxt);
            TextViewBindingAdapter.setText(this.tvDeptName, deptTxt);
            TextViewBindingAdapter.setText(this.tvExpertName, expertTxt);
            TextViewBindingAdapter.setText(this.tvHospName, hospTxt);
            TextViewBindingAdapter.setText(this.tvPlanDate, calltipTxt_tvPlanDate);
            this.tvStateHint.setVisibility(cmBt);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set dirty bit counts as pending.
            if (mDirtyFlags != 0L) return true;
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // This assigns 2 rather than OR-ing it in; since bit 1 alone already triggers the full
            // pass, a dropped bit 0 changes nothing.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    private VisitDetailBinding(DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
        // localFieldCount is 0 because no observable is registered, which is why onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0, (TextView) bindings[31], (Button) bindings[15], (Button) bindings[14],
                (CircleImageView) bindings[30], (EditText) bindings[13], (MyFlowLayout) bindings[24],
                (ImageView) bindings[17], (ImageView) bindings[19], (ImageView) bindings[21],
                (ImageView) bindings[29], (LinearLayout) bindings[25], (LinearLayout) bindings[22],
                (LinearLayout) bindings[28], (ListViewForScrollView) bindings[20], (TextView) bindings[8],
                (TextView) bindings[9], (TextView) bindings[7], (TextView) bindings[5], (TextView) bindings[23],
                (TextView) bindings[26], (TextView) bindings[12], (TextView) bindings[27], (TextView) bindings[18]);
        // Tags on the bound views are cleared once mapBindings has read them, and setRootTag
        // attaches this binding to the root view.
        this.btnSelect.setTag(null);
        this.btnSave.setTag(null);
        this.etDemand.setTag(null);
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.tvTxnNo = (TextView) bindings[1];
        this.tvTxnNo.setTag(null);
        this.tvPrice = (TextView) bindings[10];
        this.tvPrice.setTag(null);
        this.tvContent = (TextView) bindings[11];
        this.tvContent.setTag(null);
        this.btnCancel = (Button) bindings[16];
        this.btnCancel.setTag(null);
        this.tvStateText = (TextView) bindings[2];
        this.tvStateText.setTag(null);
        this.tvVisitorName = (TextView) bindings[3];
        this.tvVisitorName.setTag(null);
        this.tvSex = (TextView) bindings[4];
        this.tvSex.setTag(null);
        this.tvArea = (TextView) bindings[6];
        this.tvArea.setTag(null);
        this.tvDeptName.setTag(null);
        this.tvExpertName.setTag(null);
        this.tvHospName.setTag(null);
        this.tvPlanDate.setTag(null);
        this.tvStateHint.setTag(null);
        setRootTag(root);
        // Called last, so the first pass sees every view field already assigned.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, as this binding registers no observable field.
        return false;
    }
}
