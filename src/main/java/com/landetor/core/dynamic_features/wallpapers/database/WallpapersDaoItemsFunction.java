/*
 * Pairs a WallpapersDAO_Impl with a list of category items and a selector, so that a category
 * insert or delete can later run as a Kotlin Function1 given a Continuation.
 */
package com.landetor.core.dynamic_features.wallpapers.database;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class WallpapersDaoItemsFunction implements Function1 {
    public final int classId;
    public final WallpapersDAO_Impl dao;
    public final List items;

    public WallpapersDaoItemsFunction(WallpapersDAO_Impl wallpapersDAO_Impl, List list, int i) {
        this.classId = i;
        this.dao = wallpapersDAO_Impl;
        this.items = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // classId 0 inserts the stored list with insertCategories. Any other value deletes it with
        // deleteCategories.
        switch (this.classId) {
            case 0:
                return WallpapersDAO_Impl.insertCategories(this.dao, this.items, (Continuation) obj);
            default:
                return WallpapersDAO_Impl.deleteCategories(this.dao, this.items, (Continuation) obj);
        }
    }
}
