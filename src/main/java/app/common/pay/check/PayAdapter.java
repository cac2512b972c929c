package app.common.pay.check;

import com.prilerix.edtpatient.BaseMainActivity;
import com.prilerix.framework_common.base.BaseActivity;

/**
 * The pay gate of paid services (the guard plan selection): the step goes on only while the
 * patient's service package is in force; otherwise BaseMainActivity.checkDeviceEnabled offers to
 * bind one.
 */
public class PayAdapter {

    public interface Callback {
        void onPass();
    }

    public static void whenNoExpirationPay(BaseActivity activity, Callback callback) {
        if (!BaseMainActivity.checkDeviceEnabled(activity)) {
            callback.onPass();
        }
    }
}
