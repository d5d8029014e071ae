package model

/** The kinds of media the app saves to the gallery, with the MIME type written for each. */
enum class MediaType(val mimeType: String) {
    IMAGE("image/jpeg"),
    VIDEO("video/mp4"),
}
