package model

/** The kinds of media the app saves to the gallery, with the MIME type written for each. */
enum class MediaType(val mimeType: String) {
    IMAGE("image/jpeg"),
    VIDEO("video/mp4"),
    ;

    companion object {
        /** The kind for a Content-Type or MIME type: video types are VIDEO, all others IMAGE. */
        @JvmStatic
        fun fromTypeName(typeName: String): MediaType =
            if (typeName.trim().lowercase().startsWith("video/")) VIDEO else IMAGE
    }
}
