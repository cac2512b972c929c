package com.prilerix.edtpatient.mvp.presenter;

/**
 * Base of the presenters that an activity drives itself (attach/detach), with no request of their
 * own, unlike core.base.BasePresenter.
 */
public abstract class BasePresenter {
}
