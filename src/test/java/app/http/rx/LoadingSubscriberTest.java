package app.http.rx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;

import com.dalrelio.patient.R;
import com.prilerix.framework_common.base.BaseActivity;
import com.prilerix.framework_common.bean.common.PostOkModel;
import com.prilerix.framework_common.error.FrameworkException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.subjects.PublishSubject;

// The app's Application (EhcPatientApplication) is not needed by the base screen.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoadingSubscriberTest {
    private BaseActivity activity;
    private final List<String> items = new ArrayList<>();
    private final List<PostOkModel> errors = new ArrayList<>();

    @Before
    public void openScreen() {
        activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
    }

    private LoadingSubscriber<String> subscriber(boolean showProgress) {
        return new LoadingSubscriber<String>(activity, showProgress, true) {
            @Override
            public void onNext(String s) {
                items.add(s);
            }

            @Override
            public void onError(PostOkModel model) {
                errors.add(model);
            }
        };
    }

    @Test
    public void showsLoadingWhileTheRequestRunsAndHidesItWhenDone() {
        PublishSubject<String> request = PublishSubject.create();
        request.subscribe(subscriber(true));
        ShadowLooper.idleMainLooper();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertNotNull(loading);
        assertTrue(loading.isShowing());

        request.onNext("reply");
        request.onCompleted();
        ShadowLooper.idleMainLooper();

        assertFalse(loading.isShowing());
        assertEquals(1, items.size());
    }

    @Test
    public void serverErrorHidesLoadingAndShowsTheServersMessage() {
        PublishSubject<String> request = PublishSubject.create();
        request.subscribe(subscriber(true));
        ShadowLooper.idleMainLooper();
        Dialog loading = ShadowDialog.getLatestDialog();

        request.onError(new FrameworkException(PostOkModel.createErrorMsg(4001, "验证码错误")));
        ShadowLooper.idleMainLooper();

        assertFalse(loading.isShowing());
        // BaseActivity shows its toasts in the toast_beautiful layout.
        assertTrue(ShadowToast.showedCustomToast("验证码错误", R.id.toast_beautiful_tv));
        assertEquals(4001, errors.get(0).getCode());
    }

    @Test
    public void withoutProgressNoLoadingIsShown() {
        Observable.just("reply").subscribe(subscriber(false));
        ShadowLooper.idleMainLooper();

        assertEquals(null, ShadowDialog.getLatestDialog());
        assertEquals(1, items.size());
    }
}
