/*
 * Comparator whose kind, set once, selects one of thirty orderings over unrelated element types,
 * such as instrumentation reports, byte arrays, boxed integers and lists. Each call casts both
 * arguments to the type its branch expects, so pairing a kind with the wrong elements fails with
 * ClassCastException. Several list kinds compare the maxima found by nested SortComparator
 * instances of kinds 16 and 17 or 28 and 29, so those kinds must keep their meaning. Kinds 29 and
 * above, and negatives, share the last branch.
 */
package app.sdk.init;

import Af.h_2;
import Af.l_2;

import Ec.e_2;
import Ec.f_2;

import Fb.S;

import Fc.m_2;
import Fc.p_2;
import Fc.q_2;

import Gc.s_2;

import Hc.a0_2;

import J2.j_2;
import J2.n;

import com.facebook.internal.instrument.InstrumentData;
import com.facebook.internal.instrument.anrreport.ANRHandler;
import com.facebook.internal.instrument.crashreport.CrashHandler;
import com.facebook.internal.instrument.errorreport.ErrorReportData;
import com.facebook.internal.instrument.errorreport.ErrorReportHandler;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import oe.A0_2;
import oe.B_2;
import oe.D_2;

import xf.i_2;

/**
 * Comparator that applies one of several orderings, selected by kind.
 */
public final class SortComparator implements Comparator {

    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final int compare(Object o1, Object o2) {
        // Starts at -1, so kinds 11 and 23 return -1 when only the left value is -1.
        int sentinelResult = -1;
        B_2 order = D_2.a;
        int bytesResult = 0;
        switch (kind) {
            case 0:
                return ANRHandler.a((InstrumentData) o1, (InstrumentData) o2);
            case 1:
                return ((h_2) o1).a((h_2) o2);
            case 2: {
                l_2 left = (l_2) o1;
                l_2 right = (l_2) o2;
                return Af.b_2.b(left).a(Af.b_2.b(right));
            }
            case 3: {
                i_2 left = (i_2) o1;
                i_2 right = (i_2) o2;
                return left.c.d(right.c);
            }
            case 4:
                return ((CrashHandler.Companion) null).b((InstrumentData) o1, (InstrumentData) o2);
            case 5: {
                // Shorter arrays sort first; arrays of equal length compare byte by byte.
                byte[] left = (byte[]) o1;
                byte[] right = (byte[]) o2;
                // Example: {1,2} vs {1,5} returns 2-5 = -3; {9} vs {0,0} returns 1-2 = -1, because
                // length is checked first.
                if (left.length == right.length) {
                    for (int index = 0; index < left.length; index++) {
                        byte leftByte = left[index];
                        byte rightByte = right[index];
                        if (leftByte != rightByte) {
                            // Bytes are signed, so (byte) 0x80 = -128 sorts before 127; the
                            // largest gap, -255, fits easily in an int.
                            return leftByte - rightByte;
                        }
                    }
                    return bytesResult;
                }
                bytesResult = left.length - right.length;
                return bytesResult;
            }
            case 6:
                return ErrorReportHandler.c((ErrorReportData) o1, (ErrorReportData) o2);
            case 7: {
                f_2 left = (f_2) o1;
                f_2 right = (f_2) o2;
                // Orders by the b field of each element's a field, ascending.
                return Integer.compare(left.a.b, right.a.b);
            }
            case 8: {
                e_2 left = (e_2) o1;
                e_2 right = (e_2) o2;
                return Long.compare(left.b, right.b);
            }
            case 9:
                return ((Comparable) o1).compareTo((Comparable) o2);
            case 10: {
                S left = (S) o1;
                // Descending by i: left.i 7 and right.i 3 give 3-7 = -4, so the larger i comes
                // first.
                return ((S) o2).i - left.i;
            }
            case 11: {
                // -1 sorts before every other value.
                Integer left = (Integer) o1;
                Integer right = (Integer) o2;
                // Traced: (-1, 5) keeps the preset -1; (5, -1) gives 1; (-1, -1) gives 0; (4, 9)
                // gives 4-9 = -5.
                if (left.intValue() == -1) {
                    if (right.intValue() == -1) {
                        sentinelResult = 0;
                    }
                } else if (right.intValue() == -1) {
                    sentinelResult = 1;
                } else {
                    sentinelResult = left.intValue() - right.intValue();
                }
                return sentinelResult;
            }
            case 12: {
                // Every pair compares as equal.
                A0_2 ordering = q_2.j;
                return 0;
            }
            case 13: {
                List left = (List) o1;
                List right = (List) o2;
                // Takes each list's maximum under kind 16 and feeds p_2.c of the two into B_2.f.
                // It then chains the list sizes and the two maxima under kind 17 before e produces
                // the int.
                return B_2.f(p_2.c((p_2) Collections.max(left, new SortComparator(16)),
                        (p_2) Collections.max(right, new SortComparator(16)))).a(left.size(), right.size())
                        .b((p_2) Collections.max(left, new SortComparator(17)),
                        (p_2) Collections.max(right, new SortComparator(17)), new SortComparator(17)).e();
            }
            case 14: {
                List left = (List) o1;
                List right = (List) o2;
                // Each list's maximum under natural ordering decides; an empty list makes
                // Collections.max throw NoSuchElementException.
                return ((Fc.f_2) Collections.max(left)).c((Fc.f_2) Collections.max(right));
            }
            case 15: {
                List left = (List) o1;
                List right = (List) o2;
                // Only the first elements are compared; an empty list makes get(0) throw
                // IndexOutOfBoundsException.
                return ((m_2) left.get(0)).c((m_2) right.get(0));
            }
            case 16:
                return p_2.c((p_2) o1, (p_2) o2);
            case 17: {
                p_2 left = (p_2) o1;
                p_2 right = (p_2) o2;
                A0_2 ordering;
                // The ordering is chosen from the left element alone: q_2.j when both its f and i
                // are true, otherwise q_2.j.d(). That same ordering then applies to both sides.
                if (left.f && left.i) {
                    ordering = q_2.j;
                } else {
                    ordering = q_2.j.d();
                }
                int leftJ = left.j;
                // Chain: j under an ordering picked by left.g.x, then k, then j again under the
                // ordering chosen above.
                return order.b(leftJ, right.j, left.g.x ? q_2.j.d() : q_2.k).b(left.k, right.k, ordering)
                        .b(leftJ, right.j, ordering).e();
            }
            case 18: {
                s_2 left = (s_2) o1;
                s_2 right = (s_2) o2;
                // Descending by b, with ties broken by ascending c and then d; e.g. b 5 vs 3 gives
                // compare(3, 5) = -1, so the left element sorts first.
                int result = Integer.compare(right.b, left.b);
                if (result == 0) {
                    result = left.c.compareTo(right.c);
                    if (result == 0) {
                        result = left.d.compareTo(right.d);
                    }
                }
                return result;
            }
            case 19: {
                s_2 left = (s_2) o1;
                s_2 right = (s_2) o2;
                // Mirror of kind 18 on a: descending a, then descending c and d, since each
                // comparison swaps its arguments.
                int result = Integer.compare(right.a, left.a);
                if (result == 0) {
                    result = right.c.compareTo(left.c);
                    if (result == 0) {
                        result = right.d.compareTo(left.d);
                    }
                }
                return result;
            }
            case 20: {
                a0_2 left = (a0_2) o1;
                a0_2 right = (a0_2) o2;
                return left.a - right.a;
            }
            case 21: {
                a0_2 left = (a0_2) o1;
                a0_2 right = (a0_2) o2;
                // Float.compare puts NaN after every number and -0.0 before 0.0.
                return Float.compare(left.c, right.c);
            }
            case 22: {
                androidx.media3.common.b_2 left = (androidx.media3.common.b_2) o1;
                // Same descending rule as kind 10, on the i field of another type.
                return ((androidx.media3.common.b_2) o2).i - left.i;
            }
            case 23: {
                // -1 sorts before every other value.
                Integer left = (Integer) o1;
                Integer right = (Integer) o2;
                // Same -1-first rule as kind 11.
                if (left.intValue() == -1) {
                    if (right.intValue() == -1) {
                        sentinelResult = 0;
                    }
                } else if (right.intValue() == -1) {
                    sentinelResult = 1;
                } else {
                    sentinelResult = left.intValue() - right.intValue();
                }
                return sentinelResult;
            }
            case 24: {
                List left = (List) o1;
                List right = (List) o2;
                J2.f_2 leftFirst = (J2.f_2) left.get(0);
                J2.f_2 rightFirst = (J2.f_2) right.get(0);
                return Integer.compare(leftFirst.g, rightFirst.g);
            }
            case 25: {
                List left = (List) o1;
                List right = (List) o2;
                // Same shape as kind 14 on J2.e_2 elements, with the same empty-list failure.
                return ((J2.e_2) Collections.max(left)).c((J2.e_2) Collections.max(right));
            }
            case 26: {
                List left = (List) o1;
                List right = (List) o2;
                // Same shape as kind 13, using kinds 28 and 29 for J2.m_2 elements.
                return B_2.f(J2.m_2.c((J2.m_2) Collections.max(left, new SortComparator(28)),
                        (J2.m_2) Collections.max(right, new SortComparator(28)))).a(left.size(), right.size())
                        .b((J2.m_2) Collections.max(left, new SortComparator(29)),
                        (J2.m_2) Collections.max(right, new SortComparator(29)), new SortComparator(29)).e();
            }
            case 27: {
                List left = (List) o1;
                List right = (List) o2;
                return ((j_2) left.get(0)).c((j_2) right.get(0));
            }
            case 28:
                return J2.m_2.c((J2.m_2) o1, (J2.m_2) o2);
            default: {
                J2.m_2 left = (J2.m_2) o1;
                J2.m_2 right = (J2.m_2) o2;
                A0_2 ordering;
                // Like kind 17 but with n.j: one ordering, chosen from left's f and i, compares l
                // and then k.
                if (left.f && left.i) {
                    ordering = n.j;
                } else {
                    ordering = n.j.d();
                }
                return order.b(left.l, right.l, ordering).b(left.k, right.k, ordering).e();
            }
        }
    }
}
