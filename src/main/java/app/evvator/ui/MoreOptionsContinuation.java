/*
 * Holds the state of a suspended MoreOptionsFragmentBS.checkCategoryUnlock call: L$0 and L$1 keep
 * a category item and a sound item across suspension. invokeSuspend resumes by calling
 * checkCategoryUnlock again with the owning fragment and this object.
 */
package app.evvator.ui;

import com.landetor.bird_sounds.ui.fragment.MoreOptionsFragmentBS;
import com.landetor.core.dynamic_features.bird_sounds.ui.data.CategoryBSItem;
import com.landetor.core.dynamic_features.bird_sounds.ui.data.SoundItem;

public final class MoreOptionsContinuation extends mk.c_2 {
    public CategoryBSItem L$0;
    public SoundItem L$1;
    public Object result;
    public int label;
    public final MoreOptionsFragmentBS this$0;

    public MoreOptionsContinuation(MoreOptionsFragmentBS moreOptionsFragment, mk.c_2 continuation) {
        super(continuation);
        this.this$0 = moreOptionsFragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit and keeps the lower bits, so a label of 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return MoreOptionsFragmentBS.checkCategoryUnlock(this.this$0, (CategoryBSItem) null, (SoundItem) null, this);
    }
}
