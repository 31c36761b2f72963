/*
 * Body kinds, each paired with an integer code: DOG 0, ARM 1.
 */
package com.zentebex.rentetro.app.page.control.viewmodel

enum class ArmType(val state:Int){
    DOG(0), ARM(1)
}
