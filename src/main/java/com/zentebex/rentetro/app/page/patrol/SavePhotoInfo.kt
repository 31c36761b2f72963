/*
 * Holds a PhotoState and a name as read-only properties, assigned once in init.
 */
package com.zentebex.rentetro.app.page.patrol

class SavePhotoInfo(
        state: PhotoState,
        name: String) {
    val state: PhotoState
    val name: String

    init {
        this.state = state
        this.name = name
    }
}
