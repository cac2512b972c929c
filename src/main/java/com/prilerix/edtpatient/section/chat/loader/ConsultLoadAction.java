/*
 * Termination hook for ConsultChatLoader's stream; it reads the owner's callback at call time and
 * calls onFinished unless that callback is null.
 */
package com.prilerix.edtpatient.section.chat.loader;

class ConsultLoadAction implements rx.functions.Action0 {
    final ConsultChatLoader owner;

    ConsultLoadAction(ConsultChatLoader owner) {
        this.owner = owner;
    }

    @Override
    public void call() {
        if (owner.callback != null) {
            owner.callback.onFinished();
        }
    }
}
