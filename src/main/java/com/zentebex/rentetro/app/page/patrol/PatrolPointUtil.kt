/*
 * Static companion helper that returns PatrolPoint.getCameraName unchanged.
 */
package com.zentebex.rentetro.app.page.patrol

class PatrolPointUtil {
    companion object {
        fun getCamerName(p: PatrolPoint): String {
            return p.getCameraName()
        }
    }
}
