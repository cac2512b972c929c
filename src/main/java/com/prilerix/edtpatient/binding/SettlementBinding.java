/*
 * Binds a PaymentViewModel to a settlement layout: price, balance and coupon texts, plus the
 * visibility of the root, an info block and the selected-coupon line. setModel registers the model
 * for change callbacks. Each property change that reaches onFieldChange sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock, recomputes only the values whose masks overlap them, and writes them to views inherited
 * from FilterPanelBinding and to the extra views held here. Bit 0x2000, set by invalidateAll, is
 * in every property mask, so a full pass refreshes every view.
 */
package com.prilerix.edtpatient.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prilerix.edtpatient.PaymentViewModel;
import com.prilerix.edtpatient.R;

/**
 * The views passed to the superclass constructor become its tvFilter fields. The mboundView fields
 * below cover the remaining bound views that the superclass does not hold.
 */
public class SettlementBinding extends com.prilerix.edtpatient.binding.FilterPanelBinding {

    /**
     * No included layouts, so mapBindings resolves only views that are directly in this layout.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array, for views that have an id but no binding
     * expression. Slots 14 to 19 are filled this way; slots 0 to 13 come from the layout's binding
     * tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_pay_type, 14);
        sViewsWithIds.put(R.id.ll_pay_counpon, 15);
        sViewsWithIds.put(R.id.tb_sett, 16);
        sViewsWithIds.put(R.id.cl_lease_update, 17);
        sViewsWithIds.put(R.id.tv_vip, 18);
        sViewsWithIds.put(R.id.tv_pay_buynow, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    /**
     * Collects the 20 views into one array by slot index, then hands off to the private
     * constructor.
     */
    public SettlementBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private SettlementBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields. Only the model is observed, under local
        // id 0, which matches updateRegistration(0, ...) in setModel.
        super(bindingComponent, root, 1
            , (android.support.constraint.ConstraintLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ToggleButton) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            );
        // Clearing each bound view's tag removes the binding marker that mapBindings used to find
        // it, so the tag is free for other use.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        tvFilter1.setTag(null);
        tvFilter3.setTag(null);
        tvFilter4.setTag(null);
        tvFilter5.setTag(null);
        tvFilter6.setTag(null);
        tvFilter7.setTag(null);
        tvFilter8.setTag(null);
        tvFilter9.setTag(null);
        // setRootTag links the root view back to this binding. invalidateAll then forces the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags. This drops the all-ones initial value and
                // leaves only the full-refresh bit 0x2000, which every property mask below
                // includes.
                mDirtyFlags = 8192L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports only this binding's own dirty bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setModel(@Nullable PaymentViewModel Model) {
        // Observes the new model under local id 0, so its property changes arrive in
        // onFieldChange. Passing null stops observing the previous model.
        updateRegistration(0, Model);
        this.model = Model;
        synchronized (this) {
            // Bit 0x1 is in every property mask, so a new model recomputes every text and
            // visibility.
            mDirtyFlags |= 1L;
        }
        // Notifies listeners on this binding with variable id 8, the same id setVariable accepts.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 8 is the id setModel notifies.
        if (variableId != 8) {
            return false;
        }
        // A value that is not a PaymentViewModel fails this cast with ClassCastException.
        setModel((PaymentViewModel) variable);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the model, is observed. Any other id is ignored and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((PaymentViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a changed property id into one dirty bit. For example, fieldId 12 sets 0x80, which
     * overlaps mask 0x2081 (coupon amount text) and mask 0x20e9 (deduction line). Id 0 means all
     * properties changed and sets 0x1, the bit every mask shares. An unknown id returns false, and
     * no rebind follows.
     */
    private boolean onChangeModel(PaymentViewModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                        mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 18) {
            synchronized(this) {
                        mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                        mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                        mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 1) {
            synchronized(this) {
                        mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized(this) {
                        mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 22) {
            synchronized(this) {
                        mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                        mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                        mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                        mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                        mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                        mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                        mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock. A change that arrives while views are
        // being written sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prilerix.edtpatient.PaymentViewModel Model = model;
        java.lang.String totalText = null;
        java.lang.String totalPriceText = null;
        java.lang.String originalPriceText = null;
        java.lang.String realPayText = null;
        java.lang.String realPayAmountText = null;
        java.lang.String reductionText = null;
        java.lang.String balanceText = null;
        java.lang.String couponAmount = null;
        java.lang.String couponAmountText = null;
        java.lang.String couponDescriptionText = null;
        java.lang.String selectedCouponText = null;
        boolean couponUnusable = false;
        int rootVisibility = View.VISIBLE;
        int selectedCouponVisibility = View.VISIBLE;
        int infoLayoutVisibility = View.VISIBLE;

        // The first stage reads model values for any property bit, 0x1 to 0x2000. Later stages OR
        // branch bits of 0x4000 and above into the local copy, so dependent values are only
        // evaluated on the branch that needs them.
        if ((dirtyFlags & 0x3fffL) != 0) {
            if ((dirtyFlags & 0x2011L) != 0 && Model != null) {
                selectedCouponText = Model.getMemo();
            }
            if ((dirtyFlags & 0x2005L) != 0) {
                java.lang.String totalPrice = null;
                if (Model != null) {
                    totalPrice = Model.getTotalText();
                }
                // Java string concatenation turns a null price into the text "null". So with no
                // model this shows the total and rmb strings followed by "null".
                totalText = mboundView12.getResources().getString(R.string.total)
                        + mboundView12.getResources().getString(R.string.rmb) + totalPrice;
                java.lang.String originalPrice = tvFilter6.getResources().getString(R.string.original_price) + totalPrice;
                totalPriceText = tvFilter8.getResources().getString(R.string.rmb) + totalPrice;
                originalPriceText = originalPrice + tvFilter6.getResources().getString(R.string.yuan);
            }
            if ((dirtyFlags & 0x2201L) != 0) {
                java.lang.String realPay = null;
                if (Model != null) {
                    realPay = Model.getRemainingText();
                }
                realPayText = tvFilter7.getResources().getString(R.string.real)
                        + tvFilter7.getResources().getString(R.string.rmb) + realPay;
                realPayAmountText = realPay + tvFilter9.getResources().getString(R.string.yuan);
            }
            if ((dirtyFlags & 0x3001L) != 0) {
                // A double concatenates in its Java form. An entered amount of 5 appears as "5.0"
                // after the lijian and rmb strings.
                double reductionAmount = Model != null ? Model.getEnteredAmount() : 0.0;
                reductionText = mboundView13.getResources().getString(R.string.lijian)
                        + mboundView13.getResources().getString(R.string.rmb) + reductionAmount;
            }
            if ((dirtyFlags & 0x2101L) != 0) {
                java.lang.String balance = Model != null ? Model.getDeductionText() : null;
                balanceText = mboundView4.getResources().getString(R.string.balance) + balance
                        + mboundView4.getResources().getString(R.string.yuan);
            }
            if ((dirtyFlags & 0x2081L) != 0) {
                if (Model != null) {
                    couponAmount = Model.getDisplayAmount();
                }
                couponAmountText = tvFilter3.getResources().getString(R.string.coupon) + couponAmount;
            }
            // Mask 0x20f9 is the union of every mask that depends on isEmpty: 0x20e9 for the
            // deduction line, 0x2009 for the selected-coupon visibility, and 0x2019 for its text.
            if ((dirtyFlags & 0x20f9L) != 0) {
                if (Model != null) {
                    couponUnusable = Model.isEmpty();
                }
                // the high bits record which branch of each conditional expression is taken
                if ((dirtyFlags & 0x20e9L) != 0) {
                    if (couponUnusable) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0x2009L) != 0) {
                    dirtyFlags |= couponUnusable ? 0x80000L : 0x40000L;
                }
                if ((dirtyFlags & 0x2019L) != 0) {
                    if (couponUnusable) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                // The selected-coupon line is hidden only when isEmpty is true. Otherwise it keeps
                // the VISIBLE default.
                if ((dirtyFlags & 0x2009L) != 0 && couponUnusable) {
                    selectedCouponVisibility = View.GONE;
                }
            }
            if ((dirtyFlags & 0x2801L) != 0) {
                java.lang.String couponDescription = null;
                if (Model != null) {
                    couponDescription = Model.getAppliedDeductionText();
                }
                couponDescriptionText = tvFilter1.getResources().getString(R.string.coupon) + couponDescription;
            }
            // The info block is shown only while isUseCoupon is true, and with no model it is
            // GONE.
            long infoLayoutFlags = dirtyFlags & 0x2401L;
            if (infoLayoutFlags != 0) {
                boolean infoLayoutVisible = false;
                if (Model != null) {
                    infoLayoutVisible = Model.isUseCoupon();
                }
                if (infoLayoutFlags != 0) {
                    dirtyFlags |= infoLayoutVisible ? 0x2000000L : 0x1000000L;
                }
                infoLayoutVisibility = !infoLayoutVisible ? View.GONE : View.VISIBLE;
            }
            // isInvoiceRequired true hides the entire root layout. A null model leaves it visible.
            long rootFlags = dirtyFlags & 0x2003L;
            if (rootFlags != 0) {
                boolean payPanelHidden = false;
                if (Model != null) {
                    payPanelHidden = Model.isInvoiceRequired();
                }
                if (rootFlags != 0) {
                    dirtyFlags |= payPanelHidden ? 0x800000L : 0x400000L;
                }
                rootVisibility = !payPanelHidden ? View.VISIBLE : View.GONE;
            }
        }
        // Second stage, reached only on the not-empty branches. Bit 0x100000 re-reads the memo for
        // the selected-coupon text, and 0x4000 checks whether the total is exactly zero.
        boolean payableAmountZero = false;
        if ((dirtyFlags & 0x104000L) != 0) {
            if ((dirtyFlags & 0x100000L) != 0 && Model != null) {
                selectedCouponText = Model.getMemo();
            }
            long payableFlags = dirtyFlags & 0x4000L;
            if (payableFlags != 0) {
                payableAmountZero = (Model != null ? Model.getTotal() : 0.0) == 0.0;
                if (payableFlags != 0) {
                    if (payableAmountZero) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
            }
        }
        // Selected-coupon text is the no_usable_coupons string when isEmpty is true, otherwise the
        // memo.
        java.lang.String selectedCouponDisplay = null;
        if ((dirtyFlags & 0x2019L) != 0) {
            if (couponUnusable) {
                selectedCouponDisplay = tvFilter5.getResources().getString(R.string.no_usable_coupons);
            } else {
                selectedCouponDisplay = selectedCouponText;
            }
        }
        // Bit 0x4000000 is set only when the coupon is usable and the total is non-zero. Only then
        // is getLimitedAmount compared with zero.
        long deductionFlags = dirtyFlags & 0x4000000L;
        boolean couponDeductionZero = false;
        if (deductionFlags != 0) {
            couponDeductionZero = (Model != null ? Model.getLimitedAmount() : 0.0) == 0.0;
            if (deductionFlags != 0) {
                dirtyFlags |= couponDeductionZero ? 0x20000L : 0x10000L;
            }
        }
        // Bit 0x10000 means a usable coupon, a non-zero total and a non-zero limited amount. The
        // line reads the line string, the display amount and the yuan string.
        java.lang.String deductionText = null;
        if ((dirtyFlags & 0x10000L) != 0) {
            java.lang.String lineAmount = Model != null ? Model.getDisplayAmount() : couponAmount;
            java.lang.String lineText = tvFilter4.getResources().getString(R.string.line) + lineAmount;
            deductionText = lineText + tvFilter4.getResources().getString(R.string.yuan);
        }
        // Later assignments override earlier ones. Trace: total 0 gives noneeduse; total non-zero
        // with limited amount 0 gives nouse; both non-zero keeps the line text. The null branches
        // apply only when the matching bit is unset.
        if ((dirtyFlags & 0x4000000L) != 0) {
            if (couponDeductionZero) {
                deductionText = tvFilter4.getResources().getString(R.string.nouse);
            }
        } else {
            deductionText = null;
        }
        if ((dirtyFlags & 0x4000L) != 0) {
            if (payableAmountZero) {
                deductionText = tvFilter4.getResources().getString(R.string.noneeduse);
            }
        } else {
            deductionText = null;
        }
        // An unusable coupon overrides all of the above with the unusable string. The value is
        // computed only when a bit in 0x20e9 changed; otherwise tvFilter4 keeps its text.
        long deductionDisplayFlags = 0x20e9L & dirtyFlags;
        java.lang.String deductionDisplay = deductionDisplayFlags != 0
                ? couponUnusable ? tvFilter4.getResources().getString(R.string.unusable) : deductionText
                : null;

        // Each view is written only when its own mask overlaps the dirty bits, so unrelated
        // property changes leave it untouched.
        if ((dirtyFlags & 0x2003L) != 0) {
            this.mboundView0.setVisibility(rootVisibility);
        }
        if ((dirtyFlags & 0x2005L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, totalText);
            android.databinding.adapters.TextViewBindingAdapter.setText(tvFilter6, originalPriceText);
            android.databinding.adapters.TextViewBindingAdapter.setText(tvFilter8, totalPriceText);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, reductionText);
        }
        if ((dirtyFlags & 0x2101L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, balanceText);
        }
        if ((dirtyFlags & 0x2011L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, selectedCouponText);
        }
        if ((dirtyFlags & 0x2401L) != 0) {
            this.mboundView9.setVisibility(infoLayoutVisibility);
        }
        if ((dirtyFlags & 0x2801L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(tvFilter1, couponDescriptionText);
        }
        if ((dirtyFlags & 0x2081L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(tvFilter3, couponAmountText);
        }
        // Uses the mask saved before branch bits were added, matching the condition under which
        // deductionDisplay was computed.
        if (deductionDisplayFlags != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(tvFilter4, deductionDisplay);
        }
        if ((dirtyFlags & 0x2019L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(tvFilter5, selectedCouponDisplay);
        }
        // The visibility has its own mask 0x2009, which covers only isEmpty. A memo change (0x10)
        // rewrites the text but not the visibility.
        if ((dirtyFlags & 0x2009L) != 0) {
            tvFilter5.setVisibility(selectedCouponVisibility);
        }
        if ((dirtyFlags & 0x2201L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(tvFilter7, realPayText);
            android.databinding.adapters.TextViewBindingAdapter.setText(tvFilter9, realPayAmountText);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
