/*
 * Device families that DeviceCompat tells apart; UNDEFINE means neither check matched.
 */
package com.zentebex.rentetro.app.utils

enum class DeviceType {
    H16,
    JXD,
    UNDEFINE
}
