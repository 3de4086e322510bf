package app.tasks2;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.Timestamp;
import com.my.tracker.campaign.CampaignService;

import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import yads.yr1;

/**
 * One Runnable covers six unrelated jobs. The kind picks which one runs, and the casts of target,
 * arg and extra depend on that kind.
 */
public final class MultiTask implements Runnable {
    public final int kind;
    public final Object arg;
    public final Object target;
    public final Object extra;

    public MultiTask(Object target, Object arg, int kind, Object extra) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
            {
                yr1.a((yr1) target, (String) arg, (Throwable) extra);
                return;
            }

            case 1:
            {
                w2.C_2 owner = (w2.C_2) target;
                // These getClass calls throw NullPointerException right away if the reference is
                // null.
                owner.getClass();
                oe.B0_2 periods = ((oe.N_2) arg).h();
                x2.f_2 holder = owner.c;
                n2.E_2 source = holder.h;
                source.getClass();
                Df.v_2 tracker = holder.e;
                tracker.getClass();
                tracker.c_4 = oe.T.u(periods);
                // The first period and the extra are stored only when the list is not empty.
                if (!periods.isEmpty()) {
                    tracker.f = (G2.C_2) periods.get(0);
                    G2.C_2 period = (G2.C_2) extra;
                    period.getClass();
                    tracker.g = period;
                }

                G2.C_2 current = (G2.C_2) tracker.e;
                // tracker.e is computed only once, and an existing value is kept.
                if (current == null) {
                    tracker.e = Df.v_2.y(source, (oe.T) tracker.c_4, (G2.C_2) tracker.f, (n2.G_2) tracker.b);
                }

                tracker.Y(((w2.r_2) source).M0());
                return;
            }

            case 2:
            {
                xf.b_2 listener = (xf.b_2) target;
                Object value = arg;
                vf.q_2 error = (vf.q_2) extra;
                // Nothing is delivered once listener.c is set.
                if (!listener.c) {
                    listener.b.a(value, error);
                }

                return;
            }

            case 3:
            {
                xf.w_2 engine = ((xf.l_2) target).e;
                engine.a("writeMutations");
                zf.f_2 store = engine.a;
                Date now = new Date();
                Timestamp timestamp = new Timestamp(now);
                // Keys are collected from every mutation before the local write, and duplicate
                // keys collapse in the set.
                HashSet keys = new HashSet();
                List mutations = (List) arg;
                Iterator iterator = mutations.iterator();

                while (iterator.hasNext()) {
                    keys.add(((Bf.h_2) iterator.next()).a);
                }

                Ff.c_2 writeTask = new Ff.c_2(store, keys, mutations, timestamp);
                // The batch id returned by the local write becomes the key for the completion
                // source below.
                zf.d_2 writeResult = (zf.d_2) store.a.h("Locally write mutations", writeTask);
                int batchId = writeResult.a;
                HashMap callbacks = engine.i;
                Object userCallbacks = (Map) callbacks.get(engine.l);
                // Callback maps are kept per engine.l and created the first time they are needed.
                if (userCallbacks == null) {
                    userCallbacks = new HashMap();
                    callbacks.put(engine.l, (Map) userCallbacks);
                }

                ((Map) userCallbacks).put(batchId, (TaskCompletionSource) extra);
                engine.b(writeResult.b, null);
                engine.b.p();
                return;
            }

            case 4:
            {
                CampaignCallback callback = (CampaignCallback) extra;
                CampaignService.a((CampaignService) target, (String) arg, callback);
                return;
            }

            default:
            {
                zf.f_2 store = (zf.f_2) target;
                B.a1_2 idGenerator = store.l;
                int targetId = idGenerator.b;
                // Ids step by 2, so every id from one generator keeps the parity of its start, for
                // example 2, 4, 6.
                idGenerator.b = targetId + 2;
                zf.j_2 holder = (zf.j_2) arg;
                holder.a = targetId;
                long sequenceNumber = store.a.f().a();
                zf.m_2 purpose = zf.m_2.LISTEN;
                xf.x_2 query = (xf.x_2) extra;
                zf.A_2 targetData =
                        new zf.A_2(query, targetId, sequenceNumber, purpose);
                holder.b = targetData;
                zf.y_2 targetCache = store.i;
                targetCache.d(targetData);
                int newTargetId = targetData.b;
                // The cache keeps the highest target id and sequence number seen, and lower values
                // leave them unchanged.
                if (newTargetId > targetCache.c) {
                    targetCache.c = newTargetId;
                }

                long newSequenceNumber = targetData.c;
                if (newSequenceNumber > targetCache.d) {
                    targetCache.d = newSequenceNumber;
                }

                // The count goes up by one for each target added here.
                targetCache.f = targetCache.f + 1L;
                targetCache.f();
                return;
            }
        }
    }
}
