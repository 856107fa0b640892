package app.webcam

/** One webcam of the Windy webcams v2 list (requested with show=webcams:player,image). */
data class WebCam(
    val image: WebcamImages,
    val player: PlayerInfo
)
