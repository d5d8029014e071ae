package com.pelvavio.safieviewer.data.model

/**
 * Answer of api/device/activate, sent for a camera set up by a user who does not own it. Callers
 * judge the request by its status alone and read nothing from the body.
 */
class ActivateDevice
