/*
 * Holds a BubbleView so it can be passed wherever a ShapeManager.Callback is expected; it adds no
 * behaviour of its own.
 */
package app.ui.bubble;

import shape.ShapeManager;

import io.github.florent37.shapeofview.shapes.BubbleView;

public class BubbleViewHolder implements ShapeManager.Callback {
    public final BubbleView bubbleView;

    public BubbleViewHolder(BubbleView bubbleView) {
        this.bubbleView = bubbleView;
    }
}
