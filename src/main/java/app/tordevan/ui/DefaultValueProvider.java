/*
 * Supplies one of many fixed default values each time it is invoked, chosen by the selector given
 * at construction. Selectors 3, 5, 7 and 14 fill a new ItemList with every constant of an
 * APIConstants enum. Several other selectors return an empty ItemList. Some pass a fixed enum or
 * boolean to Y.d_2.J and return what it gives back, and the rest return Unit. The list cases build
 * a fresh ItemList on every call, so repeated invocations never share a list.
 */
package app.tordevan.ui;

import android.util.Log;

import app.model.ItemList;
import com.landetor.core.download.SetAsType;

import com.landetor.core.dynamic_features.caltenor.APIConstants;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultValueProvider implements Function0 {
    /**
     * Chooses the branch in invoke and is fixed for the object's lifetime.
     */
    public final int selector;

    public DefaultValueProvider(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // Selectors 0 to 28 have their own cases. Any other value, like 26, logs an error and
        // returns Unit.
        switch (selector) {
            case 0:
                return Y.d_2.J(new SetAsObject(SetAsType.ALARM, false, false));
            case 1:
                return Y.d_2.J(SetAsType.RINGTONE);
            case 2:
                return Y.d_2.J(APIConstants.FILE_FORMAT.M4a);
            case 3:
                {
                    ItemList items = new ItemList();
                    // The values() array is cast to Object[] so its constants can be handed over
                    // as a batch, leaving the list holding all GENRES constants.
                    kotlin.collections.H_2.addAll(items, (Object[])APIConstants.GENRES.values());
                    return items;
                }
            case 4:
                return new ItemList();
            case 5:
                {
                    ItemList items = new ItemList();
                    kotlin.collections.H_2.addAll(items, (Object[])APIConstants.THEMES.values());
                    return items;
                }
            case 6:
                return new ItemList();
            case 7:
                {
                    ItemList items = new ItemList();
                    kotlin.collections.H_2.addAll(items, (Object[])APIConstants.TEMPO.values());
                    return items;
                }
            case 8:
                return new ItemList();
            case 9:
                // Unlike the boolean and enum cases, this one passes the int 0 to Y.d_2.H rather
                // than a value to Y.d_2.J.
                return Y.d_2.H(0);
            case 10:
                return new ItemList();
            case 11:
                return Y.d_2.J(true);
            case 12:
                return Y.d_2.J(false);
            case 13:
                return Y.d_2.J(APIConstants.LEGTH_FORMAT.ringtone);
            case 14:
                {
                    ItemList items = new ItemList();
                    kotlin.collections.H_2.addAll(items, (Object[])APIConstants.MOODS.values());
                    return items;
                }
            case 15:
                return new ItemList();
            case 16:
                return Y.d_2.J(false);
            case 17:
                return Y.d_2.J(true);
            case 18:
                return Y.d_2.J(true);
            case 19:
                return Y.d_2.J(false);
            case 20:
                return Y.d_2.J(true);
            // These selectors have no value to supply and return Unit without logging.
            case 21:
            case 23:
            case 24:
            case 25:
            case 27:
            case 28:
                return Unit.INSTANCE;
            case 22:
                return Y.d_2.J(true);
            case 26:
            default:
                Log.e("test_click_log", "Blocker active pass 2");
                return Unit.INSTANCE;
        }
    }
}
