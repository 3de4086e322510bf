/*
 * Replaces the contents of four captured song lists with the non-null elements of four incoming
 * lists, then sets isReady to true. Each list is cleared before the new elements are added, so
 * earlier entries never survive a call.
 */
package app.tordevan.ui;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function4;

public final class ResetSelectionsAction implements Function4 {
    public final j0.s_2 songsFirst;
    public final j0.s_2 songsSecond;
    public final j0.s_2 songsThird;
    public final j0.s_2 songsFourth;
    public final Y.Y_2 isReady;

    public ResetSelectionsAction(j0.s_2 songsFirst, j0.s_2 songsSecond, j0.s_2 songsThird, j0.s_2 songsFourth, Y.Y_2 isReady) {
        this.songsFirst = songsFirst;
        this.songsSecond = songsSecond;
        this.songsThird = songsThird;
        this.songsFourth = songsFourth;
        this.isReady = isReady;
    }

    @Override
    public final Object invoke(Object secondRaw, Object thirdRaw, Object firstRaw, Object fourthRaw) {
        // The arguments do not arrive in field order: the first goes to songsSecond, the second to
        // songsThird, the third to songsFirst and the fourth to songsFourth.
        List secondList = (List) secondRaw;
        List thirdList = (List) thirdRaw;
        List firstList = (List) firstRaw;
        List fourthList = (List) fourthRaw;
        j0.s_2 songsFirst = this.songsFirst;
        songsFirst.clear();
        // filterNotNull drops null entries, so an incoming list of [a, null, b] leaves songsFirst
        // holding [a, b]; an empty list leaves it empty.
        songsFirst.addAll((Collection) CollectionsKt.filterNotNull((Iterable) firstList));
        j0.s_2 songsSecond = this.songsSecond;
        songsSecond.clear();
        songsSecond.addAll((Collection) CollectionsKt.filterNotNull((Iterable) secondList));
        j0.s_2 songsThird = this.songsThird;
        songsThird.clear();
        songsThird.addAll((Collection) CollectionsKt.filterNotNull((Iterable) thirdList));
        j0.s_2 songsFourth = this.songsFourth;
        songsFourth.clear();
        songsFourth.addAll((Collection) CollectionsKt.filterNotNull((Iterable) fourthList));
        Wk.p_2 logger = ScreenComposables.logger;
        Boolean trueValue = Boolean.TRUE;
        // isReady is set only after all four lists are refilled, so anything reading it afterwards
        // sees the new contents.
        isReady.setValue(trueValue);
        return Unit.INSTANCE;
    }
}
