/*
 * Two constants, COMMENT_ON and COMMENT_OFF, with no fields or methods.
 */
package com.prilerix.edtpatient.section.chat.consult;

public enum CommentState {
    COMMENT_ON, COMMENT_OFF
}
