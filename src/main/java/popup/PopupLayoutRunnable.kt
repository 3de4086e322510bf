package popup

/**
 * Pushes the current popup parameters to the popup layout.
 */
class PopupLayoutRunnable(
    @JvmField val popupLayout: PopupLayout,
    @JvmField val onDismissRequest: Function0<Unit>?,
    @JvmField val properties: PopupProperties,
    @JvmField val testTag: String,
    @JvmField val layoutDirection: f1.k_2
) : () -> Unit {

    /**
     * Forwards all four stored values on every call; none are cached or compared.
     */
    override fun invoke() {
        popupLayout.updateParameters(onDismissRequest, properties, testTag, layoutDirection)
    }
}
