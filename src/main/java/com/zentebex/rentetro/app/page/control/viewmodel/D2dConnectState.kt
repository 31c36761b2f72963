/*
 * Connection states with no attached code, told apart only by name and ordinal.
 */
package com.zentebex.rentetro.app.page.control.viewmodel

enum class D2dConnectState {
    D2D, WIFI, WIFI_D2D, NONE, CONNECTING
}
