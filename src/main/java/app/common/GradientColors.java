/*
 * Holds a fixed, ordered list of 31 two-colour gradients, each given as a pair of "#rrggbb"
 * strings wrapped in GradientData and exposed as a single static list.
 */
package app.common;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class GradientColors {
    /**
     * Each entry keeps one colour of its neighbour and changes the other, so walking the list by
     * index shifts the gradient a step at a time rather than jumping.
     */
    public static final List<GradientData> gradients = CollectionsKt.listOf(new GradientData[]{new GradientData("#f37f7c", "#de1e46"), new GradientData("#f37f7c", "#d32c30"), new GradientData("#f27b5d", "#d32c30"), new GradientData("#f27b5d", "#d6642b"), new GradientData("#f69153", "#d5642a"), new GradientData("#f69153", "#f9ad17"), new GradientData("#ffe194", "#f9ad17"), new GradientData("#ffe194", "#ffd700"), new GradientData("#fff49d", "#ffd700"), new GradientData("#fff49d", "#76b83f"), new GradientData("#cfe4a3", "#76b83f"), new GradientData("#cfe4a3", "#009653"), new GradientData("#60be88", "#009653"), new GradientData("#60be88", "#00a286"), new GradientData("#86cfc2", "#00a286"), new GradientData("#86cfc2", "#007c83"), new GradientData("#3cb1ca", "#007c83"), new GradientData("#3cb1ca", "#303393"), new GradientData("#5855a4", "#303393"), new GradientData("#5855a4", "#483f99"), new GradientData("#7972b5", "#483f99"), new GradientData("#7972b5", "#762a90"), new GradientData("#b07eb7", "#762a90"), new GradientData("#b07eb7", "#762a90"), new GradientData("#b07eb7", "#a6218e"), new GradientData("#d46aaa", "#a6218e"), new GradientData("#d46aaa", "#d00f8c"), new GradientData("#f06daa", "#d00f8c"), new GradientData("#f06daa", "#d00f58"), new GradientData("#fb5580", "#d00f58"), new GradientData("#fb5580", "#e00c3e")});
}
