/*
 * Click events from the header; the one case declared here is the search click.
 */
package com.landetor.core.navigation

sealed class HeaderClick {
    object SearchClicked: HeaderClick()
}
