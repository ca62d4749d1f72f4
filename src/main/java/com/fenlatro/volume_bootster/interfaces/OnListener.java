/*
 * Callback for a tap on a list item, given its position.
 */
package com.fenlatro.volume_bootster.interfaces;

public interface OnListener {
    void onClickItem(int position);
}
