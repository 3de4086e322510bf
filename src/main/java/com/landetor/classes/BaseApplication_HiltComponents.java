/*
 * Declares the application's Hilt component tree as Dagger component and subcomponent definitions,
 * from which Dagger generates the implementations. SingletonC is the root. A builder module listed
 * in a parent's modules makes its subcomponent a child of that parent, which gives the chain
 * SingletonC to ActivityRetainedC and ServiceC, ActivityRetainedC to ActivityC and ViewModelC,
 * ActivityC to FragmentC and ViewC, and FragmentC to ViewWithFragmentC. A child can use every
 * binding of its ancestors. Each _GeneratedInjector interface a component implements adds an
 * inject method for one Android class, so that class must be created under that level of the tree.
 */
package com.landetor.classes;

import com.landetor.classes.di.DynamicModuleDependencies;
import com.landetor.classes.gadscampaigns.install.GAdsInstallCampaignActivity_GeneratedInjector;
import com.landetor.classes.gadscampaigns.retarget.GAdsRetargetCampaignActivity_GeneratedInjector;
import com.landetor.classes.ui.customview.GoProHeaderBtn_GeneratedInjector;
import com.landetor.classes.ui.customview.GoProOfferRawOneTime_GeneratedInjector;
import com.landetor.classes.ui.customview.GoProOfferRaw_GeneratedInjector;
import com.landetor.classes.ui.customview.GoProOneTimeOfferTimer_GeneratedInjector;
import com.landetor.classes.ui.customview.NotifPredialogReward_GeneratedInjector;
import com.landetor.classes.ui.customview.PopUpMenu_GeneratedInjector;
import com.landetor.classes.ui.customview.SpecialOfferOnStart_GeneratedInjector;
import com.landetor.classes.ui.dialog.DialogStillListening_GeneratedInjector;
import com.landetor.classes.ui.dialog.DialogWikipediaExternalData_GeneratedInjector;
import com.landetor.classes.ui.fragment.FeedbackFragment_GeneratedInjector;
import com.landetor.classes.ui.fragment.GlobalGoProFragment_GeneratedInjector;
import com.landetor.classes.ui.fragment.LanguagesFragmentOnStart_GeneratedInjector;
import com.landetor.classes.ui.fragment.LanguagesFragment_GeneratedInjector;
import com.landetor.classes.ui.viewmodel.GoProGlobalViewModel_HiltModules;
import com.landetor.classes.ui.viewmodel.LandingPageViewModel_HiltModules;
import com.landetor.common.ui.custom.views.AlsoLikeHorizontalCategoriesRowCustomView_GeneratedInjector;
import com.landetor.common.ui.custom.views.CustomEmoticonImageView_GeneratedInjector;
import com.landetor.common.ui.custom.views.FeedbackTagButton_GeneratedInjector;
import com.landetor.common.ui.custom.views.GoProBtnFooter_GeneratedInjector;
import com.landetor.common.ui.custom.views.GoProListItemIcon_GeneratedInjector;
import com.landetor.common.ui.custom.views.GoProemiumListButton_GeneratedInjector;
import com.landetor.common.ui.custom.views.HorizontalCategoriesRowCustomView_GeneratedInjector;
import com.landetor.common.ui.custom.views.rate.CustomRateStarRow_GeneratedInjector;
import com.landetor.common.ui.custom.views.rate.CustomRateStar_GeneratedInjector;
import com.landetor.common.ui.external.sound.processor.DialogUseExternalSound_GeneratedInjector;
import com.landetor.common.ui.external.sound.processor.PermissionsFragmentDialog_GeneratedInjector;
import com.landetor.common.ui.universal.fragments.CustomRateBottomSheet_GeneratedInjector;
import com.landetor.common.ui.universal.fragments.DialogCategoryUnlocked_GeneratedInjector;
import com.landetor.common.ui.universal.fragments.DialogGoPremiumNoPreCache_GeneratedInjector;
import com.landetor.common.ui.universal.fragments.DialogGoPremium_GeneratedInjector;
import com.landetor.common.ui.universal.fragments.DialogQuitApp_GeneratedInjector;
import com.landetor.common.ui.universal.fragments.VellaRaBottomSheet_GeneratedInjector;
import com.landetor.common.ui.universal.fragments.SectionsOfferOnSetAsBottomSheet_GeneratedInjector;
import com.landetor.core.di.hilt.backgroundmusicplayer.AppModule;
import com.landetor.core.di.hilt.backgroundmusicplayer.BackgroundMusicPlayerModule;
import com.landetor.core.di.hilt.databases.PurchasesDatabaseModule;
import com.landetor.core.di.hilt.musicplayer.ExoPlayerModule;
import com.landetor.core.di.hilt.utils.UtilsModule;
import com.landetor.core.dynamic_features.bird_sounds.di.EvvaTorDatabaseModule;
import com.landetor.core.dynamic_features.callscreen.di.CallScreenDatabaseModule;
import com.landetor.core.dynamic_features.mellera.di.MelleRaDatabaseModule;
import com.landetor.core.dynamic_features.live_wallpapers.di.LiveWallpapersDatabaseModule;
import com.landetor.core.dynamic_features.ringtones.di.RingtonesDatabaseModule;
import com.landetor.core.dynamic_features.stickers.di.StickersDatabaseModule;
import com.landetor.core.dynamic_features.unit_converter.di.UnitConverterDatabaseModule;
import com.landetor.core.dynamic_features.unlockedsingleitem.di.UnlockedDatabaseModule;
import com.landetor.core.dynamic_features.wallpapers.di.WallpapersDatabaseModule;
import com.landetor.core.exoplayer.foregroundplayer.ForegroundMusicService_GeneratedInjector;
import com.landetor.core.ui.di.MainActHolderModuleModule;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class BaseApplication_HiltComponents {
  /**
   * Private, so the class only groups the nested declarations and is never instantiated.
   */
  private BaseApplication_HiltComponents() {
  }

  /**
   * Leaf component for views whose context is tied to a fragment. It installs no modules, so every
   * binding it uses comes from FragmentC and its ancestors, and it is created through the builder
   * bound in ViewWithFragmentCBuilderModule.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Dagger generates this builder for the subcomponent. The matching builder module binds it to
     * Hilt's generic builder interface, so Hilt code can obtain a builder without knowing this
     * class.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Fragment-level component that injects the dialogs, bottom sheets and fragments named by its
   * injector interfaces. It exposes a ViewWithFragmentComponentBuilder through
   * ViewWithFragmentComponentBuilderEntryPoint, and that entry point resolves only because
   * ViewWithFragmentCBuilderModule is installed here, so removing the module breaks the graph.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements DialogStillListening_GeneratedInjector,
      DialogWikipediaExternalData_GeneratedInjector,FeedbackFragment_GeneratedInjector,
      GlobalGoProFragment_GeneratedInjector,LanguagesFragmentOnStart_GeneratedInjector,
      LanguagesFragment_GeneratedInjector,DialogUseExternalSound_GeneratedInjector,
      PermissionsFragmentDialog_GeneratedInjector,
      CustomRateBottomSheet_GeneratedInjector,DialogCategoryUnlocked_GeneratedInjector,
      DialogGoPremiumNoPreCache_GeneratedInjector,DialogGoPremium_GeneratedInjector,
      DialogQuitApp_GeneratedInjector,VellaRaBottomSheet_GeneratedInjector,
      SectionsOfferOnSetAsBottomSheet_GeneratedInjector,FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint,
              ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Leaf component for custom views created under an activity. A new injectable custom view needs
   * its injector interface added to this list, or the component has no method that can inject it.
   */
  @Subcomponent
  public abstract static class ViewC implements GoProHeaderBtn_GeneratedInjector,
      GoProOfferRawOneTime_GeneratedInjector,GoProOfferRaw_GeneratedInjector,
      GoProOneTimeOfferTimer_GeneratedInjector,NotifPredialogReward_GeneratedInjector,
      PopUpMenu_GeneratedInjector, SpecialOfferOnStart_GeneratedInjector,
      AlsoLikeHorizontalCategoriesRowCustomView_GeneratedInjector,
      CustomEmoticonImageView_GeneratedInjector,FeedbackTagButton_GeneratedInjector,
      GoProBtnFooter_GeneratedInjector,GoProListItemIcon_GeneratedInjector,
      GoProemiumListButton_GeneratedInjector,HorizontalCategoriesRowCustomView_GeneratedInjector,
      CustomRateStarRow_GeneratedInjector, ViewComponent,
      CustomRateStar_GeneratedInjector,  GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Component built for each ViewModel. The two BindsModule entries contribute the
   * GoProGlobalViewModel and LandingPageViewModel providers that Hilt's ViewModel factory reads
   * through ViewModelFactoriesEntryPoint. Each is paired with the KeyModule of the same ViewModel
   * installed in ActivityRetainedC.
   */
  @Subcomponent(
      modules = {
          GoProGlobalViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          LandingPageViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Activity-level component that injects the five activities named by its injector interfaces. It
   * installs the builder modules for FragmentC and ViewC, which back the
   * FragmentComponentBuilderEntryPoint and ViewComponentBuilderEntryPoint it exposes. The default
   * ViewModel factory module and entry points let those activities obtain ViewModel factories from
   * this component.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements ConsentActivity_GeneratedInjector, ExternalProcessorActivity_GeneratedInjector, MainActivity_GeneratedInjector, GAdsInstallCampaignActivity_GeneratedInjector, GAdsRetargetCampaignActivity_GeneratedInjector,
      ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Component that Hilt keeps for the life of an activity across configuration changes. It is the
   * parent of both ActivityC and ViewModelC, so bindings visible here reach an activity and the
   * ViewModels created for it. The lifecycle module and entry point give access to that retained
   * lifecycle.
   */
  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          GoProGlobalViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          LandingPageViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Service component that installs no modules. It only adds the inject method for
   * ForegroundMusicService and draws every other binding from SingletonC.
   */
  @Subcomponent
  public abstract static class ServiceC implements ForegroundMusicService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          AppModule.class,
          ApplicationContextModule.class,
          BackgroundMusicPlayerModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          EvvaTorDatabaseModule.class,
          CallScreenDatabaseModule.class,
          MelleRaDatabaseModule.class,
          ExoPlayerModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          LiveWallpapersDatabaseModule.class,
          MainActHolderModuleModule.class,
          PurchasesDatabaseModule.class,
          RingtonesDatabaseModule.class,
          StickersDatabaseModule.class,
          UnitConverterDatabaseModule.class,
          UnlockedDatabaseModule.class,
          UtilsModule.class,
          WallpapersDatabaseModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements BaseApplication_GeneratedInjector,DynamicModuleDependencies,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Installed by FragmentC. The subcomponents attribute is what makes ViewWithFragmentC a child of
   * whichever component lists this module.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Answers a request for the generic ViewWithFragmentComponentBuilder with this subcomponent's
     * generated builder, which is how the entry point on FragmentC gets one.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed by ActivityC, which makes FragmentC a child of the activity component.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Binds the generic fragment builder type to FragmentC.Builder, backing
     * FragmentComponentBuilderEntryPoint on ActivityC.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed by ActivityC alongside the fragment builder module, so ViewC and FragmentC are
   * siblings under the activity component.
   */
  @Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Binds the generic view builder type to ViewC.Builder for ViewComponentBuilderEntryPoint.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed by ActivityRetainedC rather than ActivityC, so ViewModel components hang off the
   * retained component and not off a single activity instance.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Binds the generic ViewModel builder type to ViewModelC.Builder.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed by ActivityRetainedC. Its binding backs ActivityComponentBuilderEntryPoint on that
   * component.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Binds the generic activity builder type to ActivityC.Builder.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed by SingletonC. It links the root to the retained activity level and backs
   * ActivityRetainedComponentBuilderEntryPoint.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Binds the generic retained builder type to ActivityRetainedC.Builder.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed by SingletonC. Its binding backs ServiceComponentBuilderEntryPoint, the route by
   * which ServiceC is built.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Binds the generic service builder type to ServiceC.Builder.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
