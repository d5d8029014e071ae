/*
 * Models a call room's supported types and optional room, with a derived list of client
 * participants.
 */
package com.pelvavio.safieviewer.data.model

data class CallRoom(
    val supported_types: List<String>,
    val room: Room?,
) {
    /**
     * Recomputed on each read; null when room is absent, otherwise only participants whose type is
     * exactly "client".
     */
    val clients: List<Participant>?
        get() = room?.participants?.filter { it.type == "client" }

    data class Room(val type: String, val participants: List<Participant>)
    data class Participant(
        val type: String,
        val device_id: String?,
        val serial: String?,
        val user_number: String?,
        val name: String?,
        val mail_address: String?
    )
}
