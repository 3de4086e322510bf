package com.landetor.classes.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.landetor.classes.databinding.MenuPopupBinding
import com.landetor.common.ui.base.HiltInjection
import com.landetor.core.communication.InterFragmentCommunicationModel
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.navigation.PopUpMenuClick
import com.landetor.core.utils.Utils
import javax.inject.Inject

/**
 * The header's menu (hamburger button): favorites, download, settings and credits. Each item
 * posts its PopUpMenuClick for the screen below to handle and closes the menu; settings also opens
 * the settings screen through HeaderAndNavigationStateController, and download has the single
 * ringtone page download the ringtone shown. A tap outside the items closes it. The screen that is
 * shown sets currentMenuType, which decides whether download and credits are offered.
 */
class PopUpMenu(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    @Inject
    lateinit var appEventsHelper: AppEventsHelper

    @Inject
    lateinit var remoteConfigHelper: RemoteConfigHelper

    @Inject
    lateinit var utils: Utils

    val binding: MenuPopupBinding = MenuPopupBinding.inflate(LayoutInflater.from(context), this, true)

    companion object {
        var currentMenuType: PopUpMenuType = PopUpMenuType.FRAGMENT_LIST
    }

    init {
        if (!isInEditMode) {
            (HiltInjection.viewComponent(this) as PopUpMenu_GeneratedInjector).injectPopUpMenu(this)
        }
        visibility = View.GONE

        binding.rootWrap.setOnClickListener { hide() }
        binding.favorites.setOnClickListener { itemClicked(PopUpMenuClick.FavoritesClicked, "favorites") }
        binding.downloadItem.setOnClickListener {
            InterFragmentCommunicationModel.downloadInvokedFromHeader.postValue(true)
            itemClicked(PopUpMenuClick.DownloadClicked, "download")
        }
        binding.credits.setOnClickListener { itemClicked(PopUpMenuClick.CreditsClicked, "credits") }
        binding.settings.setOnClickListener {
            InterFragmentCommunicationModel.settingsInvokedFromPopUpMenu.postValue(true)
            itemClicked(PopUpMenuClick.SettingsClicked, "settings")
        }
    }

    private fun itemClicked(click: PopUpMenuClick, button: String) {
        InterFragmentCommunicationModel.popupMenuNavigationClick.postValue(click)
        appEventsHelper.logEvent(
            listOf(AppEventsHelper.AnalyticsType.Firebase),
            false,
            "ui_app_flow",
            AppEventsHelper.ParameterObject("btn", button)
        )
        hide()
    }

    /**
     * Download is offered only where a shown ringtone is downloaded (FRAGMENT_SINGLE). Credits only
     * where an item with credits is shown: the single wallpaper, live wallpaper and call screen. Their
     * ad pages (FRAGMENT_SINGLE_NATIVE_ACTIVE, which ringtones' pager shares) get neither.
     */
    fun show() {
        binding.downloadItem.visibility =
            if (currentMenuType == PopUpMenuType.FRAGMENT_SINGLE) View.VISIBLE else View.GONE
        binding.credits.visibility =
            if (currentMenuType == PopUpMenuType.FRAGMENT_SINGLE_NO_DOWNLOAD) View.VISIBLE else View.GONE
        visibility = View.VISIBLE
    }

    fun hide() {
        visibility = View.GONE
    }
}
