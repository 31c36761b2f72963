/*
 * Root wrapper; its one field becomes the PatrolDevice element in the XML.
 */
package com.zentebex.rentetro.app.constant.broker

data class BaseBrokerData(
    val PatrolDevice : PatrolDeviceData
)
