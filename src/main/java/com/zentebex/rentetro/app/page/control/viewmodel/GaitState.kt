package com.zentebex.rentetro.app.page.control.viewmodel

/**
 * The state codes are not in declaration order. Match on state, not on ordinal, when comparing
 * reported gait integers.
 */
enum class GaitState(val state: Int) {
    WALK(0),

    SLOP(2),

    OBSTACLE(1),

    STAIRS(6),

    RUN(3),

    ACCU_STAIRS(7),

    ACC_45_STAIRS(8),

    KUA_GOU(13),

    RL_WALK(32),

    RL_CRAWL(33),

    RL_SILENCE(34),

    RL_RUN(35),

    RL_OBSTACLE(36),

    RL_NO_FEEL(37),
}
