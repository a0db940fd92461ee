package app.audio

/** The voice row being played: the player, the row's binder and its list position. */
class AudioPlayItem(@JvmField val player: Any?, @JvmField val binder: Any?, @JvmField val position: Int)
