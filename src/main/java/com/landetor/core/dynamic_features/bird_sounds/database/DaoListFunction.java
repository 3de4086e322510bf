/*
 * Captures a String and a List in a Kotlin Function1 whose invoke casts its argument to S3.a_2 and
 * passes all three to a static helper on one of eight DAO implementation classes. The helper is
 * fixed at construction by caseIndex, so a single class serves seventeen different helpers. No DAO
 * instance is held, because every helper called here is static and takes only the captured values
 * and the connection argument.
 */
package com.landetor.core.dynamic_features.bird_sounds.database;

import com.landetor.core.dynamic_features.callscreen.database.CallScreenDAO_Impl;
import com.landetor.core.dynamic_features.mellera.database.MelleRaDAO_Impl;
import com.landetor.core.dynamic_features.live_wallpapers.database.LiveWallpaperDAO_Impl;
import com.landetor.core.dynamic_features.ringtones.database.RingtonesDAO_Impl;
import com.landetor.core.dynamic_features.sleepmusic.database.SleepMusicDAO_Impl;
import com.landetor.core.dynamic_features.stickers.database.StickersDAO_Impl;
import com.landetor.core.dynamic_features.wallpapers.database.WallpapersDAO_Impl;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class DaoListFunction implements Function1 {
    // selects the DAO helper that invoke() delegates to
    public final int caseIndex;
    /**
     * Raw List, so element types are not checked here; each target helper decides what it expects.
     */
    public final List items;
    public final String text;

    /**
     * Parameters arrive as text, list, index, which differs from the field order. The index must
     * match the helper the caller intends, as mapped in invoke.
     */
    public DaoListFunction(String str, List list, int i) {
        this.caseIndex = i;
        this.text = str;
        this.items = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // EvvaTorDAO_Impl takes indexes 0 to 2. After that, each class gets a pair: 3 and 4 go to
        // CallScreenDAO_Impl, 5 and 6 to MelleRaDAO_Impl, 7 and 8 to LiveWallpaperDAO_Impl, 9 and
        // 10 to RingtonesDAO_Impl, 11 and 12 to SleepMusicDAO_Impl, 13 and 14 to StickersDAO_Impl,
        // and 15 plus default to WallpapersDAO_Impl.
        switch (this.caseIndex) {
            case 0: {
                List list = this.items;
                // Each branch repeats this cast, so a wrong argument type fails with
                // ClassCastException whichever index is set.
                S3.a_2 connectionArg = (S3.a_2) obj;
                return EvvaTorDAO_Impl.x(this.text, list, connectionArg);
            }
            case 1: {
                List list = this.items;
                S3.a_2 connectionArg = (S3.a_2) obj;
                return EvvaTorDAO_Impl.E(this.text, list, connectionArg);
            }
            case 2: {
                List list = this.items;
                S3.a_2 connectionArg = (S3.a_2) obj;
                return EvvaTorDAO_Impl.K(this.text, list, connectionArg);
            }
            case 3: {
                List list = this.items;
                S3.a_2 connectionArg = (S3.a_2) obj;
                // Helper letters do not follow case order: index 3 calls g and index 4 calls f.
                // Look up the target rather than inferring it from neighbouring cases.
                return CallScreenDAO_Impl.g(this.text, list, connectionArg);
            }
            case 4: {
                List list = this.items;
                S3.a_2 connectionArg = (S3.a_2) obj;
                return CallScreenDAO_Impl.f(this.text, list, connectionArg);
            }
            case 5: {
                List list = this.items;
                S3.a_2 connectionArg = (S3.a_2) obj;
                return MelleRaDAO_Impl.l(this.text, list, connectionArg);
            }
            case 6: {
                List list = this.items;
                S3.a_2 connectionArg = (S3.a_2) obj;
                return MelleRaDAO_Impl.z(this.text, list, connectionArg);
            }
            case 7: {
                List list = this.items;
                S3.a_2 connectionArg = (S3.a_2) obj;
                return LiveWallpaperDAO_Impl.t(this.text, list, connectionArg);
            }
            case 8: {
                List list = this.items;
                S3.a_2 connectionArg = (S3.a_2) obj;
                return LiveWallpaperDAO_Impl.G(this.text, list, connectionArg);
            }
            case 9: {
                List list = this.items;
                S3.a_2 connectionArg = (S3.a_2) obj;
                return RingtonesDAO_Impl.A(this.text, list, connectionArg);
            }
            case 10: {
                List list = this.items;
                S3.a_2 connectionArg = (S3.a_2) obj;
                return RingtonesDAO_Impl.B(this.text, list, connectionArg);
            }
            case 11: {
                List list = this.items;
                S3.a_2 connectionArg = (S3.a_2) obj;
                return SleepMusicDAO_Impl.t(this.text, list, connectionArg);
            }
            case 12: {
                List list = this.items;
                S3.a_2 connectionArg = (S3.a_2) obj;
                return SleepMusicDAO_Impl.M(this.text, list, connectionArg);
            }
            case 13: {
                List list = this.items;
                S3.a_2 connectionArg = (S3.a_2) obj;
                return StickersDAO_Impl.m(this.text, list, connectionArg);
            }
            case 14: {
                List list = this.items;
                S3.a_2 connectionArg = (S3.a_2) obj;
                return StickersDAO_Impl.i(this.text, list, connectionArg);
            }
            case 15: {
                List list = this.items;
                S3.a_2 connectionArg = (S3.a_2) obj;
                return WallpapersDAO_Impl.I(this.text, list, connectionArg);
            }
            // Any index outside 0 to 15, for example 16 or -1, reaches this branch and calls
            // WallpapersDAO_Impl.z instead of throwing. Adding a case 16 would therefore take over
            // an index that currently lands here.
            default: {
                List list = this.items;
                S3.a_2 connectionArg = (S3.a_2) obj;
                return WallpapersDAO_Impl.z(this.text, list, connectionArg);
            }
        }
    }
}
