/*
 * Base class for fluent builders. It holds a flag and an active switch that starts true, and each
 * setter returns self, which is the same object typed as the subclass T, so chained calls keep the
 * subclass type.
 */
package com.prilerix.framework_common.mvp;

/**
 * <p>
 * @param <T> 为子类
 * </p>
 */
public class FlagBuilder<T> {
    public boolean flag;
    public boolean active = true;
    public T self;

    public FlagBuilder() {
        self = (T) this;
    }

    public T setFlag(boolean flag) {
        this.flag = flag;

        return self;
    }

    public T disableFlag() {
        this.flag = false;

        return self;
    }

    public T enableFlag() {
        this.flag = true;

        return self;
    }

    public T deactivate() {
        this.active = false;

        return self;
    }

}
