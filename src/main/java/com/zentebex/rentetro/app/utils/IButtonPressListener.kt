/*
 * Callback contract for reacting to a pressed ACTION_BUTTON.
 */
package com.zentebex.rentetro.app.utils

interface IButtonPressListener {
    fun onButtonPressed(actionButton: ACTION_BUTTON)

}
