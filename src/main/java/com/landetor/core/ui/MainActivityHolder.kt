/*
 * Holds one shared reference to the main activity; reading it before assignment throws
 * UninitializedPropertyAccessException.
 */
package com.landetor.core.ui

import androidx.appcompat.app.AppCompatActivity

import javax.inject.Singleton

@Singleton
class MainActivityHolder {
    private lateinit var _mainActivity: AppCompatActivity
    var mainActivity: AppCompatActivity
        get() = _mainActivity
        set(value) {
            _mainActivity = value
        }
}
