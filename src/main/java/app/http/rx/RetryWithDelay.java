package app.http.rx;

import l.b.o;
import l.h_2;

public class RetryWithDelay implements o<h_2<? extends Throwable>, h_2<?>> {

    int maxRetries;
    int delaySeconds;
    /**
     * Shared by every attempt through this instance; nothing here resets it between uses.
     */
    int retryCount;

    public RetryWithDelay(int maxRetries, int delaySeconds) {
        this.maxRetries = maxRetries;
        this.delaySeconds = delaySeconds;
    }

    @Override
    public h_2<?> call(h_2<? extends Throwable> attempts) {
        return attempts.d(new RetryDelayFunc(this));
    }
}
