/*
 * Integer codes for control modes, compared against ControlTypeViewModel.controlType values.
 */
package com.zentebex.rentetro.app.page.control.viewmodel

enum class ControlType(val state: Int) {
    MANNUAL(0), HALFAUTO(1), AUTO(2)
}
