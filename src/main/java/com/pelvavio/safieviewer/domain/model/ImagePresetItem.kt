/*
 * Pairs a ServiceRequest type with an integer text ID, compared by value.
 */
package com.pelvavio.safieviewer.domain.model

import app.support.ServiceRequest

data class ImagePresetItem(val type: ServiceRequest, val textId: Int)
