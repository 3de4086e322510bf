/*
 * Starts a generation run. It sets a loading state to true, wraps the generation block and the
 * prompt, result and error states in a GenerationJob, and passes that job with the captured scope
 * to Dk.L_2.G. Nothing in this class sets the loading state back to false.
 */
package app.tordevan.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StartGenerationAction implements Function0 {
    public final int kind;
    public final Dk.I_2 scope;
    public final Y.Y_2 loadingState;
    public final Function0 generateBlock;
    public final Y.Y_2 promptState;
    public final Y.Y_2 resultState;
    public final Y.Y_2 errorState;

    public StartGenerationAction(Dk.I_2 scope, Y.Y_2 loadingState, Function0 generateBlock, Y.Y_2 promptState, Y.Y_2 resultState, Y.Y_2 errorState, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.loadingState = loadingState;
        this.generateBlock = generateBlock;
        this.promptState = promptState;
        this.resultState = resultState;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // Marks loading and launches the generation coroutine in the scope
                this.loadingState.setValue(Boolean.TRUE);
                GenerationJob job = new GenerationJob(this.generateBlock, this.promptState, this.resultState, this.errorState, null);
                Dk.L_2.G(this.scope, null, null, job, 3);
                return Unit.INSTANCE;
            }
            // Any nonzero kind performs exactly the same steps as kind 0.
            default: {
                Y.Y_2 isLoading = this.loadingState;
                isLoading.setValue(Boolean.TRUE);
                GenerationJob job = new GenerationJob(this.generateBlock, this.promptState, this.resultState, this.errorState, null);
                Dk.L_2.G(this.scope, null, null, job, 3);
                return Unit.INSTANCE;
            }
        }
    }
}
