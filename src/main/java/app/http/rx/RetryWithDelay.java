/*
 * Retry function over the stream of failures that allows maxRetries delayed resubscriptions.
 * retryCount is never reset, so one instance counts failures across every stream it serves.
 */
package app.http.rx;

import rx.Observable;
import rx.functions.Func1;

public class RetryWithDelay implements Func1<Observable<? extends Throwable>, Observable<?>> {

    int maxRetries;
    int delaySeconds;
    int retryCount;

    public RetryWithDelay(int maxRetries, int delaySeconds) {
        this.maxRetries = maxRetries;
        this.delaySeconds = delaySeconds;
    }

    @Override
    public Observable<?> call(Observable<? extends Throwable> attempts) {
        return attempts.flatMap(new RetryDelayFunc(this));
    }
}
