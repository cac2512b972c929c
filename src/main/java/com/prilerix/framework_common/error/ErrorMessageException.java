/*
 * Exception whose message PostOkModel.createErrorMsg builds from the text, plus the code where one
 * is given. The isJson=false constructor instead passes the text through unchanged.
 */
package com.prilerix.framework_common.error;

import com.prilerix.framework_common.bean.common.PostOkModel;

public class ErrorMessageException extends FrameworkException {
    public ErrorMessageException(String message) {
        super(PostOkModel.createErrorMsg(message));
    }
    public ErrorMessageException(int code,String message) {
        super(PostOkModel.createErrorMsg(code,message));
    }
    public ErrorMessageException(String message, boolean isJson) {
        super(isJson?PostOkModel.createErrorMsg(message):message);
    }
}
