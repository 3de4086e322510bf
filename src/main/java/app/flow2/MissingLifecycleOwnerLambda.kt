package app.flow2

/** Default value factory for LocalLifecycleOwner; always fails. */
object MissingLifecycleOwnerLambda : () -> Any {
    override fun invoke(): Any {
        // Reading LocalLifecycleOwner with no provider lands here and throws
        // IllegalStateException.
        error("CompositionLocal LocalLifecycleOwner not present")
    }
}
