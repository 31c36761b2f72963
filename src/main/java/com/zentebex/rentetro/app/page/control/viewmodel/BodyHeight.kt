/*
 * Body height codes: NORMAL is stored as 0, DOWN as 2.
 */
package com.zentebex.rentetro.app.page.control.viewmodel

enum class BodyHeight(val state:Int){
    NORMAL(0), DOWN(2)
}
