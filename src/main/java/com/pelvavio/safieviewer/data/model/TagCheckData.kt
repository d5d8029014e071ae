/*
 * Pairs a TagData with a mutable checked flag, and is Serializable.
 */
package com.pelvavio.safieviewer.data.model

import java.io.Serializable

data class TagCheckData(val tag: TagData, var isChecked: Boolean): Serializable
