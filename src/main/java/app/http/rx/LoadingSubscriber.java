/*
 * Base RxJava subscriber that can show a loading indicator on start and hide it on completion. On
 * error it hides loading, toasts the parsed message and then passes a parsed PostOkModel to the
 * overload that subclasses may override. Error handling reaches both the activity and the attached
 * MVP view when they are set, but only the activity shows loading on start.
 */
package app.http.rx;

import android.text.TextUtils;

import com.prilerix.framework_common.base.BaseActivity;
import com.prilerix.framework_common.bean.common.PostOkModel;
import com.prilerix.framework_common.mvp.BaseMvpView;

import rx.Subscriber;

/**
 * 自定义
 * rx 请求 观察者
 * 统一处理加载状态和错误提示
 */
public abstract class LoadingSubscriber<T> extends Subscriber<T> {

    private BaseActivity mContext;
    private BaseMvpView mLoadDataView;
    /**
     * 是否显示加载状态
     */
    private boolean mShowProgress;

    /**
     * 是否显示错误信息
     */
    private boolean mShowErrorMsg;

    public LoadingSubscriber() {
        // Error messages are shown by default, and progress stays off unless the three-argument
        // constructor turns it on.
        this.mShowErrorMsg = true;
    }

    public LoadingSubscriber(BaseActivity context) {
        this.mContext = context;
        this.mShowErrorMsg = true;
    }

    public LoadingSubscriber(BaseActivity context, boolean showProgress, boolean showErrorMsg) {
        this.mContext = context;
        this.mShowProgress = showProgress;
        this.mShowErrorMsg = showErrorMsg;
    }

    public void attachView(BaseMvpView loadView) {
        this.mLoadDataView = loadView;
    }

    @Override
    public abstract void onNext(T t);

    @Override
    public void onStart() {
        super.onStart();
        if (mContext != null) {
            if (mShowProgress) {
                mContext.showLoading();
            }
        }
    }

    @Override
    public void onCompleted() {
        if (mContext != null) {
            if (mShowProgress) {
                mContext.hideLoading();
            }
        }
    }

    /**
     * 网络请求异常，提示用户
     */
    @Override
    @Deprecated
    public void onError(Throwable e) {
        e.printStackTrace();
        // Failures while parsing or showing the message are caught, so the model-based onError
        // below still runs.
        try {
            //错误消息
            String msg = PostOkModel.parseMessage(e);
            // The view's loading is hidden whatever mShowErrorMsg says, and an empty message is
            // never toasted.
            if (mLoadDataView != null) {
                mLoadDataView.hideLoading();
                if (!TextUtils.isEmpty(msg)) {
                    if (mLoadDataView != null && mShowErrorMsg) {
                        mLoadDataView.showToastMessage(msg);
                    }
                }
            }
            if (mContext != null) {
                mContext.hideLoading();
                if (!TextUtils.isEmpty(msg)) {
                    if (mShowErrorMsg) {
                        mContext.showToastMessage(msg);
                    }
                }
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        // Calls the PostOkModel overload, which does nothing here, so subclasses override it to
        // react to errors.
        onError(PostOkModel.parseModel(e));
    }

    //新接口方法，逐渐废弃上面的onError方法
    public void onError(PostOkModel postOkModel) {

    }

}
