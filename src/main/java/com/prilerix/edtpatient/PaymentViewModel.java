/*
 * Observable state for a payment form: a total, an amount capped at that total, an optional coupon
 * deduction, the remaining balance, and form flags. Setters recompute dependent amounts and
 * DecimalUtils text, then notify one property id or all. setTotal, setLimitedAmount and
 * setUseCoupon all run applyPayment, which sets paid once nothing remains. Set the total first,
 * because setLimitedAmount caps against the current total.
 */
package com.prilerix.edtpatient;

import android.databinding.BaseObservable;

import com.prilerix.framework_model.patient.chat.DecimalUtils;

public class PaymentViewModel extends BaseObservable {

    private boolean invoiceRequired;
    private String memo;
    private int count;
    private double ratio;
    private String ratioText;
    private double remaining;
    private String remainingText;
    private double total;
    private String totalText;
    private double limitedAmount;
    private int extraCount;
    private double enteredAmount;
    private boolean empty;
    private boolean paid;
    private double deduction;
    private String appliedDeductionText;
    private boolean useCoupon;
    private boolean agreed;
    private String displayAmount;

    public void setAgreed(boolean agreed) {
        this.agreed = agreed;
        notifyPropertyChanged(20);
    }

    public void setExtraCount(int extraCount) {
        this.extraCount = extraCount;
        updateEmpty();
        notifyPropertyChanged(4);
    }


    public void setPaid(boolean paid) {
        this.paid = paid;

        notifyPropertyChanged(3);
    }

    /**
     * With a coupon the applied deduction is added to the value before clamping. Example: total
     * 100, coupon on, deduction text "20", value 90 gives entered 110 and remaining -10, then
     * clamped to remaining 0 and entered 100, and paid becomes true.
     */
    public void applyPayment(double value) {
        if (useCoupon) {
            enteredAmount = value + Double.valueOf(appliedDeductionText);
            remaining = total - enteredAmount;
            remainingText = DecimalUtils.formatDecimal(remaining);
        } else {
            enteredAmount = value;
            remaining = total - value;
            remainingText = DecimalUtils.formatDecimal(total - value);
        }
        if (remaining < 0)
        {
            remaining = 0;
            remainingText ="0";
            enteredAmount = total;

        }

        if (remaining == 0) {
            setPaid(true);
        }
        notifyChange();
    }

    public void setTotal(double total) {
        this.total = total;
        this.totalText = DecimalUtils.formatDecimal(total);
        notifyPropertyChanged(25);
        // applyPayment(0) resets the entered amount to zero, or to the deduction when a coupon is
        // on, and refreshes the remainder for the new total.
        applyPayment(0);
    }

    public String getDisplayAmount() {
        return displayAmount == null ? "0" : displayAmount;
    }

    public double getRemaining() {
        return remaining;
    }

    public String getRemainingText() {
        return remainingText;
    }

    public double getTotal() {
        return total;
    }

    public String getTotalText() {
        return totalText;
    }

    public String getAppliedDeductionText() {
        return appliedDeductionText;
    }

    public boolean isUseCoupon() {
        return useCoupon;
    }

    public boolean isEmpty() {
        return empty;
    }

    public boolean isInvoiceRequired() {
        return invoiceRequired;
    }

    public void updateEmpty() {
        // Empty means neither count is positive; for example count 0 and extraCount 2 gives false.
        empty = !(count > 0 || extraCount > 0);
        notifyPropertyChanged(10);
    }


    public void updateDeduction(double deduction) {
        if (useCoupon) {
            // The deduction is capped to what the limited amount leaves: total 100, limited 70 and
            // deduction 50 give newTotal 30, so the applied text is the formatted 30.
            double newTotal = total - limitedAmount;
            if (newTotal > 0) {
                if (newTotal >= deduction) {
                    appliedDeductionText = DecimalUtils.formatDecimal(deduction);
                } else {
                    appliedDeductionText = DecimalUtils.formatDecimal(newTotal);
                }
            } else {
                appliedDeductionText = "0";
            }
        } else {
            appliedDeductionText = "0";
        }
    }

    public void setMemo(String memo) {
        this.memo = memo;
        notifyPropertyChanged(1);
    }


    public void setCount(int count) {
        this.count = count;
        updateEmpty();
        notifyPropertyChanged(6);
    }

    public void setRatio(double ratio) {
        this.ratio = ratio;
        // The text is ten times the ratio; for example a ratio of 0.5 gives the formatted 5.
        this.ratioText = DecimalUtils.formatDecimal(ratio * 10);
        notifyChange();
    }


    public void setDeduction(double deduction) {
        this.deduction = deduction;
        updateDeduction(deduction);
        notifyChange();
    }

    public double getLimitedAmount() {
        return limitedAmount;
    }

    public void setLimitedAmount(double limitedAmount) {
        // The stored amount and the display text are capped at the current total: total 80 and
        // input 100 store 80 and show the formatted 80.
        this.limitedAmount = limitedAmount >= total ? total : limitedAmount;
        this.displayAmount = limitedAmount >= total ? DecimalUtils.formatDecimal(total) : DecimalUtils.formatDecimal(limitedAmount);
        notifyPropertyChanged(22);
        notifyPropertyChanged(5);
        applyPayment(limitedAmount);
    }


    public void setUseCoupon(boolean useCoupon) {
        this.useCoupon = useCoupon;
        // The deduction is recomputed before applyPayment, because applyPayment parses
        // appliedDeductionText when the coupon is on.
        updateDeduction(deduction);
        applyPayment(limitedAmount);
        notifyChange();
    }


    public double getEnteredAmount() {
        return enteredAmount;
    }

    public String getDeductionText() {
        return DecimalUtils.formatDecimal(deduction);
    }

    public String getMemo() {
        return memo;
    }

    public void setInvoiceRequired(boolean invoiceRequired) {
        this.invoiceRequired = invoiceRequired;
        notifyPropertyChanged(18);
    }
}
