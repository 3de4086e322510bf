/*
 * Holds, in final fields, one scroll capture candidate: a UI node, its depth, its viewport bounds
 * in the window and its coordinates, and toString prints all four. The class does not override
 * equals or hashCode, so two candidates with equal fields still count as different objects in
 * collections.
 */
package app.scroll;

import geometry.Rect2;

import layout.FieldLambda;

import node.UiNode;

public final class ScrollCaptureCandidate {
    public final UiNode node;
    public final int depth;
    public final Rect2 viewportBoundsInWindow;
    public final FieldLambda coordinates;

    public ScrollCaptureCandidate(UiNode node, int depth, Rect2 viewportBoundsInWindow, FieldLambda coordinates) {
        this.node = node;
        this.depth = depth;
        this.viewportBoundsInWindow = viewportBoundsInWindow;
        this.coordinates = coordinates;
    }

    @Override
    public final String toString() {
        return "ScrollCaptureCandidate(node=" + this.node + ", depth=" + this.depth + ", viewportBoundsInWindow=" + this.viewportBoundsInWindow + ", coordinates=" + this.coordinates + ')';
    }
}
