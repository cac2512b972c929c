/*
 * Decides for each failure whether to retry: it bumps the shared counter in RetryWithDelay, then
 * emits a timer of delaySeconds while still within maxRetries, and otherwise re-emits the error.
 */
package app.http.rx;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Func1;

class RetryDelayFunc implements Func1<Throwable, Observable<?>> {

    final RetryWithDelay retry;

    RetryDelayFunc(RetryWithDelay retry) {
        this.retry = retry;
    }

    @Override
    public Observable<?> call(Throwable throwable) {
        if (++retry.retryCount <= retry.maxRetries) {
            //重试间隔时间
            return Observable.timer(retry.delaySeconds, TimeUnit.SECONDS);
        }

        return Observable.error(throwable);
    }
}
