package com.prilerix.framework_common.bean.common;

import static org.junit.Assert.assertEquals;

import com.prilerix.framework_common.constant.ErrorCodeConst;
import com.prilerix.framework_common.error.ErrorMessageException;
import com.prilerix.framework_common.error.FrameworkException;

import org.junit.Test;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public class PostOkModelTest {

    @Test
    public void serverErrorBodyBecomesTheMessageTheUserSees() {
        // ErrorInterceptor throws the raw error body of the reply
        FrameworkException error = new FrameworkException("{\"code\":4002,\"msg\":\"订单不存在\"}");

        PostOkModel model = PostOkModel.parseModel(error);

        assertEquals("订单不存在", model.getMessage());
        assertEquals(ErrorCodeConst.NOT_FOUND, model.getCode());
    }

    @Test
    public void timeoutAndUnknownHostBecomeTheTimeoutText() {
        assertEquals("网络连接超时,请检查网络后重试", PostOkModel.parseMessage(new SocketTimeoutException()));
        assertEquals("网络连接超时,请检查网络后重试", PostOkModel.parseMessage(new UnknownHostException("api")));
    }

    @Test
    public void bodyThatIsNotJsonOrHasNoMessageGivesTheGenericNetworkError() {
        assertEquals("网络错误", PostOkModel.parseMessage(new FrameworkException("网络异常")));
        assertEquals("网络错误", PostOkModel.parseMessage(new FrameworkException("{\"code\":4000}")));
    }

    @Test
    public void appRaisedErrorKeepsItsCodeAndText() {
        PostOkModel model = PostOkModel.parseModel(new ErrorMessageException(ErrorCodeConst.UNKNOWN, "提交失败"));
        assertEquals("提交失败", model.getMsg());
        assertEquals(ErrorCodeConst.UNKNOWN, model.getCode());
    }
}
