/*
 * Names the display states of the patrol path list; no codes are attached.
 */
package com.zentebex.rentetro.app.page.patrol

enum class PatrolPathListState {
    HIDE, SHOW_ORIGIN, ADD_HIDE_LIST, ADD_SHOW_LIST, CHOOSE_LIST, SELECT_LIST, RUNNING, CHOOSE_SYNC
}
