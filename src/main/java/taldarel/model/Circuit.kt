/*
 * Pairs each circuit position of an exercise with its raw string.
 */
package taldarel.model

/**
 * Where an exercise sits in a circuit; type is the raw circuit_connection_state.
 */
enum class Circuit(val type: String) {
    Start("start"),
    Connected("connected"),
    End("end"),
    None("none")
}
