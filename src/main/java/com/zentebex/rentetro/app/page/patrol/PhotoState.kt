/*
 * Four photo states with no attached data: REQ_SAVE, RES_FAIL, RES_SUC, IDLE.
 */
package com.zentebex.rentetro.app.page.patrol

enum class PhotoState {
    REQ_SAVE,
    RES_FAIL,
    RES_SUC,
    IDLE
}
