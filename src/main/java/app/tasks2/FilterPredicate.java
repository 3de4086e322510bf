package app.tasks2;

import java.util.Map;

import yads.ad0;
import yads.oe2;

public final class FilterPredicate implements oe2 {
    public final int kind;

    public FilterPredicate(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final boolean apply(Object obj) {
        boolean result;
        // Kind 0 expects a String and any other kind a Map.Entry; an object of the wrong type
        // throws ClassCastException.
        switch (this.kind) {
            case 0: {
                String text = (String) obj;
                result = ad0.a(text);
                break;
            }
            default: {
                Map.Entry entry = (Map.Entry) obj;
                result = ad0.a(entry);
            }
        }

        return result;
    }
}
