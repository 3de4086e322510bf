/*
 * Navigation action arguments that carry one rating number. getArguments packs rateNumber into a
 * new Bundle under the key "rateNumber". Equality, hashCode and toString depend only on that
 * number.
 */
package app.ui;

import android.os.Bundle;

import w3.M_2;

public final class FeedbackFragmentArgs implements M_2
{
    public final int rateNumber;

    public FeedbackFragmentArgs(int rateNumber)
    {
        this.rateNumber = rateNumber;
    }

    @Override
    public final int getActionId()
    {
        // The same fixed action id is returned for every instance.
        return 2131361857;
    }

    @Override
    public final Bundle getArguments()
    {
        final Bundle result = new Bundle();
        result.putInt("rateNumber", this.rateNumber);
        return result;
    }

    @Override
    public final boolean equals(Object object)
    {
        boolean val;
        if (this == object)
        {
            return true;
        }
        else
        {
            // Any other type, and null, is unequal.
            val = object instanceof FeedbackFragmentArgs;
            if (!val)
            {
                return false;
            }
            val = this.rateNumber == ((FeedbackFragmentArgs) object).rateNumber;
            return val;
        }
    }

    @Override
    public final int hashCode()
    {
        return Integer.hashCode(this.rateNumber);
    }

    @Override
    public final String toString()
    {
        // For example, rateNumber 4 prints ActionGlobalFeedbackFragment(rateNumber=4).
        final StringBuilder sb = new StringBuilder("ActionGlobalFeedbackFragment(rateNumber=");
        sb.append(this.rateNumber);
        sb.append(")");
        return sb.toString();
    }
}
