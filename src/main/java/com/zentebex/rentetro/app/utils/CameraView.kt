/*
 * Three camera views, which DeviceCompat stores as indices 0, 1 and 2.
 */
package com.zentebex.rentetro.app.utils

enum class CameraView {
    Front, Behind, Back
}
