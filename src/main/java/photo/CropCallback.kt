package photo

/** Takes the picture the user took or picked (a file path) to crop it (PortraitActivity). */
interface CropCallback {
    fun cropImage(path: String)
}
