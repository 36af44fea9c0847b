/*
 * Callback interface receiving an ObservableScrollView with its new and previous scroll offsets.
 */
package com.app.simon.jygou.custom.widget.observablescrollview;

public interface ScrollViewListener {
    void onScrollChanged(ObservableScrollView scrollView,
                         int x, int y, int oldx, int oldy);

}
