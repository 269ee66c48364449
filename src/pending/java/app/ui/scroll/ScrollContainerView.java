/*
 * ScrollContainer that wraps the given scroll view and is marked as a HeaderContainer; it adds no
 * behavior of its own.
 */
package app.ui.scroll;

import android.annotation.SuppressLint;
import android.view.View;

import scrolling.HeaderContainer;
import wrapper.ScrollContainer;

@SuppressLint("ViewConstructor")
public class ScrollContainerView extends ScrollContainer implements HeaderContainer {

    public ScrollContainerView(View scrollView) {
        super(scrollView);
    }
}
