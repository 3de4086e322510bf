package app.tasks2;

import yads.cv1;
import yads.wu1;

public final class StringCallback implements cv1 {
    public final int kind;
    public final wu1 target;
    public final String text;

    public StringCallback(wu1 target, String str, int i) {
        this.kind = i;
        this.target = target;
        this.text = str;
    }

    /**
     * The stored text goes first and the incoming string second; kind 0 uses b and any other kind
     * uses a.
     */
    @Override
    public final void a(String str) {
        switch (this.kind) {
            case 0:
                wu1.b(this.target, this.text, str);
                return;
            default:
                wu1.a(this.target, this.text, str);
                return;
        }
    }
}
