/*
 * Holds the saved state of a suspended AdSizeSpec.resumeWithState call. invokeSuspend stores the
 * result, sets the top bit of stateBits and calls resumeWithState again with nulls and this
 * object.
 */
package app.core;

public final class ContinuationState extends mk.c_2
{
    public Object firstValue;
    public Object savedState;
    public Object resultValue;
    public int stateBits;
    public final AdSizeSpec owner;

    public ContinuationState(AdSizeSpec owner, mk.c_2 completion)
    {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        this.resultValue = result;
        this.stateBits |= Integer.MIN_VALUE;
        return AdSizeSpec.resumeWithState(owner, null, null, null, null, this);
    }
}
