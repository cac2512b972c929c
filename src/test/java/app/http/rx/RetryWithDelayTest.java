package app.http.rx;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import rx.Observable;
import rx.observers.TestSubscriber;
import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

// Robolectric only because RxJava looks up android.os.Build once it sees Android classes;
// the app's Application is not needed.
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RetryWithDelayTest {
    private final TestScheduler scheduler = new TestScheduler();
    private final AtomicInteger subscriptions = new AtomicInteger();

    @Before
    public void useTestClock() {
        RxJavaHooks.setOnComputationScheduler(s -> scheduler);
    }

    @After
    public void reset() {
        RxJavaHooks.reset();
    }

    /** Fails the first failures subscriptions, then emits "ok". */
    private Observable<String> failing(int failures) {
        return Observable.defer(() -> subscriptions.incrementAndGet() <= failures
                ? Observable.<String>error(new IOException("down"))
                : Observable.just("ok"));
    }

    @Test
    public void retriesAfterTheDelayUntilTheCallSucceeds() {
        TestSubscriber<String> subscriber = new TestSubscriber<>();
        failing(2).retryWhen(new RetryWithDelay(3, 2)).subscribe(subscriber);

        assertEquals(1, subscriptions.get());
        scheduler.advanceTimeBy(1, TimeUnit.SECONDS);
        assertEquals(1, subscriptions.get());
        scheduler.advanceTimeBy(1, TimeUnit.SECONDS);
        assertEquals(2, subscriptions.get());
        scheduler.advanceTimeBy(2, TimeUnit.SECONDS);

        assertEquals(3, subscriptions.get());
        subscriber.assertValue("ok");
        subscriber.assertCompleted();
    }

    @Test
    public void givesUpWithTheErrorAfterMaxRetries() {
        TestSubscriber<String> subscriber = new TestSubscriber<>();
        failing(Integer.MAX_VALUE).retryWhen(new RetryWithDelay(1, 2)).subscribe(subscriber);
        scheduler.advanceTimeBy(10, TimeUnit.SECONDS);

        assertEquals(2, subscriptions.get());
        subscriber.assertError(IOException.class);
        subscriber.assertNoValues();
    }
}
