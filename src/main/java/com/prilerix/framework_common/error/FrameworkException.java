/*
 * IOException subclass taking only a message, so throws IOException clauses cover it.
 */
package com.prilerix.framework_common.error;

import java.io.IOException;

public class FrameworkException extends IOException {
    public FrameworkException(String message) {
        super(message);
    }
}
