/*
 * A shared function object that ignores its ImageOptions and returns null.
 */
package app.lifecycle.wait

import image.options.ImageOptions

object EmptyLambda : (ImageOptions) -> Any? {
    override fun invoke(options: ImageOptions): Any? = null
}
