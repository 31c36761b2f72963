/*
 * Declares DogStateRepo as an empty singleton object that holds no state.
 */
package com.zentebex.rentetro.app.repo

object DogStateRepo
