/*
 * A callback with one method, which receives the position of the clicked item.
 */
package com.prilerix.ecg.c;

public interface ItemClickListener {
    void onItemClick(int position);
}
