package app.http.rx;

import java.util.concurrent.TimeUnit;

import l.b.o;
import l.h_2;

class RetryDelayFunc implements o<Throwable, h_2<?>> {

    final RetryWithDelay retry;

    RetryDelayFunc(RetryWithDelay retry) {
        this.retry = retry;
    }

    @Override
    public h_2<?> call(Throwable throwable) {
        // Pre-increment on the shared counter: with maxRetries 3, the fourth failure falls
        // through.
        if (++retry.retryCount <= retry.maxRetries) {
            //重试间隔时间
            return h_2.a(retry.delaySeconds, TimeUnit.SECONDS);
        }

        return h_2.a(throwable);
    }
}
