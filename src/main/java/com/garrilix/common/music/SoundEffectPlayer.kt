/*
 * Plays short sound effects and one looping background track from raw resources, each through its
 * own MediaPlayer. playEffect maps an integer code to a sound and builds a fresh player on every
 * call, handing the old one off for release. The other play methods create their player once and
 * reuse it. While a coded effect plays, the background track is turned down to 0.1 and raised back
 * to 1.0 when the effect finishes. Most play methods first read a boolean flag from MmkvStore,
 * defaulting to true, and return early when it is false.
 */
package com.garrilix.common.music

import android.media.MediaPlayer
import com.garrilix.common.R
import com.garrilix.common.app.AppConfig
import unnamed.MmkvStore

object SoundEffectPlayer {

    /**
     * Effect codes for playEffect are the distinct values 0 to 8; codes 1 and 4 select the same
     * sound, as do 2 and 6. The setters are private, so callers can only read them.
     */
    @JvmStatic
    var HOME_COIN_CODE = 0
        private set

    private var redPacketCodeA = 1

    private var redPacketCodeB = 4

    @JvmStatic
    var COIN_RESULT_CODE_A = 2
        private set

    @JvmStatic
    var RED_SIGN_RANDOM_CODE = 5
        private set

    private var LOTTERY_RUNNING_CODE = 3

    @JvmStatic
    var COIN_RESULT_CODE_B = 6
        private set

    @JvmStatic
    var COUNT_DOWN_CODE = 7
        private set

    /**
     * Holds the latest coded effect; playEffect replaces it on each matching call.
     */
    private var effectPlayer: MediaPlayer? = null

    //领取红包
    private var redPacketPlayer: MediaPlayer? = null

    /**
     * Created lazily by playBackgroundMusic, and the only player whose volume setBackgroundVolume
     * changes.
     */
    private var backgroundMusicPlayer: MediaPlayer? = null
    private var clickPlayer: MediaPlayer? = null
    private var picGuessRightPlayer: MediaPlayer? = null
    private var picGuessFailPlayer: MediaPlayer? = null
    private var answerErrorPlayer: MediaPlayer? = null
    private var spareOnePlayer: MediaPlayer? = null
    private var spareTwoPlayer: MediaPlayer? = null
    private var reservedPlayer: MediaPlayer? = null


    @JvmStatic
    var RED_PACKET_CLICK_CODE = 8
        private set

    @JvmStatic
    fun playEffect(type: Int) {
        try {
            // Kept so the old effect can still be released after effectPlayer is reassigned.
            val previous = effectPlayer
            // Branches compare type against the current field values in order. MediaPlayer.create
            // returns null when it fails, which leaves effectPlayer null and skips playback below.
            when (type) {
                HOME_COIN_CODE -> effectPlayer =
                    MediaPlayer.create(AppConfig.instance, R.raw.home_coin_anim_audio)

                redPacketCodeA, redPacketCodeB -> effectPlayer =
                    MediaPlayer.create(AppConfig.instance, R.raw.red_packet_coming_audio)

                COIN_RESULT_CODE_A, COIN_RESULT_CODE_B -> effectPlayer = MediaPlayer.create(
                    AppConfig.instance,
                    R.raw.coin_or_withdraw_result_autio
                )

                LOTTERY_RUNNING_CODE -> effectPlayer =
                    MediaPlayer.create(AppConfig.instance, R.raw.nine_lottery_running_audio)

                RED_SIGN_RANDOM_CODE -> effectPlayer =
                    MediaPlayer.create(AppConfig.instance, R.raw.red_sign_random_audio)

                COUNT_DOWN_CODE -> effectPlayer =
                    MediaPlayer.create(AppConfig.instance, R.raw.red_count_down_audio)

                RED_PACKET_CLICK_CODE -> effectPlayer =
                    MediaPlayer.create(AppConfig.instance, R.raw.red_packet_click_audio)
            }
            // A still-playing old effect is allowed to finish: its completion listener is replaced
            // with one that releases it and restores background volume. An idle one is released at
            // once.
            if (previous != null && previous !== effectPlayer) {
                if (previous.isPlaying) {
                    previous.setOnCompletionListener { mp -> mp.release(); setBackgroundVolume(1.0f) }
                } else {
                    previous.release()
                }
            }
            effectPlayer?.setVolume(1.0f, 1.0f)
            if (effectPlayer != null && !effectPlayer!!.isPlaying) {
                //播放时同时调低背景音乐音量，播放完毕恢复背景音乐的音量
                setBackgroundVolume(0.1f)
                effectPlayer?.start()
                // Set after start; it only restores the background volume, because releasing this
                // player is left to the next playEffect call.
                effectPlayer?.setOnCompletionListener { mp -> setBackgroundVolume(1.0f) }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    @JvmStatic
    fun setBackgroundVolume(volume: Float) {
        // With no background player this does nothing, so ducking has no effect unless background
        // music was started.
        if (backgroundMusicPlayer != null) {
            backgroundMusicPlayer?.setVolume(volume, volume)
        }
    }

    @JvmStatic
    fun releaseAll() {
        // Stops, releases and nulls six cached players so their play methods recreate them on next
        // use. effectPlayer, backgroundMusicPlayer and the two pic-guess players are left as they
        // are; the background one is handled by stopBackgroundMusic.
        spareTwoPlayer?.run {
            this.stop()
            this.release()
            this@SoundEffectPlayer.spareTwoPlayer = null
        }
        answerErrorPlayer?.run {
            this.stop()
            this.release()
            this@SoundEffectPlayer.answerErrorPlayer = null
        }
        redPacketPlayer?.run {
            this.stop()
            this.release()
            this@SoundEffectPlayer.redPacketPlayer = null
        }
        reservedPlayer?.run {
            this.stop()
            this.release()
            this@SoundEffectPlayer.reservedPlayer = null
        }
        spareOnePlayer?.run {
            this.stop()
            this.release()
            this@SoundEffectPlayer.spareOnePlayer = null
        }
        clickPlayer?.run {
            this.stop()
            this.release()
            this@SoundEffectPlayer.clickPlayer = null
        }
    }


    @JvmStatic
    fun playBackgroundMusic() {
        // Shares the KEY_OPEN_ANSWER_MUSIC flag with the answer sounds; the picture-guess sounds
        // check KEY_OPEN_ANSWER_VOICE instead.
        if (!MmkvStore.getBoolean("KEY_OPEN_ANSWER_MUSIC", true)) {
            return
        }
        try {
            // Created once and set to loop. After pauseBackgroundMusic the same instance resumes
            // from where it stopped, while stopBackgroundMusic nulls it so the next call starts a
            // new player from the beginning.
            if (backgroundMusicPlayer == null) {
                backgroundMusicPlayer =
                    MediaPlayer.create(AppConfig.instance, R.raw.dati_music)
                backgroundMusicPlayer?.isLooping = true
            }
            if (backgroundMusicPlayer != null && !backgroundMusicPlayer!!.isPlaying) {
                backgroundMusicPlayer?.start()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    @JvmStatic
    fun pauseBackgroundMusic() {
        try {
            if (backgroundMusicPlayer != null && backgroundMusicPlayer!!.isPlaying) {
                backgroundMusicPlayer?.pause()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    @JvmStatic
    fun stopBackgroundMusic() {
        backgroundMusicPlayer?.run {
            this.stop()
            this.release()
            this@SoundEffectPlayer.backgroundMusicPlayer = null
        }
    }

    @JvmStatic
    fun playAnswerBtnClick() {
        if (!MmkvStore.getBoolean("KEY_OPEN_ANSWER_MUSIC", true)) {
            return
        }
        try {
            if (clickPlayer == null) {
                clickPlayer =
                    MediaPlayer.create(AppConfig.instance, R.raw.answer_btn_click)
            }
            clickPlayer?.setVolume(1.0f, 1.0f)
            // A call while the click is still sounding is dropped rather than restarting it.
            if (clickPlayer != null && !clickPlayer!!.isPlaying) {
                clickPlayer?.start()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Same player and sound as playAnswerBtnClick but without the preference check, so it plays
     * even when answer music is switched off.
     */
    @JvmStatic
    fun playClick() {

        try {
            if (clickPlayer == null) {
                clickPlayer =
                    MediaPlayer.create(AppConfig.instance, R.raw.answer_btn_click)

            }
            clickPlayer?.setVolume(1.0f, 1.0f)
            if (clickPlayer != null && !clickPlayer!!.isPlaying) {
                clickPlayer?.start()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    @JvmStatic
    fun playPicGuessRight() {
        // Both picture-guess sounds use the voice flag, so they can be muted separately from the
        // answer music.
        if (!MmkvStore.getBoolean("KEY_OPEN_ANSWER_VOICE", true)) {
            return
        }
        try {
            if (picGuessRightPlayer == null) {
                picGuessRightPlayer =
                    MediaPlayer.create(AppConfig.instance, R.raw.answer_pic_guess_right)
            }
            picGuessRightPlayer?.setVolume(1.0f, 1.0f)
            if (picGuessRightPlayer != null && !picGuessRightPlayer!!.isPlaying) {
                picGuessRightPlayer?.start()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    @JvmStatic
    fun playPicGuessFail() {
        if (!MmkvStore.getBoolean("KEY_OPEN_ANSWER_VOICE", true)) {
            return
        }
        try {
            if (picGuessFailPlayer == null) {
                picGuessFailPlayer =
                    MediaPlayer.create(AppConfig.instance, R.raw.answer_pic_guess_fail)
            }
            picGuessFailPlayer?.setVolume(1.0f, 1.0f)
            if (picGuessFailPlayer != null && !picGuessFailPlayer!!.isPlaying) {
                picGuessFailPlayer?.start()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    @JvmStatic
    fun playAnswerError() {
        if (!MmkvStore.getBoolean("KEY_OPEN_ANSWER_MUSIC", true)) {
            return
        }
        try {
            if (answerErrorPlayer == null) {
                answerErrorPlayer =
                    MediaPlayer.create(AppConfig.instance, R.raw.answer_error)
            }
            answerErrorPlayer?.setVolume(1.0f, 1.0f)
            if (answerErrorPlayer != null && !answerErrorPlayer!!.isPlaying) {
                answerErrorPlayer?.start()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /** The lucky pack's sound when a completed idiom flies into it. */
    @JvmStatic
    fun playLuckyPackSound() {
        if (!MmkvStore.getBoolean("KEY_OPEN_ANSWER_MUSIC", true)) {
            return
        }
        try {
            // Uses the same raw sound as codes 1 and 4 in playEffect, but on its own cached
            // player, without setting its volume or lowering the background track.
            if (spareOnePlayer == null) {
                spareOnePlayer = MediaPlayer.create(AppConfig.instance, R.raw.red_packet_coming_audio)
            }
            if (spareOnePlayer != null && !spareOnePlayer!!.isPlaying) {
                spareOnePlayer?.start()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun playRedPacketAnswer() {
        if (!MmkvStore.getBoolean("KEY_OPEN_ANSWER_MUSIC", true)) {
            return
        }
        try {
            if (redPacketPlayer == null) {
                redPacketPlayer =
                    MediaPlayer.create(AppConfig.instance, R.raw.answer_red_packet)
            }
            redPacketPlayer?.setVolume(1.0f, 1.0f)
            if (redPacketPlayer != null && !redPacketPlayer!!.isPlaying) {
                redPacketPlayer?.start()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
