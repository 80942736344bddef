/*
 * Declares what any playback must expose: its audio session id.
 */
package code.name.monkey.retromusic.service

interface Playback {
    val audioSessionId: Int
}
