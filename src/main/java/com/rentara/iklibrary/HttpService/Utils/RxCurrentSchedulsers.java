package com.rentara.iklibrary.HttpService.Utils;

import rx.schedulers.Schedulers;
import rx.Observable;

public class RxCurrentSchedulsers {
    public static <T> Observable.Transformer<T, T> currrent_main() {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> observable) {
                // The same Schedulers.trampoline() value is passed to both subscribeOn and observeOn.
                return observable.subscribeOn(Schedulers.trampoline()).observeOn(Schedulers.trampoline());
            }
        };
    }
}
