package com.zentebex.rentetro.app.page.control.viewmodel

/**
 * The two kinds of dog fault that the error view model reports.
 */
enum class DogError {
    MOTOR,
    DRIVER
}
