/*
 * Stateless singleton Func2 that passes an error and its count to AbsPayActivity.recordPayError,
 * then returns the count unchanged; for example, (error, 2) yields 2.
 */
package com.prilerix.edtpatient.section.pay_override;

import rx.functions.Func2;

public final class ErrorCountAction implements Func2<Throwable, Integer, Integer> {

  public static final ErrorCountAction INSTANCE = new ErrorCountAction();

  private ErrorCountAction() {
    super();
  }

  @Override
  public final Integer call(Throwable error, Integer count) {
    AbsPayActivity.recordPayError(error, count);
    return count;
  }

}
