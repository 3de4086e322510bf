/*
 * Supplies MainActivityHolder by calling provideMainActHolder() on the module object held since
 * construction, and rejects a null result. The static helper lets code that has a module call it
 * without building a factory.
 */
package com.landetor.core.ui.di;

import com.landetor.core.ui.MainActivityHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainActHolderModuleModule_ProvideMainActHolderFactory implements Factory<MainActivityHolder> {
  private final MainActHolderModuleModule module;

  public MainActHolderModuleModule_ProvideMainActHolderFactory(MainActHolderModuleModule module) {
    this.module = module;
  }

  @Override
  public MainActivityHolder get() {
    return provideMainActHolder(module);
  }

  public static MainActHolderModuleModule_ProvideMainActHolderFactory create(
      MainActHolderModuleModule module) {
    return new MainActHolderModuleModule_ProvideMainActHolderFactory(module);
  }

  public static MainActivityHolder provideMainActHolder(MainActHolderModuleModule instance) {
    // checkNotNullFromProvides throws if the module method returns null, so this path never yields
    // a null holder.
    return Preconditions.checkNotNullFromProvides(instance.provideMainActHolder());
  }
}
