/*
 * Callbacks for taps on a card's avatar area and on the card itself, with its position.
 */
package com.prilerix.edtpatient.section.aboutme.adapter;

import android.view.View;

/**
 卡片点击接口
 */
public abstract class CardClickListener {
	public abstract void onUserIconClick(View v);
	public abstract void onItemClick(View v, int position);
}
