/*
 * Accumulated-map modes. ACC's code 20 matches the map type that checkState compares against.
 */
package com.zentebex.rentetro.app.page.control.viewmodel

enum class AccumulationState (val state: Int) {
    ACC(20), CURRENT(1)
}
