package com.zentebex.rentetro.app.page.control.viewmodel

/**
 * Pairs a fault kind with the raw message text it came from.
 */
data class DogErrorInfo(val type: DogError, val message: String)
