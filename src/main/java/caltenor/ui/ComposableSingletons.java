package caltenor.ui;

/**
 * Holds the singleton composable lambdas of this file.
 */
public abstract class ComposableSingletons {

    /**
     * Composable lambda for the button text.
     *
     * @see ButtonTextLambda
     */
    public static final g0.l_2 lambda1;

    /**
     * Composable lambda for the content preview.
     *
     * @see ContentPreview
     */
    public static final g0.l_2 lambda2;

    static {
        // Runs once, when the class is first used.
        Object buttonText = ButtonTextLambdaKt.getButtonTextLambda();
        // Keep each int key fixed and different from the other lambda's key.
        lambda1 = new g0.l_2(
                -1110206064,
                buttonText,
                false
        );
        ContentPreview contentPreview = ContentPreview.INSTANCE;
        lambda2 = new g0.l_2(
                -895951196,
                contentPreview,
                false
        );
    }
}
