/*
 * Gson-mapped visitor notification flags for the email and mobile channels, each with a revisit
 * variant; the fields are nullable and the class is Serializable.
 */
package com.pelvavio.safieviewer.data.model

import com.google.gson.annotations.SerializedName as FieldKey
import java.io.Serializable

data class VisitorsSetting(
    @FieldKey("notify_email")
    val notifyEmail: Boolean?,
    @FieldKey("notify_revisits_email")
    val notifyRevisitsEmail: Boolean?,
    @FieldKey("notify_mobile")
    val notifyMobile: Boolean?,
    @FieldKey("notify_revisits_mobile")
    val notifyRevisitsMobile: Boolean?,
) : Serializable
