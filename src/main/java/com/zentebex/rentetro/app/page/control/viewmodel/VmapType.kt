/*
 * Gives each gait map type the integer code that reported values are matched against.
 */
package com.zentebex.rentetro.app.page.control.viewmodel

enum class VmapType(val state: Int) {
    NORMAL(3), INDUSTRY(4), INDUSTRY2(5), ACCU(20)
}
