package app.webcam

/** Body of the Windy webcams v2 list call: {"status": "OK", "result": {...}}. */
data class WebCamResponse(
    val result: WebcamResult,
    val status: String
)
