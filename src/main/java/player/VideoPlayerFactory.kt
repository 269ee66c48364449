package player

import android.content.Context
import xyz.doikki.videoplayer.player.AndroidMediaPlayer
import xyz.doikki.videoplayer.player.PlayerFactory

/**
 * Gives the video detail player Android's own MediaPlayer.
 */
class VideoPlayerFactory : PlayerFactory<AndroidMediaPlayer>() {
    override fun createPlayer(context: Context): AndroidMediaPlayer = AndroidMediaPlayer(context)
}
