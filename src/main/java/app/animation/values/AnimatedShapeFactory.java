/*
 * Holds a layer definition together with the animatable values for a shape: a general animatable
 * value, two AnimatableValueFactory values, and path factories for the start path, opacity,
 * rotation, position and scale. Each field is final and is set once in the constructor, so any
 * reader sees the same set of animation sources for the life of the object.
 */
package app.animation.values;

import app.jobs.LottieValueAnimator;
import app.jobs.SuspendTask;

import content.ShapeContent;

import layer.LayerDefinition;

import model.ContentFactory;

import context.ContentContext;

public final class AnimatedShapeFactory implements ContentFactory {
    public final AnimatableValue animatableFactory;
    public final AnimatableValueFactory endPath;
    public final LayerDefinition layerDefinition;
    public final PathValueFactory opacity;
    public final PathValueFactory position;
    public final PathValueFactory rotation;
    public final PathValueFactory scale;
    public final PathValueFactory startPath;
    public final AnimatableValueFactory trimFactory;

    /**
     * The third argument is stored as trimFactory and the fifth as endPath; both are
     * AnimatableValueFactory, so swapping them at a call site still compiles.
     */
    public AnimatedShapeFactory(LayerDefinition layerDefinition, AnimatableValue animatableFactory, AnimatableValueFactory animatableValueFactory, PathValueFactory startPath, AnimatableValueFactory endPath, PathValueFactory opacity, PathValueFactory rotation, PathValueFactory position, PathValueFactory scale) {
        this.layerDefinition = layerDefinition;
        this.animatableFactory = animatableFactory;
        this.trimFactory = animatableValueFactory;
        this.startPath = startPath;
        this.endPath = endPath;
        this.opacity = opacity;
        this.rotation = rotation;
        this.position = position;
        this.scale = scale;
    }

    @Override // model.ContentFactory
    public final ShapeContent create(LottieValueAnimator lottieDrawable, SuspendTask baseLayer, ContentContext context) {
        return null;
    }
}
