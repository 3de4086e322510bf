/*
 * Keeps four injected collaborators and a private offers list that starts empty; it declares no
 * other members.
 */
package com.landetor.classes.ui.viewmodel

import ad.Utils

import androidx.lifecycle.ViewModel

import gc.RemoteConfigHelper

import nc.InappHelper

import oc.SpecialOfferController

class GoProOnStartViewModel(
    private val remoteConfigHelper: RemoteConfigHelper,
    private val utils: Utils,
    private val inappHelper: InappHelper,
    private val specialOfferController: SpecialOfferController,
) : ViewModel() {

    /**
     * Typed as Any, so elements of any type can be stored.
     */
    private val offers = ArrayList<Any>()
}
