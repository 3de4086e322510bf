package com.landetor.core.dynamic_features.mellera.database;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Runs the {@link MelleRaDAO_Impl} suspend block picked by {@code selector} with a list
 * argument and the continuation passed to {@link #invoke}.
 */
public final class DaoContinuationListFunction implements Function1 {
  public final int selector;

  public final MelleRaDAO_Impl dao;

  public final List list;

  public DaoContinuationListFunction(MelleRaDAO_Impl dao, List list, int selector) {
    this.selector = selector;
    this.dao = dao;
    this.list = list;
  }

  /**
   * Only selector 0 runs runReorderCats; every other value runs runSetCategoriesAsFeatured. continuation must be a Continuation,
   * and the block's result is returned unchanged.
   */
  @Override
  public final Object invoke(Object continuation) {
    switch (selector) {
      case 0:
        return MelleRaDAO_Impl.runReorderCats(dao, list, (Continuation) continuation);
      default:
        return MelleRaDAO_Impl.runSetCategoriesAsFeatured(dao, list, (Continuation) continuation);
    }
  }
}
