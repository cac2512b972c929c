// The app's own Alipay result (missing from the tree; callers name it app.http.pay.PayResult,
// app.common.model.OrderResult, app.data.result.PayResultBean, app.http.model.{PayResult,
// PayOkResult, ChargeResult} and pay.alipay.model.PayResult): the map PayTask.payV2 returns.
package app.http.pay;

import java.util.Map;

public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }
}
