package com.garrilix.answer.mvvm.ui.fragment

/**
 * 负责刷新 AnswerKeyBean 的 keyEnable 状态
 * 配合 AnswerQYFragment 的 adapter 使用
 */
class KeyEnableUpdater(private val fragment: AnswerQYFragment) {

    /**
     * Every key receives the same value. When the question has no live info, keys keep their
     * current keyEnable.
     */
    fun update() {
        AnswerQYFragment.getKeyList(fragment).forEach { item ->
            // Only touch the key when the question carries live info
            AnswerQYFragment.getQuestionBean(fragment)?.live?.let { live ->
                item.isKeyEnable =
                    if (live.lives == 0 && !AnswerQYFragment.isInRetainMode(fragment)) {
                        (AnswerQYFragment.getQuestionBean(fragment)?.cgInfo?.partTime ?: 0) > 0
                    } else {
                        true
                    }
            }
        }
    }
}
