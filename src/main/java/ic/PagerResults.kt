package ic

import app.model.Data

/** What the video pager is asked to do. */
sealed class VideoPagerAction {
    /** Load the videos and set the player up with them. */
    object LoadVideoData : VideoPagerAction()
}

/** The videos are loaded and the player set up; the pager opens at initialPosition. */
data class VideosLoaded(val videos: List<Data>, val initialPosition: Int)

/** The pager came to rest on page. */
data class PageSettled(val page: Int)

/** The player drew the first frame of the current video. */
object PlayerReady

/** The player failed. */
data class PlayerError(val throwable: Throwable)
