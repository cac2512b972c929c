package calvenor.com.sdk.net;

import h.O;

class SuccessResult implements CallbackResult<O> {

    final RequestCallback owner;
    final O response;

    SuccessResult(RequestCallback owner, O response) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    public O getResult() {
        return response;
    }
}
