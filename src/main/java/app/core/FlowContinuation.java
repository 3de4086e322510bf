/*
 * Holds the saved state of a suspended AdSizeSpec.stateFlow call. invokeSuspend stores the result,
 * sets the top bit of stateBits and re-enters stateFlow with this object.
 */
package app.core;

public final class FlowContinuation extends mk.c_2
{
    public Object savedState;
    public Object resultValue;
    public int stateBits;
    public fl.h_2 flow;
    public final AdSizeSpec owner;

    public FlowContinuation(AdSizeSpec owner, mk.c_2 completion)
    {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        this.resultValue = result;
        this.stateBits |= Integer.MIN_VALUE;
        return AdSizeSpec.stateFlow(owner, null, this);
    }
}
