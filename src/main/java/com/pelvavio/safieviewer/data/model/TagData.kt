/*
 * Holds a tag name and its count, both stored as strings.
 */
package com.pelvavio.safieviewer.data.model

import java.io.Serializable

data class TagData(val name: String, val count: String) : Serializable
