/*
 * Wraps a changeable, nullable tag list; null and empty are different values.
 */
package com.pelvavio.safieviewer.data.model

import java.io.Serializable

data class SnapShotTagFilter (
    var tags : List<TagData>?
): Serializable
