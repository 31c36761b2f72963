/*
 * Fields of one patrol message; in replies, Items carries the Status value.
 */
package com.zentebex.rentetro.app.constant.broker

data class PatrolDeviceData(
    val Type : String,
    val Command : String,
    val Time : String,
    val Items : HashMap<String,Any>?
)
