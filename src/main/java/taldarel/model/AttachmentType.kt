/*
 * Names the four attachment kinds, each with its raw type string.
 */
package taldarel.model

/**
 * Each constant carries the raw type string an Attachment arrives with.
 */
enum class AttachmentType(val type: String) {
    Pdf("pdf"),
    Doc("doc"),
    Video("video"),
    Spreadsheet("spreadsheet")
}
