/*
 * Pairs a Device.Tag with a mutable checked flag, and implements ViewHolderFeed.
 */
package com.pelvavio.safieviewer.data.model

data class TagDataInCameraList(
    var tag: Device.Tag,
    var isChecked: Boolean
) : ViewHolderFeed
