/*
 * Joint motion commands, each carrying the byte value sent on the wire.
 */
package com.zentebex.rentetro.app.utils

enum class JointDirection(val toByte: Byte) {
    STOP(0x00),
    LEFT(0x01),
    RIGHT(0x02)
}
