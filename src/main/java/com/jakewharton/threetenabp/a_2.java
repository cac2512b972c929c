/*
 * Runs a one-time step: only the first call, across all threads, passes a new b_2 built from the
 * context to i_2.a.
 */
package com.jakewharton.threetenabp;

import android.content.Context;

import j.c.a.e.i_2;

import java.util.concurrent.atomic.AtomicBoolean;

public final class a_2 {
	private static final AtomicBoolean a = new AtomicBoolean();

	public static void a(Context context) {
		if (!a.getAndSet(true)) {
			i_2.a(new b_2(context));
		}
	}
}
