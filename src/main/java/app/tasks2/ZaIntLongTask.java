package app.tasks2;

import yads.fe1;
import yads.id_2;
import yads.kd_2;
import yads.za0;

public final class ZaIntLongTask implements fe1 {
    public final int kind;
    public final id_2 target;
    public final int number;
    public final long amount;

    /**
     * The (number, amount) order sets kind 1, which calls a with the number before the amount.
     */
    public ZaIntLongTask(id_2 target, int number, long amount) {
        super();
        this.kind = 1;
        this.target = target;
        this.number = number;
        this.amount = amount;
    }

    /**
     * The (amount, number) order sets kind 0, which calls a with the amount first, a different
     * overload.
     */
    public ZaIntLongTask(id_2 target, long amount, int number) {
        super();
        this.kind = 0;
        this.target = target;
        this.amount = amount;
        this.number = number;
    }

    @Override
    public final void invoke(Object obj) {
        kd_2 listener;
        switch (this.kind) {
            case 0: {
                long amount = this.amount;
                listener = (kd_2) obj;
                za0.a(this.target, amount, this.number, listener);
                return;
            }
            default: {
                int number = this.number;
                listener = (kd_2) obj;
                za0.a(this.target, number, this.amount, listener);
            }
        }
    }
}
