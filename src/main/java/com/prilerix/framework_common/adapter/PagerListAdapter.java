/*
 * Declares an abstract PagerAdapter subtype with a type parameter and adds no members.
 */
package com.prilerix.framework_common.adapter;

import android.support.v4.view.PagerAdapter;

public abstract  class PagerListAdapter<T> extends PagerAdapter {
}
