/*
 * ScrollContainer that wraps the given scroll view and is marked as a FooterContainer, the
 * counterpart of ScrollContainerView; it adds no behavior.
 */
package app.ui.scroll;

import android.annotation.SuppressLint;
import android.view.View;

import scrolling.FooterContainer;
import wrapper.ScrollContainer;

@SuppressLint("ViewConstructor")
public class StickyScrollContainer extends ScrollContainer implements FooterContainer {
    public StickyScrollContainer(View scrollView) {
        super(scrollView);
    }
}
